package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\t\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004\u00a8\u0006\b", d2 = {"Lcom/pelrotia/matchmaker/bean/SmallPayShowDialog;", "", "time", "", "(J)V", "getTime", "()J", "setTime", "component-net_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class SmallPayShowDialog {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    private long time;

    public SmallPayShowDialog(long time) {
        boolean[] probes = $jacocoInit();
        this.time = time;
        probes[0] = true;
    }


    public final long getTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2896,
                new Class[0], long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        boolean[] probes = $jacocoInit();
        long time = this.time;
        probes[1] = true;
        return time;
    }

    public final void setTime(long time) {
        if (PatchProxy.proxy(new Object[] {
            new Long(time)
        }, this, changeQuickRedirect, false, 2897, new Class[] {
            long.class
        }, void.class).isSupported) {

            return;
        }

        boolean[] probes = $jacocoInit();
        this.time = time;
        probes[2] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2898,
                new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2742782765424564589L, "com/pelrotia/matchmaker/bean/SmallPayShowDialog", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
