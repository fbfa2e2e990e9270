/*
 * Copies the coordinates of every touch event on the message list into the activity's lastTouchX
 * and lastTouchY.
 */
package com.eltevio.dgc.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 记录列表上最后触摸的位置
 */
public class MessageListTouchListener implements View.OnTouchListener {

    private final MessageActivity activity;

    public MessageListTouchListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.lastTouchX = event.getX();
        activity.lastTouchY = event.getY();
        // Returning false leaves the event unconsumed, so the list's own touch handling still
        // runs.
        return false;
    }
}
