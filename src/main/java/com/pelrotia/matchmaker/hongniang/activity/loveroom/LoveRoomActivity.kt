/*
 * The page puts the partner's uid into the view model, binds the layout's clicks to view model
 * calls, and fills its views from each money box answer. The steps run as a chain of observers: a
 * level answer refetches the box, a cash content answer triggers the second draw step, a drawn
 * cash answer refetches the box, and a call info answer starts a call to the partner.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.adapter.loadImage
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityLoveRoomBinding
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity
import com.pelrotia.matchmaker.util.TimeUtil

/**
 * The love room of the user and one partner (extra "remoteUid", from a link or the love room
 * list): both avatars, the time together, the money box and its cash; the bottom button calls the
 * partner.
 */
class LoveRoomActivity : BaseMVVMActivity<ActivityLoveRoomBinding, LoveRoomViewModel>() {

    /** The layout's clickable parts: back, rules, the two extra seats and the bottom button. */
    interface LoveRoomCallback {
        fun onFirstImageClick()
        fun onSecondImageClick()
        fun onSeat3Click()
        fun onSeat4Click()
        fun onBottomClick()
    }

    override fun initLayoutId(): Int = R.layout.activity_love_room

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the view model never holds a null uid from
        // here.
        viewModel.remoteUid.value = intent.getStringExtra("remoteUid") ?: ""
        binding.loveRoom = object : LoveRoomCallback {
            override fun onFirstImageClick() = finish()
            override fun onSecondImageClick() = viewModel.queryUpLevel2()
            // Both extra seats start the same withdrawal step.
            override fun onSeat3Click() = viewModel.beforeWithDrawCash3()
            override fun onSeat4Click() = viewModel.beforeWithDrawCash3()
            override fun onBottomClick() = viewModel.fetchCallInfo()
        }
        viewModel.moneyBoxInfo.observe(this) { info ->
            info.loveHouse?.let { house ->
                findViewById<TextView>(R.id.tv_title).text = "${house.userName} & ${house.remoteUserName}"
                findViewById<TextView>(R.id.tv_seat_name).text = TimeUtil.formatDuration(System.currentTimeMillis() + house.loveDuration)
                loadImage(findViewById<ImageView>(R.id.iv_avatar_left), house.userAvatar, null, null)
                loadImage(findViewById<ImageView>(R.id.iv_avatar_right), house.remoteUserAvatar, null, null)
            }
            info.moneyBox?.let { box ->
                findViewById<TextView>(R.id.tv_rewards_desc).text = box.drawCash
                // Tips are shown one per line; a null list clears the text.
                findViewById<TextView>(R.id.tv_notice_desc).text = box.guideTips?.joinToString("\n")
            }
        }
        // Refetching after each step keeps the shown cash in line with the server.
        viewModel.piggyBankLevelInfo.observe(this) { viewModel.fetchMoneyBoxInfo() }
        // The second draw step runs only once the cash content has arrived.
        viewModel.cashContent.observe(this) { viewModel.drawCash2() }
        viewModel.drawCashBean.observe(this) { viewModel.fetchMoneyBoxInfo() }
        viewModel.callInfo.observe(this) {
            // The call goes to the uid currently in the view model, with the source tag
            // "loveroom".
            VideoCallActivity.startVideoCall(this, viewModel.remoteUid.value, 0, "loveroom")
        }
        // Fetched after every observer is registered, so the first answer is drawn.
        viewModel.fetchMoneyBoxInfo()
    }
}
