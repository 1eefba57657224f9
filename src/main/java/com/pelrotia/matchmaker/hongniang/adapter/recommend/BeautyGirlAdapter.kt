/*
 * Binds a list of recommended female users into cards showing an avatar, a shortened name, style
 * tags, age, a declaration, online state and action buttons. Rows flagged for video share one
 * muted, looping ExoPlayer that is built lazily and moved to whichever video row was bound last.
 * setFreeData sets the flags and chat list that choose between the chat and video-call buttons.
 * The host drives the player through pauseVideo, resumePlayVideo and stopPlayVideo, and receives
 * button taps through the listener set by setGoVideoClick.
 */
package com.pelrotia.matchmaker.hongniang.adapter.recommend

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.HomeUserResponse
import com.pelrotia.matchmaker.hongniang.adapter.OnHomeUserActionListener
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity
import com.pelrotia.matchmaker.hongniang.activity.PlayerConfigHolder
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.ViewUtils

/**
 * Every row uses view type 0 with beauty_girl_list_item. The context passed in is stored as
 * mContext, which the tag views, image loading and navigation all rely on.
 */
class BeautyGirlAdapter(context: Context?, list: List<HomeUserResponse.UserResponse?>?) :
    BaseMultiItemQuickAdapter<HomeUserResponse.UserResponse?, BaseViewHolder?>(list) {

    /**
     * Holds the player view of the video row bound most recently. Pause, resume and stop act only
     * on this view.
     */
    private var mPlayerView: PlayerView? = null
    /**
     * A single player shared by the whole adapter. It is created on the first video row and set
     * back to null by stopPlayVideo.
     */
    private var mPlayer: ExoPlayer? = null
    private var isGuideUser: Boolean = false
    private var hasFreeChat: Boolean = false
    var chatList = mutableListOf<String>()//免费聊用户id列表
    private var clickListener: OnHomeUserActionListener? = null

    init {
        addItemType(0, R.layout.beauty_girl_list_item)
        this.mContext = context
    }

    /**
     * Builds one white 10sp label, 16dp tall with a 4dp end margin, and appends it to the flex
     * container. It is called once per style string.
     */
    private fun addStyleView(rootView: ViewGroup, label: String?) {
        val tv = TextView(mContext)
        tv.background =
            mContext.getDrawable(R.drawable.bg_user_new_style)
        tv.text = label
        tv.gravity = Gravity.CENTER
        val cl = Color.WHITE
        tv.setTextColor(cl)
        tv.textSize = 10f
        tv.setPadding(20, 0, 20, 0)
        val layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewUtils.dpToPx(16f)
        )
        layoutParams.marginEnd = ViewUtils.dpToPx(4f)
        rootView.addView(tv, layoutParams)
    }

    /**
     * 初始化播放器（仅在尚未创建时）
     */
    private fun initPlayer() {
        // Repeated binds reuse the existing player. If the factory from PlayerConfigHolder is
        // null, mPlayer stays null and every later player call does nothing.
        if (mPlayer != null) return
        mContext?.let {
            val factory = PlayerConfigHolder.instance.mediaSourceFactory
            mPlayer = factory?.let { f -> ExoPlayer.Builder(it).setMediaSourceFactory(f).build() }
            mPlayer?.volume = 0f
            mPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        }
    }


    /**
     * Runs on every bind, including recycled holders, so each view and click listener is set again
     * for the current item.
     */
    private fun setBeautyGirlData(helper: BaseViewHolder?, item: HomeUserResponse.UserResponse?) {

        ImageLoaderUtil.loadUrlWithPlaceholder(
            mContext, item?.iconUrl, helper?.getView<ImageView>(R.id.riv_video_user_icon),
            R.drawable.room_avatar_deflaut_nv
        )
        helper?.getView<ImageView>(R.id.iv_real_person)?.visibility =
            if (item?.realPersonStatus == 1) View.VISIBLE else View.GONE

        helper?.getView<ImageView>(R.id.iv_new_user)?.visibility =
            if (item?.isNewUser == 1) View.VISIBLE else View.GONE

        val userName = item?.userName
        // Names longer than four characters are cut: "Alexandra" becomes "Alex...", while "Anna"
        // is kept whole. A null name shows as empty.
        val usrName = when {
            userName == null -> ""
            userName.length > 4 -> userName.subSequence(0, 4).toString() + "..."
            else -> userName
        }
        helper?.getView<TextView>(R.id.tv_video_user_name)?.text = usrName

        helper?.getView<FlexboxLayout>(R.id.ll_woman_style)?.let { tagView ->
            tagView.removeAllViews()
            if (ListUtil.isNotEmpty(item?.styleNew)) {
                item?.styleNew?.forEach {
                    addStyleView(tagView, it)
                }
            }
        }
        helper?.getView<TextView>(R.id.tv_user_age)?.text = "${item?.age}岁"
        helper?.getView<TextView>(R.id.tv_user_desc)?.text = "${item?.declaration}"
        helper?.itemView?.setOnClickListener {
            // The statistics event encodes each flag as "1" for true and "2" for false. The style
            // sent is the first style, or empty when there is none.
            val status = if (hasFreeChat) "1" else "2"
            val new_female = if (item?.isNewUser == 1) "1" else "2"
            val faceScore = item?.faceLv.toString()
            val styleName = if (ListUtil.isEmpty(item?.styleNew)) "" else item?.styleNew?.get(0)
            StatisticsHelper.logEventWithState(
                "homepage_looks_banner_click",
                status,
                new_female,
                faceScore,
                styleName,
                item?.uid
            )
            // Users whose onSuperCallVideoSeat is "1" open the dating room through a route URI.
            // All others open the profile page with the source "from_looks".
            if (StringUtils.isEqual(item?.onSuperCallVideoSeat, "1")) {
                GotoUtils.openUri(
                    mContext,
                    "goto://Dating_Room_Protocol?roomId=" + item?.roomid + "&mode=" + item?.roomMode + "&innerSource=&slot="
                )
            } else {
                PersonProfiler2Activity.startProfileWithSource(
                    mContext, item?.uid, 0, "from_looks"
                )
            }

        }

        // The first flag passed to setFreeData chooses between the chat button and the video-call
        // button. When chat is shown, users in chatList get the ongoing-chat label, and otherwise
        // the guide flag picks one of the two greeting labels.
        if (hasFreeChat) {
            helper?.getView<View>(R.id.tv_go_videocall)?.visibility = View.GONE
            helper?.getView<View>(R.id.tv_go_chat)?.visibility = View.VISIBLE
            if (isChating(item?.uid)) {
                helper?.setText(R.id.tv_go_chat, "热聊中")
            } else {
                helper?.setText(R.id.tv_go_chat, if (isGuideUser) "免费聊" else "打招呼")
            }
        } else {
            helper?.getView<View>(R.id.tv_go_videocall)?.visibility = View.VISIBLE
            helper?.getView<View>(R.id.tv_go_chat)?.visibility = View.GONE
            helper?.setText(R.id.tv_go_chat, "去约会")
        }
        helper?.getView<View>(R.id.tv_go_videocall)?.setOnClickListener {
            clickListener?.onUserSelected(item)
        }
        helper?.getView<View>(R.id.tv_go_chat)?.setOnClickListener {
            // The adapter position is read when the click happens, so it matches the row's current
            // place in the list.
            clickListener?.onUserSelectedAt(item, helper.adapterPosition)
        }
        // Each video row takes the shared player from whichever row had it before, so only the
        // most recently bound video row plays. Rows without video hide their player view.
        if (item?.isPlayVideo == true) {
            initPlayer()
            mPlayerView = helper!!.getView<PlayerView>(R.id.item_view_person_video)
            mPlayerView?.player = mPlayer
            mPlayerView?.visibility = View.VISIBLE
            val mediaItem: MediaItem = MediaItem.fromUri(item.videoDesc)
            mPlayer?.setMediaItem(mediaItem)
            mPlayer?.prepare()
            mPlayer?.play()
        } else {

            helper?.getView<View>(R.id.item_view_person_video)?.visibility = View.GONE
        }
        // Users in a video seat get fixed online-area values and the live label. For other users,
        // both the online area and the status dot follow the same check that online equals "1".
        if (StringUtils.isEqual(item?.onSuperCallVideoSeat, "1")) {
            helper?.setGone(R.id.layout_online, true)
            helper?.setGone(R.id.iv_online_status, false)
            helper?.setText(R.id.tv_online_content, "实时")
        } else {
            helper?.setGone(R.id.layout_online, StringUtils.isEqual(item?.online, "1"))
            helper?.setGone(R.id.iv_online_status, StringUtils.isEqual(item?.online, "1"))
            helper?.setText(R.id.tv_online_content, "在线")
        }
    }

    fun setGoVideoClick(listener: OnHomeUserActionListener?) {
        this.clickListener = listener
    }


    override fun convert(helper: BaseViewHolder?, item: HomeUserResponse.UserResponse?) {
        setBeautyGirlData(helper, item)
    }

    fun isChating(uid: String?): Boolean {
        if (StringUtils.isEmpty(uid)) return false
        // Returns false for an empty uid or an empty list. Otherwise the result is plain
        // membership in chatList.
        return if (chatList.size > 0) {
            chatList.contains(uid)
        } else {
            false
        }
    }

    /**
     * 暂停播放视频
     */
    fun pauseVideo() {
        // Pausing keeps the player and its media item, so resumePlayVideo can continue from the
        // same state.
        mPlayer?.pause()
        mPlayerView?.onPause()
    }

    fun resumePlayVideo() {
        // Resumes only when a player exists, is not already playing, and the last bound view is
        // visible. After stopPlayVideo mPlayer is null, so this does nothing until a video row is
        // bound again.
        if (mPlayer != null && !mPlayer!!.isPlaying && mPlayerView != null && mPlayerView!!.visibility == View.VISIBLE) {
            mPlayer?.play()
            mPlayerView?.onResume()
        }

    }

    /**
     * 设置是否男性新用户聊天界面, 以及是否在免费聊
     */
    fun setFreeData(isNewMale: Boolean, isFree: Boolean, chatArray: List<String>) {
        // isNewMale sets hasFreeChat and isFree sets isGuideUser. The chat list is replaced rather
        // than merged, and the new values apply to rows on their next bind.
        hasFreeChat = isNewMale
        isGuideUser = isFree
        chatList.clear()
        chatList.addAll(chatArray)
    }

    fun stopPlayVideo() {
        mPlayer?.let { p ->
            p.stop()
            p.release()
            mPlayer = null
        }
        mPlayerView?.let { v ->
            v.visibility = View.GONE
            v.player = null
        }
    }
}
