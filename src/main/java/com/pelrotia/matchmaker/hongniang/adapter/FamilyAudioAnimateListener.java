/*
 * Audio animation callback that, once the animation ends, calls FamilyMessageAdapter.access$9700
 * with 0 on the adapter given at construction.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.view.AudioAnimateView;

public class FamilyAudioAnimateListener extends AudioAnimateView.AnimateCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final FamilyMessageAdapter owner;

    FamilyAudioAnimateListener(FamilyMessageAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onAnimateEnd() {
        // When a patch installed through PatchProxy handles this call, the rest of the method is
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13536, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FamilyMessageAdapter.access$9700(this.owner, 0);
    }
}
