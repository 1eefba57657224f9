/*
 * Defines the controls of a camera and video engine as an abstract class. Thirteen methods are
 * abstract, and every other method is a no-op or returns a fixed default: false, 0, null, or -1
 * for getSessionId. A subclass overrides only what it supports, so calling a method it leaves
 * alone does nothing and reports the default instead of failing. Callers cannot tell an
 * unsupported feature from a real false or zero result.
 */
package com.talvetra.moment;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;

import com.core.glcore.camera.CameraApi;
import com.core.glcore.camera.FrameCallback;
import com.core.glcore.config.CameraSetting;
import com.core.glcore.config.FrameSize;
import com.talvetra.moment.callback.DimensionListener;
import com.talvetra.moment.callback.Listeners;
import com.talvetra.moment.model.VideoFragment;
import com.talvetra.moment.texture.TextureEvents;

import java.util.List;

import project.android.imageprocessing.filter.ImageFilter;

public abstract class MomentEngine {
	
	/**
	 * Abstract, so every concrete engine must supply it, along with the other abstract setters and
	 * getters below.
	 */
	public abstract void startPreview();

    public void setSurfaceHolder(Object holder) {
    }

    /**
     * Returns false for any arguments, so callers see a failed snapshot unless a subclass
     * implements it.
     */
    public boolean saveSnapshot(boolean enabled, String path, String name, String extra) {
        return false;
    }

    public void setOnFaceListener(Listeners.ToggleListener listener) {
    }

    /**
     * Both index-based apply methods return false by default, whatever the index or setting.
     */
    public boolean applyEffect(int index, CameraSetting setting) {
        return false;
    }

    /**
     * The synchronized modifier locks only this no-op. An override is not synchronized unless it
     * declares so itself.
     */
    public synchronized void setHdrEnabled(boolean enabled) {
    }

    public boolean applyFilterAt(int index, CameraSetting setting) {
        return false;
    }

    public void setOnGestureListener(Listeners.StartListener listener){
    }

    public void setOnFilterListener(TextureEvents.FilterListener listener) {
    }

    /**
     * Returns null by default, so callers must check for null before using the fragment.
     */
    public VideoFragment getVideoFragment(Listeners.LifecycleListener listener) {
        return null;
    }

    public void setWatermarkPath(String path) {
    }

    public void setFilterPath(String path) {
    }

    public void setVideoPath(String path) {
    }

    public void setImageFilter(ImageFilter filter) {
    }

    public boolean isPaused() {
        return false;
    }

    public abstract void setMirrorVideo(boolean mirror);

    public void setAudioParams(int sampleRate, int channels, Listeners.ReadyListener listener) {
    }

    public void setOverlayFilter(ImageFilter filter) {
    }

    public void setUseHardDecode(boolean enabled) {
    }

    public void setExposure(float exposure) {
    }

    /**
     * Empty by default. Nothing in this class frees resources, so a subclass that holds any must
     * override this or releaseSelf.
     */
    public void release2() {
    }

    public void setOnScreenListener(Listeners.FrameProcessor listener) {
    }

    public void setOnPreviewCallback(CameraApi.StateCallback callback) {
    }

    public void setOnPreviewListener(Listeners.FrameListener listener) {
    }

    public void setOnSnapshotListener(Listeners.ProgressListener listener) {
    }

    public void setOnFrameListener(Listeners.SizeListener listener) {
    }

    public void setOnCompleteListener(Listeners.TaskCallback listener) {
    }

    public void setOnProgressListener(Listeners.RecordListener listener) {
    }

    public void setOnEnableListener(Listeners.EnableListener listener) {
    }

    public void setOnErrorListener(Listeners.LandmarkListener listener) {
    }

    public void setOnInfoListener(Listeners.CodeCallback listener) {
    }

    public void setOnStateListener(Listeners.LifecycleListener listener) {
    }

    public void setOnSegmentListener(Listeners.EnableListener listener) {
    }

    public void setOnBodyListener(Listeners.RenderProvider listener) {
    }

    /**
     * The state queries here (recording, ready, looping, playing, torch, mirrored, paused) all
     * return false until overridden.
     */
    public boolean isRecording() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isLooping() {
        return false;
    }

    public void setOnVideoListener(Listeners.DataListener listener) {
    }

    public void setPaused(boolean paused) {
    }

