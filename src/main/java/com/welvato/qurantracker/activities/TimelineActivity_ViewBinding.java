/*
 * Binds TimelineActivity's loading text, empty text and RecyclerView by id, checking each view's
 * type, and nulls those three fields on unbind. No listeners are attached, so only the target is
 * kept; a second unbind throws IllegalStateException because the target has already been cleared.
 */
package com.welvato.qurantracker.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class TimelineActivity_ViewBinding implements Unbinder {
  private TimelineActivity target;

  public TimelineActivity_ViewBinding(TimelineActivity target, View source) {
    this.target = target;

    target.textViewLoading = Utils.findRequiredViewAsType(source, R.id.textview_loading, "field 'textViewLoading'", TextView.class);
    target.textViewEmpty = Utils.findRequiredViewAsType(source, R.id.textview_empty, "field 'textViewEmpty'", TextView.class);
    target.recyclerViewTimeline = Utils.findRequiredViewAsType(source, R.id.recyclerview_timeline, "field 'recyclerViewTimeline'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimelineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLoading = null;
    target.textViewEmpty = null;
    target.recyclerViewTimeline = null;
  }
}
