package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage
import com.pelrotia.matchmaker.hongniang.socket.room.EventLocal
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.TimeUtil
import com.pelrotia.matchmaker.util.UriUtil

/**
 * The official messages (messages tab, inner link 5): the messages of the official session
 * (msg_10000), handled or not, newest first, as the chat's page query (DistributeDAO.queryMessagePage)
 * answers them; a row opens its card's link, and a matchmaker's invitation (inner link 37) is shown
 * over this screen.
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

    private val notices = ArrayList<PhotoMomMessage>()
    private val adapter = NoticeAdapter(notices)

    /** The worker's answer to the page query (what MSG_QUERY_MESSAGES, the messages in obj). */
    private val loaded = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what != DistributeDAO.MSG_QUERY_MESSAGES) {
                return
            }
            notices.clear()
            // the chat's local tips (the empty-card tip, type 20) have no text: no row
            (msg.obj as? List<*>)?.filterIsInstance<PhotoMomMessage>()?.filterTo(notices) { !it.cardTitle.isNullOrEmpty() || !it.content.isNullOrEmpty() }
            adapter.notifyDataSetChanged()
            val empty = findViewById<TextView>(R.id.tv_page_empty)
            empty.text = "暂无官方消息"
            empty.visibility = if (notices.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        findViewById<TextView>(R.id.tv_page_title).text = "官方消息"
        findViewById<TextView>(R.id.tv_page_back).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rv_page_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            notices.getOrNull(position)?.cardGoto?.takeIf { it.isNotEmpty() }?.let { GotoUtils.openUri(this, UriUtil.normalizeGotoUrl(it)) }
        }
        DistributeDAO.getInstance().bindHandler(loaded)
        // from the newest (-1), every row of the session
        DistributeDAO.getInstance().queryMessagePage("msg", EventLocal.OfficalMessage.eventId, -1, Int.MAX_VALUE)
    }

    override fun onDestroy() {
        DistributeDAO.getInstance().bindHandler(null)
        super.onDestroy()
    }

    /** One official message: its card's icon, title (or text), description and when it came. */
    private class NoticeAdapter(data: List<PhotoMomMessage>) :
        BaseQuickAdapter<PhotoMomMessage, BaseViewHolder>(R.layout.match_maker_not_reply_list_item_layout, data) {
        override fun convert(helper: BaseViewHolder, item: PhotoMomMessage) {
            val icon = helper.getView<ImageView>(R.id.iv_avatar)
            ImageLoaderUtil.loadAvatar(icon.context, item.cardIcon, icon, "")
            helper.setText(R.id.tv_name, if (StringUtils.isEmpty(item.cardTitle)) item.content else item.cardTitle)
            helper.setText(R.id.tv_messageinfo, item.cardDes)
            helper.setText(R.id.tv_time_province, TimeUtil.formatTimeAgo(item.time))
        }
    }
}
