package com.talvetra.momomessage;

/** state 2: sent; state 3: failed, with the server's (or the client's) error code and text. */
public interface OnSendMessageStateListener {
    void sendMessageState(String msgId, int state, int errCode, String errMsg);
}
