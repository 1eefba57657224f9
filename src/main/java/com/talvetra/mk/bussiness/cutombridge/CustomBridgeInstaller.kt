package com.talvetra.mk.bussiness.cutombridge

import android.content.Context
import talvetra.com.mklibrary.core.base.ui.MKWebView
import talvetra.com.mklibrary.core.base.ui.MKWebViewHelper

/**
 * Adds the business bridges (webview and analyze) to a page: through its helper when there is one,
 * else straight to the web view.
 */
object CustomBridgeInstaller {
    @JvmStatic
    fun install(context: Context, webView: MKWebView, helper: MKWebViewHelper?) {
        for (bridge in listOf(WebViewBridge(webView), AnalyzeBridge(context, webView))) {
            if (helper != null) helper.addBridge(bridge) else webView.addBridge(bridge)
        }
    }
}
