/*
 * Marks the only slot of a JaCoCo probe array each time an instance is constructed. The
 * constructor gets that array from $jacocoInit. It lets the Robust PatchProxy hook supply the
 * array when the hook handles the call, and otherwise falls back to loadProbes, which fetches the
 * array from the agent once and keeps it in $jacocoData.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class CloseGiftWallFragmentProbes {

	private static transient boolean[] $jacocoData;
	/** class id */
	private static final long $jacoco$classId = -4932894527012235753L;
	/** name */
	private static final String $jacoco$name =
			"com/pelrotia/matchmaker/hongniang/activity/gift/CloseGiftWallFragment";
	/** probe count */
	private static final int $jacoco$probeCount = 1;

	public static ChangeQuickRedirect changeQuickRedirect;
	@SuppressWarnings("unused")
	public CloseGiftWallFragmentProbes() {
		// The local name shadows the static field. When the patch hook handles $jacocoInit, this
		// holds the patch's array rather than the cached one.
		final boolean[] $jacocoData = $jacocoInit();
		$jacocoData[0] = true;
	}

	private static boolean[] $jacocoInit() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 11455, new Class[]{}, boolean[].class);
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
