/*
 * Converts a Photon IM message whose text body holds a JSON payload into a PhotoMomMessage, saves
 * it through ImMessageHelper.saveMessage and returns it. The payload is parsed twice with Gson,
 * once as a RoomMessageEvent and once as the PhotoMomMessage itself. When the event carries an
 * imChatType, that value is merged into the payload's ext field before the raw data is stored.
 * Afterwards ext is read again so a non-empty atList can be copied onto the message's event.
 */
package com.pelrotia.matchmaker.hongniang.crypto

import com.cosmos.photon.im.PhotonIMMessage
import com.cosmos.photon.im.messagebody.PhotonIMTextBody
import com.google.gson.Gson
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.im.ImMessageHelper
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StringUtils
import org.json.JSONObject
import java.util.HashMap

object ImUtilsPhotoMessage {
    @JvmStatic
    fun toMomMessage(
        photonIMMessage: PhotonIMMessage,
        sendState: Int,
        messageType: Int = 1,
        isReceive: Int = 0
    ): PhotoMomMessage {
        // The cast assumes a text body, and its content is the JSON string; a body of any other
        // type makes the cast throw before anything is saved.
        var data = (photonIMMessage.body as PhotonIMTextBody).content
        val event = Gson().fromJson(data, RoomMessageEvent::class.java)
        val momMessage = Gson().fromJson(data, PhotoMomMessage::class.java)
        momMessage.id = photonIMMessage.id
        // chatType 1 maps to "msg" and 2 to "gmsg"; any other value takes the action from the
        // payload's eventType.
        when (photonIMMessage.chatType) {
            1 -> momMessage.action = "msg"
            2 -> momMessage.action = "gmsg"
            else -> momMessage.action = event.eventType
        }
        event?.let {
            // The raw JSON is rewritten only when imChatType is set, and data is reassigned so
            // every later step sees the merged ext.
            if (StringUtils.isNotEmpty(it.imChatType)) {
                val jsonObject = JSONObject(data)
                val extJson: JSONObject
                // An existing ext string is parsed and gains an imChatType key; without one, a new
                // one-key object is built, e.g. imChatType "x" gives {"imChatType":"x"}.
                if (StringUtils.isNotEmpty(it.ext)) {
                    extJson = JSONObject(it.ext)
                    extJson.put("imChatType", it.imChatType)
                    it.ext = extJson.toString()
                } else {
                    val params = HashMap<String, Any>()
                    params["imChatType"] = it.imChatType
                    it.ext = Gson().toJson(params)
                }
                // ext goes back in as a string, not a nested object, which is why the later read
                // accepts both forms.
                jsonObject.put("ext", it.ext)
                data = jsonObject.toString()
                momMessage.cardUrlBackup = it.imChatType
            }
        }
        momMessage.data = data
        momMessage.event = event
        momMessage.sendState = sendState
        momMessage.time = photonIMMessage.time
        momMessage.receive = isReceive
        momMessage.content = event.text
        momMessage.contentDes = event.contentDes
        momMessage.type = messageType
        momMessage.from = photonIMMessage.from
        momMessage.to = photonIMMessage.to
        try {
            // optJSONObject covers ext stored as a nested object, the optString fallback parses
            // ext stored as a string, and an empty string yields null; parse errors are caught so
            // the message is still saved.
            val dataJson = JSONObject(data)
            val extJson = dataJson.optJSONObject("ext")
                ?: dataJson.optString("ext").takeIf { it.isNotEmpty() }?.let { JSONObject(it) }
            if (extJson != null) {
                val roomMessageEvent = Gson().fromJson(extJson.toString(), RoomMessageEvent::class.java)
                // The atList from ext replaces the event's list only when it is non-empty.
                if (ListUtil.isNotEmpty(roomMessageEvent.atList)) {
                    momMessage.event.atList = roomMessageEvent.atList
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ImMessageHelper.saveMessage(momMessage)
        return momMessage
    }
}
