package com.pelrotia.matchmaker.hongniang.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bind.base.BaseViewModel;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

@Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/pelrotia/matchmaker/hongniang/activity/VideoPlayModel;", "Lcom/pelrotia/matchmaker/bind/base/BaseViewModel;", "()V", "app_primaryRelease"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class VideoPlayModel extends BaseViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    public VideoPlayModel() {
        super();
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9886, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-8465535240544368468L, "com/pelrotia/matchmaker/hongniang/activity/VideoPlayModel", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
