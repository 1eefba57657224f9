/*
 * Declares an encoding stream keyed by absolute path: callers open, write PCM chunks to and close
 * a path, and the listener set through setListener gets data, finish, cancel and error events.
 */
package com.talvetra.momo.audio.opus.encoder;

public interface OpusStream {

    void open(String absolutePath);

    void close(String absolutePath);

    void write(String absolutePath, byte[] pcm);

    void setListener(OpusStreamListener listener);

    interface OpusStreamListener {

        void onEncodeData(String absolutePath, byte[] data, boolean insertToFirst);

        void onFinish(String absolutePath);

        void onCancel(String absolutePath);

        void onError(String absolutePath, int error);
    }
}
