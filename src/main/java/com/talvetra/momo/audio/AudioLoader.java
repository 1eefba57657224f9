package com.talvetra.momo.audio;

import java.io.File;

/**
 * The app's side of the voice player: finds the file of a voice message and hears how playing
 * and recording ended.
 */
public abstract class AudioLoader {
    public abstract File loadFile(String path) throws Exception;

    public abstract void onPlayComplete(String file);

    public abstract void onRecordComplete(String file, byte[] data);

    public abstract void onError(int error);
}
