/*
 * Keeps one WebPage, placed into a parent view by attachPage, and forwards lifecycle, foreground
 * and load calls to it. Before attachPage succeeds, or after onDestroy, every forwarded call does
 * nothing.
 */
package com.talvetra.mk.bussiness.widget.d

import android.content.Context
import android.view.ViewGroup

open class PageHost(open val context: Context) {

    private var page: WebPage? = null
    private var url: String? = null

    /**
     * Does nothing unless all four arguments are non-null; the -1 layout sizes make the page fill
     * the parent.
     */
    fun attachPage(parent:ViewGroup?, url: String?, androidView: String?, page: WebPage?) {
        if(parent != null && url != null && androidView != null && page != null) {
            this.url = url
            this.page = page
            parent.addView(page, ViewGroup.LayoutParams(-1, -1))
        }
    }

    fun onCreate(androidContext: Context?) {
        page?.onCreate(androidContext)
    }

    fun onStart(androidContext: Context?) {
        page?.onStart(androidContext)
    }

    fun onResume(androidContext: Context?) {
        page?.onResume(androidContext)
    }

    fun onPause(androidContext: Context?) {
        page?.onPause(androidContext)
    }

    fun onStop(androidContext: Context?) {
        page?.onStop(androidContext)
    }

    fun onDestroy(androidContext: Context?) {
        page?.onDestroy(androidContext)
        // Clearing the reference turns later lifecycle and load calls into no-ops.
        page = null
    }

    fun setForeground(foreground: Boolean) {
        if (foreground) {
            page?.foreground()
        } else page?.background()
    }

    fun loadPageIfAllowed(flag: Boolean, oUrl: String?, url: String?) {
        if (flag) {
            // A null oUrl, or one containing .html or .js, loads url: "a/index.html" loads, while
            // "a/logo.png" is skipped.
            if (oUrl == null || oUrl.contains(".html") || oUrl.contains(".js")) {
                page?.loadUrl(url)
            }
        } else {
            page?.stopLoading()
        }
    }
}
