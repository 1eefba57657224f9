/*
 * Implements the Photon IM common-listener callbacks: ImHeartbeatManager registers it with itself
 * as the stored heartbeatManager, and it reports a fixed app version string.
 */
package com.pelrotia.matchmaker.hongniang.socket.room;

import com.cosmos.photon.im.PhotonIMClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ImCommonListener extends PhotonIMClient.PhotonIMCommonListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ImHeartbeatManager heartbeatManager;

    ImCommonListener(ImHeartbeatManager heartbeatManager) {
        this.heartbeatManager = heartbeatManager;
    }

    @Override
    public String onAppVersion() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23890, new Class[0], String.class);
        // Unless a loaded patch supplies the value, the same constant string is returned on every
        // call.
        return result.isSupported ? (String) result.result : "2280";
    }
}
