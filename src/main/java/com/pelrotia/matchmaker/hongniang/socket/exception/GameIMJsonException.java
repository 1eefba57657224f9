package com.pelrotia.matchmaker.hongniang.socket.exception;

/**
 * Checked base exception that both timeout exceptions in this package extend.
 */
public class GameIMJsonException extends Exception {
    private static final long serialVersionUID = -7033821921389774449L;

    public GameIMJsonException() {
    }

    public GameIMJsonException(String str) {
        super(str);
    }

    public GameIMJsonException(String str, Throwable th) {
        super(str, th);
    }
}
