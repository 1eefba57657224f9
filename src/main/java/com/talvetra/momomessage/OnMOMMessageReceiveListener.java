package com.talvetra.momomessage;

import com.talvetra.momomessage.message.IMomMessage;

/** Received messages, on the main thread: one-to-one, group and broadcast. */
public interface OnMOMMessageReceiveListener {
    void onMOMSingleMessageReceive(IMomMessage message);

    void onMOMGroupMessageReceive(IMomMessage message);

    void onMOMBroadMessageReceive(IMomMessage message);
}
