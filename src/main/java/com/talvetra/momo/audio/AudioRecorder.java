/*
 * Defines an abstract audio recorder whose factory returns OpusSmartRecorder.getInstance().
 * Subclasses supply start, stop, cancel, state and amplitude reporting, and report events through
 * a RecordListener. notifyStarted and notifyStopped set OpusHelper's delegate mode to 3 and 4. The
 * fallbackEnabled flag is static, so it is shared by every recorder.
 */
package com.talvetra.momo.audio;

import java.io.File;

import com.talvetra.momo.audio.opus.helper.OpusHelper;
import com.talvetra.momo.audio.opus.recorder.OpusSmartRecorder;

public abstract class AudioRecorder {
	public interface RecordListener {
		void onStart();
		void onCancel();
		void onAudioChunk(String key, byte[] data);
		void onRealStop(String fileName);
		void onFakeStop(File file, String path, long duration);
		void onComplete(File file);
		void onError(int error);
	}
	
	/**
	 * 工厂方法
	 */
	public static AudioRecorder getInstance(){
		// fallbackEnabled is static, so every getInstance() call resets it to false for all recorders.
		fallbackEnabled=false;
		return OpusSmartRecorder.getInstance();
	}
	
	protected static boolean fallbackEnabled=false;
	protected final String recorderName="IAudioRecorder";
	protected File file;
	protected RecordListener listener;
	
	/**
	 * 录音
	 */
	public abstract void start(String path);
	
	public  abstract int getState();
	
	/**
	 * 是否正在录音
	 */
	public abstract boolean isRecording();
	
	/**
	 * Only builds a File from the path; nothing is created or checked, and a later call replaces
	 * the earlier target.
	 */
	public void setOutputPath(String path) {
		file = new File(path);
	}
	

	/**
	 * 停止录音
	 */
	public abstract void stop();

	public abstract void cancel();

	/** The loudest sample since the last call. */
	public abstract int takeMaxAmplitude();
	
	public RecordListener getListener() {
		return listener;
	}
	
	protected void notifyStarted(){
		OpusHelper.setDelegateMode(3);
	}
	
	protected void notifyStopped(){
		OpusHelper.setDelegateMode(4);
	}
	
	/**
	 * Although this is an instance method, it writes the shared static flag, so every recorder
	 * sees the value until the next getInstance() call.
	 */
	public void setEnabled(boolean en){
		fallbackEnabled=en;
	}
	
	public void setListener(RecordListener listener) {
		this.listener = listener;
	}
	
}
