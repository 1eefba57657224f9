/*
 * Connection contract: a listener is set, and a link is made either by full URL or by host, port,
 * credentials and timeout; stop and release end it.
 */
package com.talvetra.baseroom.transport;

public interface Transport {
    public void setListener(TransportListener transportListener);

    public void connect(String full_url);

    public void open(String ip, int port, String user, String password, int timeout);

    public void release();

    public void stop();
}
