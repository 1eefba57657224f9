/*
 * Audio animation callback that, when the animation ends, calls FamilyMessageAdapter.access$9700
 * with 0 on the adapter reached from its SendAudioHolderListener owner.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.view.AudioAnimateView;

public class SendAudioInnerListener extends AudioAnimateView.AnimateCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final SendAudioHolderListener owner;

    SendAudioInnerListener(SendAudioHolderListener listener) {
        this.owner = listener;
    }

    @Override
    public void onAnimateEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13589, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter is read through owner.this$1.this$0 when the animation ends, not stored when
        // the callback is built.
        FamilyMessageAdapter.access$9700(this.owner.this$1.this$0, 0);
    }
}
