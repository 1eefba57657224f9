// Stand-in for the HTTP base library's exception (com.talvetra.http.exception): a caller's wrong use
// of the request API.
package com.talvetra.http.exception;

public class BusinessException extends RuntimeException {
    public BusinessException(String message) {
        super(message);
    }
}
