/*
 * Runs on the looper it is built with. It takes extended user info carried in a message Bundle,
 * hands it to the callback the manager registered for that request, and then drops that callback.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.UserExtInfoBean;
import com.pelrotia.matchmaker.util.MapUtil;

public class ExtInfoHandler extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    final FamilyNumberExtInfoCellInfoManager manager;

    ExtInfoHandler(FamilyNumberExtInfoCellInfoManager familyNumberExtInfoCellInfoManager, Looper looper) {
        super(looper);
        this.manager = familyNumberExtInfoCellInfoManager;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 24052, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        // The key is rebuilt as msg + "_" + uid. This matches the id getExtInfo stored the
        // callback under when that id has the form msg_uid; a message whose key has no callback is
        // ignored.
        String uid = message.getData().getString("uid");
        String msg = message.getData().getString("msg");
        message.getData().getString("source");
        String str = msg + "_" + uid;
        if (MapUtil.isNotEmpty(this.manager.callbacks) && this.manager.callbacks.get(str) != null) {
            // A null info, sent when no bean was found for the uid, removes the callback without
            // calling onSuccess or onFail.
            UserExtInfoBean userExtInfoBean = (UserExtInfoBean) message.getData().getSerializable("info");
            if (userExtInfoBean != null) {
                this.manager.callbacks.get(str).onSuccess(userExtInfoBean);
            }
            this.manager.callbacks.remove(str);
        }
    }
}
