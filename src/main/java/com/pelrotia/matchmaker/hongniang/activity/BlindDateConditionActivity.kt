package com.pelrotia.matchmaker.hongniang.activity

import android.os.Bundle
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity

/**
 * The user's blind-date conditions (inner link 4). The first commit holds no more of this screen than its name and the links that open it:
 * it shows its title and that there is nothing to list.
 */
class BlindDateConditionActivity : GameBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_category)
        findViewById<TextView>(R.id.tv_page_title).text = "相亲条件"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
    }
}
