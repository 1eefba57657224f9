package com.talvetra.mk.bussiness.widget.d

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import talvetra.com.mklibrary.core.base.ui.MKWebView

/**
 * The loading page laid over a web page when the app's page delegate gives none: a spinner on the
 * page's background (white on a full screen, see-through in a dialog). It reloads and stops through
 * the page's own web view.
 */
class DefaultWidgetDelegate(
    context: Context,
    private val mkWebView: MKWebView,
    isUsedInDialog: Boolean
) : WebPage(context) {

    init {
        setBackgroundColor(if (isUsedInDialog) Color.TRANSPARENT else Color.WHITE)
        addView(ProgressBar(context), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Hidden until the screen brings it forward for a load.
        background()
    }

    override fun loadUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            mkWebView.loadUrl(url)
        }
    }

    override fun stopLoading() {
        mkWebView.stopLoading()
    }
}
