/*
 * Keeps the signed-in user's app-wide state and offers static helpers for login, logout, startup
 * navigation, location upload and an in-memory cache of chat sessions. A lazily built singleton
 * holds the cached User, the token, the server config and the session maps. Most persistent values
 * live in the "match_maker_config" preference file or under SpUtil keys and are read again on
 * demand. Startup fetches the AB-test config, uploads the location (skipped when that fetch
 * fails), loads the home and data configs, then opens MainTabActivity and finishes every other
 * activity. Logout tears this state down on a TaskExecutor2 task and lands on
 * WelcomeLoginActivity. Most methods first ask the Robust PatchProxy whether a loaded patch
 * replaces them, and if so return the patched result instead of running their own body.
 */
package com.pelrotia.matchmaker.hongniang;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.track.user.bind.UserBinder;

import com.cosmos.mdlog.MDLog;
import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.push.PhotonPushManager;
import com.google.gson.Gson;
import com.talvetra.mmutil.TextHelper;
import com.talvetra.mmutil.task.TaskExecutor2;
import com.talvetra.mmutil.toast.Toaster;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.ActivityLifecycleMonitor;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.bean.AuctionConfig;
import com.pelrotia.matchmaker.bean.DataConfigBean;
import com.pelrotia.matchmaker.bean.EmptyBean;
import com.pelrotia.matchmaker.bean.Home;
import com.pelrotia.matchmaker.bean.HomeConfigBean;
import com.pelrotia.matchmaker.bean.LocationResponse;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.bean.UpDataVersionResponse;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bean.eventbean.CheckRoomMode;
import com.pelrotia.matchmaker.bean.eventbean.UpLoadLatEvent;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.hongniang.activity.UserAvatarActivity;
import com.pelrotia.matchmaker.hongniang.activity.WelcomeLoginActivity;
import com.pelrotia.matchmaker.hongniang.bean.HiGameConfig;
import com.pelrotia.matchmaker.hongniang.bean.HiGameUser;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.db.service.InteractDBService;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.db.service.SessionDBService;
import com.pelrotia.matchmaker.hongniang.db.service.UsersDBService;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.im.beans.ImMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;
import com.pelrotia.matchmaker.hongniang.socket.room.EventLocal;
import com.pelrotia.matchmaker.hongniang.socket.room.ImHeartbeatManager;
import com.pelrotia.matchmaker.hongniang.utils.SharedPreferencesUtil;
import com.pelrotia.matchmaker.hongniang.view.floatview.MiniVoiceRoomFloatManager;
import com.pelrotia.matchmaker.hongniang.view.floatview.VideoCallFloatManager;
import com.pelrotia.matchmaker.hongniang.view.floatview.VideoFaceFloatManager;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.LocationCallBackApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.permission.PermissionHelper;
import com.pelrotia.matchmaker.robust.RobustManager;
import com.pelrotia.matchmaker.util.AbTestUtil;
import com.pelrotia.matchmaker.util.AppSignUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.SpUserUtil;
import com.pelrotia.matchmaker.util.SpUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.TimeUtil;
import com.pelrotia.matchmaker.view.ProgressUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

/**
 * Instance fields use no locking except inside the synchronized methods. The static flags belong
 * to the class, so they survive when getInstance builds a new instance, while all instance fields
 * go back to their initial values.
 */
public class HiGameKit {

    /**
     * Robust patch hook for this class. While it is null, PatchProxy reports isSupported as false
     * and each method runs its own body. Each anonymous class below declares its own copy of this
     * field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the same key string that getDeviceIdFirst reads and writes literally.
     */
    private static final String UUID_KEY = "uuid_key";

    /**
     * Marked nullable, so readers must check it before use.
     */
    @Nullable
    public static AuctionConfig auctionConfig;
    public static String callBack;
    public static ImMessage message;
    public static ImMessage messageForMatching;
    public static boolean isFirst = false;
    /**
     * logoutAndGoToLoginPage resets this to empty.
     */
    public static String isAuthAudioOrRealPerson = "";
    public static boolean isShowRealPersonDialog = false;
    /**
     * Lets isRealPerson report true when a user with approval info has a stored status other than
     * 1 or 3.
     */
    public static boolean isRealPersonAuth = false;
    public static int notify_switch = 0;
    public static int shareSwitch = 0;
    public static int showNews = 1;
    public static String zhangning = "0";
    public static boolean isCalling = false;
    public static boolean isRealAuthing = false;
    public static boolean isBreakRedManUpDialog = false;
    public static boolean isCallStart = false;
    /**
     * upDateLoaction sets this from the location permission and sends it to locationUpdate as 1 or
     * 0. It is static, so it outlives a rebuilt instance.
     */
    private static boolean is_agree = false;

    public String androidDownloadUrl;
    public String androidInnerVersion;
    public String androidOuterVersion;
    public int balanceNotEnough;
    public int chatExtRewardSwitch;
    public int faceScoreSquareEntrySwitch;
    public int firstNoDivideSwitch;
    public HiGameConfig hiGameConfig;
    public int huaweiFamilySwitch;
    public String intervalPopTime;
    /**
     * Cached user. getUser reloads it from the stored JSON whenever it, its profile or its account
     * is null.
     */
    private User mUser;
    public boolean needShowLoveTask;
    public String predestinedCallTimesReward;
    public String predestinedCallTimesText;
    public String predestinedCallingTimeReward;
    public String predestinedCallingTimeText;
    /**
     * Pixel sizes filled by setScreenUtils or the setters; both stay 0 until one of those runs.
     */
    private int screenHeight;
    private int screenWidth;
    public int showChatExtRewardSwitch;
    public int showRedBag;
    public List<String> squareHeadList;
    public int super_room_switch;
    public int unReadNum;
    public UpDataVersionResponse.updateTip updateDetail;
    /**
     * In-memory app token. isOnline checks only this copy, not the one saved in preferences.
     */
    private String userToken;
    public int versionDisplay;
    public long videoGuidePopUpIntervalTime;
    public int youngModeSwitch;
    /**
     * Read and written only through getHiGameUser and setHiGameUser; logout sets it to null.
     */
    private HiGameUser currentUser = null;
    /**
     * Filled by getDataConfig, or lazily from the saved JSON the first time getDataConfigBean
     * finds it null.
     */
    private DataConfigBean dataConfigBean = null;
    public String mainTab = "";
    /**
     * Keyed by session id. The synchronized methods below guard it with this instance's lock, but
     * getSessionMap() returns the live map, so iteration outside those methods is not covered by
     * that lock.
     */
    private HashMap<String, Session> sessionMap = new HashMap<>();
    /**
     * getUserMap returns this map live, with no locking.
     */
    private HashMap<String, UsersBean> userMap = new HashMap<>();
    /**
     * getFamilyMap returns this map live, with no locking.
     */
    private HashMap<String, UsersBean> FamilyMap = new HashMap<>();
    /**
     * Cleared and refilled in place on each successful home config load, so code holding this list
     * sees the new entries.
     */
    public List<Home> homeConfigList = new ArrayList<>();
    /**
     * Filter defaults. Logout puts provinceId, minAge and maxAge back to -2, -1 and -1.
     */
    public int provinceId = -2;
    public int minAge = -1;
    public int maxAge = -1;
    public int imFeeSwitch = 0;
    public int replyNumGuide = 0;
    public boolean isInRoom = false;
    public boolean isInSweet = false;
    public boolean isInMatching = false;
    public boolean isInMatchingReceive = false;
    public boolean isShowingRelieve = false;
    public boolean isShowVideoMatchDialog = false;
    public boolean isShowVideoGuideDialog = false;
    /**
     * getToPreViewBitmaps hands out this list live, so its callers share and change the same list.
     */
    private List<Bitmap> toPreViewBitmaps = new ArrayList<>();
    /**
     * One-shot gate. The first location result with code 0 or -200 posts UpLoadLatEvent and clears
     * this flag for the life of this instance.
     */
    private boolean isNeedUpLat = true;

    private static HiGameKit mInstance;
    /**
     * Set by the constructor. getInstance compares it with MomoKit2's current context to decide
     * whether to rebuild the kit, and several static methods fall back to it when no other context
     * is available.
     */
    private static Context applicationContext = null;

    private HiGameKit() {
        applicationContext = MomoKit2.getContext();
    }

    /**
     * Lazily creates the singleton under the class lock. The constructor captures MomoKit2's
     * context; GameApplication.onCreate builds the kit, and a new Application gets a new kit.
     */
    public static HiGameKit getInstance() {
        // When a patch supplies the result, mInstance is neither read nor changed.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5584, new Class[0], HiGameKit.class);
        if (patchProxyResult.isSupported) {
            return (HiGameKit) patchProxyResult.result;
        }
        // The second check inside the lock stops two threads that both saw a stale kit from each
        // building one. Example: once MomoKit2 returns a different context, the identity test
        // fails and a fresh kit replaces the old one, so every instance field starts over.
        if (mInstance == null || applicationContext != MomoKit2.getContext()) {
            synchronized (HiGameKit.class) {
                if (mInstance == null || applicationContext != MomoKit2.getContext()) {
                    mInstance = new HiGameKit();
                }
            }
        }
        return mInstance;
    }


