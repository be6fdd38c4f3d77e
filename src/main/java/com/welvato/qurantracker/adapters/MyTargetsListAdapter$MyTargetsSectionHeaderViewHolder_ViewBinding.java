/*
 * Binds the section header's title view into MyTargetsSectionHeaderViewHolder; no listeners are
 * set, so unbind() only nulls that one field.
 */
package com.welvato.qurantracker.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class MyTargetsListAdapter$MyTargetsSectionHeaderViewHolder_ViewBinding implements Unbinder {
    private MyTargetsListAdapter.MyTargetsSectionHeaderViewHolder target;

    public MyTargetsListAdapter$MyTargetsSectionHeaderViewHolder_ViewBinding(MyTargetsListAdapter.MyTargetsSectionHeaderViewHolder target, View source) {
        this.target = target;

        // Throws at construction if the header layout lacks this TextView id or the view is of
        // another type.
        target.textViewSectionHeaderTitle = Utils.findRequiredViewAsType(source, R.id.textview_section_header_title, "field 'textViewSectionHeaderTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyTargetsListAdapter.MyTargetsSectionHeaderViewHolder target = this.target;
        // The binding can be used only once: a second unbind() throws because target is already
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.textViewSectionHeaderTitle = null;

        }
    }
}
