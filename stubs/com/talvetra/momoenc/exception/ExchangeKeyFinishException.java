// Stand-in for the API encryption library's exception (com.talvetra.momoenc.exception).
package com.talvetra.momoenc.exception;

public class ExchangeKeyFinishException extends Exception {
    public ExchangeKeyFinishException(String message) {
        super(message);
    }
}
