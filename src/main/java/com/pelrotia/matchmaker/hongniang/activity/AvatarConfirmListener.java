/*
 * Dialog callback for UserAvatarActivity: the negative button finishes that activity, while the
 * positive button returns without acting. Each method first offers the call to PatchProxy and
 * stops there if a redirect in changeQuickRedirect handles it.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;

public class AvatarConfirmListener implements AlertUtil.DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Activity this callback closes, set once by the package-private constructor.
     */
    final UserAvatarActivity activity;

    AvatarConfirmListener(UserAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void positiveClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9635, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void negativeClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9636, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        activity.finish();
    }
}
