package com.talvetra.momomessage;

/** Where the IM client connects, and the app key and extra data that it logs in with. */
public class MOMConfiguration {
    private final String host;
    private final int port;
    private String ak;
    private final String data;

    public MOMConfiguration(String host, int port, String ak, String data) {
        this.host = host;
        this.port = port;
        this.ak = ak;
        this.data = data;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getAk() {
        return ak;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public int getClientVersion() {
        return 2;
    }

    public String getData() {
        return data;
    }
}
