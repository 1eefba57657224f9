/*
 * Shows the signed-in user's own feed by reusing the message-list layout, hiding its built-in list
 * and adding an AllFeedFragment into the page container. The fragment gets its settings through
 * arguments: feed type 3 and the current user's id from HiGameKit.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.fragment.AllFeedFragment

/** The user's own feeds (inner link 27): the feed list of AllFeedFragment for the signed-in user. */
class MineFeedActivity : GameBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        findViewById<TextView>(R.id.tv_page_title).text = "我的动态"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
        // The layout's own RecyclerView is hidden so that only the fragment's list fills the page.
        findViewById<View>(R.id.rv_page_list).visibility = View.GONE
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the one already added, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val feeds = AllFeedFragment()
            feeds.arguments = Bundle().apply {
                // AllFeedFragment reads these two keys, and the person id is always the signed-in
                // user's.
                putInt("dynamic_type", 3)
                putString("dynamic_person_remoteid", HiGameKit.getInstance().currentUserHiID)
            }
            supportFragmentManager.beginTransaction().add(R.id.fl_page_content, feeds).commit()
        }
    }
}
