package com.pelrotia.matchmaker.hongniang.activity.matchvoice;

import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog;
import com.pelrotia.matchmaker.hongniang.view.ConfirmDialog;

/**
 * The "not enough hearts" dialog of the voice match end page: confirming opens the recharge
 * dialog of a voice match; cancelling only closes it.
 */
public class RechargeClickListener implements ConfirmDialog.ConfirmCallback {
    private final MatchVoiceChatEndActivity activity;

    RechargeClickListener(MatchVoiceChatEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        new RechargeNewDialog(activity, "您的爱心余额不足", "p_quickmatch_voicechat", "", "1", null,
                RechargeNewDialog.RechargeType.VoiceMatchBefor, null).show();
    }
}
