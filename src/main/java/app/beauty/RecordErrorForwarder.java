/*
 * Relays each recording error, with its code and exception unchanged, to the error callback the
 * recorder holds when the error arrives.
 */
package app.beauty;

import com.talvetra.moment.callback.b_2;

public class RecordErrorForwarder implements b_2.b0 {
    public final VideoRecorder recorder;

    public RecordErrorForwarder(VideoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void a(int code, Exception exception) {
        // A null callback drops the error.
        b_2.b0 callback = recorder.errorCallback;
        if (callback != null) {
            callback.a(code, exception);
        }
    }
}
