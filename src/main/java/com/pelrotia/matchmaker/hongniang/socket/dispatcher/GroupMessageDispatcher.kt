/*
 * Turns incoming group IM text payloads into stored family-chat messages and app events. dispatch
 * drops empty payloads and those containing "&quot;". It moves payloads addressed to the current
 * user into a one-to-one session. Everything else is parsed into a RoomMessageEvent and wrapped in
 * a PhotoMomMessage. For messages sent by others, or any "event" payload, the stages run in a
 * fixed order: fillMessageFields, handleSystemEvent, handleFamilyEnter, processGroupMentions,
 * refreshSessionState. That one mutable message is the only state they share. Later stages read
 * fields that earlier ones set, such as event.groupMode, event.ext, displayType and loading, so
 * the order cannot change.
 */
package com.pelrotia.matchmaker.hongniang.socket.dispatcher

import android.os.Bundle

import com.cosmos.mdlog.MDLog
import com.cosmos.photon.im.PhotonIMMessage
import com.cosmos.photon.im.messagebody.PhotonIMTextBody
import com.google.gson.Gson
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.bean.FamilyDelayRedBagBean
import com.pelrotia.matchmaker.bean.eventbean.FamilyActiveRefreshEvent
import com.pelrotia.matchmaker.bean.eventbean.FamilyEnterApplyPass
import com.pelrotia.matchmaker.bean.eventbean.FamilySendRedEvent
import com.pelrotia.matchmaker.bean.eventbean.RefreshLikeMeItemEvent
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.bean.eventbean.UpdateTreasuryRedDotEvent
import com.pelrotia.matchmaker.bean.family.FamilyMsgAt
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.adapter.FamilyCellInfoManager
import com.pelrotia.matchmaker.hongniang.bean.FamilyInfoBean
import com.pelrotia.matchmaker.hongniang.crypto.ImUtilsPhotoMessage
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO
import com.pelrotia.matchmaker.hongniang.im.MessageUtils
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage
import com.pelrotia.matchmaker.hongniang.im.beans.Session
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.hongniang.utils.LocalMessageHelper
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StringUtils

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Stateless singleton; each call works only on the payload and the PhotonIMMessage passed in, plus
 * app-wide singletons such as HiGameKit, DistributeDAO and SessionCacheUtil.
 */
object GroupMessageDispatcher {

    fun dispatch(data: String, photonIMMessage: PhotonIMMessage) {
        MDLog.i("match_maker_im_group", "$data : ${Thread.currentThread().name}")
        if (StringUtils.isEmpty(data)) return
        // Any payload containing the literal "&quot;" is dropped before it is parsed, so such
        // messages are never stored or shown.
        if (data.contains("&quot;")) return
        // A family card sent to a friend (FamilyNumberChoiceActivity) is addressed to that user:
        // it is kept in the one-to-one chat with its sender as a family card (117).
        if (photonIMMessage.to == HiGameKit.getInstance().currentUserHiID) {
            // Switching chatType to 1 and stamping displayType "117" into the body JSON makes the
            // message convert as a single-chat card. A payload that is not a JSON object throws
            // here.
            photonIMMessage.chatType = 1
            (photonIMMessage.body as PhotonIMTextBody).content = JSONObject(data).put("displayType", "117").toString()
            // This message skips the group pipeline entirely, so it is never written through
            // DistributeDAO by this dispatcher.
            SessionCacheUtil.handleIncomingMessage(ImUtilsPhotoMessage.toMomMessage(photonIMMessage, 0, 117, 1))
            return
        }

        val message = PhotoMomMessage()
        val roomMsgEvent = Gson().fromJson(data, RoomMessageEvent::class.java)
        // Gson returns null for input it reads as empty, so nothing is dispatched in that case.
        roomMsgEvent?:return
        // Echoes of the current user's own chat lines are ignored. System payloads with eventType
        // "event" are always processed, even when the current user sent them.
        if (photonIMMessage.from != HiGameKit.getInstance().currentUserHiID || roomMsgEvent.eventType == "event") {
            message.photoIndex = 1
            fillMessageFields(message, roomMsgEvent, photonIMMessage, data)
            // A true result means the event was consumed (stored, posted or dropped), so the
            // storing and session stages below must not run again.
            if (handleSystemEvent(roomMsgEvent, message)) {
                return
            }
            handleFamilyEnter(roomMsgEvent, message)
            processGroupMentions(message)
            refreshSessionState(message)
        }
    }

