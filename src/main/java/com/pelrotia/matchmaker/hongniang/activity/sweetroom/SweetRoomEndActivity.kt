/*
 * Shows the end-of-date summary screen. start packs the seat info, gift amounts, call duration and
 * parent room id into intent extras, and onCreate reads them back into the view model fields bound
 * to the layout. The bound ClickProxy handler can reopen the parent dating room through a goto URI
 * and then always closes the screen. Back presses are ignored, so that handler is the only exit
 * this code provides.
 */
package com.pelrotia.matchmaker.hongniang.activity.sweetroom

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.RoomResponse
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityRoomSweetEndBinding
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.util.StringUtils

class SweetRoomEndActivity : BaseMVVMActivity<ActivityRoomSweetEndBinding, SweetRoomEndViewModel>() {
    /**
     * Set in onCreate and read later by the click handler; while it is null or empty, the handler
     * skips navigation and only finishes.
     */
    var parentRoomId: String? = ""

    override fun initLayoutId(): Int {
        return R.layout.activity_room_sweet_end
    }

    override fun onBackPressed() {
        // Back navigation is intentionally ignored on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draw the content behind a transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            // Layout flags let the content extend under the status bar, while STABLE keeps the
            // insets fixed when system bars change.
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // Older versions cannot set a status bar color, so they fall back to a translucent
            // status bar.
            val attributes = window.attributes
            val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            attributes.flags = attributes.flags or flagTranslucentStatus
            window.attributes = attributes
        }
        binding.viewModel = viewModel

        if (intent != null) {
            // The cast is to a non-null type; start stores this value under the same key.
            val mRoomSeatInfoBean = intent.getSerializableExtra("mRoomSeatInfoBean") as RoomResponse.RoomSeatInfosBean
            val datingGiftMoneyIntegral = intent.getStringExtra("datingGiftMoneyIntegral")
            val datingGiftMoney = intent.getStringExtra("datingGiftMoney")
            val phoneTime = intent.getStringExtra("phoneTime")
            parentRoomId = intent.getStringExtra("parentRoomId")
            viewModel.name.value = mRoomSeatInfoBean.name
            viewModel.avatar.value = mRoomSeatInfoBean.avatar
            viewModel.sex.value = mRoomSeatInfoBean.sex
            // For example, integral "100" and money "10" give "100积分(10元)"; a missing extra is
            // rendered as "null".
            viewModel.giftMoney.value = "$datingGiftMoneyIntegral" + "积分(" + datingGiftMoney + "元)"
            viewModel.datingDuration.value = "约会时长 " + phoneTime
        }
        binding.handler = object : ClickProxy {
            override fun call() {
                if (StringUtils.isNotEmpty(parentRoomId)) {
                    // The value is "1" when HiGameKit.isWoMan() is true and "0" otherwise.
                    val mode =  if (HiGameKit.isWoMan()) "1" else "0";
                    val activity = getThisActivity()
                    // Placeholders fill in order: roomId gets parentRoomId, mode gets
                    // "superAuctionV2", and application gets the "1"/"0" value from above.
                    val format = String.format("goto://Dating_Room_Protocol?roomId=%s&mode=%s&application=%s", parentRoomId!!, "superAuctionV2", mode)
                    GotoUtils.openUri(activity, format)
                }
                // Runs whether or not the URI was opened.
                finish()
            }

        }
    }

    /**
     * The layout's handler variable calls this single method with no arguments.
     */
    interface ClickProxy {
        fun call()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, info: RoomResponse.RoomSeatInfosBean?, parentRoomId: String?, phoneTime: String?, datingGiftMoney: String?, datingGiftMoneyIntegral: String?) {
            // The extra keys here must match the ones onCreate reads.
            val intent = Intent(context, SweetRoomEndActivity::class.java)
            intent.putExtra("mRoomSeatInfoBean", info)
            intent.putExtra("parentRoomId", parentRoomId)
            intent.putExtra("phoneTime", phoneTime)
            intent.putExtra("datingGiftMoney", datingGiftMoney)
            intent.putExtra("datingGiftMoneyIntegral", datingGiftMoneyIntegral)
            context.startActivity(intent)
        }

        /** The same end screen, opened over the top activity when the room ends; none is open without one. */
        @JvmStatic
        fun launch(context: Context?, info: RoomResponse.RoomSeatInfosBean?, parentRoomId: String?, phoneTime: String?, datingGiftMoney: String?, datingGiftMoneyIntegral: String?) {
            // Does nothing when context is null.
            context?.let { start(it, info, parentRoomId, phoneTime, datingGiftMoney, datingGiftMoneyIntegral) }
        }
    }
}
