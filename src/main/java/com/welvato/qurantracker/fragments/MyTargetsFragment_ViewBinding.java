/*
 * Finds the eight views of MyTargetsFragment by id in the inflated root and stores them in its
 * bound fields; unbind sets them all back to null. Most lookups also check the view's class.
 * containerNoTargetsFound is looked up as a plain View, which matches its field type.
 */
package com.welvato.qurantracker.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class MyTargetsFragment_ViewBinding implements Unbinder {
  private MyTargetsFragment target;

  public MyTargetsFragment_ViewBinding(MyTargetsFragment target, View source) {
    this.target = target;

    // Each id must exist in the inflated layout. A missing view, or one of another class, makes
    // the lookup fail with the field name in the message.
    target.textViewHint = Utils.findRequiredViewAsType(source, R.id.textview_hint, "field 'textViewHint'", TextView.class);
    target.containerNoTargetsFound = Utils.findRequiredView(source, R.id.container_no_targets_found, "field 'containerNoTargetsFound'");
    target.textViewNoTargetsFoundLine1 = Utils.findRequiredViewAsType(source, R.id.textview_no_targets_found_line_1, "field 'textViewNoTargetsFoundLine1'", TextView.class);
    target.textViewNoTargetsFoundLine2 = Utils.findRequiredViewAsType(source, R.id.textview_no_targets_found_line_2, "field 'textViewNoTargetsFoundLine2'", TextView.class);
    target.containerMyTargets = Utils.findRequiredViewAsType(source, R.id.container_my_targets, "field 'containerMyTargets'", ViewGroup.class);
    target.recyclerViewMyTargets = Utils.findRequiredViewAsType(source, R.id.recyclerview_my_targets, "field 'recyclerViewMyTargets'", RecyclerView.class);
    target.textViewTargetsSummary1 = Utils.findRequiredViewAsType(source, R.id.textview_targets_summary_1, "field 'textViewTargetsSummary1'", TextView.class);
    target.textViewTargetsSummary2 = Utils.findRequiredViewAsType(source, R.id.textview_targets_summary_2, "field 'textViewTargetsSummary2'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTargetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind reaches the null check above
    // and throws.
    this.target = null;

    target.textViewHint = null;
    target.containerNoTargetsFound = null;
    target.textViewNoTargetsFoundLine1 = null;
    target.textViewNoTargetsFoundLine2 = null;
    target.containerMyTargets = null;
    target.recyclerViewMyTargets = null;
    target.textViewTargetsSummary1 = null;
    target.textViewTargetsSummary2 = null;
  }
}
