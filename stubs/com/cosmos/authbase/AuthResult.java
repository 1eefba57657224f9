/*
 * Stand-in for the carrier one-key sign-in SDK (com.cosmos.authbase): a sign-in service, not
 * rebuilt. The outcome of a number prefetch or a sign-in: a is true when it
 * succeeded.
 */
package com.cosmos.authbase;

public class AuthResult {
    public boolean a;
    public String message;

    public AuthResult(boolean success, String message) {
        this.a = success;
        this.message = message;
    }
}
