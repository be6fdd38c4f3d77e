/*
 * Handler that forwards messages to a MessageHandler it holds only weakly, so it does not keep the
 * callback alive; messages are dropped while no callback is set or after it is collected.
 */
package com.welvato.qurantracker.di;

import android.os.Handler;
import android.os.Message;

import com.welvato.qurantracker.listener.MessageHandler;

import java.lang.ref.WeakReference;

public class WeakMessageHandler extends Handler {

    private WeakReference<MessageHandler> callback;

    public void setCallback(MessageHandler handler) {
        this.callback = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null && callback.get() != null) {
            callback.get().handleMessage(msg);
        }
    }

}
