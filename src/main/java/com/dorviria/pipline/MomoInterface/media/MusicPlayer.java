package com.dorviria.pipline.MomoInterface.media;

import android.os.Bundle;

import com.dorviria.pipline.source.music.MusicPlayback;

/**
 * Declares the background-music contract. It covers loading whole tracks or segments, playback
 * control (play, pause, resume, stop, seek, rewind, restart), looping, volume, gain, mute, tempo,
 * speed and pitch, and a set of effect, equalizer, reverb, pan and spatial settings. It also
 * exposes position, duration, progress and remaining-time queries. Events reach a
 * MediaEventAdapter subclass, and MusicPlayback supplies the config, callback and filter types.
 */
public interface MusicPlayer {
    /**
     * loadMusic, prepareMusic and loadMusicSegment return a boolean, so callers can test whether
     * loading or preparation succeeded before they call playMusic.
     */
    boolean loadMusic(int musicPath, String startTime, long endTime);

    void unloadMusic();

    void setMusicEventListener(MediaEventAdapter listener);

    MusicPlayback.MusicConfig getMusicConfig();

    void setMusicConfig(MusicPlayback.MusicConfig config);

    void playMusic();

    void pauseMusic();

    void resumeMusic();

    void stopMusic();

    void seekMusic(long endTime, boolean isLooping);

    void setLooping(boolean looping);

    void setMusicVolume(float volume);

    void setMusicOffset(long position);

    long getMusicDuration();

    /**
     * prepareMusic takes the playing and looping flags together with the sample rate and start
     * time. setLooping can also change looping on its own.
     */
    boolean prepareMusic(int sampleRate, String startTime, boolean playing, boolean looping);

    void setMusicCallback(MusicPlayback.MediaCallback callback);

    boolean isPlaying();

    long getMusicTime();

    void flushMusic();

    void setMusicGain(float gain);

    void setMusicEffect(int effectId, float intensity);

    void closeMusic();

    float getVolume();

    void setStartTime(long start);

    void setEndTime(long end);

    void setMusicIndex(int index);

    void addTrack(int sampleRate, String trackName, boolean isLocalMusic);

    long getPlaybackPosition();

    boolean isFormatSupported(String path);

    void setBassLevel(int level);

    /**
     * The start and end of a segment are given as long values named in frames, while setStartTime,
     * setEndTime and seekMusic take a long without a stated unit.
     */
    boolean loadMusicSegment(int index, String filePath, long startFrames, long endFrames, boolean withEffects, boolean isLocalMusic);

    float getMusicProgress();

    long getRemainingTime();

    void setEqualizer(int sampleRate, int channelConfig, float sampleRateDivisor);

    void setMusicFade(int durationFrames, float volume, int trackIndex);

    void setEffectEnabled(int effectId, boolean enabled);

    void setMusicMute(boolean mute);

    void setChannelEnabled(int channelId, boolean enabled);

    boolean isTrackLoaded(int trackIndex);

    void setEffectType(int effectType);

    void setMusicPitch(int index);

    void setEffectLevel(int effectId, float level);

    void setRepeatMode(int sampleRate);

    void stopSurroundMusic();

    void setMusicPan(int index, float sampleRate, float startTime);

    void rewindMusic();

    void setSpatialParams(int index, float sampleRate, float startTime, float endTime);

    void setSampleRate(int sampleRate);

    void setMusicFilter(MusicPlayback.MediaFilter filterType);

    void resetMusic();

    void setMusicBand(int band, int index);

    long getTrackOffset(int trackIndex);

    float getReverbLevel();

    boolean canPlay(String path);

    void setTempo(float tempo);

    void setPlaybackMode(int sampleRate);

    void setTrackEnabled(int trackIndex, boolean enabled);

    void restartMusic();

    void clearEffects();

    void setReverb(float gain);

    void setSpeed(float speed);

    void setEffectParams(int effectId, int param);

    void setTrackPosition(int trackIndex, long startTime);

    void clearMusicCache();

    void releaseMusic();

    void stopEffects();

    long getTrackDuration(int trackIndex);

    void setMusicInfo(String first, String second);

    /**
     * Delivers a music event as an int type plus a Bundle of parameters.
     */
    interface MusicEventListener {
        void onMusicEvent(int eventType, Bundle params);
    }
}
