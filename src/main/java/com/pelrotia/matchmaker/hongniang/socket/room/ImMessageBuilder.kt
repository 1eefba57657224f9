/*
 * Builds the key-value parameter maps that go with outgoing chat messages, and creates bare
 * PhotonIM message objects. buildCommonParams does the core work, and buildChatParams,
 * buildTypedParams and buildGroupParams delegate to it. buildMessageParams repeats the same keys
 * but lets the caller set the "_" entry. Every map reads device and channel values from ApiHelper
 * and the current user's avatar, sex, name and age from HiGameKit, so user data must be loaded
 * before any builder runs.
 */
package com.pelrotia.matchmaker.hongniang.socket.room

import com.cosmos.photon.im.PhotonIMMessage
import com.pelrotia.matchmaker.AppKit
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.util.StringUtils

import java.util.HashMap
import java.util.Random
import java.util.UUID

import kotlin.jvm.JvmStatic

/**
 * Builds PhotonIM messages and the parameter maps sent with them.
 */
object ImMessageBuilder {
    /**
     * Written as "server_type" into every parameter map.
     */
    const val SERVER_TYPE = "1"
    /**
     * Used only as buildChatParams' default; the other builders store whatever busiType they get,
     * null included.
     */
    const val DEFAULT_BUSI_TYPE = "2"

    /**
     * The chat screen's parameters (ChatParameter's userProfileId, thirdId, sourceFrom and
     * pageCount) are passed as values, so this builder does not depend on the chat screen.
     */
    @JvmStatic
    fun buildChatParams(
        from: String?,
        userProfileId: String?,
        thirdId: String?,
        sourceFrom: String?,
        pageCount: Int,
        text: String?,
        contentSource: String?,
        msgCost: Boolean = false,
        busiType: String = DEFAULT_BUSI_TYPE,
        type: Int = 1
    ): Map<String, Any?> {
        // The arguments map by position: thirdId fills giftNum, sourceFrom fills innerSourceV2,
        // and the page count as a string fills realPersonStatus. So pageCount 3 stores
        // "realPersonStatus" = "3", and that key is never left out for chat params.
        return buildCommonParams(
            from,
            userProfileId,
            text,
            type,
            contentSource,
            thirdId,
            busiType,
            msgCost,
            sourceFrom,
            "" + pageCount
        )
    }

