package app.cache;

import com.cosmos.mdlog.MDLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * HttpClient's default call listener: logs each call's failure.
 */
public class DefaultEventListener extends EventListener {
    @Override
    public void callFailed(Call call, IOException ioe) {
        MDLog.e("AppHttp", "call failed: " + call.request().url() + " " + ioe);
    }
}
