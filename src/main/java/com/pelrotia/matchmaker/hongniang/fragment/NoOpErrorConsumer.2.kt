package com.pelrotia.matchmaker.hongniang.fragment

import io.reactivex.functions.Consumer

class NoOpErrorConsumer<T> : Consumer<Throwable> {

    /**
     * Deliberately empty: any error, including null, is ignored.
     */
    override fun accept(t: Throwable?) {
    }

    companion object {
        @JvmField
        val instance = NoOpErrorConsumer<Any>()
    }
}
