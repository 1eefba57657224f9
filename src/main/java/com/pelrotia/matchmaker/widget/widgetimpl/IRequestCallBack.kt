package com.pelrotia.matchmaker.widget.widgetimpl

/** The answer of a call request: its data, or a failure. */
interface IRequestCallBack<T> {
    fun onSuccess(data: T?)

    fun onFailed()
}
