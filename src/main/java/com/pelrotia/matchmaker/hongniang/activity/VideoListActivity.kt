/*
 * Shows a full-screen, vertically paged video feed that plays one clip per page and loads more as
 * the user swipes. `launch` passes `remoteUid` and `videoGuid` as extras. `onCreate` wires views,
 * the adapter and listeners, then asks the view model for the first page. Pages come back through
 * the `videoListBean` LiveData into `onVideoGuideLoaded`, which fills an empty adapter or appends
 * the next batch. That batch is held in `preloadList` while the user is dragging. The layout
 * manager's `onPageSelected` drives playback, statistics, paging and neighbour frame caching. The
 * follow and video-call buttons go through `onItemChildClick` to network requests, and the call
 * path checks call state, permissions and balance before opening a call screen.
 */
package com.pelrotia.matchmaker.hongniang.activity

import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvetra.mmutil.toast.ToastUtil
import com.talvetra.svgaplayer.view.MomoSVGAImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.CallInfo
import com.pelrotia.matchmaker.bean.HomePageVideoGuideBean
import com.pelrotia.matchmaker.bean.PermissionDescBean
import com.pelrotia.matchmaker.bean.PermissionType
import com.pelrotia.matchmaker.bean.ShowPermissionDesc
import com.pelrotia.matchmaker.bean.VideoGuideItemBean
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityVideoPlayListBinding
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.adapter.VideoListPlayAdapter
import com.pelrotia.matchmaker.hongniang.dialogfragment.PaySuccessDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog
import com.pelrotia.matchmaker.hongniang.utils.PausableDelayedTask
import com.pelrotia.matchmaker.hongniang.view.VideoListLayoutManager
import com.pelrotia.matchmaker.hongniang.view.VideoListRootView
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.ProgressUtils
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil
import org.greenrobot.eventbus.EventBus

/**
 * The view model supplies list pages, online status, and the `remain` and `index` values that the
 * paging logic below reads.
 */
class VideoListActivity : BaseMVVMActivity<ActivityVideoPlayListBinding, VideoPlayListModel>() {

    private lateinit var recyclerView: RecyclerView
    /**
     * `setScrolling` is true only while the RecyclerView is in the dragging state. It is reset to
     * false on page selection, on resume and on a downward release on the first page.
     * `onVideoGuideLoaded` reads it to choose between appending now and deferring.
     */
    lateinit var rootView: VideoListRootView
    private lateinit var layoutManager: VideoListLayoutManager
    /**
     * Passed to the recharge and pay-success dialogs. Nothing in this class assigns it.
     */
    private var remoteAvatar: String? = null
    /**
     * Used only for the first list request in `onCreate`. Every later request passes an empty
     * string instead.
     */
    private var remoteUid: String? = null
    /**
     * Sent with every list request: the first one, paging requests and timed reloads.
     */
    private var videoGuid: String? = null
    /**
     * Nullable because `onDestroy` releases and clears it. Every use goes through `?.` or `!!`.
     */
    var adapter: VideoListPlayAdapter? = null
    var swipeGuideView: MomoSVGAImageView? = null
    /**
     * Read from the SharedPreferences key "video_swipe_guide". While it is false, the swipe hint
     * animation is shown on every launch.
     */
    var isHideSwipeGuide = false
    /**
     * A 10-second timer that reloads the list. `onVideoGuideLoaded` restarts it on each arrival,
     * and it is paused when a paging request is sent and on destroy.
     */
    private var pausableDelayedTask: PausableDelayedTask? = null
    /**
     * Recommends that arrived mid-drag. The next page selection drains them into the adapter and
     * clears the list.
     */
    var preloadList: ArrayList<VideoGuideItemBean> = ArrayList()

    override fun initLayoutId(): Int {
        return R.layout.activity_video_play_list
    }

