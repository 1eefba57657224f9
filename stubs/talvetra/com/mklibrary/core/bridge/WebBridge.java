// Stand-in for the web container library's WebBridge (outside package, not served): the bridge
// for the container's own module "webview"; it reloads, goes back, and reports the page URL.
package talvetra.com.mklibrary.core.bridge;

import org.json.JSONObject;

import talvetra.com.mklibrary.core.base.ui.MKWebView;

public class WebBridge extends BaseBridge {

    public WebBridge(MKWebView webView) {
        super(webView);
    }

    @Override
    protected boolean handleAnalyze(String module, String action, JSONObject params) {
        if (!"webview".equals(module) || webView == null || action == null) {
            return false;
        }
        switch (action) {
            case "reload":
                webView.post(webView::reload);
                return true;
            case "goBack":
                webView.post(() -> { if (webView.canGoBack()) webView.goBack(); });
                return true;
            case "getUrl":
                sendCallback(params == null ? null : params.optString("callback"), String.valueOf(webView.getUrl()));
                return true;
            default:
                return false;
        }
    }
}
