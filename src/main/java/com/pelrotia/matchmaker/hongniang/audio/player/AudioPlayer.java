package com.pelrotia.matchmaker.hongniang.audio.player;

import com.pelrotia.matchmaker.hongniang.audio.AudioMessagePlayer;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

/**
 * Plays the chat's voice messages, one at a time, through the app's voice message player, and
 * tells the chat when one starts, ends or fails and when the route (speaker/earpiece) changes.
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private ChatMessage message;

    public abstract static class Callback {
        /** 0: earpiece, else the speaker. */
        public abstract void onModeChange(int mode);

        public abstract void onProgress(ChatMessage message);

        public abstract void onStart(ChatMessage message);

        public abstract void onError(ChatMessage message);

        public abstract void onComplete(ChatMessage message);

        public abstract void onPlaying(ChatMessage message);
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

    /** Starts the message given to play at position (ms). */
    public void start(long position) {
        AudioMessagePlayer.getInstance().play(message, position);
    }

    public void stop() {
        AudioMessagePlayer.getInstance().pause();
    }
}
