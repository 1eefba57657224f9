/*
 * Shows a paged list of users for voice matching, plays each user's voice clip, and routes taps on
 * a row to a room, a profile, a room-buying web page or a voice call. The view model's LiveData
 * drives the list: a page with index 0 replaces both the adapter data and mDataList, and any later
 * page is appended to both. One lazily created ExoPlayer is shared by all rows, and
 * currentAudioPlayIndex plus each item's isPlay flag mark which row shows as playing. EventBus
 * events link two steps: a SweetRoomEvent for "outerEnterRoom" sends a gift for currentBuyEntity
 * and raises isSendGiftSuccess, and a later RoomMessageEvent 52101 consumes that flag to open
 * SweetRoomActivity. Registration happens in onCreate, and unregistering and player release happen
 * in onDestroy.
 */
package com.pelrotia.matchmaker.hongniang.activity.voice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvetra.mmutil.toast.Toaster
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.HomeUserResponse
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.bean.eventbean.SweetRoomEvent
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityVoiceMatchListBinding
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.CommonRoomActivity
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity
import com.pelrotia.matchmaker.hongniang.activity.sweetroom.SweetRoomActivity
import com.pelrotia.matchmaker.view.CustomLoadMoreView
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.VoiceMatchingDialog
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils
import com.pelrotia.matchmaker.webview.MomoMKWebActivity
import com.pelrotia.matchmaker.util.DisplayVoiceMatchUtil
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.RoomModeTipUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.VoiceCallRequest
import com.pelrotia.matchmaker.view.statelayout.StateLayoutManager
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBackV2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 语音匹配
 */
