/*
 * Shows the call status text, the call timer, income or subsidy notices and recharge prompts over
 * a video call. LiveData observers set up in initData and VideoCallStatus events from EventBus
 * drive it. A single main-looper Handler runs three one-second loops, chosen by message code: 0
 * counts free time down, 1 counts elapsed call time up, and 2 counts down the caller's wait. Each
 * step posts its own next tick. The fields freeTimeCount, normalTimeCount and videoPopCount are
 * shared by these loops and also give the remaining-time value passed to the recharge dialogs.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.widget

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.mmutil.toast.ToastUtil
import com.talvetra.momo.android.view.RoundCornerLinearLayout
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.SmallPayShowDialog
import com.pelrotia.matchmaker.bean.SmallPayStatus
import com.pelrotia.matchmaker.bean.VideoCallStatus
import com.pelrotia.matchmaker.bean.VideoPopInfo
import com.pelrotia.matchmaker.eventlog.EventLogUtil
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance
import com.pelrotia.matchmaker.hongniang.dialogfragment.PaySuccessDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.widget.base.annotation.WidgetMsg
import com.pelrotia.matchmaker.widget.base.commu.MsgType
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams
import com.pelrotia.matchmaker.widget.base.params.RelativeParams
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The widget only receives status-type widget messages; call status changes also arrive through
 * the EventBus subscriber dealStatusMsg.
 */
@WidgetMsg(msgType = [MsgType.WIDGET_MSG_TYPE_STATUS])
class NoticeContentWidget(activity: FragmentActivity?) : BaseVideoCallWidget(activity) {

