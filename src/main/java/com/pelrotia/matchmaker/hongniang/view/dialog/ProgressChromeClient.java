/*
 * Chrome client that MAlertWebviewDialog installs on its WebView, keeping a reference to that
 * dialog. Its progress callback only offers the call to PatchProxy and does not call the
 * BaseWebChromeClient version. Otherwise it has no effect, so the loading indicator changes only
 * through PageLoadClient's start, finish and error handling.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.webkit.WebView;

import com.talvetra.mmutil.BaseWebChromeClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

    public class ProgressChromeClient extends BaseWebChromeClient {
        public static ChangeQuickRedirect changeQuickRedirect;

        final MAlertWebviewDialog dialog;

        ProgressChromeClient(MAlertWebviewDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (PatchProxy.isSupport(new Object[]{view, new Integer(newProgress)}, this, changeQuickRedirect, false, 25606, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, new Integer(newProgress)}, this, changeQuickRedirect, false, 25606, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE);

            }        }
    }
