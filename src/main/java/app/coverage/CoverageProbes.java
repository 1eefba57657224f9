/*
 * Gets a JaCoCo offline probe array for one class's coverage and keeps it in a static field. The
 * private constructor marks probe 0 as executed.
 */
package app.coverage;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class CoverageProbes {
    private static transient boolean [] probes;

    private CoverageProbes() {
        boolean[] probes = loadProbes();

        probes[0] = true;
    }

    // Fetches the offline coverage probe array once and caches it.
    private static boolean[] loadProbes() {
        boolean[] probes = CoverageProbes.probes;
        if (probes == null) {
            CoverageProbes.probes = probes = Offline.getProbes(-6729708676551050258L, "com/mm/core/R", 1);
        }
        return probes;
    }
}
