/*
 * Hides a PAGView once its animation ends or is cancelled. Start, update and repeat callbacks do
 * nothing, and a null view is skipped.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import android.view.View
import org.libpag.PAGView

class PagAnimationListener internal constructor() : PAGView.PAGViewListener {
    override fun onAnimationUpdate(view: PAGView?) {

    }

    override fun onAnimationStart(view: PAGView?) {

    }

    override fun onAnimationRepeat(view: PAGView?) {

    }


    override fun onAnimationEnd(view: PAGView?) {
        view?.visibility = View.GONE
    }

    override fun onAnimationCancel(view: PAGView?) {
        view?.visibility = View.GONE
    }
}
