package com.welvato.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;

public class NetworkChecker {

	private final Context context;

	public NetworkChecker(final Context context) {

		this.context = context;
	}

	/**
	 * @return true if there is an active and connected network which seems to have access to the world wide web
	 */
	public boolean isOnline() {

		return hasActiveNetwork() && (pingGoogle() || resolveGoogle());
	}

	public boolean hasActiveNetwork() {

		final ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo info = cm.getActiveNetworkInfo();

		// getActiveNetworkInfo returns null when no network is active.
		return info != null && info.isAvailable() && info.isConnected();
	}

	boolean pingGoogle() {

		try {
			final Process process = Runtime.getRuntime().exec("/system/bin/ping -c 1 www.google.com");
			// Exit code 0 means the one echo request got a reply.
			return process.waitFor() == 0;
		} catch (Exception ex) {
			return false;
		}
	}

	boolean resolveGoogle() {

		boolean hostResolved;
		try {
			final InetAddress address = InetAddress.getByName("www.google.com");
			hostResolved = address != null && !address.toString().equals("");
		} catch (Exception ex) {
			hostResolved = false;
		}

		return hostResolved;
	}

}
