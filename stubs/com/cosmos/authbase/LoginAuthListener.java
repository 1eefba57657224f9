/*
 * Stand-in for the carrier one-key sign-in SDK (com.cosmos.authbase): a sign-in service, not
 * rebuilt. Told the result of AuthManager.loginAuth.
 */
package com.cosmos.authbase;

public interface LoginAuthListener {
    void a(AuthResult result);
}
