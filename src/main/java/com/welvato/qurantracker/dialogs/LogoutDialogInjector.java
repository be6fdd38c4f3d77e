package com.welvato.qurantracker.dialogs;

import com.welvato.qurantracker.logout.SessionLoader;

/**
 * Field setter for the app component. It works because sessionLoaderBuilder is package-private.
 */
public final class LogoutDialogInjector {

	public static void injectSessionLoaderBuilder(LogoutDialog logoutDialog, SessionLoader.Builder instance) {
		logoutDialog.sessionLoaderBuilder = instance;
	}
}
