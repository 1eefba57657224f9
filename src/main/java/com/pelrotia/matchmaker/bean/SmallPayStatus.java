package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\t\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0004\u0010\u0007\"\u0004\b\b\u0010\tR\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\r\u00a8\u0006\u000e", d2 = {"Lcom/pelrotia/matchmaker/bean/SmallPayStatus;", "", "time", "", "isShow", "", "(IZ)V", "()Z", "setShow", "(Z)V", "getTime", "()I", "setTime", "(I)V", "component-net_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class SmallPayStatus {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    private boolean isShow;

    private int time;


    public SmallPayStatus(int time, boolean isShow) {
        boolean[] probes = $jacocoInit();
        this.time = time;
        this.isShow = isShow;
        probes[0] = true;
    }


    public final int getTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2899,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int time = this.time;
        probes[1] = true;
        return time;
    }

    public final boolean isShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2901,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        boolean isShow = this.isShow;
        probes[3] = true;
        return isShow;
    }

    public final void setShow(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                2902, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.isShow = isShow;
        probes[4] = true;
    }

    public final void setTime(int time) {
        if (PatchProxy.proxy(new Object[]{new Integer(time)}, this, changeQuickRedirect, false, 2900,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.time = time;
        probes[2] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2903,
                new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3462690001750119127L, "com/pelrotia/matchmaker/bean/SmallPayStatus", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
