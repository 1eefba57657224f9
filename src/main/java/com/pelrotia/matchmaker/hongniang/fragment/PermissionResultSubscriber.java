/*
 * Receives the last permission result of the chain started in requestPermissions, sends it to
 * handlePermission, and opens CreateVoiceRoomActivity in the "friend" mode when it is granted.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.pelrotia.matchmaker.hongniang.activity.CreateVoiceRoomActivity;
import com.pelrotia.matchmaker.util.HnObserver;

public class PermissionResultSubscriber extends HnObserver {
    final LoverRoomFragment owner;

    PermissionResultSubscriber(LoverRoomFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onHnNext(Object object) {
        // Items that are not a Permission are ignored.
        if(!(object instanceof Permission)) return;
        Permission p = (Permission) object;
        owner.handlePermission(p);
        if(!p.granted) return;
        CreateVoiceRoomActivity.start(owner.getActivity(), "friend");
    }
}