    /**
     * Clears the in-memory token and blanks both the stored token and the stored user JSON. The
     * cached mUser stays, so getUser keeps returning it until clearData or setUser(null) runs.
     */
    public void cleanToken() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5590, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setUserToken(null);
        saveCurrentUserTokenToFile("");
        saveCurrentUser("");
    }

    /**
     * Stores the app token under "current_user_token". An empty string is what cleanToken and
     * clearData write to mark the user as signed out.
     */
    public static void saveCurrentUserTokenToFile(String token) {
        if (PatchProxy.proxy(new Object[]{token}, null, changeQuickRedirect, true, 5593, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferencesUtil.saveString(MomoKit2.getContext(), "current_user_token", token, "match_maker_config");
    }

    /**
     * Returns "" when no token was ever saved.
     */
    public static String readCurrentUserTokenFromFile() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5594, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return SharedPreferencesUtil.getString(MomoKit2.getContext(), "current_user_token", "", "match_maker_config");
    }

    /**
     * Stores the user as JSON. getUser, isFinishInformation and the profile getters all parse this
     * same value, and an empty string makes them treat the user as absent.
     */
    public static void saveCurrentUser(String userJson) {
        if (PatchProxy.proxy(new Object[]{userJson}, null, changeQuickRedirect, true, 5600, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferencesUtil.saveString(MomoKit2.getContext(), "current_user_BEAN", userJson, "match_maker_config");
    }

    /**
     * Returns the raw stored JSON, or "" when absent. Each caller parses it itself.
     */
    public static String getCurrentUser() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5601, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return SharedPreferencesUtil.getString(MomoKit2.getContext(), "current_user_BEAN", "", "match_maker_config");
    }

    /**
     * The IM token is only ever written here; logout blanks it.
     */
    public static void saveCurrentUserIMToken(String token) {
        if (PatchProxy.proxy(new Object[]{token}, null, changeQuickRedirect, true, 5595, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferencesUtil.saveString(MomoKit2.getContext(), "current_user_im_token", token, "match_maker_config");
    }



    /**
     * Parses the stored JSON on every call instead of using the cached mUser. It returns true only
     * when the profile has a non-empty user name. With nothing stored, Gson parses "" to null and
     * the result is false.
     */
    public boolean isFinishInformation() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5602, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        User user = new Gson().fromJson(getCurrentUser(), User.class);
        if (user != null && user.userProfile != null) {
            return TextHelper.isNotEmpty(user.userProfile.userName);
        }
        return false;
    }

    /**
     * False until hiGameConfig is assigned; after that the config object decides.
     */
    public boolean isHaveInitConfig() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5603, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        HiGameConfig hiGameConfig = this.hiGameConfig;
        if (hiGameConfig == null) {
            return false;
        }
        return hiGameConfig.isHaveInitConfig();
    }

    /**
     * Waits 500 ms on TheadHelper's schedulers, then runs the full startup with tab 0, no feed
     * menu and null tab and sub-tab indexes. The Disposable is not kept, so this delay cannot be
     * cancelled from here.
     */
    public static void startMainTabPostion(WithLifeCycleContextWrapper context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 5607, new Class[]{WithLifeCycleContextWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        Observable.timer(500L, TimeUnit.MILLISECONDS).compose(TheadHelper.applySchedulers()).subscribe(new Observer<Long>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // io.reactivex.Observer
            public void onSubscribe(Disposable disposable) {
                if (PatchProxy.proxy(new Object[]{disposable}, this, changeQuickRedirect, false, 5683, new Class[]{Disposable.class}, Void.TYPE).isSupported) {
                }
            }

            public void onTimerTick(Long it) {
                if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 5684, new Class[]{Long.class}, Void.TYPE).isSupported) {
                    return;
                }
                HiGameKit.startMainTabPostion(context, 0, false, null, null);
            }

            // Forwards the single timer tick to onTimerTick.
            @Override // io.reactivex.Observer
            public void onNext(Long aLong) {
                if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 5687, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onTimerTick(aLong);
            }

            // Errors and completion are ignored; no startup happens if the timer fails.
            @Override // io.reactivex.Observer
            public void onError(Throwable th) {
                if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 5685, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                }
            }

            @Override // io.reactivex.Observer
            public void onComplete() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5686, new Class[0], Void.TYPE).isSupported) {
                }
            }
        });
    }


    /**
     * Startup chain to the main tab. If the per-user first-launch flag is set and the user has no
     * avatar, it opens UserAvatarActivity and stops there. Otherwise it fetches the AB-test
     * config. On success it saves the configs and uploads the location; when the location callback
     * fires, it restarts polling and loads the home config. On failure it skips location and
     * polling and goes straight to the home config.
     */
    @SuppressLint("CheckResult")
    public static void startMainTabPostion(WithLifeCycleContextWrapper context, int tabPostion, boolean isShowFeedMenu, String tabIndex, String subTabIndex) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(tabPostion), new Byte(isShowFeedMenu ? (byte) 1 : (byte) 0), tabIndex, subTabIndex}, null, changeQuickRedirect, true, 5604, new Class[]{WithLifeCycleContextWrapper.class, Integer.TYPE, Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        User user = getInstance().getUser();
        // 1 when the user has neither a pending nor an approved avatar
        int avatarState = 0;
        // A null user or profile leaves avatarState at 0, so the avatar page is not forced.
        // Example: both URLs empty gives 1; either URL set gives 0.
        if (user != null && user.userProfile != null
                && StringUtils.isEmpty(user.userProfile.noPassAvatarUrl)
                && StringUtils.isEmpty(user.userProfile.passAvatarUrl)) {
            avatarState = 1;
        }
        // Both conditions must hold. On this path the main tab is not opened and no config is
        // fetched.
        if (HiGameKit.isVivoFirst() && avatarState != 0) {
            // Uses the wrapper's context, or the application context when the wrapper has none.
            Context activity = context.getContext();
            if (activity == null) {
                activity = applicationContext;
            }
            Intent intent = new Intent(activity, UserAvatarActivity.class);
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. An
            // Activity context starts it directly and turns off the transition animation.
            if (!(activity instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                Activity activity2 = (Activity) activity;
                activity2.startActivity(intent);
                activity2.overridePendingTransition(0, 0);
            }
            return;
        }
        Observable observable = ApiHelper.getApiService().clientGetABTestConfig("clientGetABTestConfig");
        Observable compose = observable.compose(ResponseTransformer.handleResult());
        Observable compose2 = compose.compose(TheadHelper.applySchedulers());
        Consumer onSuccess = abTestResponse -> {
            if (PatchProxy.proxy(new Object[]{context, new Integer(tabPostion), new Byte(isShowFeedMenu ? (byte) 1 : (byte) 0), tabIndex, subTabIndex, abTestResponse}, null, changeQuickRedirect, true, 5667, new Class[]{WithLifeCycleContextWrapper.class, Integer.TYPE, Boolean.TYPE, String.class, String.class, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            // Only a Map result is read. Its "configs" entry goes to AbTestUtil and a String
            // "signin_tip" is saved through SpUserUtil. Any other shape is ignored, and the chain
            // still goes on to the location step.
            if (abTestResponse instanceof Map) {
                Map map = (Map) abTestResponse;
                AbTestUtil.INSTANCE.setAbConfigs((Map) map.get("configs"));
                Object signinTip = map.get("signin_tip");
                if (signinTip instanceof String) {
                    SpUserUtil.putString("signin_tip", (String) signinTip);
                }
            }
            // getHomeConfig runs only inside this callback. The main tab therefore opens only
            // after upDateLoaction reports a result, which is either a response or null.
            HiGameKit.upDateLoaction(response -> {
                if (PatchProxy.proxy(new Object[]{context, new Integer(tabPostion), new Byte(isShowFeedMenu ? (byte) 1 : (byte) 0), tabIndex, subTabIndex, response}, null, changeQuickRedirect, true, 5668, new Class[]{WithLifeCycleContextWrapper.class, Integer.TYPE, Boolean.TYPE, String.class, String.class, LocationResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Polling is reset and then started again on every successful pass through this
                // chain.
                AutoPollingInstance.getInstance().resetPolling();
                AutoPollingInstance.getInstance().startPolling();
                HiGameKit.getHomeConfig(context, tabPostion, isShowFeedMenu, tabIndex, subTabIndex);
            });
        };
        // An AB-test failure skips the location upload and polling and goes straight to the home
        // config with the same tab arguments.
        Consumer onError = (Consumer<Throwable>) th -> {
            if (PatchProxy.proxy(new Object[]{context, new Integer(tabPostion), new Byte(isShowFeedMenu ? (byte) 1 : (byte) 0), tabIndex, subTabIndex, th}, null, changeQuickRedirect, true, 5666, new Class[]{WithLifeCycleContextWrapper.class, Integer.TYPE, Boolean.TYPE, String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            HiGameKit.getHomeConfig(context, tabPostion, isShowFeedMenu, tabIndex, subTabIndex);
        };
        compose2.subscribe(onSuccess, onError);
    }

    /**
     * Fires the data config request alongside the home config request. Either outcome of the home
     * config ends in goMaintabActivity, so a failed load still opens the main tab, just with the
     * previous homeConfigList and faceScoreSquareEntrySwitch.
     */
    @SuppressLint("CheckResult")
    private static void getHomeConfig(final WithLifeCycleContextWrapper context, final int tabPostion, final boolean isShowFeedMenu, final String tabIndex, final String subTabIndex) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(tabPostion), new Byte(isShowFeedMenu ? (byte) 1 : (byte) 0), tabIndex, subTabIndex}, null, changeQuickRedirect, true, 5605, new Class[]{WithLifeCycleContextWrapper.class, Integer.TYPE, Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Not awaited, so the data config may arrive before or after the main tab opens.
        getDataConfig();
        Observable compose = ApiHelper.getApiService().getHomeConfig().compose(TheadHelper.applySchedulers());
        Observable compose2 = compose.compose(ResponseTransformer.handleNoToast());
        compose2.subscribe((Consumer<HomeConfigBean>) bean -> {
            if (PatchProxy.proxy(new Object[]{context, new Integer(tabPostion), new Byte(isShowFeedMenu ? (byte) 1 : (byte) 0), tabIndex, subTabIndex, bean}, null, changeQuickRedirect, true, 5665, new Class[]{WithLifeCycleContextWrapper.class, Integer.TYPE, Boolean.TYPE, String.class, String.class, HomeConfigBean.class}, Void.TYPE).isSupported) {
                return;
            }
            // Replaces the list contents instead of the list, so earlier references see the new
            // entries.
            getInstance().homeConfigList.clear();
            getInstance().homeConfigList.addAll(bean.getHomeList());
            getInstance().faceScoreSquareEntrySwitch = bean.getFaceScoreSquareEntrySwitch();
            // context.getContext() may be null; goMaintabActivity then uses the application
            // context.
            goMaintabActivity(context.getContext(), tabPostion, isShowFeedMenu, tabIndex, subTabIndex);
        }, (Consumer<Throwable>) throwable -> {
            if (PatchProxy.proxy(new Object[]{context, new Integer(tabPostion), new Byte(isShowFeedMenu ? (byte) 1 : (byte) 0), tabIndex, subTabIndex, throwable}, null, changeQuickRedirect, true, 5664, new Class[]{WithLifeCycleContextWrapper.class, Integer.TYPE, Boolean.TYPE, String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            goMaintabActivity(context.getContext(), tabPostion, isShowFeedMenu, tabIndex, subTabIndex);
        });
    }

    /** Loads the app's config with the home config and stores it where getDataConfigBean reads it. */
    @SuppressLint("CheckResult")
    private static void getDataConfig() {
        // Saves the bean as JSON under the key getDataConfigBean reads when its field is null,
        // then updates the in-memory copy. Failures are dropped and leave any existing copy in
        // place.
        ApiHelper.getApiService().getDataConfig().compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.<DataConfigBean>handleNoToast()).subscribe(bean -> {
                    SpUtil.putString(GameApplication.getContext(), "duidui_local_data_config", new Gson().toJson(bean));
                    getInstance().setDataConfigBean(bean);
                }, throwable -> { });
    }

    /**
     * Opens MainTabActivity with the tab extras. A 100 ms timer then finishes every other tracked
     * activity, so the older screens close after the new one has been started.
     */
    private static void goMaintabActivity(Context context, int tabPostion, boolean isShowFeedMenu, String tabIndex, String subTabIndex) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(tabPostion), new Byte(isShowFeedMenu ? (byte) 1 : (byte) 0), tabIndex, subTabIndex}, null, changeQuickRedirect, true, 5606, new Class[]{Context.class, Integer.TYPE, Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        MDLog.i("HiGameKit", "startMainTabPostion:defaultTab=" + tabPostion);
        // A null context falls back to the application context, which then needs NEW_TASK below.
        if (context == null) {
            context = applicationContext;
        }
        Intent intent = new Intent(context, MainTabActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // EXTRA_TAB_INDEX carries the numeric tab. The two string extras may be null, as they are
        // from the 500 ms entry point.
        intent.putExtra("isSupportSwipeBack", false);
        intent.putExtra("EXTRA_TAB_INDEX", tabPostion);
        intent.putExtra("EXTRA_SHOW_FEED_MENU", isShowFeedMenu);
        intent.putExtra("EXTRA_TAB_INDEX_INDEX", tabIndex);
        intent.putExtra("EXTRA_TAB_INDEX_SUB_INDEX", subTabIndex);
        context.startActivity(intent);
        // The Disposable is not kept, so this sweep cannot be cancelled once the activity has
        // started.
        Observable.timer(100L, TimeUnit.MILLISECONDS).compose(TheadHelper.applySchedulers()).subscribe(new Observer<Long>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // io.reactivex.Observer
            public void onSubscribe(Disposable disposable) {
                if (PatchProxy.proxy(new Object[]{disposable}, this, changeQuickRedirect, false, 5674, new Class[]{Disposable.class}, Void.TYPE).isSupported) {
                    return;
                }
            }

            public void onTimerTick(Long it) {
                if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 5675, new Class[]{Long.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs on TheadHelper's observer scheduler. Instances of MainTabActivity,
                // including the one just started, are kept.
                HiGameKit.exitAllActivityExclude(MainTabActivity.class);
            }

            @Override // io.reactivex.Observer
            public void onNext(Long aLong) {
                if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 5678, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onTimerTick(aLong);
            }

            @Override // io.reactivex.Observer
            public void onError(Throwable th) {
                if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 5676, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
            }

            @Override // io.reactivex.Observer
            public void onComplete() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5677, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
            }
        });
    }

    /**
     * Caches the user and stores the same object as JSON. Unlike saveLoginData, it touches no
     * token and does not notify ApiHelper.
     */
    public static void saveUserData(User user) {
        if (PatchProxy.proxy(new Object[]{user}, null, changeQuickRedirect, true, 5646, new Class[]{User.class}, Void.TYPE).isSupported) {
            return;
        }
        String json = new Gson().toJson(user);
        getInstance().setUser(user);
        saveCurrentUser(json);
    }

    /**
     * The CSRF token has its own key. getUserCsrfToken returns "" when nothing is stored.
     */
    public static void saveUserCsrfToken(String token) {
        if (PatchProxy.proxy(new Object[]{token}, null, changeQuickRedirect, true, 5642, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferencesUtil.saveString(MomoKit2.getContext(), "current_user_csrt_token", token, "match_maker_config");
    }

    public String getUserCsrfToken() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5643, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : SharedPreferencesUtil.getString(MomoKit2.getContext(), "current_user_csrt_token", "", "match_maker_config");
    }

    /**
     * The order matters. The user is cached before ApiHelper.setParamWhenUserChanged reads it back
     * through getUser at the end. The token goes to both file and memory, so isOnline turns true
     * at once. The uid is bound through UserBinder only when an account with a non-empty uid
     * exists. A null user is serialised by Gson to the text "null" and saved as is.
     */
    public static void saveLoginData(LoginBean loginBean) {
        if (PatchProxy.proxy(new Object[]{loginBean}, null, changeQuickRedirect, true, 5645, new Class[]{LoginBean.class}, Void.TYPE).isSupported) {
            return;
        }
        String userBeanJson = new Gson().toJson(loginBean.user);
        getInstance().setUser(loginBean.user);
        if (loginBean.user != null && loginBean.user.userAccount != null) {
            String uid = loginBean.user.userAccount.uid;
            if (!TextUtils.isEmpty(uid)) {
                UserBinder.bind(loginBean.user.userAccount.uid);
            }
        }
        saveCurrentUser(userBeanJson);
        saveCurrentUserTokenToFile(loginBean.app_token);
        getInstance().setUserToken(loginBean.app_token);
        saveUserCsrfToken(loginBean.csrf_token);
        ApiHelper.getInstance().setParamWhenUserChanged(getInstance().getUser());
    }

    /**
     * The device id and IMEI are only read and written here; both default to "" when never saved.
     */
    public String getDeviceId() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5596, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : SharedPreferencesUtil.getString(MomoKit2.getContext(), "current_device_id", "", "match_maker_config");
    }

    public String getImei() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5598, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : SharedPreferencesUtil.getString(MomoKit2.getContext(), "current_device_imeii", "", "match_maker_config");
    }

    public void saveDeviceId(String deviceId) {
        if (PatchProxy.proxy(new Object[]{deviceId}, this, changeQuickRedirect, false, 5597, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferencesUtil.saveString(MomoKit2.getContext(), "current_device_id", deviceId, "match_maker_config");
    }

    public void saveImei(String imei) {
        if (PatchProxy.proxy(new Object[]{imei}, this, changeQuickRedirect, false, 5599, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferencesUtil.saveString(MomoKit2.getContext(), "current_device_imeii", imei, "match_maker_config");
    }

    /**
     * Casts the captured context, so this works only when MomoKit2 supplied the GameApplication
     * object itself.
     */
    public static GameApplication getApp() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5611, new Class[0], GameApplication.class);
        if (patchProxyResult.isSupported) {
            return (GameApplication) patchProxyResult.result;
        }
        return (GameApplication) applicationContext;
    }

    /**
     * Returns null when no context was captured.
     */
    public String getPackageName() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5592, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        Context ctx = applicationContext;
        if (ctx == null) {
            return null;
        }
        return ctx.getPackageName();
    }

    /**
     * Checks only the in-memory token. It stays false until setUserToken runs, even when a token
     * is stored in preferences.
     */
    public boolean isOnline() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5589, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        return StringUtils.isNotEmpty(this.userToken);
    }

    /**
     * Returns "" when there is no user or no account. An account with a null uid returns null.
     * Holds the instance lock, like the two getters below.
     */
    public synchronized String getCurrentUserHiID() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5585, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        User user = getUser();
        if (user == null) {
            return "";
        }
        if (user.userAccount == null) {
            return "";
        }
        return user.userAccount.uid;
    }

    /**
     * Same null handling as getCurrentUserHiID, but reads guildId from userBaseInfo.
     */
    public synchronized String getCurrentUserGuildID() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5586, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        User user = getUser();
        if (user == null) {
            return "";
        }
        if (user.userBaseInfo == null) {
            return "";
        }
        return user.userBaseInfo.guildId;
    }

    /**
     * Same pattern as getCurrentUserGuildID, but reads the sign field.
     */
    public synchronized String getCurrentUserSign() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5587, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        User user = getUser();
        if (user == null) {
            return "";
        }
        if (user.userBaseInfo == null) {
            return "";
        }
        return user.userBaseInfo.sign;
    }

    public HiGameUser getHiGameUser() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5582, new Class[0], HiGameUser.class);
        if (patchProxyResult.isSupported) {
            return (HiGameUser) patchProxyResult.result;
        }
        return this.currentUser;
    }

    public void setHiGameUser(HiGameUser hiGameUser) {
        if (PatchProxy.proxy(new Object[]{hiGameUser}, this, changeQuickRedirect, false, 5583, new Class[]{HiGameUser.class}, Void.TYPE).isSupported) {
            return;
        }
        this.currentUser = hiGameUser;
    }

    /**
     * Sends a percentage of users to the BD provider. conf.bdLocation gives the percent, and the
     * uid modulo 100 gives the bucket. Example: "30" with uid "12345" gives 45 < 30, which is
     * false, so the other provider is used; uid "12310" gives 10 < 30, which is true. A missing
     * config, an empty value or any parse failure returns true, including the empty uid of a
     * signed-out user.
     */
    public Boolean isBDLocation() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5573, new Class[0], Boolean.class);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        try {
            if (getDataConfigBean() == null) {
                return true;
            } else if (getDataConfigBean().conf == null) {
                return true;
            } else if (!StringUtils.isNotEmpty(getDataConfigBean().conf.bdLocation)) {
                return true;
            } else {
                int porcent = Integer.parseInt(getDataConfigBean().conf.bdLocation);
                long imodNum = Long.parseLong(getCurrentUserHiID()) % 100;
                return Boolean.valueOf(imodNum < ((long) porcent));
            }
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Returns the cached user, reloading it from the stored JSON when the cache, its profile or
     * its account is null. If nothing is stored, it returns the cache as it is, which may be null
     * or a user missing parts.
     */
    public User getUser() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5635, new Class[0], User.class);
        if (patchProxyResult.isSupported) {
            return (User) patchProxyResult.result;
        }
        if (this.mUser == null || this.mUser.userProfile == null || this.mUser.userAccount == null) {
            String user = getCurrentUser();
            if (StringUtils.isNotEmpty(user)) {
                this.mUser = new Gson().fromJson(user, User.class);
            }
        }
        return this.mUser;
    }

    /**
     * Updates only the cache. A value that must survive a restart also has to go through
     * saveUserData or saveCurrentUser.
     */
    public void setUser(User user) {
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 5634, new Class[]{User.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mUser = user;
    }

    /**
     * Returns the approved avatar URL. Only when a complete user is already cached does it parse
     * the stored JSON again, replace the cache with it and read passAvatarUrl. An empty cache,
     * empty storage or an empty URL all give "".
     */
    public String getCurrentUserAvatar() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5636, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        if (this.mUser != null && this.mUser.userProfile != null && this.mUser.userAccount != null) {
            String user = getCurrentUser();
            if (StringUtils.isNotEmpty(user)) {
                this.mUser = new Gson().fromJson(user, User.class);
                if (StringUtils.isNotEmpty(this.mUser.userProfile.passAvatarUrl)) {
                    return this.mUser.userProfile.passAvatarUrl;
                }
            }
        }
        return "";
    }

    /**
     * Generates a random UUID on the first call and saves it under "uuid_key". Later calls, even
     * after a restart, return the same value until that preference is cleared.
     */
    public static String getDeviceIdFirst() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5653, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        String uuid_key = SpUtil.getString(GameApplication.getContext(), "uuid_key", "");
        if (!StringUtils.isEmpty(uuid_key)) {
            return uuid_key;
        }
        String uuID = UUID.randomUUID().toString();
        SpUtil.putString(GameApplication.getContext(), "uuid_key", uuID);
        return uuID;
    }

    /**
     * Reads ANDROID_ID from Settings.Secure. When it is empty or one of the listed placeholder
     * values, it uses a random number below 1,000,000,000 that is generated once, saved under
     * "device_imei_for_bug" and reused. If reading the setting throws, it returns "".
     */
    public static String getAndroidId() {
        String androidId = "";
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5652, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        try {
            androidId = Settings.Secure.getString(GameApplication.getContext().getContentResolver(), "android_id");
            if (StringUtils.isEmpty(androidId) || "9774d56d682e549c".equals(androidId) || "unknown".equals(androidId)) {
                String imei_id = SpUtil.getString(GameApplication.getContext(), "device_imei_for_bug", "");
                if (!StringUtils.isEmpty(imei_id)) {
                    androidId = imei_id;
                } else {
                    int imei_id2 = new Random().nextInt(1000000000);
                    SpUtil.putString(GameApplication.getContext(), "device_imei_for_bug", "" + imei_id2);
                    androidId = "" + imei_id2;
                }
            }
            return androidId;
        } catch (Exception e) {
            e.printStackTrace();
            return androidId;
        }
    }

    /**
     * Relies on getCurrentUserSex, so it is false whenever no profile is cached yet, even if one
     * is stored.
     */
    public boolean getCurrentUserIsMan() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5639, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        return StringUtils.equals("1", getCurrentUserSex());
    }

    /**
     * Uses the same parse-again pattern as getCurrentUserAvatar but needs only a cached profile.
     * An age of 0 or less gives "". Example: a stored age of 25 returns "25".
     */
    public String getCurrentUserAge() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5638, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        if (this.mUser != null && this.mUser.userProfile != null) {
            String user = getCurrentUser();
            if (StringUtils.isNotEmpty(user)) {
                this.mUser = new Gson().fromJson(user, User.class);
                if (this.mUser.userProfile.age > 0) {
                    return "" + this.mUser.userProfile.age;
                }
            }
        }
        return "";
    }

    /**
     * Returns the stored sex code through the same parse-again pattern. getCurrentUserIsMan treats
     * "1" as male, and isMan and isWoMan test for "1" and "2".
     */
    public String getCurrentUserSex() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5637, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        if (this.mUser != null && this.mUser.userProfile != null) {
            String user = getCurrentUser();
            if (StringUtils.isNotEmpty(user)) {
                this.mUser = new Gson().fromJson(user, User.class);
                if (StringUtils.isNotEmpty(this.mUser.userProfile.sex)) {
                    return this.mUser.userProfile.sex;
                }
            }
        }
        return "";
    }

    /**
     * Same parse-again pattern, returning the stored user name or "".
     */
    public String getCurrentUserName() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5640, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        if (this.mUser != null && this.mUser.userProfile != null) {
            String user = getCurrentUser();
            if (StringUtils.isNotEmpty(user)) {
                this.mUser = new Gson().fromJson(user, User.class);
                if (StringUtils.isNotEmpty(this.mUser.userProfile.userName)) {
                    return this.mUser.userProfile.userName;
                }
            }
        }
        return "";
    }

    /**
     * Returns the pending avatar URL, noPassAvatarUrl, under the same rules as
     * getCurrentUserAvatar.
     */
    public String getMessageCurrentUserAvatar() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5641, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        if (this.mUser != null && this.mUser.userProfile != null && this.mUser.userAccount != null) {
            String user = getCurrentUser();
            if (StringUtils.isNotEmpty(user)) {
                this.mUser = new Gson().fromJson(user, User.class);
                if (StringUtils.isNotEmpty(this.mUser.userProfile.noPassAvatarUrl)) {
                    return this.mUser.userProfile.noPassAvatarUrl;
                }
            }
        }
        return "";
    }

    /**
     * The screen sizes come from setScreenUtils or the setters below and stay 0 until then.
     */
    public int getScreenWidth() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5578, new Class[0], Integer.TYPE);
        return patchProxyResult.isSupported ? ((Integer) patchProxyResult.result).intValue() : this.screenWidth;
    }

    public void setScreenWidth(int screenWidth2) {
        if (PatchProxy.proxy(new Object[]{new Integer(screenWidth2)}, this, changeQuickRedirect, false, 5579, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.screenWidth = screenWidth2;
    }

    public int getScreenHeight() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5580, new Class[0], Integer.TYPE);
        return patchProxyResult.isSupported ? ((Integer) patchProxyResult.result).intValue() : this.screenHeight;
    }

    public void setScreenHeight(int screenHeight2) {
        if (PatchProxy.proxy(new Object[]{new Integer(screenHeight2)}, this, changeQuickRedirect, false, 5581, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.screenHeight = screenHeight2;
    }

    /**
     * Loads the JSON saved by getDataConfig when no bean is held. The callers in this class treat
     * a null result as "use the default".
     */
    public synchronized DataConfigBean getDataConfigBean() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5575, new Class[0], DataConfigBean.class);
        if (patchProxyResult.isSupported) {
            return (DataConfigBean) patchProxyResult.result;
        }
        if (this.dataConfigBean == null) {
            String configStr = SpUtil.getString(GameApplication.getContext(), "duidui_local_data_config", "");
            // When nothing is saved, the field stays null and the next call reads preferences
            // again.
            if (StringUtils.isNotEmpty(configStr)) {
                DataConfigBean dataConfigBean2 = new Gson().fromJson(configStr, DataConfigBean.class);
                setDataConfigBean(dataConfigBean2);
            }
        }
        return this.dataConfigBean;
    }

    /**
     * Shares the instance lock with the getter, so a load and a set cannot interleave.
     */
    public synchronized void setDataConfigBean(DataConfigBean dataConfigBean2) {
        if (PatchProxy.proxy(new Object[]{dataConfigBean2}, this, changeQuickRedirect, false, 5576, new Class[]{DataConfigBean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.dataConfigBean = dataConfigBean2;
    }

    /**
     * True only when conf.room_monitor_log equals "1". It goes through the lazy getter, so it may
     * load the saved config.
     */
    public boolean isRoomMonitorLog() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5577, new Class[0], Boolean.TYPE);
        return patchProxyResult.isSupported ? ((Boolean) patchProxyResult.result).booleanValue() : getDataConfigBean() != null && getDataConfigBean().conf != null && StringUtils.equals("1", getDataConfigBean().conf.room_monitor_log);
    }

    public void setUserToken(String userToken2) {
        if (PatchProxy.proxy(new Object[]{userToken2}, this, changeQuickRedirect, false, 5570, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.userToken = userToken2;
    }

    public String getUserToken() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5571, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : this.userToken;
    }

    public List<Bitmap> getToPreViewBitmaps() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5569, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        return this.toPreViewBitmaps;
    }

    /**
     * Finishes every tracked activity that is non-null, not already finishing, and whose canonical
     * class name differs from that of cls. Activities of cls itself stay open. Null records and
     * null activities are skipped.
     */
    public static void exitAllActivityExclude(Class cls) {
        if (PatchProxy.proxy(new Object[]{cls}, null, changeQuickRedirect, true, 5608, new Class[]{Class.class}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, ActivityLifecycleMonitor.ActivityLifecycleRecord> records = ActivityLifecycleMonitor.activityRecords;
        if (records != null && records.size() > 0) {
            Iterator<ActivityLifecycleMonitor.ActivityLifecycleRecord> it = records.values().iterator();
            while (it.hasNext()) {
                ActivityLifecycleMonitor.ActivityLifecycleRecord record = it.next();
                if (record == null) {
                } else if (record.activity == null) {
                } else if (record.activity.isFinishing()) {
                } else if (!record.activity.getClass().getCanonicalName().equals(cls.getCanonicalName())) {
                    record.activity.finish();
                }
            }
        }
    }

    /**
     * True only when a cached account uid exists and equals uid. A null uid argument gives false.
     */
    public static boolean isMyself(String uid) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{uid}, null, changeQuickRedirect, true, 5648, new Class[]{String.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        if (getInstance().getUser() == null) {
        } else if (getInstance().getUser().userAccount == null) {
        } else if (getInstance().getUser().userAccount.uid != null) {
            return getInstance().getUser().userAccount.uid.equals(uid);
        }
        return false;
    }

    /**
     * Goes through getUser, which may reload the stored user, so unlike getCurrentUserIsMan it
     * reflects a stored profile right after a cold start.
     */
    public static boolean isMan() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5649, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        if (getInstance().getUser() == null) {
            return false;
        }
        if (getInstance().getUser().userProfile == null) {
            return false;
        }
        if (getInstance().getUser().userProfile.sex == null) {
            return false;
        }
        return "1".equals(getInstance().getUser().userProfile.sex);
    }

    /**
     * Female is the code "2"; any other value, including missing data, gives false.
     */
    public static boolean isWoMan() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5650, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        if (getInstance().getUser() == null) {
            return false;
        }
        if (getInstance().getUser().userProfile == null) {
            return false;
        }
        if (getInstance().getUser().userProfile.sex == null) {
            return false;
        }
        return "2".equals(getInstance().getUser().userProfile.sex);
    }

    /**
     * Example: a status of 1 or 3 gives true. A status of 2 gives true only when the static
     * isRealPersonAuth is set. No user or no approval info gives false even when that flag is set.
     */
    public static boolean isRealPerson() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5651, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (getInstance().getUser() == null) {
        } else if (getInstance().getUser().userApproveInfo == null) {
        } else {
            if (getInstance().getUser().userApproveInfo.realPersonStatus == 1) {
            } else {
                if (getInstance().getUser().userApproveInfo.realPersonStatus == 3) {
                } else if (isRealPersonAuth) {
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dataConfigBean field directly instead of the lazy getter, so it returns the
     * built-in text until the config is loaded. Men, by getCurrentUserIsMan, get
     * conf.maleLocationRemindText. Everyone else gets conf.femaleLocationRemindText. Each has its
     * own built-in default for a missing or empty value.
     */
    public String getLocationRemindText() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5588, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        if (getCurrentUserIsMan()) {
            if (getInstance().dataConfigBean == null) {
                return "打开地理位置权限，解锁更多附近的人。";
            }
            if (getInstance().dataConfigBean.conf == null) {
                return "打开地理位置权限，解锁更多附近的人。";
            }
            if (StringUtils.isNotEmpty(getInstance().dataConfigBean.conf.maleLocationRemindText)) {
                return getInstance().dataConfigBean.conf.maleLocationRemindText;
            }
            return "打开地理位置权限，解锁更多附近的人。";
        } else if (getInstance().dataConfigBean == null) {
            return "打开地理位置权限，即享收益翻倍。";
        } else {
            if (getInstance().dataConfigBean.conf == null) {
                return "打开地理位置权限，即享收益翻倍。";
            }
            if (StringUtils.isNotEmpty(getInstance().dataConfigBean.conf.femaleLocationRemindText)) {
                return getInstance().dataConfigBean.conf.femaleLocationRemindText;
            }
            return "打开地理位置权限，即享收益翻倍。";
        }
    }

    /**
     * Reads the pixel sizes of the default display from the given activity's window manager.
     */
    public void setScreenUtils(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 5574, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        this.screenHeight = dm.heightPixels;
        this.screenWidth = dm.widthPixels;
    }

    /**
     * On a TaskExecutor2 task, compares MomoKit2's signature hash with the value from
     * AppSignUtil.getExpectedSign. An empty hash or a mismatch posts work to the main looper that
     * logs, kills the app's own process and calls System.exit(0). Exceptions while reading or
     * comparing are printed and the app keeps running.
     */
    public static void checkAppSign() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5613, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TaskExecutor2.execute(2, new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5697, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // The hash is read and compared off the main thread; only the shutdown is
                    // posted to the main looper.
                    String sign = MomoKit2.getSignatureHash();
                    // an empty or unexpected signature ends the process
                    if (TextUtils.isEmpty(sign) || !TextUtils.equals(sign, AppSignUtil.getExpectedSign())) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override // java.lang.Runnable
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5699, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                MDLog.i("HiGameKit", "end app not crash");
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a progress dialog and calls logout with "1". On success it dismisses the dialog, runs
     * the full local logout and shows a toast. On error it dismisses the dialog and shows a toast.
     */
    @SuppressLint("CheckResult")
    public static void unReigster() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5612, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The loading dialog is shown with MomoKit2's context and hidden on both outcomes.
        ProgressUtils.showLoading(MomoKit2.getContext());
        Observable observable = ApiHelper.getApiService().logout("1");
        Observable compose = observable.compose(ResponseTransformer.handleResult());
        Observable compose2 = compose.compose(TheadHelper.applySchedulers());
        compose2.subscribe(new Consumer() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // io.reactivex.functions.Consumer
            public void accept(Object result) throws Exception {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5692, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The cast expects handleResult to emit an EmptyBean for this call.
                onLogoutSuccess((EmptyBean) result);
            }

            public void onLogoutSuccess(EmptyBean bean) throws Exception {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 5691, new Class[]{EmptyBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                ProgressUtils.hideLoading();
                HiGameKit.logoutAndGoToLoginPage();
                Toaster.show("注销成功");
            }
        }, new Consumer() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // io.reactivex.functions.Consumer
            public void accept(Object error) throws Exception {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 5695, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                onError((Throwable) error);
            }

            public void onError(Throwable throwable) throws Exception {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 5694, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                ProgressUtils.hideLoading();
                Toaster.show("注销失败");
            }
        });
    }

    /**
     * Runs the whole local sign-out on a TaskExecutor2 task and makes no server call itself. It
     * notifies EventBus, clears patches and per-user preferences, drops the push alias, tokens and
     * user, and opens the login page. It then closes the databases, resets the filters, leaves any
     * voice room, hides the float windows and stops the IM socket.
     */
    public static void logoutAndGoToLoginPage() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5610, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TaskExecutor2.execute(1, new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5689, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // EventBus listeners get CheckRoomMode before any state is cleared.
                EventBus.getDefault().post(new CheckRoomMode("ssss"));
                RobustManager.INSTANCE.cleanPatch();
                SpUserUtil.reset();
                // The uid is read before cleanToken and clearData run. clearData sets the cached
                // user to null, and the uid would then be empty.
                String uid = HiGameKit.getInstance().getCurrentUserHiID();
                // The push alias is removed with the uid captured above.
                PhotonPushManager.getInstance().unAlias(uid);
                HiGameKit.getInstance().setHiGameUser(null);
                // clearData further down repeats some of these writes and also drops the cached
                // user.
                HiGameKit.getInstance().cleanToken();
                LogEventUtils.logAccountEvent("logout");
                HiGameKit.saveUserCsrfToken("");
                HiGameKit.saveCurrentUserIMToken("");
                HiGameKit.getInstance().clearData();
                // The login activity starts with NEW_TASK from the application context. Every
                // other tracked activity is then finished at once, without the delay
                // goMaintabActivity uses.
                Intent intent = new Intent(MomoKit2.getContext(), WelcomeLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MomoKit2.getContext().startActivity(intent);
                HiGameKit.exitAllActivityExclude(WelcomeLoginActivity.class);
                // The databases are closed and their service singletons reset only after the
                // switch to the login page.
                HiGameKit.getApp().closeMessageDB();
                HiGameKit.getApp().closeUserDB();
                MessageDBService.release();
                UsersDBService.reset();
                SessionDBService.reset();
                InteractDBService.clearInstance();
                // Restores the initial values of the filter fields.
                HiGameKit.getInstance().provinceId = -2;
                HiGameKit.getInstance().minAge = -1;
                HiGameKit.getInstance().maxAge = -1;
                HiGameKit.isAuthAudioOrRealPerson = "";
                AutoPollingInstance.getInstance().stopAll();
                // The view is checked again after exitRoom before its resources are released.
                if (VChatRoomHandlerInstance.Companion.getInstance().getView() != null) {
                    VChatRoomHandlerInstance.Companion.getInstance().exitRoom("3");
                    if (VChatRoomHandlerInstance.Companion.getInstance().getView() != null) {
                        VChatRoomHandlerInstance.Companion.getInstance().getView().releaseResources();
                    }
                }
                MiniVoiceRoomFloatManager.hide(MomoKit2.getContext());
                VideoCallFloatManager.hide(MomoKit2.getContext(), true);
                VideoFaceFloatManager.hide(MomoKit2.getContext());
                // The IM shutdown comes near the end; stopGameSocket only prints its errors.
                HiGameKit.stopGameSocket();
                ApiHelper.getInstance().clearLocRegister();
            }
        });
    }

    /**
     * Example: after setUser(null) and saveCurrentUser(""), getUser finds no cache and an empty
     * store, so ApiHelper is told the user is null.
     */
    private void clearData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5644, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getInstance().setUser(null);
        saveCurrentUser("");
        saveCurrentUserTokenToFile("");
        saveUserCsrfToken("");
        ApiHelper.getInstance().setParamWhenUserChanged(getInstance().getUser());
    }

    /**
     * Finishes every tracked, not-finishing activity whose canonical class name equals that of
     * currentActivity. This is the opposite filter to exitAllActivityExclude.
     */
    public static void exitAllWebActivity(Class currentActivity) {
        if (PatchProxy.proxy(new Object[]{currentActivity}, null, changeQuickRedirect, true, 5609, new Class[]{Class.class}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, ActivityLifecycleMonitor.ActivityLifecycleRecord> records = ActivityLifecycleMonitor.activityRecords;
        if (records != null && records.size() > 0) {
            Iterator<ActivityLifecycleMonitor.ActivityLifecycleRecord> it = records.values().iterator();
            while (it.hasNext()) {
                ActivityLifecycleMonitor.ActivityLifecycleRecord record = it.next();
                if (record == null) {
                } else if (record.activity == null) {
                } else if (record.activity.isFinishing()) {
                } else if (record.activity.getClass().getCanonicalName().equals(currentActivity.getCanonicalName())) {
                    record.activity.finish();
                }
            }
        }
    }

    /**
     * Looks up the record stored under ActivityLifecycleMonitor.currentKey. Returns null when
     * there is no key or no record for it.
     */
    public static Activity getTopActivity() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5659, new Class[0], Activity.class);
        if (patchProxyResult.isSupported) {
            return (Activity) patchProxyResult.result;
        }
        if (ActivityLifecycleMonitor.currentKey != null) {
            ActivityLifecycleMonitor.ActivityLifecycleRecord pair = ActivityLifecycleMonitor.activityRecords.get(ActivityLifecycleMonitor.currentKey);
            if (pair != null) {
                return pair.activity;
            }
        }
        return null;
    }

    /**
     * Compares simple class names, so two classes with the same simple name in different packages
     * count as a match.
     */
    public static boolean isRecordContains(Class<?> cls) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{cls}, null, changeQuickRedirect, true, 5660, new Class[]{Class.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        Iterator<ActivityLifecycleMonitor.ActivityLifecycleRecord> it = ActivityLifecycleMonitor.activityRecords.values().iterator();
        while (it.hasNext()) {
            ActivityLifecycleMonitor.ActivityLifecycleRecord record = it.next();
            if (StringUtils.equals(record.activity.getClass().getSimpleName(), cls.getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops the heartbeats, logs out and detaches the user from PhotonIMClient inside one try
     * block. If an earlier step throws, the later steps are skipped and the error is only printed.
     */
    public static void stopGameSocket() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            ImHeartbeatManager.getInstance().stopHeartbeats();
            PhotonIMClient.getInstance().logout();
            PhotonIMClient.getInstance().detachUserId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a permission snapshot as event "10-11" and calls bonusTaskNotify when notifications are
     * on. The snapshot has eight slots joined by "#", each holding the granted name or nothing:
     * fine location, location service, storage read, camera, audio, phone state, notification and
     * GPS. Example: only camera and notifications gives "###CAMERA###NOTIFICATION#".
     */
    public static void logPermisson(MainTabActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 5654, new Class[]{MainTabActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        StringBuilder permissions = new StringBuilder();
        if (rxPermissions.isGranted("android" +
                ".permission.ACCESS_FINE_LOCATION")) {
            permissions.append("ACCESS_FINE_LOCATION");
        }
        permissions.append("#");
        if (PermissionHelper.getInstance().isLocationServiceEnabled(activity)) {
            permissions.append("LOCATION_SERVICE");
        }
        permissions.append("#");
        if (rxPermissions.isGranted("android" +
                ".permission.READ_EXTERNAL_STORAGE")) {
            permissions.append("READ_EXTERNAL_STORAGE");
        }
        permissions.append("#");
        if (rxPermissions.isGranted("android.permission.CAMERA")) {
            permissions.append("CAMERA");
        }
        permissions.append("#");
        if (rxPermissions.isGranted("android" +
                ".permission.RECORD_AUDIO")) {
            permissions.append("RECORD_AUDIO");
        }
        permissions.append("#");
        if (rxPermissions.isGranted("android" +
                ".permission.READ_PHONE_STATE")) {
            permissions.append("READ_PHONE_STATE");
        }
        permissions.append("#");
        if (PermissionHelper.isNotificationEnabled(activity)) {
            permissions.append("NOTIFICATION");
        }
        permissions.append("#");
        // Any exception here just leaves the GPS slot empty.
        try {
            if (((LocationManager) activity.getSystemService("location")).isProviderEnabled("gps")) {
                permissions.append("GPS");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        permissions.toString();
        LogEventUtils.logEventWithValue("10-11", permissions.toString());
        // location_ip is logged only when fine location is granted while the GPS provider is off.
        if (permissions.toString().contains("GPS")) {
        } else if (permissions.toString().contains("ACCESS_FINE_LOCATION")) {
            LogEventUtils.logEvent("location_ip");
        }
        if (PermissionHelper.isNotificationEnabled(activity)) {
            // The response and any error from this call are ignored.
            Observable observable = ApiHelper.getApiService().bonusTaskNotify("bonusTaskNotify").compose(ResponseTransformer.handleNoToast());
            observable.compose(TheadHelper.applySchedulers()).subscribe(new Consumer<Object>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // io.reactivex.functions.Consumer
                public void accept(Object result) throws Exception {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5710, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                }
            }, new Consumer<Object>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // io.reactivex.functions.Consumer
                public void accept(Object error) throws Exception {
                    if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 5681, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    onError((Throwable) error);
                }

                public void onError(Throwable throwable) throws Exception {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 5680, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                }
            });
        }
    }

    /**
     * Returns false unless a patch supplies another result.
     */
    public static boolean isVivoChannel() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5655, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        return false;
    }

    /**
     * Reads a boolean stored per user. The key is a fixed prefix plus the current uid, so with no
     * user the bare prefix is used. Defaults to false.
     */
    public static boolean isVivoFirst() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5656, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        return SpUtil.getBoolean(GameApplication.getContext(), "is_vivo_first" + getInstance().getCurrentUserHiID(), false);
    }

    /**
     * Writes the same per-user key the reader above uses. If no user is loaded, the bare prefix
     * key is written instead.
     */
    public static void setIsVivoFirst(boolean isFrist) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFrist ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5657, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SpUtil.putBoolean(GameApplication.getContext(), "is_vivo_first" + getInstance().getCurrentUserHiID(), isFrist);
    }

    /**
     * Starts a location fix through ApiHelper and uploads the result when the listener reports.
     * isBDLocation chooses the provider. The server's LocationResponse is saved, its city,
     * province and region go to updateUserCity, and callback then receives the response whether
     * that second call succeeds or fails. If locationUpdate itself fails, callback receives null.
     * callback may be null.
     */
    @SuppressLint("CheckResult")
    public static void upDateLoaction(final LocationCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, null, changeQuickRedirect, true, 5647, new Class[]{LocationCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sets is_agree from the top activity: fine location granted, or an API level below 23,
        // counts as agreement. With no top activity, the previous value is kept.
        if (getTopActivity() == null) {
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getTopActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
                is_agree = true;
            }
        } else {
            is_agree = true;
        }
        LocationCallBackApiHelper locationHelper = new LocationCallBackApiHelper() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.pelrotia.matchmaker.net.LocationCallBackApiHelper
            public void onLocationListner(int locationError, String locationErrorInfo) {
                if (PatchProxy.proxy(new Object[]{new Integer(locationError), locationErrorInfo}, this, changeQuickRedirect, false, 5704, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogEventUtils.logEventWithDetail("loc_error", "" + locationError, locationErrorInfo);
                // Codes 0 and -200 post UpLoadLatEvent, but only once per kit instance because
                // isNeedUpLat is then cleared. Other codes still go on to the upload below.
                if (HiGameKit.getInstance().isNeedUpLat && (locationError == 0 || locationError == -200)) {
                    HiGameKit.getInstance().isNeedUpLat = false;
                    EventBus.getDefault().post(new UpLoadLatEvent());
                }
                ApiService apiService = ApiHelper.getApiService();
                // Sends 1 when is_agree is true, otherwise 0.
                Observable observable = apiService.locationUpdate(HiGameKit.is_agree ? 1 : 0);
                Observable compose = observable.compose(ResponseTransformer.handleResult());
                Observable compose2 = compose.compose(TheadHelper.applySchedulers());
                compose2.subscribe((Consumer<LocationResponse>) response -> {
                    if (PatchProxy.proxy(new Object[]{callback, response}, null, changeQuickRedirect, true, 5706, new Class[]{LocationCallback.class, LocationResponse.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Saved as JSON under "current_user_user_location", the same value getLocation
                    // parses.
                    HiGameKit.saveLocation(new Gson().toJson(response));
                    // Only non-null ids and names are sent. Example: a response with a city that
                    // has an id and a name, and no province or region, sends action, cityId and
                    // cityName.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("action", "updateUserCity");
                    if (response.city != null) {
                        if (response.city.id != null) {
                            params.put("cityId", response.city.id);
                        }
                        if (response.city.name != null) {
                            params.put("cityName", response.city.name);
                        }
                    }
                    if (response.province != null) {
                        if (response.province.id != null) {
                            params.put("provinceId", response.province.id);
                        }
                        if (response.province.name != null) {
                            params.put("provinceName", response.province.name);
                        }
                    }
                    if (response.region != null) {
                        if (response.region.id != null) {
                            params.put("regionId", response.region.id);
                        }
                        if (response.region.name != null) {
                            params.put("regionName", response.region.name);
                        }
                    }
                    Observable cityObservable = ApiHelper.getApiService().updateUserCity(params);
                    Observable cityCompose = cityObservable.compose(ResponseTransformer.handleNoToast());
                    Observable cityCompose2 = cityCompose.compose(TheadHelper.applySchedulers());
                    cityCompose2.subscribe((Consumer) o -> {
                        if (PatchProxy.proxy(new Object[]{callback, response, o}, null, changeQuickRedirect, true, 5708, new Class[]{LocationCallback.class, LocationResponse.class, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The callback gets the location response even when updateUserCity fails.
                        if (callback != null) {
                            callback.onLocationResult(response);
                        }
                    }, (Consumer<Throwable>) throwable -> {
                        if (PatchProxy.proxy(new Object[]{callback, response, throwable}, null, changeQuickRedirect, true, 5707, new Class[]{LocationCallback.class, LocationResponse.class, Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (callback != null) {
                            callback.onLocationResult(response);
                        }
                    });
                }, (Consumer<Throwable>) throwable -> {
                    // When locationUpdate fails, updateUserCity is never tried and the callback
                    // gets null.
                    if (PatchProxy.proxy(new Object[]{callback, throwable}, null, changeQuickRedirect, true, 5705, new Class[]{LocationCallback.class, Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (callback != null) {
                        callback.onLocationResult(null);
                    }
                });
            }
        };
        // Uses setBDLocation when isBDLocation is true, otherwise setLocation; each choice is
        // logged as its own event.
        if (getInstance().isBDLocation()) {
            LogEventUtils.logEvent("location_bd");
            ApiHelper.getInstance().setBDLocation(locationHelper);
        } else {
            LogEventUtils.logEvent("location_gd");
            ApiHelper.getInstance().setLocation(locationHelper);
        }
    }

    /**
     * Sends registerAdCall only while the "is_new_user_for_rigest" flag is set, and clears the
     * flag once a response arrives. On error the flag stays set, so a later call tries again.
     */
    public static void registerCallBack() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5658, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (SpUtil.getBoolean(GameApplication.getContext(), "is_new_user_for_rigest", false)) {
            Observable observable = ApiHelper.getApiService().registerAdCall("call");
            Observable compose = observable.compose(TheadHelper.applySchedulers());
            compose.subscribe((Consumer<BaseResponse>) response -> {
                if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 5663, new Class[]{BaseResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                SpUtil.putBoolean(GameApplication.getContext(), "is_new_user_for_rigest", false);
            }, (Consumer<Throwable>) throwable -> {
                if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 5662, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
            });
        }
    }

    /**
     * False when no register time is stored for the current uid, that is, 0 or missing. Otherwise
     * TimeUtil.isOverDays decides with a span of one day.
     */
    public boolean isNewUserAfter24H() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5661, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        long time = SpUtil.getLong(GameApplication.getContext(), "register_time_" + getInstance().getCurrentUserHiID(), 0L);
        if (time <= 0) {
            return false;
        }
        return TimeUtil.isOverDays(time, 1);
    }

    /**
     * Wraps a LocationCallback so results stop being passed on once the owning activity or
     * fragment is destroyed. On ON_DESTROY the reference is cleared and later results are dropped.
     * If adding the observer throws, the error is printed and results keep being passed on with no
     * end.
     */
    public static class OnLocationCallBackWithLifeCycleWrapper implements LocationCallback, LifecycleObserver {
        public static ChangeQuickRedirect changeQuickRedirect;
        private LocationCallback callback;

        public OnLocationCallBackWithLifeCycleWrapper(FragmentActivity context, LocationCallback callback) {
            this.callback = callback;
            try {
                context.getLifecycle().addObserver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public OnLocationCallBackWithLifeCycleWrapper(Fragment context, LocationCallback callback) {
            this.callback = callback;
            try {
                context.getLifecycle().addObserver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override // com.pelrotia.matchmaker.hongniang.HiGameKit.LocationCallback
        public void onLocationResult(LocationResponse locaitonBean) {
            if (PatchProxy.proxy(new Object[]{locaitonBean}, this, changeQuickRedirect, false, 5712, new Class[]{LocationResponse.class}, Void.TYPE).isSupported) {
                return;
            }
            if (this.callback != null) {
                this.callback.onLocationResult(locaitonBean);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5713, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            this.callback = null;
        }
    }

    /**
     * Receives the server location, or null when the location upload failed.
     */
    public interface LocationCallback {
        void onLocationResult(LocationResponse locationResponse);
    }

    /**
     * Parses the JSON saved by saveLocation; returns null when nothing is stored.
     */
    public static LocationResponse getLocation() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5633, new Class[0], LocationResponse.class);
        if (patchProxyResult.isSupported) {
            return (LocationResponse) patchProxyResult.result;
        }
        String location = SharedPreferencesUtil.getString(MomoKit2.getContext(), "current_user_user_location", "", "match_maker_config");
        if (StringUtils.isNotEmpty(location)) {
            return new Gson().fromJson(location, LocationResponse.class);
        }
        return null;
    }

    /**
     * Stores any string as given; upDateLoaction passes the JSON of the server response.
     */
    public static void saveLocation(String location) {
        if (PatchProxy.proxy(new Object[]{location}, null, changeQuickRedirect, true, 5632, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferencesUtil.saveString(MomoKit2.getContext(), "current_user_user_location", location, "match_maker_config");
    }

    /**
     * Collects the fromid of every session with relation 0, 1, 3 or 4 and a non-empty fromid.
     * Example: relations 0 with fromid "a", 3 with "" and 5 with "c" give ["a"]. Two sessions with
     * the same fromid both add it. Exceptions are printed and the list gathered so far is
     * returned.
     */
    public List<String> getNormalSessionFromIdMap() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5629, new Class[0], List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        List<String> nomalIdList = new ArrayList<>();
        try {
            if (MapUtil.isNotEmpty(getSessionMap())) {
                Iterator<Map.Entry<String, Session>> iterator = getSessionMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Session> entry = iterator.next();
                    int relation = entry.getValue().relation;
                    if (relation == 0 || relation == 1 || relation == 3 || relation == 4) {
                        if (StringUtils.isNotEmpty(entry.getValue().fromid)) {
                            nomalIdList.add(entry.getValue().fromid);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nomalIdList;
    }

    /**
     * Reads the "SP_GAME_MARKET" meta-data of the package named by MomoKit2.getPackageName3, using
     * GET_META_DATA (128). A missing key gives the text "null" through String.valueOf. Any
     * exception, such as missing meta-data, gives "".
     */
    public static String getMarketSource() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5591, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        try {
            Bundle bundle = applicationContext.getPackageManager().getApplicationInfo(MomoKit2.getPackageName3(), 128).metaData;
            Object market = bundle.get("SP_GAME_MARKET");
            return String.valueOf(market);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Uses the same bucketing as isBDLocation, with conf.downloadChangeType as the percent, and
     * logs the decision. Example: "50" with uid "1234" gives 34 < 50, which is true. A missing
     * config or any parse failure returns true.
     */
    public Boolean getIsMMDown() {
        boolean isMMDown = false;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5572, new Class[0], Boolean.class);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        try {
            if (getDataConfigBean() == null) {
                return true;
            } else if (getDataConfigBean().conf == null) {
                return true;
            } else if (!StringUtils.isNotEmpty(getDataConfigBean().conf.downloadChangeType)) {
                return true;
            } else {
                int chancePercent = Integer.parseInt(getDataConfigBean().conf.downloadChangeType);
                long imodNum = Long.parseLong(getCurrentUserHiID());
                MDLog.i("SoDownLoad", imodNum + ":::用mm下载" + (imodNum % 100 < ((long) chancePercent)));
                if (imodNum % 100 < ((long) chancePercent)) {
                    isMMDown = true;
                }
                return Boolean.valueOf(isMMDown);
            }
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Rebuilds the map from sessionList. Sessions that share a sessionid merge into the first one:
     * unread counts add up, and name and avatar come from the later one. Example: two entries for
     * "s1" with unread 2 and 3 leave one entry with 5.
     */
    public synchronized void fillSessionMap(List<Session> sessionList) {
        if (PatchProxy.proxy(new Object[]{sessionList}, this, changeQuickRedirect, false, 5615, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.sessionMap.clear();
        Iterator<Session> it = sessionList.iterator();
        while (it.hasNext()) {
            Session s = it.next();
            Session cache = this.sessionMap.get(s.sessionid);
            if (cache == null) {
                this.sessionMap.put(s.sessionid, s);
            } else {
                // The merge changes the first Session object from the list in place.
                cache.unreadCount += s.unreadCount;
                cache.name = s.name;
                cache.avatar = s.avatar;
            }
        }
    }

    /**
     * Replaces any entry with the same id. This method and the four below hold the instance lock.
     */
    public synchronized void putSession(String sessionId, Session session) {
        if (PatchProxy.proxy(new Object[]{sessionId, session}, this, changeQuickRedirect, false, 5619, new Class[]{String.class, Session.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.sessionMap == null) {
            return;
        }
        this.sessionMap.put(sessionId, session);
    }

    public synchronized void removeSession(String sessionId) {
        if (PatchProxy.proxy(new Object[]{sessionId}, this, changeQuickRedirect, false, 5618, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.sessionMap == null) {
            return;
        }
        this.sessionMap.remove(sessionId);
    }

    public synchronized boolean containsSession(String sessionId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{sessionId}, this, changeQuickRedirect, false, 5620, new Class[]{String.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        if (this.sessionMap == null) {
            return false;
        }
        return this.sessionMap.containsKey(sessionId);
    }

    /**
     * Also true when the field is null.
     */
    public synchronized boolean isSessionMapEmpty() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5616, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        if (this.sessionMap == null) {
            return true;
        }
        return this.sessionMap.isEmpty();
    }

    public synchronized Session getSession(String sessionId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{sessionId}, this, changeQuickRedirect, false, 5617, new Class[]{String.class}, Session.class);
        if (patchProxyResult.isSupported) {
            return (Session) patchProxyResult.result;
        }
        if (this.sessionMap == null) {
            return null;
        }
        return this.sessionMap.get(sessionId);
    }

    /**
     * Returned live and without a lock, so callers share and change the same map.
     */
    public Map<String, UsersBean> getUserMap() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5621, new Class[0], Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        return this.userMap;
    }

    public Map<String, UsersBean> getFamilyMap() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5622, new Class[0], Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        return this.FamilyMap;
    }

    /**
     * Returns the live map, not a copy. The lock covers only the return, so the caller must
     * protect any iteration.
     */
    public synchronized Map<String, Session> getSessionMap() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5614, new Class[0], Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        return this.sessionMap;
    }

    /**
     * Builds a new map of sessions chosen by the code in sessionId. Below 0, only the who-see-me
     * entry is returned, and it may be null. 3, 4 and 5 select that relation; 999 selects 0 and 1.
     * Any other code selects 0, 1 and -2 to -5, except a -3 session named like the who-see-me
     * message. When "feed_show" is false (default true), the interact entry is removed at the end.
     */
    public synchronized Map<String, Session> getSourceSessionMap(int sessionId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(sessionId)}, this, changeQuickRedirect, false, 5628, new Class[]{Integer.TYPE}, Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        Map<String, Session> newMap = new HashMap<>();
        // An empty cache skips every filter and yields an empty map, which still passes the
        // feed_show step.
        if (!MapUtil.isNotEmpty(this.sessionMap)) {
        } else if (sessionId < 0) {
            // Returns early, so the feed_show removal below does not apply to this case.
            newMap.put("msg_" + EventLocal.WhoSeeMeMessage.eventId, this.sessionMap.get("msg_" + EventLocal.WhoSeeMeMessage.eventId));
            return newMap;
        } else if (sessionId == 3) {
            Iterator<Map.Entry<String, Session>> iterator = this.sessionMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Session> map = iterator.next();
                if (map.getValue().relation == 3) {
                    newMap.put(map.getKey(), map.getValue());
                }
            }
        } else if (sessionId == 4) {
            Iterator<Map.Entry<String, Session>> iterator2 = this.sessionMap.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry<String, Session> map2 = iterator2.next();
                if (map2.getValue().relation == 4) {
                    newMap.put(map2.getKey(), map2.getValue());
                }
            }
        } else if (sessionId == 5) {
            Iterator<Map.Entry<String, Session>> iterator3 = this.sessionMap.entrySet().iterator();
            while (iterator3.hasNext()) {
                Map.Entry<String, Session> map3 = iterator3.next();
                if (map3.getValue().relation == 5) {
                    newMap.put(map3.getKey(), map3.getValue());
                }
            }
        } else if (sessionId == 999) {
            Iterator<Map.Entry<String, Session>> iterator6 = this.sessionMap.entrySet().iterator();
            while (iterator6.hasNext()) {
                Map.Entry<String, Session> map6 = iterator6.next();
                if (map6.getValue().relation == 0) {
                    newMap.put(map6.getKey(), map6.getValue());
                } else if (map6.getValue().relation == 1) {
                    newMap.put(map6.getKey(), map6.getValue());
                }
            }
        } else {
            Iterator<Map.Entry<String, Session>> iterator7 = this.sessionMap.entrySet().iterator();
            while (iterator7.hasNext()) {
                Map.Entry<String, Session> map7 = iterator7.next();
                int relation = map7.getValue().relation;
                // Example: sessions with relation 0, relation -3 named like the who-see-me
                // message, and relation 4 give only the relation 0 entry.
                if (relation == 0 || relation == 1 || relation == -2 || relation == -3 || relation == -4 || relation == -5) {
                    if (relation == -3 && StringUtils.equals(EventLocal.WhoSeeMeMessage.message, map7.getValue().name)) {
                        continue;
                    }
                    newMap.put(map7.getKey(), map7.getValue());
                }
            }
        }
        if (!SpUtil.getBoolean(GameApplication.getContext(), "feed_show", true)) {
            newMap.remove("msg_" + EventLocal.InteractMessage.eventId);
        }
        return newMap;
    }

    /**
     * Uses the same filters as getSourceSessionMap, plus 888 and 777. Both take the default
     * relation set and split it by isReplyNew: 888 keeps sessions whose isReplyNew is not "1", and
     * 777 keeps those equal to "1". The map is new, but the Session values are the shared cached
     * objects.
     */
    public synchronized Map<String, Session> getSessionMap(int sessionId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(sessionId)}, this, changeQuickRedirect, false, 5627, new Class[]{Integer.TYPE}, Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        Map<String, Session> newMap = new HashMap<>();
        if (MapUtil.isNotEmpty(this.sessionMap)) {
            Map<String, Session> map = this.sessionMap;
            if (!MapUtil.isNotEmpty(map)) {
            } else if (sessionId < 0) {
                newMap.put("msg_" + EventLocal.WhoSeeMeMessage.eventId, map.get("msg_" + EventLocal.WhoSeeMeMessage.eventId));
                return newMap;
            } else if (sessionId == 3) {
                Iterator<Map.Entry<String, Session>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Session> entry = iterator.next();
                    if (entry.getValue().relation == 3) {
                        newMap.put(entry.getKey(), entry.getValue());
                    }
                }
            } else if (sessionId == 4) {
                Iterator<Map.Entry<String, Session>> iterator2 = map.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Map.Entry<String, Session> entry2 = iterator2.next();
                    if (entry2.getValue().relation == 4) {
                        newMap.put(entry2.getKey(), entry2.getValue());
                    }
                }
            } else if (sessionId == 5) {
                Iterator<Map.Entry<String, Session>> iterator3 = map.entrySet().iterator();
                while (iterator3.hasNext()) {
                    Map.Entry<String, Session> entry3 = iterator3.next();
                    if (entry3.getValue().relation == 5) {
                        newMap.put(entry3.getKey(), entry3.getValue());
                    }
                }
            } else if (sessionId == 888) {
                Iterator<Map.Entry<String, Session>> iterator4 = map.entrySet().iterator();
                while (iterator4.hasNext()) {
                    Map.Entry<String, Session> entry4 = iterator4.next();
                    int relation = entry4.getValue().relation;
                    if (relation == 0 || relation == 1 || relation == -2 || relation == -3 || relation == -4 || relation == -5) {
                        // Example: relation 1 with isReplyNew "1" and relation -2 with null. 888
                        // returns only the -2 one, and 777 only the relation 1 one.
                        if (!StringUtils.equals("1", entry4.getValue().isReplyNew)) {
                            newMap.put(entry4.getKey(), entry4.getValue());
                        }
                    }
                }
            } else if (sessionId == 777) {
                Iterator<Map.Entry<String, Session>> iterator5 = map.entrySet().iterator();
                while (iterator5.hasNext()) {
                    Map.Entry<String, Session> entry5 = iterator5.next();
                    int relation = entry5.getValue().relation;
                    if (relation == 0 || relation == 1 || relation == -2 || relation == -3 || relation == -4 || relation == -5) {
                        if (StringUtils.equals("1", entry5.getValue().isReplyNew)) {
                            newMap.put(entry5.getKey(), entry5.getValue());
                        }
                    }
                }
            } else if (sessionId == 999) {
                Iterator<Map.Entry<String, Session>> iterator6 = map.entrySet().iterator();
                while (iterator6.hasNext()) {
                    Map.Entry<String, Session> entry6 = iterator6.next();
                    if (entry6.getValue().relation == 0) {
                        newMap.put(entry6.getKey(), entry6.getValue());
                    } else if (entry6.getValue().relation == 1) {
                        newMap.put(entry6.getKey(), entry6.getValue());
                    }
                }
            } else {
                Iterator<Map.Entry<String, Session>> iterator7 = map.entrySet().iterator();
                while (iterator7.hasNext()) {
                    Map.Entry<String, Session> entry7 = iterator7.next();
                    int relation = entry7.getValue().relation;
                    if (relation == 0 || relation == 1 || relation == -2 || relation == -3 || relation == -4 || relation == -5) {
                        if (relation == -3 && StringUtils.equals(EventLocal.WhoSeeMeMessage.message, entry7.getValue().name)) {
                            continue;
                        }
                        newMap.put(entry7.getKey(), entry7.getValue());
                    }
                }
            }
        }
        // As in getSourceSessionMap, the negative case returns before this removal.
        if (!SpUtil.getBoolean(GameApplication.getContext(), "feed_show", true)) {
            newMap.remove("msg_" + EventLocal.InteractMessage.eventId);
        }
        return newMap;
    }

    /**
     * Returns a copy made by MapUtil.copy, so changes to it do not reach the cached session.
     * Returns null when the entry is absent.
     */
    public synchronized Session getWhoSeeMeSession() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5625, new Class[0], Session.class);
        if (patchProxyResult.isSupported) {
            return (Session) patchProxyResult.result;
        }
        if (MapUtil.isNotEmpty(this.sessionMap) && this.sessionMap.containsKey("msg_" + EventLocal.WhoSeeMeMessage.eventId)) {
            Session tempMap = this.sessionMap.get("msg_" + EventLocal.WhoSeeMeMessage.eventId);
            return MapUtil.copy(tempMap);
        }
        return null;
    }

    /**
     * Copies each relation-5 session. Returns null when the cache is empty, but an empty map when
     * the cache holds no relation-5 session.
     */
    public synchronized Map<String, Session> getFamilySession() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5626, new Class[0], Map.class);
        if (patchProxyResult.isSupported) {
            return (Map) patchProxyResult.result;
        }
        if (MapUtil.isNotEmpty(this.sessionMap)) {
            Map<String, Session> familyMap = new HashMap<>();
            Iterator<Map.Entry<String, Session>> iterator = this.sessionMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Session> entry = iterator.next();
                if (entry.getValue().relation == 5) {
                    familyMap.put(entry.getKey(), MapUtil.copy(entry.getValue()));
                }
            }
            return familyMap;
        }
        return null;
    }

    /**
     * Builds a summary Session for relation 3: unreadCount is the sum of their counts, and name is
     * taken from the newest by timestamp. Example: unread 1 at time 10 named "A" and unread 4 at
     * time 20 named "B" give 5 and "B". With an empty cache, a blank new Session is returned.
     */
    public synchronized Session getLikeMeUnReadNum() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5624, new Class[0], Session.class);
        if (patchProxyResult.isSupported) {
            return (Session) patchProxyResult.result;
        }
        Session session = new Session();
        int likeMeNum = 0;
        Map<String, Session> tempMap = new HashMap<>();
        if (MapUtil.isNotEmpty(this.sessionMap)) {
            Iterator<Map.Entry<String, Session>> iterator = this.sessionMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Session> map = iterator.next();
                if (map.getValue().relation == 3) {
                    likeMeNum += map.getValue().unreadCount;
                    tempMap.put(map.getKey(), map.getValue());
                }
            }
            List<Session> l = new ArrayList<>(tempMap.values());
            // newest first
            Collections.sort(l, new Comparator<Session>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // java.util.Comparator
                public int compare(Session o1, Session o2) {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 5702, new Class[]{Object.class, Object.class}, Integer.TYPE);
                    if (patchProxyResult.isSupported) {
                        return ((Integer) patchProxyResult.result).intValue();
                    }
                    if (o1.timestamp > o2.timestamp) {
                        return -1;
                    } else if (o1.timestamp < o2.timestamp) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
            if (ListUtil.isNotEmpty(l)) {
                session.name = l.get(0).name;
            }
            session.unreadCount = likeMeNum;
        }
        return session;
    }

    /**
     * Sets unreadCount to 0 on every relation-3 session in memory. Only when any matched does it
     * pass their ids to DistributeDAO.batchSession and call MessageUtils.notifyUnreadChanged.
     */
    public synchronized void resetLikeMeUnReadNum() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5623, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (MapUtil.isNotEmpty(this.sessionMap)) {
            List<String> sessionIds = new ArrayList<>();
            Iterator<Map.Entry<String, Session>> iterator = this.sessionMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Session> map = iterator.next();
                if (map.getValue().relation == 3) {
                    // The ids come from each Session's own sessionid field, not from the map key.
                    sessionIds.add(map.getValue().sessionid);
                    map.getValue().unreadCount = 0;
                }
            }
            if (!sessionIds.isEmpty()) {
                DistributeDAO.getInstance().batchSession(sessionIds);
                MessageUtils.notifyUnreadChanged();
            }
        }
    }

    /**
     * Looks fromid up as a key of the session map, whose keys are the session ids that
     * fillSessionMap and putSession store. Returns null on an empty cache. This method does not
     * take the instance lock the other session accessors hold.
     */
    public Session getSessionMap(String fromid) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fromid}, this, changeQuickRedirect, false, 5630, new Class[]{String.class}, Session.class);
        if (patchProxyResult.isSupported) {
            return (Session) patchProxyResult.result;
        }
        if (MapUtil.isNotEmpty(this.sessionMap)) {
            return this.sessionMap.get(fromid);
        }
        return null;
    }
}
