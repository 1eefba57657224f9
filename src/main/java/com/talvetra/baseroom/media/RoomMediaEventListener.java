package com.talvetra.baseroom.media;

import android.view.SurfaceView;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mediacore.audio.AudioVolumeWeight;
import com.talvetra.mmutil.task.ThreadUtils;
import com.talvetra.momomediaext.listener.MediaStreamerListener;
import com.talvetra.momomediaext.utils.MMLiveRoomParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards streamer callbacks to the owning page. Most handlers drop the event once the room
 * params report an invalid channel. Every forward is skipped while roomCallback is null.
 */
public class RoomMediaEventListener extends MediaStreamerListener
{
    final BaseBeautyPage outer;
    private Map<String, String> volumeByUid;

    RoomMediaEventListener(BaseBeautyPage outer) {
        this.outer = outer;
        this.volumeByUid = new HashMap();
    }

    @Override
    public void onTokenExpired() {
        super.onTokenExpired();
        // Token renewal runs on a background thread through RoomMediaTask, which reads the current
        // token from the room params when it runs.
        ThreadUtils.execute(2, new RoomMediaTask(this));
    }

    @Override
    public void onStateChanged(final int n) {
    }

    @Override
    public void onJoinChannelSuccess(final String s, final long n, final MMLiveRoomParams.MMLivePushType mmLivePushType) {
        super.onJoinChannelSuccess(s, n, mmLivePushType);
        MDLog.d("RoomMediaService", String.format("onJoinChannelSuccess channel:%1$s,uid:%2$d", new Object[] { s, n }));
        // A join that completes after the channel stopped being valid changes no state.
        if (!outer.roomParams.isValidChannel()) {
            return;
        }

        // The join is marked done before the changes that were queued during the join are replayed
        // below.
        outer.pendingState.setState(2);

        // Apply role, camera and video changes that arrived while joining
        final int role = outer.pendingState.getPendingRole();
        // A pending value of 0 means nothing was queued.
        if (role != 0) {
            MDLog.e("RoomMediaService", "在加入房间过程中 有角色变动的消息存在 需要在加入房间成功后重新设置 role = " + role);
            RoomMediaEventListener.this.outer.switchRole(role);
        }

        final int cameraState = outer.pendingState.getPendingCameraState();
        // A pending camera state of 2 enables the camera. Any other nonzero value disables it.
        if (cameraState != 0) {
            RoomMediaEventListener.this.outer.setCameraEnabled(cameraState == 2);
        }


        final int muteState = outer.pendingState.getPendingVideoMuteState();
        if (muteState != 0) {
            // A pending mute state of 2 mutes video. Any other nonzero value unmutes it.
            RoomMediaEventListener.this.outer.setVideoMuted(muteState == 2);
        }

        if (outer.isStreamEnabled()) {
            if (outer.roomCallback != null) {
                // The long uid is narrowed with an int cast, so values outside the int range wrap.
                outer.roomCallback.addOrUpdateUser(s, (int) n, true);
                outer.roomCallback.markUserKicked((int) n);
            }
        }
    }

    @Override
    public void onRejoinChannelSuccess(final String s, final long n, final MMLiveRoomParams.MMLivePushType mmLivePushType) {
        super.onRejoinChannelSuccess(s, n, mmLivePushType);
        MDLog.d("RoomMediaService", String.format("onJoinChannelSuccess channel:%1$s,uid:%2$d", new Object[] { s, n }) + Thread.currentThread().getName());
        if (!outer.roomParams.isValidChannel()) {
            return;
        }

        if (outer.roomCallback != null) {
            outer.roomCallback.addUser(s, (int) n);
        }
    }

    @Override
    public void onUserOffline(final long n, final int n2, final MMLiveRoomParams.MMLivePushType mmLivePushType) {
        super.onUserOffline(n, n2, mmLivePushType);
        if (outer.roomCallback != null) {
            outer.roomCallback.removeUser((int) n);
        }
    }

    @Override
    public void onUserLeft(final long n, final int n2, final MMLiveRoomParams.MMLivePushType mmLivePushType) {
        super.onUserLeft(n, n2, mmLivePushType);
        if (outer.roomCallback != null) {
            outer.roomCallback.removeUser((int) n);
        }
    }

    @Override
    public void onJoinChannelFail(final String s, final long n) {
        MDLog.d("RoomMediaService", String.format("onJoinChannelfail channel:%1$s,uid:%2$d", new Object[] { s, n }));
        if (outer.roomCallback != null) {
            outer.roomCallback.sendAction(0);
        }
    }

    @Override
    public void onConnectionLost() {
        MDLog.i("RoomMediaService", "onConnectionLost");
    }

    @Override
    public void onUserMuteVideo(final long n, final boolean b) {
        super.onUserMuteVideo(n, b);
        MDLog.d("RoomMediaService", String.format("onUserMuteVideo uid:%1$s,muted:%2$b", new Object[] { n, b }));
        if (!outer.roomParams.isValidChannel()) {
            return;
        }

        // Mute events for the local user are not forwarded.
        if (n == outer.roomParams.getSelfUid()) {
            return;
        }

        if (outer.roomCallback == null) {
            return;
        }

        outer.roomCallback.checkUserFlag((int) n, b);
    }

