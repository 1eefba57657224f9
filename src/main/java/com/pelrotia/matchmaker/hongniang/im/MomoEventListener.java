package com.pelrotia.matchmaker.hongniang.im;

/**
 * Receives events from MessageTransmitter, on the thread that dispatched them.
 */
public interface MomoEventListener {
    /**
     *
     * @param type 消息类型
     * @param value 消息对象
     */
    public void momoEventReceive(String type, Object value);
}
