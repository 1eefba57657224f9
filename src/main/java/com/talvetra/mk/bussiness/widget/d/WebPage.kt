package com.talvetra.mk.bussiness.widget.d

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * A native page laid over the web view (loading state, error page). PageHost attaches it and
 * passes on the screen's lifecycle; foreground shows it and background hides it.
 */
abstract class WebPage(context: Context) : FrameLayout(context) {

    open fun onCreate(context: Context?) {}

    open fun onStart(context: Context?) {}

    open fun onResume(context: Context?) {}

    open fun onPause(context: Context?) {}

    open fun onStop(context: Context?) {}

    open fun onDestroy(context: Context?) {}

    open fun foreground() {
        visibility = View.VISIBLE
    }

    open fun background() {
        visibility = View.GONE
    }

    /** Loads url in the page's web view, e.g. to retry after an error. */
    abstract fun loadUrl(url: String?)

    abstract fun stopLoading()
}
