/*
 * Binds four views into the activity. Three of them, the info icon, the login button and the start
 * button, get debounced click listeners that call the matching activity handlers. Those three
 * views are also kept in fields, so unbind can remove their listeners after it nulls the
 * activity's fields.
 */
package com.welvato.qurantracker.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    /**
     * These three view references exist only so unbind can detach the click listeners; the
     * activity fields they mirror are cleared first.
     */
    private View viewImageViewHomeInfo;

    private View viewButtonHomeLogin;

    private View viewButtonHomeStart;

    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable lookup, and each value is stored in its own field
        // before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.imageview_home_info, "field 'imageViewHomeInfo' and method 'onInfoButtonClicked'");
        target.imageViewHomeInfo = Utils.castView(view, R.id.imageview_home_info, "field 'imageViewHomeInfo'", ImageView.class);
        viewImageViewHomeInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInfoButtonClicked();
            }
        });
        // The loading message is bound by type only and gets no listener, so no separate view
        // reference is kept for it.
        target.textViewLoadingMessage = Utils.findRequiredViewAsType(source, R.id.textview_loading_message,
                "field 'textViewLoadingMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_home_login, "field 'buttonHomeLogin' and method 'onLoginButtonClicked'");
        target.buttonHomeLogin = Utils.castView(view, R.id.button_home_login, "field 'buttonHomeLogin'", Button.class);
        viewButtonHomeLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_home_start, "field 'buttonHomeStart' and method 'onStartButtonClicked'");
        target.buttonHomeStart = Utils.castView(view, R.id.button_home_start, "field 'buttonHomeStart'", Button.class);
        viewButtonHomeStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // target is nulled before anything is cleared, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewHomeInfo = null;
        target.textViewLoadingMessage = null;
        target.buttonHomeLogin = null;
        target.buttonHomeStart = null;

        // Each anonymous listener captures target, so clearing it stops the views from keeping the
        // activity alive.
        viewImageViewHomeInfo.setOnClickListener(null);
        viewImageViewHomeInfo = null;
        viewButtonHomeLogin.setOnClickListener(null);
        viewButtonHomeLogin = null;
        viewButtonHomeStart.setOnClickListener(null);
        viewButtonHomeStart = null;
    }
}
