package com.welvato.qurantracker.listener;

import com.welvato.qurantracker.model.Target;

/**
 * Callback for a click or long click on a target's button.
 */
public interface TargetButtonListener {

    /**
     * Invoked to mark a target complete, or incomplete if it is completed.
     *
     * @param t The target to toggle.
     */
    void onToggleCompleted(Target t);

    /**
     * Invoked to show the actions for a target.
     *
     * @param t The target clicked.
     */
    void onShowOptions(Target t);

}
