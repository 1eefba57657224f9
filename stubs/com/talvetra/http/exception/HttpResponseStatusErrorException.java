// Stand-in for the HTTP base library's exception (com.talvetra.http.exception): a non-2xx answer
// with the server's message.
package com.talvetra.http.exception;

import java.io.IOException;

public class HttpResponseStatusErrorException extends IOException {
    private final int statusCode;

    public HttpResponseStatusErrorException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
