/*
 * Tracks how long the remote face has been missing from detection results during a call, and
 * raises a dialog through a callback when it stays missing too long. A caller runs init at call
 * start, then passes each detection count to faceDetected. Counts above zero close and log any
 * open no-face interval, while zero or negative counts can trigger the dialog and an IM event.
 * After each dialog, updateCallContinue sets a cooldown whose length depends on the call's age and
 * on server config. All state lives in this singleton and is cleared by obtain, which both init
 * and release call.
 */
package com.pelrotia.matchmaker.widget.widgetimpl.manager

import com.cosmos.mdlog.MDLog
import com.cosmos.photon.im.messagebody.PhotonIMTextBody
import com.google.gson.Gson
import com.pelrotia.matchmaker.hongniang.Constants
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder
import com.pelrotia.matchmaker.util.StatisticsHelper
import com.pelrotia.matchmaker.util.StringUtils

object FaceDetectManager {

    /**
     * Milliseconds the face may stay missing, counted from faceDetectTimeStamp, before a dialog
     * can show.
     */
    private const val FACE_DETECT_TIME = 20 * 1000L
    var isFirstShowDialog = true
    /**
     * Time of the last frame with a face; after a reset, the first no-face frame sets it instead,
     * so the 20 s window starts there.
     */
    private var faceDetectTimeStamp = 0L
    /**
     * Start of the open no-face interval used for statistics; 0 means no interval is open.
     */
    private var eventFaceDetectTime = 0L
    /**
     * 0 means no cooldown, -1 means no further dialogs, and any other value is the earliest time
     * in milliseconds for the next dialog.
     */
    private var faceDetectNeedShowTimeStamp = 0L
    private var remoteUid: String? = null
    private var startUid: String? = null
    private var targetUid: String? = null
    private var class1: String? = null
    private var mCallBack: CallBack? = null

    fun init(
        remoteUid: String?,
        startUid: String?,
        targetUid: String?,
        class1: String?,
        callBack: CallBack?
    ) {
        // Runs first because obtain also nulls the callback and ids, which are then replaced with
        // the new values.
        obtain()
        FaceDetectManager.remoteUid = remoteUid
        FaceDetectManager.startUid = startUid
        FaceDetectManager.targetUid = targetUid
        FaceDetectManager.class1 = class1
        FaceDetectManager.mCallBack = callBack
    }

    /**
     * 人脸检测回调
     * @param num detect count
     */
    fun faceDetected(num: Int) {
        if (num > 0) {
            faceDetectTimeStamp = System.currentTimeMillis()
            updateLogEvent(faceDetectTimeStamp)
        } else {
            // Marks the start of the no-face interval once; a logged event or a short interval resets it.
            if (eventFaceDetectTime == 0L) {
                eventFaceDetectTime = System.currentTimeMillis()
            }
            if (faceDetectTimeStamp == 0L) {
                faceDetectTimeStamp = System.currentTimeMillis()
            } else {
                // Example: last face at 100,000 and now 115,000 gives 15,000, which is within the
                // window, so nothing happens. faceDetectTimeStamp is not reset after a dialog, so
                // later no-face frames pass this check and only the cooldown limits them.
                if (System.currentTimeMillis() - faceDetectTimeStamp <= FACE_DETECT_TIME) {
                    return
                }
                // 当前不能展示
                if (faceDetectNeedShowTimeStamp == -1L) {
                    return
                }
                // 冷却时间未到
                if (faceDetectNeedShowTimeStamp != 0L && System.currentTimeMillis() <= faceDetectNeedShowTimeStamp) {
                    return
                }
                // The dialog shows whatever getIsFaceDetector returns; only the IM event depends
                // on that value.
                mCallBack?.showFaceDetectdDialog()
                if (mCallBack?.getIsFaceDetector() == true) {
                    sendMsg(ImEvent.VIDEO_FACE_IN_FORMATION.eventId, remoteUid)
                }
                // Sets the cooldown from the call's age, so this dialog gates the ones that
                // follow.
                updateCallContinue()
            }
        }
    }

    /**
     * 对方没有连续检测到人脸的时长（例：检测到0张人脸时，会派发，持续检测到0张或负数张都算是接连不断的检测到人脸）。（进入到未检测到人脸的状态，再返回检测到人脸的状态时，才会再次上报此event）
     */
    private fun updateLogEvent(currentTime: Long) {
        if (eventFaceDetectTime <= 0) {
            return
        }
        /*
         * 5秒内恢复正常界面，不做数据统计
         */
        if ((currentTime - eventFaceDetectTime) <= 5000) {
            // An interval of 5 s or less is not logged, and eventFaceDetectTime is cleared.
            eventFaceDetectTime = 0L
            return
        }
        // If the callback is missing or returns false, nothing is logged and eventFaceDetectTime
        // stays set, so a later call measures a longer interval.
        var shouldCount = false
        if (mCallBack != null) {
            shouldCount = mCallBack?.getIsFaceDetector() == true
        }
        if (shouldCount) {
            val params = HashMap<String, Any>()
            params["reason"] = eventFaceDetectTime.toString()
            params["state"] = currentTime.toString()
            // Example: an interval opened at 10,000 and closed by a face at 17,500 logs reason
            // "10000", state "17500" and interval "7500".
            params["interval"] = (currentTime - eventFaceDetectTime).toString()
            params["news_id"] = startUid ?: ""
            params["to"] = targetUid ?: ""
            params["class1"] = class1 ?: ""
            params["button_id"] = "video_noface_time"
            StatisticsHelper.logExtEvent(params)
            eventFaceDetectTime = 0L
        }
    }

