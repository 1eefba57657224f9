/*
 * Shows the current user's and a remote user's wish lists in a header, with a paged list of recent
 * records below it. On create, the remote uid, name and avatar are read from the intent, and the
 * uid is passed to the view model before the wish page is requested. When the page arrives, the
 * header rows are rebuilt, the record list is cleared, and the first record page is queried;
 * further record pages come through the adapter's load-more callback. Tapping one of the user's
 * own unrealized wishes sends a request card to the remote user, limited per day by a counter in
 * shared preferences keyed by remote uid. Tapping a remote wish opens a confirm dialog. Event-bus
 * events refresh the page and can send a gift card.
 */
package com.pelrotia.matchmaker.hongniang.activity.loveroom

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cosmos.mdlog.MDLog
import com.cosmos.photon.im.PhotonIMClient
import com.cosmos.photon.im.messagebody.PhotonIMTextBody
import com.google.gson.Gson
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.WishListBean
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.databinding.ActivityWishListBinding
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity
import com.pelrotia.matchmaker.hongniang.activity.gift.AddWishListEvent
import com.pelrotia.matchmaker.hongniang.activity.gift.WishListItemBean
import com.pelrotia.matchmaker.view.CustomLoadMoreView
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO
import com.pelrotia.matchmaker.hongniang.crypto.ImUtilsPhotoMessage
import com.pelrotia.matchmaker.hongniang.dialogfragment.SendWishGiftEnsureDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.WishListDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.WishListGuideDialog
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StringUtils

import java.text.SimpleDateFormat
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the load-more listener for its own adapter. The activity is registered with EventBus
 * only between onCreate and onDestroy.
 */
class WishListActivity : BaseMVVMActivity<ActivityWishListBinding, WishListViewModel>(), BaseQuickAdapter.RequestLoadMoreListener {

    private var mFooterView: View? = null
    private var selfAvatar: ImageView? = null
    private var remoteAvatar: ImageView? = null
    private var remoteEmptyView: View? = null
    private var selfWishListLayout: LinearLayout? = null
    private var selfWishListLayoutSub: LinearLayout? = null
    private var remoteWishListLayout: LinearLayout? = null
    private var mAdapter: WishRecentAdapter? = null
    /**
     * Replaced in initData by the "remoteUid" extra, which can be null. It is both the message
     * target and part of the daily-counter preference key.
     */
    private var remoteUid: String? = ""
    private var userName: String? = ""

    private var userAvatar: String? = ""
    private var mHeaderView: View? = null
    /**
     * Internal rather than private because WishScrollListener changes the alpha of these two title
     * views.
     */
    internal var mViewTitle: View? = null
    internal var mTvTitle: View? = null

    companion object {
        fun start(activity: Activity, remoteUid: String?, remoteAvatar: String?, userName: String?) {
            val intent = Intent(activity, WishListActivity::class.java)
            intent.putExtra("remoteUid", remoteUid)
            intent.putExtra("remoteAvatar", remoteAvatar)
            intent.putExtra("userName", userName)
            // Request code 1. sendGiftMessage later sets result 95 before finishing, so the caller
            // can tell that a request card was sent.
            activity.startActivityForResult(intent, 1)
        }
    }

