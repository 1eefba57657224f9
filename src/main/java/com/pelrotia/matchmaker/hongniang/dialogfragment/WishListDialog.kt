/*
 * Shows a wish list in a dialog: the user's own gift wishes, which can be added and deleted, or
 * another user's wishes, which can be fulfilled by sending a gift. getIntimacyWishPage fetches a
 * WishListBean, and initWishListContent renders it; the add, delete and EventBus refresh paths all
 * end by fetching again. Adding a wish is a small state machine on currentStage, in which
 * modifyLayout shows one panel per stage and the back and ensure views either drop or apply the
 * current choice. Asking the other user to fulfil a wish sends a custom IM card, capped per day by
 * a counter in SpUtil. EventBus is registered in initView and unregistered from the dismiss
 * callback set in initListener.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cosmos.mdlog.MDLog
import com.cosmos.photon.im.messagebody.PhotonIMTextBody
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.WishListBean
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.gift.AddWishListEvent
import com.pelrotia.matchmaker.hongniang.activity.gift.GiftWallSendGiftChatBean
import com.pelrotia.matchmaker.hongniang.activity.gift.WishCountBean
import com.pelrotia.matchmaker.hongniang.activity.gift.WishGiftAdapter
import com.pelrotia.matchmaker.hongniang.activity.gift.WishGiftCountAdapter
import com.pelrotia.matchmaker.hongniang.activity.gift.WishListItemBean
import com.pelrotia.matchmaker.hongniang.crypto.ImUtilsPhotoMessage
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.BaseResponse
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.ListUtil
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 愿望清单
 */
@SuppressLint("CheckResult")
class WishListDialog : BaseDialogFragment() {
    /**
     * 是否是本人的愿望清单，若是则显示add_wishlist
     */
    private var isSelfList: Boolean = false
    /**
     * Uid whose wish list is loaded, and the peer for delete, add, statistics and IM calls. It
     * stays empty when the argument is absent.
     */
    private var remoteUid = ""
    /**
     * Entry source code from arguments. "-1", "0" and "4" suppress the setting statistics, and
     * "-1" and "3" are passed on to SendWishGiftEnsureDialog.
     */
    private var innerSource = ""

    /**
     * Stage 0 of the add flow shows the result summary panel. The other stage values, 1 to 3, are
     * declared further down.
     */
    private var ADD_WISH_LIST_STAGE_ORIGIN = 0 // 初始化
    /**
     * Drives modifyLayout and decides which deal* method the back and ensure clicks run.
     */
    private var currentStage: Int = ADD_WISH_LIST_STAGE_ORIGIN
    /**
     * Last loaded page. The gift grid reads its giftList from here.
     */
    private var mWishBean: WishListBean? = null

    private var mContentView: View? = null
    private var mBackView: View? = null
    private var mEnsureView: TextView? = null
    private var mAddSelfWishListView: View? = null
    private var mFlexView: FlexboxLayout? = null
    /**
     * Holds the chosen interaction text, or the placeholder "选填" set by modifyLayout.
     * dealAddWishResult reads it back as the wish text.
     */
    private var mInputCountResult: TextView? = null
    private var mSelectGiftResult: TextView? = null
    /**
     * Shows the chosen gift count, or a prompt text while none is chosen.
     */
    private var mRewardResult: TextView? = null
    private var mScrollView: ScrollView? = null
    private var mWishContent: LinearLayout? = null

    /**
     * 本人愿望清单布局view
     */
    private var selfWishListContent: View? = null

    /**
     * 查看他人的愿望清单Layout
     */
    private var remoteWishListContent: View? = null

    /**
     * 查看他人的愿望清单空布局
     */
    private var remoteWishListEmptyView: View? = null

    private var mAddItemCountInput: View? = null
    private var mAddItemSelectGift: View? = null

    /**
     * Gift grid adapter. It is created once on the first load and refilled on every refresh.
     */
    private var mWishSelectAdapter: WishGiftAdapter? = null
    /**
     * Count list adapter. It is created lazily the first time the count stage opens.
     */
    private var mWishCountAdapter: WishGiftCountAdapter? = null

    private var layoutWishResult: View? = null
    private var layoutWishAddDetail: View? = null
    private var layoutWishGiftPanel: View? = null
    private var layoutWishGiftCount: View? = null

    private var mRVGiftNormal: RecyclerView? = null
    private var mRVGiftCount: RecyclerView? = null

