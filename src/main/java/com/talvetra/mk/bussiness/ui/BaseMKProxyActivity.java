package com.talvetra.mk.bussiness.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talvetra.mk.bussiness.MKConfigSetter;
import com.talvetra.mk.bussiness.common.MKWebViewHelper;
import com.talvetra.mk.bussiness.widget.MKToolbarHelper;

import talvetra.com.mklibrary.R;
import talvetra.com.mklibrary.core.MKWebViewDelegate;
import talvetra.com.mklibrary.core.base.IWebChooseFile;
import talvetra.com.mklibrary.core.base.ui.MKWebView;

/**
 * The web screen of the container: it opens the page named by its start URL in an MKWebView,
 * with the container's toolbar, a loading state while the page loads and an error state (tap to
 * retry) when it fails. The page reaches the app through the bridges that the helper and
 * initExtraBridge() add. The start URL's query may name the loading page (_loading), the custom
 * title bar (_toolbar) and turn the loading state off (_no_loading=1).
 */
public class BaseMKProxyActivity extends AppCompatActivity implements MKWebViewHelper.PageListener {

    public static final String KEY_URL = "mk_start_url";
    public static final String KEY_TITLE = "mk_title";

    protected String startUrl;
    protected String loadingViewConfig;
    protected String toolbarConfig;
    protected boolean disableLoadingView;
    protected MKWebView mkWebView;
    protected MKWebViewHelper webViewHelper;
    protected MKToolbarHelper toolbarHelper;
    protected ViewGroup resizeListenerLayout;
    protected Toolbar toolbar;

    private View loadingView;
    private TextView errorView;

    /** Opens url in a screen of the given class (a non-Activity context starts a new task). */
    public static void launch(Class<? extends BaseMKProxyActivity> clazz, Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, clazz);
        intent.putExtra(KEY_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startUrl = getIntent().getStringExtra(KEY_URL);
        readUrlConfig(startUrl);
        setContentView(getLayout());
        toolbar = findViewById(R.id.mk_inner_toolbar);
        resizeListenerLayout = findViewById(R.id.mk_rootlayout);
        loadingView = findViewById(R.id.progressBar_loading);
        errorView = findViewById(R.id.mk_page_error_layout);
        errorView.setOnClickListener(v -> reloadPage());

        mkWebView = new MKWebView(this);
        resizeListenerLayout.addView(mkWebView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webViewHelper = createWebViewHelper();
        webViewHelper.bindActivity(this, mkWebView);
        webViewHelper.setPageListener(this);
        webViewHelper.setWebChooseFile(getWebChooseFile());
        MKWebViewDelegate config = MKConfigSetter.getConfig();
        if (config != null) {
            config.setup(this, mkWebView, webViewHelper);
        }
        String title = getIntent().getStringExtra(KEY_TITLE);
        if (TextUtils.isEmpty(title) && config != null) {
            title = config.getDefaultTitle();
        }
        webViewHelper.setupWebView(startUrl, title);
        toolbarHelper = new MKToolbarHelper(mkWebView);
        toolbarHelper.setupToolbar(this, startUrl, toolbar, mkWebView, resizeListenerLayout);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        initExtraBridge();
        if (!TextUtils.isEmpty(startUrl)) {
            showLoadingView(true);
            mkWebView.loadUrl(startUrl);
        }
    }

    private void readUrlConfig(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            loadingViewConfig = uri.getQueryParameter("_loading");
            toolbarConfig = uri.getQueryParameter("_toolbar");
            disableLoadingView = "1".equals(uri.getQueryParameter("_no_loading"));
        } catch (Exception e) {
            // An opaque URL has no query: the defaults stay.
        }
    }

    /** The helper bound to this screen's web view; a screen may hand in its own kind. */
    protected MKWebViewHelper createWebViewHelper() {
        return new MKWebViewHelper();
    }

    protected int getLayout() {
        return R.layout.activity_common_mk_webview;
    }

    public Activity getBaseActivity() {
        return this;
    }

    public MKWebView getMkWebView() {
        return mkWebView;
    }

    /** Adds the screen's own bridges once the web view is set up. */
    protected void initExtraBridge() {
    }

    /** The chooser for the page's file inputs; none by default. */
    protected IWebChooseFile getWebChooseFile() {
        return null;
    }

    /**
     * Whether the loading state ends when the page has finished loading (true) or already when its
     * first frame is shown (false).
     */
    protected boolean switchUIFinishOnPageFinish() {
        return false;
    }

    protected void showLoadingView(boolean isShow) {
        if (loadingView != null) {
            loadingView.setVisibility(isShow && !disableLoadingView ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the error state for failingUrl (its text is errorStr), or hides it. */
    protected void showWhiteScreenView(boolean isShow, String failingUrl, String errorStr) {
        if (errorView == null) {
            return;
        }
        if (isShow) {
            errorView.setText(getString(R.string.mk_page_error_retry));
            errorView.setTag(failingUrl);
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    protected void showHeaderBar(boolean show) {
        if (toolbar != null) {
            toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Loads the page again: the one that failed, else the current one. */
    public void reloadPage() {
        if (mkWebView == null) {
            return;
        }
        Object failingUrl = errorView == null ? null : errorView.getTag();
        showWhiteScreenView(false, null, null);
        showLoadingView(true);
        if (failingUrl instanceof String) {
            mkWebView.loadUrl((String) failingUrl);
        } else {
            mkWebView.reload();
        }
    }

    @Override
    public void onPageStarted(String url) {
        showLoadingView(true);
    }

    @Override
    public void onPageFinished(String url) {
        if (switchUIFinishOnPageFinish()) {
            showLoadingView(false);
        }
    }

    @Override
    public void onReceivedError(String failingUrl, String description) {
        showLoadingView(false);
        showWhiteScreenView(true, failingUrl, description);
    }

    @Override
    public void onReceivedTitle(String title) {
        setTitle(title);
        // Without the end of the load to wait for, the first title shows that the page is up.
        if (!switchUIFinishOnPageFinish()) {
            showLoadingView(false);
        }
    }

    @Override
    public void onBackPressed() {
        if (mkWebView != null && mkWebView.canGoBack()) {
            mkWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (webViewHelper != null && webViewHelper.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (webViewHelper != null) {
            webViewHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webViewHelper != null) {
            webViewHelper.onPageResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webViewHelper != null) {
            webViewHelper.onPagePause();
        }
    }

    @Override
    protected void onDestroy() {
        if (toolbarHelper != null) {
            toolbarHelper.releaseWebView();
        }
        if (webViewHelper != null) {
            webViewHelper.onPageDestroy();
        }
        mkWebView = null;
        super.onDestroy();
    }
}
