// Stand-in for the web container library's MKBridge (outside package, not served): the app's
// handler of a page's bridge calls (module, action, params), with the page's lifecycle and
// results; a WebViewBridge hands it the calls.
package talvetra.com.mklibrary.core.bridge;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import talvetra.com.mklibrary.core.base.ui.MKWebView;

public abstract class MKBridge {

    protected MKWebView webView;

    public MKBridge(MKWebView webView) {
        this.webView = webView;
    }

    public Context getContext() {
        return webView == null ? null : webView.getContext();
    }

    /** Answers the page's call: the page's callback function gets result. */
    public void sendCallback(String callbackId, String result) {
        if (webView != null) {
            webView.callbackToWeb(callbackId, result);
        }
    }

    /** Returns true when this bridge handles module/action. */
    public abstract boolean handleBridgeCall(String module, String action, JSONObject params) throws Exception;

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
