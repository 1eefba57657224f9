/*
 * Implements PusherEventListener by writing one MDLog line per engine event under a single tag,
 * and does nothing else: it keeps no state and forwards nothing. Join, push and CV download
 * failures, engine errors, connection loss, mute changes and video channel add/remove go to error
 * level. Push, buffer, channel membership, first-frame and CV download progress events go to
 * verbose, and playback, music, effect and play-manager events go to debug. Raw data, stats and
 * status events at the end, some from the interface and some only on this class, have empty bodies
 * and log nothing.
 */
package com.talvetra.momomediaext.l;

import android.view.SurfaceView;
import android.view.TextureView;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mediacore.audio.AudioVolumeWeight;
import com.talvetra.momomediaext.m.PusherEventListener;
import com.talvetra.momomediaext.utils.MMLiveRoomParams;
import com.talvetra.momomediaext.utils.MediaInfo;
import com.dorviria.pub.bean.RtcVideoSourceType;

import java.nio.ByteBuffer;

public class PusherLogListener implements PusherEventListener {

    /**
     * Single tag shared by every log line in this class, so all its output can be filtered
     * together.
     */
    private static final String TAG = "MMLiveEnginePusherListener";
    @Override
    public void onJoinChannelFailed(String channel, long elapse) {
        // Error level; both the channel name and the elapse value are written to the line.
        MDLog.e(TAG, "onJoinChannelFailed: " + "chanenl:" + channel + ",uid:" + elapse);

    }

    @Override
    public void onCVDownloadFinish() {
        MDLog.v(TAG, "onCVDownloadFinish: ");

    }

    @Override
    public void onMemberLeaveChannel(long uid, int reason, MMLiveRoomParams.MMLivePushType pushType) {
        // Verbose level with uid and reason; pushType is accepted but not logged.
        MDLog.v(TAG, "onMemberLeaveChannel: " + "reason:" + reason +"， uid："+uid);

    }

    @Override
    public void onReceiveSEI(String sei) {
        // Only the event is recorded; the SEI string itself is not written to the log.
        MDLog.d(TAG, "onReceiveSEI: ");

    }

    @Override
    public void onEffectPlayError(int errorCode) {
        MDLog.d(TAG, "onEffectPlayError: " + errorCode);

    }

    @Override
    public void onReceivedFirstVideoFrame(long uid, int width, int height) {
        // The first-frame size can be read from this line, since uid, width and height are all
        // logged.
        MDLog.v(TAG, "onReceivedFirstVideoFrame, uid:" + uid
                +",width:" + width + ",height:" + height);
    }

    @Override
    public void onEnginePushReplaced(MMLiveRoomParams.MMLivePushType pushType, int streamId) {
        // pushType.toString() is called directly, so a null pushType throws NullPointerException
        // instead of printing "null". The same holds for every pushType-logging method below, and
        // streamId is not logged in any of them.
        MDLog.v(TAG, "onEnginePushReplaced:" + pushType.toString());

    }

    @Override
    public void onEnginePushStopped(MMLiveRoomParams.MMLivePushType pushType, int streamId) {
        MDLog.v(TAG, "onEnginePushStopped:" + pushType.toString());

    }

    @Override
    public void onEnginePushFailed(MMLiveRoomParams.MMLivePushType pushType, int what, int extra) {
        // Error level, with both what and extra appended after the push type.
        MDLog.e(TAG, "onEnginePushFailed:" + pushType.toString() + ", what:" +what + ", extra:" +extra);

    }

    @Override
    public void onEnginePushSwitched(MMLiveRoomParams.MMLivePushType pushType, int streamId) {
        MDLog.v(TAG, "onEnginePushReplaced:" + pushType.toString());

    }

    @Override
    public void onPlayManagerDecodeFormatChange(int i, String url, String format) {
        MDLog.d(TAG, "onPlayManagerDeocdeFormatChage: " + i + ", url:" + url + ", format:" + format);

    }

    @Override
    public void onHeartBeat(String msgId, String extra, String ext) {
        MDLog.d(TAG, "onHeartBeat: " + msgId + ", " + extra + ", " + ext);

    }

    @Override
    public void onUserMuteAudio(long uid, boolean muted) {
        // Remote audio mute changes are logged at error level with the uid and new state.
        MDLog.e(TAG, "onUserMuteAudio: uid:" +uid + ", muted:" + muted);

    }

    @Override
    public void onEnginePushStarting(MMLiveRoomParams.MMLivePushType pushType, int msgId) {
        // Verbose level; msgId is not written, only the push type.
        MDLog.v(TAG, "onEnginePushStarting:" + pushType.toString());

    }

