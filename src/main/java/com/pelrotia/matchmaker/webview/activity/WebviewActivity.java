/*
 * Shows one web page in a WebView under a custom toolbar. onCreate reads the target URL from the
 * intent, either its data URI or an extra, which may be wrapped in JSON. It passes MK-matched URLs
 * to another activity. Otherwise it rewrites the URL, builds and configures the WebView, installs
 * its clients and callbacks, and loads the page, by POST for API addresses and by GET for the
 * rest. Toolbar colors, orientation and the share or menu item come from URL query flags and from
 * data the page sends. Lifecycle events are forwarded to the WebObject bridge and to the MK
 * delegate.
 */
package com.pelrotia.matchmaker.webview.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cosmos.mdlog.MDLog;
import com.talvetra.baseroom.utils.RandomUtils;
import com.talvetra.framework.base.BaseActivity;
import com.talvetra.framework.utils.ScreenUtils;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.task.AsyncTaskRunner;
import com.pelrotia.matchmaker.ActivityHolder;
import com.pelrotia.matchmaker.AppStorage;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.framework.file.FileUtil;
import com.pelrotia.matchmaker.framework.file.MomoDir;
import com.pelrotia.matchmaker.hongniang.AccountManager;
import com.pelrotia.matchmaker.hongniang.bean.HiGameUser;
import com.pelrotia.matchmaker.http.util.ParamsUtils;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.mk.bridge.MKBridge;
import com.pelrotia.matchmaker.mk.bridge.WebActivityDelegate;
import com.pelrotia.matchmaker.net.util.UrlUtils;
import com.pelrotia.matchmaker.util.BroadcastHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.popup.MenuListPopup;
import com.pelrotia.matchmaker.webview.util.WebObject;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import talvetra.com.mklibrary.core.base.MKActivityDelegate;
import talvetra.com.mklibrary.core.ui.WebUiFlags;
import talvetra.com.mklibrary.core.url.MKUrlMatcher;
import talvetra.com.mklibrary.core.utils.HostUtils;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseActivity's toolbarHelper and getToolbar for every toolbar change: colors,
 * visibility, the navigation icon and the single menu item.
 */
public class WebviewActivity extends BaseActivity {
    public static final String EXTRA_URL = "webview_url";
    public static final String EXTRA_TITLE = "webview_title";
    public static final String EXTRA_PARAMS = "webview_params";
    public static final String EXTRA_POST_PARAMS = "webview_post_params";
    public static final int REQUEST_CODE = 10;
    /**
     * Local asset page; when it is the current URL, back closes the activity and the share item
     * stays hidden.
     */
    private static final String ERROR_PAGE_URL = "file:///android_asset/neterr/neterr.html";

    /**
     * Wrapper prefix; the text after it is the URL-encoded real target, so code that checks hosts
     * strips and decodes it first.
     */
    public static final String CHECK_URL_PREFIX = "https://www.mainsite.example/checkurl/?url=";
    /**
     * Second wrapper prefix whose tail is also a URL-encoded target; only parseRealUrl unwraps it.
     */
    public static final String PASSPORT_AUTHORIZE_PREFIX = "https://passport.mainsite.example/authorize?redirect_uri=";

    /**
     * The URL actually loaded; prepareUrl, applyUcBrowser and loadPage may rewrite it, so it can
     * differ from the intent value.
     */
    private String url;
    /**
     * The unwrapped target set by parseRealUrl; host checks for ui mode and for the bridge's
     * origin use it, and it is what gets logged.
     */
    private String originalUrl;
    /**
     * Toolbar color as "r,g,b" text, read only from the JSON form of the intent URL.
     */
    private String background;
    String title;
    private HashMap<String, String> params;
    WebObject webObject;
    ProgressBar progressBar;
    private ViewGroup contentLayout;
    private ImageView closeButton;
    private TextView titleView;
    ImageView loadingView; //标题加载动画
    private MenuItem shareMenuItem;

    MKActivityDelegate mkDelegate;
    private long startTime = 0;
    boolean showShare = false;
    /**
     * Kept by the activity and not read by any method here.
     */
    Map<String, Integer> jsIndexMap = new HashMap<>();
    WebView webView = null;
    boolean titleLoading = false;
    private BroadcastReceiver closeReceiver = null;
    MKBridge mkBridge = new MKBridge();
    List<String> historyList = new ArrayList<>();
    Map<String, MKBridge> mkBridges = new HashMap<>();
    WebObject.WebMenu currentMenu = null;
    String shareText = "";

    /**
     * Compared against the error page URL in onBackPressed; it starts empty, so back does not
     * treat the first page as the error page.
     */
    String currentUrl = ""; //当前准备或者已加载的

    private boolean fromSdkShare = false;
    HiGameUser currentUser = AccountManager.getInstance().getCurrentUser();
    /**
     * Starts true, so back closes the page at once until something clears it; only then does back
     * walk the WebView history.
     */
    AtomicBoolean canFinishOnBack = new AtomicBoolean(true); //能否在返回时直接关闭页面

