/*
 * Lets the user share a room with a friend, meaning someone they follow who follows them back.
 * initData loads up to 100 friends into the shared list, and FriendAdapter renders that list.
 * Tapping a row calls share, which packs the room fields from the arguments into a card. The card
 * goes out as a one-to-one custom IM message through HnSendMessageInstance, and the dialog closes.
 * The friend list is the only state shared by the fetch, the adapter and the click handler.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.cosmos.photon.im.messagebody.PhotonIMTextBody
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FriendListBean
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper

/**
 * Shares a room with a friend: lists the user's friends (those who follow each other) and sends
 * the one tapped the room as a card message (the room's cover, host, title and link).
 */
class FriendDialogFragment : BaseDialogFragment() {

    companion object {
        /** relationType of getUserRelationList for friends (1 follows, 2 fans). */
        private const val FRIENDS = "3"

        /**
         * The values go into the arguments Bundle, so they survive the fragment being re-created,
         * and share reads them back under these same keys.
         */
        @JvmStatic
        fun newInstance(roomId: String?, avatar: String?, owner: String?, roomName: String?, liveGoto: String?, mode: String?): FriendDialogFragment {
            val fragment = FriendDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("roomId", roomId)
                putString("avatar", avatar)
                putString("owner", owner)
                putString("roomName", roomName)
                putString("liveGoto", liveGoto)
                putString("mode", mode)
            }
            return fragment
        }
    }

    private lateinit var list: RecyclerView
    private lateinit var empty: TextView
    /**
     * This is the adapter's backing list: initData replaces its contents, and getItemCount and
     * onBindViewHolder read it directly.
     */
    private val friends = ArrayList<FriendListBean.InfosBean>()

    override fun setContentView(inflater: LayoutInflater): View = inflater.inflate(R.layout.dialog_friend_share, null)

    override fun initView(v: View) {
        list = v.findViewById(R.id.rv_friend_share)
        empty = v.findViewById(R.id.tv_friend_share_empty)
        list.layoutManager = LinearLayoutManager(v.context)
        // The adapter starts on an empty list and fills in only once initData's request returns
        // and calls notifyDataSetChanged.
        list.adapter = FriendAdapter()
    }

    override fun initListener() {
    }

    /**
     * Requests the first page of mutual follows (index 0, count 100), so a user with more than 100
     * friends sees only the first 100.
     */
    override fun initData() {
        val params = HashMap<String, Any>()
        params["relationType"] = FRIENDS
        params["index"] = 0
        params["count"] = 100
        ApiHelper.getApiService().getUserRelationList(params)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ bean: FriendListBean ->
                friends.clear()
                // A response without infos leaves the list empty, so the empty view below is
                // shown, the same as on a failed request.
                bean.infos?.let { friends.addAll(it) }
                list.adapter?.notifyDataSetChanged()
                empty.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
            }, { empty.visibility = View.VISIBLE })
    }

    /** Sends the room to the friend as a one-to-one card message, then closes. */
    private fun share(friend: FriendListBean.InfosBean) {
        // With no arguments every card field is null, and the card is still sent with those nulls.
        val args = arguments ?: Bundle()
        val card = HashMap<String, String?>()
        card["roomId"] = args.getString("roomId")
        card["cardImage"] = args.getString("avatar")
        card["cardName"] = args.getString("owner")
        card["roomName"] = args.getString("roomName")
        card["goto"] = args.getString("liveGoto")
        card["mode"] = args.getString("mode")
        val uid = HiGameKit.getInstance().currentUserHiID
        // The message is built between the current user and the tapped friend; chatType 1 is set
        // on it before sending.
        val message = ImMessageBuilder.createCustomMessage(uid, friend.uid)
        message.chatType = 1
        val params = ImMessageBuilder.buildCommonParams(uid, friend.uid, args.getString("roomName"), 1, "share", "",
            ImMessageBuilder.DEFAULT_BUSI_TYPE, false, "", "")
        // The message nests two layers of JSON: the card map becomes the params' ext string, and
        // the whole params map becomes the text body's content.
        params["ext"] = Gson().toJson(card)
        val body = PhotonIMTextBody()
        body.content = Gson().toJson(params)
        message.body = body
        // The result toast shows 分享成功 for code 0 and otherwise the reason string; dismiss runs
        // right away without waiting for this callback.
        HnSendMessageInstance.getInstance().sendMessage(true, message) { code, reason, _ ->
            ToastUtil.show(if (code == 0) "分享成功" else reason)
        }
        dismiss()
    }

    private inner class FriendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_friend_list_new, parent, false)) {}

        override fun getItemCount(): Int = friends.size

        /**
         * Each bind looks the row's views up again and binds a click that shares that row's
         * friend.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val friend = friends[position]
            holder.itemView.findViewById<TextView>(R.id.tv_nickname).text = friend.userName
            holder.itemView.findViewById<TextView>(R.id.tv_user_age).text = friend.age.toString()
            ImageLoaderUtil.loadUrlWithContext(holder.itemView.context, friend.icon, holder.itemView.findViewById(R.id.iv_avatar))
            holder.itemView.setOnClickListener { share(friend) }
        }
    }
}
