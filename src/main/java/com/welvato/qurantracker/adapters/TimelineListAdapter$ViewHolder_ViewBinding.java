/*
 * Binds the date and target TextViews of a TimelineListAdapter.ViewHolder from its row view, and
 * clears both fields again in unbind.
 */
package com.welvato.qurantracker.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class TimelineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimelineListAdapter.ViewHolder target;

  public TimelineListAdapter$ViewHolder_ViewBinding(TimelineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
    // description string names the field in that error.
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textview_date, "field 'textViewDate'", TextView.class);
    target.textViewTarget = Utils.findRequiredViewAsType(source, R.id.textview_target, "field 'textViewTarget'", TextView.class);
  }

  @Override
  public void unbind() {
    TimelineListAdapter.ViewHolder target = this.target;
    // Unbinding works only once. Because target is nulled first, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDate = null;
    target.textViewTarget = null;
  }
}
