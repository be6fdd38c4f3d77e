package com.welvato.qurantracker.listener;

import android.os.Message;

/**
 * Encapsulates an operation that handles messages.
 */
public interface MessageHandler {

    /**
     * Handles a message.
     *
     * @param msg The message to handle.
     */
    void handleMessage(Message msg);

}
