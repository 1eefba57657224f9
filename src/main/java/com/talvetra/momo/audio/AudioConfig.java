/*
 * Holds process-wide audio settings: fixed capture constants (16 kHz, 16-bit, 2 channels, 32 kbps,
 * 20 ms frames of 16000 / 1000 * 20 = 320 samples) and mutable static flags for processing, gain,
 * channel mode and low latency.
 */
package com.talvetra.momo.audio;

public class AudioConfig {
	
	/**
	 * 16 KHz
	 */
	public static final int SAMPLE_RATE = 16000;
	
	/**
	 * 16 bit
	 */
	public static final int BIT_DEPTH = 16;
	
	public static final int CHANNELS = 2;

	/**
	 * 32 kbps
	 */
	public static final int BITRATE = 32;
	
	/**
	 * 20 ms
	 */
	public static final int FRAME_SIZE = SAMPLE_RATE / 1000 * 20;

	public static  boolean aecEnabled = false;
	public static  boolean agcEnabled = true;
	public static  boolean nsEnabled = false;
	public static int gainMode = 1;
	//声道的配置
	public static int channelMode = 1;
	//低延迟
	public static boolean lowLatency = false;

	static {
		// Low latency is switched on only for the GT-I9100 and GT-I9100G models, checked once when
		// the class loads.
		if ("GT-I9100".equals(android.os.Build.MODEL)) {
			lowLatency = true;
		} else if ("GT-I9100G".equals(android.os.Build.MODEL)) {
			lowLatency = true;
		}
	}

}
