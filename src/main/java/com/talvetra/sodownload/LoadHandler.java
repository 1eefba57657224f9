/*
 * Handler whose every message, whatever its what value, starts a non-reload load on the shared
 * SoLoader. It runs on the Looper of the creating thread.
 */
package com.talvetra.sodownload;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class LoadHandler extends Handler {

    final SoLoader soLoader;

    LoadHandler(SoLoader soLoader) {
        this.soLoader = soLoader;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        soLoader.load(false);
    }
}
