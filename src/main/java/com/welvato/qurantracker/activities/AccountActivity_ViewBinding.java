/*
 * Binds the logout button into the activity and sends its clicks through a debouncing listener to
 * onLogoutButtonClicked. The view is kept in its own field so unbind can detach the listener after
 * the activity's field has been cleared.
 */
package com.welvato.qurantracker.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class AccountActivity_ViewBinding implements Unbinder {
    private AccountActivity target;

    /**
     * Held apart from target.btnLogout because unbind nulls that field before it removes the click
     * listener.
     */
    private View viewBtnLogout;

    public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onLogoutButtonClicked'");
        target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", Button.class);
        viewBtnLogout = view;
        // The debouncing listener drops a click that comes before the previous one has been
        // handled, so a quick double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogoutButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLogout = null;

        // The listener captures target, so removing it stops the view from holding a reference to
        // the activity.
        viewBtnLogout.setOnClickListener(null);
        viewBtnLogout = null;
    }
}
