package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.util.StringUtils

/**
 * The official messages (messages tab, inner link 5); a matchmaker's invitation (inner link 37) is shown over it. The first commit holds no more of this screen than its name and the links that open it:
 * it shows its title and that there is nothing to list.
 */
class OfficialMessageActivity : GameBaseActivity() {

    companion object {
        /** A matchmaker invites the user: confirming opens the matchmaker's profile. */
        @JvmStatic
        fun showInviteAlert(activity: Activity, masterId: String?) {
            if (StringUtils.isEmpty(masterId) || activity.isFinishing) {
                return
            }
            AlertDialog.Builder(activity)
                .setMessage("红娘邀请你一起相亲，去看看吧")
                .setPositiveButton("查看") { _, _ -> PersonProfiler2Activity.startProfile(activity, masterId) }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_category)
        findViewById<TextView>(R.id.tv_page_title).text = "官方消息"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
    }
}
