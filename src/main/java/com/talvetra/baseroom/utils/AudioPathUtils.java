package com.talvetra.baseroom.utils;

import com.talvetra.mmutil.app.AppContext;

import java.io.File;

/**
 * Where voice messages are recorded: a new file a recording in the app's audio folder.
 */
public class AudioPathUtils {
    public static String getRecordPath() {
        File dir = new File(AppContext.getContext().getFilesDir(), "audio");
        return new File(dir, System.currentTimeMillis() + ".opus").getAbsolutePath();
    }
}