    private String postParams = null;
    /**
     * Written only by applyUiMode after the colors are applied; configureMenu uses it to pick
     * white or gray for the menu item.
     */
    private int uiMode = 0; //用于标记ui模式，0 -> 正常模式, 1 -> 黑色模式
    private MenuListPopup menuPopup = null;

    /**
     * Set in finish() before the base call so onPause can tell a closing activity from one merely
     * going to the background.
     */
    private boolean finishing = false;

    private void onLoadStarted(String url) {
    }

    private void parseRealUrl(String urlStr) {
        originalUrl = urlStr;
        if (!TextUtils.isEmpty(urlStr)) {
            if (urlStr.startsWith(CHECK_URL_PREFIX)) {
                originalUrl = URLDecoder.decode(urlStr.substring(CHECK_URL_PREFIX.length()));
            } else if (urlStr.startsWith(PASSPORT_AUTHORIZE_PREFIX)) {
                originalUrl = URLDecoder.decode(urlStr.substring(PASSPORT_AUTHORIZE_PREFIX.length()));
            }
        }

        MDLog.i("WebViewActivity", "dev------parseRealUrl " + originalUrl + "\n" + url);
    }

    /**
     * Decides whether loadPage must POST the page. It is true for the /api/ path on the www or
     * alpha-www host over either scheme, and for three exact passport or game hosts; subdomains of
     * those hosts do not match.
     */
    private boolean isApiRequest(String urlStr) {
        if (urlStr.startsWith("http://www.mainsite.example/api/")
                || urlStr.startsWith("https://www.mainsite.example/api/")
                || urlStr.startsWith("http://alpha-www.mainsite.example/api/")
                || urlStr.startsWith("https://alpha-www.mainsite.example/api/"))
            return true;

        String host = ActivityHolder.getHost(urlStr);
        if ("passport.mainsite.example".equals(host) || "alpha-passport.mainsite.example".equals(host) || "game.mainsite.example".equals(host))
            return true;

        return false;
    }

    /**
     * Returns whether the share item may show for a page URL. Empty, error-page, check-wrapped or
     * malformed URLs never qualify. For other hosts, a _ui flag decides, and without one the
     * result is true. For the mainsite, partnersite and third listed suffix, a _ui flag decides,
     * and without one the result is false. Both paths reset the orientation to portrait when no
     * flag is given.
     */
    private boolean shouldShowShareMenu(String urlStr) {
        if (StringUtils.isEmpty((CharSequence) urlStr))
            return false;

        if (ERROR_PAGE_URL.equals(urlStr))
            return false;

        if (urlStr.startsWith(CHECK_URL_PREFIX))
            return false;

        MDLog.i("WebViewActivity", "================= realUrlStr = " + urlStr);
        URL realUrl = null;
        try {
            realUrl = new URL(urlStr);
        } catch (MalformedURLException e) {
            return false;
        }

        String host = realUrl.getHost();
        // Suffix match needs the leading dot, so a bare "mainsite.example" host counts as outside
        // and is treated as a third-party page.
        if (!host.endsWith(".mainsite.example") && !host.endsWith(".partnersite.example") && !host.endsWith(".58.com")) {
            try {
                Uri uri = Uri.parse(urlStr);
                String _ui = uri.getQueryParameter("_ui");
                if (!TextUtils.isEmpty(_ui))
                    return handleUiFlags(_ui);
                else if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } catch (Exception e) {
            }

            return true;
        }

        Uri uri = Uri.parse(urlStr);
        String _ui = uri.getQueryParameter("_ui");
        if (!TextUtils.isEmpty(_ui))
            return handleUiFlags(_ui);
        else if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        return false;
    }

    /**
     * Parses the numeric _ui value, applies full screen, toolbar visibility and orientation, and
     * decides sharing from the lowest bit. Auto-rotate beats landscape, and with neither the
     * orientation returns to portrait.
     */
    private boolean handleUiFlags(String flags) {
        if (!TextUtils.isEmpty(flags)) {
            // Integer.valueOf throws on non-numeric text; callers get the exception.
            int flagValue = Integer.valueOf(flags);
            WebUiFlags webUiFlags = new WebUiFlags(flagValue);
            boolean isFullScreen = webUiFlags.isFullScreen();
            ScreenUtils.setFullScreen(thisActivity(), isFullScreen);

            boolean isNavBarHide = webUiFlags.isNavBarHidden();
            if (isNavBarHide || isFullScreen) {
                toolbarHelper.hide();
            } else {
                toolbarHelper.show();
            }

            if (webUiFlags.isAutoRotate()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else if (webUiFlags.isLandscape()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // The last binary digit is the lowest bit: "5" is 101 so it returns false (no share),
            // while "4" is 100 so it returns true.
            String binFlags = Integer.toBinaryString(flagValue);
            char lastChar = binFlags.charAt(binFlags.length() - 1);
            if (lastChar == '1') {
                return false;
            }
        }

        return true;
    }

    private void clearState() {
    }

    /**
     * Allows web, ftp, sms, mailto, tel and one custom app scheme; a null URI or null scheme is
     * refused.
     */
    private boolean isWhitelistedScheme(Uri uri) {
        if (uri == null)
            return false;

        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme) || "ftp".equals(scheme)) {
            return true;
        } else if ("sms".equals(scheme) || "mailto".equals(scheme) || "tel".equals(scheme)) {
            return true;
        } else if ("momochat".equals(scheme)) {
            return true;
        }

        return false;
    }