    /**
     * 首次检测到人脸冷却时间 （秒）
     */
    private val coolOneTime: Int
        get() {
            // Parses facialRecognitionCallTimeSetting as a comma list that needs at least two
            // parts. For "120,300" this returns 120. A missing config, an empty string, a single
            // value or an empty first part falls back to 180. A non-numeric part makes toInt
            // throw.
            if (null != HiGameKit.getInstance().dataConfigBean.conf) {
                if (StringUtils.isNotEmpty(
                        HiGameKit.getInstance().dataConfigBean.conf.facialRecognitionCallTimeSetting
                    )
                ) {
                    val timeStr =
                        HiGameKit.getInstance().dataConfigBean.conf.facialRecognitionCallTimeSetting
                    val timeArr = timeStr.split(",").toTypedArray()
                    if (timeArr.size >= 2) {
                        if (StringUtils.isNotEmpty(timeArr[0])) {
                            return timeArr[0].toInt()
                        }
                    }
                }
            }
            return 180
        }

    /**
     * 二次检测到人脸冷却时间 （秒）
     */
    private val coolTwoTime: Int
        get() {
            // Uses the same parsing as coolOneTime but reads the second part, with a default of
            // 600 seconds.
            if (null != HiGameKit.getInstance().dataConfigBean.conf) {
                if (StringUtils.isNotEmpty(
                        HiGameKit.getInstance().dataConfigBean.conf.facialRecognitionCallTimeSetting
                    )
                ) {
                    val timeStr =
                        HiGameKit.getInstance().dataConfigBean.conf.facialRecognitionCallTimeSetting
                    val timeArr = timeStr.split(",").toTypedArray()
                    if (timeArr.size >= 2) {
                        if (StringUtils.isNotEmpty(timeArr[1])) {
                            return timeArr[1].toInt()
                        }
                    }
                }
            }
            return 10 * 60
        }

    private fun updateCallContinue() {
        // Stays -1, which blocks all further dialogs, when no callback is set.
        var showStamp = -1L
        if (null != mCallBack) {
            // 每局通话首次触发人脸检测的时候弹窗（分钟）
            if ((System.currentTimeMillis() - mCallBack!!.getTimeStamp()) <= coolOneTime * 1000) {
                showStamp = System.currentTimeMillis() + 1 * 60 * 1000
            } else if ((System.currentTimeMillis() - mCallBack!!.getTimeStamp()) > coolOneTime * 1000
                && (System.currentTimeMillis() - mCallBack!!.getTimeStamp()) <= coolTwoTime * 1000
            ) {
                showStamp = System.currentTimeMillis() + 3 * 60 * 1000
            } else if ((System.currentTimeMillis() - mCallBack!!.getTimeStamp()) > coolTwoTime * 1000) {
                showStamp = -1L
            }
        }
        faceDetectNeedShowTimeStamp = showStamp
        MDLog.i("xxxx:", "冷却时间更新为$showStamp")
    }

    /**
     * Replaces only the callback and keeps the timers and ids.
     */
    fun updateCallBack(callBack: CallBack?) {
        mCallBack = callBack
    }


    /**
     * Restores every field to its start value, so the next faceDetected call begins with no
     * window, no open interval and no cooldown.
     */
    fun obtain() {
        isFirstShowDialog = true
        faceDetectTimeStamp = 0L
        eventFaceDetectTime = 0L
        faceDetectNeedShowTimeStamp = 0L
        mCallBack = null
        remoteUid = null
        startUid = null
        targetUid = null
        class1 = null
    }

    fun onCallContinue() {
        updateCallContinue()
    }

    fun release() {
        // Logs any no-face interval still open, subject to the 5 s and callback checks, before
        // obtain clears it.
        updateLogEvent(System.currentTimeMillis())
        obtain()
    }

    fun sendMsg(eventId: Int, remoteUid: String?) {
        val fromUid = HiGameKit.getInstance().currentUserHiID
        // Builds a text message to remoteUid whose body is the JSON of the common params plus the
        // event fields below; the send callback only logs the result code.
        val msg = ImMessageBuilder.createTextMessage(fromUid, remoteUid)
        val body = PhotonIMTextBody()
        val extra = ImMessageBuilder.buildCommonParams(
            fromUid, remoteUid, "", 1,
            "", "",
            "2", false, "", ""
        ) as HashMap<String, Any>
        extra["_"] = "event"
        extra["eventid"] = eventId
        extra["callTraceId"] = Constants.callTraceId
        extra["avatar"] = HiGameKit.getInstance().currentUserAvatar
        extra["sex"] = HiGameKit.getInstance().user.userProfile.sex
        extra["name"] = HiGameKit.getInstance().user.userProfile.userName
        extra["age"] = HiGameKit.getInstance().user.userProfile
            .age
        extra["clientTime"] = System.currentTimeMillis().toString() + ""
        body.content = Gson().toJson(extra)
        msg.body = body
        MDLog.i("---------->", "send IM success $eventId")
        HnSendMessageInstance.getInstance().sendMessage(msg) { code, errorMsg, retTime ->
            MDLog.i(
                "match_maker_im",
                "code->$code:msg->$errorMsg:retTime->$retTime"
            )
        }
    }



    /**
     * Passed in through init or updateCallBack: getIsFaceDetector gates the IM event and the
     * statistics, getTimeStamp is the reference time for the cooldown tiers, and
     * showFaceDetectdDialog runs when a dialog is due.
     */
    interface CallBack {
        fun getIsFaceDetector(): Boolean
        fun getTimeStamp(): Long
        fun showFaceDetectdDialog()
    }
}
