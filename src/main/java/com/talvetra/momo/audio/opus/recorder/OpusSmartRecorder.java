/*
 * Records 16 kHz mono 16-bit PCM from the microphone on a background thread, feeds each chunk to
 * an Opus encoder keyed by the output file's name, and tracks the peak sample value. start()
 * builds the AudioRecord and launches RecordThread, which runs recordLoop for as long as state
 * stays STATE_RECORDING. stop(), cancel() and reportError() all change state through
 * releaseWithState, which joins that thread and then calls encoder.close on a stop or encoder.open
 * otherwise. Encoder callbacks pass encoded data to the listener, or to OpusHelper when fallback
 * is enabled, under the shared lock, and they also append it to a per-id cache file.
 */
package com.talvetra.momo.audio.opus.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.talvetra.momo.audio.AudioRecorder;
import com.talvetra.momo.audio.opus.helper.OpusHelper;
import com.talvetra.momo.audio.opus.encoder.DefaultOpusEncoder;
import com.talvetra.momo.audio.opus.encoder.OpusStream;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Opus编码系统录音机
 */
public class OpusSmartRecorder extends AudioRecorder {
    private final static String TAG = OpusSmartRecorder.class.getName();
    private static final int STATE_IDLE = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_CANCELLED = 2;
    private static final int STATE_STOPPED = 3;
    private static final int STATE_ERROR = 5;

    /**
     * getInstance creates one shared instance on first use; the field is volatile so
     * double-checked locking hands other threads a fully constructed object.
     */
    private static volatile OpusSmartRecorder instance;
    private FileOutputStream outputStream;
    /**
     * Holds the header chunk (the one flagged insertToFirst) for each id; later chunks reach the
     * cache file only while their id has an entry here.
     */
    private Map<String, byte[]> cache;
    /**
     * Guards the listener field between setListener and the encoder callbacks, which may run on
     * another thread.
     */
    private Lock lock;
    private AudioRecord audioRecord; // 系统录制录音机

    private OpusStream encoder;
    /**
     * Volatile because stop, cancel and reportError change it from the caller's thread, and the
     * record thread must see the change to leave its loop.
     */
    private volatile int state;
    private Thread recordThread;
    private int bufferSize;

    /**
     * Peak positive sample since the last takeMaxAmplitude call, which resets it to zero.
     */
    private int maxAmplitude = 0;

    private int totalBytes;// 录制字节总数
    private boolean hasAudio;// 是否录制到音频数据

    public static OpusSmartRecorder getInstance() {
        if (instance == null) {
            synchronized (OpusSmartRecorder.class) {
                if (instance == null) {
                    instance = new OpusSmartRecorder();
                }
            }
        }
        return instance;
    }

    public OpusSmartRecorder() {
        super();
        lock = new ReentrantLock();
        cache = new ConcurrentHashMap<>();
        state = STATE_IDLE;
        audioRecord = null;
        bufferSize = 0;
        encoder = new DefaultOpusEncoder();
        encoder.setListener(new OpusStream.OpusStreamListener() {

            @Override
            public void onError(String id, int error) {
                discardCache(id);
                reportError(error);
            }

            @Override
            public void onCancel(String id) {
                discardCache(id);
            }

            @Override
            public void onEncodeData(String id, byte[] encodeData, boolean insertToFirst) {
                try {
                    lock.lock();
                    if (listener != null) {
                        listener.onAudioChunk(id, encodeData);
                    } else if (fallbackEnabled) {
                        OpusHelper.writeData(id, encodeData);
                    }
                } finally {
                    lock.unlock();
                }
                if (insertToFirst) {
                    cache.put(id, encodeData);
                } else {
                    if (cache.containsKey(id)) {
                        try {
                            if (outputStream == null) {
                                outputStream = new FileOutputStream(OpusHelper.getCacheFile(id));
                                byte[] headData = cache.get(id);
                                outputStream.write(headData, 0, headData.length);
                            }
                            outputStream.write(encodeData, 0, encodeData.length);
                        } catch (Exception e) {
                            OpusHelper.logError(TAG, e);
                        }
                    }
                }
            }

            @Override
            public void onFinish(String id) {
                try {
                    lock.lock();
                    if (listener != null) {
                        listener.onRealStop(id);
                        listener.onComplete(file);
                    } else if (fallbackEnabled) {
                        OpusHelper.sendCommand(id);
                    }
                } finally {
                    lock.unlock();
                }
                discardCache(id);
            }

            // Flushes and closes the stream and resets it to null, so the next header starts a
            // fresh file; failures are only logged.
            private void discardCache(String id) {
                try {
                    cache.remove(id);
                    if (outputStream != null) {
                        outputStream.flush();
                        outputStream.close();
                        outputStream = null;
                    }
                } catch (Exception e) {
                    OpusHelper.logError(TAG, e);
                }
            }
        });

    }

