/*
 * Click listener that stores a fixed position and passes it, together with the clicked view, to a
 * ClickCallback, so a single callback can handle clicks from many rows.
 */
package com.free.food.main.click;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    public ClickHandler(final ClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        callback.onItemClick(position, view);
    }

}
