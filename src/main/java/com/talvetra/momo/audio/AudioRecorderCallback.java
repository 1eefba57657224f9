package com.talvetra.momo.audio;

import java.io.File;

/**
 * The app's side of the recorder (handed in through OpusHelper.configure): where a recording's
 * cache file lies, and what to do with encoded data when no RecordListener is set.
 */
public interface AudioRecorderCallback {
    /** 3 recording started, 4 recording stopped, 7 the microphone is taken. */
    void setMode(int mode);

    File getCacheFile(String prefix) throws Exception;

    void writeData(String path, byte[] data);

    void sendCommand(String command);
}
