/*
 * Audio animation callback owned by a SendAudioHolder; when the animation ends it calls
 * FamilyMessageAdapter.access$9700 with 0 on that holder's this$0.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.view.AudioAnimateView;

public class SendAudioListener extends AudioAnimateView.AnimateCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final FamilyMessageAdapter.SendAudioHolder owner;

    SendAudioListener(FamilyMessageAdapter.SendAudioHolder holder) {
        this.owner = holder;
    }

    @Override
    public void onAnimateEnd() {
        // A patch installed through PatchProxy can take over this call, and in that case the
        // adapter call is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13591, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FamilyMessageAdapter.access$9700(this.owner.this$0, 0);
    }
}
