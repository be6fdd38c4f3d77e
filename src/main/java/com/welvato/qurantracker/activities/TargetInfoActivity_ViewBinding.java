/*
 * Binds TargetInfoActivity's four text views by id and clears them again on unbind. No listeners
 * are attached, so unbind only has to null the fields, and a second unbind throws
 * IllegalStateException.
 */
package com.welvato.qurantracker.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;

public class TargetInfoActivity_ViewBinding implements Unbinder {
  private TargetInfoActivity targetInfoActivity;

  public TargetInfoActivity_ViewBinding(TargetInfoActivity targetInfoActivity, View source) {
    this.targetInfoActivity = targetInfoActivity;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, naming
    // the field from the description string.
    targetInfoActivity.textview_target_name = Utils.findRequiredViewAsType(source, R.id.textview_target_name, "field 'textview_target_name'", TextView.class);
    targetInfoActivity.textview_target_snippet = Utils.findRequiredViewAsType(source, R.id.textview_target_snippet, "field 'textview_target_snippet'", TextView.class);
    targetInfoActivity.textview_date_added = Utils.findRequiredViewAsType(source, R.id.textview_date_added, "field 'textview_date_added'", TextView.class);
    targetInfoActivity.textview_date_completed = Utils.findRequiredViewAsType(source, R.id.textview_date_completed, "field 'textview_date_completed'", TextView.class);
  }

  @Override
  public void unbind() {
    TargetInfoActivity target = this.targetInfoActivity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetInfoActivity = null;

    target.textview_target_name = null;
    target.textview_target_snippet = null;
    target.textview_date_added = null;
    target.textview_date_completed = null;
  }
}
