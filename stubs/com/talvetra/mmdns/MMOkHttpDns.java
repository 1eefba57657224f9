/*
 * Stand-in for the maker's okhttp resolver com.talvetra.mmdns.MMOkHttpDns (not in the first
 * commit, served by no registry): with no HTTP-DNS service here it resolves through the system.
 */
package com.talvetra.mmdns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public class MMOkHttpDns implements Dns {
    public MMOkHttpDns() {
    }

    public MMOkHttpDns(String appId) {
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
