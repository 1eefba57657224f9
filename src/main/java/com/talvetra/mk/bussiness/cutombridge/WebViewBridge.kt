/*
 * Makes WebBridge's handleAnalyze public and passes each call unchanged to the parent
 * implementation.
 */
package com.talvetra.mk.bussiness.cutombridge

import talvetra.com.mklibrary.core.base.ui.MKWebView
import talvetra.com.mklibrary.core.bridge.WebBridge
import org.json.JSONObject

open class WebViewBridge(mkWebView: MKWebView) : WebBridge(mkWebView){

    public override fun handleAnalyze(module: String?, action: String?, params: JSONObject?): Boolean {
        return super.handleAnalyze(module, action, params)
    }

}
