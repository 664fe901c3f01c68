/*
 * Click listener fixed to one list position: each click passes that position and the clicked view
 * on to a callback.
 */
package com.free.food.listeners;

import android.view.View;

/**
 * Click listener that passes the item position and the clicked view
 */

public final class PositionClickListener implements View.OnClickListener {

    final PositionClickCallback callback;
    /**
     * Captured at construction, so a row whose position changes needs a new listener to report the
     * right one.
     */
    final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        super();
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface PositionClickCallback {
        void onItemClick(int position, View v);
    }
}
