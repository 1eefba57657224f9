// Stand-in for the web container library's MKWebView (outside package, not served): a plain
// android.webkit.WebView that loads pages, hands the page's bridge calls to the registered
// bridges, and calls back into the page.
package talvetra.com.mklibrary.core.base.ui;

import android.content.Context;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import talvetra.com.mklibrary.core.bridge.BaseBridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MKWebView extends android.webkit.WebView {

    /** Name under which the page finds the bridge: window.mkBridge.call(module, action, paramsJson). */
    public static final String JS_INTERFACE = "mkBridge";

    private String prefetch;

    private final List<BaseBridge> bridges = new CopyOnWriteArrayList<>();

    public MKWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, JS_INTERFACE);
    }

    public void addBridge(BaseBridge bridge) {
        if (bridge != null && !bridges.contains(bridge)) {
            bridges.add(bridge);
        }
    }

    /**
     * Entry for the page: the bridges are asked from the last added to the first (a screen's own
     * bridges before the container's), and the first that claims module/action answers it. Returns
     * whether one did. A "callback" key in params names the page function that receives the answer.
     */
    @JavascriptInterface
    public boolean call(String module, String action, String params) {
        JSONObject json;
        try {
            json = params == null || params.isEmpty() ? new JSONObject() : new JSONObject(params);
        } catch (Exception e) {
            json = new JSONObject();
        }
        for (int i = bridges.size() - 1; i >= 0; i--) {
            BaseBridge bridge = bridges.get(i);
            try {
                if (bridge.runCommand(module, action, json)) {
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /** Calls the page function named by callback with data as its one string argument. */
    public void callbackToWeb(String callback, String data) {
        if (callback == null || callback.isEmpty()) {
            return;
        }
        final String js = callback + "(" + (data == null ? "" : JSONObject.quote(data)) + ")";
        post(() -> evaluateJavascript(js, null));
    }

    public void callbackJs(String callback, String data) {
        callbackToWeb(callback, data);
    }

    /** The page function that a bridge call names for its answer ("callback"); "" when none. */
    public static String getCallback(JSONObject data) {
        return data == null ? "" : data.optString("callback");
    }

    /** Keeps the page's prefetch key (the data the page asked to load ahead). */
    public void setPrefetch(String prefetch) {
        this.prefetch = prefetch;
    }

    public void callJsBridge(String callback, String data) {
        callbackToWeb(callback, data);
    }
}
