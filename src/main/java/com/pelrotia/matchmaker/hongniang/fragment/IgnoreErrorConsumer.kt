/*
 * RxJava error consumer that silently discards every Throwable it receives.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable>{
    override fun accept(t: Throwable?) {

    }

}
