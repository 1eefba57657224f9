/*
 * Sends the two quick-match room requests and turns their JSON replies into dialogs, toasts,
 * analytics events or navigation. Each request method shows a loading indicator and sends a map
 * holding only the match type. It hides the indicator first in both the success and error
 * callbacks. Replies carry an integer "ec" and a message "em", and each "ec" value picks one
 * branch. When startEnterRoom reaches the recharge branch and payment succeeds, the success dialog
 * gets an EnterRoomRetryListener that calls startEnterRoom again, so that cycle can repeat.
 * isActivityLive decides which activity later dialogs attach to.
 */
package com.pelrotia.matchmaker.hongniang.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.bean.CallInfo
import com.pelrotia.matchmaker.bean.VideoFaceFloatEvent
import com.pelrotia.matchmaker.bean.eventbean.HomeCommonEvent
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.BeforVideoRoomActiviy
import com.pelrotia.matchmaker.hongniang.activity.RealPersonAuthActivity
import com.pelrotia.matchmaker.hongniang.dialogfragment.PaySuccessDialog
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.router.GotoUtils
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.SpUserUtil
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.ProgressUtils
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Holds no fields, so calls share nothing but the singletons they reach.
 */
object MatchVoiceUtils {

    /**
     * Type 2 is handled as video matching throughout, and any other value as voice. The manager is
     * never used here except to be handed to the retry listener after a payment.
     */
    @SuppressLint("CheckResult")
    fun startEnterRoom(type: Int, activity: Activity, manager: FragmentManager) {

        ProgressUtils.showLoading(activity);
        val map = HashMap<String, Any>()
        map["type"] = type
        ApiHelper.getApiService().startEnterRoom1(map)
            .compose(TheadHelper.applySchedulers())
            .subscribe({

                ProgressUtils.hideLoading()

                // getInt and getString require both "ec" and "em" to be present. Only the reads
                // from "data" below are wrapped in try.
                val json = JSONObject(it)
                val ec = json.getInt("ec")
                val em = json.getString("em")
                when (ec) {
                    0 -> {
                        var minIncome = "0"
                        var callFree = "0"
                        var promptGoto = "0"
                        var prompt = ""
                        var canMatch = false
                        // If "data" is missing, getJSONObject throws before any field is set, so
                        // all five keep their defaults. If it is present, optString yields "" for
                        // absent keys. Example: with no "data", promptGoto stays "0", which is
                        // non-empty, so a woman on video gets the two-button dialog with an empty
                        // prompt.
                        try {
                            val data = json.getJSONObject("data")
                            minIncome = data.optString("minIncome")
                            callFree = data.optString("callFree")
                            promptGoto = data.optString("promptGoto")
                            prompt = data.optString("prompt")
                            canMatch = data.optBoolean("canMatch")
                        } catch (e: Exception) {
                        }

                        // For video, only a user for whom HiGameKit.isWoMan() is true sees
                        // anything. Any other user gets no UI from a success reply, and canMatch
                        // is not consulted on this path.
                        if (type == 2) {
                            //视频速配
                            if (HiGameKit.isWoMan()) {
                                //女性
                                if (StringUtils.isEmpty(promptGoto)) {
                                    val map: MutableMap<String, Any> = HashMap()
                                    map["type"] = "white_list"
                                    StatisticsHelper.logEventExtra(
                                        "homepage_videocall_reminderpop_show",
                                        map
                                    )
                                    AlertUtil.showCommonDialog(
                                        activity,
                                        "温馨提示",
                                        prompt,
                                        "我知道了",
                                        "",
                                        object : AlertUtil.DialogCallback {
                                            override fun positiveClick() {
                                                val map: MutableMap<String, Any> = HashMap()
                                                map["type"] = "white_list"
                                                map["button_name"] = "iknow"
                                                StatisticsHelper.logEventExtra(
                                                    "homepage_videocall_reminderpop_click",
                                                    map
                                                )
                                            }

                                            override fun negativeClick() {

                                            }
                                        })
                                } else {
                                    // Here the positive button logs and then opens promptGoto as a
                                    // URI, while cancel only logs.
                                    val map: MutableMap<String, Any> = HashMap()
                                    map["type"] = "not_white_list"
                                    StatisticsHelper.logEventExtra(
                                        "homepage_videocall_reminderpop_show",
                                        map
                                    )
                                    AlertUtil.showCommonDialog(
                                        activity,
                                        "温馨提示",
                                        prompt,
                                        "立即前往",
                                        "取消",
                                        object : AlertUtil.DialogCallback {
                                            override fun positiveClick() {
                                                val map: MutableMap<String, Any> = HashMap()
                                                map["type"] = "not_white_list"
                                                map["button_name"] = "togo"
                                                StatisticsHelper.logEventExtra(
                                                    "homepage_videocall_reminderpop_click",
                                                    map
                                                )
                                                GotoUtils.openUri(activity, promptGoto)
                                            }

                                            override fun negativeClick() {
                                                val map: MutableMap<String, Any> = HashMap()
                                                map["type"] = "not_white_list"
                                                map["button_name"] = "cancel"
                                                StatisticsHelper.logEventExtra(
                                                    "homepage_videocall_reminderpop_click",
                                                    map
                                                )
                                            }
                                        })
                                }

                            }
                        } else {
                            //语音速配
                            if (canMatch) {

                            } else {
                                // When canMatch is true nothing is shown. Otherwise a non-closable
                                // one-button dialog shows prompt, and the button navigates only
                                // when promptGoto is non-empty.
                                if (StringUtils.isEmpty(promptGoto)) {
                                    AlertUtil.showOneButtonNoCloseDialog(
                                        activity,
                                        prompt,
                                        "我知道了",
                                        false,
                                        null
                                    )
                                } else {
                                    AlertUtil.showOneButtonNoCloseDialog(
                                        activity,
                                        prompt,
                                        "去录制声音",
                                        false,
                                        object : AlertUtil.DialogCallback {
                                            override fun positiveClick() {
                                                GotoUtils.openUri(activity, promptGoto)
                                            }

                                            override fun negativeClick() {

                                            }
                                        })
                                }
                            }
                        }
                    }
                    // Each failure code logs first: video uses logGuildInnerEvent with a numeric
                    // reason, and voice uses logEventInner with a per-code event name.
                    11062 -> {
                        if (type == 2) {
                            StatisticsHelper.logGuildInnerEvent("c_videomatch_fail", "1")
                        } else {
                            StatisticsHelper.logEventInner("c_voicematch01")
                        }
                        // The server's own message is shown unchanged.
                        ToastUtil.show(em)
                    }
                    11065 -> {    //未真人认证
                        if (type == 2) {
                            StatisticsHelper.logGuildInnerEvent("c_videomatch_fail", "2");
                        } else {
                            StatisticsHelper.logEventInner("c_voicematch02")
                        }
                        AlertUtil.showPinkDialog(
                            activity,
                            "真人认证",
                            "完成真人认证才能发起速配认证后获得更多收益",
                            "立即认证",
                            "取消",
                            object : AlertUtil.DialogCallback {
                                override fun positiveClick() {
                                    val intent = Intent(activity, RealPersonAuthActivity::class.java)
                                    // String plus Int concatenates, giving "c_quickmatch_follow01"
                                    // for both match types. The 11069 branch, by contrast,
                                    // switches to "c_quickmatch_follow02" for video.
                                    intent.putExtra("innerSource", "c_quickmatch_follow0" + 1)
                                    activity.startActivity(intent)
                                }

                                override fun negativeClick() {
                                }
                            })
                    }
                    11069 -> {  //余额不足

                        // The price falls back to "25" when the config bean or its conf is null.
                        // Otherwise voiceMatchPriceMale from the config is used, for video as well
                        // as voice.
                        var voiceMatchPriceMale =
                            if (HiGameKit.getInstance().getDataConfigBean() == null) {
                                "25"
                            } else if (HiGameKit.getInstance()
                                    .getDataConfigBean().conf == null
                            ) {
                                "25"
                            } else {
                                HiGameKit.getInstance()
                                    .getDataConfigBean().conf.voiceMatchPriceMale
                            }

                        if (type == 2) {
                            StatisticsHelper.logGuildInnerEvent("c_videomatch_fail", "4")
                        } else {
                            StatisticsHelper.logEventInner("c_voicematch04")
                        }
                        // A "price" inside "data" overrides the configured value. getString throws
                        // when the key or "data" is absent, the catch swallows it, and the earlier
                        // value is kept.
                        try {
                            val data = json.getJSONObject("data")
                            voiceMatchPriceMale = data.getString("price")
                        } catch (e: Exception) {
                        }

                        // The failure event above is logged before this check, so it fires even
                        // when recharge is hidden. return@subscribe leaves only this success
                        // lambda.
                        if (YoungModeUtil.isHideRechargeEnter()) {
                            ToastUtil.show("余额不足")
                            return@subscribe
                        }

                        // Example: a price of "25" is inserted at %s, so the dialog text quotes 25
                        // per minute.
                        val content = String.format(
                            "发起速配通话需支付%s爱心/分钟",
                            voiceMatchPriceMale
                        )
                        // Rechecked because the reply arrives asynchronously and the calling
                        // activity may have finished in the meantime.
                        val act =
                            if (isActivityLive(
                                    activity
                                )
                            ) activity else HiGameKit.getTopActivity()
                        // Type 2 gives source "c_quickmatch_follow02" and frompage "3"; any other
                        // type gives "c_quickmatch_follow01" and "1".
                        var source = "c_quickmatch_follow01"
                        if (type == 2) {
                            source = "c_quickmatch_follow02"
                        }
                        var frompage = "1"

                        if (type == 2) {
                            frompage = "3"
                        }
                        // The recharge type also follows the video/voice split, so the dialog
                        // knows which match flow it came from.
                        val enterRoomType =
                            if (type == 2) RechargeNewDialog.RechargeType.VideoMatchBefor else RechargeNewDialog.RechargeType.VoiceMatchBefor
                        RechargeNewDialog(
                            act,
                            content,
                            source,
                            null,
                            frompage,
                            null,
                            enterRoomType,
                            object : RechargeNewDialog.RechargeListener {
                                // This parameter shadows the outer type only inside close.
                                // paySuccess below still sees the match type passed to
                                // startEnterRoom.
                                override fun close(type: Int) {

                                }

                                override fun paySuccess() {
                                    // Checked again at payment time, since the recharge dialog may
                                    // have outlived the original activity.
                                    val act =
                                        if (isActivityLive(
                                                activity
                                            )
                                        ) activity else HiGameKit.getTopActivity()
                                    // The title offers to continue video or voice matching,
                                    // matching the type that triggered the recharge.
                                    val mTitle =
                                        if (type == 2) "继续视频速配" else "继续音频速配"
                                    PaySuccessDialog(
                                        act,
                                        null,
                                        mTitle
                                    ).apply {
                                        show()
                                        // The retry listener is given the original activity, not
                                        // act. It repeats its own liveness check when clicked, so
                                        // a dead activity is replaced then.
                                        setListener(
                                            EnterRoomRetryListener(
                                                type,
                                                activity,
                                                manager
                                            )
                                        )
                                    }
                                }
                            }).show()
                    }
                    else -> {
                        // Unknown codes log a failure event only for video, then toast the server
                        // message.
                        if (type == 2) {
                            StatisticsHelper.logGuildInnerEvent("c_videomatch_fail", "7");
                        }
                        ToastUtil.show(em)
                    }
                }

            }, {
                // Errors only clear the loading indicator; the user gets no message.
                ProgressUtils.hideLoading()
            })

    }

