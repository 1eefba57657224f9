/*
 * Observes permission results for the chat screen. For each emitted item that is a Permission, it
 * hides the permission explanation and, if that permission was granted, calls access$11000 on the
 * ChatActivity.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tbruyelle.rxpermissions2.Permission;
import com.pelrotia.matchmaker.bean.ShowPermissionDesc;
import com.pelrotia.matchmaker.util.HnObserver;

import org.greenrobot.eventbus.EventBus;

public class PermissionObserver extends HnObserver<Object> {

    PermissionObserver(ChatActivity outer) {
        this.outer = outer;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatActivity outer;


    @Override
    public void onHnNext(Object t2) {


        if (PatchProxy.proxy(new Object[]{t2}, this, changeQuickRedirect, false, 10608, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Items of any other type are ignored and the explanation stays as it is.
        if (t2 instanceof Permission) {
            EventBus.getDefault().post(new ShowPermissionDesc(false));
            Permission permission = (Permission) t2;
            // On denial nothing else happens, but the explanation has already been hidden.
            if (permission.granted) {
                ChatActivity.access$11000(outer);
            }
        }
    }
}
