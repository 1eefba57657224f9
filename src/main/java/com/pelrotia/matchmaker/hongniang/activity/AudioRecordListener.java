package com.pelrotia.matchmaker.hongniang.activity;

import com.cosmos.mdlog.MDLog;
import com.talvetra.momo.audio.AudioRecorderCallback;
import com.pelrotia.matchmaker.util.MediaFileUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's side of the voice recorder (OpusHelper.configure): a recording named id is written to
 * MediaFileUtil's cache file of that name, the file that the screen uploads once it stops. Without
 * a RecordListener the encoded chunks are appended to that file here.
 */
public class AudioRecordListener implements AudioRecorderCallback {
    private static final String TAG = "AudioRecordListener";

    @Override
    public void setMode(int mode) {
        MDLog.i(TAG, "recorder mode " + mode);
    }

    @Override
    public File getCacheFile(String prefix) throws Exception {
        return MediaFileUtil.getCacheFile(prefix);
    }

    @Override
    public void writeData(String path, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(MediaFileUtil.getCacheFile(path), true)) {
            out.write(data);
        } catch (Exception e) {
            MDLog.e(TAG, e.toString());
        }
    }

    @Override
    public void sendCommand(String command) {
        MDLog.i(TAG, "recording finished " + command);
    }
}
