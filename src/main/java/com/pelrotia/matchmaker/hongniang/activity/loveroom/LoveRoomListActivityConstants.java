/*
 * Provides two int request codes next to a lazily loaded JaCoCo probe array with no probes.
 * $jacocoInit defers to the Robust PatchProxy hook when it handles the call, and otherwise fills
 * $jacocoData once and reuses it.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class LoveRoomListActivityConstants {

	private static transient boolean[] $jacocoData;
	/** class id */
	private static final long $jacoco$classId = 8297850473630967973L;
	/** name */
	private static final String $jacoco$name =
			"com/pelrotia/matchmaker/hongniang/activity/loveroom/LoveRoomListActivityKt";
	/** probe count */
	private static final int $jacoco$probeCount = 0;

	public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The two codes differ by one and must stay distinct so that an equality check on a received
     * code matches at most one of them. As compile-time constants, their values are copied into
     * every caller.
     */
    public static final int REQUEST_CODE_FIRST = 9527;

    public static final int REQUEST_CODE_SECOND = 9528;
	@SuppressWarnings("unused")
	private static boolean[] $jacocoInit() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 11923, new Class[]{}, boolean[].class);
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
