/*
 * Connects the two bound fields of AddTargetsFragment to views found by id in the inflated layout,
 * and clears them again in unbind. ButterKnife.bind in onCreateView creates it. A missing view, or
 * a view of another type, makes the lookup fail, and a second unbind throws IllegalStateException.
 */
package com.welvato.qurantracker.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class AddTargetsFragment_ViewBinding implements Unbinder {
  private AddTargetsFragment target;

  public AddTargetsFragment_ViewBinding(AddTargetsFragment target, View source) {
    this.target = target;

    target.recyclerViewAddTargets = Utils.findRequiredViewAsType(source, R.id.recyclerview_add_targets, "field 'recyclerViewAddTargets'", RecyclerView.class);
    target.textViewHint = Utils.findRequiredViewAsType(source, R.id.textview_hint, "field 'textViewHint'", TextView.class);
  }

  @Override
  public void unbind() {
    AddTargetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAddTargets = null;
    target.textViewHint = null;
  }
}