    /**
     * Order matters here: the adapter must exist before `initListener` attaches it, and observers
     * are registered inside `initListener` before the first `getVideoShowList` call, so that
     * result is not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 21 and above, content is laid out behind a transparent status bar. Older versions
        // only get the translucent-status window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val window = window
            val winParams = window.attributes
            val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            winParams.flags = winParams.flags or bits
            window.attributes = winParams
        }
        remoteUid = intent.getStringExtra("remoteUid")
        videoGuid = intent.getStringExtra("videoGuid")
        recyclerView = findViewById<View>(R.id.rv_video_list) as RecyclerView
        rootView = findViewById<View>(R.id.video_root_view) as VideoListRootView
        swipeGuideView = findViewById<View>(R.id.svga_swipe_guide) as MomoSVGAImageView
        adapter = VideoListPlayAdapter(this)
        initListener()
        // The reload timer is created here but is first started by `restart()` when a page
        // arrives.
        pausableDelayedTask = PausableDelayedTask(
            10000L
        ) { reloadVideoList(this) }
        viewModel.getVideoShowList(remoteUid, videoGuid)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players first. The timer is then paused so it cannot trigger a reload after
        // the activity is gone.
        adapter?.release()
        adapter = null
        pausableDelayedTask?.pause()
        pausableDelayedTask = null
    }

    override fun onPause() {
        super.onPause()
        adapter?.pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // On the first `onResume` after create, the data is still empty, so nothing plays. Initial
        // playback comes from the delayed `scrollToTop` in `onVideoGuideLoaded` instead.
        val list = adapter?.data
        if (!list.isNullOrEmpty()) {
            adapter?.starPlayVideo(adapter!!.currentPosition)
            rootView.setScrolling(false)
        }
    }

    fun initListener() {
        recyclerView.addOnScrollListener(newPageScrollListener(this))
        adapter?.setOnItemChildClickListener { quickAdapter, view, pos ->
            onItemChildClick(this, quickAdapter, view, pos)
        }
        // The layout manager pages one item at a time and reports each settled page through
        // `onPageSelected`.
        layoutManager = VideoListLayoutManager(this)
        layoutManager.setOnViewPagerListener(
            object : VideoListLayoutManager.OnViewPagerListener {
                override fun onPageReleased(isNext: Boolean, position: Int) {}
                // Called whenever a page settles. When `pos` equals `currentPosition`, the user
                // snapped back to the same item: it only resumes playback, plus a bottom-of-list
                // toast when `isBottom` is set and the view model says nothing remains.
                override fun onPageSelected(pos: Int, isBottom: Boolean) {
                    rootView.setScrolling(false)
                    if (adapter?.currentPosition == pos) {
                        if (isBottom && !viewModel.remain) {
                            ToastUtil.show("已经到底了")
                        }
                        adapter?.resumePlayVideo()
                        return
                    }
                    // These two guards keep the `!!` reads of `data[pos]` below within bounds.
                    if (ListUtil.isEmpty(adapter?.data)) return
                    if (pos >= adapter!!.data.size) return
                    val uid = adapter!!.data[pos].uid
                    StatisticsHelper.logEventWithState(
                        "video_stream_video_show",
                        "", "", "", "", uid
                    )
                    // A larger `pos` than the current one means the user swiped forward, logged
                    // with state "1". A smaller one means back, logged as "2". Each direction also
                    // calls its own adapter scroll handler.
                    if (pos > adapter!!.currentPosition) {
                        val uid1 = adapter!!.data[pos].uid
                        StatisticsHelper.logEventWithState(
                            "video_stream_video_slide",
                            "", "", "", "1", uid1
                        )
                        adapter?.onScrollUpPage(pos)
                    } else {
                        val uid1 = adapter!!.data[pos].uid
                        StatisticsHelper.logEventWithState(
                            "video_stream_video_slide",
                            "", "", "", "2", uid1
                        )
                        adapter?.onScrollDownPage(pos)
                    }
                    // Prefetches before the end. For example, with 20 items and `viewModel.index`
                    // 3, the request fires on reaching page 17, but only while `remain` is true.
                    // The timer is paused so it does not send a duplicate reload while this
                    // request is pending.
                    if (pos == adapter?.data?.size!! - viewModel.index) {
                        if (viewModel.remain) {
                            pausableDelayedTask?.pause()
                            viewModel.getVideoShowList(
                                "", videoGuid
                            )
                        }
                    }
                    // The user has stopped dragging, so deferred recommends from
                    // `updateRecommendsLater` can be appended now.
                    if (ListUtil.isNotEmpty(preloadList)) {
                        adapter?.updateNextVideoList(preloadList)
                        preloadList.clear()
                    }
                    // Caches the first frame of both neighbours so the next swipe either way shows
                    // a picture at once. The bounds checks skip missing neighbours at either end.
                    if (pos + 1 < adapter!!.data.size) {
                        //缓存第一帧
                        adapter?.cacheFirstFrame(pos + 1)
                    }
                    if (pos - 1 >= 0 && pos - 1 < adapter!!.data.size) {
                        adapter?.cacheFirstFrame(pos - 1)
                    }
                    // `currentPosition` is updated after playback starts, so the next callback's
                    // same-page check compares against this page.
                    adapter?.starPlayVideo(pos)
                    adapter?.currentPosition = pos
                    // The online-status result returns through `isUserOnline` to
                    // `updateFollowState`.
                    viewModel.getUserOnlineStatus(adapter?.data?.get(pos)?.uid)
                    viewModel.videoExposure(adapter?.data?.get(pos)?.uid)
                }

                override fun onLayoutDone() {}
            }
        )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        adapter?.bindToRecyclerView(recyclerView)
        // Only observes touches and always returns false, so scrolling is never intercepted. On
        // the first page, a release lower than the press clears the dragging flag. A release more
        // than 100 px lower also shows the top-of-list toast: a press at 400 and a release at 520
        // gives 120, which triggers it.
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            // Shared across events of this listener, so `ACTION_UP` compares against the most
            // recent `ACTION_DOWN` on the first page.
            var downY = 0f
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                //表示是否是首页
                val equal = adapter?.currentPosition == 0
                if (equal) {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        downY = e.rawY
                    }
                    if (e.action == MotionEvent.ACTION_UP) {
                        if (e.rawY - downY > 0) {
                            rootView.setScrolling(false)
                        }
                        if (e.rawY - downY > 100) {
                            ToastUtil.show("已经到顶了")
                        }
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })



        viewModel.videoListBean.observe(
            this,
            { bean: HomePageVideoGuideBean ->
                onVideoGuideLoaded(
                    this,
                    bean
                )
            }
        )

        viewModel.isUserOnline.observe(
            this,
            { online: Boolean -> updateFollowState(this, online) }
        )
        // The default of false means users without a stored value see the guide.
        isHideSwipeGuide = SpUtil.getBoolean(this,
            "video_swipe_guide", false)
        if(isHideSwipeGuide == false){
            swipeGuideView?.visibility = View.VISIBLE
            swipeGuideView?.startSVGAAnim("video_list_swipe.svga", -1)
        }
    }

    private fun newPageScrollListener(activity: VideoListActivity) = object :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // True only in the dragging state. The settling and idle states both count as not
            // scrolling.
            activity.rootView.setScrolling(newState == RecyclerView.SCROLL_STATE_DRAGGING)
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Both branches check that `pos` is inside the adapter data before reading its uid. Positions
     * that have gone out of range are ignored.
     */
    private fun onItemChildClick(
        activity: VideoListActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        when (view.id) {
            // Logs the click, then sends a follow request for that item. The result updates the
            // item at the same `pos`.
            R.id.tv_follow -> {
                if (!ListUtil.isNotEmpty(activity.adapter?.data) ||
                    pos >= activity.adapter!!.data.size) {
                    return
                }

                val uid = activity.adapter!!.data[pos].uid
                StatisticsHelper.logEventWithState(
                    "video_stream_follow_click",
                    "", "", "", "", uid
                )
                activity.followUser(activity.adapter!!.data[pos].uid, pos)
            }
            R.id.tv_btn_call_video -> {
                // The click is logged and the call requested only when pos falls within the data.
                if (ListUtil.isNotEmpty(activity.adapter?.data) &&
                    pos < activity.adapter!!.data.size) {
                    val uid = activity.adapter!!.data[pos].uid
                    StatisticsHelper.logEventWithState(
                        "video_stream_videodate_click",
                        "", "", "", "", uid
                    )
                    activity.requestCallInfo(activity.adapter!!.data[pos].uid)
                }
            }
        }
    }

