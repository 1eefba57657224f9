/*
 * Lets callers show or hide the remote microphone status, via VideoCallInvoker.
 */
package com.pelrotia.matchmaker.widget.interfaces;

public interface IRemoteMicWidget {
    void setMicStatusShow(boolean isShow);
}
