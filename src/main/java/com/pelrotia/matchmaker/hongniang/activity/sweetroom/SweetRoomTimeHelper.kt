/*
 * Runs a shared one-second countdown: start subscribes to an Rx interval on the io scheduler with
 * ticks delivered on the Android main thread, and the nested observer keeps the subscription and
 * lowers remainingSeconds on each tick, passing the new value to the registered callback. reset or
 * stop disposes the subscription and zeroes the count. When the count is zero on a tick and the
 * mini voice-room float is showing, the float is hidden and the room is exited.
 */
package com.pelrotia.matchmaker.hongniang.activity.sweetroom

import com.pelrotia.matchmaker.MomoKit2
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance
import com.pelrotia.matchmaker.hongniang.view.floatview.MiniVoiceRoomFloatManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object SweetRoomTimeHelper {
    /**
     * Set by StarTimerObserver.onSubscribe; reset disposes it to end the ticking.
     */
    private var disposable: Disposable? = null
    /**
     * 单位  秒
     */
    var remainingSeconds=0L
    private var callback: ((Long) -> Unit)? = null
    fun reset() {
        disposable?.let {
            if (!it.isDisposed && it != null) {
                it.dispose()
            }
        }
        remainingSeconds = 0L
        // Clearing started lets the next start call create a new interval; without it start would
        // return early forever.
        started = false
    }

    fun addSeconds(time:Long) {
        remainingSeconds+=time
    }


    fun stop() {
        reset()
    }

    fun clearCallback() {
        callback = null
    }

    fun setTimeCallback(callback: (Long) -> Unit) {
        this.callback = callback
    }

    fun start() {
        // This guard keeps repeated start calls from stacking intervals, which would count down
        // several times per second.
        if (started) return
        started = true
        Observable.interval(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StarTimerObserver())
    }

    /**
     * 标示 开始发来倒计时
     */
    private var started = false

    class StarTimerObserver() : Observer<Long> {

        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

        override fun onNext(t: Long) {
            onTick(t)
        }


        override fun onError(e: Throwable) {

        }

        fun onTick(t: Long) {
            // Example: with 2 seconds left, ticks report 1 then 0, and the tick that reaches 0
            // also runs the else branch below; later ticks at 0 skip the callback but still reach
            // that branch.
            if (remainingSeconds > 0) {
                remainingSeconds--
                callback?.invoke(remainingSeconds)
            }
            if (remainingSeconds > 0) {

            } else {
                // The room is exited only while the float is showing; otherwise the tick returns
                // and the interval keeps running.
                if (!MiniVoiceRoomFloatManager.isShowing()) {
                    return
                }
                MiniVoiceRoomFloatManager.hide(MomoKit2.getContext())
                VChatRoomHandlerInstance.instance.exitRoom("13")
            }

        }
    }

}
