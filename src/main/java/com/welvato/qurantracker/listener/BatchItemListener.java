package com.welvato.qurantracker.listener;

import com.welvato.qurantracker.model.Target;

import java.util.List;

/**
 * Callback used for when items are updated, removed or added, one at a time or in batches.
 */
public interface BatchItemListener {

    /**
     * Invoked after an item is updated.
     *
     * @param t The item updated.
     */
    void onItemUpdated(Target t);

    /**
     * Invoked after items are updated.
     *
     * @param list The items updated.
     */
    void onItemsUpdated(List<Target> list);

    /**
     * Invoked after an item is removed.
     *
     * @param t The item removed.
     */
    void onItemRemoved(Target t);

    /**
     * Invoked after items are removed.
     *
     * @param list The items removed.
     */
    void onItemsRemoved(List<Target> list);

    /**
     * Invoked after items are added.
     *
     * @param list The items added.
     */
    void onItemsAdded(List<Target> list);
    
}
