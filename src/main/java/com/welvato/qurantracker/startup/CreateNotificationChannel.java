/*
 * On API level 26 and above, makes sure the notification channel with id
 * "update_progress_reminders" exists and carries the name and description from the app's string
 * resources. An already registered channel only gets those two fields refreshed. Otherwise a new
 * low-importance channel is created with lights and vibration turned off. Below API 26 run returns
 * without touching notifications, and get delegates to run.
 */
package com.welvato.qurantracker.startup;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.welvato.qurantracker.R;
import com.welvato.qurantracker.async.ThrowingSupplier;
import com.welvato.utils.optional.Holder;

public class CreateNotificationChannel implements ThrowingSupplier {

    //region - Factory

    public static class Factory {

        private final Context context;

        Factory(
                final Context context) {

            this.context = context;
        }

        CreateNotificationChannel create() {
            return new CreateNotificationChannel(this.context);
        }
    }

    //endregion

    //region - Properties

    private final Context context;

    //endregion

    //region - Constructor

    private CreateNotificationChannel(
            final Context context) {

        this.context = context;
    }

    //endregion

    //region - Private Methods

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel() {

        // Labels are read from resources on every run, so a changed translation reaches the
        // channel the next time this runs.
        final CharSequence name = this.context.getString(R.string.lblNotification_Channel_Name);
        final String description = this.context.getString(R.string.lblNotification_Channel_Description);

        final NotificationManager notificationManager =
                (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        final NotificationChannel currentChannel =
                notificationManager.getNotificationChannel("update_progress_reminders");

        // For an existing channel only name and description are set here; its importance, lights
        // and vibration are left as they are.
        if (currentChannel != null) {
            currentChannel.setName(name);
            currentChannel.setDescription(description);
            // Re-registering an existing channel applies the new name and description.
            notificationManager.createNotificationChannel(currentChannel);
            return;
        }

        // IMPORTANCE_LOW shows the notification without playing a sound.
        final int importance = NotificationManager.IMPORTANCE_LOW;

        final NotificationChannel notificationChannel =
                new NotificationChannel("update_progress_reminders", name, importance);

        notificationChannel.setDescription(description);
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(false);

        notificationManager.createNotificationChannel(notificationChannel);
    }

    //endregion

    //region - Throwing Supplier

    @Override
    public Object get() {
        return this.run();
    }

    //endregion

    //region - Run

    public Holder run() {

        // @TargetApi only silences lint. This runtime check is what keeps NotificationChannel
        // calls from running on versions before 26, where that class does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.createChannel();
        }

        return Holder.create();
    }

    //endregion
}
