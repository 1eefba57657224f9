/*
 * Shows a full-screen waiting screen while a voice match is sought. On creation it makes the
 * status bar transparent, loops a raw sound and an SVGA animation, sets HiGameKit's matching and
 * room flags, and reads the callFree and price extras that the companion starters put on the
 * intent. The view model drives the rest: quitClickEvent opens a confirm dialog whose negative
 * button cancels the match, and matchedEvent shows a VoiceMatchingDialog for the matched user. A
 * FinishMatchVoiceChatEndActivity event closes the screen, finish clears the flags, and onDestroy
 * unregisters and releases the player.
 */
package com.pelrotia.matchmaker.hongniang.activity.matching

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.VideoFaceFloatEvent
import com.pelrotia.matchmaker.bean.eventbean.FinishMatchVoiceChatEndActivity
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityMatchingBinding
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.dialogfragment.VoiceMatchingDialog
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchingActivity : BaseMVVMActivity<ActivityMatchingBinding, MatchingViewModel>() {
    override fun initLayoutId(): Int = R.layout.activity_matching

    var mPlayer: MediaPlayer? = null

    var callFree: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Lollipop and later the layout draws under a transparent status bar. Older versions
        // only get the translucent-status flag, OR-ed into the existing flags so those stay set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                decorView.apply {
                    systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }
        } else {
            window.apply {
                val params = attributes
                params.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or params.flags
                attributes = params
            }
        }
        HiGameKit.isBreakRedManUpDialog = true

        binding.viewModel = viewModel

        // MediaPlayer.create can return null, hence the safe calls; looping keeps the sound going
        // until onDestroy pauses and releases it.
        mPlayer = MediaPlayer.create(this, R.raw.call_the_police)

        mPlayer?.isLooping = true

        mPlayer?.start()

        // Both flags stay true until the overridden finish() resets them.
        HiGameKit.getInstance().isInMatching = true
        HiGameKit.getInstance().isInRoom = true

        callFree = intent.getStringExtra("callFree")
        val price = intent.getStringExtra("price")

        LogEventUtils.logEventInner("p_quickmatch_page")

        binding.svgaImageView.startSVGAAnimWithListener("svg_voice_chat.svga", -1, null)

        // 显示是否退出匹配弹窗
        viewModel.quitClickEvent.observe(this, Observer {
            val msg: String
            if (!HiGameKit.isMan()) {
                msg = "即将匹配成功\n真的要放弃收益吗？"
            } else {
                msg = "即将匹配到合适的异性\n真的要放弃吗？"
            }

            AlertUtil.showCommonDialog(
                this,
                "提示",
                msg,
                "继续匹配",
                "狠心放弃",
                object : AlertUtil.DialogCallback {
                    override fun positiveClick() {
                        // 继续匹配
                    }

                    override fun negativeClick() {
                        // 取消匹配
                        LogEventUtils.logEventInner("c_quickmatch_voice_quit")
                        viewModel.cancelMatch()
                    }
                })
        })

        // A price of "2" is concatenated into the per-minute earnings tip; when StringUtils
        // reports it empty, priceTip is left as it was.
        if (StringUtils.isNotEmpty(price)) {
            viewModel.priceTip.value =
                "完成速配将获得" + price + "元/分钟的收益"
        }

        val freeMatch = findViewById<View>(R.id.free_match) as TextView
        freeMatch.run {
            // Kotlin's equals on a nullable String is null-safe, so a missing callFree extra hides
            // the label just like "0" does.
            if (callFree.equals("1")) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        EventBus.getDefault().post(VideoFaceFloatEvent(1))

        // the waiting user called: the matching dialog waits for the answer and opens the voice chat
        viewModel.matchedEvent.observe(this, Observer { (args, user) ->
            val dialog = VoiceMatchingDialog.newInstance(args)
            dialog.setUserInfo(user)
            dialog.show(supportFragmentManager)
        })
        // Registration comes after the observers are attached, and onDestroy undoes it; without
        // the unregister the bus would keep a reference to the destroyed activity.
        EventBus.getDefault().register(this)
    }

    /** The voice chat of the match opened (MatchVoiceChatActivity posts this as it starts): the wait is over. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FinishMatchVoiceChatEndActivity) {
        finish()
    }

    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            // This starter always sends callFree "0" and no price, so the free label stays hidden
            // and no price tip is set.
            val starter = Intent(activity, MatchingActivity::class.java)
            starter.putExtra("callFree", "0")
            activity.startActivity(starter)
        }

        @JvmStatic
        fun startWithPrice(activity: Activity, price: String, callFree: String) {
            val starter = Intent(activity, MatchingActivity::class.java)
            starter.putExtra("callFree", callFree)
            starter.putExtra("price", price)
            activity.startActivity(starter)
        }

    }

    /**
     * Resetting the flags here rather than in onDestroy clears them as soon as the screen is asked
     * to close, including from the EventBus handler.
     */
    override fun finish() {
        super.finish()
        HiGameKit.getInstance().apply {
            isInMatching = false
            isInRoom = false
        }
    }

    // 匹配中屏蔽返回键
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        HiGameKit.isBreakRedManUpDialog = false
        // The player is paused before release; any exception thrown by either call is caught and
        // ignored so the rest of destruction is not interrupted.
        try {
            mPlayer?.pause()
            mPlayer?.release()
        } catch (e: Exception) {
        }
    }

}
