/*
 * Collects callback and provider contracts as nested interfaces of one holder class, which has no
 * fields or methods of its own. Every nested interface declares only abstract methods. Callers
 * implement them to receive raw frame bytes, status codes, progress values, texture frames with
 * their sizes, camera or preview setup, recording state and playback events. Three of them return
 * a value: a filter answers a boolean for a status, a frame processor turns raw bytes into a
 * Frame, and a render provider hands out a renderer.
 */
package com.talvetra.moment.callback;

import android.graphics.Bitmap;
import android.hardware.Camera;

import com.core.glcore.config.MediaConfig;
import com.core.glcore.cv.Frame;
import com.talvetra.moment.texture.TextureFrame;
import com.dorviria.xeengine.lightningrender.ILightningRender;
import com.welnotec.bodylandmark.BodyLandmarkPostInfo;

public class Listeners {

    public interface DataListener {
        void onData(byte[] data);
        void onStatus(int status);
    }

    public interface FilterListener {
        /**
         * Answers whether a given status code is accepted; the rule lives entirely in the
         * implementation.
         */
        boolean accept(int status);
    }

    public interface FrameProcessor {
        /**
         * Turns a raw frame byte array into a Frame; how the bytes are laid out is up to the
         * implementer.
         */
        Frame process(byte[] frameData);
    }

    public interface CompletionListener {
        void onComplete();
    }

    public interface StatusListener {
        void onStatus(int status, int event, String param);
    }

    public interface CodeCallback {
        void onResult(int code, Exception exception);
    }

    public interface ResultListener {
        void onResult(int status, String param);
    }

    public interface StartListener {
        void onStart();
    }

    public interface ReadyListener {
        void onReady();
    }

    public interface EnableListener {
        void onEnable(boolean enabled);
    }

    public interface ToggleListener {
        void onToggle(boolean enabled);
    }

    public interface LifecycleListener {
        void onStart();
        void onStop();
    }

    public interface ProgressCallback {
        void onStart();
        void onProgress(float value);
        void onFailure(int code, Exception exception);
    }

    public interface ProgressListener {
        void onProgress(int progress, String tag, String param);
        void onError(int errorCode, String param);
    }

    public interface RenderProvider {
        ILightningRender getRenderer();
    }

    public interface LandmarkListener {
        void onLandmarkDetected(BodyLandmarkPostInfo info);
    }

    public interface SizeListener {
        void onSizeChanged(int width, int height);
    }

    public interface FrameListener {
        void onFrame(TextureFrame frame, int width, int height);
    }

    public interface TrackListener {
        /**
         * Same signature as FrameListener and PointListener but a distinct type, so an
         * implementation of one cannot be passed where another is expected.
         */
        void onTrack(TextureFrame frame, int width, int height);
    }

    public interface PointListener {
        void onPoint(TextureFrame frame, int width, int height);
    }

    public interface ValueListener {
        void onValue(float value);
        void onStart();
    }

    public interface NameListener {
        void onName(String name, int index);
    }

    public interface RecordListener {
        void onStop();
        void onStateChanged(int state);
        void onSessionReady(RecordSession session);
    }

    public interface ConfigListener {
        void onConfig(MediaConfig config);
    }

    public interface TaskCallback {
        void execute();
    }

    public interface PlaybackListener {
        void onEnd();
        void onStart();
        void onSpeed(float speed);
        void onTime(long time);
    }

    public interface BitmapCallback {
        void onResult(Bitmap bitmap, Exception exception);
    }

    public interface ConfigValueListener {
        void onIndex(int index);
        void onValue(String value);
        void onStart();
    }

    public interface FirstFrameListener {
        void onFirstFrameRendered();
    }

    public interface CameraListener {
        /**
         * The method name starts with a capital letter, so an override must use exactly that
         * spelling.
         */
        void OnCameraSet(Camera camera);
    }

    public interface PreviewSizeListener {
        void onPreviewSizeSet(int width, int height);
    }

    public interface ItemListener {
        void onItem(TextureFrame frame);
    }
}
