/*
 * Adapts Android's MediaPlayer to the library's PlayerEngine interface by forwarding each call to
 * a single MediaPlayer. init must run first, because every method other than init and release
 * dereferences the player it creates; after release clears the field, those methods fail until
 * init runs again. Each listener setter wraps the caller's listener in a MediaPlayer callback that
 * passes this wrapper instead of the raw player.
 */
package com.talvetra.velib.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;

import com.talvetra.velib.media.OnCompletionListener;
import com.talvetra.velib.media.OnErrorListener;
import com.talvetra.velib.media.OnPreparedListener;
import com.talvetra.velib.media.OnVideoSizeChangedListener;
import com.talvetra.velib.media.PlayerEngine;

import java.io.FileDescriptor;
import java.io.IOException;

public class MediaPlayerWrapper implements PlayerEngine {
    /**
     * Created by init and set to null by release; null means no player exists.
     */
    MediaPlayer mediaPlayer;

    @Override
    public void init(Context context) {
        mediaPlayer = new MediaPlayer();

    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The int extra code is passed on as its decimal string, and the listener's
                // boolean result tells MediaPlayer whether the error was handled.
                return listener.onError(MediaPlayerWrapper.this, what, String.valueOf(extra));
            }
        });
    }

    @Override
    public void setDataSourceFd(FileDescriptor fd, long offset, long length) throws IOException, IllegalArgumentException, IllegalStateException {
        // Reads length bytes of the descriptor starting at offset, which lets the media sit inside
        // a larger file.
        mediaPlayer.setDataSource(fd, offset, length);

    }

    @Override
    public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener listener) {
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                listener.onVideoSizeChanged(MediaPlayerWrapper.this, width, height);
            }
        });
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                listener.onPrepared(MediaPlayerWrapper.this);
            }
        });
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onCompletion(MediaPlayerWrapper.this);
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        // MediaPlayer reports the position in milliseconds as an int, and it is widened to long
        // here.
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    @Override
    public void pause() throws IllegalStateException {
        mediaPlayer.pause();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        // Returns at once; the OnPreparedListener fires once the player is ready, and start
        // belongs after that.
        mediaPlayer.prepareAsync();
    }


    @Override
    public void release() throws IllegalStateException {
        // The field is read once into a local, so the null check and the lock use the same object
        // even if another thread clears the field.
        MediaPlayer player = mediaPlayer;
        if (player == null) {
            return;
        }
        // Locks on the player itself; a concurrent release holding the same reference waits here,
        // then finds the field null and does nothing.
        synchronized (player) {
            if (mediaPlayer != null) {
                // Listeners and the surface are detached first, so no callback or frame reaches
                // the caller during teardown.
                mediaPlayer.setOnErrorListener(null);
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnPreparedListener(null);
                mediaPlayer.setOnVideoSizeChangedListener(null);
                mediaPlayer.setSurface(null);
                // If stop throws IllegalStateException, reset and release still run and
                // mediaPlayer is cleared.
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    // stop is not allowed in this state; continue with reset and release.
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    public void seekTo(int msec) throws IllegalStateException {
        mediaPlayer.seekTo(msec);
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        mediaPlayer.setDataSource(path);
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float left, float right) {
        // Routes audio to the music stream before setting the volume; MediaPlayer takes each
        // channel's volume as 0.0 to 1.0.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setVolume(left, right);
    }

    @Override
    public void start() throws IllegalStateException {
        mediaPlayer.start();
    }
}
