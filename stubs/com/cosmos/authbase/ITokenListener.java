/*
 * Stand-in for the carrier one-key sign-in SDK (com.cosmos.authbase): a sign-in service, not
 * rebuilt. A sign-in listener, as the sign-in screen writes it.
 */
package com.cosmos.authbase;

public interface ITokenListener extends LoginAuthListener {
}
