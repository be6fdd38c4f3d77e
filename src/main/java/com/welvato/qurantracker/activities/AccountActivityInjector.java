/*
 * Two static setters each copy one dependency into a package-private field of AccountActivity: the
 * Logout factory into logoutRequestFactory and the AsyncRunner into asyncRunner.
 */
package com.welvato.qurantracker.activities;

import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.logout.Logout;

public final class AccountActivityInjector {

  public static void setAccountPresenter(AccountActivity activity, Logout.Factory LogoutFactory) {
    activity.logoutRequestFactory = LogoutFactory;
  }

  public static void setSessionStore(AccountActivity activity, AsyncRunner AsyncRunner) {
    activity.asyncRunner = AsyncRunner;
  }
}
