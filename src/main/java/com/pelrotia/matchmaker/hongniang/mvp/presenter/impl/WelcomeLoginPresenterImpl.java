/*
 * Runs the WeChat login flow for a WelcomeLoginView. onFinish either hands a stored user token to
 * the view or prepares the WeChat API. onStart sends a WeChat authorization request. onPair
 * exchanges a type and token with the server and reports success or failure to the view. wxApi is
 * rebuilt by initWxApi whenever onStart runs, so onStart does not rely on an earlier onFinish.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter.impl;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrotia.matchmaker.AppKit;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.ActionCallback;
import com.pelrotia.matchmaker.hongniang.view2.WelcomeLoginView;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;

public class WelcomeLoginPresenterImpl implements ActionCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = WelcomeLoginPresenterImpl.class.getSimpleName();
    private WelcomeLoginView view;
    private IWXAPI wxApi;

    public WelcomeLoginPresenterImpl(WelcomeLoginView view) {
        this.view = view;
    }


    @Override
    @SuppressLint("CheckResult")
    public void onPair(String type, String token) {
        // Robust hot-patch hook: if a loaded patch reports this call as supported, the patch has
        // handled it and the method returns here.
        if (PatchProxy.proxy(new Object[]{type, token}, this, changeQuickRedirect, false, 23495, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The request always passes true as its third argument, then goes through handleResult and
        // applySchedulers. Any error along the chain reaches the error lambda, and the returned
        // Disposable is not kept.
        ApiHelper.getApiService().loginByWechat(type, token, true)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(loginBean -> {
                    view.onLoginSuccess(loginBean);
                }, throwable -> {
                    view.showLoginError();
                });
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initWxApi();

        // If a patch takes over initWxApi, wxApi can still be null on a first call, so this check
        // prevents a NullPointerException.
        if (wxApi == null) {
            return;
        }

        if (wxApi.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo requests access to the user's profile, and WeChat returns the state
            // string unchanged with its response.
            req.scope = "snsapi_userinfo";
            req.state = "none_hongnaing";
            wxApi.sendReq(req);
        } else {
            view.showToast("您没有安装微信或者微信版本过低");
        }
    }

    @Override
    public void onFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23493, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null or empty token falls through to preparing WeChat. Any other token skips WeChat
        // and goes straight to the view.
        String token = HiGameKit.getInstance().getUserToken();
        if (!TextUtils.isEmpty(token)) {
            view.loginWithToken(token);
        } else {
            initWxApi();
        }
    }

    @Override
    public void onError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23492, new Class[0], Void.TYPE).isSupported) {
        }
    }


    public void initWxApi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23496, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each call replaces the earlier IWXAPI, and the new one is registered under the same app
        // id.
        wxApi = WXAPIFactory.createWXAPI(AppKit.getContext(), "WECHAT_APP_ID_PLACEHOLDER", false);
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");

    }
}
