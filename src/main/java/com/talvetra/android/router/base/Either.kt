/*
 * Holds one untyped value and returns it cast to A or B on request.
 */
package com.talvetra.android.router.base

class Either<A, B>(private val any: Any) {
    companion object {
        @JvmStatic
        fun <A, B> of(any: Any): Either<A, B> {
            return Either(any)
        }
    }

    /**
     * The cast is unchecked because A is erased, so a wrong type fails only where the caller uses
     * the result.
     */
    fun asLeft(): A = any as A

    fun asRight(): A = any as A

    fun asOther(): B = any as B
}
