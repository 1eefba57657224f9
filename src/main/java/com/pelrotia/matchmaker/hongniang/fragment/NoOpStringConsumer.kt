/*
 * RxJava consumer that accepts String values and discards them without action.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import io.reactivex.functions.Consumer

object NoOpStringConsumer : Consumer<String>{
    override fun accept(t: String?) {
    }

}
