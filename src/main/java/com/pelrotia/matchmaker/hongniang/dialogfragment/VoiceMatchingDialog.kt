/*
 * Shows a pending voice-match call with the remote user's card, a price line and an SVGA
 * animation, and waits for call messages from EventBus. `initView` binds the views, starts the
 * animation, registers on EventBus and sets the HiGameKit matching flag. `initData` reads the
 * counts and price from the arguments and calls `render`, which draws the user given earlier
 * through `setUserInfo`, so that call must come first. The close and cancel buttons call `reject`,
 * which posts refuseCall and dismisses. Incoming events change the subtitle, request a second
 * confirmation, or open MatchVoiceChatActivity; `onDestroy` unregisters and clears the flag.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.talvetra.baseroom.utils.NumberUtil
import com.talvetra.svgaplayer.view.MomoSVGAImageView
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.HomeUserResponse
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.matchvoice.MatchVoiceChatActivity
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.VoiceCallRequest
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * 语音匹配弹窗
 */
class VoiceMatchingDialog : BaseDialogFragment() {

    /**
     * Root view kept so that render and initListener can look up views that are not cached in
     * fields, such as the avatar, name, age and close button.
     */
    private var contentView: View? = null

    private var svgaMatching: MomoSVGAImageView? = null

    private var llLable: LinearLayout? = null

    private var tvSubTitle: AppCompatTextView? = null

    private var tvCancel: AppCompatTextView? = null

    private var llSexy: LinearLayout? = null

    private var ivRealName: AppCompatImageView? = null

    private var ivRealPerson: AppCompatImageView? = null

    private var tvFree: TextView? = null

    private var tvCoast: TextView? = null

    /**
     * Remote user shown and called; when it is null, render draws nothing and reject returns
     * early.
     */
    private var userInfo: HomeUserResponse.UserResponse? = null

    /**
     * A value above zero strikes through the price and shows the free tag; the
     * VOICCE_VOICE_ENTER_ROOM payload overwrites it before it is forwarded.
     */
    private var freeCount = 0

    /**
     * Number shown as the hearts-per-minute price.
     */
    private var count = 0

