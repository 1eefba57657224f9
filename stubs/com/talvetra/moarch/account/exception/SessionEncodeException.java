// Stand-in for the account library's error for a session that cannot be encoded.
package com.talvetra.moarch.account.exception;

public class SessionEncodeException extends RuntimeException {
    public SessionEncodeException() {
        super("session could not be encoded");
    }
}
