/*
 * Receives stream errors and discards them, without logging or changing the UI.
 */
package com.pelrotia.matchmaker.hongniang.fragment

import io.reactivex.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        // errors are ignored
    }

}
