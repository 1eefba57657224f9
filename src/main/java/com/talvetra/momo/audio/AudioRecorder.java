package com.talvetra.momo.audio;

import java.io.File;

import com.talvetra.momo.audio.opus.helper.OpusHelper;
import com.talvetra.momo.audio.opus.recorder.OpusSmartRecorder;

public abstract class AudioRecorder {
	public interface RecordListener {
		void onStart();
		void onCancel();
		void onData(String business, byte[] data);
		void onFileStart(String business);
		void onFileReady(File file, String business, long duration);
		void onFileDeleted(File file);
		void onError(int error);
	}
	
	/**
	 * 工厂方法
	 */
	public static final AudioRecorder create(){
		// enabled is static, so every create() call resets it to false for all recorders.
		enabled=false;
		return OpusSmartRecorder.getInstance();
	}
	
	protected static boolean enabled=false;
	protected final String recorderName="IAudioRecorder";
	protected File outputFile;
	protected RecordListener listener;
	
	/**
	 * 录音
	 */
	public abstract void start();
	
	public  abstract int getState();
	
	/**
	 * 是否正在录音
	 */
	public abstract boolean isRecording();
	
	public abstract void setOutputPath(String path);
	

	/**
	 * 停止录音
	 */
	public abstract void stop();
	
	public RecordListener getListener() {
		return listener;
	}
	
	protected void notifyStarted(){
		// notifyStarted passes mode 3 and notifyStopped passes mode 4 to OpusHelper.
		OpusHelper.setDelegateMode(3);
	}
	
	protected void notifyStopped(){
		OpusHelper.setDelegateMode(4);
	}
	
	/**
	 * Writes the shared static flag, so the change applies to every recorder, not just this one.
	 */
	public void setEnabled(boolean en){
		enabled=en;
	}
	
	public void setListener(RecordListener listener) {
		this.listener = listener;
	}
	
}
