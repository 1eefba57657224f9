/*
 * Drives AudioRecorder against Robolectric's ShadowAudioRecord, with OpusHelper configured so that
 * every cache file request returns one file in a temporary folder. The first test records for 600
 * ms, stops, and expects the listener callbacks in order plus a WAV stream in the cache file. The
 * second makes every read fail and waits for the error callback. tearDown releases OpusHelper
 * after each test, since it is configured through static calls.
 */
package com.talvetra.momo.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvetra.momo.audio.opus.helper.OpusHelper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A voice recording: started, stopped, its stream written to the cache file and reported. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        OpusHelper.release();
    }

    @Test
    public void recordingIsWrittenAndReported() throws Exception {
        final File cache = new File(tmp.getRoot(), "voice.cache");
        OpusHelper.configure(false, new AudioRecorderCallback() {
            public void setMode(int mode) { }
            // The prefix is ignored, so whatever the recorder caches lands in the file the test
            // reads back.
            public File getCacheFile(String prefix) { return cache; }
            public void writeData(String path, byte[] data) { }
            public void sendCommand(String command) { }
        });
        final List<String> events = new ArrayList<>();
        AudioRecorder recorder = AudioRecorder.getInstance();
        recorder.setListener(new AudioRecorder.RecordListener() {
            public void onStart() { events.add("start"); }
            public void onCancel() { events.add("cancel"); }
            public void onAudioChunk(String key, byte[] data) { }
            public void onRealStop(String fileName) { events.add("real:" + fileName); }
            public void onFakeStop(File file, String path, long duration) { events.add("fake"); }
            public void onComplete(File file) { events.add("complete"); }
            public void onError(int error) { events.add("error:" + error); }
        });
        // Only the file name, voice.opus, is expected back through onRealStop, not the full
        // temporary path.
        recorder.start(new File(tmp.getRoot(), "voice.opus").getPath());
        assertTrue(recorder.isRecording());
        // This gives the shadow source 600 ms of reads, so the stream holds data past its header.
        Thread.sleep(600);
        recorder.stop();

        // All four callbacks are expected by the time stop returns, with onFakeStop before
        // onRealStop.
        assertEquals("[start, fake, real:voice.opus, complete]", events.toString());
        byte[] written = Files.readAllBytes(cache.toPath());
        // A WAV stream begins with the ASCII tag RIFF and its canonical header is 44 bytes, so a
        // longer file holds sample data.
        assertEquals("RIFF", new String(written, 0, 4));
        assertTrue(written.length > 44);
    }

    @Test
    public void failedReadIsReported() throws Exception {
        final File cache = new File(tmp.getRoot(), "voice.cache");
        OpusHelper.configure(false, new AudioRecorderCallback() {
            public void setMode(int mode) { }
            public File getCacheFile(String prefix) { return cache; }
            public void writeData(String path, byte[] data) { }
            public void sendCommand(String command) { }
        });
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Every read returns -1, so the recorder's reads fail from the start.
            public int readInDirectBuffer(ByteBuffer buffer, int size, boolean blocking) { return -1; }
        });
        final List<String> events = new ArrayList<>();
        AudioRecorder recorder = AudioRecorder.getInstance();
        recorder.setListener(new AudioRecorder.RecordListener() {
            public void onStart() { }
            public void onCancel() { }
            public void onAudioChunk(String key, byte[] data) { }
            public void onRealStop(String fileName) { }
            public void onFakeStop(File file, String path, long duration) { }
            public void onComplete(File file) { }
            public void onError(int error) { events.add("error:" + error); }
        });
        try {
            recorder.start(new File(tmp.getRoot(), "voice.opus").getPath());
            // The loop polls up to 100 times at 20 ms, two seconds in all, because the error
            // arrives asynchronously.
            for (int i = 0; i < 100 && events.isEmpty(); i++) {
                Thread.sleep(20);
            }
            assertEquals("[error:-6]", events.toString());
        } finally {
            // The source is static shadow state, so it is cleared even when the assertion fails.
            ShadowAudioRecord.clearSource();
        }
    }
}
