/*
 * Confirms a logout. The positive button notifies the host through LogoutListener, and the
 * negative button only dismisses. sessionLoaderBuilder is set during inject in onCreate, through
 * LogoutDialogInjector. onCreateDialog builds a plain AlertDialog on top of the frameless,
 * cancelable setup from BaseDialogFragment.
 */
package com.welvato.qurantracker.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.welvato.qurantracker.QuranTrackerApplication;
import com.welvato.qurantracker.R;
import com.welvato.qurantracker.logout.SessionLoader;

public class LogoutDialog extends BaseDialogFragment {
	
	/**
	 * Hosts that need to act on a confirmed logout implement this callback.
	 */
	public interface LogoutListener {
		public void onLogout();
	}
	
	SessionLoader.Builder sessionLoaderBuilder;
	
	public static LogoutDialog newInstance() {
		return new LogoutDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection runs after super.onCreate. The sessionLoaderBuilder field is null until this line.
		QuranTrackerApplication.getInstance().getAppComponent().inject(this);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity())
			.setTitle(R.string.lblLogout)
			.setMessage(R.string.lblLogout_Message_Temporary)
			.setPositiveButton(R.string.lblLogout, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
					// A host that does not implement LogoutListener gets no callback, and the
					// dialog still closes.
					if (getActivity() instanceof LogoutListener) {
						((LogoutListener) getActivity()).onLogout();
					}
					dismiss();		
				}
			})
			.setNegativeButton(R.string.lblCancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dismiss();
				}
			})
			.create();
	}
}
