/*
 * Binds the required about text view into the activity by id and clears it again on unbind.
 */
package com.welvato.qurantracker.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        target.textViewAboutApp = Utils.findRequiredViewAsType(source, R.id.textViewAboutApp,
                "field 'textViewAboutApp'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // target is set to null before the field is cleared, so a second unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewAboutApp = null;
    }
}
