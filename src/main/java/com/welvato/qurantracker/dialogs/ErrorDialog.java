/*
 * Shows a fixed initialisation error whose only button, OK, finishes the host activity, so the
 * user is taken off the screen that failed to start.
 */
package com.welvato.qurantracker.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.welvato.qurantracker.R;

public class ErrorDialog extends BaseDialogFragment {

  public static ErrorDialog newInstance() {
    Bundle args = new Bundle();
    // BaseDialogFragment.onCreate reads this key and calls setCancelable(false), so back presses
    // and outside taps cannot close the dialog.
    args.putBoolean("isCancelable", false);

    ErrorDialog dialog = new ErrorDialog();
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.lblError))
        .setMessage(getString(R.string.lblErrorInitialisingAppMessage))
        .setNeutralButton(R.string.lblOk, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Guards against a detached fragment, where getActivity returns null.
            if (getActivity() != null) {
              getActivity().finish();
            }
          }
        }).create();
  }
}
