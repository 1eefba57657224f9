package com.pelrotia.matchmaker.hongniang.activity.familynumberchoice

import androidx.lifecycle.MutableLiveData
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseViewModel
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.im.beans.Session

/**
 * The friends that a family card can be sent to (FamilyNumberChoiceActivity): the user's one-to-one
 * chat sessions, and the one picked, which the screen confirms and sends the card to.
 */
class FamilyNumberChoiceViewModel : BaseViewModel() {

    val memberList = MutableLiveData<List<Session>>(loadSessions())

    val sessions: MutableLiveData<List<Session>> get() = memberList

    val selectedSession = MutableLiveData<Session?>()

    private fun loadSessions(): List<Session> =
        HiGameKit.getInstance().sessionMap.values.filter { it.sessionid?.startsWith("msg_") == true }

    /** The avatar shown while a friend's own loads: by sex, "1" the man's. */
    fun defaultAvatar(sex: String?): Int =
        if (sex == "1") R.drawable.avatar_default_all_nan else R.drawable.avatar_default_all_nv

    fun selectSession(session: Session?) {
        selectedSession.value = session
    }
}
