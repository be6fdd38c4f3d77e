/*
 * Lists the members-injection methods that the generated component implements.
 * QuranTrackerApplication builds the component in onCreate from an AppModule and an ApiService,
 * injects itself, and then returns the same component from both getComponent and getAppComponent.
 * The types listed below are injected from that component.
 */
package com.welvato.qurantracker;

import com.welvato.qurantracker.activities.AboutActivity;
import com.welvato.qurantracker.activities.AccountActivity;
import com.welvato.qurantracker.activities.AddTargetsActivity;
import com.welvato.qurantracker.activities.HomeActivity;
import com.welvato.qurantracker.activities.LoginActivity;
import com.welvato.qurantracker.activities.MyTargetsActivity;
import com.welvato.qurantracker.activities.SettingsActivity;
import com.welvato.qurantracker.activities.TargetInfoActivity;
import com.welvato.qurantracker.activities.TimelineActivity;
import com.welvato.qurantracker.dialogs.LogoutDialog;
import com.welvato.qurantracker.dialogs.TargetDialog;
import com.welvato.qurantracker.dialogs.TargetsGroupDialog;
import com.welvato.qurantracker.fragments.AddTargetsFragment;
import com.welvato.qurantracker.fragments.MyTargetsFragment;
import com.welvato.qurantracker.receivers.RebootBroadcastReceiver;
import com.welvato.qurantracker.services.SyncDataService;

/**
 * The application's injection entry points, one per type that asks to be injected.
 * DaggerAppComponent implements it.
 */
public interface AppComponent {

    /**
     * Called in QuranTrackerApplication.onCreate right after build(), so the application's
     * injected fields are filled before onCreate returns.
     */
    void inject(QuranTrackerApplication application);

    /**
     * Dagger picks the overload by the argument's static type, so a subclass passed through one of
     * these methods only has the listed type's members injected.
     */
    void inject(AboutActivity activity);

    void inject(AccountActivity activity);

    void inject(AddTargetsActivity activity);

    void inject(HomeActivity activity);

    void inject(LoginActivity activity);

    void inject(MyTargetsActivity activity);

    void inject(SettingsActivity activity);

    void inject(TargetInfoActivity activity);

    void inject(TimelineActivity activity);

    /**
     * The dialogs are injected like the activities, through the same component.
     */
    void inject(LogoutDialog dialog);

    void inject(TargetDialog dialog);

    void inject(TargetsGroupDialog dialog);

    void inject(AddTargetsFragment fragment);

    void inject(MyTargetsFragment fragment);

    /**
     * A broadcast receiver is injected through the same component as the activities and the
     * service.
     */
    void inject(RebootBroadcastReceiver receiver);

    void inject(SyncDataService service);
}
