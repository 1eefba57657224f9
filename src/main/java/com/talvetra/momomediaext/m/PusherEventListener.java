/*
 * Declares the callbacks a push engine delivers to its host. They cover channel join and leave,
 * push stream lifecycle per MMLivePushType, CV resource download, effect and music playback,
 * play-manager decode steps, audio data and volume, and connection and token events. An
 * implementer must supply every method, since none has a default body. PusherLogListener in this
 * package set logs most of these events and leaves the raw data and status callbacks empty.
 */
package com.talvetra.momomediaext.m;

import android.view.SurfaceView;

import com.talvetra.mediacore.audio.AudioVolumeWeight;
import com.talvetra.momomediaext.utils.MMLiveRoomParams;
import com.talvetra.momomediaext.utils.MediaInfo;

/**
 * Mixes events identified by a remote uid, by a channel name, and by a push type with a stream or
 * message id.
 */
public interface PusherEventListener {


    /**
     * 加入频道失败
     */
    void onJoinChannelFailed(String channel,  long elapse);

    /**
     * CV资源下载完成
     */
    void onCVDownloadFinish();

    /**
     * 回调已经离开频道
     */
    void onMemberLeaveChannel(long elapse, int reason, MMLiveRoomParams.MMLivePushType pushType);


    /**
     * The annotation sits before the Javadoc but still applies to onReceiveSEI.
     */
    @Deprecated
    /**
     * 收到SEI回调
     * @param sei SEI内容
     */
    void onReceiveSEI(String sei);

    /**
     * 音效播放出现错误
     * @param errorCode 错误码
     */
    void onEffectPlayError(int errorCode);

    /**
     * 收到首帧视频
     *
     * @param uid    上报人uid
     * @param width  视频帧宽度（像素）
     * @param height 视频帧高度（像素）
     */
    void onReceivedFirstVideoFrame(long uid, int width, int height);

    /**
     *
     * Rtc后台推流被替换
     * @param pushType 推流类型
     */
    void onEnginePushReplaced(MMLiveRoomParams.MMLivePushType pushType, int streamId);

    /**
     * Rtc后台推流停止
     *
     * @param pushType 推流类型
     */
    void onEnginePushStopped(MMLiveRoomParams.MMLivePushType pushType, int streamId);

    /**
     * what and extra match onEngineError2 below.
     */
    void onEnginePushFailed(MMLiveRoomParams.MMLivePushType pushType, int what, int extra);

    /**
     * 推流切换
     * @param pushType 推流类型
     */
    void onEnginePushSwitched(MMLiveRoomParams.MMLivePushType pushType, int streamId);

    /**
     * PusherLogListener logs i, url and format at debug level for this event.
     */
    void onPlayManagerDecodeFormatChange(int i, String url, String format);

    void onHeartBeat(String msgId, String extra, String ext);

    /**
     * PusherLogListener logs the uid and mute state at error level.
     */
    void onUserMuteAudio(long ctuid, boolean mute);

    /**
     * Rtc引擎开始推流
     *
     * @param pushType 推流类型
     */
    void onEnginePushStarting(MMLiveRoomParams.MMLivePushType pushType, int msgId);

    /**
     * 音效播放完
     *
     * @param i
     * @param i1
     */
    void onEffectPlayCompleted(int i, int i1);

    /**
     * Rtc 音视频引擎缓冲推流停止
     *
     * @param pushType 推流类型
     */
    void onEngineBufferStopped(MMLiveRoomParams.MMLivePushType pushType, int msgId);

    /**
     * 音乐播放完成
     */
    void onMusicPlayCompleted(int i);

    /**
     * Paired with onCVDownloadFinish and onCVDownloadFailed, which report how the download ends.
     */
    void onCVDownloadStart();

    /**
     * PusherLogListener logs the uid and state at error level.
     */
    void onVideoChannelRemove(long ctuid, int state);

    /**
     * Delivers audio as a byte array with its sample rate and channel count; PusherLogListener
     * ignores it.
     */
    void onAudioData(byte[] datas, int sample_rate, int channels);

    void onStatusCode(int statusCode);

    /**
     * PusherLogListener writes i, url and tip but not errorCode.
     */
    void onPlayManagerAddFail(int i, String url, int errorCode, String tip);

    /**
     * PusherLogListener calls hashCode on surface, so a null SurfaceView makes its handler throw.
     */
    void onVideoChannelAdded(long uid, SurfaceView surface, int w, int h);

    void onPlayManagerDecodeResampleOpen(int i, String url, int srcSampleRate, int srcChannels, int dstSampleRate, int dstChannels);

    void onPlayManagerDecodeStart(int i, String url);

    void onPlayManagerDecodeFinish(int i, String url);

    /**
     * 推流地址变更
     *
     * @param streamUrl 流地址
     */
    void onPushChangeStreamUrl(String streamUrl);

    /**
     * PusherLogListener logs both values under its own parameter names, isWiredOn and streamType.
     */
    void onHeadsetChanged(boolean isConnected, int busTypeId);

    /**
     * PusherLogListener leaves this empty, so player MediaInfo is not logged.
     */
    void onPlayerInfo(MediaInfo info);

    void onPlayManagerPlayExit();

    void onMusicPlayStatus(int status);

    void onPlayManagerRemoved(int i);

    void onPlayManagerPlayStart();

    void onPlayManagerAddSuccess(int i, String url);

    void onRequestChannelKey();

    /**
     * PusherLogListener writes i, url and tip but not errorCode, the same as onPlayManagerAddFail.
     */
    void onPlayManagerDecodeError(int i, String url, int errorCode, String tip);

    void onPushLevelChange(int videoPushLevel, int audioPushLevel);

    /**
     * 音视频引擎通道推流消息回调
     *
     * @param pushType 推流类型
     * @param what     what
     * @param extra    extra
     */
    void onEngineError2(MMLiveRoomParams.MMLivePushType pushType, int what, int extra);

    void onMusicPlayError(int errorCode);

    void onUserMuteVideo(long ctuid, boolean isMute);

    /**
     * PusherLogListener records only the failure at error level, without the code.
     */
    void onCVDownloadFailed(int errorCode);

    void onHostLeaveChannel(long elapse, int reson, MMLiveRoomParams.MMLivePushType pushType);

    void onHostJoinChannel(String channel, long elapse, MMLiveRoomParams.MMLivePushType pushType);

    void onMemberJoinChannel(String channel, long elapse, MMLiveRoomParams.MMLivePushType pushType);

    /**
     * PusherLogListener logs only the channel count and never reads the speakers array.
     */
    void onAudioVolumeIndication(AudioVolumeWeight[] speakers, int channel);

    /**
     * PusherLogListener logs this at error level with no further detail.
     */
    void onConnectionLost();

    /**
     * Receives the token whose privilege is about to expire; onRequestChannelKey above is a
     * separate key request event.
     */
    void onTokenPrivilegeWillExpire(String token);
}
