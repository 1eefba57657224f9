// Stand-in for the web container library's MKWebViewHelper (outside package, not served): the
// page helper bound to one MKWebView; bridges added through it go to that web view.
package talvetra.com.mklibrary.core.base.ui;

import talvetra.com.mklibrary.core.bridge.BaseBridge;

public class MKWebViewHelper {

    protected MKWebView webView;

    public MKWebViewHelper() {
    }

    public void setWebView(MKWebView webView) {
        this.webView = webView;
    }

    public void addBridge(BaseBridge bridge) {
        if (webView != null) {
            webView.addBridge(bridge);
        }
    }
}
