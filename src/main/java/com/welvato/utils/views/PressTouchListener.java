/*
 * Turns raw touch events into press, release and cancel callbacks for subclasses. ACTION_DOWN sets
 * the pressed flag and calls onPress. A move that leaves the view's bounds calls onCancel once and
 * clears the flag, so a later ACTION_UP does not call onRelease. Down, up, move and cancel events
 * are consumed; any other action is reported as unhandled.
 */
package com.welvato.utils.views;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Implement common handling of button presses on a view.
 *
 */
public abstract class PressTouchListener implements View.OnTouchListener {

    private boolean pressed;

    public abstract void onPress();

    public abstract void onRelease();

    public abstract void onCancel();

    private boolean isInside(final View view, final MotionEvent event) {
        Rect rect = new Rect(
                view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        // Event coordinates are relative to the view, so adding left and top moves them into the
        // rect's parent coordinates; with left 100 and x 30, point 130 is tested.
        return rect.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY());
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {

        boolean handled = true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.pressed = true;
                onPress();
                break;
            case MotionEvent.ACTION_UP:
                if (this.pressed) {
                    onRelease();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.pressed && !isInside(view, event)) {
                    onCancel();
                    this.pressed = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                onCancel();
                break;
            default:
                handled = false;
        }

        return handled;
    }
}
