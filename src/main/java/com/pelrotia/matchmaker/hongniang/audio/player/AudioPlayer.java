package com.pelrotia.matchmaker.hongniang.audio.player;

import com.pelrotia.matchmaker.hongniang.audio.AudioMessagePlayer;
import com.pelrotia.matchmaker.hongniang.im.beans.CacheInitTask;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

/**
 * Plays the chat's voice messages and a profile's voice intro, one at a time, through the app's
 * voice message player, and tells the screen when one starts, ends or fails and when the route
 * (speaker/earpiece) changes.
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private PhotoMomMessage message;

    public abstract static class Callback {
        /** 0: earpiece, else the speaker. */
        public abstract void onModeChange(int mode);

        public abstract void onProgress(ChatMessage message);

        public abstract void onStart(ChatMessage message);

        public abstract void onError(ChatMessage message);

        public abstract void onComplete(ChatMessage message);

        public abstract void onPlaying(ChatMessage message);
    }

    /** What a profile hears of its voice intro: loaded, playing, played out (or stopped, or failed). */
    public abstract static class OnAudioFinishedListener {
        public abstract void onAudioFinished();

        protected abstract void onPrepare();

        protected abstract void onPlay();
    }

    /** What a profile hears of the load before its voice intro plays (AudioInitTask). */
    public abstract static class OnAudioInitListener {
        protected abstract void beforeInit();

        protected abstract void afterInit();

        protected abstract void afterPlayFinish(CacheInitTask item);
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public static boolean isPlaying() {
        return AudioMessagePlayer.hasInstance() && AudioMessagePlayer.getInstance().isPlayerPlaying();
    }

    /** Makes message the one to play, reporting to callback. */
    public void play(ChatMessage message, Callback callback) {
        this.message = message;
        AudioMessagePlayer.getInstance().prepare(message, new AudioMessagePlayer.PlayerCallback() {
            @Override
            public void onPrepare(PhotoMomMessage msg) {
                callback.onStart(message);
            }

            @Override
            public void onPlayStart(PhotoMomMessage msg) {
                callback.onPlaying(message);
            }

            @Override
            public void onPlayStop(PhotoMomMessage msg) {
                callback.onComplete(message);
            }

            @Override
            public void onPlayComplete(PhotoMomMessage msg) {
                callback.onComplete(message);
            }

            @Override
            public void onPlayError(PhotoMomMessage msg) {
                callback.onError(message);
            }

            @Override
            public void onAudioTypeChanged(int type) {
                callback.onModeChange(type);
            }
        });
    }

    /** Makes a loaded voice intro the one to play, reporting to listener. */
    public void prepare(CacheInitTask item, OnAudioFinishedListener listener) {
        this.message = item;
        AudioMessagePlayer.getInstance().prepare(item, new AudioMessagePlayer.PlayerCallback() {
            @Override
            public void onPrepare(PhotoMomMessage msg) {
                listener.onPrepare();
            }

            @Override
            public void onPlayStart(PhotoMomMessage msg) {
                listener.onPlay();
            }

            @Override
            public void onPlayStop(PhotoMomMessage msg) {
                listener.onAudioFinished();
            }

            @Override
            public void onPlayComplete(PhotoMomMessage msg) {
                listener.onAudioFinished();
            }

            @Override
            public void onPlayError(PhotoMomMessage msg) {
                listener.onAudioFinished();
            }

            @Override
            public void onAudioTypeChanged(int type) {
            }
        });
    }

    /** The audio stream the voice plays on (AudioManager.STREAM_*). */
    public void setStreamType(int streamType) {
        AudioMessagePlayer.getInstance().setAudioType(streamType);
    }

    /** Starts the voice given to prepare at position (ms). */
    public void play(long position) {
        start(position);
    }

    /** Stops playing and lets go of the screen's listener. */
    public void release() {
        stop();
        AudioMessagePlayer.getInstance().release();
        message = null;
    }

    /** Starts the message given to play at position (ms). */
    public void start(long position) {
        AudioMessagePlayer.getInstance().play(message, position);
    }

    public void stop() {
        AudioMessagePlayer.getInstance().pause();
    }
}
