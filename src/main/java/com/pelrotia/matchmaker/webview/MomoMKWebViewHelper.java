/*
 * Extends the web container's helper for the app's web screen. setupWebView runs the parent
 * set-up, hands a cookie sync to TaskExecutor2 as a task, then, when a WebView exists, adds a
 * WebViewBridge and a UiBridge and routes downloads through a listener that asks first on
 * non-Wi-Fi networks. This helper is passed to UiBridge as its PluginListener, and those callbacks
 * reach the activity through the context given to the constructor. When that context is not a
 * MomoMKWebActivity, getScreen returns null and the screen callbacks return without effect; only
 * the type-2 close still acts.
 */
package com.pelrotia.matchmaker.webview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;

import com.talvetra.mk.bussiness.common.MKWebViewHelper;
import com.talvetra.mmutil.NetUtils;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.task.TaskExecutor2;
import com.talvetra.momo.android.view.dialog.ConfirmDialog;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.mk.base.MKWebSessionHandler;
import com.pelrotia.matchmaker.mk.bridge.PermissionRequester;
import com.pelrotia.matchmaker.mk.bridge.UiBridge;
import com.pelrotia.matchmaker.mk.bridge.WebViewChromeClient;
import com.pelrotia.matchmaker.util.DownloadUtil;
import com.pelrotia.matchmaker.util.FormatUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import org.json.JSONObject;

import talvetra.com.mklibrary.core.bridge.WebViewBridge;
import talvetra.com.mklibrary.core.toolbar.ToolbarMenuData;
import talvetra.com.mklibrary.core.toolbar.ToolbarStyleData;
import talvetra.com.mklibrary.core.ui.PluginListener;

/**
 * The web screen's helper: besides the container's set-up it adds the app's bridges, and as their
 * PluginListener it carries the page's UI calls (title, bar colours and visibility, close, back)
 * to the screen.
 */
public class MomoMKWebViewHelper extends MKWebViewHelper implements PluginListener {

    private PermissionRequester permissionRequester;
    /**
     * The screen this helper drives; the no-argument constructor leaves it null.
     */
    private Context context;

    public MomoMKWebViewHelper(){
        super();
    }
    public MomoMKWebViewHelper(Context context){
        this.context = context;
    }
    @Override
    public void setupWebView(String url, String title) {
        super.setupWebView(url, title);
        // The WebView's cookies are synced from the activity in a TaskExecutor2 task instead of
        // inside this call.
        TaskExecutor2.execute(3, new Runnable() {
            @Override
            public void run() {
                MKWebSessionHandler.syncCookiesToWebView(getActivity());
            }
        });
        // webView comes from the parent set-up, so the bridges and the download listener are
        // attached only when it exists. The cast needs context to be a MomoMKWebActivity or null,
        // or it throws ClassCastException.
        if (webView != null) {
            addBridge(new WebViewBridge(webView,new WebViewChromeClient(webView,(MomoMKWebActivity) context)));
            // This helper, as the PluginListener, is handed to the UI bridge.
            addBridge(new UiBridge(context,webView,this));
            webView.setDownloadListener(downloadListener);
        }

    }
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            final Context activity=getActivity();

