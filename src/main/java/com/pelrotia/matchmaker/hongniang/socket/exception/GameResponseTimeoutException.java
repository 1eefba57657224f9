/*
 * Checked exception for a response timeout; it only hands its message to GameIMJsonException.
 */
package com.pelrotia.matchmaker.hongniang.socket.exception;

public class GameResponseTimeoutException extends GameIMJsonException {

    private static final long serialVersionUID = 1;

    public GameResponseTimeoutException(String message) {
        super(message);
    }
}
