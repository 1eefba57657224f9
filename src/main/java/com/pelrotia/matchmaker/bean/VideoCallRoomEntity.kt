package com.pelrotia.matchmaker.bean

import android.view.View

/**
 * 视频通话缩小成悬浮窗时保存的通话状态
 */
class VideoCallRoomEntity(
        var micOpen: Boolean,
        var cameraOpen: Boolean,
        @get:JvmName("isOtherCameraOpen") var otherCameraOpen: Boolean,
        var isCaller: Boolean,
        var isPayer: Boolean,
        var isCheckSendGift: Boolean,
        var selfView: View?,
        var otherView: View?,
        var remoteId: String,
        var roomId: String,
        var officialSubsidy: String,
        var timeStamp: Long,
        var lovePrice: Double,
        var freeCount: Int,
        var callType: Int,
        var payerPrice: Double,
        var entranceType: Int,
        var isFaceDetector: Boolean,
        var noneFaceSkipPrompt: Boolean,
        var receiveFirstView: Boolean,
        var reciveRemoteLive: Boolean,
        var isChangeView: Boolean,
        var remoteMicStatus: Boolean
)
