/*
 * Abstraction over a media player that implementations fill in. It covers setup from a Context,
 * output to a Surface, and a source given either as a file descriptor range or a string. It also
 * covers asynchronous preparation, transport control (start, pause, seek), looping, volume,
 * position and video size queries, and registration of the listener interfaces in this package.
 */
package com.talvetra.velib.media;

import android.content.Context;
import android.view.Surface;

import java.io.FileDescriptor;
import java.io.IOException;

public interface PlayerEngine {
    void init(Context context);

    void setSurface(Surface surface);

    /**
     * Source is the byte range of the descriptor that begins at offset and spans length bytes.
     */
    void setDataSourceFd(FileDescriptor fileDescriptor, long offset, long length) throws IOException, IllegalArgumentException, IllegalStateException;

    void setDataSource(String dataSource) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void prepareAsync() throws IllegalStateException;

    void start() throws IllegalStateException;

    void pause() throws IllegalStateException;

    void release() throws IllegalStateException;

    void setLooping(boolean looping);

    void setVolume(float left, float right);

    /**
     * Seek target is an int, while getCurrentPosition reports a long.
     */
    void seekTo(int msc) throws IllegalStateException;

    long getCurrentPosition();

    int getVideoWidth();

    int getVideoHeight();

    void setOnPreparedListener(OnPreparedListener onPreparedListener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener onVideoSizeChangedListener);

    void setOnErrorListener(OnErrorListener onErrorListener);

    void setOnCompletionListener(OnCompletionListener onCompletionListener);
}
