/*
 * Sets the only slot of a lazily loaded JaCoCo probe array each time an instance is built.
 * $jacocoInit lets the Robust PatchProxy hook supply the array when it answers; otherwise
 * loadProbes asks the agent once and caches the result for every later call.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class RefreshGiftWallFragmentProbes {

	private static transient boolean[] $jacocoData;
	/** class id */
	private static final long $jacoco$classId = -8448969259644150157L;
	/** name */
	private static final String $jacoco$name =
			"com/pelrotia/matchmaker/hongniang/activity/gift/RefreshGiftWallFragment";
	/** probe count */
	private static final int $jacoco$probeCount = 1;

	public static ChangeQuickRedirect changeQuickRedirect;
	@SuppressWarnings("unused")
	public RefreshGiftWallFragmentProbes() {
		final boolean[] $jacocoData = $jacocoInit();
		// Slot 0 is the only valid index because the probe count is 1; any higher index would
		// throw ArrayIndexOutOfBoundsException.
		$jacocoData[0] = true;
	}

	private static boolean[] $jacocoInit() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 11667, new Class[]{}, boolean[].class);
		if (result.isSupported) {
			return (boolean[]) result.result;
		}
		return loadProbes();
	}

	private static boolean[] loadProbes() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes($jacoco$classId,
					$jacoco$name, $jacoco$probeCount);
			$jacocoData = probes;
		}
		return probes;
	}
}
