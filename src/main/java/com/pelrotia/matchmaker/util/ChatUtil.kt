/*
 * Sends an event to one remote user as an IM text message whose body is a JSON map of common
 * parameters plus the event id and the current user's profile. The outcome of the send is only
 * logged.
 */
package com.pelrotia.matchmaker.util

import com.cosmos.mdlog.MDLog
import com.cosmos.photon.im.PhotonIMMessage
import com.cosmos.photon.im.messagebody.PhotonIMTextBody
import com.google.gson.Gson
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder

class ChatUtil {

    companion object {

        @JvmStatic
        fun sendEventMessage(remoteUid: String, eventValue: Int) {
            val fromUid = HiGameKit.getInstance().user.userAccount.uid
            val toUid = remoteUid
            val message: PhotonIMMessage = ImMessageBuilder.createTextMessage(fromUid, toUid)
            val textBody = PhotonIMTextBody()
            // The cast requires the returned map to be a HashMap at runtime; any other map type
            // throws ClassCastException before anything is sent.
            val dataMap = ImMessageBuilder.buildCommonParams(
                fromUid,
                toUid,
                "", 1, "", "",
                "2",
                false, "", ""
            ) as HashMap<String, Any?>
            // These puts replace any same-named entries already in the common parameters.
            dataMap["_"] = "event"
            dataMap["eventid"] = eventValue
            dataMap["callTraceId"] = Constants.callTraceId
            dataMap["avatar"] = HiGameKit.getInstance().currentUserAvatar
            dataMap["sex"] = HiGameKit.getInstance().user.userProfile.sex
            dataMap["name"] = HiGameKit.getInstance().user.userProfile.userName
            dataMap["age"] = HiGameKit.getInstance().user.userProfile.age
            val currentTimeMillis = System.currentTimeMillis()
            // The time is sent as a string of decimal epoch milliseconds, not as a number.
            dataMap["clientTime"] = currentTimeMillis.toString() +""
            // Gson leaves out null values by default, so a null avatar, name or other field drops
            // its key from the JSON.
            textBody.content = Gson().toJson(dataMap)
            message.body = textBody
            // The callback only logs the result, so a failed send is neither retried nor reported
            // to the caller.
            HnSendMessageInstance.getInstance().sendMessage(
                message
            ) { code: Int, msg: String, retTime: Long ->
                logSendResult(
                    code,
                    msg,
                    retTime
                )
            }
        }

        private fun logSendResult(code: Int, msg: String, retTime: Long) {
            MDLog.i("match_maker_im", "11111111111111111" + "code->" + code + ":msg->" + msg + ":retTime->" + retTime)
        }
    }
}
