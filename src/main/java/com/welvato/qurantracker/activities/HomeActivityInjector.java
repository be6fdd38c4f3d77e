/*
 * Static setters that each copy one dependency into a package-private field of HomeActivity: two
 * builders, an AsyncRunner and an AppInitializer factory. Each call overwrites its field with no
 * null check, and the setters can run in any order since none reads another's field.
 */
package com.welvato.qurantracker.activities;

import com.welvato.qurantracker.async.AsyncRunner;
import com.welvato.qurantracker.startup.AppInitializer;
import com.welvato.qurantracker.logout.SessionLoader;
import com.welvato.qurantracker.logout.AnonymousLoginTask;

public final class HomeActivityInjector {

  public static void setHomePresenter(HomeActivity activity, SessionLoader.Builder SessionLoaderBuilder) {
    activity.accountStatusFactory = SessionLoaderBuilder;
  }

  public static void setCreateAccountFactory(HomeActivity activity, 
      AnonymousLoginTask.Builder AnonymousLoginTaskBuilder) {
    activity.createAccountFactory = AnonymousLoginTaskBuilder;
  }

  /**
   * The AsyncRunner ends up in asyncRunner.
   */
  public static void setHomeSessionStore(HomeActivity activity, AsyncRunner AsyncRunner) {
    activity.asyncRunner = AsyncRunner;
  }

  public static void setAccountFactory(HomeActivity activity, AppInitializer.Factory AccountFactory) {
    activity.accountFactory = AccountFactory;
  }
}
