package com.pelrotia.matchmaker.hongniang.activity

import android.os.Bundle
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity

/**
 * The chats the user has not answered yet (messages tab, inner link 15). The first commit holds no more of this screen than its name and the links that open it:
 * it shows its title and that there is nothing to list.
 */
class NotReplyMessageActivity : GameBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_category)
        findViewById<TextView>(R.id.tv_page_title).text = "未回复消息"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
    }
}