    public class RecordThread implements Runnable {

        RecordThread() {
        }

        @Override
        public void run() {
            try {
                // 等待300ms后再开始录音
                try {
                    // If stop or cancel arrives during this delay, state is no longer RECORDING,
                    // the thread returns without recording, and the finally block still releases
                    // the AudioRecord and calls notifyStopped.
                    Thread.sleep(300);
                } catch (Exception e) {
                }
                if (state != STATE_RECORDING) {
                    return;
                }
                if (null == audioRecord) {
                    return;
                }
                audioRecord.startRecording();
                OpusHelper.logDebug(TAG, "zhangsan OpusSmartRecorder start: " + audioRecord.getState());
                recordLoop();
            } catch (Throwable t) {
                OpusHelper.logError(TAG, t);
                // Error -4 sets state to STATE_ERROR; releaseWithState skips the join here because
                // the current thread is recordThread.
                reportError(-4);
            } finally {
                try {
                    // Always stops and releases the AudioRecord, even after an error, before
                    // notifyStopped runs.
                    if (audioRecord != null) {
                        audioRecord.stop();
                        audioRecord.release();
                        audioRecord = null;
                    }
                } catch (Throwable t) {
                    OpusHelper.logError(TAG, t);
                } finally {
                    notifyStopped();
                }
            }
        }
    }

    @Override
    public void start(String path) {
        // The counters below are cleared only after this check.
        if (state == STATE_RECORDING) {
            return;
        }
        totalBytes = 0;
        hasAudio = false;

        if (!TextUtils.isEmpty(path)) {
            try {
                file = new File(path);
                bufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT);
                // Rounds up to a multiple of 1920 and always adds one full block: a minimum of
                // 1280 becomes 1920, and an exact 3840 becomes 5760.
                bufferSize = (bufferSize / 1920 + 1) * 1920;
                OpusHelper.logInfo(TAG, "zhangsan OpusSmartRecorder start " + bufferSize);
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);

                // On a failed init, the AudioRecord's own state is the error code. The record is
                // released before reporting; reportError then does nothing more to state, because
                // state is not RECORDING.
                if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    int errorState = audioRecord.getState();
                    audioRecord.release();
                    audioRecord = null;
                    reportError(errorState);
                    return;
                }
                // Set before the thread starts, so the state check in RecordThread passes.
                state = STATE_RECORDING;

