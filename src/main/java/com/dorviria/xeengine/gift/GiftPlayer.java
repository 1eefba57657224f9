/*
 * Turns a gift's path into a video file and plays it through a new MediaPlayer drawn on the
 * GiftView's holder, reporting each stage to the listener. Only one player and one entity are held
 * at a time. play first releases the current player, reports the dropped gift as canceled, and
 * then builds the next one. Completion, player errors and setup exceptions each release the player
 * through stop before the listener hears the outcome.
 */
package com.dorviria.xeengine.gift;

import android.media.MediaPlayer;
import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Plays one gift at a time in its GiftView with the platform's MediaPlayer. A gift's path is its
 * video file, or a folder whose config.json names the video ({@link VideoGiftDescriptor}).
 * Playing another gift cancels the one that plays.
 */
public class GiftPlayer {
    private static final String TAG = "XEGiftPlayer";

    private final GiftView giftView;
    private GiftPlayerListener listener;
    private MediaPlayer mediaPlayer;
    private GiftEntity playing;
    /**
     * Kept across gifts: applied at once to the current player and again to each new player during
     * setup.
     */
    private float volume = 1f;
    private boolean logEnable;

    public GiftPlayer(GiftView giftView) {
        this.giftView = giftView;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setListener(GiftPlayerListener listener) {
        this.listener = listener;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void play(final GiftEntity entity) {
        // Read before stop clears playing, so the cancel report names the gift that was actually
        // dropped.
        GiftEntity previous = playing;
        stop();
        // Cancel comes first, even when the new gift then fails for a missing resource.
        if (previous != null && listener != null) {
            listener.onGiftPlayCanceled(this, previous);
        }
        String video = videoPathOf(entity.getPath());
        // A null path, a missing file or a folder whose config cannot be read or parsed fails
        // here, before any MediaPlayer exists, and playing stays null.
        if (video == null) {
            fail(entity, XEGiftErrorCode.ERROR_CODE_RESOURCE_NOT_FOUND);
            return;
        }
        // Set before setup so a failure inside the try can release this very player through stop.
        playing = entity;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(video);
            player.setDisplay(giftView.getHolder());
            player.setVolume(volume, volume);
            player.setOnPreparedListener(mp -> {
                if (listener != null) {
                    listener.onGiftPrepared(this, entity);
                }
                mp.start();
            });
            player.setOnCompletionListener(mp -> {
                // stop runs before the finish callback, so a listener that plays another gift from
                // the callback finds nothing playing and gets no cancel report.
                stop();
                if (listener != null) {
                    listener.onGiftPlayFinished(this, entity, null);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                stop();
                fail(entity, XEGiftErrorCode.ERROR_CODE_DECODE_FAILED);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and report a finish.
                return true;
            });
            // Returns at once; playback begins only in the prepared listener, after
            // onGiftPrepared.
            player.prepareAsync();
        } catch (Exception e) {
            // Any exception from setting the data source, display or listeners is reported as an
            // invalid resource.
            stop();
            fail(entity, XEGiftErrorCode.ERROR_CODE_INVALID_RESOURCE);
        }
    }

    /** Stops and drops the playing gift, without telling the listener. */
    public void stop() {
        playing = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void fail(GiftEntity entity, int code) {
        String message = XEGiftErrorCode.getErrorMessage(code);
        if (logEnable) {
            Log.w(TAG, "play failed " + code + " " + message + ": " + entity.getPath());
        }
        if (listener != null) {
            listener.onGiftPlayFailed(this, entity, code, message);
        }
    }

    /**
     * For a folder such as /gifts/rose, reads /gifts/rose/config.json and returns the video path
     * the descriptor gives. A read, parse or descriptor failure gives null.
     */
    static String videoPathOf(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            try {
                byte[] config = Files.readAllBytes(new File(file, "config.json").toPath());
                VideoGiftDescriptor descriptor = VideoGiftDescriptor.create(path, new JSONObject(new String(config, StandardCharsets.UTF_8)));
                return descriptor == null ? null : descriptor.getVideoPath();
            } catch (Exception e) {
                return null;
            }
        }
        // A path that is neither a folder nor a file, for example one that does not exist, gives
        // null.
        return file.isFile() ? path : null;
    }
}
