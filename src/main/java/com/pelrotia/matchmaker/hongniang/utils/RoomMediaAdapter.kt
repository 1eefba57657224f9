/*
 * Turns media-engine callbacks from AbsRoomMediaAdapter into calls on one MediaCallback, and
 * reports join and stream errors as an EventBus JoinMediaError event plus two logging utilities.
 * Several callbacks pass their arguments straight to the callback. The network-status path alone
 * moves to the main thread first. Because the callback can be swapped or cleared at any time, each
 * forward reads the current value when it runs.
 */
package com.pelrotia.matchmaker.hongniang.utils

import android.os.Looper
import com.talvetra.baseroom.media.AbsRoomMediaAdapter
import com.talvetra.mmutil.task.TaskUtils
import com.pelrotia.matchmaker.bean.JoinMediaError
import com.pelrotia.matchmaker.eventlog.EventLogUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import org.greenrobot.eventbus.EventBus

class RoomMediaAdapter : AbsRoomMediaAdapter {

    /**
     * Nullable so setCallback(null) can detach the listener; every forward uses ?. and simply
     * drops events while no callback is set.
     */
    private var callback: MediaCallback? = null

    constructor(callback: MediaCallback) {
        this.callback = callback
    }

    fun getCallback(): MediaCallback? {
        return callback
    }

    fun setCallback(callback: MediaCallback?) {
        this.callback = callback
    }

    /**
     * 首次加入频道回调
     *
     * @param uid
     * @param elapsed 加入频道耗时（ms）
     */
    override fun onUserJoined(uid: String?, elapsed: Long) {
        callback?.currentUserJoinMediaSuccess(uid, elapsed)
    }

    /**
     * 本地加入频道失败回调
     */
    override fun onReset() {
        // Uses 0L as the id because this callback carries no stream id, unlike onStreamUpdated.
        EventBus.getDefault().post(JoinMediaError(0L))
        LogEventUtils.logEventWithInner("media_error_throw", "local join failed")
    }

    /**
     * 直播流的状态通知
     *
     * @param streamId 直播流 ID
     * @param errCode  状态码
     * @param msg      详情
     * @param isErr    是否为错误，为 true 时发送加入失败事件
     */
    override fun onStreamUpdated(streamId: Long, errCode: Int, msg: String, isErr: Boolean) {
        // Only errors are broadcast, but every update, error or not, is logged below under the
        // same "media_error_throw" tag.
        if (isErr) {
            EventBus.getDefault().post(JoinMediaError(streamId))
        }
        // For streamId 7, errCode 3 and msg "x" this gives "what=>7||extra=>3||info=>x"; the next
        // log writes the same text after "media_error_throw:".
        val content = "what=>${streamId}||extra=>${errCode}||info=>$msg"
        LogEventUtils.logEventWithInner("media_error_throw", content)
        EventLogUtil.log("media_error_throw:what=>${streamId}||extra=>${errCode}||info=>$msg")
    }


    override fun onNetworkStatus(userId: Int, qualityRx: Int, statusType: Int) {
        // On the main thread the callback runs at once; otherwise it is posted. A posted call
        // reads the callback only when it runs, so clearing it in between drops the report.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyNetworkQuality(userId, qualityRx, statusType)
        } else {
            TaskUtils.postToMainThread { notifyNetworkQuality(userId, qualityRx, statusType) }
        }
    }

    private fun notifyNetworkQuality(userId: Int, qualityRx: Int, statusType: Int) {
        // userId is passed as the interface's first parameter, named qualityTx there.
        callback?.onNetworkQuality(userId, qualityRx, statusType)
    }

    override fun onAudioMuted(muted: Boolean, uid: Long) {
    }

    override fun onVideoMuted(muted: Boolean, uid: Long) {
    }

    override fun onUserRemoved(uid: Long) {
    }

    override fun onNameChanged(name: String?, uid: Long) {
    }

    /**
     * 周期性报告本地用户的说话音量和状态
     *
     * @param uidVolumeMapping 新采集到的音量信息 <br></br>
     * 以 uid 作为键，音量作为值的哈希映射表。
     */
    override fun onMembersChanged(uidVolumeMapping: Map<String, String>?) {
        callback?.reportAudioVolumeSpeakers(uidVolumeMapping);
    }


    /**
     * 远端视频流首次解码通知。
     */
    override fun onUserLeft(uid: Long) {
        // Passes the uid given to onUserLeft on to firstRemoteVideoDecodedOfUid.
        callback?.firstRemoteVideoDecodedOfUid(uid)
    }

    /**
     * 人脸检测回调
     */
    override fun onModeChanged(faceCount: Int) {
        callback?.faceDetectd(faceCount)
    }

    /**
     * Of these methods, only onNetworkQuality is guaranteed by this adapter to run on the main
     * thread.
     */
    interface MediaCallback {
        ///加入频道成功回调
        fun currentUserJoinMediaSuccess(uid: String?, elapsed: Long)

        /// 远端视频首帧解码回调
        fun firstRemoteVideoDecodedOfUid(uid: Long)

        /// 网络质量回调
        fun onNetworkQuality(qualityTx: Int, qualityRx: Int, statisticType: Int)

        /// 周期性报告本地用户的说话音量和状态
        ///
        /// - Parameter speakers: 音量的哈希映射表
        fun reportAudioVolumeSpeakers(speakers: Map<String, String>?)

        /// 人脸检测回调
        fun faceDetectd(faceCount: Int)
    }
}
