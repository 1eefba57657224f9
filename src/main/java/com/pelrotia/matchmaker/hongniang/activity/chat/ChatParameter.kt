/*
 * Gathers the settings for opening a chat through a chained Builder and turns them into a
 * ChatParameter whose public vars then act as mutable chat state. Each setter returns the same
 * Builder so calls chain. build() passes the Builder itself to the ChatParameter constructor,
 * which reads its getters once to fill the first five fields. The remaining fields start with
 * defaults.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat

import com.pelrotia.matchmaker.bean.UserBaseInfo
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity
import com.pelrotia.matchmaker.util.StringUtils

class ChatParameter(val builder: Builder) {

    class Builder {
        private lateinit var userProfileId: String
        private var thirdId: String? = null
        private var accostUserId: String? = null
        private var extraFlag: Boolean = false
        private var extraText: String? = null
        private var sourceFrom: String? = null
        private var extraTag: String? = null
        private lateinit var thisActivity: ChatActivity

        fun setUserProfileId(userProfileId: String): Builder {
            this.userProfileId = userProfileId
            return this
        }

        fun getUserProfileId(): String {
            return this.userProfileId
        }

        fun setActivity(activity: ChatActivity): Builder {
            this.thisActivity = activity
            return this
        }

        fun getActivity(): ChatActivity {
            return this.thisActivity
        }

        fun setSourceFrom(sourceFrom: String?): Builder {
            this.sourceFrom = sourceFrom
            return this
        }

        fun getSourceFrom(): String? {
            return this.sourceFrom
        }

        fun setExtraTag(extraTag: String?): Builder {
            this.extraTag = extraTag
            return this
        }

        fun getExtraTag(): String? {
            return this.extraTag
        }

        fun setThirdId(thirdId: String?): Builder {
            this.thirdId = thirdId
            return this
        }

        fun getThirdId(): String? {
            return this.thirdId
        }

        fun setAccostUserId(accostUserId: String): Builder {
            this.accostUserId = accostUserId
            return this
        }

        /**
         * Both setUserProfileId and setActivity must be called first. Otherwise the constructor's
         * getter calls hit an unset lateinit and throw UninitializedPropertyAccessException. Only
         * the five values that have getters reach the result.
         */
        fun build(): ChatParameter {
            return ChatParameter(this)
        }
    }

    /**
     * These values are copied once at construction. Calling the builder's setters afterwards does
     * not change them, although the builder stays reachable through the builder property.
     */
    var userProfileId: String = builder.getUserProfileId()
    var thirdId: String? = builder.getThirdId()
    /**
     * This is declared nullable even though the builder always returns a value, so it can be set
     * to null after construction.
     */
    var activity: ChatActivity? = builder.getActivity()
    var sourceFrom: String? = builder.getSourceFrom()
    var extraTag: String? = builder.getExtraTag()

    var sourceTag: String? = null
    /**
     * The paging values start at zero, and nothing in this class updates them.
     */
    var pageCount: Int = 0
    var pageIndex: Int = 0
    var pageSize: Int = 0

    // "1" when the chat was opened from the looks square, otherwise "0"; the stored value is not read back
    var looksFlag: String
        get() {
            return if (StringUtils.isEqual(sourceFrom, "from_looks_square")) {
                "1"
            } else {
                "0"
            }
        }
        set(value) {
            looksFlagValue = value
        }
    private var looksFlagValue: String = "0"
    // 1: the server checks each paid send first (ChatGiftSender.sendGift4)
    var verify: Int = 0
    var flagOne: Boolean = false
    var flagTwo: Boolean = false
    var nickName: String? = null
    var avatarUrl: String? = null
    var ageText: String? = null
    var coverUrl: String? = null
    var guarder: UserBaseInfo.Guarder? = null
    var extras: Map<Any, Any?>? = null
}
