/*
 * Receives the outcome of a request with a String result and ignores both the nullable result and
 * the failure.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel

import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack

class GuideSendCallback : IRequestCallBack<String> {
    override fun onSuccess(result: String?) {

    }

    override fun onFailed() {

    }

}
