/*
 * Stores and reads the version code of the last app run in a private SharedPreferences file,
 * fetching the preferences object on each access.
 */
package com.welvato.qurantracker.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppInfoPreferences {

    private static final String LastRunAppVersionCode = "lastRunAppVersionCode";
    private final Context context;

    AppInfoPreferences(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("SharedPreferences_AppInfo", Context.MODE_PRIVATE);
    }

    public int getLastRunVersionCode() {
        // Returns -1 when no version code has been saved yet.
        return getPreferences().getInt(LastRunAppVersionCode, -1);
    }

    /**
     * A null versionCode throws NullPointerException when unboxed for putInt; apply() writes to
     * disk asynchronously, though later reads in this process already see the value.
     */
    public void setLastRunVersionCode(Integer versionCode) {
        getPreferences()
                .edit()
                .putInt(LastRunAppVersionCode, versionCode)
                .apply();
    }
}
