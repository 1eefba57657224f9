/*
 * Stand-in for the carrier one-key sign-in SDK (com.cosmos.authbase): a sign-in service, not
 * rebuilt. A prefetched number: d is the masked phone number to show.
 */
package com.cosmos.authbase;

public class AuthUiConfig extends AuthResult {
    public String d;

    public AuthUiConfig(boolean success, String message, String maskedNumber) {
        super(success, message);
        this.d = maskedNumber;
    }
}
