/*
 * Lists sessions the user has not answered, rebuilt on every resume from two sources into one
 * shared list. The adapter and DisplayLikeOrSeeMeUtil both hold that same list, so it is refilled
 * in place and then the adapter is notified and the display refresh is scheduled. Clicks map an
 * adapter position or a fromid back to a session and open its chat.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.adapter.NotReplyListAdapter
import com.pelrotia.matchmaker.hongniang.fragment.allmsg.AllMsgSessionManager
import com.pelrotia.matchmaker.hongniang.im.beans.Session
import com.pelrotia.matchmaker.util.DisplayLikeOrSeeMeUtil

/**
 * The chats the user has not answered yet (messages tab's "喜欢我的" row, inner link 15): the users
 * who liked the user (relation 3, newest first), then the chats left unanswered past their reply
 * day limit (AllMsgSessionManager). The rows shown are reported through DisplayLikeOrSeeMeUtil; a
 * row, its icon or its avatar opens the chat.
 */
class NotReplyMessageActivity : GameBaseActivity(), NotReplyListAdapter.OnItemActionListener {

    /**
     * Passed by reference to the adapter and the display util. It must be cleared and refilled,
     * never reassigned, or both would keep a stale list.
     */
    private val sessions = ArrayList<Session>()
    private lateinit var adapter: NotReplyListAdapter
    private lateinit var display: DisplayLikeOrSeeMeUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        findViewById<TextView>(R.id.tv_page_title).text = "未回复消息"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
        adapter = NotReplyListAdapter(sessions, this, 0, true)
        adapter.setListener(this)
        val list = findViewById<RecyclerView>(R.id.rv_page_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        display = DisplayLikeOrSeeMeUtil(list, sessions, DisplayLikeOrSeeMeUtil.MODE_LIKE)
        display.attachScrollListener()
    }

    /**
     * Rebuilding on each resume lets a return from a chat show the current state.
     */
    override fun onResume() {
        super.onResume()
        sessions.clear()
        // Timestamps 5, 9, 7 come out as 9, 7, 5. The unanswered chats are appended after these,
        // in the order the manager gives.
        sessions.addAll(HiGameKit.getInstance().getSessionMap(3).values.sortedByDescending { it.timestamp })
        sessions.addAll(AllMsgSessionManager().sessionsWithOnlineTime)
        adapter.notifyDataSetChanged()
        // This runs after the list is filled and notified, so the display works on the new rows.
        display.scheduleRefresh()
        val empty = findViewById<TextView>(R.id.tv_page_empty)
        empty.text = "暂无未回复的消息"
        // The empty text shows only when both sources gave nothing.
        empty.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onItemClick(position: Int) {
        // getOrNull ignores a position that no longer exists, such as a click arriving after the
        // list shrank.
        sessions.getOrNull(position)?.let { ChatActivity.start(this, it.fromid, it.name, it.avatar) }
    }

    override fun onItemLongClick(position: Int) {
    }

    override fun onAvatarClick(position: Int) {
        onItemClick(position)
    }

    override fun onChatClick(fromid: String?) {
        // The first session with a matching fromid wins. No match opens nothing.
        sessions.firstOrNull { it.fromid == fromid }?.let { ChatActivity.start(this, it.fromid, it.name, it.avatar) }
    }
}