    override fun initLayoutId(): Int = R.layout.activity_wish_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On Lollipop and above, content is laid out under a transparent status bar. Older
        // versions only get the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.run {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }
        } else {
            window.attributes = window.attributes.apply {
                flags = flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            }
        }

        // EventBus registration is paired with the isRegistered-guarded unregister in onDestroy.
        EventBus.getDefault().register(this)
        // initView must run first: it creates the adapter, header views and LiveData observers
        // that the request started in initData fills.
        initView()
        initData()
    }

    private fun initData() {
        remoteUid = intent.getStringExtra("remoteUid")
        userName = intent.getStringExtra("userName")
        userAvatar = intent.getStringExtra("remoteAvatar")
        // The uid is stored in the view model's live value before the page request is made.
        viewModel.remoteUid.value = remoteUid
        viewModel.getIntimacyWishPage()
    }

    private fun initHeaderView() {
        // Header and footer are inflated with no parent and attached through mAdapter. This works
        // only because initView assigns mAdapter before calling here; otherwise the safe calls
        // would skip silently.
        mHeaderView = View.inflate(this, R.layout.dialog_wish_list_header, null)
        selfAvatar = mHeaderView?.findViewById(R.id.iv_avatar_self)
        remoteAvatar = mHeaderView?.findViewById(R.id.iv_avatar_remote)
        remoteEmptyView = mHeaderView?.findViewById(R.id.remote_list_empty)
        selfWishListLayout = mHeaderView?.findViewById(R.id.layout_self_wish_list)
        selfWishListLayoutSub = mHeaderView?.findViewById(R.id.layout_self_wish_list_sub)
        remoteWishListLayout = mHeaderView?.findViewById(R.id.layout_remote_wish_list_sub)
        ImageLoaderUtil.loadAvatar(this, HiGameKit.getInstance().currentUserAvatar, selfAvatar, HiGameKit.getInstance().currentUserSex)
        // The footer is the empty-records view. The record observer hides it once any record
        // arrives and shows it only when the adapter holds no data.
        mFooterView = View.inflate(this, R.layout.dialog_wish_list_footer, null)
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.addFooterView(mFooterView)
    }

    fun initView() {
        mViewTitle = findViewById(R.id.view_title)
        mTvTitle = findViewById(R.id.tv_title)
        mAdapter = WishRecentAdapter(this)
        mAdapter?.setLoadMoreView(CustomLoadMoreView())
        findViewById<RecyclerView>(R.id.rv_wish_list)!!.adapter = mAdapter
        mAdapter?.setOnLoadMoreListener(this, findViewById<RecyclerView>(R.id.rv_wish_list))
        initHeaderView()
        initListener()
        // Each new wish page rebuilds both header sections, drops all loaded records and restarts
        // paging. A refresh after an event therefore reloads records from the first page.
        viewModel.wishListBean.observe(this) {
            if (it != null) {
                initWishListContent(it)
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
                viewModel.queryIntimacyWishList()
            }
        }
        // Records are appended, never replaced. A remain of 0 marks the end of paging so the
        // adapter stops asking; any other value re-enables load-more.
        viewModel.wishRecentRecordBean.observe(this) {
            if (it != null) {
                if (ListUtil.isNotEmpty(it.infos)) {
                    mAdapter?.addData(it.infos!!)
                    mFooterView?.visibility = View.GONE
                } else if (ListUtil.isEmpty(mAdapter?.data)) mFooterView?.visibility = View.VISIBLE
                if (it.remain == 0) mAdapter?.loadMoreEnd()
                else mAdapter?.loadMoreComplete()
            }
        }
    }

    private fun initWishListContent(data: WishListBean) {
        ImageLoaderUtil.loadUrl(this, data.remoteAvatar, remoteAvatar)
        // With fewer than 3 own wishes, the section is hidden when the list is empty. With 3 or
        // more, it is shown.
        if ((data.myWishList?.size ?: 0) < 3) {
            if (ListUtil.isEmpty(data.myWishList)) {
                selfWishListLayout?.visibility = View.GONE
            } else {
                addWishListItem(data, true)
                selfWishListLayout?.visibility = View.VISIBLE
            }
        } else {
            addWishListItem(data, true)
            selfWishListLayout?.visibility = View.VISIBLE
        }

        if (ListUtil.isEmpty(data.remoteWishList)) {
            remoteEmptyView?.visibility = View.VISIBLE
        } else {
            remoteEmptyView?.visibility = View.GONE
            addWishListItem(data, false)
        }
    }

    /**
     * Posts a gift card message to the remote user and stores a local copy. It returns without
     * doing anything when HiGameKit.isRecordContains reports ChatActivity, or when the current
     * user or user profile is null.
     */
    private fun sendMsg(item: WishListItemBean) {
        if (HiGameKit.isRecordContains(ChatActivity::class.java)) {
            return
        }
        if (HiGameKit.getInstance().user != null && HiGameKit.getInstance().user.userProfile != null) {
            // Remaining count, used in the card title. With needNum 5 and curNum 2, the title is
            // "3个" followed by the gift name.
            val receiveNum = item.needNum - item.curNum
            val cardMessage = HashMap<String, Any?>()
            cardMessage["cardTitle"] = "${receiveNum}个${item.name}"
            cardMessage["cardName"] = userName
            cardMessage["cardIcon"] = item.img
            cardMessage["cardPrice"] = item.price
            cardMessage["cardDes"] = item.name
            cardMessage["giftId"] = item.giftId
            val fromId = HiGameKit.getInstance().currentUserHiID
            val message = ImMessageBuilder.createTextMessage(fromId, remoteUid)
            val textBody = PhotonIMTextBody()
            // Plain-text fallback placed in the common params, next to the JSON card carried under
            // "ext".
            val sampleMessage = "发送一条礼物消息，请升级版本后查看"
            // Some buildCommonParams arguments are the remaining count as a string and the
            // constant "2". The card fields are added afterward as displayType "105" and "ext".
            val map = ImMessageBuilder.buildCommonParams(fromId, remoteUid, sampleMessage, 1, "-1", (item.needNum - item.curNum).toString(), "2",false, "", "")
            map["displayType"] = "105"
            map["ext"] = cardMessage
            textBody.content = Gson().toJson(map)
            message.body = textBody
            // The send callback is empty, so the local insert below happens whatever the send
            // result is.
            HnSendMessageInstance.getInstance().sendMessage(message, PhotonIMClient.PhotonIMSendCallback { resultCode, resultDesc, resultObject -> })
            val momMessage = ImUtilsPhotoMessage.toMomMessage(message, 0, 1, 0)
            // Saved locally as type 105, which matches the displayType set in the JSON body.
            momMessage.type = 105
            DistributeDAO.getInstance().insertMessage(momMessage)
        }
    }

    /**
     * Re-requests the wish page. Through the wishListBean observer, this also rebuilds the header
     * and reloads records. The activity parameter is not read.
     */
    private fun refreshWishList(activity: WishListActivity) {
        viewModel.getIntimacyWishPage()
    }

    @SuppressLint("SetTextI18n")
    private fun addWishListItem(data: WishListBean, isMe: Boolean) {
        val list: List<WishListItemBean> = if (isMe) data.myWishList else data.remoteWishList
        if (isMe) selfWishListLayoutSub?.removeAllViews()
        else remoteWishListLayout?.removeAllViews()
        for (item in list) {
            val view = View.inflate(this, R.layout.item_wish_list, null)
            val process = view.findViewById<ProgressBar>(R.id.sb_wish_progress)
            val userNameView = view.findViewById<TextView>(R.id.tv_user_name)
            val responseView = view.findViewById<TextView>(R.id.tv_go_realize)
            val giftName = view.findViewById<TextView>(R.id.tv_gift_name)
            val progressTv = view.findViewById<TextView>(R.id.tv_wish_progress)
            val rewardTv = view.findViewById<TextView>(R.id.tv_wish_reward)
            val avatarView = view.findViewById<ImageView>(R.id.iv_user_head)
            val giftIcon = view.findViewById<ImageView>(R.id.iv_gift_icon)

            if (StringUtils.isNotEmpty(item.name)) giftName.text = item.name
            // Integer percentage that truncates: curNum 2 of needNum 3 gives 66. It expects
            // needNum above zero.
            process.progress = item.curNum * 100 / item.needNum
            progressTv.text = "${item.curNum} / ${item.needNum}"
            rewardTv.text = "升温互动：${item.text}"
            ImageLoaderUtil.loadUrl(this, item.img, giftIcon)
            if (isMe) {
                userNameView.text = HiGameKit.getInstance().currentUserName
                ImageLoaderUtil.loadAvatar(this, HiGameKit.getInstance().currentUserAvatar, avatarView, HiGameKit.getInstance().currentUserSex)
                // Status 1 means realized. The button is greyed out and only shows a toast. Any
                // other status lets the user send a request card to the remote user.
                if (item.status == 1) {
                    responseView.text = "已实现"
                    responseView.background = resources.getDrawable(R.drawable.bg_button_disable1, null)
                    responseView.setOnClickListener { showSelfRealizedToast(it) }
                } else {
                    responseView.text = "求TA实现"
                    responseView.background = resources.getDrawable(R.drawable.bg_realize_wish_list, null)
                    responseView.setOnClickListener { sendAskGift(item, this, it) }
                }
                selfWishListLayoutSub?.addView(view)
            } else {
                if (StringUtils.isNotEmpty(data.remoteUserName)) userNameView.text = data.remoteUserName
                ImageLoaderUtil.loadAvatar(this, data.remoteAvatar, avatarView, data.remoteSex)
                // For the remote user's wishes, the unrealized button opens the confirm dialog in
                // sendHelpGift instead of sending a message.
                if (item.status == 1) {
                    responseView.text = "已实现"
                    responseView.background = resources.getDrawable(R.drawable.bg_button_disable1, null)
                    responseView.setOnClickListener { showRemoteRealizedToast(it) }
                } else {
                    responseView.setOnClickListener { sendHelpGift(item, this, data, it) }
                    responseView.text = "帮TA实现"
                    responseView.background = resources.getDrawable(R.drawable.bg_realize_wish_list, null)
                }
                remoteWishListLayout?.addView(view)
            }
        }
    }

    private fun showSelfRealizedToast(view: View) {
        ToastUtil.show("你的心愿清单已实现，快去分享其他心愿～")
    }

    /**
     * Logs the click with value "giftId&remaining". It then reads today's send count for this
     * remote uid. If the count is 10 or less, it sends the request card and stores count + 1;
     * otherwise it shows the daily-limit toast. Example: a stored count of 3 for today allows the
     * send and stores 4.
     */
    private fun sendAskGift(item: WishListItemBean?, activity: WishListActivity, view: View) {
        val logValue = item!!.giftId + "&" + (item.needNum - item.curNum).toString()
        LogEventUtils.logEvent("wishes_ask_click", "2", logValue, "", "" , activity.remoteUid )
        val time = activity.parseTime()
        if (time <= 10) {
            activity.sendGiftMessage(item)
            activity.saveTime(time + 1)
        } else {
            ToastUtil.show("已达到今日发起上限")
        }
    }

    private fun showRemoteRealizedToast(view: View) {
        ToastUtil.show("该心愿清单已实现，还有其他心愿清单等你实现～")
    }

    /**
     * Logs the click, then shows SendWishGiftEnsureDialog with the wish, remote uid and avatar.
     * remoteUid is force-unwrapped here, so a null extra throws.
     */
    private fun sendHelpGift(item: WishListItemBean?, activity: WishListActivity, wish: WishListBean, view: View) {
        val logValue = item!!.giftId + "&" + (item.needNum - item.curNum).toString()
        LogEventUtils.logEvent("wishes_help_click", "2", logValue, "", "" , activity.remoteUid )
        SendWishGiftEnsureDialog.newInstance(item, activity.remoteUid!!, wish.remoteAvatar, "3").show(activity.supportFragmentManager)
    }

    fun initListener() {
        // The scroll listener fades in the title views as the list scrolls.
        findViewById<RecyclerView>(R.id.rv_wish_list).addOnScrollListener(WishScrollListener(this))
        // The layout's click bindings call this proxy to close the screen, open WishListDialog for
        // the remote uid, or open the guide dialog.
        binding.setClickProxy(object : ClickProxy {
            override fun onClose() {
                this@WishListActivity.finish()
            }

            override fun onShowWishList() {
                WishListDialog.newInstance(true, remoteUid, "3").show(supportFragmentManager)
            }

            override fun onShowGuide() {
                WishListGuideDialog.newInstance().show(supportFragmentManager)
            }
        })
    }

    /**
     * Builds an event-type message for the request card. It starts from common params, then
     * overrides the routing keys and adds "newExtra" with gift and progress details plus "ext"
     * with fallback text. The message is stored locally as type 125, with a RoomMessageEvent
     * holding the same JSON, before it is sent.
     */
    fun sendGiftMessage(wishItem: WishListItemBean) {

        val fromID = HiGameKit.getInstance().user.userAccount.uid
        val message = ImMessageBuilder.createTextMessage(fromID, remoteUid)
        val textBody = PhotonIMTextBody()
        // The cast lets values of any type, including the nested maps below, go into the params
        // map.
        val map = ImMessageBuilder.buildCommonParams(fromID, remoteUid, "", 1, "", "", "2",false, "", "") as HashMap<String, Any?>

        val newExtra = HashMap<String, Any>()
        newExtra["title"] = "亲爱的：我有个想要的礼物，\n你能帮我实现心愿嘛~"
        wishItem.img?.let { newExtra["giftImg"] = it }
        wishItem.name?.let { newExtra["giftName"] = it }
        wishItem.giftId?.let { newExtra["giftId"] = it }
        // price is a string. For price "10", giftPriceValue is "10" and giftPrice is "10爱心".
        wishItem.price?.let {
            newExtra["giftPriceValue"] = it
            newExtra["giftPrice"] = "${it}爱心"
        }
        newExtra["from"] = "1"
        newExtra["interactive"] = "升温互动:" + wishItem.text
        newExtra["numText"] = "${wishItem.curNum}/${wishItem.needNum}"
        newExtra["curNum"] = "${wishItem.curNum}"
        newExtra["needNum"] = "${wishItem.needNum}"
        // Remaining count times unit price. For example, (5 − 2) × 10 gives "总计30爱心". It is added
        // only when the price is non-null and parses as an integer.
        wishItem.price?.toIntOrNull()?.let {
            newExtra["giftAllPrice"] = "总计${(wishItem.needNum - wishItem.curNum) * it}爱心"
        }
        newExtra["type"] = "10"
        newExtra["cardType"] = "3"
        newExtra["remoteAvatar"] = HiGameKit.getInstance().currentUserAvatar
        // In newExtra, remoteAvatar and remoteUid describe the sender (the current user), because
        // the card is shown on the receiver's side.
        newExtra["remoteUid"] = fromID

        val ext = HashMap<String, Any>()
        ext["highlightTextColor"] = "5374FF"
        ext["text"] = "对方请求你为他实现心愿清单，请升级至新版本查看"
        ext["highlightText"] = ""
        map["_"] = "event"
        map["BUSI_type"] = "2"
        map["toId"] = remoteUid
        map["fromId"] = fromID
        map["eventid"] = ImEvent.TV_MSG_LEVEL.eventId
        map["newExtra"] = newExtra
        map["ext"] = ext

        // The body uses the account uid as fromId, but the message's from field is set to the
        // HiGameKit user id.
        message.from = HiGameKit.getInstance().currentUserHiID
        textBody.content = Gson().toJson(map)
        message.body = textBody

        val momMessage = ImUtilsPhotoMessage.toMomMessage(message, 0, 125, 0)
        val chatMsgEvent = RoomMessageEvent()
        chatMsgEvent.ext = textBody.content
        momMessage.event = chatMsgEvent

        DistributeDAO.getInstance().insertMessage(momMessage)

        // The callback logs the result, then sets result 95 and closes the screen whatever
        // resultCode is.
        HnSendMessageInstance.getInstance().sendMessage(message, PhotonIMClient.PhotonIMSendCallback { resultCode, resultDesc, resultObject ->
            MDLog.i("---------->", "$resultDesc $resultCode $resultObject")
            setResult(95)
            finish()
        })
    }

    /**
     * Requests the next record page. The wishRecentRecordBean observer appends it and updates the
     * load-more state.
     */
    override fun onLoadMoreRequested() {
        viewModel.queryIntimacyWishList()
    }

    /**
     * Triggered when a WishListItemBean is posted. The page refresh is posted 1000 ms later on the
     * title view, and is skipped if that view is null. The gift card is sent right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(item: WishListItemBean) {
        mViewTitle?.postDelayed({
            refreshWishList(this)
        }, 1000)
        /*发送消息*/
        sendMsg(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AddWishListEvent) {
        // Reloads the wish page so a newly added wish appears in the header.
        viewModel.getIntimacyWishPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Returns today's request count for this remote uid from a preference string of the form
     * "yyyy.MM.dd-count". It returns 0 when nothing is stored, when there is no dash, or when the
     * stored date is not today, so the count starts over each day. The date pattern has no dash,
     * so split index 0 is the date and index 1 is the count.
     */
    fun parseTime(): Int {
        val saveTime = SpUtil.getString(this, "request_wish_$remoteUid", "")
        if (!StringUtils.isNotEmpty(saveTime) || !saveTime.contains("-")) {
            return 0
        }
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        val saveDate = if (StringUtils.isNotEmpty(saveTime.split("-")[0])) saveTime.split("-")[0] else ""
        val currentDate = sdf.format(System.currentTimeMillis())
        return if (StringUtils.equals(currentDate, saveDate)) {
            NumberUtil.parseInt(saveTime.split("-")[1])
        } else {
            0
        }
    }

    /**
     * Overwrites the stored string with today's date and the given count, in the format parseTime
     * reads.
     */
    fun saveTime(time: Int) {
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        val curTime = sdf.format(System.currentTimeMillis())
        SpUtil.putString(this, "request_wish_$remoteUid", "$curTime-$time");
    }

    /**
     * Click callbacks handed to the data binding in initListener.
     */
    interface ClickProxy {
        fun onClose()
        fun onShowWishList()
        fun onShowGuide()
    }
}