    /**
     * Returns a new mutable HashMap so callers such as buildGroupParams can add keys. Null
     * arguments are stored as null values rather than omitted, except realPersonStatus.
     */
    @JvmStatic
    fun buildCommonParams(
        from: String?,
        targetId: String?,
        text: String?,
        type: Int = 1,
        contentSource: String?,
        giftNum: String?,
        busiType: String?,
        msgCost: Boolean = false,
        innerSourceV2: String?,
        realPersonStatus: String?
    ): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["server_type"] = SERVER_TYPE
        map["BUSI_type"] = busiType
        map["osType"] = "android"
        // The only conditional key: a null or empty realPersonStatus leaves it out of the map.
        if (StringUtils.isNotEmpty(realPersonStatus)) {
            map["realPersonStatus"] = realPersonStatus
        }
        map["deviceId"] = ApiHelper.device_id
        map["channelKey"] = ApiHelper.channel_key
        // Concatenating with "" stores the build code and age as strings, while "type" stays an
        // Int.
        map["innerVersion"] = "" + AppKit.getKitBuildCode()
        map["fr"] = from
        map["target_id"] = targetId
        map["text"] = text
        // The profile is dereferenced with no null check, so these reads need a current user with
        // a profile.
        map["avatar"] = HiGameKit.getInstance().getCurrentUserAvatar()
        map["sex"] = HiGameKit.getInstance().getUser().userProfile.sex
        map["username"] = HiGameKit.getInstance().getUser().userProfile.userName
        map["age"] = "" + HiGameKit.getInstance().getUser().userProfile.age
        map["contentSource"] = contentSource
        map["giftNum"] = giftNum
        // Always "msg" here; buildMessageParams takes this value from msgTag instead.
        map["_"] = "msg"
        map["type"] = type
        // With msgCost false, neither cost key is added.
        if (msgCost) {
            map["msgCostLabel"] = "1积分"
            map["msgCostType"] = "2"
        }
        map["innerSourceV2"] = innerSourceV2
        return map
    }

    @JvmStatic
    fun buildTypedParams(
        from: String?,
        targetId: String?,
        text: String?,
        contentSource: String?,
        giftNum: String?,
        busiType: String?,
        msgCost: Boolean = false,
        innerSourceV2: String?,
        realPersonStatus: String?
    ): Map<String, Any?> {
        // Always sends message type 1.
        return buildCommonParams(from, targetId, text, 1, contentSource, giftNum, busiType, msgCost, innerSourceV2, realPersonStatus)
    }

    /**
     * Builds the same keys under the same rules as buildCommonParams, except that "_" takes
     * msgTag. It builds its own map rather than delegating, so a key added to buildCommonParams
     * must be added here too.
     */
    @JvmStatic
    fun buildMessageParams(
        from: String?,
        targetId: String?,
        msgTag: String?,
        text: String?,
        type: Int = 1,
        contentSource: String?,
        giftNum: String?,
        busiType: String?,
        msgCost: Boolean = false,
        innerSourceV2: String?,
        realPersonStatus: String?
    ): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["server_type"] = SERVER_TYPE
        map["BUSI_type"] = busiType
        map["osType"] = "android"
        if (StringUtils.isNotEmpty(realPersonStatus)) {
            map["realPersonStatus"] = realPersonStatus
        }
        map["deviceId"] = ApiHelper.device_id
        map["channelKey"] = ApiHelper.channel_key
        map["innerVersion"] = "" + AppKit.getKitBuildCode()
        map["fr"] = from
        map["target_id"] = targetId
        map["text"] = text
        map["avatar"] = HiGameKit.getInstance().getCurrentUserAvatar()
        map["sex"] = HiGameKit.getInstance().getUser().userProfile.sex
        map["username"] = HiGameKit.getInstance().getUser().userProfile.userName
        map["age"] = "" + HiGameKit.getInstance().getUser().userProfile.age
        map["contentSource"] = contentSource
        map["giftNum"] = giftNum
        map["_"] = msgTag
        map["type"] = type
        if (msgCost) {
            map["msgCostLabel"] = "1积分"
            map["msgCostType"] = "2"
        }
        map["innerSourceV2"] = innerSourceV2
        return map
    }

    @JvmStatic
    fun buildGroupParams(
        from: String?,
        targetId: String?,
        text: String?,
        contentSource: String?,
        groupMode: String?,
        giftNum: String?,
        busiType: String?,
        msgCost: Boolean = false,
        innerSourceV2: String?,
        realPersonStatus: String?
    ): Map<String, Any?> {
        // Type is fixed at 1, and "groupMode" is added even when null.
        val map = buildCommonParams(from, targetId, text, 1, contentSource, giftNum, busiType, msgCost, innerSourceV2, realPersonStatus)
        map["groupMode"] = groupMode
        return map
    }

    @JvmStatic
    fun createTextMessage(from: String?, to: String?): PhotonIMMessage {
        return createMessage(from, to, 1)
    }

    @JvmStatic
    fun createCustomMessage(from: String?, to: String?): PhotonIMMessage {
        // Custom and gift messages both get chatType 2, so the message object alone does not tell
        // them apart.
        return createMessage(from, to, 2)
    }

    @JvmStatic
    fun createGiftMessage(from: String?, to: String?): PhotonIMMessage {
        return createMessage(from, to, 2)
    }

    /**
     * Each character is drawn on its own from the 62 letters and digits in base. A length of zero
     * or less leaves the loop unrun and returns "".
     */
    @JvmStatic
    fun randomString(length: Int): String {
        val base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val random = Random()
        val stringBuffer = StringBuffer()
        for (i in 0 until length) {
            // The bound 62 equals base's length, so the index stays within 0 to 61.
            val number = random.nextInt(62)
            stringBuffer.append(base[number])
        }
        return stringBuffer.toString()
    }

    @JvmStatic
    fun createEmojiMessage(from: String?, to: String?): PhotonIMMessage {
        return createMessage(from, to, 4)
    }

    /**
     * Gives each message a random UUID id and the current time in milliseconds. messageType is
     * always 2 whatever the chatType, and content is left for callers to set.
     */
    private fun createMessage(from: String?, to: String?, chatType: Int): PhotonIMMessage {
        val message = PhotonIMMessage()
        message.id = UUID.randomUUID().toString()
        message.from = from
        message.to = to
        message.time = System.currentTimeMillis()
        message.chatType = chatType
        message.messageType = 2
        return message
    }
}
