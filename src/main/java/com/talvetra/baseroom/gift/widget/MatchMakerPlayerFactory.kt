/*
 * Builds effect players for gift animations, choosing the implementation by an integer type.
 * Callers create a Builder with a Context, optionally set a type and a GiftView, then call build,
 * which hands off to createPlayer.
 */
package com.talvetra.baseroom.gift.widget

import android.content.Context
import com.talvetra.velib.effect.EffectPlayer
import com.talvetra.velib.effect.IEffectPlayer
import com.dorviria.xeengine.gift.GiftView

class MatchMakerPlayerFactory private constructor(builder: Builder?) {
    class Builder(var context: Context) {
        var mType: Int = TYPE_XMEDIA_PLAYER

        var mGiftView: GiftView? = null

        fun build(): IEffectPlayer? {
            return createPlayer()
        }

        fun setType(type: Int): Builder {
            mType = type
            return this
        }

        fun setGiftView(giftView: GiftView?): Builder {
            this.mGiftView = giftView
            return this
        }

        /**
         * Type 1 gives an XMediaPlayer. If no GiftView was set, one is created from the context
         * and kept in mGiftView, so later calls reuse it. Every other type, including 2, gives an
         * EffectPlayer.
         */
        fun createPlayer(): IEffectPlayer? {
            return if (mType == TYPE_XMEDIA_PLAYER) {
                if (mGiftView == null) {
                    mGiftView = GiftView(context)
                    return XMediaPlayer(context, mGiftView!!)
                }
                XMediaPlayer(context, mGiftView!!)
            } else if (mType == TYPE_EFFECT_PLAYER) {
                return EffectPlayer(context)
            } else EffectPlayer(context)
        }
    }

    companion object {
        val TYPE_XMEDIA_PLAYER = 1
        val TYPE_EFFECT_PLAYER = 2
    }
}
