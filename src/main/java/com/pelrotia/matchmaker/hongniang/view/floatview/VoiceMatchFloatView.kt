package com.pelrotia.matchmaker.hongniang.view.floatview

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.matchvoice.MatchVoiceChatActivity

/**
 * Small window of a voice match that was put in the background. The match screen that opened it
 * parks its call in VoiceHandler and finishes; a tap on the window takes the window down and opens
 * the match screen again with the extras it had, so it picks the parked call back up.
 */
class VoiceMatchFloatView(context: Context) : BaseFloatView(context, R.layout.layout_voicecall_suspend) {
    private val matchIntent: Intent? = (context as? Activity)?.intent

    init {
        setStickyEdge(false)
    }

    override fun dismiss() {
        super.dismiss()
        val topActivity = HiGameKit.getTopActivity() ?: return
        VoiceMatchFloatManager.hide(topActivity, false)
        val intent = Intent(topActivity, MatchVoiceChatActivity::class.java)
        matchIntent?.extras?.let { intent.putExtras(it) }
        topActivity.startActivity(intent)
    }
}
