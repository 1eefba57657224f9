// Stand-in for the host referee client's helper (com.talvetra.referee).
package com.talvetra.referee;

public class RefereeUtils {
    /** True for backup hosts whose certificate chains up to the private root CA. */
    public static boolean needsRootCertificate(String host) {
        synchronized (RefereeService.getInstance()) {
            return RefereeService.getInstance().certificateHosts.contains(host);
        }
    }
}
