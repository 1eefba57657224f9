/*
 * Accepts any Throwable and does nothing with it; one shared instance is used wherever an RxJava
 * error callback is needed.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import io.reactivex.functions.Consumer

/**
 * @description 错误忽略的 Consumer 实现
 */
class ErrorIgnoreConsumer<T> : Consumer<Throwable> {
    override fun accept(e: Throwable?) {

    }

    companion object {
        @JvmField
        val instance = ErrorIgnoreConsumer<Any>()
    }
}
