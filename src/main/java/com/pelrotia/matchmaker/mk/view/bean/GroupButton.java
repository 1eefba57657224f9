/*
 * Models one button of a group, filled from a JSONObject. The JSON constructor resets the bubble
 * fields and hands the object to setData, which reads "iconUrl", "type" and "callback". setData
 * does not touch index, bubbleText or showBubble, so callers such as GroupButtonBean assign those
 * fields directly. Every method first passes its call to the Robust PatchProxy and returns the
 * patched result when isSupported is true; otherwise it runs its own body and marks JaCoCo probes
 * in a static array shared by all instances.
 */
package com.pelrotia.matchmaker.mk.view.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONObject;

public class GroupButton {
    /**
     * Robust hook handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage probe array, created lazily by $jacocoInit and then reused by every instance.
     */
    private static transient boolean[] $jacocoData;

    /**
     * GroupButtonBean reads type 0 as "no type of its own" and may then copy the group type onto
     * the last button.
     */
    public static final int TYPE_NORMAL = 0;// 0 正常button
    public static final int TYPE_QUANZI_NOTICE = 1;// 1 公告按钮
    public String icon;
    public String callback;
    public int index;
    public String bubbleText = null;// 气泡文案
    public boolean showBubble = false;// 是否需要显示气泡
    private int type;

    public GroupButton() {
        boolean[] probes = $jacocoInit();
        this.bubbleText = null;
        this.showBubble = false;
        probes[0] = true;
    }

    public int getType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27398, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        boolean[] probes = $jacocoInit();
        int type = this.type;
        probes[7] = true;
        return type;
    }

    public void setData(JSONObject json) {
        if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 27397, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // A null object leaves every field as it was, so a button built from null keeps icon and
        // callback null and type 0.
        if (json == null) {
            probes[3] = true;
            return;
        }
        // optString yields an empty string, not null, when "iconUrl" is absent.
        this.icon = json.optString("iconUrl");
        probes[4] = true;
        // The current type is the fallback, so a missing or non-numeric "type" keeps it; a fresh
        // button stays at 0.
        setType(json.optInt("type", this.type));
        probes[5] = true;
        this.callback = json.optString("callback");
        probes[6] = true;
    }

    public void setType(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 27399, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.type = type;
        probes[8] = true;
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27400, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String text = "GroupButton{iconUrl='" + this.icon + "', type=" + this.type + ", callback='" + this.callback + "', index=" + this.index + ", bubbleText='" + this.bubbleText + "', showBubble=" + this.showBubble + '}';
        probes[9] = true;
        return text;
    }

    public GroupButton(JSONObject json) {
        boolean[] probes = $jacocoInit();
        this.bubbleText = null;
        this.showBubble = false;
        probes[1] = true;
        setData(json);
        probes[2] = true;
    }

    /**
     * Returns the cached probe array, or asks Offline once for this class's ten probes and caches
     * them.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27401, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        probes = Offline.getProbes(-8851269689414562058L, "com/pelrotia/matchmaker/mk/view/bean/GroupButton", 10);
        $jacocoData = probes;
        return probes;
    }
}
