package com.talvetra.momo.audio.opus.encoder;

/**
 * Every method and callback takes the file's absolute path to say which stream it refers to.
 */
public interface OpusStream {

    void open(String absolutePath);

    void close(String absolutePath);

    void write(String absolutePath, byte[] pcm);

    void setListener(OpusStreamListener listener);

    interface OpusStreamListener {

        void onDataReceived(String absolutePath, byte[] data, boolean isVbr);

        void onFinished(String absolutePath);

        void onProgress(String absolutePath, int length);

        void onError(String absolutePath);
    }
}
