/*
 * Binds SettingsActivity's frequency spinner and time label to their views and routes their events
 * to the activity's handlers. The constructor looks each view up by id, casts it, stores it on the
 * activity and keeps its own reference so unbind can detach the listeners later. unbind clears the
 * activity fields and those listeners, and works only once.
 */
package com.welvato.qurantracker.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvato.qurantracker.R;
import com.welvato.utils.views.SpinnerLookalikeView;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View frequencySpinnerView;

  private View timeView;

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, naming the field and handler
    // from the description given here.
    view = Utils.findRequiredView(source, R.id.spinnerNotificationFrequency, "field 'spinnerNotificationFrequency' and method 'onNotificationFrequencySpinnerItemSelected'");
    target.spinnerNotificationFrequency = Utils.castView(view, R.id.spinnerNotificationFrequency, "field 'spinnerNotificationFrequency'", Spinner.class);
    frequencySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the activity, which maps it to a ReminderInterval; the row
        // view and id are dropped.
        target.onNotificationFrequencySpinnerItemSelected(position);
      }

      // Losing the selection leaves the settings unchanged.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinnerLookalikeViewNotificationTime, "field 'spinnerLookalikeViewNotificationTime' and method 'onNotificationTimeButtonClicked'");
    target.spinnerLookalikeViewNotificationTime = Utils.castView(view, R.id.spinnerLookalikeViewNotificationTime, "field 'spinnerLookalikeViewNotificationTime'", SpinnerLookalikeView.class);
    timeView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been handled and reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNotificationTimeButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerNotificationFrequency = null;
    target.spinnerLookalikeViewNotificationTime = null;

    ((AdapterView<?>) frequencySpinnerView).setOnItemSelectedListener(null);
    frequencySpinnerView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
