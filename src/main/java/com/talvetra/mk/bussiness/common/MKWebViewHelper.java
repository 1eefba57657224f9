package com.talvetra.mk.bussiness.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvetra.mk.bussiness.MKConfigSetter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import talvetra.com.mklibrary.core.MKWebViewDelegate;
import talvetra.com.mklibrary.core.base.IWebChooseFile;
import talvetra.com.mklibrary.core.base.ui.MKWebView;
import talvetra.com.mklibrary.core.bridge.BaseBridge;
import talvetra.com.mklibrary.core.bridge.WebBridge;

/**
 * The page helper of one web screen: it is bound to the screen and its MKWebView, sets the web view
 * up for the page (settings, the configured user agent, the page clients, the container's own
 * bridge), tells the screen of the page's loading events and hands the screen's permission results
 * and lifecycle on to the bridges.
 */
public class MKWebViewHelper extends talvetra.com.mklibrary.core.base.ui.MKWebViewHelper {

    /** The screen's side of a page's loading. */
    public interface PageListener {
        void onPageStarted(String url);

        void onPageFinished(String url);

        void onReceivedError(String failingUrl, String description);

        void onReceivedTitle(String title);
    }

    private final List<BaseBridge> bridges = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> activityRef;
    private PageListener pageListener;
    private IWebChooseFile webChooseFile;
    private String title;
    private boolean fullScreen;

    public MKWebViewHelper() {
    }

    /** Binds the screen and the web view that this helper serves. */
    public void bindActivity(Activity activity, MKWebView webView) {
        activityRef = activity == null ? null : new WeakReference<>(activity);
        setWebView(webView);
    }

    public Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    /** The chooser that answers the page's file inputs; without one they get no file. */
    public void setWebChooseFile(IWebChooseFile chooseFile) {
        webChooseFile = chooseFile;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Sets the bound web view up for the page at url; the screen then loads it. */
    public void setupWebView(String url, String title) {
        this.title = title;
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(buildUserAgent(settings.getUserAgentString()));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageListener != null) {
                    pageListener.onPageStarted(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageListener != null) {
                    pageListener.onPageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the page itself failing turns the screen to its error state, not a sub-resource.
                if (request.isForMainFrame() && pageListener != null) {
                    pageListener.onReceivedError(String.valueOf(request.getUrl()), String.valueOf(error.getDescription()));
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (pageListener != null && !TextUtils.isEmpty(pageTitle)) {
                    pageListener.onReceivedTitle(pageTitle);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (webChooseFile == null) {
                    return false;
                }
                webChooseFile.setFileCallbacks(null, callback);
                webChooseFile.showChooser();
                return true;
            }
        });
        addBridge(new WebBridge(webView));
    }

    /**
     * The user agent the configured page delegate asks for: its replacement, else the web view's
     * own with the app's version and channel appended.
     */
    protected String buildUserAgent(String defaultUserAgent) {
        MKWebViewDelegate config = MKConfigSetter.getConfig();
        MKCustomUAConfig uaConfig = config == null ? null : config.getBridge();
        if (uaConfig == null) {
            return defaultUserAgent;
        }
        if (!TextUtils.isEmpty(uaConfig.getCustomUAReplace())) {
            return uaConfig.getCustomUAReplace();
        }
        MKCustomUAParam param = uaConfig.getMkCustomUAParam();
        if (param == null) {
            return defaultUserAgent;
        }
        StringBuilder ua = new StringBuilder(defaultUserAgent == null ? "" : defaultUserAgent);
        ua.append(" MKVersion/").append(param.getVersionName()).append('(').append(param.getVersionCode()).append(')');
        ua.append(" Channel/").append(param.getAppChanel());
        if (!TextUtils.isEmpty(param.getCustomAppendUA())) {
            ua.append(' ').append(param.getCustomAppendUA());
        }
        return ua.toString();
    }

    @Override
    public void addBridge(BaseBridge bridge) {
        super.addBridge(bridge);
        if (bridge != null && !bridges.contains(bridge)) {
            bridges.add(bridge);
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseBridge bridge : bridges) {
            bridge.onActivityResult(requestCode, resultCode, data);
        }
        return webChooseFile != null && webChooseFile.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (BaseBridge bridge : bridges) {
            bridge.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onPageResume() {
        if (webView != null) {
            webView.onResume();
        }
        for (BaseBridge bridge : bridges) {
            bridge.onResume();
        }
    }

    public void onPagePause() {
        if (webView != null) {
            webView.onPause();
        }
        for (BaseBridge bridge : bridges) {
            bridge.onPause();
        }
    }

    public void onPageDestroy() {
        for (BaseBridge bridge : bridges) {
            bridge.onDestroy();
        }
        bridges.clear();
        if (webChooseFile != null) {
            webChooseFile.release();
        }
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        setWebView(null);
    }

    /** Lays the screen over the status bar (true) or gives the bar back (false). */
    public void setFullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (isFullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