    /**
     * True only when the SDK marker query parameter equals exactly "1"; a parse failure counts as
     * false.
     */
    private boolean isFromSdk(Uri uri) {
        try {
            return uri != null && "1".equals(uri.getQueryParameter("__from__momo__sdk__"));
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Runs only for SDK-shared links: it drops the marker and closes the page for unlisted
     * schemes. It wraps links on foreign hosts in the check prefix, unless already wrapped, so the
     * target goes through the check page. Every non-empty URL then goes through applyUcBrowser.
     */
    private void prepareUrl() {
        if (TextUtils.isEmpty(url))//url如果为空，则不会跳转本activity，所以这里判断也没意义
            return;

        Uri uri = Uri.parse(url);
        fromSdkShare = isFromSdk(uri);
        if (fromSdkShare) {
            url = UrlUtils.removeParam(url, "__from__momo__sdk__");
            // The scheme test uses the URI parsed before the marker was removed, which does not
            // change the scheme.
            if (isWhitelistedScheme(uri)) {
                if (!url.startsWith(CHECK_URL_PREFIX)) {
                    try {
                        String hostname = ActivityHolder.getHost(url);
                        if (!hostname.endsWith(".mainsite.example") && !hostname.endsWith(".partnersite.example")) {
                            // Encoded as UTF-8 so the whole target, query included, survives as
                            // one parameter value; parseRealUrl and isJsBridgeAllowed decode it
                            // back.
                            url = CHECK_URL_PREFIX + URLEncoder.encode(url, "utf-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                    }
                }
            } else {
                finish();
            }
        }

        applyUcBrowser();
    }

    /**
     * Applies a JSON nav style: no text, or no "nav" key, restores the theme colors. Colors are
     * "r,g,b" or "r,g,b,a" strings with alpha last, so "255,255,255,128" becomes
     * argb(128,255,255,255). Any parse error is swallowed and leaves the colors already set.
     */
    final void applyNavStyle(String navStyleText) {
        try {
            if (TextUtils.isEmpty(navStyleText)) {
                titleView.setTextColor(getResources().getColor(R.color.toolbar_title_color));
                toolbarHelper.setBackgroundColor(getResources().getColor(R.color.bg_topbar_normal));
            } else {
                final JSONObject navStyleJson = new JSONObject(navStyleText);
                if (navStyleJson.has("nav")) {
                    final JSONObject nav = navStyleJson.optJSONObject("nav");
                    String navTextColor = nav.optString("color");
                    String navBackground = nav.optString("background");

                    String[] espl = navTextColor.split(",");
                    String[] bspl = navBackground.split(",");
                    int textColor = 0;
                    int background = 0;
                    // The text color's component count also decides how the background string is
                    // read, so both strings must use the same format.
                    if (espl.length == 3) {
                        textColor = Color.rgb(
                                Integer.valueOf(espl[0]),
                                Integer.valueOf(espl[1]),
                                Integer.valueOf(espl[2])
                        );
                        background = Color.rgb(
                                Integer.valueOf(bspl[0]),
                                Integer.valueOf(bspl[1]),
                                Integer.valueOf(bspl[2])
                        );
                    } else if (espl.length == 4) {
                        textColor = Color.argb(
                                Integer.valueOf(espl[3]),
                                Integer.valueOf(espl[0]),
                                Integer.valueOf(espl[1]),
                                Integer.valueOf(espl[2])
                        );
                        background = Color.argb(
                                Integer.valueOf(bspl[3]),
                                Integer.valueOf(bspl[0]),
                                Integer.valueOf(bspl[1]),
                                Integer.valueOf(bspl[2])
                        );
                    }
                    titleView.setTextColor(textColor);
                    toolbarHelper.setBackgroundColor(background);

                } else {
                    titleView.setTextColor(getResources().getColor(R.color.toolbar_title_color));
                    toolbarHelper.setBackgroundColor(getResources().getColor(R.color.bg_topbar_normal));
                }

                if (navStyleJson.has("uiBtn")) {
                    final JSONObject uiBtn = navStyleJson.optJSONObject("uiBtn");
                    String uiBtnColor = uiBtn.optString("color");
                    String uiBtnBackground = uiBtn.optString("background");
                    String[] espl = uiBtnColor.split(",");
                    String[] bspl = uiBtnBackground.split(",");
                    int textColor = 0;
                    int background = 0;
                    if (espl.length == 3) {
                        textColor = Color.rgb(
                                Integer.valueOf(bspl[0]),
                                Integer.valueOf(bspl[1]),
                                Integer.valueOf(bspl[2])
                        );
                    } else if (espl.length == 4) {
                        textColor = Color.argb(
                                Integer.valueOf(bspl[3]),
                                Integer.valueOf(bspl[0]),
                                Integer.valueOf(bspl[1]),
                                Integer.valueOf(bspl[2])
                        );
                    }
                }

                if (navStyleJson.has("backBtn")) {
                    final JSONObject backBtn = navStyleJson.optJSONObject("backBtn");
                    String backBtnColor = backBtn.optString("color");
                    String uiBtnBackground = backBtn.optString("background");

                    String[] espl = backBtnColor.split(",");
                    String[] bspl = uiBtnBackground.split(",");
                    int textColor = 0;
                    int background = 0;
                    if (espl.length == 3) {
                        textColor = Color.rgb(
                                Integer.valueOf(bspl[0]),
                                Integer.valueOf(bspl[1]),
                                Integer.valueOf(bspl[2])
                        );
                    } else if (espl.length == 4) {
                        textColor = Color.argb(
                                Integer.valueOf(bspl[3]),
                                Integer.valueOf(bspl[0]),
                                Integer.valueOf(bspl[1]),
                                Integer.valueOf(bspl[2])
                        );
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads _ui_mode and _ui_bg from the unwrapped URL, and only for mainsite or partnersite
     * subdomains. Mode 1 gives a white-icon dark toolbar and any other mode keeps the theme text
     * color. uiMode is stored only after all the views are updated.
     */
    private void applyUiMode() {
        try {
            Uri uri = Uri.parse(originalUrl);
            String hostname = ActivityHolder.getHost(originalUrl);
            if (!TextUtils.isEmpty(hostname) && (hostname.endsWith(".mainsite.example") || hostname.endsWith(".partnersite.example"))) {
            } else {
                MDLog.d("WebViewActivity", "dev-----非 mainsite.example域名不能使用 ui_mode");
                return;
            }

            String uiMode = uri.getQueryParameter("_ui_mode");
            if (TextUtils.isEmpty(uiMode))
                uiMode = "0";

            String background = uri.getQueryParameter("_ui_bg");
            // The color must be exactly six characters and is returned on early otherwise. A "#"
            // is then added, so "ff8800" becomes "#ff8800" for Color.parseColor.
            if (TextUtils.isEmpty(background) || background.length() != 6)
                return;

            int value = Integer.valueOf(uiMode);
            if (!background.startsWith("#"))
                background = "#" + background;

            int toolbarColor = Color.parseColor(background);
            if (value == 1) {
                toolbarHelper.setBackgroundColor(toolbarColor);
                toolbarHelper.setNavigationIcon(R.drawable.ic_toolbar_back_white_24dp);
                titleView.setTextColor(0xFFFFFFFF);
                toolbarHelper.setDarkIcons(false);
                // applyNavStyle2 gets the toolbar color and a flag that is false in mode 1 and
                // true otherwise.
                applyNavStyle2(toolbarColor, false);
                closeButton.setImageResource(R.drawable.ic_toolbar_close_white_24dp);
            } else {
                toolbarHelper.setBackgroundColor(toolbarColor);
                titleView.setTextColor(getResources().getColor(R.color.toolbar_title_color));
                applyNavStyle2(toolbarColor, true);
                closeButton.setImageResource(R.drawable.ic_toolbar_close_gray_24dp);
            }

            this.uiMode = value;
        } catch (Exception e) {
            MDLog.printErrStackTrace("WebViewActivity", e);
        }

    }

    /**
     * Adds the _cpBrowser parameter only when the unwrapped host is not on the library's
     * whitelist, the downloaded apk file exists, and the package named in the call is not
     * installed. Every other case, including a null host or a failed file lookup, leaves url
     * unchanged.
     */
    private void applyUcBrowser() {
        String urlStr = url;
        if (urlStr.startsWith(CHECK_URL_PREFIX)) {
            urlStr = URLDecoder.decode(urlStr.substring(CHECK_URL_PREFIX.length()));
        }

        Uri uri = Uri.parse(urlStr);
        String hostname = uri.getHost();

        if (hostname == null)
            return;

        if (HostUtils.isWhitelistedHost(hostname)) {
            return;
        }

        File uc;
        try {
            uc = FileUtil.getFile(MomoDir.talvetra_users_current_apk_download, "uc.apk");
        } catch (Exception e) {
            return;
        }

        boolean hasUc = uc != null && uc.exists();
        boolean isShowDialog = hasUc && ActivityHolder.isPackageInstalled("com.UCMobile");
        if (!hasUc || isShowDialog) {
            return;
        }

        url = UrlUtils.addParam(url, "_cpBrowser", "uc");
    }

    /**
     * Makes an ID of the form "<current millis>_<0..123455>"; if that fails, it returns just the
     * millis.
     */
    private String createRequestId() {
        try {
            java.util.Random r = new java.util.Random();
            return System.currentTimeMillis() + "_" + r.nextInt(123456);
        } catch (Exception e) {
            MDLog.printErrStackTrace("WebViewActivity", e);
        }
        return System.currentTimeMillis() + "";
    }

    //页面首次加载
    private void loadPage() {
        if (StringUtils.isEmpty(url)) return;
        applyUiMode();
        // A URL with a custom scheme is handed to another app by interceptUrl, and the empty page
        // closes.
        if (interceptUrl(webView, url)) {
            HiGameUser user = currentUser;
            finish();
        } else if (isApiRequest(url)) {
            // Session cookies are removed before any POST to API hosts.
            syncCookies();
            postParams = getIntent().getStringExtra(EXTRA_POST_PARAMS);

            if (StringUtils.isNotEmpty((CharSequence) postParams)) {
                String params = ParamsUtils.toQueryString(this.params);
                if (!StringUtils.isEmpty((CharSequence) params)) {
                    // The extra params map is appended as a query string, joined with "&" when the
                    // URL already has a "?" and with "?" otherwise.
                    url += (url.contains("?") ? "&" : "?") + params;
                }
                // With a post-params extra, that string is sent as the body as given; the
                // generated signed body below is not built.
                webView.postUrl(url, EncodingUtils.getBytes(postParams, "base64"));

            } else {
                String hiId = (currentUser != null) ? currentUser.hi_id : "";
                String random = RandomUtils.randomString();
                int version = ActivityHolder.getVersionCode();
                String postData = "random=" + random;
                // The token hashes "android", the user's hi_id, the random string, the session ID
                // and the version code, in that order. The server can only rebuild it if the same
                // random and version are sent in the body fields below.
                postData += "&token=" + StringUtils.hash("android" + hiId + random + AccountManager.getInstance().getSessionId() + version);
                postData += "&version=" + version;
                postData += "&client=android";
                // With no current user, hiId is empty, so both the token input and momoid use an
                // empty ID.
                postData += "&momoid=" + hiId;
                String params = ParamsUtils.toQueryString(this.params);
                if (!StringUtils.isEmpty((CharSequence) params)) {
                    url += (url.contains("?") ? "&" : "?") + params;
                }
                webView.postUrl(url, EncodingUtils.getBytes(postData, "UTF-8"));
            }

        } else {
            webView.loadUrl(url);
        }

        // url may carry the params here, so only the original url is logged
        MDLog.i("WebViewActivity", "url=" + originalUrl);
    }

    /**
     * Starts the legacy cookie sync singleton before clearing session cookies; the page load that
     * follows then begins without them.
     */
    private void syncCookies() {
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
    }

    /**
     * Listens for close-all, close-other and post-message broadcasts; onDestroy unregisters the
     * same receiver.
     */
    private void registerCloseReceiver() {
        closeReceiver = new CloseReceiver(this);
        BroadcastHelper.register(this, closeReceiver,
                "mk.close.close_all_page",
                "mk.close.close_other_page",
                "com.talvetra.momo.mk.post_message");
    }

    /**
     * Returns false to make onCreate finish. That happens for an empty URL and for MK URLs, which
     * open the MK web activity instead. The data URI wins over the URL extra.
     */
    private boolean initIntent() {
        Intent intent = getIntent();
        Uri data = null;
        try {
            data = intent.getData();
        } catch (Throwable e) {
        }

        if (data == null) {
            url = intent.getStringExtra(EXTRA_URL);
        } else {
            url = data.toString();
        }
        if (TextUtils.isEmpty(url))
            return false;
        String prefetchValue = null;
        String prefetchParams = null;
        // A URL holding both braces is read as JSON with url, background, prefetch and params
        // keys. If parsing fails, the raw string stays the URL.
        if (url.contains("{") && url.contains("}")) {
            try {
                JSONObject object = new JSONObject(url);
                url = object.optString("url");
                background = object.optString("background");
                JSONArray json = object.optJSONArray("prefetch");
                if (json != null) {
                    prefetchValue = json.toString();
                }

                Object rawParams = object.opt("params");
                if (rawParams != null) {
                    prefetchParams = rawParams.toString();
                }

            } catch (Exception e) {
            }

        }
        title = intent.getStringExtra(EXTRA_TITLE);
        Serializable temp = intent.getSerializableExtra(EXTRA_PARAMS);
        // The params extra is used only when it is a HashMap; any other Serializable is ignored
        // and params stays null.
        if (temp != null && temp instanceof HashMap) {
            params = (HashMap<String, String>) intent.getSerializableExtra(EXTRA_PARAMS);
        }
        parseRealUrl(url);
        if (
                MKUrlMatcher.isMKUrl(url) || MKUrlMatcher.isMKUrl(originalUrl)
        ) {
            MomoMKWebActivity.start(this, url, prefetchValue, prefetchParams);
            return false;
        }
        prepareUrl();
        return true;
    }

    /**
     * Finds the close button, title and loading views; setupWebView uses titleView and loadingView
     * right after, so those layout IDs must exist.
     */
    @Override
    protected void initViews() {
        super.initViews();
        closeButton = findViewById(R.id.web_close_button);
        closeButton.setOnClickListener(new CloseClickListener(this));
        titleView = findViewById(R.id.web_title_textview);
        loadingView = findViewById(R.id.web_toolbar_loading);
    }

    /**
     * Called after setupWebView, because it needs the WebView and WebObject that setupWebView
     * creates; it also registers the close receiver once per creation.
     */
    protected void setListeners() {
        webView.setDownloadListener(new WebDownloadListener(this));
        webView.setWebChromeClient(new ChromeClient(this));
        webView.setWebViewClient(new WebClient(this));
        webObject.setWebJavaScriptCallback(new JsCallback(this));
        registerCloseReceiver();
        if (webObject == null)
            return;
        webObject.setWebUICallback(new UiCallback(this));
    }

    /**
     * Sets the title, or shows a loading title and sets titleLoading when none was passed. It adds
     * the hidden share item, applies the JSON background, creates the WebView in the content
     * layout and configures its settings. webObject exists only if getSettings returns non-null.
     */
    protected void setupWebView() {
        if (!StringUtils.isEmpty((CharSequence) title)) {
            updateTitle(title);
        } else {
            updateTitle("载入中");
            titleLoading = true;
        }
        shareMenuItem = toolbarHelper.addMenuItem(R.id.toolbar_single_menu_id, "分享", 0, new MenuClickListener(this));
        shareMenuItem.setVisible(false);

        loadingView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.loading));

        if (!TextUtils.isEmpty(background)) {
            String[] colors = background.split(",");
            // Only a three-part "r,g,b" background is applied; any other count leaves the toolbar
            // color unchanged.
            if (colors != null && colors.length == 3) {
                int red = Integer.valueOf(colors[0]);
                int green = Integer.valueOf(colors[1]);
                int blue = Integer.valueOf(colors[2]);
                int color = Color.rgb(red, green, blue);
                toolbarHelper.setBackgroundColor(color);
            }
        }
        progressBar = ((ProgressBar) findViewById(R.id.progresssbar));

        webView = new WebView(thisActivity());
        // Each WebView gets a unique request ID in its tag, built by createRequestId.
        webView.setTag(R.id.tag_webview_id, createRequestId());
        contentLayout = (ViewGroup) findViewById(R.id.layout_content);
        // -1 is MATCH_PARENT for both width and height.
        contentLayout.addView(webView, new ViewGroup.LayoutParams(-1, -1));

        webView.requestFocus();
        clearState();

        // On API levels 11 to 16 the framework's built-in search box bridge is removed from the
        // WebView.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        WebSettings settings = webView.getSettings();
        if (settings != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setGeolocationEnabled(true);
            settings.setGeolocationDatabasePath(AppStorage.getGeolocationDir().getAbsolutePath());
            webObject = new WebObject(this, webView);
            webObject.setOriginalUrl(originalUrl);
            // The "aobj" bridge is attached only when the first URL is trusted; later pages in the
            // same WebView keep whatever was decided here.
            if (isJsBridgeAllowed(url)) {
                webView.addJavascriptInterface(webObject, "aobj");
            }
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(false);
            settings.setDomStorageEnabled(true);
            settings.setAppCacheMaxSize(8 * 1024 * 1024);
            settings.setAppCachePath(this.getDir("webcache", Context.MODE_PRIVATE).getPath());
            settings.setDatabasePath(this.getDir("webdata", Context.MODE_PRIVATE).getPath());
            settings.setAppCacheEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setAllowFileAccess(true);

            // Appends the app's user agent token to the WebView default so servers can recognize
            // in-app requests.
            settings.setUserAgentString(settings.getUserAgentString() + " " + ActivityHolder.getUserAgent());
        }

    }

    private boolean isJsBridgeAllowed(String urlStr) {
        //只允许受信任的域名使用js接口
        if (urlStr.startsWith(CHECK_URL_PREFIX)) {
            urlStr = URLDecoder.decode(urlStr.substring(CHECK_URL_PREFIX.length()));
        }

        MDLog.i("WebViewActivity", "================= realUrlStr = " + urlStr);
        URL realUrl = null;
        try {
            realUrl = new URL(urlStr);
        } catch (MalformedURLException e) {
            Log4Android.getInstance().printStackTrace(e);
            return false;
        }

        String host = realUrl.getHost();
        boolean isAllowed = host.endsWith(".mainsite.example") || host.endsWith(".partnersite.example");
        return isAllowed;
    }

    protected void closeActivity() {
        finish();
    }

    @Override
    public void finish() {
        this.finishing = true;
        super.finish();
    }

    /**
     * Always hands out the asset manager of the activity's current resources.
     */
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    /**
     * Results go to the MK delegate when present and then to the WebObject bridge, which can
     * finish file pickers or similar page requests.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent extraData) {
        super.onActivityResult(requestCode, resultCode, extraData);
        if (this.mkDelegate != null) {
            this.mkDelegate.onActivityResult(requestCode, resultCode, extraData);
        }
        webObject.onActivityResult(requestCode, resultCode, extraData);
    }

    /**
     * Checks in order: no WebView, the error page, or canFinishOnBack closes the page. Otherwise
     * back goes through WebView history and shows the close button. With no history left, the page
     * closes.
     */
    @Override
    public void onBackPressed() {
        if (webView == null) {
            finish();
            return;
        }
        if (ERROR_PAGE_URL.equals(currentUrl)) {
            finish();
            return;
        }

        if (this.canFinishOnBack.get()) {
            finish();
            return;
        }

        if (webView.canGoBack()) {
            webView.goBack();
            if (closeButton.getVisibility() != View.VISIBLE) {
                // Grows the close button from zero to full size around its center over 300 ms the
                // first time history is walked back.
                ScaleAnimation anim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(300L);

                closeButton.startAnimation(anim);
                closeButton.setVisibility(View.VISIBLE);
            }
        } else {
            finish();
        }
    }

    /**
     * Order matters: the intent is parsed before views are built, the WebView exists before
     * listeners are set, and loading comes last. startTime is recorded first for interceptUrl's
     * 500 ms launch delay.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        startTime = System.currentTimeMillis();
        if (!initIntent()) {
            finish();
            return;
        }

        mkDelegate = new WebActivityDelegate(this);
        setupWebView();
        setListeners();
        loadPage();
    }

    /**
     * Tears down in this order: the bridge, the delegate, then the WebView, which is detached from
     * its parent before destroy. After that it unregisters the receiver and cancels this
     * activity's async tasks after the base call.
     */
    @Override
    protected void onDestroy() {
        if (webObject != null) {
            webObject.onDestory();
            webObject = null;
        }

        if (this.mkDelegate != null) {
            this.mkDelegate.destroy();
        }
        mkDelegate = null;

        if (webView != null) {
            webView.removeAllViews();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webView.removeJavascriptInterface("aobj");
            }
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            contentLayout.removeView(webView);
            webView = null;
        }

        BroadcastHelper.unregister(this, closeReceiver);
        super.onDestroy();
        AsyncTaskRunner.cancelAll(getTaskTag());
    }

    /**
     * onPagePause is skipped while the activity is finishing, but the bridge's general onPause
     * always runs when the bridge exists.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!finishing && webObject != null)
            webObject.onPagePause();

        if (webObject != null)
            webObject.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webObject.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (webObject != null)
            webObject.onRestoreInstanceState(savedInstanceState);
        // The SDK flag is restored so interceptUrl keeps blocking unlisted schemes after
        // recreation.
        fromSdkShare = savedInstanceState.getBoolean("is_from_sdk_share");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webObject != null) webObject.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webObject != null)
            webObject.onSaveInstanceState(outState);
        // Saved under the same key that onRestoreInstanceState reads back.
        outState.putBoolean("is_from_sdk_share", fromSdkShare);
    }

    /**
     * Sends titles to the custom toolbar text view once it exists; before initViews they go to the
     * platform title.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    final void updateTitle(String title) {
        setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        if (titleView != null) {
            titleView.setText(titleId);
        } else {
            super.setTitle(titleId);
        }
    }

    /**
     * Runs a page menu action by index: 0 calls a JS callback, 1 shares, 2 reloads, 3 opens the
     * URL in a chooser, 4 closes, 5 copies the URL and 7 loads a URL from JSON. Other indexes do
     * nothing.
     */
    final void handleAction(int index, String param) {
        switch (index) {
            case 0:
                try {
                    JSONObject data = new JSONObject(param);
                    String callbackStr = data.optString("callback");
                    // {"callback":"onDone"} becomes "javascript:onDone()", called with no
                    // arguments; bad JSON is ignored.
                    webView.loadUrl("javascript:" + callbackStr + "()");
                } catch (JSONException e) {
                }
                break;
            case 1:
                webObject.callShare(param);
                break;
            case 2:
                webView.reload();
                break;
            case 3:
                Uri url = Uri.parse(webView.getUrl());
                startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", url), "打开应用"));
                break;
            case 4:
                finish();
                break;
            case 5:
                ActivityHolder.copyToClipboard((CharSequence) webView.getUrl());
                break;
            case 7:

                try {
                    MDLog.i("WebViewActivity", "url json = " + param);
                    JSONObject object = new JSONObject(param);
                    String targetUrl = object.optString("url");

                    // An empty or missing "url" key leaves the current page in place.
                    if (!StringUtils.isEmpty(targetUrl)) {
                        webView.loadUrl(targetUrl);
                    }
                } catch (JSONException e) {
                }
                break;
        }
    }

    private void onAppIdParsed(String appId) {
    }

    /**
     * Returns true when the URL is consumed, meaning it has a non-empty scheme other than http,
     * https or ftp. Such URLs are opened as VIEW intents or blocked; web URLs return false so the
     * WebView loads them itself.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    public boolean interceptUrl(WebView view, String url) {
        Uri uri = Uri.parse(url);

        if (uri != null && !StringUtils.isEmpty((CharSequence) uri.getScheme()) && !uri.getScheme().equals("http") && !uri.getScheme().equals("https") && !uri.getScheme().equals("ftp")) {
            // For SDK-shared pages, schemes outside the whitelist are consumed without launching
            // anything.
            if (fromSdkShare && !isWhitelistedScheme(uri))
                return true;

            if (isDestroyed())
                return true;

            MDLog.i("WebViewActivity", "asdf intercept -> " + url);
            // For the bare mainsite.example host, launches happen only if some app resolves the
            // intent, and the "shanpei" scheme is never launched here.
            if ("mainsite.example".equals(uri.getHost())) {
                if (!"shanpei".equals(uri.getScheme())) {
                    String appId = uri.getQueryParameter("appid");

                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PackageManager packageManager = getPackageManager();
                    List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                            PackageManager.GET_INTENT_FILTERS);
                    if (list == null || list.isEmpty()) {

                    } else {
                        // Launches within 500 ms of onCreate are delayed until that mark; at 120
                        // ms elapsed the delay is 380 ms. Later launches show the chooser at once
                        // and close this page.
                        if (System.currentTimeMillis() - startTime < 500) {
                            new Handler().postDelayed(new DelayedLaunchTask(this, intent), 500 - (System.currentTimeMillis() - startTime));
                        } else {
                            String chooserTitle = title == null ? "打开应用" : title;
                            startActivity(Intent.createChooser(intent, chooserTitle));
                            finish();
                        }
                        // The appid query value is passed on whenever some app resolved the
                        // intent, whether or not the launch was delayed.
                        if (!StringUtils.isEmpty((CharSequence) appId)) {
                            this.onAppIdParsed(appId);
                        }
                    }
                }
            } else {
                MDLog.i("WebViewActivity", "view uri = " + uri);
                Intent intent = new Intent("android.intent.action.VIEW", uri);

                try {
                    // Launch failures, such as no app handling the scheme, are logged, and the URL
                    // still counts as consumed.
                    startActivity(intent);
                } catch (Throwable e) {
                    MDLog.printErrStackTrace("WebViewActivity", e);
                    Log4Android.getInstance().error((Object) ("dev-------ACTION_VIEW FAIELD:" + uri));
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the popup from the menu's button texts, anchored to the toolbar menu item view or,
     * failing that, the toolbar. A popup that is already showing is not opened again.
     */
    private void showMenuPopup(WebObject.WebMenu menu) {
        if (menuPopup != null && menuPopup.isShowing()) {
            //不重复弹出窗口
            return;
        }
        List<String> names = new ArrayList<>();
        for (WebObject.UiButton btn : menu.buttons) {
            names.add(btn.text);
        }
        String[] items = new String[names.size()];
        for (int i = 0; i < names.size(); ++i) {
            items[i] = names.get(i);
        }

        View anchor = getToolbar().findViewById(R.id.toolbar_single_menu_id);
        if (anchor == null) {
            anchor = getToolbar();
        }

        menuPopup = new MenuListPopup(this, anchor, items);
        menuPopup.setWidth(MenuListPopup.WIDTH);
        menuPopup.setOnItemClickListener(new PopupItemClickListener(this));
        menuPopup.show();
    }

    /**
     * Stores the menu, then sets the item's visibility, label, icon and click handler. Without
     * page buttons, the item shows only if showShare is set, or if the URL allows sharing and the
     * menu does not hide it. One button without showAsMore becomes a text item; more buttons
     * become an overflow item.
     */
    private void configureMenu(WebObject.WebMenu menu) {
        MDLog.i("WebViewActivity", "config web menu ...");
        currentMenu = menu;

        if (!showShare && (menu == null || menu.buttons.size() <= 0)) {
            if (shouldShowShareMenu(webView.getUrl())) {
                if (menu != null) {
                    if (menu.hideShare) {
                        shareMenuItem.setVisible(false);
                    } else {
                        shareMenuItem.setVisible(true);
                    }
                } else {
                    shareMenuItem.setVisible(true);
                }
            } else {
                shareMenuItem.setVisible(false);
            }
        } else {
            shareMenuItem.setVisible(true);
        }
        // The label is cleared first so an item kept visible without a matching case shows no
        // stale text.
        shareMenuItem.setTitle("");
        if (menu == null || menu.buttons.size() <= 0) {
            if (showShare) {
                shareMenuItem.setTitle("分享");
                shareMenuItem.setOnMenuItemClickListener(new ShareClickListener(this));
            } else if (shouldShowShareMenu(webView.getUrl())) {
                shareMenuItem.setTitle("分享");
                shareMenuItem.setOnMenuItemClickListener(new PageShareClickListener(this));
            }
        } else if (menu.buttons.size() == 1 && !menu.showAsMore) {
            shareMenuItem.setIcon(null);
            shareMenuItem.setTitle(menu.buttons.get(0).text);
            shareMenuItem.setOnMenuItemClickListener(new SingleButtonClickListener(this));
        } else {
            //多个按钮
            if (StringUtils.isEmpty((CharSequence) menu.title)) {
                shareMenuItem.setTitle("");
                shareMenuItem.setIcon(R.drawable.ic_toolbar_more_gray_24dp);
            } else {
                shareMenuItem.setIcon(null);
                shareMenuItem.setTitle(menu.title);
            }
            shareMenuItem.setOnMenuItemClickListener(new MoreMenuClickListener(this, menu));
        }
        // Visible items are tinted white in dark ui mode (1) and opaque gray (150,150,150)
        // otherwise.
        if (shareMenuItem.isVisible()) {
            toolbarHelper.setMenuItemColor(shareMenuItem, uiMode == 1 ? Color.WHITE : Color.argb(255, 150, 150, 150));
        }
    }
}
