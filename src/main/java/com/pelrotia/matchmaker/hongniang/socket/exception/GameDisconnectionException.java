package com.pelrotia.matchmaker.hongniang.socket.exception;

/**
 * Carries an error code and keeps the raw message text separately from the exception message.
 */
public class GameDisconnectionException extends GameIMJErrorCodeException {
    private static final long serialVersionUID = 1;
    private String originalMessage = null;

    public GameDisconnectionException(int i, String str, String str2) {
        super(i, str);
        this.originalMessage = str2;
    }

    public String getOriginalMessage() {
        return this.originalMessage;
    }
}
