/*
 * Tracks page loading in the dialog's WebView. It shows the dialog's loadingIndicator when a page
 * starts and hides it when the page finishes or a load error is reported. On an error it also
 * shows a toast chosen by the error code. It keeps the dialog it was created for and reads that
 * dialog's package-private loadingIndicator field directly.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;

    public class PageLoadClient extends WebViewClient {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Back-reference set once in the constructor and used only to reach loadingIndicator.
         */
        final MAlertWebviewDialog dialog;

        PageLoadClient(MAlertWebviewDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (PatchProxy.isSupport(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 25608, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 25608, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE);

                return;
            }
            // ERROR_HOST_LOOKUP, inherited from WebViewClient, means the host name could not be
            // resolved, so the network message is shown. Every other code gets the generic server
            // message.
            if (errorCode == ERROR_HOST_LOOKUP) {
                ToastUtil.show(R.string.errormsg_network_unfind);
            } else {
                ToastUtil.show(R.string.errormsg_server);
            }
            // Hidden here as well so the indicator does not stay visible after a failed load. The
            // null check covers a layout without the indicator.
            if (null != dialog.loadingIndicator) {
                dialog.loadingIndicator.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (PatchProxy.isSupport(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 25609, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 25609, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE);
                return;
            }
            super.onPageStarted(view, url, favicon);
            if (null != dialog.loadingIndicator) {
                dialog.loadingIndicator.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (PatchProxy.isSupport(new Object[]{view, url}, this, changeQuickRedirect, false, 25610, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view, url}, this, changeQuickRedirect, false, 25610, new Class[]{WebView.class, String.class}, Void.TYPE);
                return;
            }
            super.onPageFinished(view, url);
            // Pairs with the show in onPageStarted; each new page start makes the indicator
            // visible again.
            if (null != dialog.loadingIndicator) {
                dialog.loadingIndicator.setVisibility(View.GONE);
            }
        }
    }
