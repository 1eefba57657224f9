package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0015\u0012\u000e\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003¢\u0006\u0002\u0010\u0005R\"\u0010\u0002\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\u0005¨\u0006\t"}, d2 = {"Lcom/pelrotia/matchmaker/bean/FamilyFriendListInfo;", "", "infos", "", "Lcom/pelrotia/matchmaker/bean/FamilyFriendInfo;", "(Ljava/util/List;)V", "getInfos", "()Ljava/util/List;", "setInfos", "component-net_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class FamilyFriendListInfo {
    private static transient boolean[] $jacocoData;
    // Hot-patch hook consulted by PatchProxy before each method body.
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private List<FamilyFriendInfo> infos;

    public FamilyFriendListInfo(@Nullable List<FamilyFriendInfo> list) {
        boolean[] probes = $jacocoInit();
        this.infos = list;
        probes[0] = true;
    }

    @Nullable
    public final List<FamilyFriendInfo> getInfos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1373, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<FamilyFriendInfo> infos = this.infos;
        probes[1] = true;
        return infos;
    }

    public final void setInfos(@Nullable List<FamilyFriendInfo> infos) {
        if (PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 1374, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.infos = infos;
        probes[2] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1375, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7665147571685648838L, "com/pelrotia/matchmaker/bean/FamilyFriendListInfo", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
