/*
 * Looks up four required views by id and assigns them to the activity's fields, and unbind clears
 * all four. Each lookup throws if its view is missing from the source layout, so a layout without
 * one of these ids fails at bind time rather than later. None of these views gets a listener, so
 * only the target reference is kept.
 */
package com.welvato.qurantracker.activities;

import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class AddTargetsActivity_ViewBinding implements Unbinder {
    private AddTargetsActivity target;

    public AddTargetsActivity_ViewBinding(AddTargetsActivity target, View source) {
        this.target = target;

        target.textViewAddTargetsTitle = Utils.findRequiredViewAsType(source, R.id.textview_add_targets_title,
                "field 'textViewAddTargetsTitle'", TextView.class);
        target.viewPagerAddTargets = Utils.findRequiredViewAsType(source, R.id.viewpager_add_targets,
                "field 'viewPagerAddTargets'", ViewPager.class);
        target.pagerTabStrip = Utils.findRequiredViewAsType(source, R.id.pager_tab_strip, "field 'pagerTabStrip'",
                PagerTabStrip.class);
        target.textViewSelectedTargetsSummary1 = Utils.findRequiredViewAsType(source, R.id.textview_selected_targets_summary_1,
                "field 'textViewSelectedTargetsSummary1'", TextView.class);
    }

    @Override
    public void unbind() {
        AddTargetsActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewAddTargetsTitle = null;
        target.viewPagerAddTargets = null;
        target.pagerTabStrip = null;
        target.textViewSelectedTargetsSummary1 = null;
    }
}
