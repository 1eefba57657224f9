/*
 * Pairs an integer message switch with a target URL string. Each field sits behind a getter and
 * setter that first hand the call to PatchProxy. They fall back to the private field only when the
 * result does not report isSupported.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class Entrance {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int msgSwitch;
    private String gotoUrl;

    public String getGotoUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1332, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return this.gotoUrl;
    }

    public int getMsgSwitch() {
        // Returns 0 if no value was ever set, because msgSwitch is a primitive int.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1330, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.msgSwitch;
    }

    public void setGotoUrl(String gotoUrl) {
        // When a patch handles the call, gotoUrl is left unchanged.
        if (PatchProxy.proxy(new Object[]{gotoUrl}, this, changeQuickRedirect, false, 1333, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.gotoUrl = gotoUrl;
    }

    public void setMsgSwitch(int msgSwitch) {
        if (PatchProxy.proxy(new Object[]{new Integer(msgSwitch)}, this, changeQuickRedirect, false, 1331, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.msgSwitch = msgSwitch;
    }
}
