/*
 * Shows a dismissable room-invitation banner. The host calls updateViewInfo with the invite data,
 * which fills in the title, the chatting-count text, the large avatar and up to three small
 * avatars. It then picks button labels by pop type, wires the two buttons and reveals the view.
 * The banner hides itself after five seconds, when either button is tapped, or, for accept, before
 * the room link opens. Every show and click is logged with source "rank" for pop type 3 and
 * "friend" otherwise.
 */
package com.pelrotia.matchmaker.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils

class HomeTopGuideView : FrameLayout {
    private var focusAvatar: ImageView? = null
    private var focusContent: TextView? = null
    private var userOne: RoundedImageView? = null
    private var userTwo: RoundedImageView? = null
    private var userThree: RoundedImageView? = null
    private var hotCount: TextView? = null
    private var buttonIgnore: TextView? = null
    private var buttonReceive: TextView? = null

    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initLayout()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initLayout()
    }

    private fun initLayout() {
        inflate(context, R.layout.layout_home_top_guide, this)
        focusAvatar = findViewById(R.id.iv_focus_avatar)
        focusContent = findViewById(R.id.tv_focus_name)
        userOne = findViewById(R.id.iv_user_one)
        userTwo = findViewById(R.id.iv_user_two)
        userThree = findViewById(R.id.iv_user_three)
        hotCount = findViewById(R.id.tv_hot_count)
        buttonIgnore = findViewById(R.id.button_ignore)
        buttonReceive = findViewById(R.id.button_receive)
    }

    fun updateViewInfo(
        title: String?,
        popType: String?,
        userCount: String?,
        bigAvatar: String?,
        roomId: String?,
        mode: String?,
        avatarList: List<String>?
    ) {
        // A banner already on screen is left untouched, so an invitation that arrives while one is
        // shown is dropped rather than replacing it.
        if (View.VISIBLE == this.visibility) {
            return
        }
        focusContent?.text = title
        hotCount?.text = "${userCount}人正在热聊"
        ImageLoaderUtil.loadUrlWithContext(context, bigAvatar, focusAvatar)
        // Small avatars are shown for as many URLs as the list holds, up to three. A list of two
        // fills the first two slots and hides the third, and a null or empty list hides all three.
        if (null != avatarList && avatarList.isNotEmpty()) {
            userOne?.visibility = VISIBLE
            ImageLoaderUtil.loadUrlWithContext(context, avatarList[0], userOne)
            if (avatarList.size > 1) {
                userTwo?.visibility = VISIBLE
                ImageLoaderUtil.loadUrlWithContext(context, avatarList[1], userTwo)
                if (avatarList.size > 2) {
                    userThree?.visibility = VISIBLE
                    ImageLoaderUtil.loadUrlWithContext(context, avatarList[2], userThree)
                } else {
                    userThree?.visibility = GONE
                }
            } else {
                userTwo?.visibility = GONE
                userThree?.visibility = GONE
            }
        } else {
            userOne?.visibility = GONE
            userTwo?.visibility = GONE
            userThree?.visibility = GONE
        }
        // Pop type 3 gets refuse/accept labels; any other value, including null, gets ignore/join.
        if (StringUtils.isSameText(popType, "3")) {
            buttonIgnore?.text = "拒绝"
            buttonReceive?.text = "接受"
        } else {
            buttonIgnore?.text = "忽略"
            buttonReceive?.text = "加入"
        }

        // The listeners are replaced on each call, so they capture this invitation's pop type,
        // room id and mode.
        buttonIgnore?.setOnClickListener {
            onRefuseClicked(popType, this, it)
        }
        buttonReceive?.setOnClickListener {
            onAcceptClicked(this, popType, roomId, mode, it)
        }

        visibility = VISIBLE
        LogEventUtils.logEventWithInner(
            "p_roominvited",
            if (StringUtils.isSameText(popType, "3")) "rank" else "friend"
        )
        // Auto-dismisses after 5000 ms. Going through hideIfVisible makes this a no-op if a button
        // has already hidden the banner.
        postDelayed({
            hideIfVisible(this)
        }, 5000)
    }

    private fun onRefuseClicked(type: String?, view: HomeTopGuideView, accept: View) {
        val eventSource = if (StringUtils.isSameText(type, "3")) "rank" else "friend"
        LogEventUtils.logEventWithInner("c_roominvited_refuse", eventSource)

        view.visibility = GONE
    }

    private fun onAcceptClicked(
        view: HomeTopGuideView,
        type: String?,
        roomId: String?,
        mode: String?,
        accept: View
    ) {
        // The banner is hidden before the in-room check, so it closes even when a toast tells the
        // user they can't leave the current room.
        view.visibility = GONE
        if (HiGameKit.getInstance().isInRoom) {
            ToastUtil.showToast("你正在房间内，暂时无法前往")
            return
        }
        val eventSource = if (StringUtils.isSameText(type, "3")) "rank" else "friend"
        LogEventUtils.logEventWithInner("c_roominvited_agree", eventSource)

        // Opens the room through the router with p_roominvited as the inner source, matching the
        // exposure event logged when the banner is shown.
        var gotoUri =
            "goto://Dating_Room_Protocol?roomId=$roomId&mode=$mode&innerSource=p_roominvited"
        GotoUtils.openUri(view.context, gotoUri)
    }

    // 只隐藏当前已经显示的
    private fun hideIfVisible(view: HomeTopGuideView) {
        if (VISIBLE == view.visibility) {
            view.visibility = GONE
        }
    }
}
