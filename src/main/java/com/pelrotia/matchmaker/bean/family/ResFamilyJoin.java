/*
 * Result of a family join attempt, holding a success flag, whether to show a toast, the toast text
 * and the address to go to after success. Each accessor, toString and $jacocoInit first asks
 * PatchProxy for a replacement and returns it when supported. Otherwise it reads or writes its
 * field and marks one coverage slot. Because the fields are public, direct writes bypass the
 * setters and their probes.
 */
package com.pelrotia.matchmaker.bean.family;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ResFamilyJoin implements Serializable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 加入族群成功or失败
     */
    public boolean success;
    /**
     * 是否显示toast
     */
    public boolean showToast;
    /**
     * 对应的描述
     */
    public String toast;
    /**
     * 成功后需要前往的地址
     */
    public String successGoto;

    public boolean isSuccess() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3749, new Class[0],
                boolean.class);
        if (result.isSupported) {
            // The proxy's Object result is cast to Boolean and unboxed to the primitive return
            // type.
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        boolean value = this.success;
        probes[2] = true;
        return value;
    }

    public void setSuccess(boolean success) {
        // The boolean is packed as a Byte, 1 for true and 0 for false, to fit the Object array,
        // while the Class array still declares boolean.class. For example, setSuccess(true) passes
        // Byte 1.
        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                3750, new Class[]{boolean.class}, void.class).isSupported) {
            // When the patch handles the call, the field is left unchanged.
            return;
        }
        boolean[] probes = $jacocoInit();
        this.success = success;
        probes[3] = true;
    }

    public boolean isShowToast() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3751, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        boolean value = this.showToast;
        probes[4] = true;
        return value;
    }

    public void setShowToast(boolean showToast) {
        // The flag is packed the same way as in setSuccess, with Byte 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(showToast ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                3752, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.showToast = showToast;
        probes[5] = true;
    }

    public String getToast() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3753, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String value = this.toast;
        probes[6] = true;
        return value;
    }

    public void setToast(String toast) {
        // A String fits the Object array directly, so no boxing is needed, and null is passed
        // through.
        if (PatchProxy.proxy(new Object[]{toast}, this, changeQuickRedirect, false, 3754, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.toast = toast;
        probes[7] = true;
    }

    public String getSuccessGoto() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3755, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String value = this.successGoto;
        probes[8] = true;
        return value;
    }

    public void setSuccessGoto(String successGoto) {
        // successGoto is passed as is, with no check on its form or on success being true.
        if (PatchProxy.proxy(new Object[]{successGoto}, this, changeQuickRedirect, false, 3756,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.successGoto = successGoto;
        probes[9] = true;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3757, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        // Only the two strings are quoted. For example, true, false, "ok" and null gives
        // ResFamilyJoin{success=true, showToast=false, toast='ok', successGoto='null'}.
        String text = "ResFamilyJoin{success=" + this.success + ", showToast=" + this.showToast + ", toast='" + this.toast + '\'' + ", successGoto='" + this.successGoto + '\'' + '}';
        probes[10] = true;
        return text;
    }

    /**
     * This constructor stores all four values with no checks, so showToast may be true while toast
     * is null.
     */
    public ResFamilyJoin(boolean success, boolean showToast, String toast, String successGoto) {
        boolean[] probes = $jacocoInit();
        this.success = success;
        this.showToast = showToast;
        this.toast = toast;
        this.successGoto = successGoto;
        probes[0] = true;
    }

    /**
     * The empty constructor leaves both flags false and both strings null.
     */
    public ResFamilyJoin() {
        $jacocoInit()[1] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3758, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The eleven slots are 0 and 1 for the constructors, 2 to 9 for the eight accessors in
        // order, and 10 for toString.
        boolean[] probes = Offline.getProbes(3118797565009186426L, "com/pelrotia/matchmaker/bean/family/ResFamilyJoin", 11);
        $jacocoData = probes;
        return probes;
    }
}
