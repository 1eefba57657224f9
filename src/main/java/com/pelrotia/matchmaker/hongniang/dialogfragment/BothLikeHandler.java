/*
 * Runs the spark replay loop for BothLikeDialogFragment: message 0 plays the effect and queues
 * another 0 two seconds later, and message 1 cancels pending ticks.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BothLikeHandler extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;

    final BothLikeDialogFragment dialogFragment;

    BothLikeHandler(BothLikeDialogFragment matchSuccessDialog) {
        dialogFragment = matchSuccessDialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15984, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (msg.what) {
            case 0:
                // Removing queued 0s before re-sending keeps at most one tick pending, even if 0
                // is also sent from elsewhere.
                removeMessages(0);
                dialogFragment.playSvgAnimation();
                sendEmptyMessageDelayed(0, 2000);
                break;
            case 1:
                removeMessages(0);
                break;
        }
    }
}