    /**
     * The dialog is kept so a showing one can be dismissed before it is replaced, and so the
     * otherInfo observer can update its avatar.
     */
    var mRechargeDialog: RechargeNewDialog? = null
    /**
     * Seconds of free call time left. It counts down once per tick of message 0, and the restore
     * path in setStartCallStatus can reset it.
     */
    private var freeTimeCount = 60L
    /**
     * Elapsed call seconds shown by the timer. Both loops increment it, and the recharge paths
     * read its position within the current minute.
     */
    private var normalTimeCount: Long = 0
    private var layoutNewBie: RoundCornerLinearLayout? = null//新人奖励
    private var tvNewBieReward: TextView? = null
    private var tvMoneyDetail: TextView? = null
    private var tvMoneyPreview: TextView? = null
    private var tvTimer: TextView? = null
    private var tvCallStatus: TextView? = null
    private var tvCallPrice: TextView? = null
    private var tvFreeTimeDown: TextView? = null
    private var layoutMoneyDetail: LinearLayout? = null
    private var layoutFreeNotice: LinearLayout? = null
    /**
     * Handles message code 0 (free countdown), 1 (elapsed count-up) and 2 (caller wait countdown).
     * Every branch schedules its next tick through mTimerHandler?., so once the handler is nulled
     * no further ticks are scheduled.
     */
    private var mTimerHandler: Handler? = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                0 -> {//免费计时
                    // When the free seconds run out, the free notice is hidden and counting
                    // continues as paid time from 60. For example, after 60 free ticks
                    // freeTimeCount is 0 and normalTimeCount is 60, so the timer next shows 01:00.
                    if (freeTimeCount == 0L) {//免费时长结束，转为正常计时
                        tvCallStatus?.visibility = View.GONE
                        layoutFreeNotice?.visibility = View.GONE
                        normalTimeCount = 60L
                        normalCallTimeUp()
                    } else {
                        freeCallTimeCountDown()
                    }
                }
                1 -> {//正常计时
                    normalCallTimeUp()
                }
                2 -> {//等待接听倒计时
                    // The decrement comes before the check, so starting from 30 the timeout fires
                    // on the 31st tick, about 31 seconds after the countdown starts.
                    videoPopCount--
                    if (videoPopCount < 0) {
                        //对方30s未接听，取消本次通话
                        if (HiGameKit.isMan()) {
                            LogEventUtils.logEventInner("c_videomatchnotice_calling2")
                        } else {
                            LogEventUtils.logEventInner("c_videomatchnotice_request3")
                        }
                        // On timeout, no further message 2 is posted, so the wait countdown ends
                        // here after the event is posted and the view model is told.
                        EventBus.getDefault().post(VideoPopInfo(1))
                        EventLogUtil.log("NoticeContentWidget VIDEO_POP_COUNT_DOWN ----------> on call time out")
                        mViewModel?.onCallTimeOut()
                    } else {
                        videoPopDown()
                    }
                }
            }
            return true
        }
    })

    /**
     * Seconds the caller waits for an answer; message 2 decrements it.
     */
    private var videoPopCount = 30L

    /**
     * Posts the next wait tick only while the view model's room id is empty. Once a room id exists
     * the wait countdown stops rescheduling, so it has no timeout.
     */
    private fun videoPopDown() {
        val roomId = mViewModel?.getRoomId()
        if (StringUtils.isEmpty(roomId)) {
            mTimerHandler?.sendEmptyMessageDelayed(2, 1000)
        }
    }

    /**
     * Wraps the content on both axes with a bottom margin of 180; the alignment rules are passed
     * through to RelativeParams as numbers.
     */
    override fun getLayoutParams(): BaseWidgetParams? {
        return RelativeParams.Builder()
                .heightDp(WRAP_CONTENT)
                .widthDp(WRAP_CONTENT)
                .marginBottom(180)
                .addAlignRule(4)
                .addAlignRule(3)
                .build()
    }

    override fun getViewLayout(): Int {
        return R.layout.layout_notice_content
    }

    override fun initData() {
        //主叫方且入口类型为2时开始等待接听倒计时
        if (mViewModel?.isCaller() == true) {
            if (mViewModel?.getMEntranceType() == 2) {
                videoPopDown()
            }
        }
        if (mViewModel?.isCaller() == true) {
            mViewModel?.setSendCallWaitTimeStamp(System.currentTimeMillis())
        }

        // The newbie reward banner appears only for the receiving side and only when the text is
        // non-empty; every other case hides it.
        mViewModel?.getNewbieText().observe {
            if (StringUtils.isNotEmpty(it) && mViewModel != null && mViewModel?.isCaller() == false) {
                layoutNewBie?.visibility = View.VISIBLE
                tvNewBieReward?.text = it
            } else {
                layoutNewBie?.visibility = View.GONE
            }
        }
        mViewModel?.isPayer.observe {
            EventLogUtil.log("---------->NoticeContentWidget : initData VideoCallStatus.VIDEO_CALL_STATUS_WAIT")
            // While the call status is WAIT, this observer returns early, so neither the
            // free-minute notice nor the call status text is set.
            val videoCallStatus = mViewModel?.getVideoCallStatus()?.value
            if (videoCallStatus == VideoCallStatus.VIDEO_CALL_STATUS_WAIT) {//等待接通不显示免费享受1分钟通话权益
                return@observe
            }
            if (it) {
                if (mViewModel?.freeCount?.value!! > 0) {
                    tvTimer?.visibility = View.VISIBLE
                    tvTimer?.setTextColor(Color.parseColor("#FEE903"))
                    tvTimer?.text = "已获得1分钟免费通话权益"
                }
            }
            // Entrance type 2 uses the string resource text; any other entrance type uses the
            // fixed waiting-for-answer text.
            if (mViewModel?.getMEntranceType() == 2) {
                tvCallStatus?.text = getWidgetContext().getString(R.string.video_call_starting)
            } else {
                tvCallStatus?.text =
                        "正在视频连线，请等待对方接听"
            }
        }

        mViewModel?.isLackBalance().observe { isLackBalance ->
            if (isLackBalance) {
                //弹充值框
                if (mViewModel?.isPayer?.value!!) {//付费用户
                    // Passes the seconds left until the next charge. For example, with
                    // normalTimeCount 75 the value is 60 - 15 = 45. On an exact minute boundary
                    // freeTimeCount is used instead.
                    val leftCallTime = if (normalTimeCount % 60 == 0L) {
                        freeTimeCount
                    } else {
                        60 - normalTimeCount % 60
                    }
                    LogEventUtils.logEventInner("c_match_video_recharge")
                    showRechargeDialog(leftCallTime)
                } else {
                    // The non-paying side only gets a one-button notice that the other party is
                    // low on balance; both callbacks do nothing.
                    AlertUtil.showOneButtonDialog(getWidgetContext(), "对方余额不足，可能导致通话结束，可以提醒一下对方充值哦~", "我知道了", object : AlertUtil.DialogCallback {
                        override fun positiveClick() {

                        }

                        override fun negativeClick() {

                        }

                    })
                }
            }
        }

        // This acts only when the value is false, and it then posts true. The recharge dialog
        // therefore opens once per false value, and the follow-up true update does nothing.
        mViewModel?.isShowNoEnough().observe { isShow ->
            if (isShow == false) {
                if (mViewModel?.isPayer?.value!!) {
                    // This adds one more full minute than the isLackBalance path. With
                    // normalTimeCount 75 it gives 60 + 45 = 105.
                    val leftCallTime = if (normalTimeCount % 60 == 0L) {
                        freeTimeCount //免费时间
                    } else {
                        60 + (60 - normalTimeCount % 60)//付费时间(下次结算)
                    }
                    LogEventUtils.logEventInner("no_enough")
                    showRechargeDialog(leftCallTime)
                }
                mViewModel?.isShowNoEnough()?.postValue(true)//标记为已弹出
            }
        }

        // Updates the avatar of any recharge dialog currently held when the other user's profile
        // changes.
        mViewModel?.otherInfo.observe {
            mRechargeDialog?.setAvatarUrl(mViewModel?.otherInfo?.value?.userProfile?.avatarUrl)
        }
    }

    override fun initListener() {
        // An exposure event is logged only for entrance type 2, and its name depends on
        // HiGameKit.isMan().
        if (mViewModel?.getMEntranceType() == 2) {
            //上报曝光
            if (HiGameKit.isMan()) {
                LogEventUtils.logEventInner("p_videomatchnotice_calling")
            } else {
                LogEventUtils.logEventWithInner(
                        "p_videomatchnotice_request",
                        "2"
                )
            }
        }
    }

    override fun initView() {
        // Registers for events before the views are looked up, so dealStatusMsg and showDialog can
        // be delivered on the main thread.
        EventBus.getDefault().register(this)
        tvTimer = findView(R.id.tv_timer) as TextView?
        tvCallStatus = findView(R.id.tv_video_call_status) as TextView?
        tvMoneyDetail = findView(R.id.tv_money_detail) as TextView?
        tvMoneyPreview = findView(R.id.tv_money_preview) as TextView?
        tvNewBieReward = findView(R.id.tv_newbie_reward) as TextView?
        tvCallPrice = findView(R.id.tv_call_price) as TextView?
        tvFreeTimeDown = findView(R.id.tv_free_time_down) as TextView?
        layoutNewBie = findView(R.id.ll_newbie) as RoundCornerLinearLayout?
        layoutMoneyDetail = findView(R.id.ll_money_detail) as LinearLayout?
        layoutFreeNotice = findView(R.id.ll_free_notice) as LinearLayout?
    }

    /**
     * Clears all three tick codes and drops the handler, so no timer callback touches the views
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimerHandler?.removeMessages(1)
        mTimerHandler?.removeMessages(0)
        mTimerHandler?.removeMessages(2)
        mTimerHandler = null
    }

    /**
     * This is one tick of the paid-time count-up. It shows the current normalTimeCount, updates
     * the income text for the non-paying side, then increments the count and posts message 1 for
     * the next second.
     */
    private fun normalCallTimeUp() {
        var officialSubsidy = 0.0//官方补贴
        val subsidy = mViewModel?.getOfficialSubsidy()
        // The subsidy is parsed from the view model's string and stays 0.0 when that string is
        // empty.
        if (StringUtils.isNotEmpty(subsidy)) {
            officialSubsidy = subsidy!!.toDouble()
        }
        tvTimer?.text = formatTime(normalTimeCount)
        //每分钟第55秒校验礼物数据
        if (normalTimeCount % 60 == 55L) {
            // Checks gift data at second 55 of every minute: 55, 115, 175 and so on.
            mViewModel?.checkCallSendGift()
        }
        var siLiao = 0.0
        if (mViewModel?.isPayer?.value!!) {//付费用户不显示钱数
            tvMoneyDetail?.visibility = View.GONE
        } else {
            // When firstNoDivideSwitch is 0, income is shown from the first second, with 60
            // seconds deducted only if free counts remain. Otherwise the display depends on
            // elapsed time, as handled below.
            if (HiGameKit.getInstance().firstNoDivideSwitch == 0) {
                siLiao = officialSubsidy
                layoutMoneyDetail?.visibility = View.VISIBLE
                tvMoneyDetail?.visibility = View.VISIBLE
                val totalFreeTime = if (mViewModel?.freeCount?.value!! > 0) {
                    60L
                } else {
                    0L
                }
                tvMoneyDetail?.text = moneyDetailText(totalFreeTime, siLiao)
            } else {
                if (mViewModel?.freeCount?.value!! > 0) {
                    layoutMoneyDetail?.visibility = View.VISIBLE
                    tvMoneyDetail?.visibility = View.VISIBLE
                    siLiao = officialSubsidy
                    tvMoneyDetail?.text = moneyDetailText(60, siLiao)
                } else {
                    //超过剩余免费时间
                    //超过半分钟展示
                    if (normalTimeCount < 30) {
                        //不显示
                        tvMoneyDetail?.visibility = View.GONE
                        layoutMoneyDetail?.visibility = View.GONE
                    } else {
                        tvMoneyDetail?.visibility = View.VISIBLE
                        layoutMoneyDetail?.visibility = View.VISIBLE
                        if (normalTimeCount < 60) {
                            siLiao = officialSubsidy
                            tvMoneyDetail?.text = moneyDetailText(30, siLiao)

                        } else {//60s以上
                            siLiao = officialSubsidy
                            tvMoneyDetail?.text = moneyDetailText(0, siLiao)
                        }
                    }
                }
            }

        }


        // The minute gift notice is shown only when the count is exactly 60, so it shows once per
        // call, and only when HiGameKit.isMan() is true.
        if (HiGameKit.isMan() && normalTimeCount == 60L) {
            manager.invoker.minutesSendGiftWidget.showNotice()
        }
        normalTimeCount++
        mTimerHandler?.sendEmptyMessageDelayed(1, 1000)
    }

    /**
     * Income is lovePrice × (normalTimeCount − totalFreeTime) / 60, plus payerPrice and siLiao,
     * formatted to three decimals. For example, lovePrice 1.2, 90 s, 60 free, payerPrice 0.5 and
     * no subsidy gives 0.6 + 0.5 = "1.100".
     */
    private fun moneyDetailText(totalFreeTime: Long, siLiao: Double): String {

        val paidTimeIncome =
                mViewModel?.lovePrice?.value!! * (normalTimeCount - totalFreeTime) / 60.0
        val totalIncome =
                paidTimeIncome + mViewModel?.payerPrice?.value!! + siLiao
        val incomeText = String.format("%.3f", totalIncome, "0.###")
        return "收益：${incomeText}元"
    }

    /**
     * Builds a zero-padded mm:ss string. For example, 75 gives "01:15" and 605 gives "10:05".
     * Minutes are not wrapped into hours, so 3700 gives "61:40".
     */
    private fun formatTime(time: Long): String {
        val timeBuild = StringBuilder()
        val minutes = time / 60
        if (minutes >= 10) {
            timeBuild.append(minutes).append(":")
        } else {
            timeBuild.append("0").append(minutes).append(":")
        }
        val seconds = time % 60
        if (seconds >= 10) {
            timeBuild.append(seconds)
        } else {
            timeBuild.append("0").append(seconds)
        }
        return timeBuild.toString()
    }

    private fun freeCallTimeCountDown() {
        // The free notice, showing remaining seconds, any subsidy and the per-minute price that
        // resumes, is shown only to the non-paying side.
        if (!mViewModel?.isPayer?.value!!) {
            layoutFreeNotice?.visibility = View.VISIBLE
            val subsidy = mViewModel?.getOfficialSubsidy()
            if (StringUtils.isEmpty(subsidy)) {
                tvFreeTimeDown?.text = parseFontStyle("体验卡还剩${freeTimeCount}s")
            } else {
                tvFreeTimeDown?.text = parseFontStyle("体验卡还剩${freeTimeCount}s，官方补贴${subsidy}元")
            }

            val amount = mViewModel?.lovePrice?.value!!
            val priceText = String.format("%.2f", amount, "0.##")
            tvCallPrice?.text = "收益即将恢复${priceText}元/分钟"
        }
        // Free seconds go down while the shared elapsed count goes up. The timer shows the value
        // before the increment, so the first free tick shows 00:00.
        freeTimeCount--
        tvTimer?.text = formatTime(normalTimeCount++)
        mTimerHandler?.sendEmptyMessageDelayed(0, 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealStatusMsg(status: VideoCallStatus) {
        EventLogUtil.log("---------->NoticeContentWidget : dealWidgetMsg $status")
        // Events arrive on the main thread. WAIT, RECEIVE_CALL and START update the display; END
        // stops the call timers; any other status is ignored.
        when (status) {
            VideoCallStatus.VIDEO_CALL_STATUS_WAIT -> {
                setCallWaitStatus()
            }
            VideoCallStatus.VIDEO_CALL_STATUS_RECEIVE_CALL -> {
                //接通请求
                setReceiveCallStatus()
            }
            VideoCallStatus.VIDEO_CALL_STATUS_START -> {
                //开始通话
                setStartCallStatus()
            }
            VideoCallStatus.VIDEO_CALL_STATUS_END -> {
                // Clears the free and paid ticks and drops the handler, so every later attempt to
                // schedule a tick does nothing.
                mTimerHandler?.removeMessages(1)
                mTimerHandler?.removeMessages(0)
                mTimerHandler = null
            }
            else -> {
                //DO NOTHING
            }
        }
    }

    private fun setStartCallStatus() {
        // When the call is restored, elapsed time comes from the stored start timestamp. For
        // example, 42,500 ms gives normalTimeCount 42 and freeTimeCount 18, so free counting
        // resumes. At 75,000 ms paid counting resumes at 75.
        if (mViewModel?.isRestore?.value!!) {
            val currentTimeMillis = System.currentTimeMillis()
            val curTime = (currentTimeMillis - mViewModel?.getTimeStamp()!!)
            //有免费次数时先进入免费计时
            if (mViewModel?.freeCount?.value!! > 0) {
                normalTimeCount = curTime / 1000
                if (curTime < 60 * 1000) {
                    freeTimeCount = 60 - normalTimeCount
                    freeCallTimeCountDown()
                } else {
                    normalCallTimeUp()
                }
            } else {
                normalTimeCount = curTime / 1000
                normalCallTimeUp()
            }
        } else {
            // For a fresh start, the timestamp is recorded so a later restore can work out the
            // elapsed time.
            mViewModel?.setTimeStamp(System.currentTimeMillis())
            //有免费次数时先进入免费计时
            if (mViewModel?.freeCount?.value!! > 0) {
                freeCallTimeCountDown()
            } else {
                normalCallTimeUp()
            }
        }
        tvCallStatus?.visibility = View.GONE
        tvTimer?.visibility = View.VISIBLE
        tvTimer?.textSize = 18f
        tvTimer?.setTextColor(Color.WHITE)
        layoutNewBie?.visibility = View.GONE
    }

    private fun setCallWaitStatus() {
        //呼叫方配置状态信息
        tvCallStatus?.text = getWidgetContext().getString(R.string.video_call_starting)
    }

    private fun setReceiveCallStatus() {
        //接收方配置状态信息
        mViewModel?.otherInfo.observe {
            if (mViewModel?.isPayer?.value!!) {

                var name = mViewModel?.otherInfo?.value?.userProfile?.userName

                // The inviter's name is cut to its first four characters plus an ellipsis when
                // longer. For example, "Alexander" becomes "Alex…". A null name shows as empty
                // text.
                if (name != null && name.length > 4) {
                    name = name.substring(0, 4)
                    tvCallStatus?.text = "${name}… 邀你一起视频聊天"
                } else {
                    tvCallStatus?.text = "${name ?: ""} 邀你一起视频聊天"
                }
            } else {
                val strBuilder = StringBuilder()
                // callType 1 uses the match-invitation wording. Every other value uses the
                // call-completion wording, followed by lovePrice at two decimals per minute.
                when (mViewModel?.callType?.value) {
                    1 -> strBuilder.append("接受速配邀请将获得收益：")
                    else -> strBuilder.append("通话完成将获得收益：")
                }
                val amount = mViewModel?.lovePrice?.value!!
                val priceText = String.format("%.2f", amount, "0.##")
                strBuilder.append(priceText).append("元/分钟")
                tvCallStatus?.text = strBuilder.toString()
            }
            //配置完属性信息才赋值计时时间
            mViewModel?.setReceiveCallWaitTimeStamp(System.currentTimeMillis())
        }
    }

    /**
     * Colours the text from index 5 to the end. In both strings built by freeCallTimeCountDown
     * this starts at the seconds count after the fixed prefix. setSpan throws if origin is shorter
     * than five characters.
     */
    private fun parseFontStyle(origin: String): SpannableString {
        val ss = SpannableString(origin)
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#F9CB18")),
            5,
            origin.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ss
    }

    /**
     * Opens the recharge fragment when a SmallPayShowDialog event arrives. A successful payment
     * exits the room with reason "3". The log key and related arguments depend on whether the view
     * call type is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDialog(status: SmallPayShowDialog) {
        val mListener = object : RechargeDialogFragment.RechargeDialogListener {
            override fun paySuccess() {
                VChatRoomHandlerInstance.instance.exitRoom("3")
            }
        }
        RechargeDialogFragment.show(
            mListener, mViewModel?.getRemoteId(), if (mViewModel?.getViewCallType() == 1) {
                "c_match_video_recharge"
            } else {
                "c_msg_videochat_heart_small"
            },
            HiGameKit.getTopActivity() as AppCompatActivity, NumberUtil.safeParseInt(mViewModel?.getCategoryId())
        )
    }


    private fun showRechargeDialog(time: Long) {
        // In young mode only a toast is shown and no dialog is created.
        if (YoungModeUtil.isHideRechargeEnter()) {
            ToastUtil.show("余额不足")
            return
        }
        // A dialog that is already showing is dismissed before it is replaced, so only one stays
        // on screen.
        if (mRechargeDialog != null && mRechargeDialog?.isShowing == true) {
            mRechargeDialog?.dismiss()
        }
        // time is the remaining-seconds value from the observers, narrowed to Int. View call type
        // 1 selects the match variant of the log key, source "3" and RechargeType.VideoMatchIng;
        // any other type selects the chat variant.
        mRechargeDialog = RechargeNewDialog(
            getWidgetContext(), time.toInt(), if (mViewModel?.getViewCallType() == 1) {
                "c_match_video_recharge"
            } else {
                "c_msg_videochat_heart_small"
            },
            mViewModel?.otherInfo?.value?.userProfile?.avatarUrl,
            if (mViewModel?.getViewCallType() == 1){"3"}else{"2"},
            mViewModel?.getRemoteId(),
            if (mViewModel?.getViewCallType() == 1)
                RechargeNewDialog.RechargeType.VideoMatchIng
            else RechargeNewDialog.RechargeType.VideoIng,
                object : RechargeNewDialog.RechargeListener {
                    override fun paySuccess() {
                        // The pay status event is posted first. The success dialog appears only if
                        // the context is still live: not null and, for an Activity, not destroyed
                        // or finishing.
                        EventBus.getDefault().post(SmallPayStatus(0, false))
                        if (getWidgetContext() == null) {
                            return
                        }
                        if (getWidgetContext() is Activity) {
                            if ((getWidgetContext() as Activity).isDestroyed) {
                                return
                            }
                            if ((getWidgetContext() as Activity).isFinishing) {
                                return
                            }
                        }
                        val paySuccessDialog = PaySuccessDialog(
                            getWidgetContext(), mViewModel?.otherInfo?.value?.userProfile?.avatarUrl,
                            "继续通话"
                        )
                        paySuccessDialog.show()
                    }

                    override fun close(payType: Int) {
                        // Any payType above 70 is reported as 60. For example, 80 is sent as 60,
                        // while 65 is sent unchanged.
                        if (payType > 70) {
                            EventBus.getDefault().post(SmallPayStatus(60, true))
                        } else {
                            EventBus.getDefault().post(SmallPayStatus(payType, true))
                        }
                    }
                }
        )
        mRechargeDialog?.show()
    }


}
