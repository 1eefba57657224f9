/*
 * Shows a full-screen call-style dialog that loops a recommended user's video clip and lets the
 * viewer answer, decline, send a greeting, skip to another user or toggle sound. newInstance packs
 * the recommendation list, a source code, a time value and the sound flag into arguments. initData
 * reads them, publishes the clip URLs to PlayerConfigHolder and hands the first recommendation to
 * handleData, which sets currentDate and starts playback. Greeting runs a chain of requests:
 * getHelloText, queryRemoteInfo, queryFirstPickUpUser, getImChatType, then sendHello or the paid
 * gift path. Answer and decline run getCallInfo, then callVideo. EventBus carries dismiss and
 * volume events out and a VideoGuideCallEvent in, and onDestroyView releases players, unregisters
 * and restarts polling.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.cosmos.mdlog.MDLog
import com.google.gson.Gson
import com.talvetra.mmutil.toast.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.CallInfo
import com.pelrotia.matchmaker.bean.GiftListResponse
import com.pelrotia.matchmaker.bean.HomePageVideoGuideBean
import com.pelrotia.matchmaker.bean.PermissionDescBean
import com.pelrotia.matchmaker.bean.PermissionType
import com.pelrotia.matchmaker.bean.ShowPermissionDesc
import com.pelrotia.matchmaker.bean.VideoGuideItemBean
import com.pelrotia.matchmaker.bean.eventbean.VideoGuideCallEvent
import com.pelrotia.matchmaker.bean.eventbean.VideoGuideDismissEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.PlayerConfigHolder
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance
import com.pelrotia.matchmaker.hongniang.im.MessageUtils
import com.pelrotia.matchmaker.hongniang.utils.PathGiftUtil
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.SingleClickUtil
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.ProgressUtils
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil
import io.reactivex.disposables.CompositeDisposable
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Players are built in initPlayer, called from initView. If handleData runs without a player,
 * getCurrentPlayer returns null, no clip plays and only the loading indicator is hidden.
 * currentDate is the single source for every button's target uid, so a user switch from
 * getNextVideo changes what every later click acts on.
 */
class VideoGuideCallDialog : BaseDialogFragment() {

    /**
     * Local code passed to onSendFail for network-type failures and for messages that have no
     * server code. It is not one of the codes that advance to the next user, so these failures
     * only show a toast.
     */
    private val SEND_TEXT_ERROR_CODE_NET = -100001

    /**
     * Close button used in the default layout. It is hidden when mSource is "1", where closePage
     * takes its place.
     */
    private var closeIv: ImageView? = null

    /**
     * Close button shown only when mSource is "1". Its click logs first and then dismisses, the
     * reverse of closeIv's order.
     */
    private var closePage: ImageView? = null

    /**
     * Its icon always mirrors isOpenVolume: the open drawable when sound is on and the close
     * drawable when muted, set both here and in handleData.
     */
    private var volumeSwitch: ImageView? = null

    private var clVideoRoot: View? = null

    private var tvPriceReal: TextView? = null

    private var tvPriceOrigin: TextView? = null

    private var tvTitle: TextView? = null

    private var tvSexAge: TextView? = null

    private var tvUserName: TextView? = null

    /**
     * Visible only when currentDate.isFree() returns exactly "1"; any other value, including null,
     * hides it.
     */
    private var icFreeCard: ImageView? = null

    /**
     * Greeting button. It is hidden for source "1". Its icon switches to the sent drawable when
     * helloUserMap holds the current uid.
     */
    private var ivSendMsgCall: ImageView? = null

    private var ivRefreshUser: ImageView? = null

    /**
     * Plays a looping PAG animation and doubles as the answer button, which calls getCallInfo(1).
     */
    private var pagCallOpenAnswer: PAGView? = null

    private var ivCallCloseAnswer: ImageView? = null

    private var iconRealPersonal: ImageView? = null

    private var iconRealname: ImageView? = null

    private var mRlPlayer: ViewGroup? = null

    private var mPlayerView: PlayerView? = null

    /**
     * Placeholder shown in place of mPlayerView while the attached player buffers, when there is
     * no clip, or after a player error, when it gets the user's avatar.
     */
    private var ivLoadingVideo: ImageView? = null

    /**
     * Main player, attached to mPlayerView in initPlayer. It stays null when PlayerConfigHolder
     * has no mediaSourceFactory or the context is gone; every use goes through ?. for that reason.
     */
    private var mPlayer: ExoPlayer? = null

    //第二视频播放器
    private var mPlayerPre: ExoPlayer? = null
    /**
     * Holds "errorCode,message" from the latest error of a player that was not attached to
     * mPlayerView at the time. Both listeners write it.
     */
    private var nextPlayerError: String? = null

    //当前用户
    private var currentDate: VideoGuideItemBean? = null

    /**
     * Shared generator for the generate_id value in sendMessageCoin, range 0 to 999,999,999.
     */
    private val mRandom = Random()

    /**
     * Maps a uid to true once sendHello's completion callback runs for that user. Entries are
     * never removed, so skipping away and back to the same user keeps the sent icon and blocks a
     * second greeting.
     */
    private val helloUserMap = mutableMapOf<String, Boolean>()

    /**
     * Empty until sendMessageGetCoinGiftList fetches the gift list. After that the first gift's id
     * is cached, and every later paid greeting reuses it without another list request.
     */
    private var mGiftId: String = ""

    /**
     * Source code from the arguments. "1", "2" and "4" select the layout variant, the analytics
     * inner_type, the call parameters and the recommend type. For example, "4" logs inner_type "3"
     * and requests recommend type "1".
     */
    private var mSource: String = ""

    /**
     * Sound state. handleData reapplies it to mPlayer for every user shown, so a new clip keeps
     * the user's last choice.
     */
    private var isOpenVolume: Boolean = false

    /**
     * Passed as a string to videoRecommend and videoExposure. It is 0 when the argument is
     * missing.
     */
    private var uniTime: Long = 0

    private var createTime: Long = 0

    /** Requests whose answers fill the dialog; disposed with its view. */
    private val disposables = CompositeDisposable()


