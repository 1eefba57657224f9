/*
 * Checked exception for a connection timeout; it only passes its message up to
 * GameIMJsonException.
 */
package com.pelrotia.matchmaker.hongniang.socket.exception;

public class GameConnectTimeoutException extends GameIMJsonException {
    private static final long serialVersionUID = 1;

    public GameConnectTimeoutException(String message) {
        super(message);
    }
}
