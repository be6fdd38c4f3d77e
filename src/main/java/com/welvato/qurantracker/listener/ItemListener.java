package com.welvato.qurantracker.listener;

import com.welvato.qurantracker.model.Target;

/**
 * Callback used for when an item is updated or added.
 */
public interface ItemListener {

    /**
     * Invoked after an item is updated.
     *
     * @param t The item updated.
     */
    void onItemUpdated(Target t);

    /**
     * Invoked after an item is added.
     *
     * @param t The item added.
     */
    void onItemAdded(Target t);

}
