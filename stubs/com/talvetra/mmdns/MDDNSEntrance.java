/*
 * Stand-in for the maker's HTTP-DNS service entry com.talvetra.mmdns.MDDNSEntrance (not in the
 * first commit, served by no registry). There is no HTTP-DNS server here: no host is served by it,
 * and a URL's usable host is its own host.
 */
package com.talvetra.mmdns;

import java.net.URI;

public class MDDNSEntrance {
    private static final MDDNSEntrance INSTANCE = new MDDNSEntrance();

    public static MDDNSEntrance getInstance() {
        return INSTANCE;
    }

    /** Whether the host (or the URL's host) is resolved through the HTTP-DNS service: never here. */
    public boolean useDNS(String hostOrUrl) {
        return false;
    }

    public String getUsableHostFromUrl(String url) {
        try {
            String host = URI.create(url).getHost();
            return host == null ? "" : host;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
