/*
 * Receives the results that reach the end of the fragment's permission chain and passes each one
 * to handlePermissionResult. Because denials stop the chain early, the voice-room screen opens
 * only after camera, audio and location have all been granted.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.tbruyelle.rxpermissions2.Permission;
import com.pelrotia.matchmaker.hongniang.activity.CreateVoiceRoomActivity;
import com.pelrotia.matchmaker.util.HnObserver;

public class PermissionResultObserver extends HnObserver {

    public static ChangeQuickRedirect changeQuickRedirect;

    final FollowRoomFragment fragment;

    PermissionResultObserver(FollowRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHnNext(Object obj) {
        // Ignores any value that is not a Permission.
        if (!(obj instanceof Permission)) {
            return;
        }
        Permission permission = (Permission) obj;
        fragment.handlePermissionResult(permission);
        if (!permission.granted) {
        } else {
            CreateVoiceRoomActivity.start(fragment.getActivity(), "friend");
        }
    }
}
