/*
 * Hosts a web page in an activity that keeps its app bar, driving the toolbar, drop menu,
 * pull-to-refresh spinner, comment input bar and bottom margins from commands the page sends.
 * Launch helpers put the start URL and optional prefetch and URL parameters into the intent;
 * onCreate sets the layout, then initFromIntent finds the views, wires keyboard listeners, builds
 * the refresh layout and then the WebView. The WebView is taken from WebViewPool when one exists
 * for the URL, and is released back to it in onDestroy. Page commands arrive through
 * CustomWebHelper (toolbar, menu, title, back) and MomoWebExtraBridge (refresh and input bar), and
 * results go back to the page through callbackToWeb.
 */
package com.pelrotia.matchmaker.mk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cosmos.mdlog.MDLog;
import com.talvetra.framework.utils.NavigationBarUtils;
import com.talvetra.framework.utils.ScreenUtils;
import com.talvetra.mmutil.WeakHandler;
import com.pelrotia.matchmaker.ActivityHolder;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.common.helper.AppConfigHelper;
import com.pelrotia.matchmaker.mk.bridge.MomoBridge;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.mk.chooser.MomoWebFileChooser;
import com.pelrotia.matchmaker.util.BroadcastHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.ResizeListenerLayout;

import talvetra.com.mklibrary.core.base.ui.BaseWebHelper;
import talvetra.com.mklibrary.core.base.ui.MKWebView;
import talvetra.com.mklibrary.core.bridge.Bridge;
import talvetra.com.mklibrary.core.bridge.BridgeDispatcher;
import talvetra.com.mklibrary.core.bridge.BridgeProcessor;
import talvetra.com.mklibrary.core.chooser.WebFileChooser;
import talvetra.com.mklibrary.core.ui.MenuConfig;
import talvetra.com.mklibrary.core.ui.ToolbarConfig;
import talvetra.com.mklibrary.core.ui.menu.DropMenu;
import talvetra.com.mklibrary.core.ui.menu.DropMenuItem;
import talvetra.com.mklibrary.core.ui.menu.OnDropMenuItemClickListener;
import talvetra.com.mklibrary.core.utils.DomainUtils;
import talvetra.com.mklibrary.pool.WebViewPool;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the web screen, acts as touch listener for the WebView, so quick taps can close the
 * input panel, and as listener for the comment input bar's send and keyboard events.
 */
public class NoFullScreenMomoMKWebActivity extends MomoMKWebActivity implements View.OnTouchListener, MKInputBar.OnInputBarListener{
    /**
     * 浅色模式
     */
    private static final int BAR_STYLE_LIGHT = 0;
    /**
     * 暗色模式
     */
    private static final int BAR_STYLE_DARK = 1;
    /**
     * 无appbar（全屏模式）
     */
    private static final int BAR_STYLE_NONE = 2;

    /**
     * Intent extra keys read back in initFromIntent; the start URL key is also used by getUrlPath
     * when no URL is passed.
     */
    public static final String START_URL_PARAM = "param_start_url";
    public static final String PRE_FETCH_PARAM = "PARAM_PRE_FETCHE";
    public static final String URL_PARAMS_PARAM = "PARAMS_FOR_URL";
    public static final String UI_DATA_PARAM = "param_ui_data";

    private static final String PERF_TAG_PREFIX = "perf.";

