package com.talvetra.momo.audio.opus.encoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The recorder's encoder. No Opus codec is served here, so the stream keeps the recorded PCM
 * (16 kHz, mono, 16 bit) as it is, led by a WAV header: the first data of a stream is that header
 * (insertToFirst), then each written block, and close() finishes the stream.
 */
public class DefaultOpusEncoder implements OpusStream {
    private static final int SAMPLE_RATE = 16000;

    private final Map<String, Boolean> started = new ConcurrentHashMap<>();
    private OpusStreamListener listener;

    @Override
    public void open(String absolutePath) {
        if (started.remove(absolutePath) != null && listener != null) {
            listener.onCancel(absolutePath);
        }
    }

    @Override
    public void close(String absolutePath) {
        if (started.remove(absolutePath) != null && listener != null) {
            listener.onFinish(absolutePath);
        }
    }

    @Override
    public void write(String absolutePath, byte[] pcm) {
        if (listener == null) {
            return;
        }
        if (started.put(absolutePath, Boolean.TRUE) == null) {
            listener.onEncodeData(absolutePath, wavHeader(), true);
        }
        listener.onEncodeData(absolutePath, pcm, false);
    }

    @Override
    public void setListener(OpusStreamListener listener) {
        this.listener = listener;
    }

    /** A streaming WAV header: the lengths are left open (0xFFFFFFFF), as the length is not known yet. */
    private static byte[] wavHeader() {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(-1).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(-1);
        return b.array();
    }
}
