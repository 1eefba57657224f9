package com.talvetra.mk.bussiness.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.talvetra.mk.bussiness.common.initMKPanelAnimation
import com.talvetra.mk.bussiness.cutombridge.CustomBridgeInstaller

/** Whether url asks to open as a panel over the current screen: its query has _panel=1. */
fun isPanelUrl(url: String?): Boolean {
    if (url.isNullOrEmpty()) return false
    return try {
        Uri.parse(url).getQueryParameter("_panel") == "1"
    } catch (e: Exception) {
        false
    }
}

/**
 * A web page opened as a panel: it covers the lower part of the screen (the share of the height in
 * _panel_height, percent, 60 by default), without the title bar, and slides in and out as the
 * page's _panel_anim asks.
 */
class MKCommonWebPanelActivity : BaseMKProxyActivity() {

    private val panelAnim: String?
        get() = startUrl?.let { Uri.parse(it).getQueryParameter("_panel_anim") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val percent = startUrl?.let { Uri.parse(it).getQueryParameter("_panel_height")?.toIntOrNull() }
            ?.coerceIn(10, 100) ?: 60
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels * percent / 100)
        window.setGravity(Gravity.BOTTOM)
        showHeaderBar(false)
        initMKPanelAnimation(panelAnim ?: "0")
    }

    override fun initExtraBridge() {
        mkWebView?.let { CustomBridgeInstaller.install(this, it, webViewHelper) }
    }

    override fun finish() {
        super.finish()
        initMKPanelAnimation(panelAnim ?: "0")
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String?) {
            launch(MKCommonWebPanelActivity::class.java, context, url)
        }
    }
}
