/*
 * Plays one audio file at a time through a single shared MediaPlayer, either at full volume or
 * quietly, looping until stopped. Each play call stops and frees any earlier player, builds a new
 * one, loads the file through its descriptor and prepares it in the background; the prepared
 * callback then sets the volume and looping and starts playback. release() stops and frees the
 * current player. The tag is an arbitrary value that callers store and read back. Errors are
 * logged or printed and never reach the caller.
 */
package com.talvetra.baseroom.gift.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;

import com.cosmos.mdlog.MDLog;

import java.io.FileInputStream;

public class MediaPlayerUtil {
    private static final String  TAG          = "MediaPlayerUtil";
    /**
     * Volume used for both channels by playQuiet, on MediaPlayer's 0 to 1 scale, where FULL_VOLUME
     * is 1.
     */
    private static final float   QUIET_VOLUME = 0.2f;
    private static final float   FULL_VOLUME  = 1.0f;
    private static final float   LEVEL_MAX    = 5f;
    private              Surface surface;
    /**
     * Opaque value kept for callers through setTag/getTag; playback never reads it.
     */
    private              Object  tag;

    /**
     * The instance is created once, when InstanceHolder is first loaded, so every caller shares
     * the same player field.
     */
    public static MediaPlayerUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private MediaPlayer   player;

    public Object getTag() {
        return tag;
    }

    /**
     * Same sequence as play(), but the prepared callback starts at QUIET_VOLUME; a null or empty
     * path does nothing and leaves any current playback running.
     */
    public void playQuiet(String path, int stream) {
        if (!TextUtils.isEmpty(path)) {
            try {
                if (player == null) {

                } else {
                    // An existing player is stopped, reset and released before it is replaced, so
                    // two sounds never play at once and its native resources are freed.
                    MDLog.e("MediaPlayerUtil", "播放器不为nll");
                    if (player.isPlaying()) {
                        player.stop();
                    }
                    player.reset();
                    player.release();
                    player = null;
                    MDLog.e("MediaPlayerUtil", "播放器不为nll,并且播放器释放了");
                }

                player = new MediaPlayer();

                MDLog.e("MediaPlayerUtil", "创建了媒体播放器");

                if (player.isPlaying()) {
                    player.stop();
                    player.reset();
                }

                player.setAudioStreamType(stream);
                // The player reads from the file descriptor, and the stream is closed in finally
                // once setDataSource returns, so the file handle is not held open.
                FileInputStream fis = new FileInputStream(path);
                try {
                    player.setDataSource(fis.getFD());
                } finally {
                    fis.close();
                }
                // Preparation runs in the background and this call returns at once; playback only
                // starts in the onPrepared callback below.
                player.prepareAsync();
                MDLog.e("MediaPlayerUtil", "创建的媒体播放器prepare了");

                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        try {
                            // The callback reads the field, so if release() ran before preparation
                            // finished the field is null and nothing starts.
                            if (player != null) {
                                player.setVolume(QUIET_VOLUME, QUIET_VOLUME);
                                player.setLooping(true);
                                player.start();
                                MDLog.e("MediaPlayerUtil", "创建的媒体播放器prepare了,回调里面调用播放");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                MDLog.e("MediaPlayerUtil", e.toString());
            }
        }
    }

    /**
     * Uses the music stream at full volume.
     */
    public void playDefault(String path) {
        play(path, AudioManager.STREAM_MUSIC);
    }


    /**
     * stream is an AudioManager stream type; the sound loops at full volume until release() or
     * another play call.
     */
    public void play(String path, int stream) {
        if (!TextUtils.isEmpty(path)) {
            try {
                if (player == null) {

                } else {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                    player.reset();
                    player.release();
                    player = null;
                }

                player = new MediaPlayer();

                if (player.isPlaying()) {
                    player.stop();
                    player.reset();
                }
                player.setAudioStreamType(stream);
                FileInputStream fis = new FileInputStream(path);
                try {
                    player.setDataSource(fis.getFD());
                } finally {
                    fis.close();
                }
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        try {
                            if (player != null) {
                                player.setVolume(FULL_VOLUME, FULL_VOLUME);
                                player.setLooping(true);
                                player.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                MDLog.e("MediaPlayerUtil", e.toString());
            }
        }

    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Does nothing when there is no player; clearing the field also stops a pending prepared
     * callback from starting playback.
     */
    public void release() {
        try {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The private constructor leaves getInstance() as the only way to get an instance.
     */
    private MediaPlayerUtil() {

    }

    public static class InstanceHolder {

        public static final MediaPlayerUtil INSTANCE = new MediaPlayerUtil();

        private InstanceHolder() {
        }

    }


}
