/*
 * Extends BaseEngine with capture-side and real-time communication controls: camera and preview,
 * beauty and filter settings, audio mixing and effects, screen capture, channel and stream
 * options, and registration of many listener types. getRtcEngine returns an Agora RtcEngine, so
 * callers can reach that library directly alongside this interface. Frames and state come back
 * through the nested VideoCallback and StreamCallback interfaces, which callers implement and pass
 * to setVideoCallback and setStateListener. As with the base contract, no call order is enforced
 * by the interface itself.
 */
package com.dorviria.pub.engine;

import android.view.SurfaceView;

import com.core.glcore.filter.GlFilter;
import com.talvetra.mediacore.listener.CaptureListener;
import com.talvetra.mediacore.listener.EncodeListener;
import com.talvetra.mediacore.listener.ErrorListener;
import com.talvetra.mediacore.listener.FrameListener;
import com.talvetra.mediacore.listener.MakeupsAdapter;
import com.talvetra.mediacore.listener.MakeupsMoreAdapter;
import com.talvetra.mediacore.listener.PcmObserver;
import com.talvetra.mediacore.listener.RecordListener;
import com.talvetra.mediacore.listener.SourceListener;
import com.talvetra.mediacore.listener.StatsListener;
import com.talvetra.mediacore.listener.VideoFrameListener;
import com.dorviria.piplineext.BaseBeautyPage;
import com.dorviria.piplineext.NetworkListener;
import com.dorviria.piplineext.RenderListener;
import com.dorviria.piplineext.SurfaceCallback;
import com.dorviria.piplineext.VideoObserver;
import com.dorviria.piplineext.callback;
import com.dorviria.piplineext.codec.CodecCallback;
import com.dorviria.pub.bean.ChannelMediaOption;
import com.dorviria.pub.bean.PushWatchInfo;
import com.dorviria.pub.bean.ScreenCaptureInfo;
import com.dorviria.pub.wrapper.SessionWrapper;

import io.agora.rtc2.RtcEngine;

public interface MediaEngine extends BaseEngine {

    void setPreview(boolean preview);

    /**
     * Remote stream methods mix id types: updateRemoteStream and setRemoteRenderEnabled take a
     * long, while setUserMute, setRemoteMute and getAudioLevel take an int, and setStreamId takes
     * both.
     */
    void updateRemoteStream(long uid, String url, boolean enable);

    void setVideoMirror(boolean isMirror, boolean isEncoder);

    void setFlashOn(boolean isOn);

    void setMakeupsMoreAdapter(MakeupsMoreAdapter adapter);

    void setChannelName(String channel);

    void setStreamId(long id, int uid);

    void setHardwareEncode(boolean enable);

    void setDumpPath(boolean enable, String path);

    double getMixVolume(int volume);

    /**
     * Returning the Agora engine type ties every implementer and caller of this interface to the
     * io.agora.rtc2 library.
     */
    RtcEngine getRtcEngine();

    int getVideoCodec();

    int getAudioLevel(int uid);

    void setAudioEnabled(boolean enable);

    void setUserMute(int uid, boolean isMute);

    /**
     * Seven positional parameters include three doubles and two booleans, so argument order must
     * match this declaration exactly; the boolean result reports the outcome to the caller.
     */
    boolean startAudioMix(int loopCount, String path, int seekPos, double seekDuration, double audioSetMixVolume, boolean audioSeeking, double volume);

    int configureAudio(boolean exposureLocked, boolean whiteBalanceLocked);

    void setVideoObserver(VideoObserver videoObserver);

    void setStateListener(StreamCallback streamCallback);

    void playAudio(String path, boolean loopback, boolean replace, int cycle);

    void reset();

    void setMakeupsAdapter(MakeupsAdapter adapter);

    void setLoopback(boolean enable);

    void setServerUrl(String url);

    void setEncryptionKey(String key);

    void setBeautyEnabled(boolean enable);

    void setSyncTime(long value, long syncTime);

    void setHighLevelParam(String config);

    int getNetType();

    int setScreenShare(boolean isScreenShare);

    void setPcmObserver(PcmObserver pcmObserver);

    void setPipelineHandler(callback pipelineHandler);

    void setEncodeListener(EncodeListener encodeListener);

    int selectVideoProfile(int value);

    void setAudioMute(boolean isMute);

    void setRemoteMute(boolean isMute, int id);

    void setVideoEnabled(boolean enable);

