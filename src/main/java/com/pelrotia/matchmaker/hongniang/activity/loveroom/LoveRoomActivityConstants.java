/*
 * Holds four int room-type codes, 1 through 4, next to a JaCoCo probe array of length zero.
 * $jacocoInit takes that array from the Robust PatchProxy hook when the hook responds, and
 * otherwise loads it once from the agent and caches it.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class LoveRoomActivityConstants {

	private static transient boolean[] $jacocoData;
	/** class id */
	private static final long $jacoco$classId = 2229460130719681826L;
	/** name */
	private static final String $jacoco$name =
			"com/pelrotia/matchmaker/hongniang/activity/loveroom/LoveRoomActivityKt";
	/** probe count */
	private static final int $jacoco$probeCount = 0;

	public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Numbering starts at 1, so 0, the default of an int that was never set, matches no room type.
     * A check such as type == ROOM_TYPE_ONE is false for such a value.
     */
    public static final int ROOM_TYPE_ONE = 1;
    public static final int ROOM_TYPE_TWO = 2;
    public static final int ROOM_TYPE_THREE = 3;
    public static final int ROOM_TYPE_FOUR = 4;
	@SuppressWarnings("unused")
	private static boolean[] $jacocoInit() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 11889, new Class[]{}, boolean[].class);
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
