/*
 * Has no behaviour beyond coverage bookkeeping. $jacocoInit fetches a one-slot boolean probe array
 * from the JaCoCo offline agent the first time it is needed and caches it in the static field, and
 * the private constructor marks slot 0.
 */
package app.share;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class ShareRouterSupport {
	private static transient boolean[] $jacocoData;

	private ShareRouterSupport() {
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] $jacocoInit = ShareRouterSupport.$jacocoData;
		if ($jacocoInit == null) {
			$jacocoInit = Offline.getProbes( 2251060081079988870L, "com/talvetra/android/router/share/R", 1 );
			ShareRouterSupport.$jacocoData = $jacocoInit;
		}
		return $jacocoInit;
	}
}
