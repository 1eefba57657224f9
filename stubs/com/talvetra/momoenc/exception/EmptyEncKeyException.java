// Stand-in for the API encryption library's exception (com.talvetra.momoenc.exception).
package com.talvetra.momoenc.exception;

public class EmptyEncKeyException extends Exception {
    public EmptyEncKeyException(String message) {
        super(message);
    }
}
