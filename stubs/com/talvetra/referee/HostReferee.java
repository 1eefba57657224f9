// Stand-in for the host referee client's helper (com.talvetra.referee).
package com.talvetra.referee;

public class HostReferee {
    /** True for a backup host that RefereeService handed out. */
    public static boolean isRefereeHost(String host) {
        synchronized (RefereeService.getInstance()) {
            return RefereeService.getInstance().refereeHosts.contains(host);
        }
    }
}
