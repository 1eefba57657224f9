/*
 * RxJava error consumer that logs the Throwable's string form through MDLog; it requires a
 * non-null Throwable.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import com.cosmos.mdlog.MDLog
import io.reactivex.functions.Consumer

object LogErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable?) {
        MDLog.e("ssssss", t!!.toString())
    }

}
