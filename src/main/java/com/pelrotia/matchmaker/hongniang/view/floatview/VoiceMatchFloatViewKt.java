/*
 * Holds the constant MODE, set to 1, and a coverage-probe lookup that asks for zero slots, so
 * nothing in this class is marked.
 */
package com.pelrotia.matchmaker.hongniang.view.floatview;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/* compiled from: VoiceMatchFloatView.kt */
public final class VoiceMatchFloatViewKt {
	/**
	 * A compile-time constant, so code that reads it gets 1 inlined rather than loading this
	 * class.
	 */
	public static final int MODE = 1;
	private static transient boolean[] probes;
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Returns the cached probe array, or a patched array when PatchProxy reports support; the
	 * first call fetches it from Offline.
	 */
	private static boolean[] $jacocoData() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25967, new Class[0],
				boolean[].class);
		if (result.isSupported) {
			return (boolean[]) result.result;
		}
		boolean[] zArr = probes;
		if (zArr == null) {
			zArr = Offline.getProbes(-3152960439348604459L,
					"com/pelrotia/matchmaker/hongniang/view/floatview/VoiceMatchFloatViewKt", 0);
			probes = zArr;
		}
		return zArr;
	}

}
