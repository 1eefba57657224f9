package com.pelrotia.matchmaker.hongniang.activity

import android.os.Bundle
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity

/**
 * The user's own feeds (inner link 27). The first commit holds no more of this screen than its name and the links that open it:
 * it shows its title and that there is nothing to list.
 */
class MineFeedActivity : GameBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_category)
        findViewById<TextView>(R.id.tv_page_title).text = "我的动态"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
    }
}
