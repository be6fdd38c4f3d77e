package com.welvato.qurantracker;

import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import com.welvato.android.common.helpers.Bootstrapper;
import com.welvato.qurantracker.di.ApiService;
import com.welvato.qurantracker.di.CalendarProvider;
import com.welvato.qurantracker.di.QueuedMessage;
import com.welvato.qurantracker.di.WeakMessageHandler;
import com.welvato.qurantracker.listener.MessageHandler;
import com.welvato.qurantracker.prefs.QuranDatabase;

import java.util.LinkedList;

/**
 * Builds the injection component and queues the messages the activities show, one at a time and
 * in order.
 */
public class QuranTrackerApplication extends Application implements MessageHandler {

    private static QuranTrackerApplication instance;

    private final Object messageLock = new Object();
    private final LinkedList<QueuedMessage> messages = new LinkedList<>();
    private final WeakMessageHandler messageHandler = new WeakMessageHandler();
    private AppComponent component;

    /**
     * Set by the component in onCreate.
     */
    Bootstrapper contextHelper;
    QuranDatabase quranDatabase;

    public static QuranTrackerApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        messageHandler.setCallback(this);
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiService(new ApiService(new CalendarProvider()))
                .build();
        component.inject(this);
    }

    public AppComponent getComponent() {
        return component;
    }

    public AppComponent getAppComponent() {
        return component;
    }

    /**
     * Callers hold this lock to clear and add messages together.
     */
    public Object getMessageLock() {
        return messageLock;
    }

    /**
     * Drops the queued messages; the one on screen stays until its delay runs out.
     */
    public void clearMessages() {
        synchronized (messageLock) {
            messages.clear();
        }
    }

    /**
     * Must be called on the UI thread. The message is shown at once if none is on screen.
     */
    public void addMessage(QueuedMessage message) {
        synchronized (messageLock) {
            messages.add(message);
            // A pending handler message means one is on screen; it shows the next in turn.
            if (!messageHandler.hasMessages(0)) {
                showNextMessage();
            }
        }
    }

    /**
     * Called when the message on screen has had its time; shows the next one, if any.
     */
    @Override
    public void handleMessage(Message msg) {
        synchronized (messageLock) {
            showNextMessage();
        }
    }

    private void showNextMessage() {
        QueuedMessage message = messages.poll();
        if (message != null) {
            Toast.makeText(this, message.getText(), message.getToastLength()).show();
            messageHandler.sendEmptyMessageDelayed(0, message.getDelayBeforeNext());
        }
    }
}
