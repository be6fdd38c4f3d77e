/*
 * Static setters fill three package-private fields of LoginActivity, from the LoginTask builder,
 * the AsyncRunner and the NetworkChecker, one field per call with no checks and no required order
 * between them.
 */
package com.welvato.qurantracker.activities;

import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.logout.LoginTask;
import com.welvato.utils.network.NetworkChecker;

public final class LoginActivityInjector {

  public static void setLoginPresenter(LoginActivity activity, 
      LoginTask.Builder LoginTaskBuilder) {
    activity.loginRequestFactory = LoginTaskBuilder;
  }

  public static void setLoginSessionStore(LoginActivity activity, AsyncRunner AsyncRunner) {
    activity.asyncRunner = AsyncRunner;
  }

  public static void setConnectivityChecker(LoginActivity activity, 
      NetworkChecker NetworkChecker) {
    activity.connectivityChecker = NetworkChecker;
  }
}
