/*
 * Holds two strings, a slot and log text, with plain getters and setters and a toString that
 * prints only the slot. Each method first lets Robust's PatchProxy answer the call. When the proxy
 * does not, the method runs its body and marks one JaCoCo probe from the array that $jacocoInit
 * loads once into $jacocoData.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RecordBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Not used by toString, so it never appears in the printed form.
     */
    private String logInfo;
    private String slot;

    public RecordBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public String getLogInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2284, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String logInfo = this.logInfo;
        $jacocoInit[1] = true;
        return logInfo;
    }

    public void setLogInfo(String logInfo) {
        // If the proxy handles the call, the field keeps its previous value.
        if (PatchProxy.proxy(new Object[]{logInfo}, this, changeQuickRedirect, false, 2285, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.logInfo = logInfo;
        $jacocoInit[2] = true;
    }

    public String getSlot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2286, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String slot = this.slot;
        $jacocoInit[3] = true;
        return slot;
    }

    public void setSlot(String slot) {
        if (PatchProxy.proxy(new Object[]{slot}, this, changeQuickRedirect, false, 2287, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.slot = slot;
        $jacocoInit[4] = true;
    }

    @Override
    public String toString() {
        // A supported proxy result is returned in place of the built string.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2288, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // For slot "A" the result is "slot=A" followed by a newline, and with slot unset
        // StringBuilder appends the text "null", giving "slot=null" and a newline.
        StringBuilder sb = new StringBuilder();
        sb.append("slot=");
        sb.append(this.slot);
        sb.append("\n");
        $jacocoInit[5] = true;
        return sb.toString();
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2289, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 6 covers probes 0 to 5, one each for the constructor, the four accessors
            // and toString.
            probes = Offline.getProbes(-3214121608427394584L, "com/pelrotia/matchmaker/bean/RecordBean", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
