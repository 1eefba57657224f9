package com.pelrotia.matchmaker.hongniang.dispatch;

/** Receives the IM actions it registered for with ActionDispatcher. */
public interface ActionReceiver {
    void onActionReceived(String action, Object obj);
}
