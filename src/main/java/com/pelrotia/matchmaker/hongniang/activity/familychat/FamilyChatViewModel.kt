package com.pelrotia.matchmaker.hongniang.activity.familychat

import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService
import com.pelrotia.matchmaker.hongniang.im.MessageUtils
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper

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
        val mine = PhotoMomMessage()
        mine.action = PhotoMomMessage.GROUP_MSG_ACTION
        mine.from = HiGameKit.getInstance().currentUserHiID
        mine.to = familyId
        mine.type = 1
        mine.time = System.currentTimeMillis()
        mine.content = text
        mine.event = RoomMessageEvent().also {
            it.text = text
            // the sender's name, as the sent message names it (ImMessageBuilder.buildCommonParams)
            it.username = HiGameKit.getInstance().user.userProfile.userName
        }
        MessageDBService.getInstance().insertMessage(mine)
        lastMessageId = -1
        messages.value = (messages.value ?: emptyList()) + mine
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
