package com.pelrotia.matchmaker.bean;

/** Posted when the other side of a video call turns its camera on or off. */
public class CameraControlBean {
    public boolean isOpen;
}
