/*
 * Dismiss callback that opens SaveAvatarActivity when UserAvatarActivity holds a pending avatar,
 * passing that avatar, the face file's absolute path and the user id, and then clears the pending
 * value.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;

public class AvatarDismissListener implements DismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final UserAvatarActivity activity;

    AvatarDismissListener(UserAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9652, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.activity.pendingAvatar == null) {
            return;
        }
        SaveAvatarActivity.Companion.start(this.activity.context, this.activity.pendingAvatar, activity.getFaceFile.getAbsolutePath(), activity.userid, 0);
        // Clearing it means a second dismiss starts nothing until the activity sets a new pending
        // avatar.
        activity.pendingAvatar = null;
    }
}
