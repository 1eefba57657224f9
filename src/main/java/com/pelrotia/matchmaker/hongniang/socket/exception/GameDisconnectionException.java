/*
 * Error-code exception for a disconnection that also keeps a second string, originalMessage. The
 * constructor sets it and its getter returns it, while the code and message go to
 * GameIMJErrorCodeException.
 */
package com.pelrotia.matchmaker.hongniang.socket.exception;

public class GameDisconnectionException extends GameIMJErrorCodeException {
    private static final long serialVersionUID = 1;
    private String originalMessage = null;

    public GameDisconnectionException(int errorCode, String message, String originalMessage) {
        super(errorCode, message);
        this.originalMessage = originalMessage;
    }

    public String getOriginalMessage() {
        return this.originalMessage;
    }
}
