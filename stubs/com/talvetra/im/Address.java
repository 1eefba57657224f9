// Stand-in for the IM connection library's Address (outside package, not served): a host and port.
package com.talvetra.im;

public class Address {
    private final String host;
    private final int port;

    public Address(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