    /**
     * Only decides whether the price line is filled in; its text comes from count. With the "0.0"
     * default it is empty only if the argument itself is an empty string.
     */
    private var callPrice = ""


    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): VoiceMatchingDialog {
            return VoiceMatchingDialog().apply {
                arguments = args
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun reject(remoteUid: String?, reason: String, source: Int = 0, needSendMsg: Boolean) {
        val callTraceId = Constants.callTraceId
        if (remoteUid.isNullOrEmpty() || callTraceId.isNullOrEmpty()) {
            StatisticsHelper.logEventWithInner("voice_match", "remote calltrace empty")
            return
        }
        val hashMap = HashMap<String, String>()
        hashMap["action"] = "refuseCall"
        hashMap["callTraceId"] = callTraceId
        hashMap["remoteUid"] = remoteUid
        hashMap["callType"] = "4"
        hashMap["source"] = source.toString()
        hashMap["reason"] = reason
        ApiHelper.getApiService().refuseCall(hashMap).compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult()).subscribe({ o ->
                    Constants.callTraceId = ""
                    // Sends the cancel event over IM so the remote side also learns that the
                    // caller gave up; the error path never sends it.
                    if (needSendMsg) {
                        VoiceCallRequest.sendVideoCallEvent(ImEvent.VOICCE_MATCHING_SEND_CANCEL_CALL.eventId,
                                remoteUid, "", 0, "")
                    }
                    dismiss()
                }) {
                    it.printStackTrace()
                    Constants.callTraceId = ""
                    dismiss()
                }
    }

    private fun render() {
        userInfo?.let {
            ImageLoaderUtil.loadAvatar(context, it.iconUrl, contentView?.findViewById<ImageView>(R.id.ivAvatar), it.userSex.toString())
            if (StringUtils.isNotEmpty(callPrice)) {
                // Example: freeCount=2, count=30 gives "30爱心/分钟" struck through with tvFree
                // visible; freeCount=0 gives the same text with tvFree hidden.
                if (freeCount > 0) {
                    tvCoast?.text = "${count}爱心/分钟"
                    tvCoast?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    tvFree?.visibility = View.VISIBLE
                } else {
                    tvCoast?.text = "${count}爱心/分钟"
                    tvFree?.visibility = View.GONE
                }
            }
            if (StringUtils.isNotEmpty(it.userName)) {
                val tvName = contentView?.findViewById<AppCompatTextView>(R.id.tvName)
                tvName?.text = it.userName
            }
            // The age/sex badge appears only when the parsed age is positive; otherwise the whole
            // badge is hidden.
            if (NumberUtil.safeParseInt(it.age) > 0) {
                llSexy?.visibility = View.VISIBLE
                val tvAge = contentView?.findViewById<AppCompatTextView>(R.id.tvAge)
                tvAge?.text = it.age.toString()
                // "2" selects the pink background and the female icon; every other userSex value
                // gets the blue background and the male icon.
                if (StringUtils.isEqual("2", it.userSex.toString())) {
                    llSexy?.setBackgroundResource(R.drawable.bg_7dp_fe377f)
                    val ivSexy = contentView?.findViewById<AppCompatImageView>(R.id.ivSexy)
                    ivSexy?.setBackgroundResource(R.drawable.hn_room_sex_women)
                } else {
                    llSexy?.setBackgroundResource(R.drawable.bg_7dp_5374ff)
                    val ivSexy = contentView?.findViewById<AppCompatImageView>(R.id.ivSexy)
                    ivSexy?.setBackgroundResource(R.drawable.hn_room_sex_men)
                }
            } else {
                llSexy?.visibility = View.GONE
            }
            //真人认证
            if (StringUtils.isEqual("1", it.realPersonStatus.toString())) {
                ivRealPerson?.visibility = View.VISIBLE
            } else {
                ivRealPerson?.visibility = View.GONE
            }
            //实名认证
            if (StringUtils.isEqual("1", it.realApprove.toString())) {
                ivRealName?.visibility = View.VISIBLE
            } else {
                ivRealName?.visibility = View.GONE
            }
        }
    }

    fun setUserInfo(info: HomeUserResponse.UserResponse) {
        this.userInfo = info
    }

    override fun initData() {
        // Without arguments the fields keep their defaults and render is never called, so the user
        // card stays empty.
        if (arguments != null) {
            val bundle = requireArguments()
            freeCount = bundle.getInt("freeCount")
            count = bundle.getInt("count")
            callPrice = bundle.getString("price", "0.0")
            render()
        }
    }

    override fun initListener() {
        // Close and cancel do the same thing: reason "1", source 0, and a cancel message to the
        // remote side.
        contentView?.findViewById<AppCompatImageView>(R.id.ivClose)?.setOnClickListener {
            reject(userInfo?.uid, "1", 0, true)
        }
        tvCancel?.setOnClickListener {
            reject(userInfo?.uid, "1", 0, true)
        }
    }

    override fun initView(view: View?) {
        contentView=view
        //动画
        svgaMatching=contentView?.findViewById(R.id.svga_matching)
        llLable=contentView?.findViewById(R.id.ll_lable)
        tvSubTitle=contentView?.findViewById(R.id.tvSubTitle)
        tvCancel=contentView?.findViewById(R.id.tvCancel)
        llSexy=contentView?.findViewById(R.id.llSexy)
        ivRealName=contentView?.findViewById(R.id.icon_realname)
        ivRealPerson=contentView?.findViewById(R.id.icon_realperson)
        tvFree=contentView?.findViewById(R.id.tvFree)
        tvCoast=contentView?.findViewById(R.id.tvCoast)
        svgaMatching?.startSVGAAnimWithListener("svg_voice_chat.svga", -1, null)
        // The check avoids registering twice if initView runs again; onDestroy performs the
        // matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Stays true for as long as this dialog exists; onDestroy sets it back to false.
        HiGameKit.getInstance().isInMatching = true
    }

   override fun onDestroy() {
       super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        HiGameKit.getInstance().isInMatching = false
   }

    /**
     * Delivered on the main thread, so the handlers can update views and start activities
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onMessageEvent(event: RoomMessageEvent) {
        // eventid is converted to Int before matching; event ids not listed here are ignored.
        when (event.eventid.toInt()) {
            //对方拒绝
            ImEvent.VOICCE_MATCHING_RECIVER_REFUSE_CALL.eventId -> {
                // A refusal only changes the subtitle; the dialog stays open until the user
                // cancels.
                tvSubTitle?.text="对方可能在忙，暂时无法接通，请稍后再试"
            }
            //对方收到呼叫，再次确认
            ImEvent.VOICCE_MATCHING_RECIVER_RECIVE_CAL.eventId -> {
                // Sends the second confirmation for the current remote uid once the callee reports
                // that it received the call.
                VoiceCallRequest.twiceConfirmCall2(userInfo?.uid, object : IRequestCallBack<JSONObject?> {
                    override fun onSuccess(codeJson: JSONObject?) {
                        handleReceiveResult(codeJson)
                    }

                    override fun onFailed() {

                    }

                    private fun handleReceiveResult(codeJson: JSONObject?) {

                    }
                })
            }
            //直接开通语音去房间
            ImEvent.VOICCE_VOICE_ENTER_ROOM.eventId -> {
                StatisticsHelper.logEventInner("voice_match_enter_room")
                // The JSONObject constructor throws JSONException on malformed dataString, as
                // declared by @Throws; missing keys fall back to "", 0 or 0.0 through the opt
                // calls.
                val jsonObject = JSONObject(event.dataString)
                val giftID= jsonObject.optString("giftID")
                val giftNum= jsonObject.optInt("giftNum")
                freeCount = jsonObject.optInt("freeCount")
                val categoryID= jsonObject.optString("categoryID")
                val minIncome= jsonObject.optDouble("minIncome",0.0)
                val intent=Intent(activity, MatchVoiceChatActivity::class.java)
                val bundle = Bundle()
                // The raw payload is forwarded together with the extracted fields, all under
                // BaseMVVMActivity.BUNDLE_KEY.
                bundle.putString("roomMessageEvent",event.dataString)
                bundle.putString("remoteUid",userInfo?.uid)
                bundle.putInt("giftNum",giftNum)
                bundle.putString("categoryId",categoryID)
                bundle.putString("giftId",giftID)
                bundle.putDouble("minIncome",minIncome)
                bundle.putInt("freeCount",freeCount)
                intent.putExtra(BaseMVVMActivity.BUNDLE_KEY, bundle)
                startActivity(intent)
                // The dialog closes once the chat activity is launched, so it does not linger on
                // top of it.
                dismiss()
            }
        }
    }

    override fun setContentView(inflater: LayoutInflater?): View {
        // Inflated without a parent; the dialog host attaches the view itself.
        return inflater!!.inflate(R.layout.dialog_voice_matching, null)
    }
}
