package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\f\u0018\u00002\u00020\u0001B#\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001c\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\r\"\u0004\b\u0011\u0010\u000f\u00a8\u0006\u0012"}, d2 = {"Lcom/pelrotia/matchmaker/bean/eventbean/BasePAGWrapper;", "Ljava/io/Serializable;", "effectLink", "", "id", "callBack", "Lcom/pelrotia/matchmaker/bean/eventbean/PagDownloadCallBack;", "(Ljava/lang/String;Ljava/lang/String;Lcom/pelrotia/matchmaker/bean/eventbean/PagDownloadCallBack;)V", "getCallBack", "()Lcom/pelrotia/matchmaker/bean/eventbean/PagDownloadCallBack;", "setCallBack", "(Lcom/pelrotia/matchmaker/bean/eventbean/PagDownloadCallBack;)V", "getEffectLink", "()Ljava/lang/String;", "setEffectLink", "(Ljava/lang/String;)V", "getId", "setId", "component-net_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BasePAGWrapper implements Serializable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private PagDownloadCallBack callBack;
    @Nullable
    private String effectLink;
    @Nullable
    private String id;

    public BasePAGWrapper(@Nullable String effectLink, @Nullable String id, @Nullable PagDownloadCallBack callBack) {
        boolean[] probes = $jacocoInit();
        this.effectLink = effectLink;
        this.id = id;
        this.callBack = callBack;
        probes[0] = true;
    }

    @Nullable
    public final String getEffectLink() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3391, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String effectLink = this.effectLink;
        probes[1] = true;
        return effectLink;
    }

    public final void setEffectLink(@Nullable String effectLink) {
        if (PatchProxy.proxy(new Object[]{effectLink}, this, changeQuickRedirect, false, 3392,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.effectLink = effectLink;
        probes[2] = true;
    }

    @Nullable
    public final String getId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3393, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String id = this.id;
        probes[3] = true;
        return id;
    }

    public final void setId(@Nullable String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 3394, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[4] = true;
    }

    @Nullable
    public final PagDownloadCallBack getCallBack() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3395, new Class[0],
                PagDownloadCallBack.class);
        if (result.isSupported) {
            return (PagDownloadCallBack) result.result;
        }
        boolean[] probes = $jacocoInit();
        PagDownloadCallBack callBack = this.callBack;
        probes[5] = true;
        return callBack;
    }

    public final void setCallBack(@Nullable PagDownloadCallBack callBack) {
        if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 3396,
                new Class[]{PagDownloadCallBack.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.callBack = callBack;
        probes[6] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3397, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(769506100732407230L, "com/pelrotia/matchmaker/bean/eventbean/BasePAGWrapper", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
