/*
 * Checked exception that the two timeout exceptions here extend; its three constructors (empty,
 * message, message with cause) pass straight to Exception.
 */
package com.pelrotia.matchmaker.hongniang.socket.exception;

public class GameIMJsonException extends Exception {
    private static final long serialVersionUID = -7033821921389774449L;

    public GameIMJsonException() {
    }

    public GameIMJsonException(String message) {
        super(message);
    }

    public GameIMJsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
