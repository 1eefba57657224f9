/*
 * Receives media-engine callbacks for the owning page and turns them into changes on that page and
 * calls on its room callback. Most handlers first check that the room params hold a valid channel
 * and that the callback is non-null, and return early otherwise. A successful join applies the
 * role, camera and video-mute changes queued while joining. Token expiry schedules a renewal task
 * on a background thread, and preview frames go to a face-detection handler. The listener's only
 * state of its own is the latest volume map.
 */
package com.talvetra.baseroom.media;

import android.view.SurfaceView;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mediacore.audio.AudioVolumeWeight;
import com.talvetra.mmutil.task.ThreadUtils;
import com.talvetra.momomediaext.listener.MediaStreamerListener;
import com.talvetra.momomediaext.utils.MMLiveRoomParams;

import java.util.HashMap;
import java.util.Map;

public class RoomMediaEventListener extends MediaStreamerListener
{
    /**
     * Page whose fields (roomParams, roomCallback, pendingState, engine, surfaceViewMap) these
     * handlers read and write; RoomMediaTask also reaches the page through this field.
     */
    final BaseBeautyPage outer;
    /**
     * Uid-to-volume map, both stored as strings; it is rebuilt on each non-empty volume report,
     * and the same instance is handed to the callback each time.
     */
    private Map<String, String> volumeByUid;

    RoomMediaEventListener(BaseBeautyPage outer) {
        this.outer = outer;
        this.volumeByUid = new HashMap();
    }

    @Override
    public void onTokenExpired() {
        super.onTokenExpired();
        // Renewal runs off the callback thread through ThreadUtils with type 2; the task reads the
        // token from the page and passes it to renewToken.
        ThreadUtils.execute(2, new RoomMediaTask(this));
    }

    @Override
    public void onStateChanged(final int state) {
    }

    @Override
    public void onJoinChannelSuccess(final String channel, final long uid, final MMLiveRoomParams.MMLivePushType mmLivePushType) {
        super.onJoinChannelSuccess(channel, uid, mmLivePushType);
        MDLog.d("RoomMediaService", String.format("onJoinChannelSuccess channel:%1$s,uid:%2$d", new Object[] { channel, uid }));
        if (!outer.roomParams.isValidChannel()) {
            return;
        }

        outer.pendingState.setState(2);

        // Apply role, camera and video changes that arrived while joining
        final int role = outer.pendingState.getPendingRole();
        // A pending value of 0 means nothing was queued; any other role is applied now that the
        // channel is joined.
        if (role != 0) {
            MDLog.e("RoomMediaService", "在加入房间过程中 有角色变动的消息存在 需要在加入房间成功后重新设置 role = " + role);
            RoomMediaEventListener.this.outer.switchRole(role);
        }

        final int cameraState = outer.pendingState.getPendingCameraState();
        // Camera codes: 0 means none queued, 2 enables the camera, and any other nonzero value
        // disables it, e.g. 1 gives setCameraEnabled(false).
        if (cameraState != 0) {
            RoomMediaEventListener.this.outer.setCameraEnabled(cameraState == 2);
        }


        final int muteState = outer.pendingState.getPendingVideoMuteState();
        // Same coding for video: 2 mutes, any other nonzero value unmutes, and 0 leaves it alone.
        if (muteState != 0) {
            RoomMediaEventListener.this.outer.setVideoMuted(muteState == 2);
        }

        // The joined user is added with flag true only while streaming is enabled; the long uid is
        // narrowed to int by the cast.
        if (outer.isStreamEnabled()) {
            if (outer.roomCallback != null) {
                outer.roomCallback.addOrUpdateUser(channel, (int) uid, true);
                outer.roomCallback.markUserKicked((int) uid);
            }
        }
    }

    @Override
    public void onRejoinChannelSuccess(final String channel, final long uid, final MMLiveRoomParams.MMLivePushType mmLivePushType) {
        super.onRejoinChannelSuccess(channel, uid, mmLivePushType);
        MDLog.d("RoomMediaService", String.format("onJoinChannelSuccess channel:%1$s,uid:%2$d", new Object[] { channel, uid }) + Thread.currentThread().getName());
        if (!outer.roomParams.isValidChannel()) {
            return;
        }

        // A rejoin only adds the user again; pending role, camera and mute changes are not
        // replayed here.
        if (outer.roomCallback != null) {
            outer.roomCallback.addUser(channel, (int) uid);
        }
    }

    @Override
    public void onUserOffline(final long uid, final int reason, final MMLiveRoomParams.MMLivePushType mmLivePushType) {
        super.onUserOffline(uid, reason, mmLivePushType);
        if (outer.roomCallback != null) {
            // Offline and left events both end in removeUser for the same uid.
            outer.roomCallback.removeUser((int) uid);
        }
    }

    @Override
    public void onUserLeft(final long uid, final int reason, final MMLiveRoomParams.MMLivePushType mmLivePushType) {
        super.onUserLeft(uid, reason, mmLivePushType);
        if (outer.roomCallback != null) {
            outer.roomCallback.removeUser((int) uid);
        }
    }

    @Override
    public void onJoinChannelFail(final String channel, final long uid) {
        MDLog.d("RoomMediaService", String.format("onJoinChannelfail channel:%1$s,uid:%2$d", new Object[] { channel, uid }));
        if (outer.roomCallback != null) {
            // A failed join is reported as action 0, with no retry from this listener.
            outer.roomCallback.sendAction(0);
        }
    }

    @Override
    public void onConnectionLost() {
        MDLog.i("RoomMediaService", "onConnectionLost");
    }

