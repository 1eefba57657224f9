// Stand-in for the brotli decoder's exception (com.talvetra.momo.brotlij.exception).
package com.talvetra.momo.brotlij.exception;

public class BrotliException extends Exception {
    public BrotliException(String message) {
        super(message);
    }
}
