/*
 * Binds video guide items into full-page rows and plays them with a fixed pool of three looping
 * ExoPlayers. convert records each row's PlayerView in viewMap under its adapter position, while
 * playerMap gives the pooled players to positions, starting with 0 to 2. The host calls
 * cacheFirstFrame or starPlayVideo to attach a position's player to its view and load that item's
 * videoDesc URI. The scroll methods hand a player from a page on one side to a page on the other,
 * detaching it from its old view first. pauseVideo, resumePlayVideo and release act on the view
 * and player that were started last.
 */
package com.pelrotia.matchmaker.hongniang.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cosmos.mdlog.MDLog
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.VideoGuideItemBean
import com.pelrotia.matchmaker.hongniang.activity.PlayerConfigHolder
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils

class VideoListPlayAdapter(activity: FragmentActivity?) : BaseQuickAdapter<VideoGuideItemBean, BaseViewHolder>(
    R.layout.activity_video_play_list_item
) {
    var activity: FragmentActivity? = null
    /**
     * Adapter position to the PlayerView bound there, filled in convert; a later bind at the same
     * position overwrites the entry.
     */
    var viewMap = HashMap<Int,PlayerView?>()
    /**
     * Position to pooled player; the keys move with the scroll methods, so only three positions
     * hold a player at a time.
     */
    var playerMap = HashMap<Int,ExoPlayer?>()
    private var mPlayerView: PlayerView? = null
    /**
     * The player that starPlayVideo started last; pauseVideo and resumePlayVideo act only on it.
     */
    private var currentPlayer: ExoPlayer? = null
    private var mPlayerOne: ExoPlayer? = null
    private var mPlayerTwo: ExoPlayer? = null
    private var mPlayerThree: ExoPlayer? = null
    /**
     * Set by the host; the notify methods and updateNextVideoList read it as the page now on
     * screen.
     */
    var currentPosition = 0
    init{
        this.activity = activity
        // 没有可用的 MediaSource.Factory 时播放器为 null
        mPlayerOne = PlayerConfigHolder.instance.mediaSourceFactory?.let { ExoPlayer.Builder(this.activity!!).setMediaSourceFactory(it).build() }
        // Looping makes each page's video restart by itself when it ends.
        mPlayerOne?.repeatMode = Player.REPEAT_MODE_ALL
        mPlayerTwo = PlayerConfigHolder.instance.mediaSourceFactory?.let { ExoPlayer.Builder(this.activity!!).setMediaSourceFactory(it).build() }
        mPlayerTwo?.repeatMode = Player.REPEAT_MODE_ALL
        mPlayerThree = PlayerConfigHolder.instance.mediaSourceFactory?.let { ExoPlayer.Builder(this.activity!!).setMediaSourceFactory(it).build() }
        mPlayerThree?.repeatMode = Player.REPEAT_MODE_ALL
        // When no factory exists, these entries are null, and later lookups attach no player.
        playerMap.put(0, mPlayerOne)
        playerMap.put(1, mPlayerTwo)
        playerMap.put(2, mPlayerThree)
    }

    /**
     * Attaches and prepares the position's player without calling play, so the page is loaded
     * before it becomes current. It does nothing until convert has recorded a view for that
     * position.
     */
    fun cacheFirstFrame(position: Int) {
        viewMap[position]?.let {
            MDLog.i("---------->","cache frame $position view $it")
            it.player  = playerMap[position]
            data[position].videoDesc?.let {
                playerMap[position]?.setMediaItem(MediaItem.fromUri(it))
                playerMap[position]?.prepare()
            }
        }

    }

    override fun convert(holder: BaseViewHolder, videoBean: VideoGuideItemBean) {
        holder.getView<ImageView>(R.id.iv_close).setOnClickListener { v ->
            val uid = videoBean.uid
            StatisticsHelper.logEventWithState("video_stream_rightcorner_close_click", "", "", "", "", uid)
           activity?.finish()
        }

        val avatar = videoBean.avatar
        val avatarView = holder.getView<ImageView>(R.id.iv_avatar)
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(activity, avatar, avatarView, R.drawable.avatar_default_all_nv)
        holder.setText(R.id.tv_name, videoBean.name)
        holder.setText(R.id.tv_sex_age, videoBean.age)
        holder.setText(R.id.tv_video_price, videoBean.price + "/分钟")
        // 是否关注
        holder.setGone(R.id.tv_follow, StringUtils.isEqual(videoBean.follow,"0"))
        holder.setGone(R.id.icon_realname, StringUtils.isEqual(videoBean.realNameApprove,"1"))
        holder.setGone(R.id.icon_realperson, StringUtils.isEqual(videoBean.realApprove,"1"))
        // 是否在线
        holder.setGone(R.id.tv_online_status, false)

        holder.addOnClickListener(R.id.tv_btn_call_video)
        holder.addOnClickListener(R.id.tv_follow)
        val view = holder.getView<PlayerView>(R.id.view_player)
        view.setOnClickListener { v ->
            MDLog.i("---------->","click ${holder.adapterPosition} view $v")
        }
        // The scroll methods, cacheFirstFrame and starPlayVideo look up this view by position to
        // attach or detach players.
        viewMap.put(holder.adapterPosition,holder.getView(R.id.view_player))
        MDLog.i("---------->","convert ${holder.adapterPosition} view ${viewMap[holder.adapterPosition].toString()}")
    }



    /**
     * 关注结果回调
     * @param isFollow
     */
    fun notifyUserFollow(isFollow: Boolean) {
        // getViewByPosition gives null when the current row isn't bound, and then the update is
        // skipped.
        val viewByPosition: View? = getViewByPosition(currentPosition, R.id.tv_follow)
        if (viewByPosition != null) {
            viewByPosition.visibility = if (isFollow) View.GONE else View.VISIBLE
        }
    }

    /**
     * 是否在线结果回调
     * @param isOnline
     */
    fun notifyUserOnlineStatus(isOnline: Boolean) {
        val viewByPosition: View? = getViewByPosition(currentPosition, R.id.tv_online_status)
        if (viewByPosition != null) {
            viewByPosition.visibility = if (isOnline) View.GONE else View.VISIBLE
        }
    }


    /**
     * 翻页，释放上次页面
     * @param position
     */
    fun onPageRelease(position: Int) {
        // Clears both the view recorded in viewMap and the view the list now holds at that
        // position, which need not be the same object.
        viewMap[position]?.player = null
        val viewByPosition: View? = getViewByPosition(position, R.id.view_player)
        if (viewByPosition is PlayerView) {
            viewByPosition.player = null
        }

    }

    /**
     * 向下滚动，把 position + 2 的 Player 移给 position - 1 复用，需要 position >= 1
     * @param position
     */
    fun onScrollDownPage(position: Int) {
        // Example: position 1 with 5 items takes the player at 3, detaches it from view 3 and keys
        // it at 0, so positions 0, 1 and 2 hold players.
        if (position - 1 >= 0 && position + 2 < data.size) {
            val player = playerMap[position + 2]
            onPageRelease( position + 2)
            playerMap.remove(position +2)
            playerMap.put(position - 1,player)
        }
    }

    /**
     * 向上滚动，把 position - 2 的 Player 移给 position + 1 复用，需要 position >= 2
     * @param position
     */
    fun onScrollUpPage(position: Int) {
        // Example: position 3 with 5 items takes the player at 1, detaches it from view 1 and keys
        // it at 4, leaving players at 2, 3 and 4.
        if (position - 2 >= 0 && position + 1 < data.size) {
            val player = playerMap[position - 2]
            playerMap.remove(position -2)
            onPageRelease( position - 2)
            playerMap.put(position + 1,player)
        }
    }

    /**
     * 暂停播放
     */
    fun pauseVideo() {
        if(currentPlayer != null){
            if (currentPlayer!!.isPlaying) currentPlayer!!.pause()
        }
    }

    /**
     * 释放播放器
     */
    fun release() {
        // Each player is stopped, released and nulled. Once both maps are cleared, starPlayVideo
        // and cacheFirstFrame find no player to attach.
        if (mPlayerOne != null) {

            mPlayerOne!!.stop()
            mPlayerOne!!.release()
            mPlayerOne = null
        }
        if (mPlayerTwo != null) {
            mPlayerTwo!!.stop()
            mPlayerTwo!!.release()
            mPlayerTwo = null
        }
        if (mPlayerThree != null) {
            mPlayerThree!!.stop()
            mPlayerThree!!.release()
            mPlayerThree = null
        }
        viewMap.clear()
        playerMap.clear()
        mPlayerView?.visibility = View.GONE
        mPlayerView?.player = null
    }


    /**
     * 重新播放
     */
    fun resumePlayVideo() {

        // Playback resumes only while the started view is visible; release hides that view.
        if (currentPlayer!=null && !currentPlayer!!.isPlaying) {
            mPlayerView?.let {
                if (it.visibility == View.VISIBLE) {
                    currentPlayer!!.play()
                    mPlayerView!!.onResume()
                }
            }

        }
    }

    /**
     * 开始播放
     */
    fun starPlayVideo(position: Int) {
        mPlayerView = viewMap[position]
        MDLog.i("---------->","start $position view $mPlayerView")
        // A view that already holds a player, for example from cacheFirstFrame, keeps its loaded
        // media and is only played. Otherwise the position's player is attached, loaded and
        // prepared first.
        if(mPlayerView?.player == null){
            mPlayerView?.player =playerMap[position]
            currentPlayer = mPlayerView?.player as ExoPlayer?
            data[position].videoDesc?.let {
                val mediaItem = MediaItem.fromUri(it)
                currentPlayer?.setMediaItem(mediaItem)
                currentPlayer?.prepare()
            }
        }else{
            currentPlayer = mPlayerView?.player as ExoPlayer?
        }
        currentPlayer?.play()
    }

    fun updateNextVideoList(list: List<VideoGuideItemBean>) {
        // Keeps items up to currentPosition + 1 and replaces everything after them with list.
        // Example: currentPosition 3 and 10 items give remove 5, so 5 items are dropped and list
        // is inserted at index 5.
        val remove = currentPosition + 2
        if (remove < 0) {
            addData(list)
        } else if (remove < data.size) {
            val removed = data.size - remove
            data.subList(remove, data.size).clear()
            // Items are removed from the backing list directly, so the change is reported by hand,
            // offset by headerLayoutCount because adapter positions count header rows.
            notifyItemRangeRemoved(remove+headerLayoutCount, removed)
            addData(remove,list)
        }else{
            // When nothing follows the kept range, the new items are simply appended.
            addData(list)
        }
    }


}
