/*
 * Callback contract for a bridge request: success with a JSON result, failure with a cause, the
 * request itself, and cancellation.
 */
package app.jsbridge;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public interface RequestListener {

    void onSuccess(@Nullable BridgeResponse response, @Nullable JSONObject resp);

    void onFailure(@Nullable BridgeResponse response, @Nullable Throwable e);

    void onRequest(@Nullable BridgeResponse response) throws JSONException;

    void onCancel(@Nullable BridgeResponse response);

    /**
     * Static no-op helpers that take the listener as their first argument and do nothing with it
     * or with the other arguments.
     */
    final class RequestListenerDefaults {
        public static void onSuccess(RequestListener requestListener, @Nullable BridgeResponse response) {}

        public static void onFailure(RequestListener requestListener, @Nullable BridgeResponse response, @Nullable Throwable e) {}

        public static void onRequest(RequestListener requestListener, @Nullable BridgeResponse response, @Nullable JSONObject resp) {}
    }

}
