package com.pelrotia.matchmaker.hongniang.fragment

import io.reactivex.functions.Consumer

/**
 * Like IgnoreErrorConsumer, errors are dropped but still count as handled for RxJava.
 */
object NoOpErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable?) {
    }

}