    /**
     * Every arrival restarts the 10-second reload timer. The first non-empty result into an empty
     * adapter takes the initial path and returns early. Any other result is treated as a next
     * batch.
     */
    private fun onVideoGuideLoaded(activity: VideoListActivity, bean: HomePageVideoGuideBean) {
        activity.pausableDelayedTask?.restart()
        if (ListUtil.isEmpty(activity.adapter?.data)) {
            if (ListUtil.isNotEmpty(bean.recommends)) {
                // The first batch is played after 500 ms and prepared after 1000 ms, presumably
                // giving the RecyclerView time to lay out its items first. The show event for item
                // 0 is logged immediately.
                bean.recommends?.let { activity.adapter?.addData(it) }
                activity.recyclerView.postDelayed(
                    { scrollToTop(activity) },
                    500L
                )
                activity.recyclerView.postDelayed(
                    { resetToFirstRecommend(activity, bean) },
                    1000L
                )
                StatisticsHelper.logEventWithState(
                    "video_stream_video_show",
                    "", "", "",
                    "", activity.adapter!!.data[0].uid
                )
                return
            }
        }

        // While the user drags, appending would change the list mid-gesture, so the batch is
        // stashed and applied on the next page selection.
        val view = activity.rootView
        val recommends = bean.recommends
        if (!view.isScrolling()) {
            recommends?.let { activity.adapter?.updateNextVideoList(it) }
        } else {
            recommends?.let { updateRecommendsLater(activity, it) }
        }
    }

