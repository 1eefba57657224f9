package com.pelrotia.matchmaker.hongniang.activity.gift;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

@Metadata(
        d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"},
        d2 = {"Lcom/pelrotia/matchmaker/hongniang/activity/gift/AddWishListEvent;", "Ljava/io/Serializable;", "()V", "app_primaryRelease"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class AddWishListEvent implements Serializable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public AddWishListEvent() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11441, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = AddWishListEvent.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(194660329846730015L, "com/pelrotia/matchmaker/hongniang/activity/gift/AddWishListEvent", 1);
        AddWishListEvent.$jacocoData = probes;
        return probes;
    }
}
