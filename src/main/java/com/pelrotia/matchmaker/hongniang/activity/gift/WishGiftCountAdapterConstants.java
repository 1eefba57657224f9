/*
 * Supplies two int view-type codes plus a zero-length JaCoCo probe array. Its loader tries the
 * Robust PatchProxy hook before asking the agent, and stores the agent's array so later calls
 * reuse it.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class WishGiftCountAdapterConstants {

	private static transient boolean[] $jacocoData;
	/** class id */
	private static final long $jacoco$classId = 6223845332609672585L;
	/** name */
	private static final String $jacoco$name =
			"com/pelrotia/matchmaker/hongniang/activity/gift/WishGiftCountAdapterKt";
	/** probe count */
	private static final int $jacoco$probeCount = 0;

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * HEADER is 0 and ITEM is 1, so an int still at its default 0 counts as HEADER. The two values
	 * must stay distinct for the codes to tell rows apart, and they are inlined into callers at
	 * compile time.
	 */
	public static final int VIEW_TYPE_HEADER = 0;
	public static final int VIEW_TYPE_ITEM = 1;
	@SuppressWarnings("unused")
	private static boolean[] $jacocoInit() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 11760, new Class[]{}, boolean[].class);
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