    /**
     * Starts playback of item 0. It is reached only from the initial-load path, 500 ms after data
     * is added.
     */
    private fun scrollToTop(activity: VideoListActivity) {
        activity.adapter?.starPlayVideo(0)
    }

    /**
     * Reads `recommends[0]` without a size check. This is only reached when the initial-load path
     * has already checked that `recommends` is non-empty. It also caches item 1's first frame and
     * turns off the layout manager cache.
     */
    private fun resetToFirstRecommend(activity: VideoListActivity, bean: HomePageVideoGuideBean) {
        activity.viewModel.getUserOnlineStatus(bean.recommends?.get(0)?.uid)
        activity.adapter?.cacheFirstFrame(1)
        activity.layoutManager.setCacheEnable(false)
    }

    /**
     * Forwards the online flag to the adapter only when it has data.
     */
    private fun updateFollowState(activity: VideoListActivity, online: Boolean) {
        if (ListUtil.isNotEmpty(activity.adapter?.data)) {
            activity.adapter?.notifyUserOnlineStatus(online)
        }
    }

    /**
     * The body of the 10-second timer. It asks for the list with an empty `remoteUid`, the same as
     * a paging request.
     */
    private fun reloadVideoList(activity: VideoListActivity) {
        activity.viewModel.getVideoShowList(
            "", activity.videoGuid
        )
    }

    /**
     * Clears before adding, so only the latest deferred batch is kept. An earlier stashed batch
     * that was never applied is dropped.
     */
    private fun updateRecommendsLater(
        activity: VideoListActivity,
        recommends: ArrayList<VideoGuideItemBean>?
    ) {
        activity.preloadList.clear()
        activity.preloadList.addAll(recommends!!)
    }

    /**
     * Checks run in order and stop at the first failure: already calling, in a room, and then
     * missing audio or video info. The call info's free-times value is stored on
     * `HiGameKit.zhangning` before permissions are checked.
     */
    private fun startVideoCall(callInfo: CallInfo?, uid: String?) {
        if (HiGameKit.isCalling) {
            ToastUtil.show("正在通话中，无法进入")
            return
        }
        if (HiGameKit.getInstance().isInRoom) {
            ToastUtil.show("您正在音视频房间，请退出后再发起通话")
            return
        }
        if (callInfo?.audio == null) return
        if (callInfo.video == null) return
        HiGameKit.zhangning = callInfo.freeTimes

        val p = RxPermissions(getThisActivity())
        // 权限描述弹窗
        if (!p.isGranted(
                Manifest.permission.CAMERA
            ) || !p.isGranted(Manifest.permission.RECORD_AUDIO)
        ) {
            EventBus.getDefault().post(PermissionDescBean(PermissionType.PERMISSION_DESC_AUDIO_CAMERA))
        }

        // The combined request emits true only when both camera and audio permissions are granted.
        p.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .subscribe { aBoolean: Boolean ->
                EventBus.getDefault().post(ShowPermissionDesc(false))
                if (aBoolean) {
                    // The `isMan` branch checks the balance first. A `balanceEnough` value of "0"
                    // leads to recharge; in young mode it only shows a toast. Otherwise the call
                    // screen opens and this activity finishes. The other branch always opens
                    // `BeforVideoRoomActiviy` with the video info and finishes.
                    if (HiGameKit.isMan()) {
                        if (StringUtils.isEqual(callInfo.video.balanceEnough, "0")) {
                            if (YoungModeUtil.isHideRechargeEnter()) {
                                ToastUtil.show("余额不足")
                                return@subscribe
                            }
                            val tips =
                                String.format("当前余额不足%s爱心", callInfo.video.price)
                            val rechargeDialogNew = RechargeNewDialog(
                                getThisActivity(),
                                tips,
                                "from_videochat",
                                remoteAvatar,
                                "2",
                                uid,
                                RechargeNewDialog.RechargeType.VideoBefor,
                                object : RechargeNewDialog.RechargeListener {
                                    override fun close(diamond: Int) {}
                                    // After payment, a pay-success dialog is shown, and its
                                    // positive button starts the call through
                                    // `paySuccessListener`.
                                    override fun paySuccess() {
                                        val paySuccessDialog = PaySuccessDialog(
                                            getThisActivity(),
                                            remoteAvatar,
                                            "继续视频通话"
                                        )
                                        paySuccessDialog.show()
                                        paySuccessDialog.setListener(paySuccessListener(this@VideoListActivity,uid))
                                    }
                                }
                            )
                            rechargeDialogNew.show()
                        } else {
                            VideoCallActivity.startCall(
                                getThisActivity(),
                                uid,
                                "0",
                                4,
                                "video_play",
                                "5",
                                false
                            )
                            finish()
                        }
                    } else {
                        BeforVideoRoomActiviy.startVideoRoom(
                            getThisActivity(),
                            0, callInfo.video, uid, "2",
                            false, "video_play", 4
                        )
                        finish()
                    }
                } else {
                    ToastUtil.show("请打开相机、录音权限")
                }
            }

    }

