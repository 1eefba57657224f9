package app.beauty;

import com.talvetra.moment.callback.b_2;

public class RecordErrorForwarder implements b_2.b0 {
    public final VideoRecorder _this;

    public RecordErrorForwarder(VideoRecorder _this) {
        this._this = _this;
    }

    @Override
    public void a(int code, Exception exception) {
        // The callback is read into a local before the check. Errors are dropped while
        // errorCallback is unset.
        b_2.b0 callback = _this.errorCallback;
        if (callback != null) {
            callback.a(code, exception);
        }
    }
}
