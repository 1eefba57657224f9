// Stand-in for the web container library's jsbridge BaseBridge (outside package, not served): a
// bridge of an MKWebView that also reaches the web screen (PluginListener); the page's calls come
// to handleMethod, answers go back through invokeCallback.
package talvetra.com.mklibrary.core.jsbridge;

import org.json.JSONObject;

import talvetra.com.mklibrary.core.base.ui.MKWebView;
import talvetra.com.mklibrary.core.ui.PluginListener;

public abstract class BaseBridge extends talvetra.com.mklibrary.core.bridge.BaseBridge {

    protected PluginListener pluginListener;

    public BaseBridge(MKWebView webView, PluginListener pluginListener) {
        super(webView);
        this.pluginListener = pluginListener;
    }

    /** Returns true when this bridge handles the page's call service.method. */
    public boolean handleMethod(String service, String method, JSONObject data) throws Exception {
        return false;
    }

    @Override
    public boolean runCommand(String bridgeName, String method, JSONObject params) throws Exception {
        return handleMethod(bridgeName, method, params);
    }

    public void invokeCallback(String callback, String result) {
        sendCallback(callback, result);
    }
}