class VoiceMatchListActivity : BaseMVVMActivity<ActivityVoiceMatchListBinding,VoiceMatchListViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    companion object{
        @JvmStatic
        fun start(activity: Activity){
            val intent = Intent(activity,VoiceMatchListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Built on the first playAudio call, then released and set to null in onDestroy; because every
     * row shares it, starting one clip replaces whatever was playing.
     */
    private var mAudioPlayer:ExoPlayer? = null
    private var mAdapter:VoiceMatchListAdapter? = null
    private var mFooterView:View? = null
    private var mDisplayRecordUtil:DisplayVoiceMatchUtil? = null
    /**
     * Adapter position of the row last chosen for playback, -1 before any tap; a refresh can
     * shrink the list under it, so every read is bounds-checked against the adapter data size.
     */
    private var currentAudioPlayIndex = -1
    /**
     * Set when the buy-room call button is tapped and never cleared; both EventBus handlers read
     * its room id, owner, host, icon and name, because the events themselves carry only gift and
     * target fields.
     */
    private var currentBuyEntity:HomeUserResponse.UserResponse? = null

    /**
     * 刷新上报当前页所在的女生数据，用于按序上报推荐曝光日志使用
     */
    private var mDataList:ArrayList<HomeUserResponse.UserResponse> = arrayListOf()

    override fun initLayoutId(): Int {
        return R.layout.activity_voice_match_list
    }


    /**
     * 初始化 Player
     */
    private fun initPlayer(){
        // Repeated calls reuse the one player and its listener instead of building a new player on
        // every play.
        if (mAudioPlayer != null){
            return
        }
        mAudioPlayer = ExoPlayer.Builder(this).build()
        mAudioPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only a natural end of the clip resets the row icon here; stop() moves the player
                // to idle rather than ended, so callers that stop playback reset isPlay
                // themselves.
                if (playbackState == Player.STATE_ENDED) {
                    if (mAdapter==null || ListUtil.isEmpty(mAdapter?.data)){
                        return
                    }
                    // Guards against an index left over from a longer list, for example index 7
                    // after a refresh returned only 5 items.
                    if (currentAudioPlayIndex>=0 && currentAudioPlayIndex<(mAdapter?.data?.size ?: 0)){
                        mAdapter?.data?.get(currentAudioPlayIndex)?.isPlay = 0
                        mAdapter?.notifyItemChanged(currentAudioPlayIndex)
                    }
                }
            }
        })
    }

    /**
     * 播放音频
     */
    private fun playAudio(audioUrl:String){
        initPlayer()
        // Setting a new media item replaces the previous one, so calling this while a clip is
        // playing switches to the new URL.
        val item = MediaItem.fromUri(audioUrl)
        mAudioPlayer?.setMediaItem(item)
        mAudioPlayer?.prepare()
        mAudioPlayer?.play()
    }

    /**
     * 停止音频播放
     */
    private fun stopAudio(){
        // stop is called whenever a player exists, so a clip that is still buffering is also
        // stopped.
        mAudioPlayer?.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding.viewModel = viewModel
        binding.toolBar.setOnBackClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshListener(this)
        // The retry action of the state layout calls getData(false), while the first load at the
        // end of onCreate uses getData(true).
        stateManager = StateLayoutManager(binding.recyclerView){
            viewModel.getData(false)
        }
        stateManager?.showLoading()
        mAdapter = VoiceMatchListAdapter(this)
        mAdapter?.setLoadMoreView(CustomLoadMoreView());
        mAdapter?.setOnLoadMoreListener(this, binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        // Inflated with no parent and added as the adapter footer; it is made visible only when
        // loading ends, and onRefresh hides it again.
        mFooterView = View.inflate(thisActivity(),R.layout.layout_bottom_voice_match,null)
        mAdapter?.addFooterView(mFooterView)
        // The helper receives the mDataList reference itself, so the list is always changed in
        // place with clear and addAll rather than reassigned, and reset is called after each first
        // page.
        mDisplayRecordUtil = DisplayVoiceMatchUtil(binding.recyclerView,mDataList,"")
        mDisplayRecordUtil?.attachScrollListener()
        //没有更多了
        viewModel.isLoadComplete().observe(this) {
            stateManager?.showContent()
            if (it) {
                mAdapter?.loadMoreComplete()
            } else {
                mAdapter?.loadMoreEnd()
                mFooterView?.visibility = View.VISIBLE
            }
        }
        viewModel.getVoiceMatchData().observe(this){
            binding.refreshLayout.isRefreshing = false
            if (ListUtil.isNotEmpty(it.infos)){
                // Index 0 marks a first page: for example, a refresh returning 10 users replaces
                // everything, and a following page of 10 brings mDataList to 20.
                if (viewModel.getIndex()==0){
                    mDataList.clear()
                    mDataList.addAll(it.infos)
                    mAdapter?.setNewData(it.infos)
                    mDisplayRecordUtil?.reset()
                }else{
                    mDataList.addAll(it.infos)
                    mAdapter?.addData(it.infos)
                }

            }else{
                // An empty first page clears the list and shows a toast, and after 3000 ms the
                // screen closes only if the adapter is still empty, so data that arrives in the
                // meantime keeps it open; an empty later page changes nothing here.
                if (viewModel.getIndex()==0){
                    mAdapter?.setNewData(ArrayList())
                    mDataList.clear()
                    ToastUtil.show("当前暂时没有女生可以匹配哦~")
                    binding.recyclerView.postDelayed({
                        if (ListUtil.isEmpty(mAdapter?.data)){
                            finish()
                        }
                    },3000)
                }
            }
            stateManager?.showContent()
        }
        viewModel.getData(true)
        // Every branch first checks that the position lies inside the adapter data, then
        // dispatches on the id of the tapped child view.
        mAdapter?.setOnItemChildClickListener { _, view, position ->

            if (ListUtil.isEmpty(mAdapter?.data) || position<0 || position>=(mAdapter?.data?.size ?: 0)){
                return@setOnItemChildClickListener
            }
            val item = mAdapter!!.data[position] ?: return@setOnItemChildClickListener
            when(view.id){
                R.id.lin_making_friend_audio -> {//语音播放

                    // Playback, the buy-room button, entering a room and voice calls are all
                    // blocked while a call or room is active; a tap on the row root has no such
                    // check.
                    if(HiGameKit.isCalling || HiGameKit.getInstance().isInRoom){
                        Toaster.show("正在通话或房间中，无法进入")
                        return@setOnItemChildClickListener
                    }

                    val targetHashMap = HashMap<String, Any>()
                    targetHashMap["to"] = item.uid.toString()
                    // The target counts as on the mic whenever seatId is non-empty.
                    targetHashMap["to_type"] = if(StringUtils.isEmpty(item.seatId)) "not_on_mic" else "on_mic"
                    targetHashMap["button_name"] = "voice_play"
                    LogEventUtils.logEventExtra("voicematch_list_click", targetHashMap)

                    //需要播放（初始化、按钮切换都播放），且当前在播放中,不允许播放
                    if (currentAudioPlayIndex == position && mAudioPlayer != null && mAudioPlayer?.isPlaying == true){
                        if (currentAudioPlayIndex>=0 && currentAudioPlayIndex<(mAdapter?.data?.size ?: 0)){
                            mAdapter?.data?.get(currentAudioPlayIndex)?.isPlay = 0
                            mAdapter?.notifyItemChanged(currentAudioPlayIndex)
                        }
                        stopAudio()
                        return@setOnItemChildClickListener
                    }

                    //同一项未在播放，重新播放
                    if (currentAudioPlayIndex == position && mAudioPlayer != null){
                        if (currentAudioPlayIndex>=0 && currentAudioPlayIndex<(mAdapter?.data?.size ?: 0)){
                            mAdapter?.data?.get(currentAudioPlayIndex)?.isPlay = 1
                            mAdapter?.notifyItemChanged(currentAudioPlayIndex)
                        }
                        playAudio(mAdapter?.data?.get(position)?.voice!!)
                        return@setOnItemChildClickListener
                    }

                    //切换下一个音频/或在播放过程中点击了，停止播放
                    if (currentAudioPlayIndex>=0 && currentAudioPlayIndex<(mAdapter?.data?.size ?: 0)){
                        mAdapter?.data?.get(currentAudioPlayIndex)?.isPlay = 0
                        mAdapter?.notifyItemChanged(currentAudioPlayIndex)
                    }
                    stopAudio()
                    currentAudioPlayIndex = position
                    mAdapter?.data?.get(position)?.isPlay = 1
                    mAdapter?.notifyItemChanged(currentAudioPlayIndex)
                    playAudio(mAdapter?.data?.get(position)?.voice!!)
                }
                R.id.root_voice_match -> {
                    // When RoomModeTipUtils.isEmptyText returns true for roomid, the room is
                    // opened; otherwise the profile opens. The source string is built from the
                    // position, so position 3 gives "1-3".
                    if (RoomModeTipUtils.isEmptyText(item.roomid)){
                        //来源序号格式为1-位置
                        RoomGotoUtils.openDatingRoomWithSourceUid(
                            thisActivity(), item.roomid, item.roomMode, item.uid,"p_index_voice_match","1-index".replace("index","$position"))
                    }else{
                        PersonProfiler2Activity.startProfileWithSource(thisActivity(), item.uid, 25, "p_index_voice_match")
                    }
                }
                R.id.tv_call_buyroom -> {

                    if(HiGameKit.isCalling || HiGameKit.getInstance().isInRoom){
                        Toaster.show("正在通话或房间中，无法进入")
                        return@setOnItemChildClickListener
                    }

                    val targetHashMap = HashMap<String, Any>()
                    targetHashMap["to"] = item.uid.toString()
                    targetHashMap["to_type"] = if(StringUtils.isEmpty(item.seatId)) "not_on_mic" else "on_mic"
                    targetHashMap["room_id"] = item.roomid ?: ""
                    targetHashMap["button_name"] = "dating_call"
                    LogEventUtils.logEventExtra("voicematch_list_click", targetHashMap)

                    // The item is remembered before leaving for the web page, because the
                    // returning SweetRoomEvent and RoomMessageEvent are matched against it; the
                    // "outerEnterRoom" argument is the pageType that
                    // onMessageEvent(SweetRoomEvent) checks.
                    currentBuyEntity = item
                    MomoMKWebActivity.start(
                        thisActivity(),
                        String.format(Constants.TAKE_USER_TO_LOVE_ROOM, item.uid!!, "outerEnterRoom", "1")
                    )
                }
                R.id.tv_enter_buyroom -> {

                    if(HiGameKit.isCalling || HiGameKit.getInstance().isInRoom){
                        Toaster.show("正在通话或房间中，无法进入")
                        return@setOnItemChildClickListener
                    }

                    val targetHashMap = HashMap<String, Any>()
                    targetHashMap["to"] = item.uid.toString()
                    targetHashMap["to_type"] = if(StringUtils.isEmpty(item.seatId)) "not_on_mic" else "on_mic"
                    targetHashMap["button_name"] = "goto_room"
                    targetHashMap["room_id"] = item.roomid ?: ""
                    LogEventUtils.logEventExtra("voicematch_list_click", targetHashMap)

                    // Opens the room with the source "feed", unlike the row-root tap, which uses
                    // "p_index_voice_match".
                    RoomGotoUtils.openDatingRoomWithSourceUid(
                        this, item.roomid!!, item.roomMode, item.uid, "feed")
                }
                R.id.tv_voice_call -> {

                    if(HiGameKit.isCalling || HiGameKit.getInstance().isInRoom){
                        Toaster.show("正在通话或房间中，无法进入")
                        return@setOnItemChildClickListener
                    }

                    val targetHashMap = HashMap<String, Any>()
                    targetHashMap["to"] = item.uid.toString()
                    targetHashMap["to_type"] = if(StringUtils.isEmpty(item.seatId)) "not_on_mic" else "on_mic"
                    targetHashMap["button_name"] = "voice_call"
                    LogEventUtils.logEventExtra("voicematch_list_click", targetHashMap)
                    //语音通话申请权限
                    val rpCall = RxPermissions(this)
                    // The call request is sent only when RECORD_AUDIO is granted; a denial only
                    // shows a toast.
                    rpCall.request(Manifest.permission.RECORD_AUDIO).subscribe {
                        if (it){
                            VoiceCallRequest.sendCall(item.uid, object : IRequestCallBackV2<JSONObject?> {
                                // price, count and freeCount go to the matching dialog through the
                                // bundle, and freeExtAward goes only to the IM event sent below.
                                override fun onSuccess(data: JSONObject?) {
                                    data!!

                                    val price = data.optString("price")
                                    val freeCount = data.optInt("freeCount")
                                    val count = data.optInt("count")
                                    val freeExtAward = data.optString("freeExtAward")

                                    val bundle = Bundle().apply {
                                        putString("price", price)
                                        putInt("count", count)
                                        putInt("freeCount", freeCount)
                                    }
                                    val targetHashMap = HashMap<String, Any>()
                                    // The success log records the call trace id, the current user
                                    // as starter and the callee, with inner_source "1".
                                    targetHashMap["reason"] = Constants.callTraceId.toString()
                                    targetHashMap["start"] = HiGameKit.getInstance().currentUserHiID
                                    targetHashMap["to"] = item.uid.toString()
                                    targetHashMap["inner_source"] = "1"
                                    //语音匹配内源成功率
                                    LogEventUtils.logEventExtra("voice_match_innersource_result", targetHashMap)
                                    // The call event is sent before the matching dialog is shown
                                    // for the same item.
                                    VoiceCallRequest.sendVideoCallEvent(ImEvent.VOICCE_MATCH_SEND_CALL.getEventId(), item.uid, freeExtAward,freeCount,price)
                                    val voiceMatchingDialog = VoiceMatchingDialog.newInstance(bundle)
                                    voiceMatchingDialog.setUserInfo(item)
                                    voiceMatchingDialog.show(supportFragmentManager)
                                }

                                override fun onFailed(errorCode: Int, data: JSONObject?) {
                                    val payload: JSONObject? = data
                                    when (errorCode) {
                                        // Codes 508 and 50146 start the reward timer and open the
                                        // recharge dialog, whose message includes the count from
                                        // the payload; any other error code is ignored without
                                        // feedback.
                                        508,50146 -> {
                                            AutoPollingInstance.getInstance().startRewardTimer()
                                            val count = payload?.optInt("count")
                                            RechargeNewDialog(
                                                thisActivity(),
                                                "当前余额不足" + count + "爱心",
                                                "c_voicecall_recharge",
                                                item.iconUrl,
                                                "0",
                                                item.uid,
                                                RechargeNewDialog.RechargeType.VoiceBefor,
                                                object : RechargeNewDialog.RechargeListener {
                                                    override fun close(type: Int) {
                                                    }

                                                    override fun paySuccess() {

                                                    }
                                                }).show()
                                        }
                                    }
                                }
                            })

                        }else{
                            Toaster.show("你还没有打开麦克风权限，请前往系统设置页面打开权限")
                        }
                    }
                }
            }
        }
    }

    /**
     * The player is released and set to null so no later call uses a released instance, and
     * unregistering is skipped if registration never happened.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAudioPlayer?.release()
        mAudioPlayer = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Further pages use getData(false), and the result reaches the same LiveData observer, which
     * appends them because the index is no longer 0.
     */
    override fun onLoadMoreRequested() {
        viewModel.getData(false)
    }

    /**
     * 接收计费通用房间送礼物成功
     */
    private var isSendGiftSuccess = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RoomMessageEvent) {
        // Only event id 52101 is handled; all other ids fall through.
        when (Integer.parseInt(event.eventid)) {
            52101 -> {
                // The sweet room opens only after a gift from this screen, when no
                // CommonRoomActivity is in the activity record, and while a buy target is
                // remembered.
                if (!isSendGiftSuccess) return
                if (HiGameKit.isRecordContains(CommonRoomActivity::class.java)) return
                if (currentBuyEntity == null) return
                SweetRoomActivity.start(
                    thisActivity(),
                    event.roomId,
                    currentBuyEntity!!.roomOwnerId,
                    event.seconds.toLong(),
                    currentBuyEntity!!.roomMode,
                    currentBuyEntity!!.hostId,
                    "voice_match"
                )
                // Cleared after starting so a repeated 52101 event does not open a second sweet
                // room.
                isSendGiftSuccess = false
            }
        }
    }

    /**
     * Leaving the screen stops the clip, and the playing row's icon is reset here because stop()
     * does not fire the ended state; the index is kept, so tapping that row again replays it.
     */
    override fun onPause() {
        super.onPause()
        //暂停、后台播放时停止音频
        stopAudio()
        if (mAdapter==null || ListUtil.isEmpty(mAdapter?.data)){
            return
        }
        if (currentAudioPlayIndex>=0 && currentAudioPlayIndex<(mAdapter?.data?.size ?: 0)){
            mAdapter?.data?.get(currentAudioPlayIndex)?.isPlay = 0
            mAdapter?.notifyItemChanged(currentAudioPlayIndex)
        }
    }

    /**
     * Setting the index to 0 before the request makes the observer replace the list instead of
     * appending, and the footer is hidden until loading ends again.
     */
    override fun onRefresh() {
        stopAudio()
        viewModel.setIndex(0)
        mFooterView?.visibility = View.GONE
        viewModel.getData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SweetRoomEvent) {
        when {
            // Only the "outerEnterRoom" page type, the same string passed in the buy-room URL,
            // leads to sending a gift; any other page type clears the flag.
            StringUtils.equals(event.pageType, "outerEnterRoom") ->                 //外源送计费逻辑
                if (currentBuyEntity != null) {
                    isSendGiftSuccess = true
                    // The category arrives as a string and is parsed to an int for the panel, and
                    // the same string is passed on unchanged to sendGift.
                    val giftPanelDialogFragment =
                        GiftPanelDialogFragment.newInstance(
                            currentBuyEntity!!.roomid,
                            currentBuyEntity!!.roomOwnerId,
                            "11",
                            "superAuctionV2",
                            "paysource008",
                            Integer.parseInt(event.category),
                            true,
                            currentBuyEntity!!.hostId,
                            this
                        )
                    // The receiver is set before sendGift, using the event's target user with the
                    // remembered item's icon and name; the send callback ignores its result, so
                    // the flag stays raised whatever the outcome.
                    if (giftPanelDialogFragment != null) {
                        giftPanelDialogFragment.setReceiver(
                            event.toUserId,
                            "superAuctionV2",
                            currentBuyEntity!!.iconUrl,
                            currentBuyEntity!!.userName,
                            "fjxq0081",
                            "1",
                            0,
                            false,
                            false
                        )
                        giftPanelDialogFragment.sendGift(
                            event.toUserId,
                            event.price,
                            event.giftId,
                            currentBuyEntity!!.roomid,
                            "1",
                            event.category,
                            1
                        ) { _: Int, _: String? -> }
                    }
                } else {
                    // Without a remembered buy target no gift is sent, and clearing the flag keeps
                    // a later 52101 event from opening a room.
                    isSendGiftSuccess = false
                }
            else -> isSendGiftSuccess = false
        }
    }

}
