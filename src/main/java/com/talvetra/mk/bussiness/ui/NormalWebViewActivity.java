// The web container's plain page screen: shows the page at the "url" extra in a WebView that
// fills the screen.
package com.talvetra.mk.bussiness.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Unlike BaseMKProxyActivity, this screen adds no bridges, toolbar, loading state or error state,
 * and it never turns JavaScript on.
 */
public class NormalWebViewActivity extends Activity {
    public static final String KEY_URL = "url";

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, NormalWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        // A context that is not an Activity has no task of its own, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to start the screen from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // With a plain WebViewClient set, links the page follows open in this same WebView.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra(KEY_URL);
        // Without a url extra the screen stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
