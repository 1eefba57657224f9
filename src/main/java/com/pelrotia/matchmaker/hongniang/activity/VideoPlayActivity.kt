package com.pelrotia.matchmaker.hongniang.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityVideoPlayBinding
import com.pelrotia.matchmaker.util.StringUtils
import com.talvetra.mmutil.toast.ToastUtil

/**
 * Plays one user's video (a profile or list video) full screen, in a loop, until the screen
 * closes.
 */
class VideoPlayActivity : BaseMVVMActivity<ActivityVideoPlayBinding, VideoPlayModel>() {

    private var player: ExoPlayer? = null

    companion object {
        @JvmStatic
        fun start(activity: Activity, videoUrl: String?, uid: String?) {
            val intent = Intent(activity, VideoPlayActivity::class.java)
            intent.putExtra("video_url", videoUrl)
            intent.putExtra("uid", uid)
            activity.startActivity(intent)
        }
    }

    override fun initLayoutId(): Int = R.layout.activity_video_play

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("video_url")
        if (StringUtils.isEmpty(url)) {
            ToastUtil.show("视频地址无效")
            finish()
            return
        }
        player = ExoPlayer.Builder(this).build().also {
            it.repeatMode = Player.REPEAT_MODE_ALL
            it.setMediaItem(MediaItem.fromUri(url!!))
            it.prepare()
            it.play()
        }
        binding.playerView.player = player
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
