/*
 * Stand-in for the carrier one-key sign-in SDK (com.cosmos.authbase): a sign-in service, not
 * rebuilt. The number prefetch listener that the app hands on.
 */
package com.cosmos.authbase;

public interface OfferNumberListener extends AuthCallback {
}
