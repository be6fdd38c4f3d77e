package com.welvato.qurantracker.dialogs;

import com.welvato.qurantracker.logout.SessionLoader;

/**
 * Field setter for the app component. It works because presenter is package-private.
 */
public final class LogoutDialogInjector {

	public static void injectPresenter(LogoutDialog logoutDialog, SessionLoader.Builder instance) {
		logoutDialog.presenter = instance;
	}
}
