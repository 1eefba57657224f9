/*
 * Shows a waiting screen while a video match is searched for, looping an alert sound and an SVGA
 * animation and marking the user as matching and in a room on HiGameKit. The screen reacts to
 * LiveData from VideoCallMatchViewModel. switchOpen turns the sound and its icon on or off,
 * guideData either opens a recommendation dialog or closes the screen, and matchTip sets the label
 * text. quitEvent asks for confirmation before logging the exit and closing. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, and VideoGuideDismissEvent
 * messages update the icon or close the screen.
 */
package com.pelrotia.matchmaker.hongniang.activity.matching

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.HomePageVideoGuideBean
import com.pelrotia.matchmaker.bean.VideoFaceFloatEvent
import com.pelrotia.matchmaker.bean.eventbean.VideoGuideDismissEvent
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityVideoCallMatchBinding
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.dialogfragment.VideoGuideCallDialog
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视频匹配中页面
 */
class VideoCallMatchActivity : BaseMVVMActivity<ActivityVideoCallMatchBinding, VideoCallMatchViewModel>() {

    /**
     * Created looping in onCreate, paused when the sound is switched off or the dialog opens, and
     * released in onDestroy.
     */
    var mPlayer: MediaPlayer? = null
    /**
     * Read from the "callFree" extra. Only "1" gives inner_source "1" in the quit statistics; any
     * other value, including null, gives "2".
     */
    var callFree: String? = null

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, VideoCallMatchActivity::class.java)
            // "0" here means a plain start reports inner_source "2" if the user quits.
            intent.putExtra("callFree", "0")
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startWithCallFree(activity: Activity,callFree:String) {
            val intent = Intent(activity, VideoCallMatchActivity::class.java)
            intent.putExtra("callFree", callFree)
            activity.startActivity(intent)
        }
    }

    override fun initLayoutId(): Int {
        return R.layout.activity_video_call_match
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 21 the layout extends under a transparent status bar; older versions fall back
        // to the translucent-status window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val window = window
            val layoutParams = window.attributes
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            window.attributes = layoutParams
        }
        // Paired with unregister in onDestroy, so the bus holds the activity only while it lives.
        EventBus.getDefault().register(this)
        HiGameKit.isBreakRedManUpDialog = true
        binding.viewModel = viewModel
        // MediaPlayer.create can return null, which is why every later use goes through ?.
        mPlayer = MediaPlayer.create(thisActivity(), R.raw.call_the_police)
        mPlayer?.isLooping = true
        mPlayer?.start()

        callFree = intent.getStringExtra("callFree")

        HiGameKit.getInstance().isInMatching = true

        HiGameKit.getInstance().isInRoom = true
        binding.svgaImage.startSVGAAnimWithListener("video_matching_wait.svga",-1,null)

        ImageLoaderUtil.loadAvatar(this, HiGameKit.getInstance().currentUserAvatar, binding.avatarCircle, HiGameKit.getInstance().currentUserSex)

        // When switched on, the icon changes and playback resumes only if a player exists and is
        // not already playing. When switched off, the icon always changes and playback pauses.
        viewModel.switchOpen.observe(this) {
            if (it) {
                if (mPlayer != null && mPlayer?.isPlaying == false) {
                    binding.imageSecond.setImageResource(R.drawable.icon_video_match_switch_open)
                    mPlayer?.start()
                }
            } else {
                binding.imageSecond.setImageResource(R.drawable.icon_video_match_switch_close)
                mPlayer?.pause()
            }
        }

        // With no recommends, a message is shown and the screen closes after 3000 ms. Otherwise
        // the sound pauses and the dialog receives whether the sound switch is currently on.
        viewModel.guideData.observe(this) {
            if (ListUtil.isEmpty(it.recommends)) {
                binding.textLabel.text = "无更多视频女用户，请稍后再试"
                binding.textLabel.postDelayed({
                    finish()
                }, 3000)
            } else {
                mPlayer?.pause()
                VideoGuideCallDialog.newInstance(it, "1", viewModel.source, viewModel.switchOpen.value == true).show(supportFragmentManager, "VideoGuideCallDialog")
            }


        }

        viewModel.matchTip.observe(this) {
            if (StringUtils.isEmpty(it)) {
                binding.textLabel.text = ""
            } else {
                val tipText = SpannableString(it)
                // The span runs from 2 to 3, end exclusive, so only index 2 is coloured; in
                // "ABCDE" only "C" changes.
                tipText.setSpan(ForegroundColorSpan(Color.parseColor("#FE377F")), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.textLabel.setText(tipText)
            }
        }

        viewModel.quitEvent.observe(this) {
            // positiveClick does nothing, so the dialog closes and matching carries on.
            // negativeClick logs the exit and finishes.
            AlertUtil.showCommonDialog(thisActivity(), "提示", "即将匹配到合适的异性\n真的要放弃吗？", "继续匹配", "狠心放弃", object : AlertUtil.DialogCallback {
                override fun negativeClick() {
                    val map: MutableMap<String, Any> = HashMap()
                    map["type"] = "1"

                    var innerSource = "1"
                    if (callFree.equals("1")) {
                        innerSource = "1"
                    } else {
                        innerSource = "2"
                    }
                    map["inner_source"] = innerSource
                    // A null reason or user ID is stored as "", so the statistics map never holds
                    // null values.
                    val reason = if(Constants.callReason == null){
                        ""
                    }else{
                        Constants.callReason
                    }
                    map["reason"] = reason
                    val stat = if(HiGameKit.getInstance().currentUserHiID == null){
                        ""
                    }else{
                        HiGameKit.getInstance().currentUserHiID
                    }
                    map["state"] = stat

                    // Elapsed time since viewModel.startTime, truncated to whole seconds; for
                    // example, 12,500 ms is reported as 12.
                    val currentTimeMillis: Long = System.currentTimeMillis() - viewModel.startTime
                    map["interval"] = (currentTimeMillis / 1000)

                    StatisticsHelper.logEventExtra("c_videochat_calling1", map)
                    finish()
                }

                override fun positiveClick() {

                }
            })
        }

        StatisticsHelper.logGuildEvent("p_quickmatch_video")
        StatisticsHelper.logEventInner("homepage_videocall_waitingpage_show")

        // Posted last, after the UI and observers are set up.
        EventBus.getDefault().post(VideoFaceFloatEvent(1))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        HiGameKit.isBreakRedManUpDialog = false

        // Any exception from pause or release is swallowed so that destruction completes.
        try {
            mPlayer?.pause()
            mPlayer?.release()
        } catch (e: Exception) {

        }

    }

    // Back is disabled while matching
    override fun onBackPressed() {

    }

    /**
     * The flags are cleared here rather than in onDestroy, so they reset as soon as any path asks
     * the screen to close.
     */
    override fun finish() {
        super.finish()
        HiGameKit.getInstance().isInMatching = false
        HiGameKit.getInstance().isInRoom = false
    }


    /**
     * Runs on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VideoGuideDismissEvent) {
        // 0 and 1 only swap the switch icon between open and closed.
        when (event.eventId) {
            0 -> binding.imageSecond.setImageResource(R.drawable.icon_video_match_switch_open)
            1 -> binding.imageSecond.setImageResource(R.drawable.icon_video_match_switch_close)
            // 2 and 3 make both images visible again. 2 closes at once; 3 shows the no-users
            // message and closes after 3000 ms, like an empty guideData.
            2 -> {
                binding.imageFirst.visibility = View.VISIBLE
                binding.imageSecond.visibility = View.VISIBLE
                finish()
            }
            3 -> {
                binding.imageFirst.visibility = View.VISIBLE
                binding.imageSecond.visibility = View.VISIBLE
                binding.textLabel.text = "无更多视频女用户，请稍后再试"
                binding.textLabel.postDelayed({
                    finish()
                }, 3000)
            }
        }
    }
}
