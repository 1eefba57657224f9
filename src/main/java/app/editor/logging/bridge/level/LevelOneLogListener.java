/*
 * Routes progress and error callbacks to the photo logger tagged with level 1; errors are logged
 * with null data.
 */
package app.editor.logging.bridge.level;

import media.engine.impl.log.PhotoLogger;

import com.talvetra.moment.callback.Listeners;

public class LevelOneLogListener implements Listeners.ProgressListener {

    @Override
    public void onProgress(int code, String message, String data) {
        PhotoLogger.log(code, message, data, 1);
    }

    @Override
    public void onError(int code, String message) {
        PhotoLogger.log(code, message, null, 1);

    }

}
