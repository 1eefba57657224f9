package com.pelrotia.matchmaker.widget.widgetimpl

/** The answer of a call request: its data, or the server's error code with what data came. */
interface IRequestCallBackV2<T> {
    fun onSuccess(data: T?)

    fun onFailed(code: Int, data: T?)
}
