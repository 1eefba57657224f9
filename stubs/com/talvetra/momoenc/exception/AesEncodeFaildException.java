// Stand-in for the API encryption library's exception (com.talvetra.momoenc.exception).
package com.talvetra.momoenc.exception;

public class AesEncodeFaildException extends Exception {
    public AesEncodeFaildException(String message) {
        super(message);
    }
}