    override fun setContentView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.dialog_wish_list, null)
    }

    override fun initView(view: View) {
        // Must stay paired with unregisterEventBus in the dismiss callback, or the dialog keeps
        // receiving WishListItemBean events after it closes.
        EventBus.getDefault().register(this)

        // These keys must match the ones written by newInstance. Missing values fall back to false
        // or an empty string.
        arguments?.also {
            isSelfList = it.getBoolean("isSelfList", false)
            remoteUid = it.getString("remoteUid", "")
            innerSource = it.getString("innerSource", "")
        }

        mContentView = view
        mBackView = view.findViewById(R.id.back_view)
        mEnsureView = view.findViewById(R.id.tv_sure)
        mScrollView = view.findViewById(R.id.scrollView)
        mWishContent = view.findViewById(R.id.layout_wish_list)
        selfWishListContent = view.findViewById(R.id.layout_self_wish_list)
        remoteWishListContent = view.findViewById(R.id.layout_remote_wish_list)
        remoteWishListEmptyView = view.findViewById(R.id.remote_list_empty)
        mAddSelfWishListView = view.findViewById(R.id.ll_add_wish_list)
        mFlexView = view.findViewById(R.id.flexbox_recommend_word)
        mInputCountResult = view.findViewById(R.id.tv_select_reward)
        mSelectGiftResult = view.findViewById(R.id.tv_select_gift)
        mRewardResult = view.findViewById(R.id.tv_gift_num)
        mAddItemCountInput = view.findViewById(R.id.rl_input_wish_count)
        mAddItemSelectGift = view.findViewById(R.id.rl_select_wish_gift)
        layoutWishResult = view.findViewById(R.id.ll_wish_list_result)
        layoutWishAddDetail = view.findViewById(R.id.layout_add_detail)
        layoutWishGiftPanel = view.findViewById(R.id.layout_gift_panel)
        layoutWishGiftCount = view.findViewById(R.id.layout_gift_count)
        mRVGiftNormal = view.findViewById(R.id.rv_gift_list)
        mRVGiftCount = view.findViewById(R.id.rv_gift_count)

        // Loads the page right away. Rendering happens later, in onIntimacyWishPageResult on the
        // scheduler's callback thread.
        getIntimacyWishPage()

        // Logs the setting-show event for every source except "-1", "0" and "4".
        when (innerSource) {
            "-1", "0", "4" -> {
            }
            else -> {
                StatisticsHelper.logEventWithState("wishes_setting_show", innerSource, "", "", "", remoteUid)
            }
        }
    }

    override fun initData() {
    }

    /**
     * Sends nothing when giftId or num is empty. interactText may be an empty string.
     */
    private fun addIntimacyWish(giftId: String?, num: String?, interactText: String?, remoteUid: String?) {
        if (StringUtils.isEmpty(giftId)) {
            return
        }
        if (StringUtils.isEmpty(num)) {
            return
        }
        ApiHelper.getApiService()
                .setIntimacyWish(giftId, num, interactText, remoteUid)
                .compose(TheadHelper.applySchedulers())
                .subscribe(Consumer<String> { this.onAddIntimacyWishResult(it) }, Consumer { this.onAddIntimacyWishError(it) })
    }

    @SuppressLint("SetTextI18n")
    private fun onAddIntimacyWishResult(it: String?) {
        // A null body is ignored. Otherwise the JSON "ec" field decides the toast: 0 means
        // success, and any other value shows "em".
        it ?: return
        JSONObject(it).apply {
            val ec: Int = optInt("ec")
            val em: String = optString("em")
            if (ec == 0) {
                ToastUtil.show("添加成功")
            } else {
                ToastUtil.show(em)
            }
            // Posted and followed by a refetch whatever ec was, so listeners and the list refresh
            // even when adding fails.
            EventBus.getDefault().post(AddWishListEvent())
            getIntimacyWishPage()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onAddIntimacyWishError(it: Throwable) {
        ToastUtil.show(it.message)
    }

    @SuppressLint("SetTextI18n")
    private fun initWishListContent(wishBean: WishListBean) {
        // The scroll view and the bean are set before the activity check, so the next bean is
        // stored even when nothing is drawn.
        mScrollView?.visibility = View.VISIBLE
        mWishBean = wishBean
        if (activity == null || activity?.isDestroyed == true) {
            return
        }

        // Fills the recommendation chips only when the server sent some. If the list is empty, the
        // old chips stay.
        if (ListUtil.isNotEmpty(wishBean.interactTextList)) {
            mFlexView?.removeAllViews()
            // With five or fewer texts, each one becomes a chip in server order.
            if (wishBean.interactTextList.size <= 5) {
                wishBean.interactTextList.forEach {
                    val view = View.inflate(activity, R.layout.item_wish_list_recommend, null)
                    val tv = view.findViewById<TextView>(R.id.tv_feedback_name)
                    view.setTag(false)
                    tv.text = it.toString()
                    view.setOnClickListener { onRecommendWordClick(tv, it) }
                    mFlexView?.addView(view)
                }
            } else {
                // With more than five texts, five distinct random indices are drawn by rejecting
                // repeats. For example, with 8 texts the loop keeps drawing from 0 to 7 until it
                // has five different indices. The loop ends because the list is longer than five.
                val ran = Random()
                val indexArray = java.util.ArrayList<Int>()
                while (indexArray.size < 5) {
                    val index = ran.nextInt(wishBean.interactTextList.size)
                    if (indexArray.contains(index)) {
                        continue
                    }
                    indexArray.add(index)
                    val view = View.inflate(activity, R.layout.item_wish_list_recommend, null)
                    val tv = view.findViewById<TextView>(R.id.tv_feedback_name)
                    tv.text = wishBean.interactTextList[index].toString()
                    view.setOnClickListener { onRandomRecommendClick(tv, it) }
                    mFlexView?.addView(view)
                }
            }
        }

        if (isSelfList) {
            //若是自己的愿望清单，展示本人清单布局，同时绑定愿望清单数据
            selfWishListContent?.visibility = View.VISIBLE

            //心愿少于三个时展示添加入口
            if (wishBean.myWishList.size < 3) {
                mAddSelfWishListView?.visibility = View.VISIBLE
            } else {
                mAddSelfWishListView?.visibility = View.GONE
            }

            //绑定我的愿望清单列表数据
            addWishListItem(wishBean, true)
        } else {
            //若是他人的愿望清单，展示他人清单布局
            remoteWishListContent?.visibility = View.VISIBLE

            // The rows are rebuilt only when the remote list has items. When it is empty, only the
            // empty view is shown.
            if (ListUtil.isEmpty(wishBean.remoteWishList)) {
                remoteWishListEmptyView?.visibility = View.VISIBLE
            } else {
                remoteWishListEmptyView?.visibility = View.GONE

                //绑定他人的愿望清单列表数据
                addWishListItem(wishBean, false)
            }
        }

        // Built once. The listener turns the ensure text white as soon as a gift is picked,
        // undoing the dim colour set by modifyLayout.
        if (mWishSelectAdapter == null) {
            mWishSelectAdapter = WishGiftAdapter(activity)
            mWishSelectAdapter?.setListener(object : WishGiftAdapter.OnCountSelectListener {
                override fun onCountSelected(giftType: Int) {
                    mEnsureView?.setTextColor(Color.WHITE)
                }
            })
            mWishSelectAdapter?.bgColor = "#34384C"

            mRVGiftNormal?.adapter = mWishSelectAdapter
            mRVGiftNormal?.layoutManager = GridLayoutManager(activity, 4)
        }

        // Refilled on every load so the grid follows the latest giftList.
        mWishSelectAdapter?.setNewData(mWishBean?.giftList)
    }

    @SuppressLint("SetTextI18n")
    private fun onRecommendWordClick(tv: TextView, view: View) {
        // Copies the tapped chip text into the optional-text field that dealAddWishResult later
        // sends.
        mInputCountResult?.text = tv.text.toString()
    }

    /**
     * 展示心愿列表
     */
    @SuppressLint("SetTextI18n")
    private fun addWishListItem(wishBean: WishListBean, addSelf: Boolean) {
        // Picks the list by addSelf. The remote list also takes its name and avatar from wishBean.
        val wishListItems: MutableList<WishListItemBean> = if (addSelf) {
            wishBean.myWishList
        } else {
            wishBean.remoteWishList
        }

        // The container is cleared first, so a refetch replaces the rows instead of appending to
        // them.
        mWishContent?.removeAllViews()
        for (item in wishListItems) {
            val view: View = View.inflate(context, R.layout.item_wish_list, null)
            val wishProgress = view.findViewById<ProgressBar>(R.id.sb_wish_progress)
            val tvNameContent = view.findViewById<TextView>(R.id.tv_name_content)
            val tvGoRealize = view.findViewById<TextView>(R.id.tv_go_realize)
            val tvGiftName = view.findViewById<TextView>(R.id.tv_gift_name)
            val tvWishProgressNumber = view.findViewById<TextView>(R.id.tv_wish_progress)
            val tvWishReward = view.findViewById<TextView>(R.id.tv_wish_reward)
            val wishUserHead = view.findViewById<ImageView>(R.id.iv_user_head)
            val wishGiveGift = view.findViewById<ImageView>(R.id.iv_gift_icon)
            val deleteWish = view.findViewById<ImageView>(R.id.iv_delete_wish)

            // 礼物名字
            if (StringUtils.isNotEmpty(item.name)) {
                tvGiftName.text = item.name
            }
            // Integer percentage of the target. For example, curNum 3 and needNum 10 give 100 * 3
            // / 10 = 30.
            wishProgress.progress = 100 * (item.curNum) / (item.needNum)
            tvWishProgressNumber.text = item.curNum.toString() + " / " + item.needNum.toString()
            tvWishReward.text = "升温互动：" + item.text
            ImageLoaderUtil.loadUrlWithContext(context, item.img, wishGiveGift)

            deleteWish.setOnClickListener(View.OnClickListener { onDeleteWishClick(item, it) })

            // Own rows show the delete icon and the current user's name and avatar. Remote rows
            // hide delete and show the remote user's name and avatar.
            if (addSelf) {
                deleteWish.visibility = View.VISIBLE
                tvNameContent.text = HiGameKit.getInstance().currentUserName
                ImageLoaderUtil.loadAvatar(context, HiGameKit.getInstance().currentUserAvatar, wishUserHead, HiGameKit.getInstance().currentUserSex)
                // Status 1 marks a fulfilled wish. It gets the disabled background and a listener
                // that only shows a toast.
                if (item.status == 1) {
                    //已完成
                    tvGoRealize.text = "已实现"
                    tvGoRealize.background = resources.getDrawable(R.drawable.bg_button_disable1, null)
                    tvGoRealize.setOnClickListener { onRealizedClick(it) }
                } else {
                    tvGoRealize.text = "求TA实现"
                    tvGoRealize.background = resources.getDrawable(R.drawable.bg_realize_wish_list, null)
                    // Unfulfilled own wishes send an ask-to-fulfil message through
                    // onAskRealizeClick.
                    tvGoRealize.setOnClickListener { onAskRealizeClick(item, this@WishListDialog, it) }
                }
            } else {
                deleteWish.visibility = View.GONE
                if (StringUtils.isNotEmpty(wishBean.remoteUserName)) {
                    tvNameContent.text = wishBean.remoteUserName
                }
                ImageLoaderUtil.loadUrlWithContext(context, wishBean.remoteAvatar, wishUserHead)
                if (item.status == 1) {
                    //已完成，还有其他心愿清单等你去实现～
                    tvGoRealize.text = "已实现"
                    tvGoRealize.background = resources.getDrawable(R.drawable.bg_button_disable1, null)
                    tvGoRealize.setOnClickListener { onRealizedDoneClick(it) }
                } else {
                    // Unfulfilled remote wishes open the gift send confirmation through
                    // onHelpRealizeClick.
                    tvGoRealize.setOnClickListener { onHelpRealizeClick(item, this@WishListDialog, wishBean, it) }
                    tvGoRealize.text = "帮TA实现"
                    tvGoRealize.background = resources.getDrawable(R.drawable.bg_realize_wish_list, null)
                }
            }
            mWishContent?.addView(view)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onRandomRecommendClick(tv: TextView, view: View) {
        mInputCountResult?.text = tv.text.toString()
    }

    @SuppressLint("SetTextI18n")
    private fun onDeleteWishClick(bean: WishListItemBean, v: View) {
        // Confirmation dialog. The delete request is sent from the negativeClick callback.
        AlertUtil.showMessageDialog(
                activity,
                "确定要删除该心愿吗？删除后进度重置，心愿失效",
                "取消",
                "确认",
                object : AlertUtil.DialogCallback {
                    override fun positiveClick() {

                    }

                    override fun negativeClick() {
                        delIntimacyWish(bean.giftId)
                    }
                }
        )
    }

    // 删除愿望清单
    private fun delIntimacyWish(giftId: String?) {
        // Does nothing when the item has no giftId.
        if (StringUtils.isEmpty(giftId)) {
            return
        }
        ApiHelper.getApiService().delIntimacyWish(giftId, remoteUid)
                .compose(TheadHelper.applySchedulers())
                .subscribe(Consumer { this.onDelIntimacyWishResult(it) }, Consumer { this.onDelIntimacyWishError(it) })
    }

    @SuppressLint("SetTextI18n")
    private fun onDelIntimacyWishResult(it: String?) {
        // The list is fetched again whatever ec was. AddWishListEvent is posted only on success.
        it ?: return
        JSONObject(it).apply {
            val ec: Int = optInt("ec")
            val em: String = optString("em")
            if (ec == 0) {
                ToastUtil.show("删除成功")
                EventBus.getDefault().post(AddWishListEvent())
            } else {
                ToastUtil.show(em)
            }
            getIntimacyWishPage()
        }
    }

    private fun onDelIntimacyWishError(it: Throwable) {
        ToastUtil.show(it.message)
    }

    private fun onRealizedClick(view: View) {
        ToastUtil.show("你的心愿清单已实现，快去分享其他心愿～")
    }

    /**
     * Returns today's ask count for remoteUid. The value is stored as "yyyy.MM.dd-count", so a
     * stored "<today>-4" gives 4. A missing value, a value without "-", or one saved on another
     * day gives 0.
     */
    fun parseTime(): Int {
        var storedDate = ""
        val key: String = "request_wish_$remoteUid"
        val storedValue: String = SpUtil.getString(context, key, "")
        if (StringUtils.isNotEmpty(storedValue)) {
            if (storedValue.contains("-")) {
                val sdf = SimpleDateFormat("yyyy.MM.dd")
                if (StringUtils.isNotEmpty(storedValue.split("-")[0])) {
                    storedDate = storedValue.split("-")[0]
                }
                val date: String = sdf.format(System.currentTimeMillis())
                // Compares the stored day prefix with today's formatted date. The count after the
                // "-" is used only when they match.
                if (StringUtils.equals(date, storedDate)) {
                    return NumberUtil.safeParseInt(storedValue.split("-")[1])
                } else {
                    return 0
                }
            }
        }
        return 0
    }

    /**
     * Overwrites the counter with today's date, so the first save on a new day starts the count
     * again at whatever value is passed.
     */
    fun saveTime(count: Int) {
        val df = SimpleDateFormat("yyyy.MM.dd")
        val date: String = df.format(System.currentTimeMillis())
        SpUtil.putString(context, "request_wish_$remoteUid", "$date-$count")
    }


    @SuppressLint("SetTextI18n")
    private fun onAskRealizeClick(bean: WishListItemBean, it: WishListDialog, view: View?) {
        // Statistics payload of gift id and remaining count. For example, gift "g1" with needNum
        // 10 and curNum 3 gives "g1&7".
        val statisticsData = bean.giftId + "&" + (bean.needNum - bean.curNum)
        StatisticsHelper.logEventWithState("wishes_ask_click", "1", statisticsData, "", "", remoteUid)

        // Daily cap check. Counts 0 to 10 still send and store count + 1, so a stored 10 sends and
        // becomes 11. From 11 on, only the limit toast is shown.
        val times: Int = parseTime()
        if (times <= 10) {
            sendMsg(bean)
            saveTime(times + 1)
        } else {
            ToastUtil.show("已达到今日发起上限")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onRealizedDoneClick(view: View) {
        ToastUtil.show("该心愿清单已实现，还有其他心愿清单等你实现～")
    }

    @SuppressLint("SetTextI18n")
    private fun onHelpRealizeClick(bean: WishListItemBean, it: WishListDialog, wishListBean: WishListBean, view: View) {
        //打点
        val statisticsData = bean.giftId + "&" + (bean.needNum - bean.curNum)
        StatisticsHelper.logEventWithState("wishes_help_click", "1", statisticsData, "", "", remoteUid)

        //弹出送礼确认弹窗
        if (StringUtils.equals(innerSource, "-1")) {
            SendWishGiftEnsureDialog.newInstance(bean, remoteUid, wishListBean.remoteAvatar, "-1").show(childFragmentManager)
        } else if (StringUtils.equals(innerSource, "3")) {
            SendWishGiftEnsureDialog.newInstance(bean, remoteUid, wishListBean.remoteAvatar, "3").show(childFragmentManager)
        } else {
            SendWishGiftEnsureDialog.newInstance(bean, remoteUid, wishListBean.remoteAvatar, "").show(childFragmentManager)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onCloseClick(it: WishListDialog, view: View) {
        // Bound to the root content view, so tapping it closes the dialog.
        it.dismiss()
    }

    // 返回：放弃当前阶段的选择
    private fun onConfirmClick(it: WishListDialog, view: View?) {
        // Bound to the back view. It drops the current stage's choice: the gift or count panels
        // return to the detail stage, and the detail stage returns to stage 0.
        if (currentStage == ADD_WISH_LIST_STAGE_SELECT_GIFT) {
            dealSelectGiftResult(true)
        } else if (currentStage == ADD_WISH_LIST_STAGE_TOTAL) {
            dealInputCountResult(true)
        } else if (currentStage == ADD_WISH_LIST_STAGE_INPUT_COUNT) {
            dealAddWishResult(true)
        }
    }

    /**
     * Stage 1 is the add detail panel, stage 2 the gift grid and stage 3 the count list.
     */
    private val ADD_WISH_LIST_STAGE_INPUT_COUNT = 1
    private val ADD_WISH_LIST_STAGE_SELECT_GIFT = 2
    private val ADD_WISH_LIST_STAGE_TOTAL = 3

    // 确认：应用当前阶段的选择
    private fun onCancelStageClick(it: WishListDialog, view: View?) {
        // Bound to the ensure view. It applies the current stage's choice, and in the detail stage
        // it submits the wish.
        if (currentStage == ADD_WISH_LIST_STAGE_SELECT_GIFT) {
            dealSelectGiftResult(false)
        } else if (currentStage == ADD_WISH_LIST_STAGE_TOTAL) {
            dealInputCountResult(false)
        } else if (currentStage == ADD_WISH_LIST_STAGE_INPUT_COUNT) {
            dealAddWishResult(false)
        }
    }

    //获取心愿清单
    private fun getIntimacyWishPage() {
        // Fetches the page for remoteUid, running on the schedulers chosen by
        // TheadHelper.applySchedulers.
        ApiHelper.getApiService().getIntimacyWishPage(remoteUid)
                .compose(TheadHelper.applySchedulers())
                .subscribe(Consumer { this.onIntimacyWishPageResult(it) }, Consumer { this.onIntimacyWishPageError(it) })
    }

    private fun onIntimacyWishPageError(throwable: Throwable) {
        ToastUtil.show(throwable.message)
    }

    private fun onIntimacyWishPageResult(it: BaseResponse<WishListBean>?) {
        // A response with null data shows its msg and leaves the current content unchanged.
        it ?: return
        if (it.data != null) {
            initWishListContent(it.getData())
        } else {
            ToastUtil.show(it.msg)
        }
    }

    private fun onInputCountClick(it: WishListDialog, view: View?) {
        // Opens the add detail panel and shows the back and ensure controls, which stage 0 hides.
        currentStage = ADD_WISH_LIST_STAGE_INPUT_COUNT
        modifyLayout()
        mEnsureView?.visibility = View.VISIBLE
        mBackView?.visibility = View.VISIBLE
    }

    /**
     * 选择礼物个数
     */
    private fun onSelectCountClick(it: WishListDialog, view: View?) {
        currentStage = ADD_WISH_LIST_STAGE_TOTAL
        modifyLayout()
        if (mWishCountAdapter == null) {
            // Builds seven entries: six from the paired count and description lists, plus a
            // seventh with empty strings at index 6.
            val giftCountList = arrayListOf<WishCountBean>()
            for (i in 0..6) {
                val bean = if (i == 6) {
                    WishCountBean("", "", "", false)
                } else {
                    WishCountBean(GIFT_COUNT_ARRAY[i], GIFT_COUNT_DESC_ARRAY[i], "", false)
                }
                giftCountList.add(bean)
            }

            mWishCountAdapter = WishGiftCountAdapter(activity, giftCountList)
            mWishCountAdapter?.setListener(object : WishGiftAdapter.OnCountSelectListener {
                override fun onCountSelected(giftType: Int) {
                    mEnsureView?.setTextColor(Color.WHITE)
                }
            })
            mRVGiftCount?.adapter = mWishCountAdapter
            mRVGiftCount?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        }
    }

    /**
     * 选择礼物
     */
    private fun onSelectGiftClick(it: WishListDialog, view: View?) {
        currentStage = ADD_WISH_LIST_STAGE_SELECT_GIFT
        modifyLayout()
    }

    /**
     * 选个数阶段结束后的界面控制
     */
    private fun dealInputCountResult(isGiveUp: Boolean) {
        if (isGiveUp) {
            currentStage = ADD_WISH_LIST_STAGE_INPUT_COUNT
            modifyLayout()
            // Giving up clears only the adapter's selection flag. The count text stays as it was.
            mWishCountAdapter?.selectedBean?.let {
                it.select = false
                mWishCountAdapter?.notifyDataSetChanged()
            }
        } else {
            // With no count selected, applying returns early and the flow stays in the count
            // stage.
            val bean = mWishCountAdapter?.selectedBean ?: return
            currentStage = ADD_WISH_LIST_STAGE_INPUT_COUNT
            modifyLayout()
            if (!isGiveUp) {
                mRewardResult?.text = bean.count
            }
            bean.select = false
            mWishCountAdapter?.notifyDataSetChanged()
        }
    }

    //选礼物阶段结束后的界面控制
    @SuppressLint("SetTextI18n")
    private fun dealSelectGiftResult(isGiveUp: Boolean) {
        if (isGiveUp) {
            currentStage = ADD_WISH_LIST_STAGE_INPUT_COUNT
            modifyLayout()
            mWishSelectAdapter?.selectedBean?.let {
                it.select = false
                mWishSelectAdapter?.notifyDataSetChanged()
            }
        } else {
            // With no gift selected, applying returns early and the flow stays in the gift stage.
            // Otherwise the gift name is shown and the row's flag is cleared.
            val bean = mWishSelectAdapter?.selectedBean ?: return
            currentStage = ADD_WISH_LIST_STAGE_INPUT_COUNT
            modifyLayout()
            mSelectGiftResult?.text = bean.name
            bean.select = false

            mWishSelectAdapter?.notifyDataSetChanged()
        }
    }

    //添加想要的礼物
    private fun dealAddWishResult(isGiveUp: Boolean) {
        if (isGiveUp) {
            // Giving up in the detail stage resets to stage 0 and clears both adapters' selections
            // without sending anything.
            currentStage = ADD_WISH_LIST_STAGE_ORIGIN
            modifyLayout()

            mWishCountAdapter?.clearSelection()
            mWishSelectAdapter?.clearSelection()
            return
        } else {
            // Submitting needs both a selected gift and a selected count. If either is missing, a
            // toast is shown and the flow stays in the detail stage with nothing sent.
            val bean = mWishSelectAdapter?.selectedBean
            if (null == bean) {
                ToastUtil.show("请选择礼物")
                return

            }
            val wishCountBean: WishCountBean = mWishCountAdapter?.selectedBean
                    ?: run {
                        ToastUtil.show("请填写个数")
                        return
                    }

            // The finish event is logged for every source except "-1", "0" and "4", with a payload
            // such as "g1&66".
            when (innerSource) {
                "-1" -> {

                }
                "0" -> {

                }
                "4" -> {

                }
                else -> {
                    val statisticsData = bean.giftId + "&" + wishCountBean.count
                    StatisticsHelper.logEventWithState("wishes_setting_finish", innerSource, statisticsData, "", "", remoteUid)
                }
            }

            // Sends an empty interaction text when the field is empty or still shows the "选填"
            // placeholder. Otherwise the chosen text is sent.
            if (!StringUtils.isNotEmpty(mInputCountResult?.text)) {
                addIntimacyWish(bean.giftId, wishCountBean.count, "", remoteUid)
            } else if (!StringUtils.equals(mInputCountResult?.text.toString(), "选填")) {
                addIntimacyWish(bean.giftId, wishCountBean.count, mInputCountResult?.text.toString(), remoteUid)
            } else {
                addIntimacyWish(bean.giftId, wishCountBean.count, "", remoteUid)
            }
        }

        //回到初始阶段
        currentStage = ADD_WISH_LIST_STAGE_ORIGIN
        modifyLayout()

        mWishCountAdapter?.clearSelection()
        mWishSelectAdapter?.clearSelection()
    }

    /**
     * Index-paired with GIFT_COUNT_DESC_ARRAY, for example "66" with "六六大顺". onSelectCountClick
     * reads indices 0 to 5.
     */
    private val GIFT_COUNT_ARRAY = mutableListOf("1", "5", "10", "66", "188", "520")
    private val GIFT_COUNT_DESC_ARRAY = mutableListOf("一心一意", "我的爱", "十全十美", "六六大顺", "要抱抱", "我爱你")

    //根据当前阶段展示当前需要的布局
    @SuppressLint("SetTextI18n")
    private fun modifyLayout() {
        // All four panels are hidden first, so exactly one panel is visible for each of the four
        // stage values.
        layoutWishResult?.visibility = View.GONE
        layoutWishAddDetail?.visibility = View.GONE
        layoutWishGiftCount?.visibility = View.GONE
        layoutWishGiftPanel?.visibility = View.GONE
        when (currentStage) {
            ADD_WISH_LIST_STAGE_ORIGIN -> {
                // Stage 0 also puts the result texts back to their prompts, so the next add starts
                // with no choices shown.
                layoutWishResult?.visibility = View.VISIBLE

                //回到初始阶段时，清空已选
                mEnsureView?.visibility = View.GONE
                mBackView?.visibility = View.GONE
                mRewardResult?.text = "点击填写个数"
                mSelectGiftResult?.text = "点击选择礼物"
                mInputCountResult?.text = "选填"
            }
            ADD_WISH_LIST_STAGE_SELECT_GIFT -> {
                layoutWishGiftPanel?.visibility = View.VISIBLE
                // The ensure text is dimmed until an adapter's select callback turns it white.
                mEnsureView?.setTextColor(Color.parseColor("#D4C8E0"))
            }
            ADD_WISH_LIST_STAGE_TOTAL -> {
                layoutWishGiftCount?.visibility = View.VISIBLE
                mEnsureView?.setTextColor(Color.parseColor("#D4C8E0"))
            }
            ADD_WISH_LIST_STAGE_INPUT_COUNT -> {
                layoutWishAddDetail?.visibility = View.VISIBLE
                mEnsureView?.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Any WishListItemBean posted on the bus, for example after a gift is sent, triggers a refetch
     * one second later on the content view's handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WishListItemBean) {
        mContentView?.postDelayed({
            refreshWishPage(this)
        }, 1000)
    }

    private fun refreshWishPage(it: WishListDialog) {
        it.getIntimacyWishPage()
    }

    /**
     * Builds an IM text message whose body is the JSON of eventData, stores it locally, then sends
     * it. The send callback closes the dialog and posts the result.
     */
    fun sendMsg(wishItem: WishListItemBean) {
        val fromId = HiGameKit.getInstance().user.userAccount.uid
        val toId = remoteUid


        val message = ImMessageBuilder.createTextMessage(fromId, toId)
        val body = PhotonIMTextBody()


        //自定义消息
        val eventData: HashMap<String, Any> = ImMessageBuilder.buildCommonParams(
                fromId, toId, "", 1, "", "",
                "2", false, "", "") as HashMap<String, Any>
        // Card payload for the receiver. The giftImg, giftName, giftId and price keys are set only
        // when the item has those values.
        val newExtra = HashMap<String, String>()
        newExtra["title"] = "亲爱的：我有个想要的礼物，\n你能帮我实现心愿嘛~"

        wishItem.img?.let {
            newExtra["giftImg"] = it
        }
        wishItem.name?.let {
            newExtra["giftName"] = it
        }
        wishItem.giftId?.let {
            newExtra["giftId"] = it
        }
        wishItem.price?.let {
            newExtra["giftPriceValue"] = it
            newExtra["giftPrice"] = "${it}爱心"
        }
        newExtra["from"] = "1"
        newExtra["interactive"] = "升温互动:" + wishItem.text
        newExtra["numText"] = wishItem.curNum.toString() + "/" + wishItem.needNum
        newExtra["curNum"] = wishItem.curNum.toString()
        newExtra["needNum"] = wishItem.needNum.toString()
        // The total is added only when the price is non-null and parses as an integer. The total
        // covers only the remaining count. For example, needNum 10, curNum 3 and price "5" give
        // "总计35爱心".
        wishItem.price?.toIntOrNull()?.let {
            newExtra["giftAllPrice"] = "总计" + ((wishItem.needNum - wishItem.curNum) * it).toString() + "爱心"
        }
        newExtra["type"] = "10"
        newExtra["cardType"] = "3"
        //自己的头像
        val currentUserAvatar = HiGameKit.getInstance().currentUserAvatar
        // Seen from the receiver, the sender is the remote side, so these keys carry the current
        // user's avatar and uid.
        newExtra["remoteAvatar"] = currentUserAvatar
        newExtra["remoteUid"] = fromId


        // Text meant for clients that can't render this card.
        val ext = HashMap<String, String>()
        ext["highlightTextColor"] = "5374FF"
        ext["text"] = "对方请求你为他实现心愿清单，请升级至新版本查看"
        ext["highlightText"] = ""

        eventData["_"] = "event"
        eventData["BUSI_type"] = "2"
        eventData["toId"] = toId
        eventData["fromId"] = fromId
        eventData["eventid"] = ImEvent.TV_MSG_LEVEL.eventId
        eventData["newExtra"] = newExtra
        eventData["ext"] = ext

        message.from = HiGameKit.getInstance().currentUserHiID
        // The whole event map, with both nested maps, is serialised by Gson into the text body.
        body.content = Gson().toJson(eventData)
        message.body = body

        val momMsg = ImUtilsPhotoMessage.toMomMessage(message, 0, 125, 0)

        val event = RoomMessageEvent()
        event.setExt(body.content)
        momMsg.event = event


        // The message is stored locally before sending, so it is in local storage whatever the
        // send result is.
        DistributeDAO.getInstance().insertMessage(momMsg)

        //发送消息
        HnSendMessageInstance.getInstance().sendMessage(message) { code, msg, timestamp ->
            MDLog.i("---------->", "$msg $code $timestamp")
            // Runs in the send callback for whatever code comes back: it closes the dialog and
            // posts the code, message and stored copy on the bus.
            dismiss()
            EventBus.getDefault().post(
                    GiftWallSendGiftChatBean(
                            code, msg, timestamp, message, momMsg
                    )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The isRegistered check lets this run more than once without EventBus rejecting a second
     * unregister.
     */
    private fun unregisterEventBus(it: WishListDialog) {
        if (!EventBus.getDefault().isRegistered(it)) return
        EventBus.getDefault().unregister(it)
    }

    companion object {
        /**
         * These argument keys are the ones initView reads back. Null strings are stored as given,
         * and the reads then fall back to defaults.
         */
        fun newInstance(isSelfList: Boolean, remoteUid: String?, innerSource: String?): WishListDialog {
            val bundle = Bundle()
            bundle.putBoolean("isSelfList", isSelfList)
            bundle.putString("remoteUid", remoteUid)
            bundle.putString("innerSource", innerSource)
            val dialog = WishListDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initListener() {
        // This is where EventBus is unregistered, pairing with the register call in initView.
        setOnDismissCallBack { unregisterEventBus(this@WishListDialog) }
        mContentView?.setOnClickListener { onCloseClick(this@WishListDialog, it) }
        // The back view drops the current stage's choice and the ensure view applies it.
        mBackView?.setOnClickListener { onConfirmClick(this@WishListDialog, it) }
        mEnsureView?.setOnClickListener { onCancelStageClick(this@WishListDialog, it) }
        mAddSelfWishListView?.setOnClickListener { onInputCountClick(this@WishListDialog, it) }
        mAddItemCountInput?.setOnClickListener { onSelectCountClick(this@WishListDialog, it) }
        mAddItemSelectGift?.setOnClickListener { onSelectGiftClick(this@WishListDialog, it) }
    }
}
