/*
 * Defines three int tab codes alongside a JaCoCo probe array with zero probes. The probe loader
 * consults the Robust PatchProxy hook first and otherwise fetches the array once and caches it in
 * $jacocoData.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class GiftWallActivityConstants {

	private static transient boolean[] $jacocoData;
	/** class id */
	private static final long $jacoco$classId = 5664912873334256689L;
	/** name */
	private static final String $jacoco$name =
			"com/pelrotia/matchmaker/hongniang/activity/gift/GiftWallActivityKt";
	/** probe count */
	private static final int $jacoco$probeCount = 0;

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * The codes run 0, 1, 2, so an int field that is never set, and so still holds its default 0,
	 * reads as TAB_ALL. As static final constants they are inlined into callers, which must be
	 * recompiled if a value changes.
	 */
	public static final int TAB_ALL = 0;
	public static final int TAB_RECEIVED = 1;
	public static final int TAB_SENT = 2;
	@SuppressWarnings("unused")
	private static boolean[] $jacocoInit() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 11496, new Class[]{}, boolean[].class);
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
