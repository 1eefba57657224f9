/*
 * Closes the sign-in screen once its coin reward animation ends: SignActivity passes itself in,
 * and the SVGA player's onFinished callback finishes that activity.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.talvetra.svgaplayer.SVGAAnimListenerAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CoinAnimEndListener extends SVGAAnimListenerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    final SignActivity activity;

    CoinAnimEndListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // When a loaded Robust patch reports isSupported, the patched code has already run and
        // finish is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9379, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.activity.finish();
    }
}
