/*
 * Shows a waiting dialog for an outgoing video call to one seat's user: it displays that user's
 * profile, runs a 30-second countdown and lets the local user cancel. newInstance passes a Bundle
 * to initData, which reads the seat and flags and then calls render, which starts the countdown.
 * initView registers with EventBus and sets HiGameKit's matching flag; onDestroy undoes both. A
 * ConfirmCallEvent leads to twiceConfirmCall, and reject then refuses to run for one second after
 * it. Once a refuse request has been sent, later confirms are skipped, and remote cancel or refuse
 * events close the dialog.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.cosmos.mdlog.MDLog
import com.talvetra.mmutil.toast.ToastUtil
import com.talvetra.svgaplayer.view.MomoSVGAImageView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.ConfirmCallEvent
import com.pelrotia.matchmaker.bean.RoomResponse

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.VideoCallSendCall

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoMatchingDialog : BaseDialogFragment() {

    private var contentView: View? = null
    private var svgaMatching: MomoSVGAImageView? = null
    private var llLable: LinearLayout? = null
    private var tvSubTitle: AppCompatTextView? = null
    private var tvCancel: AppCompatTextView? = null
    private var llSexy: LinearLayout? = null
    private var ivRealName: AppCompatImageView? = null
    private var ivRealPerson: AppCompatImageView? = null
    private var ivWealth: AppCompatImageView? = null

    /**
     * Holds the countdown subscription from starTimer so that cancelTimer can stop it from
     * dismiss, onDestroy or the last tick.
     */
    private var mDisposable: Disposable? = null
    private var seatInfo: RoomResponse.RoomSeatInfosBean? = null
    private var fromRealName: String? = null
    private var fromRealPerson: String? = null
    private var freeCount = 0

    /**
     * Set just before refuseCall is sent and cleared only if that request fails, so a
     * ConfirmCallEvent arriving after a refuse does not confirm the call.
     */
    private var isExecuteRefuse = false
    /**
     * Time in milliseconds of the last twiceConfirmCall; zero means no confirm yet, which disables
     * the one-second guard in reject.
     */
    private var ensureTime: Long = 0

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): VideoMatchingDialog {
            val dialog = VideoMatchingDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Seconds left on the countdown. Reject uses it to pick the server path or the local path, and
     * it sets the logged interval.
     */
    private var leftTime: Int = 30

    /**
     * Confirms the call for the given uid with call type 4 and the shared callTraceId. Failures
     * only log, plus a toast for ApiException.
     */
    private fun twiceConfirmCall(uid: String) {
        if (isExecuteRefuse) {
            StatisticsHelper.logEventInner("invoke_refuse")
            return
        }
        // Stamped before the request is made, so the one-second guard in reject applies even while
        // the confirm is still in flight.
        ensureTime = System.currentTimeMillis()
        ApiHelper.getApiService().twiceConfirmCallV2(uid, 4, Constants.callTraceId)
            .compose(ResponseTransformer.handleNoToast())
            .compose(TheadHelper.applySchedulers())
            .subscribe({ data: Any? ->
                MDLog.i(
                    "---------->",
                    "twiceConfirmCall success"
                )
            }
            ) { throwable: Throwable? ->
                MDLog.i("---------->", "twiceConfirmCall faild $throwable")
                if (throwable is ApiException) {
                    ToastUtil.show(throwable.displayMessage)
                }
                throwable?.printStackTrace()
            }
    }

    private fun cancelTimer() {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }

    @SuppressLint("CheckResult")
    private fun reject(
        remoteUid: String?,
        reason: String,
        source: Int = 0,
        needSendMsg: Boolean
    ) {
        // While the countdown is running, the refusal goes to the server. After timeout, only the
        // optional IM cancel is sent and the dialog is dismissed locally.
        if (leftTime > 0) {
            // Only a non-null empty uid returns here; a null uid goes on and is sent as an empty
            // string. Every early return in this branch also skips the statistics below.
            if (remoteUid?.isEmpty() == true) return
            val callTraceId = Constants.callTraceId
            if (callTraceId.isNullOrEmpty()) return
            // Blocks cancelling too soon after a confirm: a confirm at time t blocks a reject at
            // t+400 ms and allows one at t+1200 ms.
            if (ensureTime > 0 && System.currentTimeMillis() - ensureTime < 1000) {
                ToastUtil.show("正在接通中，请稍后再试")
                return
            }
            val params: MutableMap<String, String> = HashMap()
            params["action"] = "refuseCall"
            params["callTraceId"] = Constants.callTraceId
            params["remoteUid"] = remoteUid ?: ""
            params["callType"] = "4"
            params["source"] = source.toString()
            params["reason"] = reason
            // Set before subscribing, so the flag is already up when the async result arrives.
            isExecuteRefuse = true
            ApiHelper.getApiService()
                .refuseCall(params)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe({ o: Any? ->
                    if (needSendMsg) {
                        VideoCallSendCall.sendEventMessage(
                            ImEvent.VIDEO_SEND_CANCEL_CALL_VIDEO.eventId,
                            remoteUid
                        )
                    }
                    // The dialog is dismissed on both success and failure; only success sends the
                    // cancel message to the remote user.
                    dismiss()
                }, { throwable: Throwable ->
                    isExecuteRefuse = false
                    throwable.printStackTrace()
                    dismiss()
                })
        } else {
            if (needSendMsg) {
                VideoCallSendCall.sendEventMessage(
                    ImEvent.VIDEO_SEND_CANCEL_CALL_VIDEO.eventId,
                    remoteUid
                )
            }
            dismiss()
        }

        // Runs after either branch, even though the server request may still be pending.
        val map = HashMap<String, Any>()
        map["type"] = "3"
        // The inner_source is 1 when the arguments carried a positive freeCount, otherwise 2.
        map["inner_source"] =
            if (freeCount > 0) "1" else "2"
        map["reason"] = Constants.callTraceId ?: ""
        val currentUserHiID = HiGameKit.getInstance().currentUserHiID ?: ""
        map["state"] = currentUserHiID
        map["to"] = remoteUid ?: ""
        // Seconds elapsed since the countdown began, clamped at zero: leftTime 18 gives 12, and a
        // finished countdown at 0 gives 30.
        val interval = if (30 - leftTime < 0) 0 else 30 - leftTime
        map["interval"] = interval
        StatisticsHelper.logEventExtra("c_videochat_calling1", map)
    }


    /**
     * Fills the profile views from seatInfo and starts the countdown. If seatInfo is null, nothing
     * is shown and no timer runs. The view fields must already be set by initView.
     */
    private fun render() {
        seatInfo?.let {
            if (StringUtils.isNotEmpty(it.avatar)) {
                ImageLoaderUtil.loadUrlWithContext(
                    context,
                    it.avatar,
                    contentView?.findViewById<ImageView>(R.id.ivAvatar)
                )
            }
            if (StringUtils.isNotEmpty(it.name)) {
                contentView?.findViewById<AppCompatTextView>(R.id.tvName)?.text = it.name
            }
            // The age and sex badge shows only for a positive age. Sex "2" picks the pink
            // background and women icon; any other value, null included, picks the men style.
            if (it.age > 0) {
                llSexy?.visibility = View.VISIBLE
                contentView?.findViewById<AppCompatTextView>(R.id.tvAge)?.text =
                    it.age.toString()
                if (StringUtils.equals("2", it.sex)) {
                    llSexy?.setBackgroundResource(R.drawable.bg_7dp_fe377f)
                    contentView?.findViewById<AppCompatImageView>(R.id.ivSexy)
                        ?.setBackgroundResource(R.drawable.hn_room_sex_women)
                } else {
                    llSexy?.setBackgroundResource(R.drawable.bg_7dp_5374ff)
                    contentView?.findViewById<AppCompatImageView>(R.id.ivSexy)
                        ?.setBackgroundResource(R.drawable.hn_room_sex_men)
                }

            } else {
                llSexy?.visibility = View.GONE
            }

            // The verification badges show only when the matching argument is exactly "1".
            if (StringUtils.equals("1", fromRealPerson)) {
                ivRealPerson?.visibility = View.VISIBLE
            } else {
                ivRealPerson?.visibility = View.GONE
            }
            if (StringUtils.equals("1", fromRealName)) {
                ivRealName?.visibility = View.VISIBLE
            } else {
                ivRealName?.visibility = View.GONE
            }
            starTimer()
        }
    }

    private fun starTimer() {
        // Each countdown starts from the full 30.
        leftTime = 30
        // The first tick comes one second after subscribing, so 30 ticks bring leftTime from 30
        // down to 0.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {}
                override fun onError(e: Throwable) {}
                // Saving the Disposable here, not from subscribe's return value, is what lets
                // cancelTimer reach this subscription.
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                // On the main thread, each tick takes one second off. At zero, the subtitle
                // changes and the timer stops, but the dialog stays open.
                override fun onNext(t: Long) {
                    leftTime--
                    if (leftTime <= 0) {
                        tvSubTitle?.text = "对方可能在忙，暂时无法接通，请稍后再试"
                        cancelTimer()
                    }
                }
            })
    }

    /**
     * Stops the countdown on every dismiss path, including the reject callbacks and remote events.
     */
    override fun dismiss() {
        super.dismiss()
        cancelTimer()
    }

    override fun initData() {
        arguments?.let {
            // Bundle keys read here must match those set by the caller of newInstance; a missing
            // freeCount reads as 0.
            seatInfo = it.getSerializable("seatInfo") as RoomResponse.RoomSeatInfosBean?
            fromRealName = it.getString("fromRealName")
            fromRealPerson = it.getString("fromRealPerson")
            freeCount = it.getInt("freeCount")
            render()
        }

    }

    /**
     * Close icon and cancel text do the same thing: reject with reason "1", source 0, and tell the
     * remote side.
     */
    override fun initListener() {
        contentView?.findViewById<AppCompatImageView>(R.id.ivClose)?.let {
            it.setOnClickListener {
                reject(seatInfo?.uid, "1", 0, true)
            }
        }
        tvCancel?.let {
            it.setOnClickListener {
                reject(seatInfo?.uid, "1", 0, true)
            }
        }
    }

    override fun initView(contentView: View?) {
        this.contentView = contentView
        svgaMatching = contentView?.findViewById(R.id.svgaMatching)
        llLable = contentView?.findViewById(R.id.llLable)
        tvSubTitle = contentView?.findViewById(R.id.tvSubTitle)
        tvCancel = contentView?.findViewById(R.id.tvCancel)
        llSexy = contentView?.findViewById(R.id.llSexy)
        ivRealName = contentView?.findViewById(R.id.ivRealName)
        ivRealPerson = contentView?.findViewById(R.id.ivRealPerson)
        ivWealth = contentView?.findViewById(R.id.ivWealth)
        svgaMatching?.let {
            it.startSVGAAnimWithListener(
                "svg_voice_chat.svga", -1, null
            )
        }
        // Registered here and unregistered in onDestroy only if still registered, which keeps the
        // two calls paired.
        EventBus.getDefault().register(this)
        HiGameKit.getInstance().isInMatching = true
    }

    /**
     * Clears the matching flag that initView set, and stops the timer in case the dialog was
     * destroyed without dismiss.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        HiGameKit.getInstance().isInMatching = false
    }

    /**
     * Confirms only when seatInfo exists; the event's own contents are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(roomEvent: ConfirmCallEvent) {
        MDLog.i("---------->", "receive ConfirmCall event$roomEvent")
        StatisticsHelper.logEventWithInner("video_match_call", "VideoMatchingDialog receive 53004")
        seatInfo?.let {
            twiceConfirmCall(it.uid)
        }

    }

    override fun setContentView(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.dialog_video_matching, null)
    }

    /**
     * A remote cancel closes the dialog with a toast and no server call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RoomMessageEvent?) {
        event?.let {
            if(it.eventid==ImEvent.VOICCE_MATCHING_SEND_CANCEL_CALL.eventId.toString()){
                ToastUtil.show("对方已拒绝")
                dismiss()
            }
            if(it.eventid==ImEvent.VIDEO_SEND_WOMAN_REFUSE_CALL_VIDEO.eventId.toString()){
                ToastUtil.show("对方已拒绝")
                // Passes false so no cancel message is echoed back to the side that refused.
                // Reject already dismisses on each of its paths.
                reject(seatInfo?.uid, "1", 0, false)
                dismiss()
            }
        }
    }
}
