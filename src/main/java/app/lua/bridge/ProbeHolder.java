/*
 * Caches a JaCoCo coverage probe array, fetched once from the offline agent runtime and then
 * reused; constructing the class marks probe 0 as hit.
 */
package app.lua.bridge;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class ProbeHolder
{
    private ProbeHolder() {
        boolean[] probes = initProbes();
        probes[0] = true;
    }

    private static boolean[] initProbes() {
        boolean[] probes = probeFlags;
        if (probes == null) {
            probeFlags = probes = Offline.getProbes(-4023531266984933318L, "com/talvetra/mlncore/R", 1);
        }
        return probes;
    }

    private static transient boolean[] probeFlags;
}
