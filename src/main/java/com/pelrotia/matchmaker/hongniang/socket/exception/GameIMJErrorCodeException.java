package com.pelrotia.matchmaker.hongniang.socket.exception;

/**
 * An IM error that the server answered with a code; GameDisconnectionException extends it.
 */
public class GameIMJErrorCodeException extends GameIMJsonException {
    private static final long serialVersionUID = 1;
    private final int errorCode;

    public GameIMJErrorCodeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
