/*
 * Callback contract that list adapters and their hosts share for clicks, long clicks, selection,
 * refresh, load-more and item changes, removals or deletions. Only onItemClick has a default body,
 * which just marks a coverage probe, so implementers need not override it.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.view.View;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public interface OnItemClickListener {
    boolean[] $jacocoData = Offline.getProbes(714805576911134294L, "com/pelrotia/matchmaker/hongniang/adapter/OnItemClickListener", 1);

    void onItemChildClick(View v, int position);

    void onItemChildLongClick(View v, int position);

    default void onItemClick(View v, int index) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Reads the shared probe array and falls back to Offline.getProbes when it is null, without
     * storing the result.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        return data == null ? Offline.getProbes(714805576911134294L, "com/pelrotia/matchmaker/hongniang/adapter/OnItemClickListener", 1) : data;
    }

    void onItemRemoved(int index);

    void onLoadMore();

    void onPositionSelected(int index);

    void onRefresh();

    void onStringSelected(String text);

    void onViewClick(View v, int position);

    void onItemSelected(View view, int position);

    void onItemChanged(int position);

    void onItemDeleted(int position);
}
