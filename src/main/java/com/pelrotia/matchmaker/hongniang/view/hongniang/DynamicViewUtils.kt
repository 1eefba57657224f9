/*
 * Maps the feed's string state codes and integer follow types to drawable resource ids for item
 * borders. Both lookups are pure `when` expressions with no shared state, and each ends in an
 * `else` fallback, so any input yields a drawable.
 */
package com.pelrotia.matchmaker.hongniang.view.hongniang

import com.pelrotia.matchmaker.R

object DynamicViewUtils {
    const val STATE_1 = "1"


    const val STATE_2 = "2"

    const val STATE_3 = "3"


    const val STATE_4 = "4"


    /**
     * 超级喜欢
     */
    const val STATE_5 = "5"

    const val STATE_6 = "6"


    /**
     * States "1" and "3" both get the super-video border, while "2", "4" and any unlisted code get
     * the voice border. For example, "7" or an empty string falls through to the voice border.
     */
    fun getStateIcon(state: String): Int {
        return when (state) {
            STATE_1 -> {
                R.drawable.bg_border_dynamic_super_video
            }
            STATE_2 -> {
                R.drawable.bg_border_dynamic_voice
            }
            STATE_3 -> {
                R.drawable.bg_border_dynamic_super_video
            }
            STATE_4 -> {
                R.drawable.bg_border_dynamic_voice
            }
            STATE_5 -> {
                R.drawable.bg_border_dynamic_super_love
            }
            STATE_6 -> {
                R.drawable.bg_border_dynamic_paipai
            }
            else -> {
                R.drawable.bg_border_dynamic_voice
            }
        }
    }

    /**
     * Type 1 gives the follow-room follow background and 2 the user background. Every other value,
     * such as 0 or -1, gives the recommend background.
     */
    fun getFollowIcon(type: Int): Int {
        return when (type) {
            1 -> {
                R.drawable.bg_follow_room_follow
            }
            2 -> {
                R.drawable.bg_follow_room_user
            }
            else -> {
                R.drawable.bg_follow_room_recomend
            }
        }
    }

}
