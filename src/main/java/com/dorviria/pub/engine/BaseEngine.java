/*
 * Declares a broad engine contract: lifecycle calls such as open, start, pause, resume, stop,
 * finish and release, setters for paths, network, audio and video options, and registration of
 * listeners and callbacks whose objects the caller supplies. Because it extends MusicPlayer, every
 * implementer must also provide the music-player methods, and isPlaying is one of them re-declared
 * here. Any order in which lifecycle calls must be made is not fixed by this interface and rests
 * with each implementation.
 */
package com.dorviria.pub.engine;

import com.talvetra.mediacore.audio.pcmDataAvailableCallback;
import com.talvetra.mediacore.listener.MediaEventListener;
import com.talvetra.mediacore.listener.MediaStream;
import com.talvetra.medialog.LogWriter;
import com.dorviria.pipline.MomoInterface.MomoCodec;
import com.dorviria.pipline.MomoInterface.media.FrameProcessor;
import com.dorviria.pipline.MomoInterface.media.MusicPlayer;
import com.dorviria.pipline.log.LogListener;
import com.dorviria.pipline.process.callback.ProcessCallback;
import com.dorviria.piplineext.codec.CodecCallback;
import com.dorviria.piplinemomoext.ExtensionListener;
import com.dorviria.pub.bean.PushWatchInfo;

public interface BaseEngine extends MusicPlayer {

	/**
	 * Per-remote switches here and in setRemoteAudioEnabled and setStreamMute take a long key
	 * rather than an int user id.
	 */
	void setRemoteVideoEnabled(long key, boolean enabled);

	void setPriority(int priority);

	void start();

	int getChannelCount();

	FrameProcessor getStatsReporter();

	void setUserId(String userId);

	void setRemoteAudioEnabled(long key, boolean enabled);

	void setVideoPath(String path);

	void setDeviceOrientation(boolean isPortrait);

	int getPlayState();

	void stop();

	void setEventListener(MediaEventListener listener);

	void setRetryCount(int count);

	void setLatency(int latency);

	void setTrackLabel(int trackLabel, String tag);

	int getBitrate();

	void setForeground(boolean foreground);

	long getTimestamp();

	void setLowPower(boolean isLowPower);

	void setRecordEnabled(boolean enabled);

	void setAudioPath(String path);

	void setExtensionListener(ExtensionListener listener);

	void setAgc(boolean e);

	int setAttribute(int key, String value);

	void setAutoReconnect(boolean reconnect);

	boolean isRecording();

	void setAutoRotate(boolean rotate);

	void setEncrypt(boolean e);

	void setLogListener(LogListener listener);

	void seek(long time);

	int getVideoState();

	void setHeader(String key, String value);

	void setLogPath(String path);

	void setEarback(boolean earback);

	void setProcessCallback(ProcessCallback callback);

	void setPcmCallback(pcmDataAvailableCallback pcmCallback);

	void setLogWriter(LogWriter writer);

	void setSuspended(boolean suspended);

	String encodeParam(String value);

	@Override
	boolean isPlaying();

	boolean hasPermission(String name, String value);

	PushWatchInfo getWatchInfo();

	void setTag(String tag);

	/**
	 * Besides the width and height, a LogWriter is passed here, separate from the one registered
	 * through setLogWriter.
	 */
	void setSize(int width, int height, LogWriter logWriter);

	void setMusicEventListener(MusicPlayer.MusicEventListener listener);

	void pause();

	void setPort(int port);

	/**
	 * Sample rate and channel count are given with the stream at the time it is added, separately
	 * from setAudioChannels.
	 */
	void addStream(MediaStream stream, int sampleRate, int channelCount);

	void setVideoBitrate(int bitrate);

	void setCodec(CodecCallback codec);

	long getElapsedTime();

	MomoCodec.MomoCodecState getCodecState();

	long getUptime();

	void resume();

	void setTimeout(int timeout);

	void restart();

	void setMute(boolean mute);

	void addServer(String server, int port);

	void finish();

	void release();

	void setAudioChannels(int channel);

	void stopRecord();

	void setBypassMode(boolean enabled);

	void setAudioMode(int mode);

	void setDebugMode(boolean debugMode);

	void setStreamMute(long id, boolean mute);

	void setStereo(boolean stereo);

	void open();

	void setRenderMode(int mode);
}
