// Stand-in for the HTTP base library's exception (com.talvetra.http.exception): no network.
package com.talvetra.http.exception;

import java.io.IOException;

public class NetworkUnavailableException extends IOException {
    public NetworkUnavailableException() {
        super("network unavailable");
    }
}
