package com.pelrotia.matchmaker.hongniang.activity

import android.os.Bundle
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity

/**
 * The friend requests the user has received (messages tab, inner link 17). The first commit holds no more of this screen than its name and the links that open it:
 * it shows its title and that there is nothing to list.
 */
class ApplyForFriendActivity : GameBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_category)
        findViewById<TextView>(R.id.tv_page_title).text = "好友申请"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
    }
}
