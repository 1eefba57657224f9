package com.pelrotia.matchmaker.hongniang.activity.gift;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bind.base.BaseViewModel;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

@Metadata(
        d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"},
        d2 = {"Lcom/pelrotia/matchmaker/hongniang/activity/gift/GiftWallViewModel;", "Lcom/pelrotia/matchmaker/bind/base/BaseViewModel;", "()V", "app_primaryRelease"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class GiftWallViewModel extends BaseViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    public GiftWallViewModel() {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11574, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(3311044012055773758L, "com/pelrotia/matchmaker/hongniang/activity/gift/GiftWallViewModel", 1);
        $jacocoData = probes;
        return probes;
    }
}