                // 录音正式开始
                if (listener != null) {
                    listener.onStart();
                }
            } catch (Exception e) {
                // Any setup exception is reported as -2, and no thread is started.
                reportError(-2);
                return;
            }

            notifyStarted();

            recordThread = new Thread(new RecordThread(), "OpusRecord");
            recordThread.start();

        } else {
            // A null or empty path is reported as -1 without creating anything.
            reportError(-1);
        }

    }

    private void recordLoop() {
        if (state != STATE_RECORDING) {
            return;
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize);

        while (state == STATE_RECORDING) {
            // buffer.get moves the position forward by read, so rewind brings it back to zero.
            // Each chunk is then copied from the start of the buffer.
            buffer.rewind();
            int read = audioRecord.read(buffer, bufferSize);

            // A zero-byte read still marks hasAudio. A negative read reports -6, which moves state
            // to STATE_ERROR and ends the loop.
            if (read >= 0) {
                hasAudio = true;
                totalBytes += read;

                byte[] data = new byte[read];
                buffer.get(data, 0, read);

                try {
                    // Encoder failures are printed and the loop goes on with the next read.
                    encoder.write(file.getName(), data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!AudioRecorder.fallbackEnabled) {
                    // 计算音频数据的最大振幅
                    for (int i = 0; i < data.length / 2; i++) {
                        // Samples are little-endian pairs. Only values above the current peak
                        // count, so negative samples never raise it.
                        short curSample = combineBytes(data[i * 2], data[i * 2 + 1]);
                        if (curSample > maxAmplitude) {
                            maxAmplitude = curSample;
                        }
                    }
                }
            } else {
                if (state == STATE_RECORDING) {
                    reportError(-6);
                }
            }
        }
    }

    private short combineBytes(byte low, byte high) {
        // Masking the low byte stops sign extension, while the shifted high byte keeps the sign.
        // For example, 0x34 and 0x12 give 4660, and 0xFF and 0xFF give -1.
        return (short) ((low & 0xff) | (high << 8));

    }

    @Override
    public void stop() {
        OpusHelper.logInfo(TAG, "zhangsan OpusSmartRecorder stop");
        if (hasAudio) {
            // At 16000 samples/s × 2 bytes, 32 bytes make one millisecond, so 64000 bytes gives
            // 2000. onFakeStop runs before the thread is joined and the encoder closed; the real
            // end comes later through onFinish.
            int duration = totalBytes / 32;
            if (listener != null) {
                listener.onFakeStop(file, file.getName(), duration);
            }
            releaseWithState(STATE_STOPPED);
        } else {
            // Stopping before any read succeeded is reported as error -7, not as a stop.
            reportError(-7);
        }
    }

    @Override
    public void cancel() {
        // onCancel reaches the listener even when nothing was recording, because releaseWithState
        // returns early in that case.
        releaseWithState(STATE_CANCELLED);
        if (listener != null) {
            listener.onCancel();
        }
    }


    @Override
    public int takeMaxAmplitude() {
        // Reading the peak resets it, so each call returns the maximum since the previous call
        // while recording.
        if (state == STATE_RECORDING) {
            int volume = maxAmplitude;
            maxAmplitude = 0;
            return volume;
        } else {
            return 0;
        }
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isRecording() {
        return state == STATE_RECORDING;
    }

    @Override
    public void setListener(RecordListener listener) {
        try {
            lock.lock();
            this.listener = listener;
        } finally {
            lock.unlock();
        }
    }

    private void releaseWithState(int releaseState) {
        // Only the first of stop, cancel or error acts; later calls find state already changed and
        // skip the join and encoder calls.
        if (state != STATE_RECORDING) {
            return;
        }

        state = releaseState;
        OpusHelper.logInfo(TAG, "zhangsan releaseInner state:" + state);
        // Joining lets the record loop exit and the AudioRecord be released before the encoder is
        // closed or reopened. Skipping the join on the record thread itself keeps it from waiting
        // on itself.
        if (recordThread != null && recordThread != Thread.currentThread()) {
            try {
                recordThread.join();
            } catch (Exception e) {
                OpusHelper.logError(TAG, e);
            }
        }

        if (state == STATE_STOPPED) {
            encoder.close(file.getName());
        } else {
            encoder.open(file.getName());
        }
    }

    private void reportError(int error) {
        // Error -8 also calls OpusHelper.setDelegateMode before the usual release.
        if (error == -8) {
            OpusHelper.setDelegateMode(7);
        }
        releaseWithState(STATE_ERROR);
        OpusHelper.logDebug(TAG, "OpusRecorder has an error:" + error);
        // Unlike the encoder callbacks, this reads listener without taking the lock.
        if (listener == null) {
            return;
        }
        listener.onError(error);
    }

}
