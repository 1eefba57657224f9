/*
 * Binds user cards to a grid layout with a single item type, filling in the avatar, truncated
 * name, age, badges, style tags and two action buttons. The card's look depends on the flags and
 * uid list that setPriceInfo stores in adapter fields. Each bind reads those fields, so rows bound
 * before a setPriceInfo call keep their old look until they are bound again. Tapping the card logs
 * an event and opens the profile screen. The two buttons pass the user to the listener set through
 * setGoVideoClick and do nothing while no listener is set.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.HomeUserResponse
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.ViewUtils

class BeautyGirlSquareAdapter(mContext: Context?, list: List<HomeUserResponse.UserResponse?>?) :
    BaseMultiItemQuickAdapter<HomeUserResponse.UserResponse?, BaseViewHolder>(list) {
    /**
     * Only read when videoPrice is above zero, and only for non-new-user cards.
     */
    private var isVideoFree = false
    private var videoPrice = 0

    //是否为新人档 新人显示热聊中
    private var isNewUser = false
    /**
     * Only consulted in new-user mode, and only for users not found in chatList.
     */
    private var hasFreeChat = false
    /**
     * Holds uids checked by isChating; setPriceInfo replaces its whole contents.
     */
    var chatList: MutableList<String> = ArrayList()
    init {
        // Every item must report type 0 to be matched with this layout.
        addItemType(0, R.layout.beauty_girl_square_list_item)
        // The base constructor takes only the list, so the inherited mContext used by every helper
        // here is set by hand.
        this.mContext = mContext
    }

    /**
     * Adds one white-text pill to the flexbox; the height and end margin are in dp, while the 20
     * horizontal padding is in raw pixels.
     */
    private fun addStyleView(viewGroup: ViewGroup, styleNew: String?) {
        val styleView = TextView(mContext)
        styleView.background = mContext.getDrawable(R.drawable.bg_user_new_style)
        styleView.text = styleNew
        styleView.gravity = Gravity.CENTER
        styleView.setTextColor(Color.WHITE)
        styleView.textSize = 10f
        styleView.setPadding(20, 0, 20, 0)
        val parmas = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(16f))
        parmas.marginEnd = ViewUtils.dpToPx(4f)
        viewGroup.addView(styleView, parmas)
    }



    private fun setBeautyGirlSquareItemData(
        gridItemHolder: BaseViewHolder?,
        userResponse: HomeUserResponse.UserResponse?
    ) {
        ImageLoaderUtil.loadUrlWithPlaceholder(
            mContext,
            userResponse?.iconUrl,
            gridItemHolder?.getView(R.id.iv_user_avatar),
            R.drawable.room_avatar_deflaut_nv
        )
        // New-user mode hides the video button and styles only the greeting button, in one of
        // three states.
        if (isNewUser) {
            gridItemHolder?.getView<View>(R.id.ll_go_video)?.visibility = View.GONE;
            // The chat check comes first, so a uid in chatList shows 热聊中 with no icon even when
            // hasFreeChat is true.
            if (isChating(userResponse?.uid)) {
                gridItemHolder?.setText(R.id.tv_zan, "热聊中")
                gridItemHolder?.getView<ImageView>(R.id.iv_zan_icon)?.setImageDrawable(null)
                gridItemHolder?.setTextColor(R.id.tv_zan, mContext.resources.getColor(R.color.white))
                gridItemHolder?.getView<View>(R.id.ll_say_hello)?.background = mContext.getDrawable(R.drawable.bg_next_circle_red)
            } else if (hasFreeChat) {
                gridItemHolder?.setText(R.id.tv_zan, "打招呼(免费)")
                gridItemHolder?.getView<ImageView>(R.id.iv_zan_icon)?.setImageResource(R.drawable.icon_beauty_zan_white)
                gridItemHolder?.setTextColor(R.id.tv_zan, mContext.resources.getColor(R.color.white))
                gridItemHolder?.getView<View>(R.id.ll_say_hello)?.background = mContext.getDrawable(R.drawable.bg_next_circle_red)
            } else {
                gridItemHolder?.setText(R.id.tv_zan, "打招呼")
                gridItemHolder?.getView<ImageView>(R.id.iv_zan_icon)?.setImageResource(R.drawable.icon_beauty_zan_white)
                gridItemHolder?.setTextColor(R.id.tv_zan, mContext.resources.getColor(R.color.white))
                gridItemHolder?.getView<View>(R.id.ll_say_hello)?.background = mContext.getDrawable(R.drawable.bg_next_circle_red)
            }
        } else {
            // Non-new-user mode restores every property the new-user branch may have changed on a
            // recycled holder, including making the video button visible again.
            gridItemHolder?.setText(R.id.tv_zan, "打招呼")
            gridItemHolder?.getView<ImageView>(R.id.iv_zan_icon)?.setImageResource(R.drawable.icon_beauty_zan)
            gridItemHolder?.setTextColor(R.id.tv_zan, mContext.resources.getColor(R.color.hn_new_home_table_selected_1))
            gridItemHolder?.getView<View>(R.id.ll_say_hello)?.setBackground(mContext.getDrawable(R.drawable.bg_beauty_girl_item))
            gridItemHolder?.getView<View>(R.id.ll_go_video)?.visibility = View.VISIBLE
            // Placeholder only; one of the price branches below always overwrites it.
            gridItemHolder?.setText(R.id.tv_videocall_price, "打招呼")
            val ivCall: ImageView? = gridItemHolder?.getView(R.id.iv_video_icon)
            ImageLoaderUtil.loadUrlWithContext(
                mContext,
                "https://static.example/s1/u/iieabcaec/icon_video_call.gif",
                ivCall
            )
            // Example: videoPrice 30 with isVideoFree false gives "(30爱心/分钟)", and videoPrice 0
            // gives an empty label whatever isVideoFree is.
            if (videoPrice > 0) {
                if (isVideoFree) {
                    gridItemHolder?.setText(R.id.tv_videocall_price, "(免费)")
                } else {
                    gridItemHolder?.setText(R.id.tv_videocall_price, "(" + videoPrice + "爱心/分钟)")
                }
            } else {
                gridItemHolder?.setText(R.id.tv_videocall_price, "")
            }
        }

        // A null user or status counts as not equal to 1, so the badge is hidden.
        val isRealPerson = userResponse?.realPersonStatus == 1
        gridItemHolder?.getView<ImageView>(R.id.iv_real_person)?.setVisibility(if (isRealPerson) View.VISIBLE else View.GONE)
        val isNewuser = userResponse?.isNewUser == 1
        gridItemHolder?.getView<ImageView>(R.id.iv_new_user)?.setVisibility(if (isNewuser) View.VISIBLE else View.GONE)

        // Clears a name left over from a recycled holder, because the block below sets nothing
        // when the name is null.
        if (userResponse?.userName == null) {
            gridItemHolder?.getView<TextView>(R.id.tv_user_name)?.text = ""
        }

        if (userResponse != null) {
            userResponse.userName?.let {
                // Names longer than four characters keep their first four plus "...", so
                // "Alexander" shows as "Alex...".
                if (userResponse.userName.length > 4) {

                    gridItemHolder?.getView<TextView>(R.id.tv_user_name)?.text = it.subSequence(0,4).toString()+ "..."
                } else {
                    gridItemHolder?.getView<TextView>(R.id.tv_user_name)?.text = it
                }
            }
        }
        if (gridItemHolder != null) {
            val llWomanStyle = gridItemHolder.getView<FlexboxLayout>(R.id.ll_woman_style)
            llWomanStyle?.let { viewGroup ->
                viewGroup.removeAllViews()
                if (ListUtil.isNotEmpty(userResponse?.styleNew)) {
                    userResponse?.styleNew!!.forEach { addStyleView(viewGroup, it) }
                }
            }
        }
        gridItemHolder?.getView<TextView>(R.id.tv_user_age)?.text =  userResponse?.age.toString() +"岁"
        // isNewUser is read when the tap happens, not when the row was bound, so cardType reflects
        // the latest setPriceInfo call.
        gridItemHolder?.itemView?.setOnClickListener {

            val cardType: String = if (isNewUser) {
                "1"
            } else {
                "2"
            }

            val rankType: String = if (userResponse?.isNewUser == 1) {
                "1"
            } else {
                "2"
            }
            val score: String = userResponse?.faceLv.toString()

            // Only the first style tag is logged; an empty or null list logs an empty string.
            val excellent = if (ListUtil.isEmpty(userResponse?.styleNew)) "" else userResponse?.styleNew?.get(0)

            LogEventUtils.logEventWithState("msg_page_looks_banner_click", cardType, rankType, score, excellent,userResponse?.uid)
            PersonProfiler2Activity.startProfileWithSource(mContext, userResponse?.uid, 0, "from_looks")
        }

        gridItemHolder?.getView<View>(R.id.ll_go_video)?.setOnClickListener {
            // The safe call makes the tap a no-op until setGoVideoClick supplies a listener.
            goVideoListener?.onUserSelected(userResponse)
        }

        gridItemHolder?.getView<View>(R.id.ll_say_hello)?.setOnClickListener {
            // adapterPosition is read at tap time, so it reflects any moves since the row was
            // bound.
            goVideoListener?.onUserSelectedAt(userResponse,gridItemHolder.adapterPosition)
        }

    }
    override fun convert(holder: BaseViewHolder?, item: HomeUserResponse.UserResponse?) {
        setBeautyGirlSquareItemData(holder, item)
    }

    private var goVideoListener: BeautySquareVideoCallListener? = null
    /**
     * Returns false for a null or empty uid; otherwise the uid must match a chatList entry
     * exactly.
     */
    fun isChating(userId: String?): Boolean {
        if (StringUtils.isEmpty(userId)) {
            return false
        }
        return if (chatList.size > 0) {
            chatList.contains(userId)
        } else false
    }

    fun setGoVideoClick(listener: BeautySquareVideoCallListener?) {
        goVideoListener = listener
    }

    /**
     * Stores the flags and copies needSend into chatList, replacing its old contents. It does not
     * redraw any rows itself.
     */
    fun setPriceInfo(isvideoFree: Boolean, videoPrice: Int, isNewUser: Boolean, hasFreeChat: Boolean, needSend: List<String>) {
        isVideoFree = isvideoFree
        this.videoPrice = videoPrice
        this.isNewUser = isNewUser
        this.hasFreeChat = hasFreeChat
        chatList.clear()
        chatList.addAll(needSend)
    }
}
