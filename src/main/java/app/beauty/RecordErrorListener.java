/*
 * Logs texture errors under the VideoRecord tag with their what and extra codes.
 */
package app.beauty;

import com.cosmos.mdlog.MDLog;

import com.talvetra.moment.callback.b_2;
import com.talvetra.moment.texture.c;

public class RecordErrorListener implements b_2.j_2 {
    /**
     * The recorder argument is not kept.
     */
    public RecordErrorListener(VideoRecorder recorder) {

    }

    @Override
    public void a(c texture, int what, int extra) {
        MDLog.e("VideoRecord", "onError what:%d extra:%d", what, extra);
    }
}
