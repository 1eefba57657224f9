/*
 * Receives the outcome of a request with a Unit result; both success and failure return without
 * any effect.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel

import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack

class MatchAnswerCallback : IRequestCallBack<Unit> {
    override fun onSuccess(result: Unit?) {

    }

    override fun onFailed() {

    }

}
