/*
 * Plays a fixed set of raw sound resources through one process-wide SoundPool, keyed by resource
 * ID. The constructor loads each sound and stores its sample ID. play looks that ID up and records
 * the returned stream ID per resource, and stop and stopAll later use it to halt playback. release
 * frees the pool and clears the singleton, so the next getInstance builds a new pool and reloads
 * the sounds.
 */
package com.pelrotia.matchmaker.util;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.SoundPool;

import com.pelrotia.matchmaker.AppKit;
import com.pelrotia.matchmaker.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 系统声音播放
 */
public class SoundPlayer {
    // SoundPool对象
    private SoundPool soundPool = null;
    // 资源ID -> 加载后的音效ID
    private Map<Integer, Integer> soundIdMap = null;
    // 资源ID -> 最近一次播放返回的流ID
    private Map<Integer, Integer> streamIdMap = new HashMap<>();
    // 单例
    private static SoundPlayer instance = null;

    @SuppressLint("UseSparseArrays")
    private SoundPlayer() {
        // At most three streams play at once, on the music audio stream.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        soundIdMap = new HashMap<>();
        Map<Integer, Integer> map = soundIdMap;
        // 带入 音效所对应的音频文件
        map.put(R.raw.ms_voice_played, soundPool.load(AppKit.getContext(), R.raw.ms_voice_played, 1));
        soundIdMap.put(R.raw.ms_voice_stoped, soundPool.load(AppKit.getContext(), R.raw.ms_voice_stoped, 1));
        soundIdMap.put(R.raw.ref_success, soundPool.load(AppKit.getContext(), R.raw.ref_success, 1));
        soundIdMap.put(R.raw.roma0, soundPool.load(AppKit.getContext(), R.raw.roma0, 1));
        soundIdMap.put(R.raw.romafinal, soundPool.load(AppKit.getContext(), R.raw.romafinal, 1));
    }

    public static SoundPlayer getInstance() {
        synchronized (SoundPlayer.class) {
            if (instance == null) {
                instance = new SoundPlayer();
            }
        }
        return instance;
    }

    public static void release() {
        synchronized (SoundPlayer.class) {
            if (instance != null) {
                instance.soundPool.release();
                instance = null;
            }
        }
    }

    public void play(int sound) {
        int i;
        if (soundIdMap.get(Integer.valueOf(sound)) == null) {
            i = 0;
        } else {
            i = soundIdMap.get(Integer.valueOf(sound)).intValue();
        }
        // Resources not loaded here map to 0 and are ignored.
        if (i <= 0) {
            return;
        }
        // Only the latest stream ID per resource is kept, so replaying a sound before it ends
        // leaves the earlier stream out of reach of stop.
        streamIdMap.put(sound, soundPool.play(i, 1.0f, 1.0f, 1, 0, 1.0f));
    }

    public void stop(int sound) {
        int i;
        if (streamIdMap.get(Integer.valueOf(sound)) == null) {
            i = 0;
        } else {
            i = streamIdMap.get(Integer.valueOf(sound)).intValue();
        }
        if (i <= 0) {
            return;
        }
        soundPool.stop(i);
    }

    public void stopAll() {
        // Walks the loaded resources rather than streamIdMap and calls stop for each; resources
        // never played have no stream and are skipped.
        Iterator<Map.Entry<Integer, Integer>> iterator = soundIdMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> next = iterator.next();
            stop(next.getKey().intValue());
        }
    }
}
