/*
 * Callers set the file, stream type and listener, then call play. The fields are read when play
 * runs, so a change only affects the next play. The MediaPlayer-backed subclass creates a fresh
 * MediaPlayer on each play and releases it on completion, error or stop. A null player means idle,
 * so pause, resume and seek do nothing, and the queries return 0 or false. Each ending
 * (completion, error or stop) is reported by its own callback followed by onFinish.
 */
package com.talvetra.momo.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.File;

/**
 * Plays one audio file on a stream type (AudioManager.STREAM_*), reporting its states to one
 * listener. create(true, null) is the player of voice messages, create(false, format) plays a file
 * of that format; both play through MediaPlayer.
 */
public abstract class IAudioPlayer {

    public enum PlayFormat {
        WAV, MP3, AAC, AMR, OPUS
    }

    public interface OnStateChangedListener {
        void onStart();

        void onStop();

        /** After each end of playing: stopped, completed or failed. */
        void onFinish();

        void onComplete();

        void onError(int what);
    }

    protected File audioFile;
    /**
     * Read on each play and passed to setLegacyStreamType.
     */
    protected int audioType = 3; // AudioManager.STREAM_MUSIC
    protected OnStateChangedListener listener;

    public static IAudioPlayer create(boolean voiceMessage, PlayFormat format) {
        return new MediaAudioPlayer();
    }

    public void setAudioFile(File file) {
        this.audioFile = file;
    }

    public void setAudioType(int streamType) {
        this.audioType = streamType;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public abstract void play();

    public abstract void pause();

    public abstract void resume();

    public abstract void seekTo(long position);

    public abstract void stop();

    public abstract long getCurrentPosition();

    public abstract boolean isPlaying();

    private static final class MediaAudioPlayer extends IAudioPlayer {
        private MediaPlayer player;

        @Override
        public void play() {
            // Releases any earlier player first, so calling play while playing restarts without an
            // onStop or onFinish for the old playback.
            release();
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(audioType).build());
            // On completion the listener hears onComplete and then onFinish. The player is then
            // released, so isPlaying and getCurrentPosition report idle.
            player.setOnCompletionListener(mp -> {
                if (listener != null) {
                    listener.onComplete();
                    listener.onFinish();
                }
                release();
            });
            player.setOnErrorListener((mp, what, extra) -> {
                fail(what);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener, and onFinish comes only once.
                return true;
            });
            try {
                // prepare runs synchronously on the calling thread. A null audioFile or an
                // unreadable file ends in fail(-1) without onStart.
                player.setDataSource(audioFile.getAbsolutePath());
                player.prepare();
                player.start();
            } catch (Exception e) {
                fail(-1);
                return;
            }
            if (listener != null) {
                // onStart fires only after start has returned without an exception.
                listener.onStart();
            }
        }

        private void fail(int what) {
            release();
            if (listener != null) {
                listener.onError(what);
                listener.onFinish();
            }
        }

        private void release() {
            if (player != null) {
                player.release();
                player = null;
            }
        }

        @Override
        public void pause() {
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        }

        @Override
        public void resume() {
            // Restarts a paused player. After completion, error or stop the player is null, so
            // resume does nothing and play is needed instead.
            if (player != null && !player.isPlaying()) {
                player.start();
            }
        }

        @Override
        public void seekTo(long position) {
            if (player != null) {
                // The position is in milliseconds and is narrowed to int.
                player.seekTo((int) position);
            }
        }

        @Override
        public void stop() {
            // Stopping while idle reports nothing, so onStop and onFinish come only for a playback
            // that was still held.
            if (player == null) {
                return;
            }
            release();
            if (listener != null) {
                listener.onStop();
                listener.onFinish();
            }
        }

        @Override
        public long getCurrentPosition() {
            return player == null ? 0 : player.getCurrentPosition();
        }

        @Override
        public boolean isPlaying() {
            return player != null && player.isPlaying();
        }
    }
}
