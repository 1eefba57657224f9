// Stand-in for the host referee client (com.talvetra.referee): the referee server that hands out
// backup hosts is not here; hosts are registered in code, and a failed request moves its host on to
// the next candidate.
package com.talvetra.referee;

import android.net.Uri;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RefereeService {
    private static final RefereeService INSTANCE = new RefereeService();
    private final Map<String, List<String>> candidates = new HashMap<>();
    private final Map<String, Integer> current = new HashMap<>();
    final Set<String> refereeHosts = new HashSet<>();
    final Set<String> certificateHosts = new HashSet<>();

    public static RefereeService getInstance() {
        return INSTANCE;
    }

    /** Backup hosts for originHost, best first; those in needCertificate use the private root CA. */
    public synchronized void setCandidates(String originHost, List<String> hosts, Set<String> needCertificate) {
        candidates.put(originHost, hosts);
        current.put(originHost, 0);
        refereeHosts.addAll(hosts);
        certificateHosts.addAll(needCertificate);
    }

    /** The host to use for url now, or null when its host has no candidates left. */
    public synchronized String getBestHost(String url) {
        String origin = origin(Uri.parse(url).getHost());
        List<String> hosts = candidates.get(origin);
        if (hosts == null) {
            return null;
        }
        int index = current.get(origin);
        return index < hosts.size() ? hosts.get(index) : null;
    }

    public synchronized void onRequestFailed(String url) {
        String host = Uri.parse(url).getHost();
        String origin = origin(host);
        List<String> hosts = candidates.get(origin);
        if (hosts != null) {
            int index = current.get(origin);
            if (index < hosts.size() && hosts.get(index).equals(host)) {
                current.put(origin, index + 1);
            }
        }
    }

    private String origin(String host) {
        for (Map.Entry<String, List<String>> e : candidates.entrySet()) {
            if (e.getKey().equals(host) || e.getValue().contains(host)) {
                return e.getKey();
            }
        }
        return host;
    }
}
