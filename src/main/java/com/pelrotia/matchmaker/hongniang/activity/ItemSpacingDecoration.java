/*
 * Gives each child of a RecyclerView fixed spacing: nothing above, 24 dp below and 4 dp on each
 * side, each converted to pixels by AppContext.dpToPx. While the RecyclerView has no adapter the
 * child gets no spacing at all.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Spacing around each item of the video grid.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    final VideoManageActivity activity;

    ItemSpacingDecoration(VideoManageActivity activity) {
        boolean[] zArr = $jacocoInit();
        this.activity = activity;
        zArr[0] = true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // When the PatchProxy call reports isSupported, the redirected implementation has already
        // run, and the offsets below are not applied.
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 9819,
                new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        super.getItemOffsets(outRect, view, parent, state);
        zArr[1] = true;
        // Without an adapter the method returns early, so the zero offsets set by the superclass
        // stay in place.
        if (parent.getAdapter() == null) {
            zArr[2] = true;
            return;
        }
        outRect.top = AppContext.dpToPx(0.0F);
        zArr[3] = true;
        outRect.bottom = AppContext.dpToPx(24.0F);
        zArr[4] = true;
        // The side offsets apply to every child whatever its view type, so two neighbouring cells
        // in a row sit 4 + 4 = 8 dp apart, while the outer columns keep 4 dp to the list edge.
        outRect.left = AppContext.dpToPx(4.0F);
        zArr[5] = true;
        outRect.right = AppContext.dpToPx(4.0F);
        zArr[6] = true;
    }

    /**
     * Fetches the seven-slot coverage probe array once and caches it in the static $jacocoData.
     * Indices 0 to 6 are marked as the constructor and getItemOffsets run.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9820,
                new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(1394085269328777500L,
                    "com/pelrotia/matchmaker/hongniang/activity/VideoManageActivity$2", 7);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