    /**
     * Returns without launching when the URL is empty. A context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK for Android to start an activity from it.
     */
    public static void start(Context context, String startUrl) {
        if(StringUtils.isEmpty(startUrl)) {
            return;
        }
        Intent intent = new Intent(context, NoFullScreenMomoMKWebActivity.class);
        intent.putExtra(START_URL_PARAM, startUrl);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same empty-URL guard as start, but the caller receives the result under requestCode.
     */
    public static void startForResult(Activity activity, String startUrl, int requestCode) {
        if(StringUtils.isEmpty(startUrl)) {
            return;
        }
        Intent intent = new Intent(activity, NoFullScreenMomoMKWebActivity.class);
        intent.putExtra(START_URL_PARAM, startUrl);
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The prefetch value is handed to the WebView through setPrefetch after it is created or taken
     * from the pool.
     */
    public static void startWithPreFetch(Context context, String startUrl, String preFetch) {
        if(StringUtils.isEmpty(startUrl)) {
            return;
        }
        Intent intent = new Intent(context, NoFullScreenMomoMKWebActivity.class);
        intent.putExtra(START_URL_PARAM, startUrl);
        intent.putExtra(PRE_FETCH_PARAM, preFetch);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The URL parameter string is later applied by WebViewPool.applyUrlParams in initWebView.
     */
    public static void startWithParams(Context context, String startUrl, String preFetch, String paramsForUrl) {
        if(StringUtils.isEmpty(startUrl)) {
            return;
        }
        Intent intent = new Intent(context, NoFullScreenMomoMKWebActivity.class);
        intent.putExtra(START_URL_PARAM, startUrl);
        intent.putExtra(PRE_FETCH_PARAM, preFetch);
        intent.putExtra(URL_PARAMS_PARAM, paramsForUrl);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Undoes applyBottomMargin by writing back the margin it saved; it does nothing when
     * getNavigationBarHeight is 0, matching the case where applyBottomMargin changed nothing.
     */
    private void restoreBottomMargin() {
        if (getNavigationBarHeight() > 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
            params.bottomMargin = savedBottomMargin;
            refreshLayout.setLayoutParams(params);
        }
    }

    /**
     * Holds the activity only weakly, so a pending refresh-timeout message cannot keep a finished
     * activity alive.
     */
    static class MyHandler extends WeakHandler<NoFullScreenMomoMKWebActivity> {
        private static final int MSG_REFRESH_TIMEOUT = 1;

        public MyHandler(NoFullScreenMomoMKWebActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the activity has been collected, the message is dropped without any work.
            NoFullScreenMomoMKWebActivity activity = getRef();
            if(activity == null) {
                return;
            }
            if(msg.what == MSG_REFRESH_TIMEOUT) {
                ((NoFullScreenMomoMKWebActivity) getRef()).onRefreshTimeout();
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Hidden at first; onBackPressed reveals it after the WebView navigates back in its history,
     * giving a way to leave at once.
     */
    private ImageView closeButton;
    private MenuItem menuItem;
    private String menuUrl;
    /**
     * Menu color the page set through a toolbar config; applyMenuConfig reuses it when it creates
     * a new menu item, and falls back to a default when it is still INVALID_COLOR.
     */
    private int menuIconColor = INVALID_COLOR; // 用户设置的颜色配置
    /**
     * Tapping the toolbar menu item shows the drop menu when it has items, otherwise calls the
     * page's menu URL.
     */
    private MenuItem.OnMenuItemClickListener menuClickListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            showMenuOrLoadMenuUrl();
            return true;
        }
    };

    /**
     * Items for the drop menu; null means no drop menu, in which case a tap calls menuUrl instead.
     */
    private ArrayList<DropMenuItem> menuItems = null;
    protected DropMenu dropMenu;
    /**
     * Sends the tapped item back to the page as JSON such as {"pos":1,"caption":"Share"} through
     * window.toolbarCallback.
     */
    private OnDropMenuItemClickListener dropMenuListener = new OnDropMenuItemClickListener() {
        @Override
        public void onItemClick(int pos, String caption, String schema) {
            try {
                JSONObject param = new JSONObject();
                param.put("pos", pos);
                param.put("caption", caption);
                webView.callbackToWeb("window.toolbarCallback", param.toString());
            } catch (JSONException e) {
                MDLog.printErrStackTrace("MKActivity", e);
            }
        }
    };

    /**
     * Drop menu items win over the menu URL; with neither set, a tap does nothing.
     */
    final void showMenuOrLoadMenuUrl() {
        if (menuItems == null) {
            if (!TextUtils.isEmpty(menuUrl)) {
                webView.callbackToWeb(menuUrl, null);
            }
        } else {
            showDropMenu();
        }
    }

    /**
     * Detaches the listener before hiding, and clears the field so applyMenuConfig builds a fresh
     * item next time.
     */
    private void hideMenuItem() {
        if (menuItem != null) {
            menuItem.setOnMenuItemClickListener(null);
            menuItem.setVisible(false);
            menuItem = null;
        }
    }

    @Override
    public void hideMenu() {
        hideMenuItem();
    }

    /**
     * Routes asset lookups through the current Resources object instead of the base context.
     */
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    /**
     * Set in initWebView, either from the pool or newly built, and used by nearly every callback,
     * so these run only after initFromIntent.
     */
    protected MKWebView webView;
    public ResizeListenerLayout rootLayout;

    /**
     * Inflated lazily from a ViewStub by the first input bar request; null until then.
     */
    MKInputBar inputBar;
    /**
     * Callback set by the last commentKeyboard request; sendComment and sendEventToWeb reply to
     * it.
     */
    String callbackId;
    /**
     * Callback set by the page's refresh command; when null, pull-to-refresh reloads the current
     * URL.
     */
    String refreshCallback;
    SwipeRefreshLayout refreshLayout;
    ProgressBar progressBar;
    private View appBar;
    /**
     * After 15 seconds the spinner is stopped by onRefreshTimeout if the page never ended the
     * refresh.
     */
    private final long refreshTimeout = 15 * 1000L;
    
    /**
     * Set only by a commentKeyboard request with keyboardChange=1; until then keyboard heights are
     * not sent to the page.
     */
    private boolean keyboardChangeEnabled = false;

    /**
     * Drop menu width of 265 dp turned into pixels by the screen density, e.g. 795 px at density
     * 3.0.
     */
    int dropMenuWidth = (int) (ScreenUtils.getDensity() * 265);
    int screenHeight = ScreenUtils.getScreenHeight();

    private boolean ready = false;

    /**
     * Sentinel for "no color given"; parseArgbColor returns it and the toolbar code checks for it
     * before applying a color.
     */
    private static final int INVALID_COLOR = -404;

    /**
     * Last bar style applied; applyMenuConfig uses it to choose white or gray for a new menu item.
     */
    private int barStyle = BAR_STYLE_LIGHT;

    private TextView titleView;
    /**
     * Start URL kept so onDestroy can remove it from the pool.
     */
    private String currentUrl;

    /**
     * Parses "r,g,b" or "r,g,b,a" with alpha as a fraction from 0 to 1. For example "255,0,0,0.5"
     * gives alpha (int)(0.5*255)=127, so 0x7FFF0000; "0,0,0" gives opaque black. Empty input or a
     * part count other than 3 or 4 returns INVALID_COLOR. A non-numeric part throws; the helper
     * callbacks catch that.
     */
    private static int parseArgbColor(String s) {
        if (TextUtils.isEmpty(s)) {
            return INVALID_COLOR;
        }
        String[] parts = s.split(",");
        if (parts == null || (parts.length != 3 && parts.length != 4)) {
            return INVALID_COLOR;
        }
        // Each channel is capped at 255 from above.
        int r = Integer.valueOf(parts[0]);
        r = Math.min(r, 255);
        int g = Integer.valueOf(parts[1]);
        g = Math.min(g, 255);
        int b = Integer.valueOf(parts[2]);
        b = Math.min(b, 255);
        int a = 255;
        // With no fourth part the color stays fully opaque.
        if (parts.length == 4) {
            float alpha = Float.valueOf(parts[3]);
            alpha = Math.min(alpha, 1.0f);
            a = (int) (alpha * 255);
        }
        return Color.argb(a, r, g, b);
    }

    /**
     * Finds the real target behind two known redirect prefixes by URL-decoding the text from a
     * fixed offset; any other URL comes back unchanged, and null or empty input is returned as is.
     */
    private String decodeRedirectUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            String checkedUrl = url.startsWith("https://www.talvetra.com/checkurl/?url=")
                    ? URLDecoder.decode(url.substring(37)) : url;
            // The authorize prefix is checked last, so when it matches it overrides the checkurl
            // result.
            if (url.startsWith("https://passport.talvetra.com/authorize?redirect_uri=")) {
                url = URLDecoder.decode(url.substring(51));
            } else {
                url = checkedUrl;
            }
        }
        return url;
    }

    /**
     * _ui_mode=0    浅色模式
     * _ui_mode=1    暗色模式
     */
    private void applyUiMode(String url) {
        // Query parameters are read from the decoded target, so a wrapped link still carries its
        // _ui_mode and _ui_bg to this screen.
        String realUrl = decodeRedirectUrl(url);
        try {
            Uri uri = Uri.parse(realUrl);
            // The host must pass DomainUtils.isMomoHost; other hosts keep the default toolbar.
            if(!DomainUtils.isMomoHost(ActivityHolder.getHost(realUrl))) {
                MDLog.d("MKActivity", "非 talvetra.com域名不能使用 ui_mode");
                return;
            }
            String readUiMode = null;
            readUiMode = uri.getQueryParameter("_ui_mode");
            // A missing _ui_mode counts as 0, the light style.
            if (TextUtils.isEmpty(readUiMode)) {
                readUiMode = "0";
            }
            // Without _ui_bg nothing changes, even if _ui_mode is given.
            String readUiBgColor = uri.getQueryParameter("_ui_bg");
            if (TextUtils.isEmpty(readUiBgColor)) {
                return;
            }
            // The color must be six characters; a '#' is added in front, so _ui_bg=1a1a1a becomes
            // #1a1a1a. Any other length is ignored, and a parse failure is caught below.
            if (readUiBgColor.length() == 6) {
                int mode = Integer.valueOf(readUiMode);
                int color = 0;
                if (!readUiBgColor.startsWith("#")) {
                    readUiBgColor = "#" + readUiBgColor;
                }
                color = Color.parseColor(readUiBgColor);
                // The parsed mode is stored as the bar style; only 1 picks the dark branch, and
                // every other value takes the light one.
                barStyle = mode;
                if (mode == BAR_STYLE_DARK) {
                    applyToolbarColors(color, false);
                    toolbarHelper.setBackgroundColor(color);
                    // 暗色
                    toolbarHelper.setNavigationIconRes(R.drawable.ic_toolbar_back_white_24dp);
                    titleView.setTextColor(Color.WHITE);
                    toolbarHelper.setLightTheme(false);
                    this.closeButton.setImageResource(R.drawable.ic_toolbar_close_white_24dp);
                } else {
                    // 浅色
                    applyToolbarColors(color, true);
                    toolbarHelper.setBackgroundColor(color);
                    titleView.setTextColor(getResources().getColor(R.color.toolbar_title_color));
                    this.closeButton.setImageResource(R.drawable.ic_toolbar_close_gray_24dp);
                }
            }
        } catch (Exception e) {
            MDLog.printErrStackTrace("MKActivity", e);
        }
    }

    /**
     * On devices where getNavigationBarHeight is positive, saves the refresh layout's current
     * bottom margin and sets it to the bar height so the page is not hidden under the navigation
     * bar.
     */
    private void applyBottomMargin() {
        int navHeight = getNavigationBarHeight();
        if (navHeight > 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
            savedBottomMargin = params.bottomMargin;
            params.bottomMargin = navHeight;
            refreshLayout.setLayoutParams(params);
        }
    }

    /**
     * The refresh layout holds the WebView, so it is set up before initWebView adds the WebView
     * into it.
     */
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.mk_webview_swiperefreshlayout);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        refreshLayout.setProgressViewEndTarget(true, ScreenUtils.dpToPx(64.0F));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no page refresh callback, a pull reloads the current URL; otherwise the
                // page is asked to refresh itself.
                if (refreshCallback == null) {
                    reloadUrl(webView.getUrl());
                } else {
                    webView.callbackToWeb(refreshCallback, null);
                }
                // Any earlier timeout is cancelled first, so only the latest pull's 15-second
                // timer stays active.
                handler.removeMessages(MyHandler.MSG_REFRESH_TIMEOUT);
                handler.sendEmptyMessageDelayed(MyHandler.MSG_REFRESH_TIMEOUT, refreshTimeout);
            }
        });
        setRefreshingAsync(false);
    }

    /**
     * Built when the activity is constructed; it serves the refresh timeout message.
     */
    MyHandler handler = new MyHandler(this);

    /**
     * Only acts while the spinner is still showing; a refresh the page already ended is left
     * alone.
     */
    private void onRefreshTimeout() {
        MDLog.d("MKActivity", "刷新超时");
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            handler.removeMessages(MyHandler.MSG_REFRESH_TIMEOUT);
        }
    }

    /**
     * Posted to the UI thread because bridge commands also call it.
     */
    private void setRefreshingAsync(final boolean show) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(show);
            }
        });
    }

    /**
     * Stops the spinner on the UI thread for the page's refreshEnd command; the pending timeout
     * message is left to fire and find nothing refreshing.
     */
    private void onRefreshEnd() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Margin saved by applyBottomMargin and written back by restoreBottomMargin.
     */
    private int savedBottomMargin;

    private void onSetUiGroup(JSONObject json) {

    }

    /**
     * Handles two broadcasts: a decoration preview for this WebView, and a publish-finished notice
     * sent to the page as window.publish_finish with "1".
     */
    private BroadcastReceiver decorationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("momo.mk.set_decoration_ok".equals(action)) {
                onDecorationPreview(intent);
            } else if ("mk.publish.finish".equals(action)) {
                webView.callbackToWeb("window.publish_finish", "1");
            }
        }
    };

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private void registerDecorationReceiver() {
        BroadcastHelper.register(this, decorationReceiver,
                "momo.mk.set_decoration_ok",
                "mk.publish.finish");
    }

    private boolean isCustomChannel() {
        return TextUtils.equals(AppConfigHelper.getChannel(), "M353");
    }

    /**
     * Only the one channel checked by isCustomChannel gets a navigation bar offset; every other
     * channel gets 0, which turns off all the margin changes.
     */
    private int getNavigationBarHeight() {
        if (!isCustomChannel()) {
            return 0;
        }
        // When ScreenUtils reports no height, NavigationBarUtils is asked as a fallback.
        int navHeight = ScreenUtils.getNavigationBarHeight();
        if (navHeight <= 0) {
            navHeight = NavigationBarUtils.getNavigationBarHeight(this);
        }
        return navHeight;
    }

    /**
     * The broadcast's callback value reaches the page only when the id carried in the intent
     * matches this WebView's id.
     */
    private void onDecorationPreview(Intent intent) {
        String webId = intent.getStringExtra("");
        String callback = intent.getStringExtra("callback");
        if (!webView.getWebViewId().equals(webId)) {
            return;
        }
        webView.callbackToWeb("window.decoration_preview_callback", callback);
    }

    /**
     * Stops any load in progress before loading, so two page loads do not overlap.
     */
    final void reloadUrl(String url) {
        webView.stopLoading();
        webView.loadUrl(url);
    }

    /**
     * An ACTION_UP under 150 ms after the down, as with a tap, closes the input panel.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                long time = event.getEventTime() - event.getDownTime();
                if (time < 150) {
                    if (inputBar != null) {
                        inputBar.hidePanel();
                    }
                }
                break;
        }
        // Returns false so the WebView still gets and handles the touch itself.
        return false;
    }

    /**
     * 显示嘀嘀菜单
     */
    private void showDropMenu() {
        // The drop menu needs the toolbar menu item, so it shows only while applyMenuConfig has
        // one in place.
        if (menuItem == null) {
            return;
        }
        // Built once and reused; listener and items are set again on every show.
        if (dropMenu == null) {
            dropMenu = new DropMenu(this).setBackgroundRes(R.drawable.bg_dropmenu).build();
        }
        dropMenu.setOnItemClickListener(dropMenuListener);
        dropMenu.setItems(menuItems);
        // Anchors to the menu item's view, or to the whole toolbar when that view is not found.
        View anchor = getToolbarView().findViewById(R.id.toolbar_single_menu_id);
        if (anchor == null) {
            anchor = getToolbarView();
        }
        dropMenu.show(anchor);
    }

    /**
     * Each color is applied only when it is not INVALID_COLOR. The white icons are mutated before
     * tinting so the color filter does not change other users of the same drawable.
     */
    private void applyToolbarTint(int iconColor, int titleColor, int menuColor) {
        if (iconColor != INVALID_COLOR) {
            Drawable backIcon = getResources().getDrawable(R.drawable.ic_toolbar_back_white_24dp).mutate();
            backIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
            toolbarHelper.setNavigationIcon(backIcon);
            Drawable closeIcon = getResources().getDrawable(R.drawable.ic_toolbar_close_white_24dp).mutate();
            closeIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
            closeButton.setImageDrawable(closeIcon);
        }
        if (titleColor != INVALID_COLOR) {
            titleView.setTextColor(titleColor);
        }
        // The menu color is stored only when a menu item exists; it then becomes the color
        // applyMenuConfig uses for later items.
        if (menuColor != INVALID_COLOR) {
            if (menuItem != null) {
                toolbarHelper.setMenuItemColor(menuItem, menuColor);
                menuIconColor = menuColor;
            }
        }
    }

    /**
     * Turns a page toolbar config into colors. Style 1 (dark) applies the background only when one
     * was given and defaults title, icons and menu to white; style 0 (light) fills every missing
     * color from resources. Any other style uses only the colors given. The style is stored as
     * barStyle either way.
     */
    @Override
    protected void applyToolbarConfig(ToolbarConfig config) {
        if (config == null) {
            return;
        }
        int style = config.getStyle();
        int bgColor = parseArgbColor(config.getBackgroundColor());
        int titleColor = parseArgbColor(config.getTitleColor());
        int iconColor = parseArgbColor(config.getIconColor());
        int menuColor = parseArgbColor(config.getMenuColor());
        if (style == BAR_STYLE_DARK) {
            if (bgColor != INVALID_COLOR) {
                applyToolbarColors(bgColor, false);
                toolbarHelper.setBackgroundColor(bgColor);
            }
            toolbarHelper.setLightTheme(false);
            if (titleColor == INVALID_COLOR) {
                titleColor = Color.WHITE;
            }
            if (iconColor == INVALID_COLOR) {
                iconColor = Color.WHITE;
            }
            if (menuColor == INVALID_COLOR) {
                menuColor = Color.WHITE;
            }
        } else if (style == BAR_STYLE_LIGHT) {
            // The light style always sets a background, falling back to the toolbar_bg_light
            // resource.
            if (bgColor == INVALID_COLOR) {
                bgColor = getResources().getColor(R.color.toolbar_bg_light);
            }
            applyToolbarColors(bgColor, true);
            toolbarHelper.setBackgroundColor(bgColor);
            if (titleColor == INVALID_COLOR) {
                titleColor = getResources().getColor(R.color.toolbar_title_color);
            }
            int defColor = getResources().getColor(R.color.toolbar_gray_icon_color);
            if (iconColor == INVALID_COLOR) {
                iconColor = defColor;
            }
            if (menuColor == INVALID_COLOR) {
                menuColor = defColor;
            }
        }
        // Stored before tinting, so a later applyMenuConfig sees the new style.
        barStyle = style;
        applyToolbarTint(iconColor, titleColor, menuColor);
    }

    private void clearPendingState() {

    }

    /**
     * Rebuilds the toolbar menu from a page config. A cleared config removes the drop menu items;
     * otherwise a menu item is shown only when both title and URL are non-empty.
     */
    private void applyMenuConfig(MenuConfig config) throws JSONException {
        if (config == null) {
            return;
        }
        clearPendingState();
        // Removes the current menu item first, so the item is built again with the new title.
        hideMenuItem();
        if (config.isCleared()) {
            this.menuItems = null;
            return;
        }
        this.menuItems = config.getMenuItems();
        String menuTitle = config.getTitle();
        String menuUrl = config.getUrl();
        // With a missing title or URL the item stays hidden, though the drop menu items are still
        // stored.
        if (!TextUtils.isEmpty(menuTitle) && !TextUtils.isEmpty(menuUrl)) {
            this.menuUrl = menuUrl;
            if (menuItem == null) {
                menuItem = toolbarHelper.addMenuItem(R.id.toolbar_single_menu_id, menuTitle, 0, menuClickListener);
                if (menuIconColor != INVALID_COLOR) {
                    toolbarHelper.setMenuItemColor(menuItem, menuIconColor);
                } else {
                    // Without a page-set menu color, a dark bar gets white and any other bar gets
                    // opaque gray 0xFF969696.
                    int defColor = barStyle == BAR_STYLE_DARK ? Color.WHITE : 0xFF969696;
                    toolbarHelper.setMenuItemColor(menuItem, defColor);
                }
            } else {
                menuItem.setVisible(true);
                menuItem.setTitle(menuTitle);
                menuItem.setOnMenuItemClickListener(menuClickListener);
            }
        } else {
            hideMenu();
        }
    }

    /**
     * Runs the base view setup, then finds the close button and the title view that setTitle
     * writes into.
     */
    @Override
    protected void initViews() {
        super.initViews();
        this.closeButton = findViewById(R.id.web_close_button);
        this.closeButton.setVisibility(View.GONE);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = findViewById(R.id.web_title_textview);
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    /**
     * On Lollipop and above, lets content draw behind the status bar. Before Marshmallow, devices
     * without light status bar support get a solid status bar color, and all others get a
     * transparent one.
     */
    @Override
    protected void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !AppConfigHelper.isLightStatusBarSupported()) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.color_statusbar1));
            } else {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setTransparentStatusBar(false);
        }
    }

    /**
     * Reads the intent extras, sets up the views and then the WebView. The url stays "" when there
     * is no intent.
     */
    @Override
    protected void initFromIntent() {
        String url = "";
        String preFetch = null;
        String paramsForUrl = null;
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(START_URL_PARAM);
            preFetch = intent.getStringExtra(PRE_FETCH_PARAM);
            paramsForUrl = intent.getStringExtra(URL_PARAMS_PARAM);
        }

        appBar = findViewById(R.id.appbar_id_for_web);
        progressBar = findViewById(R.id.progressBar_loading);

        // A plain substring check: _ui_mode=1 anywhere in the URL hides the app bar, while
        // applyUiMode later reads the same parameter properly from the decoded URL.
        if (url.contains("_ui_mode=1")) {
            appBar.setVisibility(View.GONE);
        } else {
            appBar.setVisibility(View.VISIBLE);
        }

        // The status bar setup runs only when the URL asks for it with _ui_status_bar=1.
        if (url.contains("_ui_status_bar=1")) {
            setupStatusBar();
        }

        // The root layout's resize callbacks are forwarded to this activity's keyboard methods.
        rootLayout = (ResizeListenerLayout) findViewById(R.id.mk_rootlayout);
        rootLayout.setOnResizeListener(new ResizeListenerLayout.OnResizeListener() {
            @Override
            public void OnSoftKeyboardChanged(boolean visible) {
                onSoftKeyboardChanged(visible);
            }
        });
        rootLayout.setOnKeyboardHeight(new ResizeListenerLayout.OnKeyboardHeight() {
            @Override
            public void OnKeyboardHeightChanged(int height) {
                onKeyboardHeightChanged(height);
            }
        });
        // Order matters: the refresh layout must exist before initWebView adds the WebView to it,
        // and the bottom margin is applied once the layout is complete.
        initRefreshLayout();
        initWebView(url, preFetch, paramsForUrl);
        applyBottomMargin();
    }

    /**
     * 软键盘显示高度改变回调
     */
    @Override
    public void onKeyboardHeightChanged(int height) {
        // Keyboard heights reach the page only after it asked for them with keyboardChange=1.
        if (!keyboardChangeEnabled) {
            return;
        }
        try {
            JSONObject param = new JSONObject();
            param.put("height", height);
            // Sent as a keybordChange event with a body like {"height":300}, addressed to the
            // current URL.
            webView.dispatchEvent("keybordChange", param.toString(), webView.getUrl());
        } catch (Exception e) {
            MDLog.printErrStackTrace("MKActivity", e);
        }
    }

    @Override
    public void onSoftKeyboardChanged(boolean visible) {
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                   String description, String failingUrl) {
    }

    /**
     * Takes a pooled WebView for the URL or builds a new one, binds the helper, bridges, user
     * agent and file chooser, then loads only a newly built view. Prefetch and URL parameters are
     * applied after loading starts.
     */
    private void initWebView(String startUrl, String preFetchUrl, String urlParams) {
        currentUrl = startUrl;
        setTitle("");
        // A non-null result from the pool counts as already loaded, so loadUrl is skipped for it
        // below.
        webView = WebViewPool.getInstance().obtain(startUrl);
        boolean hasExist = true;
        if (webView == null) {
            hasExist = false;
            webView = new MKWebView(this);
        }
        //清除缓存
        webView.clearCache(true);
        // Safe Browsing is turned off on Android O and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(false);
        }
        webView.setLayoutParams(WebViewPool.createLayoutParams());
        // A pooled view may already have a parent, so it is added to the refresh layout only when
        // it has none.
        if (webView.getParent() == null) {
            refreshLayout.addView(webView);
        }
        webView.setOnTouchListener(this);
        // The helper is built and bound before setupBridges, which hands the bridge dispatcher to
        // it.
        webHelper = new CustomWebHelper(this);
        webHelper.bindWebView(this, webView);
        webHelper.init(ActivityHolder.getUserId(), startUrl);
        webView.setMKWebLoadListener(new WebLoadingListener(webHelper));
        setupBridges();
        WebSettings settings = webView.getSettings();
        // Appends a version marker to the existing user agent rather than replacing it.
        settings.setUserAgentString(settings.getUserAgentString() + ";hnVersion/1340");
        // Applied after the helper binding, so toolbarHelper and titleView are ready for the
        // colors.
        applyUiMode(startUrl);
        fileChooser = new MomoWebFileChooser(this);
        webView.setWebChooseFile(fileChooser);
        // Only a newly built WebView is loaded here; a pooled one keeps its current page.
        if (!hasExist) {
            webView.loadUrl(startUrl);
        }
        webView.setPrefetch(preFetchUrl);
        WebViewPool.applyUrlParams(webView, urlParams);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    @Override
    @CallSuper
    protected void addBridges(@NonNull List<Bridge> bridges) {
    }

    private void initExtras() {
    }

    private void clearMenuItem() {
        if (menuItem != null) {
            hideMenuItem();
            menuItem = null;
            toolbarHelper.clearMenu();
        }
    }

    /**
     * Shows or hides the toolbar on the page's request, through the helper's onToolbarVisibility.
     */
    private void setToolbarVisible(boolean visible) {
        if (visible) {
            toolbarHelper.showToolbar();
        } else {
            toolbarHelper.hideToolbar();
        }
    }

    private String getUrlPath(String url) {
        try {
            Uri uri = Uri.parse(url == null ? getIntent().getStringExtra(START_URL_PARAM) : url);
            return uri.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 事件回调给H5页面
     */
    @Override
    public void sendEventToWeb(JSONObject data) {
        // Wraps the payload as {"data":...} and sends it to callbackId from the last
        // commentKeyboard request.
        try {
            JSONObject js = new JSONObject();
            js.put("data", data);
            this.webView.callbackToWeb(callbackId, js.toString());
        } catch (Exception e) {
            MDLog.printErrStackTrace("MKActivity", e);
        }
    }

    /**
     * Shows the keyboard for the view that has focus; with no focused view nothing happens.
     */
    @Override
    public void showSoftInput(ResultReceiver resultReceiver) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT, resultReceiver);
        }
    }

    /**
     * 请求显示输入框
     */
    private void onRequestInputBar(boolean requestFocus, final JSONObject data) {
        // Reads input bar options with defaults: pictures and phone binding are on unless set to
        // 0, maxLength -1 sets no limit, and keyboardChange is off unless set to 1.
        String title = data.optString("title");
        String url = data.optString("url");
        boolean canPic = data.optInt("showPic", 1) == 1;
        boolean showBindPhone = data.optInt("showBindPhone", 1) == 1;
        int maxLenth = data.optInt("maxLength", -1);
        keyboardChangeEnabled = data.optInt("keyboardChange", 0) == 1;
        JSONObject param = data.optJSONObject("param");

        // The input bar is inflated from its ViewStub only once. On devices with a navigation bar
        // offset, the bar itself gets that bottom margin.
        if (inputBar == null) {
            ViewStub inputBarStub = (ViewStub) findViewById(R.id.mk_input_bar_layout);
            inputBar = (MKInputBar) inputBarStub.inflate();
            inputBar.setOnInputBarListener(this);
            int navHeight = getNavigationBarHeight();
            if (navHeight > 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inputBar.getLayoutParams();
                params.bottomMargin = navHeight;
                inputBar.setLayoutParams(params);
            }
        }
        // The page margin is restored because the input bar now sits above the navigation bar;
        // hideInputBar sets it again.
        restoreBottomMargin();
        // Only a positive maxLength is applied; otherwise the bar keeps its current limit.
        if (maxLenth > 0) {
            inputBar.setMaxTextLength(maxLenth);
        }
        inputBar.setCanChoosePic(canPic);
        inputBar.setShowBindPhone(showBindPhone);
        inputBar.setVisibility(View.VISIBLE);
        inputBar.setEditHint(title);
        inputBar.setUploadUrl(url);
        inputBar.setUploadMKParam(param);
        // Reports the bar's own height as the keyboard height, so the page can make room even
        // before the keyboard opens.
        onKeyboardHeightChanged(inputBar.getInputBarHeight());

        // Focus and the keyboard are requested only when the caller asks and the keyboard is not
        // already open.
        if (requestFocus) {
            if (!inputBar.keyboardShown) {
                inputBar.editText.requestFocus();
                showSoftInput(null);
            }
        }
    }

    /**
     * Sends {"content":...,"pics":[...]} to callbackId. The bar is reset only when there was text
     * or at least one picture, so an empty send leaves it as it was.
     */
    @Override
    public void sendComment(String content, List<String> pics) {
        try {
            JSONObject param = new JSONObject();
            param.put("content", content);
            JSONArray array = new JSONArray();
            for (String pic : pics) {
                array.put(pic);
            }
            param.put("pics", array);
            webView.callbackToWeb(callbackId, param.toString());
            if (!TextUtils.isEmpty(content) || !pics.isEmpty()) {
                inputBar.reset();
            }
        } catch (Exception e) {
            MDLog.printErrStackTrace("MKActivity", e);
        }
    }

    private String pendingUrl;

    /**
     * Undoes onRequestInputBar: applies the page margin again, closes the panel, hides the bar and
     * tells the page the height is 0.
     */
    final void hideInputBar() {
        if (inputBar == null) {
            return;
        }
        applyBottomMargin();
        inputBar.hidePanel();
        inputBar.setVisibility(View.GONE);
        onKeyboardHeightChanged(0);
    }

    boolean pendingFlag;

    View errorView;

    private void onPageResumed() {
    }

    /**
     * The error layout is inflated once and reused; each error sets a click listener that reloads
     * the failing URL.
     */
    private void showErrorView(final String url) {
        if (errorView == null) {
            errorView = ((ViewStub) findViewById(R.id.mk_page_error_layout)).inflate();
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadUrl(url);
            }
        });
    }

    /**
     * Starts with the extra bridge, lets addBridges append more, then hands all bridges to the
     * helper through one dispatcher.
     */
    private void setupBridges() {
        ArrayList<Bridge> bridges = new ArrayList<>();
        bridges.add(new MomoWebExtraBridge(webView, this));
        addBridges(bridges);
        webHelper.setBridgeDispatcher(new BridgeDispatcher(webView, bridges.toArray(new Bridge[bridges.size()])));
    }

    private WebFileChooser fileChooser;

    /**
     * When the WebView's bridge processor consumes a result, nothing else sees it. Otherwise the
     * helper, input bar and file chooser each get the result, and then the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (webView != null) {
            BridgeProcessor processor = webView.getBridgeProcessor();
            if (processor != null && processor.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
        if (webHelper != null) {
            webHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (inputBar != null) {
            inputBar.onActivityResult(requestCode, resultCode, data);
        }
        if (fileChooser != null) {
            fileChooser.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Titles go to the custom title view once initViews has found it; before that, the activity
     * title is used.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        } else {
            super.setTitle(title);
        }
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
     * Back hides the keyboard, then tries in order: close the input panel, let the WebView handle
     * back, go back in WebView history, and only then leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (getRootView() != null) {
            ScreenUtils.hideSoftKeyboard(getRootView());
        }
        // An open input panel takes one back press and nothing else happens.
        if (inputBar != null && inputBar.panelView.isShown()) {
            inputBar.hidePanel();
        } else {
            if (webView != null) {
                if (webView.handleBackPressed()) {
                    return;
                }
                // Going back in history also shows the close button, scaling it from its center
                // over 300 ms the first time, and clears the input bar.
                if (webView.canGoBack()) {
                    webView.goBack();
                    if (closeButton != null && closeButton.getVisibility() != View.VISIBLE) {
                        Animation anim = new ScaleAnimation(0f, 1f, 0f, 1f,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        anim.setDuration(300);
                        closeButton.startAnimation(anim);
                        closeButton.setVisibility(View.VISIBLE);
                    }
                    if (inputBar != null) {
                        inputBar.reset();
                    }
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * The layout must be set before initFromIntent looks up its views.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mk_webview);

        initFromIntent();
        registerDecorationReceiver();
        initExtras();
    }

    /**
     * Returns the WebView to the pool and removes the start URL entry, then unregisters the
     * receiver and releases the helper and file chooser.
     */
    @Override
    protected void onDestroy() {
        WebViewPool.getInstance().release(webView);
        WebViewPool.getInstance().removeUrl(currentUrl);
        if (decorationReceiver != null) {
            BroadcastHelper.unregister(this, decorationReceiver);
            decorationReceiver = null;
        }
        // A NoClassDefFoundError thrown by the helper's destroy call is ignored so the teardown
        // can finish.
        try {
            webHelper.onPageDestroy();
        } catch (NoClassDefFoundError e) {
            // ignored
        }
        if (fileChooser != null) {
            fileChooser.release();
        }
        fileChooser = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webHelper.onPagePause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (webHelper != null) {
            webHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webHelper.onPageResume();
        onPageResumed();
    }

    public static final int REQUEST_CODE_PICK = 12;
    public static final int REQUEST_CODE_CAPTURE = 14;
    public static final int REQUEST_CODE_CROP = 15;

    protected MomoWebHelper webHelper;

    /**
     * Turns helper callbacks from the page into activity actions: back, menu hide, finish, title,
     * toolbar visibility and configs.
     */
    private class CustomWebHelper extends MomoWebHelper {

        CustomWebHelper(Context context) {
            super(context);
        }

        @Override
        public void handleBack() {
            onBackPressed();
        }

        @Override
        public void onHideMenu() {
            hideMenuItem();
        }

        @Override
        public void finishActivity() {
            finish();
        }

        @Override
        public void updateTitle(String title) {
            setTitle(title);
        }

        @Override
        public void onToolbarVisibility(boolean show) {
            setToolbarVisible(show);
        }

        @Override
        public void onToolbarConfig(ToolbarConfig config) {
            // A bad config, such as a color part that is not a number, is logged instead of
            // crashing the activity.
            try {
                applyToolbarConfig(config);
            } catch (Throwable e) {
                MDLog.printErrStackTrace("MKActivity", e);
            }
        }

        @Override
        public void onMenuConfig(MenuConfig config) {
            try {
                applyMenuConfig(config);
            } catch (Throwable e) {
                MDLog.printErrStackTrace("MKActivity", e);
            }
        }
    }

    /**
     * 监听web视图的加载进度
     */
    private class WebLoadingListener extends MomoWebLoadListener {

        /**
         * Shows the error view on load errors, then forwards errors, request interception and page
         * finish to the activity's own hooks.
         */
        WebLoadingListener(BaseWebHelper helper) {
            super(helper);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            showErrorView(failingUrl);
            NoFullScreenMomoMKWebActivity.this.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * The activity's hook returns null, which lets the WebView load the request normally.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return NoFullScreenMomoMKWebActivity.this.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            clearPendingState();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            NoFullScreenMomoMKWebActivity.this.onPageFinished(view, url);
        }
    }

    /**
     * Handles page commands in the "action" and "ui" groups before the base bridge sees them.
     */
    class MomoWebExtraBridge extends MomoBridge {
        public MomoWebExtraBridge(MKWebView webView, NoFullScreenMomoMKWebActivity activity) {
            super(webView, activity);
        }

        @Override
        public boolean dispatchAction(String cls, String method, JSONObject data) throws Exception {
            if (TextUtils.equals(cls, "action")) {
                switch (method) {
                    case "commentKeyboard":
                        // The input bar work runs on the UI thread; the callback is stored first
                        // so a later send replies to this request.
                        NoFullScreenMomoMKWebActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callbackId = MKWebView.getCallback(data);
                                onRequestInputBar(true, data);
                            }
                        });
                        // commentKeyboard is consumed here and never reaches the base bridge.
                        return true;
                }
            } else if (TextUtils.equals(cls, "ui")) {
                switch (method) {
                    // Stores the page's refresh callback and shows the spinner; the next pull
                    // calls this callback instead of reloading.
                    case "refresh":
                        refreshCallback = MKWebView.getCallback(data);
                        setRefreshingAsync(true);
                        break;
                    case "refreshEnd":
                        onRefreshEnd();
                        break;
                    // setPulldown with type 1 shows the spinner, and any other type hides it.
                    case "setPulldown":
                        int type = data.optInt("type");
                        MDLog.d("MKActivity", "setPulldown " + type);
                        setRefreshingAsync(type == 1);
                        break;
                    case "setUIGroup":
                        onSetUiGroup(data);
                        break;
                }
            }
            // ui commands, and any command not handled above, also go on to the base bridge.
            return super.dispatchAction(cls, method, data);
        }
    }
}
