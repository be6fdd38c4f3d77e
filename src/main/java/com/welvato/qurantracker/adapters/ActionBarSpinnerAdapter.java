/*
 * Serves Integer items to action bar navigation spinners, with separate layouts for the closed
 * item and the dropdown rows; the private constructor means instances come only through
 * Factory.create.
 */
package com.welvato.qurantracker.adapters;

import android.content.Context;

import com.welvato.qurantracker.R;

/**
 * An adapter for action bar navigation spinners.
 */
public class ActionBarSpinnerAdapter extends BaseArrayAdapter<Integer> {
  private ActionBarSpinnerAdapter(Context context) {
    super(context, R.layout.actionbar_spinner_item);
    setDropDownViewResource(R.layout.actionbar_spinner_dropdown_item);
  }

  public static class Factory {
    public ActionBarSpinnerAdapter create(Context context){
      return new ActionBarSpinnerAdapter(context);
    }
  }
}
