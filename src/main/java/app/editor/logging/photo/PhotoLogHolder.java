/*
 * Keeps one shared photo log record, created on the first get; setting the public field to null
 * makes the next get start a fresh one.
 */
package app.editor.logging.photo;

import com.mm.sysalia.log.cache.EditPhotoLogData;

public class PhotoLogHolder {
    public static EditPhotoLogData logData;

    public static EditPhotoLogData getLogData() {
        if (logData == null) {
            logData = new EditPhotoLogData();
        }

        return logData;
    }
}
