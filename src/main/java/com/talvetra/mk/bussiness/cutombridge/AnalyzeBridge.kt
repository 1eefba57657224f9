/*
 * Handles web bridge calls for module "analyze" with action "analyzeRecord" by starting the
 * handler registered for that pair in HandlerRegistry, giving it the web view's context, the
 * wrapped params and an AnalyzeCallback; any other call returns false and is left unclaimed.
 */
package com.talvetra.mk.bussiness.cutombridge

import android.content.Context
import app.jsbridge.BridgeParams
import app.jsbridge.BridgeResponse
import app.jsbridge.HandlerRegistry
import app.jsbridge.RequestListener
import talvetra.com.mklibrary.core.base.ui.MKWebView
import talvetra.com.mklibrary.core.bridge.BaseBridge
import org.json.JSONObject

/**
 * The context argument is not stored; the handler receives webView.context instead.
 */
open class AnalyzeBridge(context: Context, webView: MKWebView) : BaseBridge(webView) {

    override fun handleAnalyze(module: String?, action: String?, params: JSONObject?): Boolean {
        if ("analyze" == module) {
            when (action) {
                "analyzeRecord" -> {
                    val analyzeRecord = HandlerRegistry.get(module, action)
                    analyzeRecord?.initialize(webView.context, BridgeParams(params), AnalyzeCallback())
                    // Reports the call as handled even when no handler is registered, because a
                    // null lookup result is skipped.
                    return true
                }
            }
        }
        return false
    }

    class AnalyzeCallback : RequestListener {

        override fun onSuccess(response: BridgeResponse?, data: JSONObject?) {}

        override fun onRequest(response: BridgeResponse?) {}

        /**
         * Only failures go on, to RequestListener's default handling; the other events are
         * dropped.
         */
        override fun onFailure(response: BridgeResponse?, error: Throwable?) {
            RequestListener.RequestListenerDefaults.onFailure(this, response, error)
        }

        override fun onCancel(response: BridgeResponse?) {}
    }
}