    /**
     * Female-side pre-check. The activity must actually be an AppCompatActivity because the
     * success branch casts it. Only ec 0, 10939 and 10940 are handled; for any other code nothing
     * follows once the loading indicator is hidden.
     */
    fun startEnterRoomFemaleCheck(type: Int, activity: FragmentActivity) {
        ProgressUtils.showLoading(activity);
        val map = HashMap<String, Any>()
        map["type"] = type
        ApiHelper.getApiService().startEnterRoomForFemalChcke(map)
            .compose(TheadHelper.applySchedulers())
            .subscribe({

                ProgressUtils.hideLoading()

                val json = JSONObject(it)
                val ec = json.getInt("ec")
                val em = json.getString("em")
                when (ec) {
                    0 -> {
                        val audio = CallInfo.Audio()
                        // The price comes from the stored "entryBen" preference, defaulting to
                        // empty, and not from the reply. balanceEnough is forced to "1" without
                        // any check here.
                        var deductions = SpUserUtil.getString("entryBen", "")
                        // The float event is posted before the room screen is started.
                        EventBus.getDefault().post(VideoFaceFloatEvent(1))
                        audio.price = deductions
                        audio.balanceEnough = "1"
                        // Always passes 2 as the second argument, whatever type was requested.
                        BeforVideoRoomActiviy.startVideoRoom(
                            activity as AppCompatActivity,
                            2,
                            audio,
                            "",
                            "",
                            true,
                            "",
                            0
                        )
                    }
                    // Both codes share one handler, and only video shows it. The dialog attaches
                    // to the top activity rather than the passed one, and its button posts
                    // HomeCommonEvent(3) for an EventBus subscriber to act on.
                    10939, 10940 -> {
                        if (type == 2) {
                            AlertUtil.showOneButtonNoCloseDialog(
                                HiGameKit.getTopActivity(),
                                em,
                                "立即前往",
                                false,
                                object : AlertUtil.DialogCallback {
                                    override fun positiveClick() {
                                        EventBus.getDefault().post(HomeCommonEvent(3))
                                    }

                                    override fun negativeClick() {

                                    }
                                })
                        }
                    }
                }

            }, {
                ProgressUtils.hideLoading()
            })
    }


    /**
     * Decides whether dialogs may attach to the given activity. A finishing activity counts as not
     * live even before it is destroyed.
     */
    fun isActivityLive(activity: Activity): Boolean {
        return if (activity.isFinishing) false else !activity.isDestroyed
    }

}