    @Override
    public void onEffectPlayCompleted(int i, int i1) {
        MDLog.d(TAG, "onEffectPlayCompleted: " + i1);

    }

    @Override
    public void onEngineBufferStopped(MMLiveRoomParams.MMLivePushType pushType, int msgId) {
        MDLog.v(TAG, "onEngineBufferStopped:" + pushType.toString());

    }

    @Override
    public void onMusicPlayCompleted(int i) {
        MDLog.d(TAG, "onMusicPlayCompleted: " + i);

    }

    @Override
    public void onCVDownloadStart() {
        MDLog.v(TAG, "onCVDownloadStart: ");

    }

    @Override
    public void onVideoChannelRemove(long uid, int reason) {
        // Video channel removal is logged at error level together with its reason.
        MDLog.e(TAG, "onVideoChannelRemove: uid:" +uid + ",reason:" + reason);

    }

    @Override
    public void onPlayManagerAddFail(int i, String url, int errorCode, String tip) {
        // errorCode is not part of the message; only the index, url and tip are written.
        MDLog.d(TAG, "onPlayManagerAddFail: " + i + ", url:" + url + ", desc:" + tip);
    }

    @Override
    public void onVideoChannelAdded(long uid, SurfaceView sfv, int width, int height) {
        // sfv.hashCode() identifies the surface instance in the log, so a null sfv throws
        // NullPointerException here.
        MDLog.e(TAG, "onVideoChannelAdded: uid:" + uid + ", surface:" + sfv.hashCode() +
                ", width:" + width + ", height:" + height);
    }

    public void onSurroundMusicError(int i) {
        MDLog.d(TAG, "onSurroundMusicError:" + i);
    }

    @Override
    public void onPlayManagerDecodeResampleOpen(int i, String url, int srcSampleRate, int srcChannels, int dstSampleRate, int dstChannels) {
        MDLog.d(TAG, "onPlayManagerDecodeResampleOpen: " + i + ", url:" + url +
                ", srcSampleRate:" + srcSampleRate + ", srcChannels:" + srcChannels +
                ", dstSampleRate:" + dstSampleRate + ", dstChannels:" + dstChannels);

    }

    @Override
    public void onPlayManagerDecodeStart(int i, String url) {
        MDLog.d(TAG, "onPlayManagerDecodeStart: " + i + ", url:" + url);

    }

    /**
     * Like onSurroundMusicError, this is not part of the interface and runs only on direct calls.
     */
    public void onSurroundMusicStart() {
        MDLog.d(TAG, "onSurroundMusicStart");

    }

    @Override
    public void onPlayManagerDecodeFinish(int i, String url) {
        MDLog.d(TAG, "onPlayManagerDecodeFinish: " + i + ", url:" + url);
    }

    /**
     * Not declared by the interface either; the status argument i is not written to the log.
     */
    public void onSurroundMusicStopped(int i) {
        MDLog.d(TAG, "onSurroundMusicStoped");

    }

    @Override
    public void onPushChangeStreamUrl(String streamUrl) {
        MDLog.d(TAG, "onPushChangeStreamUrl: " + streamUrl);

    }

    @Override
    public void onHeadsetChanged(boolean isWiredOn, int streamType) {
        MDLog.d(TAG, "onPlayerManagerHeadsetChanaged, isWiredOn:" + isWiredOn + ", streamType:" + streamType);
    }


    @Override
    public void onPlayManagerPlayExit() {
        MDLog.d(TAG, "onPlayManagerPlayExit: ");

    }

    @Override
    public void onPlayManagerRemoved(int i) {
        MDLog.d(TAG, "onPlayManagerRemoved: " + i);

    }

    @Override
    public void onPlayManagerPlayStart() {
        MDLog.d(TAG, "onPlayManagerPlayStart: ");

    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeWeight[] audioVolumeWeights, int channelCount) {
        // Only channelCount is logged, and the weights array is never read, so a null or empty
        // array causes no error here.
        MDLog.d(TAG, "onAudioVolumeIndication: " + channelCount);

    }

    @Override
    public void onConnectionLost() {
        MDLog.e(TAG, "onConnectionLost: " );

    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        MDLog.d(TAG, "onTokenPrivilegeWillExpire:" + token);

    }

    @Override
    public void onPlayManagerAddSuccess(int i, String url) {
        MDLog.d(TAG, "onPlayManagerAddSucess: " + i + ", url:" + url);

    }

    @Override
    public void onRequestChannelKey() {
        MDLog.d(TAG, "onRequestChannelKey");

    }