    companion object {
        //弹窗外部调用
        fun newInstance(
            date: HomePageVideoGuideBean,
            source: String,
            uniTime: Long,
            isOpenVolume: Boolean = false
        ): VideoGuideCallDialog {
            val fragment = VideoGuideCallDialog()
            val bundle = Bundle()
            // The bean is stored with putSerializable and read back by initData under the same
            // "list_data" key. Renaming a key on one side breaks the other.
            bundle.putSerializable("list_data", date)
            bundle.putString("source", source)
            bundle.putLong("uniTime", uniTime)
            bundle.putBoolean("isOpenVolume", isOpenVolume)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setContentView(inflater: LayoutInflater?): View? {
        // Inflated with no parent, so the layout's root layout params are not applied here; sizing
        // comes from the fullscreen style set in onCreate.
        return inflater?.inflate(R.layout.dialog_video_call_guide, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_fullscreen_fragment)
    }

    override fun initView(view: View?) {
        // Global flag marking the dialog as showing. onDestroyView resets it to false before
        // restarting the video-guide polling.
        HiGameKit.getInstance().isShowVideoGuideDialog = true
        createTime = System.currentTimeMillis()
        closeIv = view?.findViewById(R.id.iv_close)
        closePage = view?.findViewById(R.id.iv_close_page)
        volumeSwitch = view?.findViewById(R.id.iv_volume_switch)
        clVideoRoot = view?.findViewById(R.id.cl_video_root)
        tvPriceReal = view?.findViewById(R.id.tv_price_real)
        tvPriceOrigin = view?.findViewById(R.id.tv_price_origin)
        mPlayerView = view?.findViewById(R.id.view_player)
        iconRealPersonal = view?.findViewById(R.id.icon_realperson)
        iconRealname = view?.findViewById(R.id.icon_realname)
        ivLoadingVideo = view?.findViewById(R.id.iv_loading_video)
        mRlPlayer = view?.findViewById(R.id.rl_player)
        ivSendMsgCall = view?.findViewById(R.id.iv_send_msg_call)
        ivRefreshUser = view?.findViewById(R.id.iv_refresh_user)
        pagCallOpenAnswer = view?.findViewById(R.id.pag_call_open_answer)
        ivCallCloseAnswer = view?.findViewById(R.id.iv_call_close_answer)
        tvTitle = view?.findViewById(R.id.tv_title)
        icFreeCard = view?.findViewById(R.id.icon_free_card)
        tvSexAge = view?.findViewById(R.id.tv_sex_age)
        tvUserName = view?.findViewById(R.id.tv_user_name)

        pagCallOpenAnswer?.setComposition(PAGFile.Load(resources.assets, "pag/icon_send_call.pag"))
        // A repeat count of 0 makes the PAG animation loop without end until the view is
        // destroyed.
        pagCallOpenAnswer?.setRepeatCount(0)
        pagCallOpenAnswer?.play()

        // Creates the players before the dialog registers for events and before initData can hand
        // a user to handleData.
        initPlayer()
        // Needed for onMessageEvent to receive VideoGuideCallEvent. onDestroyView unregisters, and
        // registering twice on the same object would throw.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        val list = arguments?.getSerializable("list_data") as HomePageVideoGuideBean?
        mSource = arguments?.getString("source") ?: ""
        isOpenVolume = arguments?.getBoolean("isOpenVolume", false) ?: false
        // Relies on arguments being set, as newInstance always does; with null arguments the !!
        // throws.
        uniTime = arguments?.getLong("uniTime", 0)!!
        if (StringUtils.isEqual(mSource, "1")) {
            // nextInt(500) yields 0 to 499, so the count ranges from 1000 to 1499 and always has
            // four digits. For example, 237 gives "1237…", and the span colours characters 0 to 4,
            // exactly that number.
            val nextInt = Random().nextInt(500)
            tvUserName?.setTextColor(resources.getColor(R.color.color_text_323333, null))
            val spannableString =
                SpannableString("${1000 + nextInt}对用户正在视频速配")
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FE377F")),
                0, (1000 + nextInt).toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvUserName?.setText(spannableString)
            tvUserName?.textSize = 15f
            ivSendMsgCall?.visibility = View.GONE
            closeIv?.visibility = View.GONE
            volumeSwitch?.visibility = View.VISIBLE
            closePage?.visibility = View.VISIBLE
            ivRefreshUser?.setImageResource(R.drawable.ic_call_guide_refresh_red)
            // Removes the background dimming so the screen behind stays undimmed in this variant.
            dialog?.window?.setDimAmount(0f)
        }
        // With a null list or no recommends, nothing is bound and no loading is shown; the buttons
        // then log nothing because currentDate stays null.
        if (null != list && !ListUtil.isEmpty(list.recommends)) {
            val urlList = java.util.ArrayList<String>()
            val size = list.recommends!!.size
            // Keeps the order of the recommends and skips entries with an empty videoDesc. Three
            // recommends with one empty clip give a two-URL preload list.
            for (i in 0 until size) {
                if (StringUtils.isNotEmpty(list.recommends!![i].videoDesc)) {
                    urlList.add(list.recommends!![i].videoDesc!!)
                }
            }
            // PlayerConfigHolder keeps this list until onDestroyView calls its release().
            PlayerConfigHolder.instance.preloadList = urlList
            // The view stays hidden until a player listener sees STATE_READY, so the previous
            // frame or a black surface is not shown while loading.
            mPlayerView?.visibility = View.GONE
            ivLoadingVideo?.visibility = View.VISIBLE
            // Hidden again by a READY state, by mPlayerListener's attached-error branch, or by
            // handleData when no clip or no player is available.
            ProgressUtils.showLoading(context)
            // Only the first recommendation is shown here; later users come one at a time from
            // getNextVideo.
            val data = list.recommends?.get(0)
            handleData(data)
        }
    }

    override fun initListener() {
        //静音 音量切换
        volumeSwitch?.setOnClickListener {
            //服务端埋点 视频速配弹窗静音tab点击
            currentDate?.let {
                // Each button builds the same analytics map: "to" is the current uid and
                // inner_source marks the button (7 volume, 1 close, 6 refresh, 5 greeting, 3
                // decline, 2 answer). inner_type maps source "1"→"1", "2"→"2", "4"→"3", and is
                // left out for any other source.
                val map = hashMapOf<String, Any>()
                val nTo = it.uid
                map["to"] = nTo.toString()
                map["inner_source"] = "7"
                if (StringUtils.isEqual(mSource, "1")) {
                    map["inner_type"] = "1"
                }
                if (StringUtils.isEqual(mSource, "2")) {
                    map["inner_type"] = "2"
                }
                if (StringUtils.isEqual(mSource, "4")) {
                    map["inner_type"] = "3"
                }
                LogEventUtils.logEventExtra("inviting_video_pop_tab_click", map)
            }
            // Muting posts VideoGuideDismissEvent(1) and unmuting posts 0. Only mPlayer's volume
            // is changed, which is the player attached to the view here.
            if (isOpenVolume) {
                // 静音
                EventBus.getDefault().post(VideoGuideDismissEvent(1))
                volumeSwitch?.setImageResource(R.drawable.icon_video_match_switch_close)
                isOpenVolume = false
                mPlayer?.volume = 0f
            } else {
                // 开启声音
                volumeSwitch?.setImageResource(R.drawable.icon_video_match_switch_open)
                EventBus.getDefault().post(VideoGuideDismissEvent(0))
                isOpenVolume = true
                mPlayer?.volume = 1f
            }
        }

        //关闭弹窗
        closeIv?.setOnClickListener {
            // Posts dismiss code 2, reports the close (the server call is made only for source
            // "2"), then dismisses. The analytics block after dismissal still runs because
            // currentDate is not cleared.
            EventBus.getDefault().post(VideoGuideDismissEvent(2))
            reportHomePageVideoGuideClose()
            dismissAllowingStateLoss()

            //服务端埋点 视频速配弹窗关闭tab点击
            currentDate?.let {
                val map = hashMapOf<String, Any>()
                val nTo = it.uid
                map["to"] = nTo.toString()
                map["inner_source"] = "1"
                if (StringUtils.isEqual(mSource, "1")) {
                    map["inner_type"] = "1"
                }
                if (StringUtils.isEqual(mSource, "2")) {
                    map["inner_type"] = "2"
                }
                if (StringUtils.isEqual(mSource, "4")) {
                    map["inner_type"] = "3"
                }
                LogEventUtils.logEventExtra("inviting_video_pop_tab_click", map)
            }
        }

        //关闭全屏
        closePage?.setOnClickListener {
            //服务端埋点 视频速配弹窗关闭tab点击
            currentDate?.let {
                val map = hashMapOf<String, Any>()
                val nTo = it.uid
                map["to"] = nTo.toString()
                map["inner_source"] = "1"
                if (StringUtils.isEqual(mSource, "1")) {
                    map["inner_type"] = "1"
                }
                if (StringUtils.isEqual(mSource, "2")) {
                    map["inner_type"] = "2"
                }
                if (StringUtils.isEqual(mSource, "4")) {
                    map["inner_type"] = "3"
                }
                LogEventUtils.logEventExtra("inviting_video_pop_tab_click", map)
            }
            // Same close sequence as closeIv, but the analytics event is logged before dismissal.
            EventBus.getDefault().post(VideoGuideDismissEvent(2))
            reportHomePageVideoGuideClose()
            dismissAllowingStateLoss()
        }

        //刷新用户
        ivRefreshUser?.setOnClickListener {
            // Drops clicks that come too close together, so one tap cannot start two recommend
            // requests and skip two users.
            if (SingleClickUtil.isRapidClick()) {
                return@setOnClickListener
            }
            //服务端埋点 视频速配弹窗换一位tab点击
            currentDate?.let {
                val map = hashMapOf<String, Any>()
                val nTo = it.uid
                map["to"] = nTo.toString()
                map["inner_source"] = "6"
                if (StringUtils.isEqual(mSource, "1")) {
                    map["inner_type"] = "1"
                }
                if (StringUtils.isEqual(mSource, "2")) {
                    map["inner_type"] = "2"
                }
                if (StringUtils.isEqual(mSource, "4")) {
                    map["inner_type"] = "3"
                }
                LogEventUtils.logEventExtra("inviting_video_pop_tab_click", map)
            }
            // Replaces currentDate with the next recommended user, or closes the dialog when the
            // server returns none.
            getNextVideo()
        }

        //发送招呼
        ivSendMsgCall?.setOnClickListener {
            if (SingleClickUtil.isRapidClick()) {
                return@setOnClickListener
            }
            // A null uid looks up nothing and counts as not greeted. The analytics event below is
            // logged even when the toast refuses a repeat greeting.
            if (helloUserMap[currentDate?.uid] == true) {
                ToastUtil.show("已打过招呼”，且不再发送私聊消息")
            } else {
                getHelloText()
            }
            //服务端埋点 视频速配弹窗发招呼+私聊按钮点击
            currentDate?.let {
                val map = hashMapOf<String, Any>()
                val nTo = it.uid
                map["to"] = nTo.toString()
                map["inner_source"] = "5"
                if (StringUtils.isEqual(mSource, "1")) {
                    map["inner_type"] = "1"
                }
                if (StringUtils.isEqual(mSource, "2")) {
                    map["inner_type"] = "2"
                }
                if (StringUtils.isEqual(mSource, "4")) {
                    map["inner_type"] = "3"
                }
                LogEventUtils.logEventExtra("inviting_video_pop_tab_click", map)
            }
        }

        //拒绝
        ivCallCloseAnswer?.setOnClickListener {
            if (SingleClickUtil.isRapidClick()) {
                return@setOnClickListener
            }
            // Decline still fetches call info and starts VideoCallActivity with callMode "0";
            // answer passes "1".
            getCallInfo(0)
            //服务端埋点 视频速配弹窗拒绝按钮点击
            currentDate?.let {
                val map = hashMapOf<String, Any>()
                val nTo = it.uid
                map["to"] = nTo.toString()
                map["inner_source"] = "3"
                if (StringUtils.isEqual(mSource, "1")) {
                    map["inner_type"] = "1"
                }
                if (StringUtils.isEqual(mSource, "2")) {
                    map["inner_type"] = "2"
                }
                if (StringUtils.isEqual(mSource, "4")) {
                    map["inner_type"] = "3"
                }
                LogEventUtils.logEventExtra("inviting_video_pop_tab_click", map)
            }

        }

        //接听
        pagCallOpenAnswer?.setOnClickListener {
            if (SingleClickUtil.isRapidClick()) {
                return@setOnClickListener
            }
            getCallInfo(1)
            //服务端埋点 视频速配弹窗接听按钮点击
            currentDate?.let {
                val map = hashMapOf<String, Any>()
                val nTo = it.uid
                map["to"] = nTo.toString()
                map["inner_source"] = "2"
                if (StringUtils.isEqual(mSource, "1")) {
                    map["inner_type"] = "1"
                }
                if (StringUtils.isEqual(mSource, "2")) {
                    map["inner_type"] = "2"
                }
                if (StringUtils.isEqual(mSource, "4")) {
                    map["inner_type"] = "3"
                }
                LogEventUtils.logEventExtra("inviting_video_pop_tab_click", map)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the recommend request, so a late response cannot call handleData on released
        // views. Anything added after this point is disposed at once.
        disposables.dispose()
        EventBus.getDefault().unregister(this)
        PlayerConfigHolder.instance.release()
        HiGameKit.getInstance().isShowVideoGuideDialog = false
        // Restarts the video-guide polling that runs while this dialog is not shown, after the
        // flag above has been cleared.
        AutoPollingInstance.getInstance().startVideoGuidePolling()
        mPlayer?.let {
            // Listeners are removed before stop and release so that the final state changes do not
            // touch views that are being destroyed.
            it.removeListener(mPlayerListener)
            it.stop()
            it.release()
            mPlayer = null
        }
        mPlayerPre?.let {
            it.removeListener(mPlayerPreListener)
            it.stop()
            it.release()
            mPlayerPre = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VideoGuideCallEvent) {
        // Any VideoGuideCallEvent closes the dialog. Loss-allowing dismissal is used because the
        // event may arrive after state is saved.
        dismissAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        MDLog.i(TAG, "onPause")
        // Acts on whichever player is attached to mPlayerView, not on a fixed field.
        val currentPlayer = mPlayerView?.player
        currentPlayer?.let {
            it.pause()
            mPlayerView?.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        MDLog.i(TAG, "onResume")
        val currentPlayer = mPlayerView?.player
        currentPlayer?.let {
            // Resumes only a player that is not already playing, so a resume after a brief pause
            // continues the same clip.
            if (!it.isPlaying) {
                it.play()
                mPlayerView?.onResume()
            }
        }
    }

    /**
     * READY reveals the video and hides both loaders for any state change of this player.
     * BUFFERING and errors change views only when this player is the one attached to mPlayerView;
     * otherwise an error is stored in nextPlayerError.
     */
    private val mPlayerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            MDLog.i(TAG, "mPlayer player State : ${playbackState}")
            when (playbackState) {
                Player.STATE_READY -> {
                    //视频已经可以播放状态，此时才能获取视频相关信息，比如分辨率，总时长。
                    mPlayerView?.visibility = View.VISIBLE
                    ivLoadingVideo?.visibility = View.GONE
                    ProgressUtils.hideLoading()
                }
                else -> {}
            }
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    if (mPlayerView?.player == mPlayer) {
                        mPlayerView?.visibility = View.GONE
                        ivLoadingVideo?.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            if (mPlayerView?.player == mPlayer) {
                mPlayerView?.visibility = View.GONE
                ivLoadingVideo?.visibility = View.VISIBLE
                ProgressUtils.hideLoading()
                // On failure the placeholder shows the user's avatar, falling back to the call-end
                // drawable.
                ImageLoaderUtil.loadUrlWithPlaceholder(
                    context, currentDate?.avatar,
                    ivLoadingVideo, R.drawable.bg_voice_call_end
                )
            } else {
                nextPlayerError = "${error.errorCode},${error.message}"
            }
            MDLog.i(TAG, "mPlayer onPlayerError" + error)
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
            super.onPlayerErrorChanged(error)
            MDLog.i(TAG, "mPlayer onPlayerErrorChanged" + error)
        }
    }

    /**
     * Mirrors mPlayerListener for mPlayerPre. In its attached-error branch it does not call
     * ProgressUtils.hideLoading.
     */
    private val mPlayerPreListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            MDLog.i(TAG, "mPlayerPre player State : ${playbackState}")
            when (playbackState) {
                Player.STATE_READY -> {
                    //视频已经可以播放状态，此时才能获取视频相关信息，比如分辨率，总时长。
                    mPlayerView?.visibility = View.VISIBLE
                    ivLoadingVideo?.visibility = View.GONE
                    ProgressUtils.hideLoading()
                }
                else -> {}
            }
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    if (mPlayerView?.player == mPlayerPre) {
                        mPlayerView?.visibility = View.GONE
                        ivLoadingVideo?.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            if (mPlayerView?.player == mPlayerPre) {
                mPlayerView?.visibility = View.GONE
                ivLoadingVideo?.visibility = View.VISIBLE
                ImageLoaderUtil.loadUrlWithPlaceholder(
                    context, currentDate?.avatar,
                    ivLoadingVideo, R.drawable.bg_voice_call_end
                )
            } else {
                nextPlayerError = "${error.errorCode},${error.message}"
            }
            MDLog.i(TAG, "mPlayerPre onPlayerError" + error.message)
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
            super.onPlayerErrorChanged(error)
            MDLog.i(TAG, "mPlayerPre onPlayerErrorChanged" + error)
        }
    }

    /**
     * 打招呼+视屏通话发送失败
     */
    private fun onSendFail(errorCode: Int, errorMsg: String) {
        //处理发送失败逻辑 切换下一位用户
        if (errorCode == 10104 || errorCode == 10108 || errorCode == 10505) {
            getNextVideo()
        }
        ToastUtil.show(errorMsg)
    }

    /**
     * 是否是第一个触发打招呼功能的用户
     */
    private fun queryFirstPickUpUser(chatImNum: String?, helloText: String?) {
        // Called from queryRemoteInfo when the remote user is not a friend and chatImNum is empty
        // or non-zero.
        val params = HashMap<String, Any>()
        params["action"] = "queryFirstPickUpUser"
        params["remoteId"] = currentDate?.uid.toString()
        ApiHelper.getApiService().queryFirstPickUpUser(params)
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                val jsonObject = JSONObject(it)
                // A non-zero "ec" ends the chain silently, with no toast and no greeting.
                if (jsonObject.optInt("ec") != 0) {
                    return@subscribe
                }
                val data = jsonObject.optJSONObject("data")
                val firstPickUp = data.optString("pickUpFirst")
                // When the first pick-up id matches the current user's id, the chat type is
                // queried with message type 0 and may lead to a paid gift. Otherwise a free
                // greeting is sent, with chatImNum passed on as the gift count.
                if (StringUtils.isEqual(firstPickUp, HiGameKit.getInstance().currentUserHiID)) {
                    getImChatType(helloText, 0, chatImNum)
                } else {
                    sendHello(true, helloText, "", chatImNum)
                }
            }, {
                // Network errors show the local no-network message. An ApiException is logged and
                // passed on with its own code. Another error with a message is logged and toasted,
                // and one without a message is only logged.
                if (it is UnknownHostException || it is SocketTimeoutException) {
                    onSendFail(SEND_TEXT_ERROR_CODE_NET, "当前无网络，请检查网络连接")
                } else if (it is ApiException) {
                    LogEventUtils.logEventWithInner(
                        "msg_send_fail",
                        "FirstPickUp " + it.displayMessage
                    )
                    onSendFail(it.code, it.displayMessage)
                } else {
                    if (StringUtils.isNotEmpty(it.message)) {
                        LogEventUtils.logEventWithInner(
                            "msg_send_fail",
                            "FirstPickUp " + it.message
                        )
                        onSendFail(SEND_TEXT_ERROR_CODE_NET, it.message!!)
                    } else {
                        LogEventUtils.logEventWithInner(
                            "msg_send_fail",
                            "FirstPickUp $it"
                        )
                    }
                }
            })
    }

    /**
     * 查询聊天类型，按类型直接打招呼或走礼物发送
     */
    @SuppressLint("CheckResult")
    fun getImChatType(msgContent: String? = "", msgType: Int? = 0, chatImNum: String?) {
        // Sends the uid, the text or "", the message type as a string ("0" when null), and a fixed
        // "0".
        ApiHelper.getApiService().getImChatType(
            currentDate?.uid.toString(),
            if (StringUtils.isEmpty(msgContent)) "" else msgContent,
            msgType?.toString() ?: "0",
            "0"
        )
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe({
                // Types "1", "2", "4" and "6" send a free greeting carrying that type. Any other
                // type, including null, goes to the paid gift path.
                if (it.type == "1" || it.type == "2" || it.type == "4" || it.type == "6") {
                    sendHello(true, msgContent, it.type, chatImNum)
                } else {
                    sendMessageGetCoinGiftList(chatImNum, msgContent, it.type)
                }
            }, {
                if (it is UnknownHostException || it is SocketTimeoutException) {
                    onSendFail(SEND_TEXT_ERROR_CODE_NET, "当前无网络，请检查网络连接")
                } else if (it is ApiException && it.code == 100406) {
                    onSendFail(100406, "内容涉及敏感词汇，消息发送失败")
                } else if (it is ApiException) {
                    onSendFail(it.code, it.displayMessage)
                    LogEventUtils.logEventWithInner(
                        "msg_send_fail",
                        "getImChatType " + it.displayMessage
                    )
                } else if (StringUtils.isNotEmpty(it.message)) {
                    onSendFail(SEND_TEXT_ERROR_CODE_NET, it.message!!)
                    LogEventUtils.logEventWithInner(
                        "msg_send_fail",
                        "getImChatType " + it.message
                    )
                } else {
                    onSendFail(SEND_TEXT_ERROR_CODE_NET, "当前无网络，请检查网络连接")
                    LogEventUtils.logEventWithInner("msg_send_fail", "getImChatType $it")
                }
            })
    }

    private fun handleData(itemBean: VideoGuideItemBean?) {


        // Applied before currentDate changes so that each newly shown user starts with the current
        // sound choice.
        if (isOpenVolume) {
            volumeSwitch?.setImageResource(R.drawable.icon_video_match_switch_open)
            mPlayer?.volume = 1f
        } else {
            volumeSwitch?.setImageResource(R.drawable.icon_video_match_switch_close)
            mPlayer?.volume = 0f
        }

        currentDate = itemBean
        // Reports an exposure for every user bound, including the first one from initData and each
        // one from getNextVideo.
        videoExposure(currentDate?.uid)
        //免费卡
        if ("1" == (currentDate?.isFree())) {
            icFreeCard?.visibility = View.VISIBLE
        } else {
            icFreeCard?.visibility = View.GONE
        }
        if (helloUserMap[currentDate?.uid] == true) {
            ivSendMsgCall?.setImageResource(R.drawable.ic_call_guide_sended)
        } else {
            ivSendMsgCall?.setImageResource(R.drawable.ic_call_guide_wait_send)
        }
        tvPriceReal?.text = "视频速配:" + currentDate?.salePrice + "爱心/分钟"
        tvPriceOrigin?.text = "原价:" + currentDate?.price + "爱心/分钟"
        tvPriceOrigin?.let {
            // The strike-through flag is OR-ed in, so repeated calls keep the other paint flags
            // and do not toggle it off.
            val flag = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            it.paintFlags = flag
        }
        tvTitle?.text = currentDate?.name
        tvSexAge?.text = currentDate?.age
        // Only "1" and "2" restyle the badge. Any other value keeps the styling left by the
        // previous user.
        if ("1" == currentDate?.sex) {
            tvSexAge?.setBackgroundResource(R.drawable.bg_radius_9dp_soft_bule_two)
            tvSexAge?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(R.drawable.hn_room_sex_men), null, null, null
            )
        } else if ("2" == currentDate?.sex) {
            tvSexAge?.setBackgroundResource(R.drawable.bg_radius_9dp_buble_gumpink)
            tvSexAge?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(R.drawable.hn_room_sex_women), null, null, null
            )
        }
        if (StringUtils.isEqual("1", currentDate?.realApprove)) {
            iconRealPersonal?.visibility = View.VISIBLE
        } else {
            iconRealPersonal?.visibility = View.GONE
        }

        if (StringUtils.isEqual("1", currentDate?.realNameApprove)) {
            iconRealname?.visibility = View.VISIBLE
        } else {
            iconRealname?.visibility = View.GONE
        }

        // With a non-empty clip URL, the media item is replaced on the attached player and
        // started. apply returns the player, so the ?: branch runs only when no player exists,
        // hiding the loading that would otherwise never end.
        if (StringUtils.isNotEmpty(currentDate?.videoDesc)) {
            val videoDesc = currentDate!!.videoDesc!!
            val mediaItem = MediaItem.fromUri(videoDesc)
            getCurrentPlayer()?.apply {
                setMediaItem(mediaItem)
                prepare()
                play()
            } ?: ProgressUtils.hideLoading()
            // Logs the show event with state "1", "2" or "3" for sources "1", "2" and "4"; other
            // sources log nothing.
            currentDate?.let {
                if (StringUtils.isEqual(mSource, "1")) {
                    LogEventUtils.logEventWithState("inviting_video_pop_show", "", "1", "", "", it.uid)
                }
                if (StringUtils.isEqual(mSource, "2")) {
                    LogEventUtils.logEventWithState("inviting_video_pop_show", "", "2", "", "", it.uid)
                }
                if (StringUtils.isEqual(mSource, "4")) {
                    LogEventUtils.logEventWithState("inviting_video_pop_show", "", "3", "", "", it.uid)
                }
            }
        } else {
            // With no video the last user's clip is cleared and the view hidden, as initData
            // leaves it; no player reaches READY, so the loading shown by initData goes here.
            getCurrentPlayer()?.clearMediaItems()
            mPlayerView?.visibility = View.GONE
            ivLoadingVideo?.visibility = View.VISIBLE
            ProgressUtils.hideLoading()
        }

    }

