/*
 * Data-binding adapters for views. One maps a nullable flag to GONE or VISIBLE and leaves
 * visibility alone on null. The other sends clicks through an RxJava stream so repeated taps run
 * the bound command at most once per window.
 */
package com.pelrotia.matchmaker.bind.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.BindingAdapter
import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.bind.callback.BindingCommand
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

object ViewBindingAdapter2 {
    @BindingAdapter(value = ["isGone"])
    @JvmStatic fun setIsGone(view: View, isGone: Boolean?) {
        MDLog.e("BindingAdapter",view.id.toString()+"---isGone---"+isGone)
        // A null flag means no change, so the view keeps its current visibility.
        if (isGone != null) {
            val param: Int
            if (isGone) {
                param = View.GONE;
            } else {
                param = View.VISIBLE
            }
            view.visibility = param
        }
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = ["singleClick"])
    @JvmStatic
    fun setSingleClick(view: View, command: BindingCommand?) {
        var emitterRef: ObservableEmitter<Any>?
        emitterRef = null
        // Clicks are pushed through the emitter; only the first one per second reaches the command
        val observable = Observable.create<Any> { emitter -> emitterRef = emitter}.throttleFirst(1000, TimeUnit.MILLISECONDS)
        // Subscribing runs the create block here, which fills emitterRef before the click listener
        // below can use it.
        observable.subscribe({
            if (command != null) {
                command.execute()
            }
        })

        view.setOnClickListener {
            // Copied to a local so the captured var can be smart-cast after the null check.
            var emitter = emitterRef
            if (emitter != null) {
                emitter.onNext("")
            }
        }
    }
}
