package com.pelrotia.matchmaker.webview;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvetra.framework.base.BaseActivity;
import com.talvetra.mk.bussiness.common.MKWebViewHelper;
import com.talvetra.mk.bussiness.cutombridge.CustomBridgeInstaller;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.WXConstants;
import com.pelrotia.matchmaker.mk.util.WebChooseFileImpl;
import com.pelrotia.matchmaker.permission.PermissionWidgetHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import talvetra.com.mklibrary.core.base.ui.MKWebView;

/**
 * The app's web screen: shows the page at its start URL in the web container's MKWebView, set up
 * by the container's helper (script, user agent, bridges), with a title bar that follows the
 * page's title, pull-to-refresh that the page can turn on or off, the album or camera for the
 * page's file inputs, and back through the page's own back handler, then its history, then out of
 * the screen.
 */
public class MomoMKWebActivity extends BaseActivity {
    public static final String KEY_URL = "param_start_url";
    public static final String KEY_PREFETCH = "param_prefetch";
    public static final String KEY_URL_PARAMS = "param_url_params";

    /** The page function that handles the back key (ui.setBackBtn); empty: the screen does. */
    public String backCallback;

    protected MKWebView webView;
    protected MKWebViewHelper webHelper;
    protected TextView titleView;
    protected SwipeRefreshLayout refreshLayout;
    /** Asks the camera and storage permissions that a page's photo calls need. */
    public PermissionWidgetHelper permissionRequester;
    /** The page's comment input, made when the page first asks for it. */
    protected MKInputBar inputBar;
    private String startUrl;
    /** The page function that a pull calls (ui.refresh); empty: a pull reloads the page. */
    private String refreshCallback;
    /** The app's global events (WXPageBroadCastAction) that the page listens to, with its callbacks. */
    private final Map<String, String> globalEventCallbacks = new HashMap<>();
    private final BroadcastReceiver globalEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String callback = globalEventCallbacks.get(intent.getStringExtra(WXConstants.KEY_GLOBAL_EVENT));
            if (!TextUtils.isEmpty(callback)) {
                Map<?, ?> params = (Map<?, ?>) intent.getSerializableExtra("KEY_EVENT_MAP_PARAMS");
                webView.callbackToWeb(callback, params == null ? null : new JSONObject(params).toString());
            }
        }
    };

    public static void start(Context context, String url) {
        start(context, url, null, null);
    }

    /** Does nothing for an empty URL; prefetch is handed to the page's web view with the URL, params only ride in the intent. */
    public static void start(Context context, String url, String prefetch, String params) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, MomoMKWebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_PREFETCH, prefetch);
        intent.putExtra(KEY_URL_PARAMS, params);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context, String url) {
        start(context, url, null, null);
    }

    public static void launch(Context context, String url, String prefetch, String params) {
        start(context, url, prefetch, params);
    }

    public static void startWebActivity(Context context, String url) {
        start(context, url, null, null);
    }

    public static void startWebActivity(Context context, String url, String prefetch, String params) {
        start(context, url, prefetch, params);
    }

    public static void startWithUrl(Context context, String url) {
        start(context, url, null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        titleView.setTextColor(getResources().getColor(R.color.toolbar_title_color));
        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        refreshLayout = new SwipeRefreshLayout(this);
        refreshLayout.setEnabled(false);
        root.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        webView = new MKWebView(this);
        refreshLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(this::reloadPage);
        setContentView(root);
        startUrl = getIntent().getStringExtra(KEY_URL);
        webHelper = new MomoMKWebViewHelper(this);
        permissionRequester = new PermissionWidgetHelper(this);
        webHelper.bindActivity(this, webView);
        webHelper.setWebChooseFile(new WebChooseFileImpl(this));
        webHelper.setPageListener(new MKWebViewHelper.PageListener() {
            @Override
            public void onPageStarted(String url) {
            }

            @Override
            public void onPageFinished(String url) {
                finishRefresh();
            }

            @Override
            public void onReceivedError(String failingUrl, String description) {
                finishRefresh();
            }

            @Override
            public void onReceivedTitle(String title) {
                titleView.setText(title);
            }
        });
        webHelper.setupWebView(startUrl, null);
        CustomBridgeInstaller.install(this, webView, webHelper);
        LocalBroadcastManager.getInstance(this).registerReceiver(globalEventReceiver, new IntentFilter(WXConstants.WX_ACTION_BROADCAST));
        if (!TextUtils.isEmpty(startUrl)) {
            webView.loadUrl(startUrl);
        }
        webView.setPrefetch(getIntent().getStringExtra(KEY_PREFETCH));
    }

    public MKWebView getWebView() {
        return webView;
    }

    public String getStartUrl() {
        return startUrl;
    }

    /**
     * A pull hands the refresh to the page when it asked for it; else the page that is shown loads
     * again (the start URL before any page has loaded).
     */
    public void reloadPage() {
        if (!TextUtils.isEmpty(refreshCallback)) {
            webView.callbackToWeb(refreshCallback, null);
            return;
        }
        String url = webView.getUrl();
        webView.loadUrl(TextUtils.isEmpty(url) ? startUrl : url);
    }

    public void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /** The page's own refresh (its callback, or empty to reload on a pull). */
    public void setRefreshConfig(String callback) {
        refreshCallback = callback;
    }

    /** The page listens to an app event ({"event": name, "callback": its function}). */
    public void addGlobalEventListener(JSONObject params) {
        String event = params.optString("event");
        if (!TextUtils.isEmpty(event)) {
            globalEventCallbacks.put(event, MKWebView.getCallback(params));
        }
    }

    public void removeGlobalEventListener(JSONObject params) {
        globalEventCallbacks.remove(params.optString("event"));
    }

    /**
     * The page's comment input (action.commentKeyboard) in the input bar under the page: its title
     * is the hint, maxLength (above 0) the limit; what is sent goes to the page's callback as
     * {"content", "pics"}.
     */
    public void showCommentKeyboard(JSONObject params) {
        String callback = MKWebView.getCallback(params);
        runOnUiThread(() -> {
            if (inputBar == null) {
                ViewGroup root = (ViewGroup) refreshLayout.getParent();
                inputBar = (MKInputBar) getLayoutInflater().inflate(R.layout.stub_mk_input_bar_layout, root, false);
                root.addView(inputBar);
            }
            inputBar.setOnInputBarListener(new MKInputBar.InputBarListener() {
                @Override
                public void onSend(String content, List<String> pics) {
                    try {
                        webView.callbackToWeb(callback, new JSONObject().put("content", content).put("pics", new JSONArray(pics)).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    inputBar.clearInput();
                }

                @Override
                public void onReceiverReady(ResultReceiver resultReceiver) {
                }

                @Override
                public void onPanelToggled(boolean isClosing) {
                }

                @Override
                public void onHeightChanged(int totalHeight) {
                }

                @Override
                public void onUploadParams(JSONObject uploadParams) {
                }
            });
            if (params.optInt("maxLength", -1) > 0) {
                inputBar.setMaxTextLength(params.optInt("maxLength"));
            }
            inputBar.setCanChoosePic(params.optInt("showPic", 1) == 1);
            inputBar.setShowBindPhone(params.optInt("showBindPhone", 1) == 1);
            inputBar.setEditHint(params.optString("title"));
            inputBar.setUploadUrl(params.optString("url"));
            inputBar.setUploadMKParam(params.optJSONObject("param"));
            inputBar.setVisibility(View.VISIBLE);
            inputBar.messageEditor.requestFocus();
        });
    }

    public void setPullDownEnabled(boolean enabled) {
        runOnUiThread(() -> refreshLayout.setEnabled(enabled));
    }

    public void finishRefresh() {
        runOnUiThread(() -> refreshLayout.setRefreshing(false));
    }

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(backCallback)) {
            webView.callbackToWeb(backCallback, null);
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webHelper.onPageResume();
    }

    @Override
    protected void onPause() {
        webHelper.onPagePause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!webHelper.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(globalEventReceiver);
        webHelper.onPageDestroy();
        super.onDestroy();
    }
}
