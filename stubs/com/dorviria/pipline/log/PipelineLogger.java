// Stand-in for the media pipeline SDK's logger: pipeline lines go to the app's log.
package com.dorviria.pipline.log;

import android.util.Log;

public class PipelineLogger {
    private static final PipelineLogger INSTANCE = new PipelineLogger();

    public static PipelineLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }
}
