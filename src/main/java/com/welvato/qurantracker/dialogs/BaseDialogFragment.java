package com.welvato.qurantracker.dialogs;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;

import com.welvato.qurantracker.R;

/**
 * Base for dialog fragments. They are frameless, kept across activity recreation, cancelable by
 * default, and ignore the search key.
 */
public abstract class BaseDialogFragment extends DialogFragment {
	
	/**
	 * Returns the width of the dialog in pixels
	 *    Default = -2 = WRAP_CONTENT
	 */
	protected int getDialogWidth() {
		return LayoutParams.WRAP_CONTENT;
	}
	
	/**
	 * Returns the height of the dialog in pixels
	 *    Default = -2 = WRAP_CONTENT
	 */
	protected int getDialogHeight() {
		return LayoutParams.WRAP_CONTENT;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Theme 0 keeps the default theme for the chosen style.
		setStyle(DialogFragment.STYLE_NO_FRAME, 0);
		// The fragment instance and its fields survive activity recreation.
		setRetainInstance(true);
		
		// Cancelable unless the arguments say otherwise
		if (getArguments() != null && getArguments().containsKey("isCancelable")) {
			setCancelable(getArguments().getBoolean("isCancelable"));
		}
		else {
			setCancelable(true);
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// getDialog() is null when the fragment is not shown as a dialog. The window exists only
		// once the dialog has been created.
		if (getDialog() != null && getDialog().getWindow() != null) {
			getDialog().getWindow().setLayout(getDialogWidth(), getDialogHeight());
			getDialog().getWindow().setWindowAnimations(R.style.dialog_animation_fade);
			// Returning true consumes the key, so only the search key is blocked.
			getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Swallow the search key for dialogs that inherit from this class
					return keyCode == KeyEvent.KEYCODE_SEARCH;
				}
			});
		}
	}
}
