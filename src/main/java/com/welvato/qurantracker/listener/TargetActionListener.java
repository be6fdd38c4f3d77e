package com.welvato.qurantracker.listener;

import com.welvato.qurantracker.model.Target;

import java.util.List;

/**
 * Callback for the actions picked in the target and targets group dialogs.
 */
public interface TargetActionListener {

    /**
     * Invoked to mark a target complete, or incomplete if it is completed.
     *
     * @param t The target to toggle.
     */
    void onToggleCompleted(Target t);

    /**
     * Invoked to move targets back by one period.
     *
     * @param list The targets to move.
     */
    void onMoveBack(List<Target> list);

    /**
     * Invoked to add one more target like the given one.
     *
     * @param t The target to duplicate.
     */
    void onAddOneMore(Target t);

    /**
     * Invoked to move targets forward by one period.
     *
     * @param list The targets to move.
     */
    void onMoveForward(List<Target> list);

    /**
     * Invoked to delete targets.
     *
     * @param list The targets to delete.
     */
    void onDelete(List<Target> list);
    
}