    /**
     * 该用户是否是对方好友
     * 第一个触发该功能的用户
     */
    private fun queryRemoteInfo(helloText: String?) {
        // Entry point for the greeting chain after getHelloText has supplied the text.
        val params = HashMap<String, String>()
        params["action"] = "queryRemoteInfo"
        params["remoteId"] = currentDate?.uid.toString()
        params["infoType"] = "0"
        ApiHelper.getApiService().queryRemoteInfo(params)
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                val jsonObject = JSONObject(it)
                if (jsonObject.optInt("ec") != 0) {
                    return@subscribe
                }
                val data = jsonObject.optJSONObject("data")
                val isFriend = data.optBoolean("isFriend")
                val chatImNum = data.optString("chatImNum")
                // Friends, and users whose chatImNum is "0", get a free greeting right away. A
                // non-zero or empty chatImNum goes on to queryFirstPickUpUser.
                if (isFriend) {
                    sendHello(true, helloText, "", chatImNum)
                } else if (StringUtils.isNotEmpty(chatImNum)) {
                    // toInt throws on non-numeric text. RxJava routes a throw from this handler to
                    // the empty error callback, so the greeting silently stops.
                    if (chatImNum.toInt() == 0) {
                        sendHello(true, helloText, "", chatImNum)
                    } else {
                        queryFirstPickUpUser(chatImNum, helloText)
                    }
                } else {
                    queryFirstPickUpUser(chatImNum, helloText)
                }
            }, {})
    }

    /**
     * 视频速配出弹窗后 关闭调用的接口 服务端记录状态
     */
    private fun reportHomePageVideoGuideClose() {
        // The server is told only for source "2". Its result and errors are ignored.
        if (StringUtils.isEqual(mSource, "2")) {
            ApiHelper.getApiService()
                .homePageVideoGuideClose()
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast())
                .subscribe({
                }, {
                })
        }

    }

    /**
     * 获取音视频权限
     * 音视频互斥
     * 进入音视频权限
     */
    @SuppressLint("CheckResult")
    private fun getCallInfo(callMode: Int) {
        // Stops before showing the loading indicator when the fragment is detached, so nothing is
        // left spinning.
        if (context == null) {
            return
        }

        // Hidden in both the success and the error handler.
        ProgressUtils.showLoading(context)
        ApiHelper.getApiService().callInfo(
            currentDate?.uid,
            "3",
            "",
            11046
        )
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                ProgressUtils.hideLoading()
                // Busy checks are skipped for source "1". In other sources, an ongoing call or a
                // room stops the flow with a toast before any permission prompt.
                if (!StringUtils.isEqual(mSource, "1")) {
                    if (HiGameKit.isCalling) {
                        ToastUtil.show("正在通话中，无法进入")
                        return@subscribe
                    } else if (HiGameKit.getInstance().isInRoom) {
                        ToastUtil.show("您正在音视频房间，请退出后再发起通话")
                        return@subscribe
                    }
                }
                //拨打视频电话
                callVideo(it, callMode)
            }, {
                ProgressUtils.hideLoading()
            })
    }

    /**
     * callMode 为0拒绝，1接听
     */
    @SuppressLint("CheckResult")
    private fun callVideo(content: CallInfo?, callMode: Int) {
        if (context == null) {
            return
        }
        val mContext = context
        // Permission requests need a FragmentActivity, so other hosts end the flow silently.
        if (mContext !is FragmentActivity) {
            return
        }
        val requestPermission = content ?: return
        val rxPermissions = RxPermissions(mContext)
        // The permission explanation is posted only when a permission is missing.
        // ShowPermissionDesc(false) hides it once the request result arrives.
        if (!(rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(
                Manifest.permission.RECORD_AUDIO
            ))
        ) {
            EventBus.getDefault()
                .post(PermissionDescBean(PermissionType.PERMISSION_DESC_AUDIO_CAMERA))
        }
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .subscribe {
                EventBus.getDefault().post(ShowPermissionDesc(false))
                if (it) {
                    // The call starts only when HiGameKit.isMan() is true. For other users a
                    // granted request does nothing further.
                    if (HiGameKit.isMan()) {
                        // A balance of "0" is always logged, but the flow stops only when recharge
                        // entry is hidden; otherwise the call still starts.
                        if (StringUtils.isEqual(requestPermission.video.balanceEnough, "0")) {
                            LogEventUtils.logEventWithInner("c_msg_videochat_fail", "5")
                            if (YoungModeUtil.isHideRechargeEnter()) {
                                ToastUtil.show("余额不足")
                                return@subscribe
                            }
                        }
                        val mUserId = currentDate?.uid
                        // The source picks the arguments passed to startVideoCall: "1" and "4"
                        // pass 0 with their own tag, code and true, and any other source passes 3,
                        // "videoCallGuide", "4" and false.
                        if (StringUtils.isEqual(mSource, "1")) {
                            VideoCallActivity.startVideoCall(
                                mContext, mUserId, callMode.toString(), 0,
                                "homeVideoCallGuide", "1", true
                            )
                        } else if (StringUtils.isEqual(mSource, "4")) {
                            VideoCallActivity.startVideoCall(
                                mContext, mUserId, callMode.toString(), 0,
                                "dynamicVideoCallGuide", "7", true
                            )
                        } else {
                            VideoCallActivity.startVideoCall(
                                mContext, mUserId, callMode.toString(), 3,
                                "videoCallGuide", "4", false
                            )
                        }
                    }
                } else {
                    ToastUtil.show("请打开相机、录音权限")
                    LogEventUtils.logEventWithInner("c_msg_videochat_fail", "4")
                }
            }
    }

    /**
     * 获取下一个视频用户信息
     */
    @SuppressLint("CheckResult")
    private fun getNextVideo() {
        // Maps source to the recommend type: "1"→"1", "2"→"2", "4"→"1", and anything else to "".
        var type = when (mSource) {
            "1" -> {
                "1"
            }
            "2" -> {
                "2"
            }
            "4" -> {
                "1"
            }
            else -> {
                ""
            }
        }
        // The same type is sent in two positions, alongside uniTime as a string and a fixed "1".
        disposables.add(ApiHelper.getApiService().videoRecommend(
            "",
            uniTime.toString(),
            "1",
            type,
            type
        )
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleNoToast())
            .subscribe({
                // An empty answer reports the close, posts dismiss code 3, shows a toast and
                // closes the dialog. Request errors are ignored and keep the current user.
                if (null == it || !ListUtil.isNotEmpty(it.recommends)) {
                    reportHomePageVideoGuideClose()
                    EventBus.getDefault().post(VideoGuideDismissEvent(3))
                    ToastUtil.show("无更多视频女用户，请稍后再试")
                    dismissAllowingStateLoss()
                    return@subscribe
                }
                handleData(it.recommends?.get(0))
            }, {
            }))
    }

    /**
     * 初始化player
     */
    private fun initPlayer() {

        // No players are created when the fragment has no context.
        context?.let {
            mPlayer = PlayerConfigHolder.instance.mediaSourceFactory?.let { factory ->
                ExoPlayer.Builder(it)
                    .setMediaSourceFactory(factory)
                    .build()
            }
            // Looping keeps the short clip running for as long as the user stays on screen. Both
            // players start muted until handleData applies isOpenVolume.
            mPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            mPlayer?.volume = 0f
            // Only mPlayer is attached to the view; mPlayerPre only gets its listener.
            mPlayerView?.setPlayer(mPlayer)
            mPlayer?.addListener(mPlayerListener)

            mPlayerPre = PlayerConfigHolder.instance.mediaSourceFactory?.let { factory ->
                ExoPlayer.Builder(it)
                    .setMediaSourceFactory(factory)
                    .build()
            }
            mPlayerPre?.repeatMode = Player.REPEAT_MODE_ALL
            mPlayerPre?.volume = 0f
            mPlayerPre?.addListener(mPlayerPreListener)
        }

    }

    private fun getCurrentPlayer(): ExoPlayer? {
        // Prefers whatever player the view holds, cast to ExoPlayer, and falls back to mPlayer
        // when none is attached. The cast holds because only ExoPlayer instances are attached
        // here.
        return if (mPlayerView?.player != null) {
            mPlayerView?.player as ExoPlayer
        } else {
            mPlayer
        }
    }

    private fun getHelloText() {
        ApiHelper.getApiService().getHelloText(currentDate?.uid)
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                val jsonObject = JSONObject(it)
                val ec = jsonObject.optInt("ec")
                val em = jsonObject.optString("em")
                // An "ec" of 0 passes the server's greeting text into queryRemoteInfo. Any other
                // code goes to onSendFail with the server message, which may advance to the next
                // user.
                if (ec == 0) {
                    val data = jsonObject.optJSONObject("data")
                    val helloText = data.optString("helloText")
                    queryRemoteInfo(helloText)
                } else {
                    onSendFail(ec, em)
                }

            }, {
                ToastUtil.show(it?.message)
            })
    }

    /**
     * msgContent 招呼语
     */
    private fun sendHello(
        isFree: Boolean,
        msgContent: String?,
        imChatType: String?,
        giftNum: String?
    ) {
        // isFree becomes "1" or "0". giftNum carries chatImNum on the free paths and the gift
        // count on the paid path.
        MessageUtils.sendGiftMessage(
            currentDate?.uid,
            currentDate?.name,
            currentDate?.sex,
            currentDate?.avatar,
            msgContent,
            "",
            false,
            if (isFree) "1" else "0",
            imChatType,
            giftNum
        ) {
            // This completion block is what records the greeting: toast, sent icon, and the uid
            // stored in helloUserMap.
            ToastUtil.show("打招呼成功，可前往消息页查看")
            ivSendMsgCall?.setImageResource(R.drawable.ic_call_guide_sended)
            currentDate?.uid?.let {
                helloUserMap[it] = true
            }
        }
    }

    /**
     * 发送打招呼礼物
     */
    @SuppressLint("CheckResult")
    fun sendMessageCoin(
        packageId: String?,
        giftNum: String?,
        msgContent: String?,
        imChatType: String?
    ) {
        val body = HashMap<String, Any>()
        val extMap = HashMap<String, Any>()
        extMap["innerSource"] = "from_chat"
        extMap["channelKey"] = ApiHelper.channel_key
        extMap["sceneType"] = 2
        // PathGiftUtil.collectSimpleNames adds its entries into the same extMap before it is
        // serialized.
        PathGiftUtil.collectSimpleNames(extMap)

        // The A/B strategy is copied only when the config holds it as a non-empty String.
        AutoPollingInstance.getInstance().abConfig?.let {
            val abStrategy = it["ab_strategy"]
            if (abStrategy is String && StringUtils.isNotEmpty(abStrategy)) {
                extMap["_ab_strategy_"] = abStrategy
            }
        }
        extMap["generate_id"] = mRandom.nextInt(1000000000)
        body["remote_id"] = currentDate?.uid.toString()
        body["category"] = 11007
        // A non-empty packageId sends that id with is_package "1". Otherwise the cached mGiftId is
        // sent with "0"; every call in this dialog passes null, so mGiftId is always used.
        if (StringUtils.isNotEmpty(packageId)) {
            body["gift_id"] = packageId!!
            body["is_package"] = "1"
        } else {
            body["gift_id"] = mGiftId
            body["is_package"] = "0"
        }
        if (StringUtils.isNotEmpty(giftNum)) {
            body["num"] = giftNum!!
        }
        // ext is sent as a JSON string inside the body, not as a nested object.
        val toJson = Gson().toJson(extMap)
        body["ext"] = toJson
        // The cost toast appears once per install. The flag is saved only when giftNum is
        // non-empty, so a send without a count does not use up the one-time notice.
        val hasToast = SpUtil
            .getBoolean(HiGameKit.getTopActivity(), "chat_consume_toast", false)
        if (!hasToast) {
            if (StringUtils.isNotEmpty(giftNum)) {
                ToastUtil.show("此功能为付费功能，每条消息将消耗${giftNum}爱心。")
                SpUtil.putBoolean(
                    HiGameKit.getTopActivity(),
                    "chat_consume_toast",
                    true
                )
            }
        }
        ApiHelper.getGiftService()
            .sendGift(body)
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                // Code 0 sends the greeting as non-free. 508 also starts the reward timer, and
                // 10505 makes onSendFail advance to the next user.
                if (it.code == 0) {
                    sendHello(false, msgContent, imChatType, giftNum)
                } else if (it.code == 508) {
                    AutoPollingInstance.getInstance().startRewardTimer()
                    val msg = "余额不足，打招呼失败"
                    onSendFail(508, msg)
                } else if (it.code == 10505) {
                    val msg = "对方已拉黑你，打招呼失败"
                    onSendFail(10505, msg)
                } else if (it.code == 10530) {
                    val msg = it.msg
                    onSendFail(10530, msg)
                } else {
                    onSendFail(it.code, it.msg)
                }
            }, {
                // A NullPointerException is handled like a network failure and shows the
                // no-network toast.
                if (it is NullPointerException || it is java.net.UnknownHostException || it is SocketTimeoutException) {
                    onSendFail(SEND_TEXT_ERROR_CODE_NET, "当前无网络，请检查网络连接")
                } else if (it is ApiException) {
                    LogEventUtils.logEventWithInner(
                        "msg_send_fail",
                        "sendgift " + it.displayMessage
                    )
                    onSendFail(it.code, it.displayMessage)
                } else {
                    if (it == null) {
                        LogEventUtils.logEventWithInner(
                            "msg_send_fail",
                            "sendgift null"
                        )
                    } else if (StringUtils.isNotEmpty(it.message)) {
                        LogEventUtils.logEventWithInner(
                            "msg_send_fail",
                            "sendgift " + it.message
                        )
                        onSendFail(
                            1,
                            it.message!!
                        )
                    } else {
                        LogEventUtils.logEventWithInner(
                            "msg_send_fail",
                            "sendgift $it"
                        )
                    }
                }
            })
    }

    @SuppressLint("CheckResult")
    fun sendMessageGetCoinGiftList(
        giftNum: String?,
        msgContent: String?,
        imChatType: String?
    ) {
        // The gift list is fetched only while no gift id is cached. getImChatType passes chatImNum
        // here as giftNum, so that value becomes the gift "num".
        if (StringUtils.isEmpty(mGiftId)) {
            ApiHelper
                .getGiftV2Service()
                .getGiftList(11007)
                .compose(TheadHelper.applySchedulers())
                .subscribe({
                    val giftListResponse = it.data as GiftListResponse
                    // Takes the first gift of the first group. An exception here, such as an empty
                    // list, is routed by RxJava to the error handler below.
                    mGiftId = giftListResponse.gift_list[0].list[0].id
                    sendMessageCoin(null, giftNum, msgContent, imChatType)
                }, {
                    if (it is NullPointerException || it is UnknownHostException || it is SocketTimeoutException) {
                        onSendFail(SEND_TEXT_ERROR_CODE_NET, "当前无网络，请检查网络连接")
                    } else if (it is ApiException) {
                        LogEventUtils.logEventWithInner(
                            "msg_send_fail",
                            "getGiftList " + it.displayMessage
                        )
                        onSendFail(it.code, it.displayMessage)
                    } else if (it != null && StringUtils.isNotEmpty(it.message)) {
                        LogEventUtils.logEventWithInner(
                            "msg_send_fail",
                            "getGiftList " + it.message
                        )
                        onSendFail(SEND_TEXT_ERROR_CODE_NET, it.message!!)
                    } else {
                        LogEventUtils.logEventWithInner("msg_send_fail", "getGiftList $it")
                        onSendFail(SEND_TEXT_ERROR_CODE_NET, "当前无网络，请检查网络连接")
                    }
                })
        } else {
            sendMessageCoin(null, giftNum, msgContent, imChatType)
        }
    }

    fun videoExposure(remoteUid: String?) {
        // Fire-and-forget exposure report for the shown user. The result and errors are ignored.
        ApiHelper.getApiService().videoExposure(remoteUid, uniTime.toString())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
            }, {

            })
    }

}
