package com.pelrotia.matchmaker.bean;

/** The stages of a video call, posted on the EventBus to the call screen's widgets. */
public enum VideoCallStatus {
    VIDEO_CALL_STATUS_WAIT,
    VIDEO_CALL_STATUS_RECEIVE_CALL,
    VIDEO_CALL_STATUS_START,
    VIDEO_CALL_STATUS_END
}
