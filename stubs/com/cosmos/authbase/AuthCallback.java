/*
 * Stand-in for the carrier one-key sign-in SDK (com.cosmos.authbase): a sign-in service, not
 * rebuilt. Told the result of AuthManager.offerNumber.
 */
package com.cosmos.authbase;

public interface AuthCallback {
    void onResult(AuthResult result);
}
