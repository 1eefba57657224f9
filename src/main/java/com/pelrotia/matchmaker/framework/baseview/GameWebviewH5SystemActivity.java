/*
 * Hosts an H5 game page in a web view. The static launch method captures the top activity's
 * screen, builds the start URL with RSA-encrypted session and auth fields plus the launch JSON,
 * starts the cache setup and opens this activity. In onCreate, the intent's loading mode decides
 * whether a loading dialog over the screenshot hides the page until the page calls cancelLoading
 * or the show time runs out. Matching CDN requests are served from a shared disk cache, a bridge
 * handles game calls, and a receiver forwards room broadcasts as page events. Input bar output
 * goes back through the callback for sessionId.
 */
package com.pelrotia.matchmaker.framework.baseview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.cosmos.mdlog.MDLog;
import com.talvetra.framework.utils.ScreenUtils;
import com.talvetra.framework.utils.StatusBarUtils;
import com.talvetra.mmutil.Base64Utils;
import com.talvetra.mmutil.UrlUtils;
import com.talvetra.mmutil.task.AsyncTaskRunner;
import com.talvetra.mmutil.task.DelayedTaskScheduler;
import com.pelrotia.matchmaker.ActivityHolder;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.core.app.AppInfo;
import com.pelrotia.matchmaker.game.cache.WebResourceDiskCache;
import com.pelrotia.matchmaker.game.config.AppForeground;
import com.pelrotia.matchmaker.game.config.GameConfig;
import com.pelrotia.matchmaker.game.dialog.DialogFactory;
import com.pelrotia.matchmaker.game.view.LoadingView;
import com.pelrotia.matchmaker.hongniang.AccountManager;
import com.pelrotia.matchmaker.mk.GameMKInputBar;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.permission.PermissionCallback;
import com.pelrotia.matchmaker.permission.PermissionHelper;
import com.pelrotia.matchmaker.util.RsaUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import talvetra.com.mklibrary.core.base.ui.MKWebView;
import talvetra.com.mklibrary.core.bridge.ExtraBridge;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameWebviewH5SystemActivity extends MomoMKWebActivity implements PermissionCallback, GameMKInputBar.OnInputBarListener {

    public static final int REQUEST_CODE = 2001;
    public static int launchCount = 0;

    private static final int LOADING_MODE_NONE = 0;
    /**
     * Set 500 ms after loading is hidden; from then on, the show-mode checks in onDestroy no
     * longer apply.
     */
    private static final int LOADING_MODE_OTHER = 2;
    private static final int LOADING_MODE_SHOW = 1;
    private static final String P_KEY = "p";
    private static final String URL_KEY = "url";
    private static final String SOURCE_KEY = "source";
    /**
     * The launch JSON must use this exact key, because launch copies its value under the same
     * string.
     */
    private static final String REQUEST_PERMISSION_KEY = "isRequestPermissiom";
    private static final String SHOW_LOADING_KEY = "isShowLoading";
    private static final String SHOW_TIME_KEY = "showTime";
    Dialog loadingDialog;
    LoadingView loadingView;
    boolean isLoading = false;
    int loadingMode; //0 不需要，1 需要加载框，2 其他
    /**
     * Created with the activity on the main thread. It runs the delayed finish and the switch of
     * the loading mode.
     */
    private Handler handler = new Handler();
    private PowerManager.WakeLock wakeLock;
    String sessionId;
    /**
     * One cache shared by all instances and set up asynchronously. It is volatile so that
     * shouldInterceptRequest, which checks it for null on every request, sees a value written on
     * another thread.
     */
    static volatile WebResourceDiskCache responseCache;
    /**
     * Static so that launch can capture it before the activity exists. onCreate uses it as the
     * root background in show mode, and onDestroy recycles it and clears it.
     */
    private static Bitmap screenshot;
    @Override
    protected void initTheme() {
        super.initTheme();
        loadingMode = getIntent().getIntExtra(SHOW_LOADING_KEY, LOADING_MODE_NONE);
        if (loadingMode == LOADING_MODE_SHOW) {
            setTheme(R.style.GameNotTranslucentWindowNotAni);
        } else {
            setTheme(R.style.GameNotTranslucentWindow);
        }
    }

    /**
     * Copies the top activity's decor view through its drawing cache, cropped to the view's
     * measured width and height. Returns null when there is no top activity. The cache is disabled
     * and destroyed afterwards so that it does not keep holding its own bitmap.
     */
    public static Bitmap captureScreen() {
        Activity act =  ActivityHolder.getTopActivity();
        if (act == null) {
            return null;
        }
        View view = act.getWindow().getDecorView();
        //开启Cache  
        view.setDrawingCacheEnabled(true);
        //创建Cache  
        view.buildDrawingCache();
        //从Cache中获取图片  
        Bitmap cachebmp = view.getDrawingCache();
        //生成Bitmap  
        Bitmap bmp = Bitmap.createBitmap(cachebmp, 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //销毁Cache  
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return bmp;
    }

    private PermissionHelper permissionRequester;


    private GameMKInputBar inputBar;

    /**
     * Acquires at most once per instance. The null check stops repeated calls from taking a second
     * lock, and releaseWakeLock in onDestroy clears the field again. The lock has no timeout.
     */
    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getCanonicalName());
            wakeLock.acquire();
        }
    }

    /**
     * Returns 0 for any channel other than the target one. Otherwise it falls back to
     * StatusBarUtils when ScreenUtils reports 0 or less.
     */
    private int getStatusBarHeight() {
        if (!isTargetChannel()) {
            return 0;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        if (statusBarHeight <= 0) {
            statusBarHeight = StatusBarUtils.getHeight(this);
        }
        return statusBarHeight;
    }

    @Override
    protected boolean isWebCacheDisabled() {
        return !(this instanceof GameWebviewH5SystemActivity);
    }

    /**
     * Besides hiding the bar and stopping input listening, this tells the page the keyboard height
     * is 0. When there is no bar, the page is not notified.
     */
    final void hideInputBar() {
        if (inputBar == null) {
            return;
        }
        inputBar.hideSoftKeyboard();
        inputBar.setVisibility(View.GONE);
        inputBar.setListenUserInput(false);
        onKeyboardHeightChanged(0);
    }

    @Override
    public void setAdjustResize(boolean adjustResize) {
        // Resize shrinks the window to make room for the keyboard, while pan shifts the content
        // instead.
        if (adjustResize) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

    }

    @Override
    public void onHeightAdjusted(int adjustHeight) {

    }

    @Override
    public void onKeyboardHeightChanged(int height) {
        try {
            JSONObject object = new JSONObject();
            object.put("height", height);
            webView.sendEvent("keybordChange", object.toString(), webView.getUrl());
        } catch (Exception ex) {
            MDLog.printErrStackTrace("WolfGame", ex);
        }
    }

    @Override
    public void onScrollChanged(int scrollOffset) {

    }

    static String cachedUrl;
    private static final Object TAG = "GameH5Cache";


    /**
     * Starts the setup on a background runner only while the static cache is still null. Until it
     * is set, shouldInterceptRequest serves nothing from the cache.
     */
    private static void initResponseCache() {
        if (responseCache == null) {

            MDLog.i("WolfGame", "onInterceptRequest==mLruCache为空，开始初始化");
            AsyncTaskRunner.execute(3, new Object(), new CacheInitTask());
            MDLog.i("WolfGame", "onInterceptRequest==mLruCache为空，已开启异步任务");

        }
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, final String url) {
        if (responseCache == null) {
            MDLog.i("WolfGame", "onInterceptRequest==mLruCache为空，正在初始化" + url);
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            MDLog.i("WolfGame", "onInterceptRequest==版本低于5.0不走缓存  " + url);
            return null;
        }
        if (url.contains("s.cdn.example") && url.contains("_bid")) {
            String key = UrlUtils.toCacheKey(url);
            WebResourceDiskCache.Snapshot snapshot = null;
            try {
                snapshot = responseCache.getSnapshot(key);
            } catch (IOException e) {
                MDLog.e("WolfGame", "error1=" + e.toString());
                return null;
            }
            if (snapshot != null) {
                MDLog.i("WolfGame", "onInterceptRequest==命中缓存  " + url);
                // The MIME type is left empty; for script URLs the Content-Type header added by
                // buildResponseHeaders supplies the type.
                String mime = "";
                String charset = "UTF-8";
                // The web view reads this stream as the response body.
                InputStream inputStream = snapshot.getInputStream(0);
                WebResourceResponse resourceResponse = new WebResourceResponse(mime, charset, inputStream);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    HashMap<String, String> responseHeader = buildResponseHeaders(url, key);
                    resourceResponse.setResponseHeaders(responseHeader);
                }
                return resourceResponse;
            }
        }
        MDLog.i("WolfGame", "onInterceptRequest==域名不缓存  " + url);
        return null;
    }

    /**
     * Every cached response allows any origin and carries an offlineRes header set to 1. Example:
     * a URL containing ".js" also gets text/javascript; the test is a substring match on the whole
     * URL.
     */
    private HashMap<String, String> buildResponseHeaders(String url, String key) {
        HashMap<String, String> headersMap = new HashMap<>();
        headersMap.put("Access-Control-Allow-Origin", "*");
        if (url.contains(".js")) {
            headersMap.put("Content-Type", "text/javascript");
        }
        headersMap.put("offlineRes", "1");
        return headersMap;
    }

    @Override
    protected void addExtraBridges(@NonNull List<ExtraBridge> bridgeList) {
        super.addExtraBridges(bridgeList);
        if (this.webController != null) {
            if (webView != null) {
                bridgeList.add(new MomoGameWebExtraBridge(this.webView));
            }
        }
    }

    @Override
    public void showKeyboard(ResultReceiver receiver) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View rootView = getCurrentFocus();
        if (rootView != null)
            inputMethodManager.showSoftInput(rootView, InputMethodManager.SHOW_IMPLICIT, receiver);
    }

    @Override
    public void onPageFinished(WebView wv, String url) {
    }

    @Override
    public void onReceivedError(WebView wv, int err, String desc, String failUrl) {
        hideLoading();

        finish();

    }

    @Override
    public void onPermissionRetry(int requestCode) {
        if (10001 == requestCode) {
            requestPermissions();
        }

    }


    /**
     * Takes over two methods in the "game" category and returns true for them. Everything else,
     * including notchScreen calls and unknown game methods, goes to the parent bridge.
     */
    class MomoGameWebExtraBridge extends ExtraBridge {

        public MomoGameWebExtraBridge(MKWebView webView) {
            super(webView);
        }

        @Override
        public boolean handle(String category, String method, JSONObject params) throws Exception {
            if (TextUtils.equals(category, "game")) {
                switch (method) {
                    case "showInputKeyboard":
                        // The input bar is a view, so the task that shows it is posted to the UI
                        // thread. It receives this bridge and the call's params.
                        runOnUiThread(new ShowInputBarTask(this, params));
                        return true;
                    case "cancelLoading":
                        // Ends loading at the page's request, which also stops the timeout from
                        // having any further effect.
                        hideLoading();
                        return true;
                }

            } else if (TextUtils.equals(category, "notchScreen")) {

            }
            return super.handle(category, method, params);
        }
    }

    /**
     * Turns three broadcast actions into page events: enterGameRoom, checkNativeResourceFail and
     * exitNativeIntoRoom, each sent with empty strings. Other actions are ignored, and nothing is
     * sent while there is no web view.
     */
    class GameRoomReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.talvetra.lrs.enter.room".equals(intent.getAction())) {
                if (webView != null) {
                    try {
                        webView.sendEvent("enterGameRoom", "", "");
                    } catch (Exception ex) {
                        MDLog.printErrStackTrace("WolfGame", ex);
                    }

                }
            } else if ("com.talvetra.lrs.loadresource.fail".equals(intent.getAction())) {
                if (webView != null) {
                    try {
                        webView.sendEvent("checkNativeResourceFail", "", "");
                    } catch (Exception ex) {
                        MDLog.printErrStackTrace("WolfGame", ex);
                    }
                }
            } else if ("com.talvetra.minigame.roomquit".equals(intent.getAction())) {
                if (webView != null) {
                    try {
                        webView.sendEvent("exitNativeIntoRoom", "", "");
                    } catch (Exception ex) {
                        MDLog.printErrStackTrace("WolfGame", ex);
                    }
                }
            }
        }
    }

    private static final String SOURCE = "YOUR_APP_ID";
    private static final String SOURCE1 = "YOUR_AUTH_SECRET";

    /**
     * Format of the plain text that launch encrypts: the app id, the current time in milliseconds
     * and the secret, in that order.
     */
    private static final String METHOD = "appId=%s&authTime=%s&auth_Login_Secret=%s";

    @Override
    public void onMessageSubmit(String text, List<String> images) {
        try {
            JSONObject object = new JSONObject();
            object.put("content", text);
            object.put("type", 0);
            JSONArray array = new JSONArray();
            if (images != null && images.size() > 0) {
                for (String s : images) {
                    array.put(s);
                }
            }
            object.put("pics", array);
            webView.callback(sessionId, object.toString());

            if (!TextUtils.isEmpty(text) || (images != null && !images.isEmpty())) {
                inputBar.clearInput();
            }
        } catch (Exception ex) {
            MDLog.printErrStackTrace("WolfGame", ex);
        }
    }

    @Override
    public void onMessageDraft(String text, List<String> images) {
        try {
            JSONObject object = new JSONObject();
            object.put("content", text);
            object.put("type", 1);
            JSONArray array = new JSONArray();
            if (images != null && images.size() > 0) {
                for (String s : images) {
                    array.put(s);
                }
            }
            object.put("pics", array);
            webView.callback(sessionId, object.toString());
        } catch (Exception ex) {
            MDLog.printErrStackTrace("WolfGame", ex);
        }
    }

    @Override
    public void onDataEvent(JSONObject object) {
        try {
            JSONObject _object = new JSONObject();
            _object.put("data", object);
            webView.callback(sessionId, _object.toString());
        } catch (Exception ex) {
            MDLog.printErrStackTrace("WolfGame", ex);
        }
    }

    /**
     * onCreate schedules this for the show time. It hides loading only while isLoading is still
     * true, so it has no effect once the page has sent cancelLoading.
     */
    private class LoadingTimeoutTask implements Runnable {

        private WeakReference<GameWebviewH5SystemActivity> reference;

        LoadingTimeoutTask(GameWebviewH5SystemActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            GameWebviewH5SystemActivity activity = reference.get();
            if (activity != null && isLoading) {
                hideLoading();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Finishes the activity when it runs. The weak reference means a pending task does not keep a
     * destroyed activity in memory.
     */
    private static class StartDelayTask implements Runnable {

        WeakReference<GameWebviewH5SystemActivity> weakReference;

        StartDelayTask(GameWebviewH5SystemActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            GameWebviewH5SystemActivity activity = weakReference.get();
            if (activity != null) {
                activity.finish();
            }
        }


    }

    /**
     * Dismisses the dialog. In show mode it also makes the root transparent and cancels the
     * pending timeout under the activity's task tag. It then drops the loading views so
     * showLoading builds new ones, and makes the web view visible. The loading mode becomes
     * "other" 500 ms later.
     */
    private class HideLoadingTask implements Runnable {
        WeakReference<GameWebviewH5SystemActivity> reference;

        HideLoadingTask(GameWebviewH5SystemActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            GameWebviewH5SystemActivity activity = reference.get();
            if (activity != null) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (loadingDialog != null && activity.loadingMode == LOADING_MODE_SHOW) {
                    activity.rootLayout.setBackgroundColor(Color.TRANSPARENT);
                    DelayedTaskScheduler.cancel(activity.getTaskTag());
                }
                loadingDialog = null;
                loadingView = null;
                activity.webView.setVisibility(View.VISIBLE);
                activity.handler.postDelayed(()->{
                    activity.loadingMode = LOADING_MODE_OTHER;
                }, 500);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String url = intent.getStringExtra("param_start_url");
        if (intent == null || StringUtils.isEmpty((CharSequence) url)) {
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * Clears isLoading straight away, so a timeout task that has not yet run does nothing, while
     * the view work is posted to the UI thread.
     */
    final void hideLoading() {
        isLoading = false;
        runOnUiThread(new HideLoadingTask(this));
    }

    @Override
    public PermissionHelper getPermissionRequester() {
        // Created on first use and reused afterwards, with this activity as the callback.
        if (permissionRequester == null) {
            permissionRequester = new PermissionHelper(getHostActivity(), this);
        }
        return permissionRequester;
    }

    /**
     * Reuses the existing dialog and view; if either is missing, both are rebuilt. The dialog is
     * not shown once the activity is finishing, but isLoading is set either way.
     */
    private void showLoading() {
        if (loadingDialog == null || loadingView == null) {
            loadingView = new LoadingView(this);
            loadingView.setVisibility(View.VISIBLE);
            loadingDialog = DialogFactory.create(this, loadingView, false);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        isLoading = true;
    }

    /**
     * Releases only a lock that is held, and clears the field only in that case.
     */
    private void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    private static final String TARGET_CHANNEL = "M353";

    /**
     * Compares the build channel reported by AppInfo with the fixed target value.
     */
    private boolean isTargetChannel() {
        String channel = AppInfo.getChannel();
        return TextUtils.equals(channel, TARGET_CHANNEL);
    }

    /**
     * Listens for the three actions GameRoomReceiver handles. It is paired with
     * unregisterRoomReceiver, which onDestroy calls.
     */
    private void registerRoomReceiver() {
        if (roomReceiver == null) {
            roomReceiver = new GameRoomReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talvetra.lrs.enter.room");
        filter.addAction("com.talvetra.lrs.loadresource.fail");
        filter.addAction("com.talvetra.minigame.roomquit");
        registerReceiver(roomReceiver, filter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Asks for microphone, camera and audio-settings access under code 10001, the code
     * onPermissionRetry checks.
     */
    private void requestPermissions() {
        getPermissionRequester().requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS}, 10001);
    }

    /**
     * Number of seconds the loading dialog may stay up before the timeout hides it; defaults to
     * 10.
     */
    private int showTimeSeconds;

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void unregisterRoomReceiver() {
        if (roomReceiver != null) {
            unregisterReceiver(roomReceiver);
        }
        roomReceiver = null;
    }

    private GameRoomReceiver roomReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the game as running in the shared config.
        GameConfig.getInstance().finished = false;
        // Registered first so that room broadcasts reach the page from the start; onDestroy
        // unregisters it.
        registerRoomReceiver();
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            MDLog.printErrStackTrace("WolfGame", e);
        }
        Intent intent = getIntent();
        // Show mode hides the web view behind the loading dialog over the captured screenshot and
        // schedules the timeout, for example 10 seconds becomes 10000 ms. Any other mode shows the
        // web view at once on a white root.
        loadingMode = intent.getIntExtra(SHOW_LOADING_KEY, LOADING_MODE_NONE);
        showTimeSeconds = intent.getIntExtra(SHOW_TIME_KEY, 10);
        if (loadingMode == LOADING_MODE_SHOW) {
            showLoading();
            webView.setVisibility(View.GONE);
            if (screenshot != null) {
                rootLayout.setBackground(new BitmapDrawable(screenshot));
            }
            //超过显示时间后关闭加载框
            DelayedTaskScheduler.postDelayed(getTaskTag(), new LoadingTimeoutTask(this), showTimeSeconds * 1000);
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
            webView.setVisibility(View.VISIBLE);
        }
        webView.setBackgroundColor(Color.TRANSPARENT);

        // A missing or 0 flag means permissions are requested here; any other value skips the
        // request.
        int showPer = getIntent().getIntExtra(REQUEST_PERMISSION_KEY, 0);
        if (showPer == 0) {
            requestPermissions();
        }

        // finish() does not return, so the wake lock and the delayed task below are still set up
        // in this call; onDestroy releases the lock.
        if (AccountManager.getInstance().getCurrentUser() == null) {
            finish();
        }

        acquireWakeLock();
        // Finishes the activity after the start delay from GameConfig, for example 5 seconds
        // becomes 5000 ms.
        handler.postDelayed(new StartDelayTask(this), GameConfig.getInstance().startDelaySeconds * 1000);
    }

    /**
     * Synchronized on the class, so two launches do not capture the screenshot at the same time.
     * Nothing is started when the session is empty or the data is not valid JSON, and errors are
     * only logged.
     */
    public static synchronized void launch(Context context, String data) {

        launchCount = 0;
        // Captured before the new activity exists, so its show-mode background displays the
        // previous screen.
        screenshot = captureScreen();
        Intent intent = new Intent(context, GameWebviewH5SystemActivity.class);

        try {
            JSONObject json = new JSONObject(data);
            String p = json.optString(P_KEY);
            String url = json.optString(URL_KEY);
            String source = json.optString(SOURCE_KEY);
            int loadingShowType = json.optInt(SHOW_LOADING_KEY, 0);
            // When the keys are missing, the defaults are loading mode 0 (none) and a 10-second
            // show time.
            int showTime = json.optInt(SHOW_TIME_KEY, 10);


            String code = AccountManager.getInstance().getSession();
            if (!StringUtils.isEmpty((CharSequence) code)) {
                // The session is encrypted with the embedded key string through RsaUtils before it
                // goes into the URL.
                String session = RsaUtils.encrypt("MIGfMA0GCSaEEDs5UXUBCHWAK5OBIFUNfARTdZHutmjqe2wwXMY11moRXYvrov5oQVB5khDqcGfBLSo377JX4hrfB8pmR2aIbAm//WVHe2HiTgWWsFozmy8IfYYjvt3/KKkYDbUybMLEb7IHo3To81AxPW1G/2v2PdI3rsAmpUFQLDcGEN5gj4s9+tqy1utbXpH3qq7hGeLWVNlw/QIXTPTK", code);
                String authTime = String.valueOf(System.currentTimeMillis());
                String encrypted = RsaUtils.encrypt("MIGfMA0GCSaEEDs5UXUBCHWAK5OBIFUNfARTdZHutmjqe2wwXMY11moRXYvrov5oQVB5khDqcGfBLSo377JX4hrfB8pmR2aIbAm//WVHe2HiTgWWsFozmy8IfYYjvt3/KKkYDbUybMLEb7IHo3To81AxPW1G/2v2PdI3rsAmpUFQLDcGEN5gj4s9+tqy1utbXpH3qq7hGeLWVNlw/QIXTPTK", String.format(METHOD, SOURCE, authTime, SOURCE1));

                // Parameters are appended with "&", so the url given in the data must already
                // carry a query part. The ac parameter holds the whole launch JSON, Base64-encoded
                // and then URL-encoded.
                intent.putExtra("param_start_url", url + "&session=" + URLEncoder.encode(session, "UTF-8")
                        + "&p=" + p
                        + "&s=" + source
                        + "&la=0&lg=0&ac=" + URLEncoder.encode(Base64Utils.encode(data.getBytes()), "UTF-8")
                        + "&encrypted=" + URLEncoder.encode(encrypted, "UTF-8")
                        + "&auth=" + authTime
                        + "&clientapp=higame");
                // A missing key gives 0, which makes onCreate request permissions.
                intent.putExtra(REQUEST_PERMISSION_KEY, json.optInt(REQUEST_PERMISSION_KEY));

                // Cache setup starts here, so the first requests of the first launch may be loaded
                // without the cache while it is still null.
                initResponseCache();

                intent.putExtra(SHOW_LOADING_KEY, loadingShowType);
                intent.putExtra(SHOW_TIME_KEY, showTime);
                context.startActivity(intent);
            }

        } catch (Exception ex) {
            MDLog.printErrStackTrace("WolfGame", ex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A static flag that is set on every resume and never reset in this class.
        GameConfig.resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        releaseWakeLock();
        unregisterRoomReceiver();
        if (inputBar != null && inputBar.getVisibility() == View.VISIBLE) {
            inputBar.setListenUserInput(false);
        }
        if (screenshot != null) {
            screenshot.recycle();
            screenshot = null;
        }
        if (loadingMode == LOADING_MODE_SHOW) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onStop() {
        // Set before the parent's onStop runs.
        AppForeground.setStopped(true);
        super.onStop();
    }
}
