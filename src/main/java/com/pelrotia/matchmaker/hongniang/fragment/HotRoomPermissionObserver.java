/*
 * Receives the last result of the fragment's camera, audio and location permission chain, ignores
 * values that are not Permission objects, reports each result through handlePermissionResult, and
 * starts CreateVoiceRoomActivity with "friend" when it is granted.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.pelrotia.matchmaker.hongniang.activity.CreateVoiceRoomActivity;
import com.pelrotia.matchmaker.util.HnObserver;

public class HotRoomPermissionObserver extends HnObserver {
    final HotRoomFragment fragment;

    HotRoomPermissionObserver(HotRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHnNext(Object value) {
        if (!(value instanceof Permission)) {
            return;
        }
        Permission permission = (Permission) value;
        fragment.handlePermissionResult(permission);
        if (permission.granted) {
            CreateVoiceRoomActivity.start(fragment.getActivity(), "friend");
        }
    }

}
