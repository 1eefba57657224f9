// Stand-in for the web container library's WebViewBridge (outside package, not served): the
// BaseBridge of a web view that hands the page's calls and the page's lifecycle to an MKBridge.
package talvetra.com.mklibrary.core.bridge;

import android.content.Intent;

import org.json.JSONObject;

import talvetra.com.mklibrary.core.base.ui.MKWebView;

public class WebViewBridge extends BaseBridge {

    private final MKBridge mkBridge;

    public WebViewBridge(MKWebView webView, MKBridge mkBridge) {
        super(webView);
        this.mkBridge = mkBridge;
    }

    @Override
    public boolean runCommand(String bridgeName, String method, JSONObject params) throws Exception {
        return mkBridge.handleBridgeCall(bridgeName, method, params);
    }

    @Override
    public void onResume() {
        mkBridge.onResume();
    }

    @Override
    public void onPause() {
        mkBridge.onPause();
    }

    @Override
    public void onDestroy() {
        mkBridge.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mkBridge.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mkBridge.onActivityResult(requestCode, resultCode, data);
    }
}
