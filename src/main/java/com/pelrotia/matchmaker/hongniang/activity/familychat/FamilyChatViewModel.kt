package com.pelrotia.matchmaker.hongniang.activity.familychat

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.UserCenter
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService
import com.pelrotia.matchmaker.hongniang.im.MessageUtils
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import kotlin.math.ceil

/**
 * A family's group chat (FamilyChatActivity): its name and state line, and its messages as the
 * database keeps them, a page of 20 at a time, older ones on each pull.
 */
class FamilyChatViewModel : BaseViewModel() {

    val nameText = MutableLiveData<String>()
    val statusText = MutableLiveData<String>()
    val refreshingData = MutableLiveData(false)

    /** All the messages shown, oldest first. */
    val messages = MutableLiveData<List<PhotoMomMessage>>(emptyList())

    /** The page that the last load added (oldest first), and the smallest id shown before it (-1: none). */
    var lastPage: List<PhotoMomMessage> = emptyList()
        private set
    var lastMessageId = -1
        private set

    var familyId: String? = null

    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener { loadHistory() }

    /** The family's name from the server, as its detail screen shows it. */
    fun loadName() {
        addDisposable(ApiHelper.getApiService().familyProfile(familyId)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ nameText.value = it.name }, {}))
    }

    /** Adds the page of messages older than those shown. */
    fun loadHistory() {
        val shown = messages.value ?: emptyList()
        lastMessageId = shown.firstOrNull()?.dbId ?: -1
        val page = MessageDBService.getInstance()
            .getMessages(PhotoMomMessage.GROUP_MSG_ACTION, familyId, lastMessageId, PAGE_SIZE) ?: emptyList()
        lastPage = page.sortedBy { it.dbId }
        messages.value = lastPage + shown
        refreshingData.value = false
    }

    /** Sends text to the family; the server hands it to the other members, so it is kept and shown here. */
    fun send(text: String?) {
        if (text.isNullOrBlank() || familyId.isNullOrEmpty()) return
        MessageUtils.sendGroupMessage(familyId, text, null)
        keep(text, null)
    }

    /**
     * Uploads a recorded voice as the one-to-one chat does (ChatActivity.uploadVoice) and sends it
     * to the family as its text goes; the voice's guid and whole seconds ride in the message's ext.
     */
    fun sendVoice(path: String, durationMs: Long) {
        if (familyId.isNullOrEmpty() || durationMs <= 0) return
        val parts = mapOf("file\"; filename=\"" + System.currentTimeMillis() to RequestBody.create(MediaType.parse("audio/ogg"), File(path)))
        addDisposable(ApiHelper.getApiService().upLoadVoice("voice", UserCenter.getSessionId(), ApiHelper.device_id, parts)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                if (it.guid.isNullOrEmpty()) return@subscribe
                val voice = mapOf("audioUrl" to it.guid, "audioTime" to ceil(durationMs / 1000.0).toInt().toString())
                MessageUtils.sendGroupMessage(familyId, VOICE_TEXT, voice)
                keep(VOICE_TEXT, voice)
            }, {}))
    }

    /** Keeps and shows the user's own message (a voice carries its ext, as a received one does). */
    private fun keep(text: String, voice: Map<String, String>?) {
        val mine = PhotoMomMessage()
        mine.action = PhotoMomMessage.GROUP_MSG_ACTION
        mine.from = HiGameKit.getInstance().currentUserHiID
        mine.to = familyId
        mine.type = 1
        mine.time = System.currentTimeMillis()
        mine.content = text
        mine.audioUrl = voice?.get("audioUrl")
        mine.audioTime = voice?.get("audioTime")
        mine.event = RoomMessageEvent().also {
            it.text = text
            // the sender's name, as the sent message names it (ImMessageBuilder.buildCommonParams)
            it.username = HiGameKit.getInstance().user.userProfile.userName
            if (voice != null) it.ext = Gson().toJson(voice)
        }
        MessageDBService.getInstance().insertMessage(mine)
        lastMessageId = -1
        messages.value = (messages.value ?: emptyList()) + mine
    }

    companion object {
        const val PAGE_SIZE = 20

        /** A voice's text, for lists that show no voice (the app's word for one). */
        const val VOICE_TEXT = "语音消息"
    }
}
