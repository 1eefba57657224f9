// Stand-in for the API encryption library's exception (com.talvetra.momoenc.exception).
package com.talvetra.momoenc.exception;

public class AesDecodeFaildException extends Exception {
    public AesDecodeFaildException(String message) {
        super(message);
    }
}
