/*
 * Serves as an RxJava error consumer that silently swallows every throwable.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import io.reactivex.functions.Consumer

object ErrorIgnorer : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        // 错误忽略不处理
    }
}
