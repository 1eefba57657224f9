package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;

/** The invite-follow offer: confirming sends the invite at the offered gift price. */
class InviteFollowDialogListener implements AlertUtil.DialogCallback {
    private final ChatActivity activity;
    private final String price;

    InviteFollowDialogListener(ChatActivity activity, String price) {
        this.activity = activity;
        this.price = price;
    }

    @Override
    public void negativeClick() {
    }

    @Override
    public void positiveClick() {
        activity.inviteFollow(price);
    }
}
