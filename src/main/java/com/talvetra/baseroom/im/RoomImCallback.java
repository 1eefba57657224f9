/*
 * Reports connection state and user id, and receives room-event and reconnection callbacks on the
 * UI thread.
 */
package com.talvetra.baseroom.im;

import androidx.annotation.UiThread;

public interface RoomImCallback {
    boolean isConnected();
    int getState();

    @UiThread
    void onRoomEvent(String roomId, String event, int i);
    @UiThread
    void onConnectionChanged(boolean reconnected);

    String getUserId();
}
