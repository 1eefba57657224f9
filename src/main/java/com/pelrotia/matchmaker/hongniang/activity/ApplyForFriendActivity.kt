package com.pelrotia.matchmaker.hongniang.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.fragment.FollowListFragment

/**
 * The friend requests the user has received (messages tab, inner link 17): the people who follow
 * the user (FollowListFragment with relationType 2); a row opens their profile, where following
 * back makes them friends.
 */
class ApplyForFriendActivity : GameBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        findViewById<TextView>(R.id.tv_page_title).text = "好友申请"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
        findViewById<View>(R.id.rv_page_list).visibility = View.GONE
        if (savedInstanceState == null) {
            val fans = FollowListFragment()
            fans.arguments = Bundle().apply { putString("relationType", "2") }
            supportFragmentManager.beginTransaction().add(R.id.fl_page_content, fans).commit()
        }
    }
}
