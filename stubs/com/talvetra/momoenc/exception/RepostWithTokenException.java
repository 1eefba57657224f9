// Stand-in for the API encryption library's exception (com.talvetra.momoenc.exception).
package com.talvetra.momoenc.exception;

public class RepostWithTokenException extends Exception {
    public RepostWithTokenException(String message) {
        super(message);
    }
}
