/*
 * Rx observer that, on each emission, asks the server to start the live push for the fragment's
 * room; the reply and any error go to empty handlers.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.CommonObserver
import io.reactivex.disposables.Disposable

/**
 * 请求服务端触发开始推流，结果忽略
 */
 class StartLivePushObserver(private val fragment: SuperCallVideoFragment): CommonObserver(){
    override fun handleNext(o: Any, d: Disposable) {
        startLivePush((o as Long?),d)
    }

    fun startLivePush( aLong: Long?,  d: Disposable) {
        // The request runs on the schedulers from TheadHelper, and both outcomes go to the
        // file-private handlers below.
        ApiHelper.getApiService().triggerStartLivePush("triggerStartLivePush",fragment.getRoomId(),1) .compose(TheadHelper.applySchedulers()).subscribe({ onSuccess(it) }, {  onError4(it)})
    }

}
/**
 * The response string is ignored.
 */
private fun onSuccess(resp: String) {

}

/**
 * Request errors are swallowed, so a failure has no visible effect.
 */
private fun onError4(e: Throwable) {

}