    @Override
    public void onNetworkQuality(final int n, final int n2, final int n3) {
        // Logs only when a quality is 0 or above 3. For example, tx 4 with rx 2 is logged, and tx
        // 2 with rx 3 is not.
        if (n2 > 3 || n3 > 3 || n2 == 0 || n3 == 0) {
            MDLog.i("---------->", " uid " + n + " txQuality " + n2 + " rxQuality " + n3);
        }
        if (outer.roomCallback == null) {
            return;
        }

        outer.roomCallback.onNetworkStatus(n, n2, n3);
    }

    @Override
    public void onAudioVolumeIndication(final AudioVolumeWeight[] array, final int n) {
        // A null or empty report leaves the previous map contents in place.
        if (array == null) {
            return;
        }
        if (array.length <= 0) {
            return;
        }
        // Cleared on each report, so the map holds only this report's uids. Uids and volumes are
        // stored as strings.
        this.volumeByUid.clear();
        for (int length = array.length, i = 0; i < length; ++i) {
            final AudioVolumeWeight audioVolumeWeight = array[i];
            this.volumeByUid.put(String.valueOf(audioVolumeWeight.uid), String.valueOf(audioVolumeWeight.volume));
            if (outer.roomCallback != null) {
                outer.roomCallback.sendObject(8, this.volumeByUid);
            }
        }
    }

    @Override
    public void onUserMuteAudio(final long n, final boolean b) {
        MDLog.d("RoomMediaService", String.format("onUserMuteAudio uid:%1$s,muted:%2$b", new Object[] { n, b }));
        if (!outer.roomParams.isValidChannel()) {
            return;
        }

        if (outer.roomCallback == null) {
            return;
        }

        outer.roomCallback.updateUserFlag((int) n, b);
        // After the flag is updated, the user is marked disabled whether b is true or false.
        outer.roomCallback.setUserEnabled((int) n, false);
    }

    @Override
    public void onEngineError(MMLiveRoomParams.MMLivePushType mmLivePushType, int n, int n2) {
        super.onEngineError(mmLivePushType, n, n2);
        // Only code 16640 sets the shared static cameraError flag. Every error still reaches
        // handleEngineError.
        if (n == 16640) {
            BaseBeautyPage.cameraError.set(true);
            MDLog.e("RoomMediaService", "mediaStreamer onError!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        }

        String content = "onEngineError";
        // The room id and uid are added to the message only when channelInfo is set.
        if (outer.channelInfo != null) {
            content = "onEngineError(uidInChanel=" + outer.channelInfo.uid + ",roomId=" + outer.channelInfo.roomId + ")";
        }

        RoomMediaEventListener.this.outer.handleEngineError(n, n2, content);
    }

    @Override
    public void onVideoChannelRemoved(final long n, final int n2) {
        MDLog.i("TAG", n + ":remove");
    }

    @Override
    public void onRemoteVideoDecoded(long n, int n2, int n3) {
        super.onRemoteVideoDecoded(n, n2, n3);
        if (!outer.roomParams.isValidChannel()) {
            return;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        // Frames are dropped before super when detection is off or there is no detector. Accepted
        // frames are posted to the handler as message 39.
        if (!RoomMediaEventListener.this.outer.faceDetectEnabled || RoomMediaEventListener.this.outer.faceDetector == null) {
            return;
        }

        super.onPreviewFrame(data, width, height);
        if (RoomMediaEventListener.this.outer.faceDetectHandler != null) {
            RoomMediaEventListener.this.outer.faceDetectHandler.obtainMessage(39, new FaceDetectBean(data, width, height)).sendToTarget();
        }

    }

    @Override
    public void onVideoChannelAdded(final long n, final SurfaceView surfaceView, final int n2, final int n3) {
        if (!outer.roomParams.isValidChannel()) {
            MDLog.e("RoomMediaService", "onVideoChannelAdded but validChannel = false!!");
            return;
        }

        MDLog.i("RoomMediaService", "onVideoChannelAdded::: " + n);

        // The surface is stored for every uid, including the local one.
        RoomMediaEventListener.this.outer.surfaceViewMap.put(n, surfaceView);

        if (n != RoomMediaEventListener.this.outer.roomParams.getSelfUid()) {
            // Remote uids in any room mode other than 1 are treated as decoded right away, with a
            // size of 0x0.
            if (RoomMediaEventListener.this.outer.roomParams.getRoomMode() != 1) {
                onRemoteVideoDecoded(n, 0, 0);
            }
        }

        if (RoomMediaEventListener.this.outer.roomCallback != null) {
            RoomMediaEventListener.this.outer.roomCallback.markUserKicked((int) n);
        }

        if (RoomMediaEventListener.this.outer.roomCallback != null) {
            RoomMediaEventListener.this.outer.roomCallback.sendWithUid(3, (int) n, 0);
        }
    }

}
