/*
 * Asks whether to add the chosen targets and keeps no state of its own. Add dismisses the dialog
 * and has the host AddTargetsActivity submit its selection. Discard dismisses it and finishes the
 * host. No arguments are set, so BaseDialogFragment leaves it cancelable.
 */
package com.welvato.qurantracker.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.activities.AddTargetsActivity;

public class AddTargetsDialog extends BaseDialogFragment {

  public static AddTargetsDialog newInstance() {
    return new AddTargetsDialog();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity()).setTitle(R.string.lblAddTargets)
        .setMessage(R.string.lblAddTargetsPrompt).setPositiveButton(R.string.lblAdd,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int id) {
                // The host is cast without a check, so any activity other than AddTargetsActivity
                // throws ClassCastException on this path.
                dismiss();
                ((AddTargetsActivity) getActivity()).submitSelectedTargets();
              }
            }).setNegativeButton(R.string.lblDiscard, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dismiss();
        getActivity().finish();
      }
    }).create();
  }
}
