/*
 * Confirming starts real-person verification from the end page, tagging the request with the
 * innerSource value "c_quickmatch_next01".
 */
package com.pelrotia.matchmaker.hongniang.activity.matchvoice;

import android.content.Intent;

import com.pelrotia.matchmaker.hongniang.activity.RealPersonAuthActivity;
import com.pelrotia.matchmaker.hongniang.view.ConfirmDialog;

/** The "verify first" dialog of the voice match end page: confirming opens real-person verification. */
public class CertifyClickListener implements ConfirmDialog.ConfirmCallback {
    /**
     * The page that starts the verification screen.
     */
    private final MatchVoiceChatEndActivity activity;

    /**
     * Package-private, so only classes in this package can create it.
     */
    CertifyClickListener(MatchVoiceChatEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(activity, RealPersonAuthActivity.class);
        intent.putExtra("innerSource", "c_quickmatch_next01");
        activity.startActivity(intent);
    }
}