    /**
     * The positive click starts the call with the same arguments as the direct path in
     * `startVideoCall`. Unlike that path, it does not finish this activity.
     */
    private fun paySuccessListener(videoListActivity: VideoListActivity, uid: String?) = object : AlertUtil.DialogCallback {
        override fun negativeClick() {
        }

        override fun positiveClick() {
            VideoCallActivity.startCall(
                getThisActivity(),
                uid,
                "0",
                4,
                "video_play",
                "5",
                false
            )
        }

    }

    /**
     * Hides the loading indicator before `startVideoCall`, so any toast or dialog it shows is not
     * hidden behind the loader.
     */
    private fun onCallInfoLoaded(activity: VideoListActivity, uid: String?, info: CallInfo) {
        ProgressUtils.hideLoading()
        activity.startVideoCall(info, uid)
    }

    /**
     * On failure, the loading indicator is hidden and nothing else is shown to the user.
     */
    private fun onCallInfoError(e: Throwable) {
        ProgressUtils.hideLoading()
    }

    /**
     * Shows loading first. Both the success and error callbacks hide it, so it is dismissed on
     * either outcome.
     */
    @SuppressLint("CheckResult")
    fun requestCallInfo(uid: String?) {
        ProgressUtils.showLoading(getThisActivity())
        val apiService = ApiHelper.getApiService()
        apiService.callInfo(uid, "0", "video_play", 0)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                { info: CallInfo -> onCallInfoLoaded(this, uid, info) },
                { e: Throwable -> onCallInfoError(e) }
            )
    }

    /**
     * Empty target uids are dropped before any request. The request map carries the action name,
     * the current user's id as `fromUid`, and the target's id as `toUid`.
     */
    private fun followUser(toUid: String?, pos: Int) {
        if (StringUtils.isEmpty(toUid)) return
        val map: MutableMap<String, Any> = HashMap()
        map["action"] = "userFollow"
        val uid = HiGameKit.getInstance().currentUserHiID
        map["fromUid"] = uid
        map["toUid"] = toUid!!
        val apiService = ApiHelper.getApiService()
        apiService.generalApi(map)
            .compose(TheadHelper.applySchedulers())
            .compose(ResponseTransformer.handleResult())
            .subscribe(
                { result: Any? -> handleFollowResult(this, pos, result) },
                { e: Throwable -> handleFollowError(e) }
            )
    }

    /**
     * Ignores results that are not a Map. On success, the item at `pos` is marked with follow "1"
     * only if `pos` is still inside the data. The toast differs depending on whether `isFriend`
     * says the follow is now mutual.
     */
    private fun handleFollowResult(activity: VideoListActivity, pos: Int, result: Any?) {
        if (result is Map<*, *>) {
            val isFriend = result["isFriend"] as Boolean
            if (ListUtil.isNotEmpty(activity.adapter?.data) && pos < activity.adapter!!.data.size) {
                activity.adapter?.data!![pos].follow = "1"
                activity.adapter?.notifyUserFollow(true)
            }
            if (isFriend) {
                ToastUtil.show("你们互相关注了对方")
            } else {
                ToastUtil.show("关注对方成功")
            }
        }
    }

    /**
     * Only `ApiException` messages reach the user. Any other error is silently dropped.
     */
    private fun handleFollowError(e: Throwable) {
        if (e is ApiException) {
            ToastUtil.show(e.message)
        }
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity, remoteUid: String?, videoGuid: String?) {
            val intent = Intent(activity, VideoListActivity::class.java)
            intent.putExtra("remoteUid", remoteUid)
            intent.putExtra("videoGuid", videoGuid)
            activity.startActivity(intent)
        }
    }
}
