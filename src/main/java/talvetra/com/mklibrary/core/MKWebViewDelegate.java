/*
 * Declares the per-page hooks a WebView host queries. Subclasses must supply a name, debug and
 * offline flags, a page key, URL interception and setup, while every other method has a base
 * version returning null or false. The static createEnhanceViewDefault forwards to
 * createEnhanceView, letting a bitmask replace the inStack argument with false.
 */
package talvetra.com.mklibrary.core;

import android.content.Context;
import android.view.ViewGroup;

import com.talvetra.mk.bussiness.common.MKCustomUAConfig;
import com.talvetra.mk.bussiness.ui.BaseMKProxyActivity;
import com.talvetra.mk.bussiness.widget.d.WebPage;

import talvetra.com.mklibrary.bridge.JsBridge;
import talvetra.com.mklibrary.core.base.ui.MKWebView;
import talvetra.com.mklibrary.core.base.ui.MKWebViewHelper;
import talvetra.com.mklibrary.core.delegate.DelegateHelper;
import talvetra.com.mklibrary.core.fdt.handler.FdtHandler;
import talvetra.com.mklibrary.core.http.HttpHelper;
import talvetra.com.mklibrary.core.http.RequestInfo;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MKWebViewDelegate {

    /**
     * Calls createEnhanceView, using false for inStack when bit 0x10 of mask is set.
     */
    public static WebPage createEnhanceViewDefault(MKWebViewDelegate delegate, Context context, String url, String pageKey, MKWebView webView, boolean inStack, int mask, Object superMarker) {
        // Any non-null superMarker throws, so callers must pass null.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMKEnhanceView");
        }
        // Example: mask 0x11 has bit 0x10 set and passes false whatever inStack is, while mask
        // 0x01 passes inStack unchanged. The call dispatches to the delegate's override, if any.
        return delegate.createEnhanceView(context, url, pageKey, webView, (mask & 0x10) != 0 ? false : inStack);
    }

    /**
     * 名字
     */
    public abstract @NotNull String getName();

    /**
     * 规定页面是否可以DEBUG
     */
    public abstract boolean isDebuggable();

    /**
     * 规定页面是否可以用离线包
     */
    public abstract boolean isOfflineAllowed();

    /**
     * 获取页面Key
     */
    public abstract @Nullable String getPageKey();

    /**
     * url 拦截
     */
    public abstract @Nullable Boolean shouldInterceptUrl(@Nullable String url);

    /**
     * 需要MK Activity类
     */
    public @Nullable Class<? extends BaseMKProxyActivity> getActivityClass() {
        return null;
    }

    /**
     * Every subclass must implement this; all three arguments are marked nullable, so
     * implementations cannot assume a context, view or helper.
     */
    public abstract void setup(@Nullable Context context, @Nullable MKWebView webView, @Nullable MKWebViewHelper helper);

    /**
     * 自定义容器ViewGroup
     */
    public @Nullable ViewGroup createContainerView(@Nullable Context context, @Nullable String url, @Nullable String pageKey, @Nullable MKWebView webView) {
        return null;
    }

    public @Nullable
    JsBridge getJsBridge() {
        return null;
    }

    /**
     * 增强Feature
     */
    public @Nullable WebPage createEnhanceView(@Nullable Context context, @Nullable String url, @Nullable String pageKey, @Nullable MKWebView webView, boolean inStack) {
        // The base returns null, so createEnhanceViewDefault also yields null unless a subclass
        // overrides this.
        return null;
    }

    @Nullable
    public MKCustomUAConfig getBridge() {
        return null;
    }

    @Nullable
    public List<Interceptor> getInterceptors() {
        // This and the other HTTP getters return null in the base class; a subclass overrides only
        // those it provides, and callers must handle null.
        return null;
    }

    @Nullable
    public HttpHelper getHttpHelper() {
        return null;
    }

    @Nullable
    public OkHttpClient getHttpClient() {
        return null;
    }

    @Nullable
    public RequestInfo getHttpConfig() {
        return null;
    }

    @Nullable
    public FdtHandler getFdtHandler() {
        return null;
    }

    @Nullable
    public DelegateHelper getDelegateHelper() {
        return null;
    }

    /**
     * 默认的标题
     */
    public @Nullable String getDefaultTitle() {
        return null;
    }

    /**
     * 是否允许加载默认的Loading页面
     */
    public boolean isLoadingEnabled() {
        return false;
    }

    public boolean isSslErrorIgnored() {
        // Defaults to false like the other boolean flags; a subclass turns it on by overriding.
        return false;
    }

    public boolean isNativeEnabled() {
        return false;
    }

    /**
     * 是否开启缓存
     */
    public boolean isCacheEnabled() {
        return false;
    }
}
