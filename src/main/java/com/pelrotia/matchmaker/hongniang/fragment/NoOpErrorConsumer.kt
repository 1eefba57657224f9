/*
 * Ignores every Throwable; the @JvmField instance gives Java callers a static field.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import io.reactivex.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable>{
    @JvmField
    val instance = this

    override fun accept(t: Throwable?) {
    }

}