    @Override
    public void onUserMuteVideo(final long uid, final boolean muted) {
        super.onUserMuteVideo(uid, muted);
        MDLog.d("RoomMediaService", String.format("onUserMuteVideo uid:%1$s,muted:%2$b", new Object[] { uid, muted }));
        if (!outer.roomParams.isValidChannel()) {
            return;
        }

        // The local user's own video-mute events are ignored; only remote users go to
        // checkUserFlag.
        if (uid == outer.roomParams.getSelfUid()) {
            return;
        }

        if (outer.roomCallback == null) {
            return;
        }

        outer.roomCallback.checkUserFlag((int) uid, muted);
    }

    @Override
    public void onNetworkQuality(final int uid, final int txQuality, final int rxQuality) {
        // Logs only when either direction reports 0 or a value above 3; e.g. tx 2 and rx 4 is
        // logged, tx 1 and rx 3 is not. The callback still receives every report.
        if (txQuality > 3 || rxQuality > 3 || txQuality == 0 || rxQuality == 0) {
            MDLog.i("---------->", " uid " + uid + " txQuality " + txQuality + " rxQuality " + rxQuality);
        }
        if (outer.roomCallback == null) {
            return;
        }

        outer.roomCallback.onNetworkStatus(uid, txQuality, rxQuality);
    }

    @Override
    public void onAudioVolumeIndication(final AudioVolumeWeight[] speakers, final int n) {
        // A null or empty array leaves the previous map and callback state untouched.
        if (speakers == null) {
            return;
        }
        if (speakers.length <= 0) {
            return;
        }
        // Clearing first drops uids that are missing from this report.
        this.volumeByUid.clear();
        for (int length = speakers.length, i = 0; i < length; ++i) {
            final AudioVolumeWeight audioVolumeWeight = speakers[i];
            this.volumeByUid.put(String.valueOf(audioVolumeWeight.uid), String.valueOf(audioVolumeWeight.volume));
            // The callback is invoked once per speaker, each time with the same map instance as
            // filled so far, so the last call carries every speaker.
            if (outer.roomCallback != null) {
                outer.roomCallback.sendObject(8, this.volumeByUid);
            }
        }
    }

    @Override
    public void onUserMuteAudio(final long uid, final boolean muted) {
        MDLog.d("RoomMediaService", String.format("onUserMuteAudio uid:%1$s,muted:%2$b", new Object[] { uid, muted }));
        if (!outer.roomParams.isValidChannel()) {
            return;
        }

        if (outer.roomCallback == null) {
            return;
        }

        outer.roomCallback.updateUserFlag((int) uid, muted);
        // After the flag is updated, the user is marked disabled whether muted is true or false.
        outer.roomCallback.setUserEnabled((int) uid, false);
    }

    @Override
    public void onEngineError(MMLiveRoomParams.MMLivePushType mmLivePushType, int what, int extra) {
        super.onEngineError(mmLivePushType, what, extra);
        // Code 16640 sets the static cameraError flag on BaseBeautyPage before the error is passed
        // on.
        if (what == 16640) {
            BaseBeautyPage.cameraError.set(true);
            MDLog.e("RoomMediaService", "mediaStreamer onError!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        }

        String content = "onEngineError";
        // The error text names the channel uid and room id when channelInfo is present, and is
        // plain "onEngineError" otherwise.
        if (outer.channelInfo != null) {
            content = "onEngineError(uidInChanel=" + outer.channelInfo.uid + ",roomId=" + outer.channelInfo.roomId + ")";
        }

        RoomMediaEventListener.this.outer.handleEngineError(what, extra, content);
    }

    @Override
    public void onVideoChannelRemoved(final long uid, final int n2) {
        MDLog.i("TAG", uid + ":remove");
    }

    @Override
    public void onRemoteVideoDecoded(long uid, int width, int height) {
        super.onRemoteVideoDecoded(uid, width, height);
        if (!outer.roomParams.isValidChannel()) {
            return;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        // Frames never reach super when detection is off or there is no detector; otherwise each
        // frame is wrapped with its size and posted as message 39 to faceDetectHandler, if one is
        // set.
        if (!RoomMediaEventListener.this.outer.faceDetectEnabled || RoomMediaEventListener.this.outer.faceDetector == null) {
            return;
        }

        super.onPreviewFrame(data, width, height);
        if (RoomMediaEventListener.this.outer.faceDetectHandler != null) {
            RoomMediaEventListener.this.outer.faceDetectHandler.obtainMessage(39, new FaceDetectBean(data, width, height)).sendToTarget();
        }

    }

    @Override
    public void onVideoChannelAdded(final long uid, final SurfaceView surfaceView, final int width, final int height) {
        if (!outer.roomParams.isValidChannel()) {
            MDLog.e("RoomMediaService", "onVideoChannelAdded but validChannel = false!!");
            return;
        }

        MDLog.i("RoomMediaService", "onVideoChannelAdded::: " + uid);

        // The surface is stored by uid, including the local uid; a second add for the same uid
        // replaces the earlier view.
        RoomMediaEventListener.this.outer.surfaceViewMap.put(uid, surfaceView);

        if (uid != RoomMediaEventListener.this.outer.roomParams.getSelfUid()) {
            // For remote users outside room mode 1, onRemoteVideoDecoded is called right away with
            // a 0x0 size.
            if (RoomMediaEventListener.this.outer.roomParams.getRoomMode() != 1) {
                onRemoteVideoDecoded(uid, 0, 0);
            }
        }

        if (RoomMediaEventListener.this.outer.roomCallback != null) {
            RoomMediaEventListener.this.outer.roomCallback.markUserKicked((int) uid);
        }

        if (RoomMediaEventListener.this.outer.roomCallback != null) {
            // Notifies the callback with message 3, the uid and 0.
            RoomMediaEventListener.this.outer.roomCallback.sendWithUid(3, (int) uid, 0);
        }
    }

}
