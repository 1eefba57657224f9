/*
 * Forwards each click on a view to a callback, together with a position fixed when the listener is
 * created.
 */
package com.pelrotia.matchmaker.listener;

import android.view.View;

public final class ClickListener implements android.view.View.OnClickListener {
    final ClickCallback callback;

    /**
     * Set once in the constructor, so every click from this listener reports the same position.
     */
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        callback.onViewClicked(position, view);
    }

    public interface ClickCallback {
        void onViewClicked(int position, View view);
    }
}
