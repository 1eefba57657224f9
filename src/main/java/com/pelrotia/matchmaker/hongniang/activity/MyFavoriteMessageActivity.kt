package com.pelrotia.matchmaker.hongniang.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.fragment.FollowListFragment

/**
 * The users the user liked (messages tab's "申请喜欢" row, inner link 18): a like is the app's
 * follow (LikeHelper's userFollow), so these are the people the user follows (FollowListFragment
 * with relationType 1); a row opens their profile.
 */
class MyFavoriteMessageActivity : GameBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        findViewById<TextView>(R.id.tv_page_title).text = "我喜欢的"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
        findViewById<View>(R.id.rv_page_list).visibility = View.GONE
        if (savedInstanceState == null) {
            val liked = FollowListFragment()
            liked.arguments = Bundle().apply { putString("relationType", "1") }
            supportFragmentManager.beginTransaction().add(R.id.fl_page_content, liked).commit()
        }
    }
}
