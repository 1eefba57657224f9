package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u00020\u0001B\u0019\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005R\u001c\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0007\"\u0004\b\u000b\u0010\t\u00a8\u0006\f"}, d2 = {"Lcom/pelrotia/matchmaker/bean/eventbean/PagInfo;", "Ljava/io/Serializable;", "backEffect", "Lcom/pelrotia/matchmaker/bean/eventbean/BasePAGWrapper;", "beforeEffect", "(Lcom/pelrotia/matchmaker/bean/eventbean/BasePAGWrapper;Lcom/pelrotia/matchmaker/bean/eventbean/BasePAGWrapper;)V", "getBackEffect", "()Lcom/pelrotia/matchmaker/bean/eventbean/BasePAGWrapper;", "setBackEffect", "(Lcom/pelrotia/matchmaker/bean/eventbean/BasePAGWrapper;)V", "getBeforeEffect", "setBeforeEffect", "component-net_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class PagInfo implements Serializable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private BasePAGWrapper backEffect;
    @Nullable
    private BasePAGWrapper beforeEffect;

    public PagInfo(@Nullable BasePAGWrapper backEffect, @Nullable BasePAGWrapper beforeEffect) {
        boolean[] probes = $jacocoInit();
        this.backEffect = backEffect;
        this.beforeEffect = beforeEffect;
        probes[0] = true;
    }

    @Nullable
    public final BasePAGWrapper getBackEffect() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3474, new Class[0],
                BasePAGWrapper.class);
        if (result.isSupported) {
            return (BasePAGWrapper) result.result;
        }
        boolean[] probes = $jacocoInit();
        BasePAGWrapper backEffect = this.backEffect;
        probes[1] = true;
        return backEffect;
    }

    public final void setBackEffect(@Nullable BasePAGWrapper backEffect) {
        if (PatchProxy.proxy(new Object[]{backEffect}, this, changeQuickRedirect, false, 3475,
                new Class[]{BasePAGWrapper.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.backEffect = backEffect;
        probes[2] = true;
    }

    @Nullable
    public final BasePAGWrapper getBeforeEffect() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3476, new Class[0],
                BasePAGWrapper.class);
        if (result.isSupported) {
            return (BasePAGWrapper) result.result;
        }
        boolean[] probes = $jacocoInit();
        BasePAGWrapper beforeEffect = this.beforeEffect;
        probes[3] = true;
        return beforeEffect;
    }

    public final void setBeforeEffect(@Nullable BasePAGWrapper beforeEffect) {
        if (PatchProxy.proxy(new Object[]{beforeEffect}, this, changeQuickRedirect, false, 3477,
                new Class[]{BasePAGWrapper.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.beforeEffect = beforeEffect;
        probes[4] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3478, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5234972380507264398L, "com/pelrotia/matchmaker/bean/eventbean/PagInfo", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