    int applyFilter(int vol);

    void setRemoteRenderEnabled(long id, boolean enable);

    void setVideoSize(int width, int height);

    void setRotation(int rotation);

    int lockZoom(boolean isLock);

    void setBeautyPage(BaseBeautyPage beautyPage);

    void setSpeakerphone(boolean enable);

    void setSurfaceCallback(SurfaceCallback surfaceCallback);

    /**
     * The stream id is an int here although setStreamId and setStreamVolume use a long id.
     */
    int sendStreamMessage(int streamId, byte[] data);

    void setTimeRange(long start, long end);

    /**
     * Re-declared from BaseEngine with the same PushWatchInfo return type, which keeps it in this
     * interface's own listing.
     */
    @Override
    PushWatchInfo getWatchInfo();

    void setDeviceId(String id);

    void setAudioOnly(boolean isAudioOnly);

    void setStatsListener(StatsListener statsListener);

    void setErrorListener(ErrorListener errorListener);

    int setFilterLevel(int vol);

    void setRecordAudio(boolean recordAudio);

    void setCaptureListener(CaptureListener captureListener);

    int setEncodeBitrate(int encodedBitrate);

    void destroy();

    void setMaxFps(int maxFps);

    void setRenderListener(RenderListener renderListener);

    void startPreview();

    /**
     * Channel options are passed as one ChannelMediaOption bean rather than separate setters, and
     * an int status is returned.
     */
    int updateChannelMediaOption(ChannelMediaOption option);

    double getEffectsVolume();

    void setEchoCancel(boolean isEchoCancel);

    void setFrameListener(FrameListener frameListener);

    int adjustRecordingVolume(int volume);

    /**
     * startScreenCapture and updateScreenCapture both take a full ScreenCaptureInfo;
     * setScreenShare and setScreenCaptureFPS are separate switches.
     */
    int startScreenCapture(ScreenCaptureInfo captureInfo);

    void setNetworkListener(NetworkListener networkListener);

    int updateScreenCapture(ScreenCaptureInfo captureInfo);

    void setAutoFocus(boolean isAutoFocus);

    void setScreenOrientation(boolean isScreenOrientation);

    void setQuality(int quality);

    int adjustPlaybackVolume(int volume);

    void setBackgroundMode(boolean enable);

    void setMetadata(String metadata);

    void setRecordListener(RecordListener recordListener);

    void setVideoRegion(int left, int top, int width, int height);

    void setStartTime(long startTime);

    void setStreamVolume(long id, float volume);

    void setSourceListener(SourceListener sourceListener);

    void pauseAllEffects();

    void pauseEffect(int id);

    void setEffectParam(int effect, double effectParam);

    void setOutputPath(String outputPath);

    void resumeAllEffects();

    void resumeEffect(int id);

    void setResolution(int min, int max);

    void setBeautyLevel(int level);

    int selectAudioTrack(int index);

    void setEffectsVolume(double volume);

    void stopAllEffects();

    void stopEffect(int id);

    void setVideoFrameListener(VideoFrameListener frameListener);

    /**
     * Takes the nested VideoCallback declared at the end of this interface.
     */
    void setVideoCallback(VideoCallback videoCallback);

    void setReverb(boolean isReverb);

    void setCodecCallback(CodecCallback codecCallback);

    int mixStream(int sampleRate, int audioSamples, int samplesPerChannel);

    void setAutoGain(boolean isAutoGain);

    void setScreenCaptureFPS(int fps);

    void setGlFilter(GlFilter glFilter);

    int setVideoEncoderConfig(int width, int height, int frameRate);

    void stopPreview();

    void setZoom(int zoom);

    /**
     * Nested interfaces in an interface are implicitly public and static, so callers refer to them
     * as MediaEngine.VideoCallback and implement them without an engine instance.
     */
    interface VideoCallback {
        void onVideoSize(int width, int height);

        /**
         * Render events carry an int uid and the Android SurfaceView together with its size.
         */
        void onRender(int uid, SurfaceView surfaceView, int width, int height);

        void onStatus(int uid, int status);

        void onState(int state);
    }

    /**
     * Registered through setStateListener; per-frame events here use a long id, and video frames
     * arrive wrapped in a SessionWrapper with their dimensions.
     */
    interface StreamCallback {
        void onAudioFrame(long id, int size);

        void onVideoFrame(long id, SessionWrapper session, int width, int height);
    }
}