    /**
     * No range is checked for the mode at this level; its meaning is left to the subclass.
     */
    public abstract void setRenderMode(int renderMode) ;

    public void setAudioEnabled(boolean enabled) {
    }

    public boolean isTorchOn() {
        return false;
    }

    public void setReverseVideo(boolean reverse) {
    }

    public int getCameraId() {
        return 0;
    }

    public void setFocusArea(double centerX, double centerY, int w, int h, boolean need_torch){

    }

    public void setOnAudioListener(Listeners.FirstFrameListener listener) {
    }

    public void setCameraFacing(int facing) {
    }

    public void setAudioPath(String path) {
    }

    public void onResume() {
    }

    /**
     * Takes a boxed Boolean, so an override must handle null as well as true and false.
     */
    public void setRecording(Boolean recording) {
    }

    public void setSharpness(float sharpness) {
    }

    public void setLooping(boolean looping) {
    }

    public void setLowLight(boolean enabled) {
    }

    public void setAutoExposure(boolean enabled){

    }

    public abstract void setFlashMode(int mode);

    public void setMuted(boolean muted) {
    }

    public void setBeautyEnabled(boolean enable){

    }

    public boolean isPlaying() {
        return false;
    }

    /**
     * The only default of -1 in this class; the other int getters return 0.
     */
    public int getSessionId() {
        return (-1);
    }

    public void setAutoFocus(boolean enabled){

    }

    /**
     * Null until a subclass supplies a size, so callers must not dereference it unchecked.
     */
    public FrameSize getPreviewSize() {
        return null;
    }

    public void releaseSelf() {
    }

    public void setTouchFocus(double x, double y, int focusBoxWidth, int magnification) {

    }

    public void setOutputPath(String path) {
    }

    public void setOnCameraListener(DimensionListener listener) {
    }

    public void startEncoding(String path, boolean enabled, int width, int height, int frameRate, int bitrate, boolean hardware) {
    }

    public void setSaturation(float saturation) {
    }

    /**
     * The zoom getters default to 0 while getMaxZoom is abstract, so only the maximum is sure to
     * come from the subclass.
     */
    public int getMinZoomRatio() {
        return 0;
    }

    public void setEncoderType(int type) {
    }

    public int getZoomLevel() {
        return 0;
    }

    public abstract void setFaceReshapePoints(boolean enabled);

    public void setDebugEnabled(boolean enabled) {
    }

    public abstract void setStabilization(boolean enabled);

    public void attachContext(Context context) {
    }

    public void setNoiseReduction(boolean enabled) {

    }

    public void setOrientation(int orientation) {

    }

    public void focusAt(Rect touchRect, Camera.AutoFocusCallback callback) {
    }

    /**
     * Returns null by default even after setOutputPath, because the base setter stores nothing.
     */
    public String getOutputPath() {
        return null;
    }

    public void setMaxDuration(int maxDuration) {

    }

    public void setZoom(float zoom) {

    }

    public void setOnRecordListener(Listeners.ConfigListener listener) {
    }

    public int getBitrate() {
        return 0;
    }

    public void setContrast(float contrast) {

    }

    public abstract void setFlipX(boolean enabled);

    public boolean isMirrored() {
        return false;
    }

    public int getCurrentPosition() {
        return 0;
    }

    /**
     * The default ignores the listener, so a caller waiting on it is never notified unless a
     * subclass calls it.
     */
    public void setSize(int width, int height, Listeners.ReadyListener listener) {
    }

    public abstract void setPreviewMirror(boolean mirror);

    public int getFrameRate() {
        return 0;
    }

    public int getRotation() {
        return 0;
    }

    public void setBrightness(float brightness) {

    }

    public void setFilterList(List<String> filter) {

    }

    public void setResolution(int width, int height, int frameRate) {

    }

    public abstract void setMusicPath(String path);

    public void addMusicClip(String musicPath, String start, int duration) {
    }

    public int getDuration() {
        return 0;
    }

    public abstract void setSticker(String path);

    public abstract void setSmoothEnabled(boolean on);

    /**
     * Returns false by default for any index or setting.
     */
    public boolean updateCameraSetting(int index, CameraSetting setting) {
        return false;
    }

    public void setOnDrawFrameListener(Listeners.FrameListener listener) {
    }

    public abstract float getMaxZoom();

    /**
     * Abstract, so each concrete engine must accept a frame callback.
     */
    public abstract void setFrameCallback(FrameCallback callback);

}
