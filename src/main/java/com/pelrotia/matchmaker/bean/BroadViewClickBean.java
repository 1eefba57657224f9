package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003¢\u0006\u0002\u0010\u0004R\u001c\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004¨\u0006\b"}, d2 = {"Lcom/pelrotia/matchmaker/bean/BroadViewClickBean;", "", "goto", "", "(Ljava/lang/String;)V", "getGoto", "()Ljava/lang/String;", "setGoto", "component-net_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BroadViewClickBean {
    private static transient boolean[] $jacocoData;
    // Hot-patch hook consulted by PatchProxy before each method body.
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private String goTo;

    public BroadViewClickBean(@Nullable String goTo) {
        boolean[] probes = $jacocoInit();
        this.goTo = goTo;
        probes[0] = true;
    }

    @Nullable
    public final String getGoto() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 980, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String goTo = this.goTo;
        probes[1] = true;
        return goTo;
    }

    public final void setGoto(@Nullable String goTo) {
        if (PatchProxy.proxy(new Object[]{goTo}, this, changeQuickRedirect, false, 981, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.goTo = goTo;
        probes[2] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 982, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3257244344274621891L, "com/pelrotia/matchmaker/bean/BroadViewClickBean", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
