package app.http.client;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Asynchronous response callback.
 *
 */
public abstract class ResponseCallback implements Callback {

    /**
     * Passed to succeeded and failed. It is set by the constructor or by setCall, and stays null
     * if neither ran.
     */
    private HttpRequest call;

    public ResponseCallback() {
    }

    void setCall(HttpRequest call) {
        this.call = call;
    }

    @Override
    public void onFailure(Call okCall, IOException e) {
        // Reports the stored HttpRequest, not the OkHttp call.
        failed(call, e);
    }

    @Override
    public void onResponse(Call okCall, Response response) throws IOException {
        // Every response reaches succeeded, whatever its status code. Exceptions from succeeded
        // propagate back to OkHttp.
        succeeded(call, new HttpResponse(response));
    }

    /**
     * Called when the HTTP response was returned by the remote
     * server. The callee may proceed to parse the response body.
     *
     * @param call     the request this response belongs to
     * @param response the response returned by server
     */
    protected abstract void succeeded(HttpRequest call, HttpResponse response) throws IOException;

    /**
     * Called when the request could not be executed due to cancellation, a
     * connectivity problem or timeout. Because networks can fail during an
     * exchange, it is possible that the remote server accepted the request
     * before the failure.
     *
     * @param call                the request that failed
     * @param connectionException error that occurs typically when connecting a
     *                            socket
     */
    protected abstract void failed(HttpRequest call, IOException connectionException);

    public ResponseCallback(HttpRequest call) {
        this.call = call;
    }
}