    private fun fillMessageFields(message: PhotoMomMessage, roomMsgEvent: RoomMessageEvent, msg: PhotonIMMessage, data: String) {
        message.event = roomMsgEvent
        message.from = msg.from
        message.to = msg.to
        message.id = msg.id
        // The action "gmsg" is later one of the inputs to Session.getSessionID in
        // refreshSessionState.
        message.action = "gmsg"
        message.receive = 1
        message.data = data
        message.time = msg.time
        message.content = roomMsgEvent.text
        message.type = roomMsgEvent.type
        if (StringUtils.isNotEmpty(roomMsgEvent.sex)) {
            message.sex = roomMsgEvent.sex
        }
    }

    // Returns true when the event is fully handled and no further processing is needed
    private fun handleSystemEvent(roomMsgEvent: RoomMessageEvent, message: PhotoMomMessage): Boolean {
        // Only payloads with eventType "event" take this path; ordinary chat messages return false
        // and continue down the pipeline unchanged.
        if (roomMsgEvent.eventType != "event") return false
        val bundle = Bundle()
        bundle.putString("data", message.data)
        // Every system event is first offered to MessageManage. If that registry knows the
        // eventid, handling ends there and the cases below are skipped.
        MessageManage.dispatch(bundle, roomMsgEvent.eventid)
        if (MessageManage.containsEvent(roomMsgEvent.eventid)) return true
        when (roomMsgEvent.eventid) {
            // eventid arrives as a string, so each ImEvent id is converted with toString before
            // comparing.
            ImEvent.ENTER_GROUP.eventId.toString() -> {
                // Joining the group yourself produces no stored message; other members' joins
                // continue with type 11.
                if (message.from == HiGameKit.getInstance().currentUserHiID) return true
                message.type = 11
            }
            // Quit events are consumed without storing anything.
            ImEvent.QUIT_GROUP.eventId.toString() -> return true
            ImEvent.RECIVE_FAMILY_CHAT_RED_PAPER.eventId.toString() -> {
                MDLog.i("---------->", "family redbag")
                val jsData = JSONObject(message.data)
                val bagType = jsData.optString("bagType")
                val jsExt = jsData.optJSONObject("ext")
                val type = jsExt.optInt("startType")
                val time = jsExt.optLong("delayTime")
                val id = jsExt.optString("bagId")
                // For bagType "1" a FamilyDelayRedBagBean is posted first. If the current user is
                // the bag's uid, the message is stored as sent (receive 0), cached, announced with
                // FamilySendRedEvent, and the pipeline stops. Other users' bags fall through as
                // received.
                if (StringUtils.isEqual("1", bagType)) {
                    EventBus.getDefault().post(FamilyDelayRedBagBean(id, time, type))
                    message.event.displayType = "115"
                    if (roomMsgEvent.uid == HiGameKit.getInstance().currentUserHiID) {
                        message.receive = 0
                        DistributeDAO.getInstance().insertMessage(message)
                        message.event.friend = 5
                        message.event.groupMode = "1"
                        SessionCacheUtil.handleIncomingMessage(message)
                        EventBus.getDefault().post(FamilySendRedEvent(message))
                        return true
                    } else {
                        message.receive = 1
                    }
                } else if (StringUtils.isEqual("2", bagType)) {
                    // bagType "2" clears from, so the message carries no sender. Any other bagType
                    // keeps the fields set by fillMessageFields.
                    message.event.displayType = "116"
                    message.from = ""
                    message.event.friend = 5
                    message.event.groupMode = "1"
                }
                // After processMessage the case still returns false, so handleFamilyEnter and the
                // later stages also run for red-bag messages that reach here.
                MessageUtils.processMessage(message)
            }
            ImEvent.FAMILY_MSG_ENTER.eventId.toString() -> {
                message.type = 23
                message.from = roomMsgEvent.fr
                // ext becomes {"atName": username}. In processGroupMentions that JSON has no atUid
                // or atList, so the message reaches the session cache with displayType unchanged,
                // unless it is 101, which becomes 14, or 105.
                val nameMap: MutableMap<String, String> = HashMap()
                nameMap["atName"] = message.event.username
                message.event.ext = Gson().toJson(nameMap)
                message.event.atName = message.event.username
                message.event.friend = 5
                message.event.groupMode = "1"
            }
            ImEvent.FAMILY_COMMON_CARD.eventId.toString() -> {
                try {
                    // Type 144 marks a card sent by the current user and 143 one from someone
                    // else; receive is 1 either way. A JSON failure is only logged, and the case
                    // still returns false with whatever fields were already set.
                    if (roomMsgEvent.fr == HiGameKit.getInstance().currentUserHiID) {
                        message.receive = 1
                        message.type = 144
                    } else {
                        message.receive = 1
                        message.type = 143
                    }
                    val jsData = JSONObject(message.data)
                    val datas = jsData.optString("cardTitle")
                    message.from = roomMsgEvent.fr
                    message.event.ext = message.data
                    message.event.text = datas
                    message.event.friend = 5
                    message.event.groupMode = "1"
                } catch (e: Exception) {
                    LogEventUtils.logEvent("family_common_fail", e.message.toString())
                    e.printStackTrace()
                }
            }
            // Rank refreshes only post FamilyActiveRefreshEvent and are never stored as chat
            // messages.
            ImEvent.FAMILY_REFRESH_RANK_INFO.eventId.toString() -> {
                val jsData = JSONObject(message.data)
                val familyId = jsData.optString("familyId")
                val weekRank = jsData.optString("weekRank")
                val weekActiveVal = jsData.optString("weekActiveVal")
                val vaultStr = jsData.optString("vaultMsg")
                EventBus.getDefault().post(FamilyActiveRefreshEvent(weekRank, weekActiveVal, familyId, vaultStr))
                return true
            }
            ImEvent.FAMILY_CALL_ALL_MEMBER.eventId.toString() -> {
                val jsData = JSONObject(message.data)
                val array = jsData.optJSONArray("uids")
                // The message is stored as type 37 only when the current user's id appears in
                // uids. For example, uids ["a","b"] with current user "b" matches at i = 1.
                // Otherwise nothing is stored; both paths return true.
                if (array != null && array.length() > 0) {
                    for (i in 0 until array.length()) {
                        if (StringUtils.isEqual(HiGameKit.getInstance().currentUserHiID, array[i].toString())) {
                            message.type = 37
                            message.event.friend = 5
                            message.event.groupMode = "1"
                            message.event.displayType = "37"
                            DistributeDAO.getInstance().insertMessage(message)
                            return true
                        }
                    }
                }
                return true
            }
            ImEvent.FAMILY_MEMEBER_MEDAL_CHANGE.eventId.toString() -> {
                var newMemberTags: FamilyInfoBean.NewTagBean? = null
                try {
                    // A malformed payload leaves newMemberTags null, which the null check below
                    // treats as having no new tags.
                    newMemberTags = Gson().fromJson(message.data, FamilyInfoBean.NewTagBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    newMemberTags = null
                }
                val list: Map<String, List<String>>? = newMemberTags?.newTags
                val hasNewTags: Boolean
                if (list == null) {
                    hasNewTags = false
                } else {
                    hasNewTags = list.isNotEmpty()
                }
                // The bean is posted only for a non-null, non-empty newTags map; the event is
                // consumed either way.
                if (!hasNewTags) return true
                EventBus.getDefault().post(newMemberTags)
                return true
            }
            // Treasury changes are stored and raise the treasury red dot. They never pass through
            // SessionCacheUtil here, so the session list is not updated by this path.
            ImEvent.FAMILY_TREASURY_CHANGE.eventId.toString() -> {
                message.type = 35
                message.event.ext = message.data
                message.event.friend = 5
                message.event.groupMode = "1"
                EventBus.getDefault().post(UpdateTreasuryRedDotEvent(true))
                DistributeDAO.getInstance().insertMessage(message)
                return true
            }
            ImEvent.FAMILY_MSG_LEADER.eventId.toString() -> {
                // The RefreshLikeMeItemEvent carries the leader event id and the username before
                // the message is stored as type 23.
                EventBus.getDefault().post(RefreshLikeMeItemEvent(5, "", ImEvent.FAMILY_MSG_LEADER.eventId.toString(), message.event.username))
                message.type = 23
                message.event.friend = 5
                message.event.groupMode = "1"
                DistributeDAO.getInstance().insertMessage(message)
                return true
            }
            ImEvent.FAMILY_MSG_QUIT.eventId.toString() -> {
                message.type = 23
                message.event.friend = 5
                message.event.groupMode = "1"
                DistributeDAO.getInstance().insertMessage(message)
                return true
            }
            // As with the leader and quit cases, the message is only persisted through
            // DistributeDAO and the pipeline stops.
            ImEvent.RECEIVE_SYSTEM_COMMON_MSG.eventId.toString() -> {
                message.type = 37
                message.event.friend = 5
                message.event.groupMode = "1"
                DistributeDAO.getInstance().insertMessage(message)
                return true
            }
            ImEvent.RECEIVE_FAMILY_FEED_MESSAGE.eventId.toString() -> {
                // Type 39 marks a feed item from the current user and 38 one from someone else.
                // The full payload is kept in ext and a fixed text is shown; the case then
                // continues into storage and mention handling.
                if (roomMsgEvent.fr == HiGameKit.getInstance().currentUserHiID) {
                    message.receive = 1
                    message.type = 39
                } else {
                    message.receive = 1
                    message.type = 38
                }
                message.from = roomMsgEvent.fr
                message.event.ext = message.data
                message.event.text = "新动态"
                message.event.friend = 5
                message.event.groupMode = "1"
            }
            // Welcome messages are stored as type 35 with the raw payload in ext and are not
            // cached as a session message here.
            ImEvent.RECEIVE_WELCOME_ENTER_FAMILY_MSG.eventId.toString() -> {
                message.type = 35
                message.event.ext = message.data
                message.event.friend = 5
                message.event.groupMode = "1"
                DistributeDAO.getInstance().insertMessage(message)
                return true
            }
            ImEvent.FAMILY_YESTERDAY_TOP3.eventId.toString(),
            ImEvent.FAMILY_LAST_WEEK_TOP3.eventId.toString() -> {
                message.type = 23
                // Because groupMode is set to "1" here, processGroupMentions later replaces
                // loading with the value derived from the "FamilyIsOPen" preference.
                message.loading = true
                message.event.username = ""
                message.event.friend = 5
                message.event.groupMode = "1"
            }
            else -> return true
        }
        // Reached only by the cases that fall out of the when. Unknown eventids hit the else
        // branch, which returns true, so they are dropped.
        return false;
    }

    private fun handleFamilyEnter(roomMsgEvent: RoomMessageEvent, message: PhotoMomMessage) {
        // displayType "101" from the payload is shown as "14"; other values pass through
        // unchanged.
        if (StringUtils.isEqual(roomMsgEvent.displayType, "101")) {
            message.event?.displayType = "14"
        }
        if (StringUtils.isEqual(ImEvent.FAMILY_MSG_ENTER.eventId.toString(), roomMsgEvent.eventid)) {
            // A join event whose fr is the current user is not written to the database, but it is
            // still sent locally and announced. FamilyEnterApplyPass carries the from id that
            // handleSystemEvent copied from fr.
            if (message.event.fr != HiGameKit.getInstance().currentUserHiID) {
                DistributeDAO.getInstance().insertMessage(message)
            }
            LocalMessageHelper.sendGroupMessage(message)
            EventBus.getDefault().post(FamilyEnterApplyPass().apply { userId = message.from })
            return
        }
        // Every other message that got this far is persisted before mention handling and caching.
        DistributeDAO.getInstance().insertMessage(message)
    }

    private fun processGroupMentions(message: PhotoMomMessage) {
        if (message.event == null) {
            message.event!!.friend = 2
        } else if (StringUtils.isEqual(message.event.groupMode, "1")) {
            message.event.friend = 5
            // loading is true only when the stored "FamilyIsOPen" value is "0". The default "1"
            // keeps it false, which lets refreshSessionState notify.
            message.loading = SpUtil.getString(GameApplication.getContext(), "FamilyIsOPen", "1") == "0" //false表示家族开放
        } else {
            message.event.friend = 2
        }

        // Each path from here ends in one handleIncomingMessage call. Messages without ext, or
        // outside groupMode "1", are cached as they are.
        if (message.event == null) {
            SessionCacheUtil.handleIncomingMessage(message)
            return
        }
        if (!StringUtils.isNotEmpty(message.event.ext)) {
            SessionCacheUtil.handleIncomingMessage(message)
            return
        }
        if (!StringUtils.isEqual(message.event.groupMode, "1")) {
            SessionCacheUtil.handleIncomingMessage(message)
            return
        }
        // ext must be valid JSON here; a non-JSON ext throws and the message is never cached.
        val extObject = JSONObject(message.event.ext)
        MDLog.e("jarek", "Message GOt:$extObject")
        //被删除消息
        if (StringUtils.isNotEmpty(message.event.displayType)
                && StringUtils.isEqual(message.event.displayType, "105")
        ) {
            val reRemoteId = extObject.optString("remoteID")
            //不是被删除的用户
            if (!StringUtils.isEqual(reRemoteId, HiGameKit.getInstance().currentUserHiID)) {
                SessionCacheUtil.handleIncomingMessage(message)
                return
            }
            // A 105 removal notice whose remoteID is the current user is shown as "25"; notices
            // about other users keep "105".
            message.event.displayType = "25"
            SessionCacheUtil.handleIncomingMessage(message)
            return
        }
        // When atUid is the current user, displayType becomes "24". A non-empty atList below
        // overrides that with "142"; for example, atUid equal to the current user plus two list
        // entries ends as "142".
        val atUid = extObject.optString("atUid")
        //如果@的是自己
        if (StringUtils.isEqual(atUid, HiGameKit.getInstance().currentUserHiID)) {
            message.event.displayType = "24"
        }
        val jsonArray = extObject.optJSONArray("atList")
        if (jsonArray == null || jsonArray.length() <= 0) {
            SessionCacheUtil.handleIncomingMessage(message)
            return
        }
        val atList = mutableListOf<FamilyMsgAt>()
        for (i in 0 until jsonArray.length()) {
            // Entries that are not JSON objects are skipped, so atList can be shorter than the
            // JSON array.
            val obj = jsonArray.optJSONObject(i) ?: continue
            val beanAt = FamilyMsgAt(obj)
            atList.add(beanAt)
        }
        message.event.atList = atList
        message.event.displayType = "142"
        MDLog.e("jarek", "Message At Got:$extObject")
        SessionCacheUtil.handleIncomingMessage(message)
    }

    private fun refreshSessionState(message: PhotoMomMessage) {
        // The session id comes from the action "gmsg" and the message's display content. If that
        // session is already open, no new-message notification is raised.
        val sessionFFFToken = Session.getSessionID(message.action, message.displayContent)
        if (SessionCacheUtil.isCurrentSession(sessionFFFToken)) {
            return
        }
        // loading carries the family-closed flag set in processGroupMentions, so no notification
        // is raised while it is true.
        if (message.loading) {
            return
        }
        // message.to must match the family FamilyCellInfoManager holds; messages for another group
        // never notify.
        if (!FamilyCellInfoManager.getInstance().isSameFamily(message.to)) {
            return
        }
        if (message.event == null) return
        if (!StringUtils.isEqual(message.event.groupMode, "1")) return

        // This is reached only after every check above passes, so only family-mode (groupMode "1")
        // messages outside the open session trigger notifyNewMessage.
        MessageUtils.notifyNewMessage()
    }
}
