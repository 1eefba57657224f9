/*
 * Declares four match-type codes as non-null String constants "1" to "4". Alongside them sits a
 * zero-probe JaCoCo array that $jacocoInit takes from the Robust PatchProxy hook if the hook
 * answers, and otherwise loads once and caches.
 */
package com.pelrotia.matchmaker.hongniang.activity.matching;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.NotNull;

public final class VideoCallMatchViewModelConstants {

	private static transient boolean[] $jacocoData;
	/** class id */
	private static final long $jacoco$classId = 6069706136457371197L;
	/** name */
	private static final String $jacoco$name =
			"com/pelrotia/matchmaker/hongniang/activity/matching/VideoCallMatchViewModelKt";
	/** probe count */
	private static final int $jacoco$probeCount = 0;

	/**
	 * These codes are strings, not ints. A value built at runtime, such as one parsed from input,
	 * need not be the same instance, so compare with equals rather than ==; the int 1 never equals
	 * MATCH_TYPE_ONE.
	 */
	@NotNull
	public static final String MATCH_TYPE_ONE = "1";
	@NotNull
	public static final String MATCH_TYPE_TWO = "2";
	@NotNull
	public static final String MATCH_TYPE_THREE = "3";
	@NotNull
	public static final String MATCH_TYPE_FOUR = "4";
	public static ChangeQuickRedirect changeQuickRedirect;

	@SuppressWarnings("unused")
	private static boolean[] $jacocoInit() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 12209, new Class[]{}, boolean[].class);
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
