/*
 * Binds a RecyclerView item view by caching its FollowRoomView child in a public field.
 */
package com.pelrotia.matchmaker.hongniang.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.hongniang.FollowRoomView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Keeps the item's FollowRoomView, looked up once when the holder is created, so later use
 * needs no view-tree search.
 */
public class MatchDynamicHolder extends RecyclerView.ViewHolder {
	private static transient /* synthetic */ boolean[] probes;
	public static ChangeQuickRedirect changeQuickRedirect;

	public FollowRoomView matchView;

	public MatchDynamicHolder(View itemView) {
		super(itemView);
		boolean[] hits = $jacocoInit();
		hits[0] = true;
		// findViewById returns null when the item layout has no view with this id, so matchView
		// can be null for such a layout.
		matchView = itemView.findViewById(R.id.item_matchView);
		hits[1] = true;
	}

	private static /* synthetic */ boolean[] $jacocoInit() {
		// If PatchProxy supports a patch, its array is returned; otherwise the 2-slot probe array
		// is built once from the Offline runtime and cached in probes.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26829, new Class[0], boolean[].class);
		if (result.isSupported) {
			return (boolean[]) result.result;
		}
		boolean[] hits = probes;
		if (hits == null) {
			hits = Offline.getProbes(2920968597479392968L, "com/pelrotia/matchmaker/hongniang/viewholder/MatchDynamicHolder", 2);
			probes = hits;
		}
		return hits;
	}

}
