package com.pelrotia.matchmaker.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvetra.framework.base.BaseActivity;
import com.talvetra.mk.bussiness.common.MKWebViewHelper;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.mk.util.WebChooseFileImpl;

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
    private String startUrl;

    public static void start(Context context, String url) {
        start(context, url, null, null);
    }

    /** Does nothing for an empty URL; prefetch and params are handed to the page with the URL. */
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
        webHelper = new MKWebViewHelper();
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
        if (!TextUtils.isEmpty(startUrl)) {
            webView.loadUrl(startUrl);
        }
    }

    public MKWebView getWebView() {
        return webView;
    }

    public String getStartUrl() {
        return startUrl;
    }

    /** Loads the page that is shown again (the start URL before any page has loaded). */
    public void reloadPage() {
        String url = webView.getUrl();
        webView.loadUrl(TextUtils.isEmpty(url) ? startUrl : url);
    }

    public void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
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
        webHelper.onPageDestroy();
        super.onDestroy();
    }
}
