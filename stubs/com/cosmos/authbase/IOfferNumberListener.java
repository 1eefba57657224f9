/*
 * Stand-in for the carrier one-key sign-in SDK (com.cosmos.authbase): a sign-in service, not
 * rebuilt. A number prefetch listener told the prefetched number (null when
 * the result carries none).
 */
package com.cosmos.authbase;

public interface IOfferNumberListener extends OfferNumberListener {
    void onNumber(AuthUiConfig result);

    @Override
    default void onResult(AuthResult result) {
        onNumber(result instanceof AuthUiConfig ? (AuthUiConfig) result
                : result == null ? null : new AuthUiConfig(result.a, result.message, null));
    }
}