            // The download is dropped when there is no activity or the URL has no host, as with a
            // relative or malformed URL.
            if(activity == null){
                return;
            }
            if(StringUtils.isEmpty(uri.getHost())){
                return;
            }
            Log4Android.getInstance().logMessage("download -> "+url);
            // Off Wi-Fi the user must confirm first; an unknown length (zero or negative) means
            // neither a dialog nor a download.
            if (!NetUtils.isWifi()) {
                if(contentLength<=0){
                    return;
                }
                String size;
                // The first division is on longs, so it drops the part below 1 KB: 1,049,000 bytes
                // gives 1024, then 1.0 MB; 1,572,864 gives 1536, then 1.5 MB; 512,000 gives 500.0
                // KB.
                if(contentLength>=1024*1024){
                    size = FormatUtils.formatFloatValue(contentLength/1024/1024.0f)+ "MB";
                }else{
                    size = FormatUtils.formatFloatValue(contentLength/1024.0f)+"KB";
                }
                ConfirmDialog confirmDialog= ConfirmDialog.create(activity, "当前非WIFI网络环境，下载将使用 " + size + " 数据流量，是否确认下载？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download starts only from this click listener, so nothing opens
                        // until the dialog is answered.
                        DownloadUtil.openDownloadUrl(activity, url, "", mimetype);
                    }
                });
                confirmDialog.show();

            }else{
                // On Wi-Fi the download opens at once, even when its length is unknown.
                DownloadUtil.openDownloadUrl(activity, url, "", mimetype);
            }
        }
    };
    private boolean isInternalUrl(String url) {
        if (url.startsWith("http://www.vendor.example/api/") ||
                url.startsWith("https://www.vendor.example/api/")) {
            return true;
        } else if (url.startsWith("http://alpha-www.vendor.example/api/") ||
                url.startsWith("https://alpha-www.vendor.example/api/")) {
            return true;
        }
        Uri uri = Uri.parse(url);
        if ("passport.vendor.example".equals(uri.getHost())) {
            return true;
        } else if ("alpha-passport.vendor.example".equals(uri.getHost())) {
            return true;
        }
        return false;
    }

    private void postBackgroundTask(String url) {
        TaskExecutor2.execute(2, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * 清理WebView的session cookie
     */
    private void clearSessionCookie() {
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are passed on only when a requester is set; with none the call is dropped.
        if (permissionRequester == null) {
            return;
        }
        permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void setFullScreen(boolean isFullScreen){

        super.setFullScreen(isFullScreen);
        // Leaving full screen is left to the parent; only entering it adds the flags and the
        // cutout mode.
        if(!isFullScreen){
            return;
        }
        //layoutInDisplayCutoutMode属性只在Android 9及以上生效
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        Window window = getActivity().getWindow();
        // The layout-fullscreen flag lets content draw under the status bar, and the fullscreen
        // flag hides that bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);

        WindowManager.LayoutParams lp = window.getAttributes();
        //LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES 下窗口是可以侵入到刘海区的
        //LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT 下窗口侵入刘海区会被隐藏
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(lp);
    }

    private MomoMKWebActivity getScreen() {
        // Null when context is absent or another kind of Context; each screen callback checks for
        // this and returns.
        return context instanceof MomoMKWebActivity ? (MomoMKWebActivity) context : null;
    }

    /** The page's bar colours; a colour that does not parse leaves the bar as it was. */
    @Override
    public void onSetUi(ToolbarStyleData style) {
        MomoMKWebActivity screen = getScreen();
        if (screen == null || style == null) {
            return;
        }
        // Views may only be changed on the UI thread, so the change is posted there.
        screen.runOnUiThread(() -> {
            try {
                // The colours are applied one after the other. With a valid background and a bad
                // title colour such as "blue1", Color.parseColor throws after the background is
                // set, so the background changes while the text colour stays.
                if (!StringUtils.isEmpty(style.getBgColor())) {
                    screen.titleView.setBackgroundColor(Color.parseColor(style.getBgColor()));
                }
                if (!StringUtils.isEmpty(style.getTitleColor())) {
                    screen.titleView.setTextColor(Color.parseColor(style.getTitleColor()));
                }
            } catch (IllegalArgumentException e) {
                Log4Android.getInstance().logException(e);
            }
        });
    }

    /** The screen's bar has no buttons, so the page's menu is not shown. */
    @Override
    public void onSetMenu(ToolbarMenuData menu) {
    }

    @Override
    public void onSetTitle(String title) {
        MomoMKWebActivity screen = getScreen();
        if (screen != null) {
            // The text change is posted to the UI thread; with no screen the title is ignored.
            screen.runOnUiThread(() -> screen.titleView.setText(title));
        }
    }

    @Override
    public void setNavBarVisible(boolean visible) {
        MomoMKWebActivity screen = getScreen();
        if (screen != null) {
            // Hidden uses GONE, so the bar gives up its space to the page.
            screen.runOnUiThread(() -> screen.titleView.setVisibility(visible ? View.VISIBLE : View.GONE));
        }
    }

    @Override
    public void onClose(JSONObject data) {
        // Type 2 closes every web screen, as the chrome client's ui.close does.
        if (data != null && "2".equals(data.optString("type"))) {
            HiGameKit.exitAllWebActivity(MomoMKWebActivity.class);
            return;
        }
        // Any other type, or no data, closes only this screen.
        MomoMKWebActivity screen = getScreen();
        if (screen != null) {
            screen.finish();
        }
    }

    @Override
    public void onClosePopup() {
        // Passing null skips the type check, so a popup close finishes only this screen.
        onClose(null);
    }

    /** Back in the page's history, or out of the screen on its first page. */
    @Override
    public void onGoBack() {
        MomoMKWebActivity screen = getScreen();
        if (screen == null) {
            return;
        }
        screen.runOnUiThread(() -> {
            // The history check runs on the UI thread with the change, so the decision matches the
            // WebView's state at that moment.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                screen.finish();
            }
        });
    }

    /** The new page opens in a screen of its own; this one stays. */
    @Override
    public void onOpenNewPage() {
    }
}
