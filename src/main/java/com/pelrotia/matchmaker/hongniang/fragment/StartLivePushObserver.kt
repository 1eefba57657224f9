/*
 * RxJava observer that, on each emitted Long, calls the triggerStartLivePush API with the
 * fragment's room ID and the value 1. The request goes through the shared scheduler transformer
 * and is then subscribed. Its success and error handlers are empty companion functions, so neither
 * the response string nor a failure changes any state.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.CommonObserver
import io.reactivex.disposables.Disposable

class StartLivePushObserver(
    private val fragment: SuperVideoFragment
) : CommonObserver<Long>() {

    override fun handleNext(t: Long?, disposable: Disposable) {
        startLivePush(t, disposable)
    }

    fun startLivePush(t: Long?, disposable: Disposable) {
        // 打开流
        val observable = ApiHelper.getApiService().triggerStartLivePush(
            "triggerStartLivePush",
            fragment.getRoomId(),
            1
        )
            .compose(TheadHelper.applySchedulers())
        observable
            .subscribe(
                { onStartLivePushSuccess(it) },
                { onStartLivePushError(it) }
            )
    }

    companion object {
        // The push result is not used
        private fun onStartLivePushSuccess(it: String) {

        }

        private fun onStartLivePushError(it: Throwable?) {

        }
    }
}