    @Override
    public void onPlayManagerDecodeError(int i, String url, int errorCode, String tip) {

        MDLog.d(TAG, "onPlayManagerDecodeError: " + i + ", url:" + url + ", desc:" + tip);

    }

    @Override
    public void onPushLevelChange(int videoPushLevel, int audioPushLevel) {
        // Both levels are written space-separated on one line, video level first.
        MDLog.d(TAG, "onPushLevelChange: " + videoPushLevel +" " + audioPushLevel);

    }

    @Override
    public void onEngineError2(MMLiveRoomParams.MMLivePushType pushType, int what, int extra) {
        // Error level; the line is labelled onEngineError and includes the push type, what and
        // extra.
        MDLog.e(TAG, "onEngineError: rtcType:" + pushType.toString() + ",what:" +what + ",extra:" + extra);
    }

    @Override
    public void onMusicPlayError(int errorCode) {
        MDLog.d(TAG, "onMusicPlayError: " + errorCode);

    }

    @Override
    public void onUserMuteVideo(long uid, boolean muted) {
        // Remote video mute changes are logged at error level, matching onUserMuteAudio.
        MDLog.e(TAG, "onUserMuteVideo: uid:" +uid + ", muted:" + muted);
    }

    /**
     * The error code is not logged, only that the download failed.
     */
    @Override
    public void onCVDownloadFailed(int errorCode) {
        MDLog.e(TAG, "onCVDownloadFailed: ");

    }

    /**
     * Host and member join/leave events are logged at verbose level without their pushType.
     */
    @Override
    public void onHostLeaveChannel(long uid, int reason, MMLiveRoomParams.MMLivePushType pushType) {
        MDLog.v(TAG, "onHostLeaveChannel: " + "reason:" + reason +"， uid："+uid);
    }

    @Override
    public void onHostJoinChannel(String channel, long elapse, MMLiveRoomParams.MMLivePushType pushType) {
        MDLog.v(TAG, "onHostJoinChannel: " + "channel:" + channel +"， uid："+elapse);
    }

    @Override
    public void onMemberJoinChannel(String cId, long uid, MMLiveRoomParams.MMLivePushType pushType) {
        MDLog.v(TAG, "onMemberJoinChannel: " + "channel:" + cId +"， uid："+uid);
    }

    public void onEngineReady(int pushtype) {

    }

    public void onEngineIdle(int i) {

    }

    public void onVideoSizeUpdate(int width, int height) {

    }

    public void onVideoSourceReady(RtcVideoSourceType rtcVideoSourceType, int ssrc, int videoType) {

    }

    public void onVideoFrameStatus(int i, int i1, int i2) {

    }

    /**
     * Remote frame buffers are dropped unread, so the ByteBuffer position is left unchanged.
     */
    public void onRemoteVideoFrame(String uuid, int ssrcId, int videoTag, int payloadType, int index, int bufId, ByteBuffer buffer, long pts, int width) {

    }

    public void onRemoteAudioFrame(String uuid, int ssdrId, int sampleRate, int channel, int bytePerSample, int sampleLen, int bytePerSec, ByteBuffer buffer, long pts, int profile) {

    }

    public void onChannelMessage(String cid, String uid) {

    }

    public void onRawAudioData(byte[] data, int sampleRate, int channelcount) {

    }

    /**
     * This is the interface's audio data callback; onRawAudioData above, with the same parameters,
     * exists only on this class.
     */
    @Override
    public void onAudioData(byte[] data, int sampleRate, int channelcount) {

    }

    public void onVideoRender(int w, int h, int interval, int fps) {

    }

    /**
     * Engine status codes are accepted and ignored.
     */
    @Override
    public void onStatusCode(int statusCode) {

    }

    public void onDataChannelMessage(int i, int i1, byte[] bytes) {

    }

    public void onVideoEncodeStats(int i, int i1, int i2, int i3, int i4) {

    }

    public void onVolumeChanged(int i) {

    }

    public void onTextureVideoFrame(long ts, TextureView tv, int width, int height) {

    }

    public void onVideoSourceStatus(RtcVideoSourceType rtcVideoSourceType, int keyFrameIndex, int totalFrameIndex, int SSRC, int encodeErrorCode) {

    }

    /**
     * MediaInfo updates from the player are ignored.
     */
    @Override
    public void onPlayerInfo(MediaInfo info) {

    }

    /**
     * Music status is ignored, while music completion and errors above are logged.
     */
    @Override
    public void onMusicPlayStatus(int status) {

    }
}
