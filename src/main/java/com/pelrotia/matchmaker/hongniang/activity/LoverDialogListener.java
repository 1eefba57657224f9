package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.util.StringUtils;

/**
 * The couple dialog on a profile: "去主页" opens the lover's profile; "解除情侣关系" asks to confirm,
 * or explains the 15-day lock while the pair is younger than that.
 */
class LoverDialogListener implements AlertUtil.DialogCallback {
    private final PersonProfiler2Activity activity;

    LoverDialogListener(PersonProfiler2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void positiveClick() {
        PersonProfiler2Activity.startProfileWithSource(activity, activity.loverUid, 16, "ownpage001");
    }

    @Override
    public void negativeClick() {
        int days = activity.lover == null ? 0 : StringUtils.toInt(activity.lover.loverTime);
        if (days < 15) {
            activity.showLoverLockDialog(days);
        } else {
            activity.showUnbindConfirmDialog(days);
        }
    }
}
