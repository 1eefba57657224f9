/*
 * Shows three lists on one screen, switched by the tab views: tab 0 the chat sessions, tab 1 the
 * follow fragment and tab 2 the lately calls. Tabs 0 and 2 share one RecyclerView by swapping
 * their adapter into it. Tab 1 hides that list and shows a fragment created on first use. The
 * extra currentTab picks the first tab. A session tap opens the profile, while an avatar tap or a
 * call row tap opens the chat.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.db.distribute.CoroutinesDAO
import com.pelrotia.matchmaker.hongniang.fragment.FollowListFragment
import com.pelrotia.matchmaker.hongniang.fragment.intimaterelation.IntimateRelationAdapter
import com.pelrotia.matchmaker.hongniang.fragment.latelycall.LatelyCallAdapter
import com.pelrotia.matchmaker.hongniang.im.beans.LatelyCallBean

/**
 * The user's contacts (inner link 26), in three tabs; extra currentTab ("0", "1" or "2") picks the
 * one shown first: the intimacy list (the user's chats, newest first), the people the user
 * follows (FollowListFragment) and the lately calls (CoroutinesDAO). A chat or call row opens the
 * chat, an avatar in the intimacy list the profile.
 */
class ContactActivity : GameBaseActivity() {

    private lateinit var list: RecyclerView
    private lateinit var tabs: List<TextView>
    private lateinit var intimates: IntimateRelationAdapter
    private lateinit var calls: LatelyCallAdapter
    /**
     * Null until tab 1 is first shown. After that it is only hidden or shown, so its state
     * survives tab switches.
     */
    private var follows: FollowListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        findViewById<TextView>(R.id.tv_page_title).text = "联系人"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
        findViewById<View>(R.id.ll_page_tabs).visibility = View.VISIBLE
        tabs = listOf(findViewById(R.id.tv_tab_intimate), findViewById(R.id.tv_tab_follow), findViewById(R.id.tv_tab_call))
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { showTab(i) } }
        list = findViewById(R.id.rv_page_list)
        list.layoutManager = LinearLayoutManager(this)
        intimates = IntimateRelationAdapter(ArrayList(), this)
        intimates.setListener(object : IntimateRelationAdapter.OnItemActionListener {
            override fun onSessionClick(sessionId: String?, roomId: String?, roomMode: String?) {
                PersonProfiler2Activity.startProfile(this@ContactActivity, sessionId)
            }

            override fun onItemLongClick(position: Int) {
            }

            override fun onAvatarClick(position: Int) {
                // getOrNull skips a position outside the list, so a stale click does nothing.
                intimates.sessions.getOrNull(position)?.let { ChatActivity.start(this@ContactActivity, it.fromid, it.name, it.avatar) }
            }
        })
        calls = LatelyCallAdapter(ArrayList(), this)
        calls.setListener(object : LatelyCallAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                calls.items.getOrNull(position)?.let { ChatActivity.start(this@ContactActivity, it.fromId, it.name, it.avatar) }
            }

            override fun onCallClick(position: Int) {
                // The call button acts the same as a tap on the row.
                onItemClick(position)
            }
        })
        // A missing or non-numeric extra gives tab 0. Any number other than 1 or 2 shows the
        // sessions, and a number outside 0 to 2 leaves no tab highlighted.
        showTab(intent.getStringExtra("currentTab")?.toIntOrNull() ?: 0)
    }

    private fun showTab(tab: Int) {
        tabs.forEachIndexed { i, view -> view.setTextColor(Color.parseColor(if (i == tab) "#FE377F" else "#A1999C")) }
        list.visibility = if (tab == 1) View.GONE else View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = follows
        if (tab == 1 && fragment == null) {
            follows = FollowListFragment().also { transaction.add(R.id.fl_page_content, it) }
        } else if (fragment != null) {
            if (tab == 1) transaction.show(fragment) else transaction.hide(fragment)
        }
        // commitNow applies the add, show or hide at once, before the list below is refilled.
        transaction.commitNow()
        when (tab) {
            1 -> return
            2 -> {
                list.adapter = calls
                // The calls arrive through a callback. A result that is not a list gives an empty
                // list, and filterIsInstance drops elements of any other type.
                CoroutinesDAO.queryAllLatelyCallsForJava(object : CoroutinesDAO.CallBackData {
                    override fun onSuccess(data: Any?) {
                        calls.setItems((data as? List<*>)?.filterIsInstance<LatelyCallBean>() ?: emptyList())
                    }
                })
            }
            else -> {
                list.adapter = intimates
                // The sessions are rebuilt on every switch to tab 0, newest timestamp first.
                intimates.setSessions(HiGameKit.getInstance().getSessionMap(999).values.sortedByDescending { it.timestamp })
            }
        }
    }
}
