// Stand-in for the web container library's BaseBridge (outside package, not served): one bridge
// of an MKWebView; it claims the page calls it knows and answers through the page's callback.
package talvetra.com.mklibrary.core.bridge;

import android.content.Context;

import org.json.JSONObject;

import talvetra.com.mklibrary.core.base.ui.MKWebView;

public abstract class BaseBridge {

    protected MKWebView webView;

    public BaseBridge(MKWebView webView) {
        this.webView = webView;
    }

    public MKWebView getWebView() {
        return webView;
    }

    public Context getContext() {
        return webView == null ? null : webView.getContext();
    }

    /** Returns true when this bridge handles module/action. */
    protected boolean handleAnalyze(String module, String action, JSONObject params) {
        return false;
    }

    public boolean runCommand(String bridgeName, String method, JSONObject params) throws Exception {
        return handleAnalyze(bridgeName, method, params);
    }

    public void sendCallback(String callbackId, String result) {
        if (webView != null) {
            webView.callbackToWeb(callbackId, result);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
