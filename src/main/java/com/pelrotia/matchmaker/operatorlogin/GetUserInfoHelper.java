/*
 * A singleton that sends one-key login and bind requests and hands back a LoginBean or an error
 * message to an OneKeyLoginCallback. Each request is an Rx chain that unwraps the response and
 * applies the app's schedulers. Every outcome goes through dispatchResult, which posts to a
 * main-looper Handler so callbacks run on the UI thread.
 */
package com.pelrotia.matchmaker.operatorlogin;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.talvetra.momosec.SecurityKit;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.LogEventUtils;

import java.util.Map;

public class GetUserInfoHelper {

    /**
     * Bound to the main looper, so every posted callback runs on the UI thread whatever thread the
     * subscriber uses.
     */
    private Handler handler =new Handler(Looper.getMainLooper());

    private GetUserInfoHelper(){

    }

    /**
     * The holder is initialised on the first getInstance call, and the JVM's class initialisation
     * ensures only one instance is created.
     */
    public static class GetUserInfoHelperHolder{
        static GetUserInfoHelper instance=new GetUserInfoHelper();
    }

    public static GetUserInfoHelper getInstance(){
        return GetUserInfoHelperHolder.instance;
    }


    @SuppressLint("CheckResult")
    public void loginOneKey(OneKeyLoginCallback f,Map<String,String> paramsMap) {
        // The access token is fetched on the calling thread before the request is built.
        String accessToken = SecurityKit.getInstance().getAccessToken(GameApplication.getContext(), "test");
        ApiHelper.getApiService().oneKeyLogin(paramsMap,accessToken,true)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(loginBean -> {
                    dispatchResult(f, loginBean,null);
                },
                throwable -> {
                    String errMsg = "\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165";
                    // ApiException errors replace the default message with their display message;
                    // any other error keeps the built-in text.
                    if (throwable instanceof ApiException) {
                        errMsg = ((ApiException) throwable).getDisplayMessage();
                    }
                    dispatchResult(f, null,errMsg);
                });
    }

    @SuppressLint("CheckResult")
    public void bindOneKey(OneKeyLoginCallback f, Map<String,String> paramsMap, String token){
        ApiHelper.getApiService().oneKeyBind(paramsMap,token,true)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(loginBean -> {
                    dispatchResult(f, loginBean,null);
                },
                throwable -> {
                    // Failure delivers null for both the bean and the message, so the callback
                    // sees no error text for bind.
                    dispatchResult(f, null,null);
                });
    }

    // Delivers the result to the callback on the main thread.
    private void dispatchResult(OneKeyLoginCallback f,LoginBean loginBean, String msg) {
        // The null check runs inside the posted Runnable, so a null callback is skipped on the
        // main thread without an exception.
        handler.post(new Runnable() {
            @Override
            public void run() {
                 if (f == null) {
                     return;
                 }
                 f.onResult(loginBean, msg);
                 // The wxBindOK event is logged after every delivered result, success or failure,
                 // for both login and bind, but not when the callback is null.
                 LogEventUtils.collectDeviceInfo("wxBindOK");
             }
        });

    }

}
