package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;

/** The last confirmation before a couple is unbound: confirming sends the unbind request. */
class UnbindConfirmListener implements AlertUtil.DialogCallback {
    private final PersonProfiler2Activity activity;

    UnbindConfirmListener(PersonProfiler2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void positiveClick() {
        activity.unbindLover2();
    }

    @Override
    public void negativeClick() {
    }
}
