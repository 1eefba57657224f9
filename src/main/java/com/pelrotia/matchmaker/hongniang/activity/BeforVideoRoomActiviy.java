/*
 * Runs the camera preview screen shown before a one-to-one video chat or a video match starts. The
 * static startVideoRoom refuses entry during a call, asks for camera (and, unless type is 1,
 * microphone) permission, then launches the activity with extras that initData reads to set the
 * title and earnings text. On each resume, loadBeautyConfig fetches the beauty configuration from
 * the server, or reuses the cached response, and initLiveEngine builds a push MMLiveEngine from
 * it. Preview starts in whichever of initLiveEngine and the surface callback runs second, because
 * each checks what the other has set up. onStop releases the engine and re-arms needLoadBeauty,
 * and the start-call, close and back paths save beauty settings through updateMirrorEffect before
 * the screen finishes.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talvetra.baseroom.utils.ByteBeautyResourceDownloader;
import com.talvetra.framework.base.BaseActivity;
import com.talvetra.framework.utils.DensityUtils;
import com.talvetra.momomediaext.MMLiveEngine;
import com.talvetra.momomediaext.MomoMediaConstants;
import com.talvetra.momomediaext.filter.beauty.ByteDanceHelper;
import com.talvetra.momomediaext.utils.EngineConfig;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.BeautyResponseBean;
import com.pelrotia.matchmaker.bean.CallInfo;
import com.pelrotia.matchmaker.bean.PermissionDescBean;
import com.pelrotia.matchmaker.bean.PermissionType;
import com.pelrotia.matchmaker.bean.ShowPermissionDesc;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.framework.utils.AgreementReporter;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beauty.AnchorToolNewPopupWindow;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beauty.MMLiveEngineAdapter;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data.BeautyDataHelper;
import com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data.BeautyUpdateUtils;
import com.pelrotia.matchmaker.hongniang.utils.MatchVoiceUtils;
import com.pelrotia.matchmaker.hongniang.utils.ResourceCheckerUtils;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.MULog;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class BeforVideoRoomActiviy extends GameBaseActivity implements View.OnClickListener {
    private static transient boolean[] jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    private SurfaceView surfaceView;
    private Toolbar toolbar;
    /**
     * True for the video-match flow. It picks the title, the recharge source code, and whether
     * startCall enters a match or opens VideoCallActivity.
     */
    private boolean isMatch = false;
    /**
     * Read from the launch extras. A value of 1 means only camera permission was requested, and
     * initData hides both the earnings text and the start-call button.
     */
    private int type;
    private int entryType = 0;
    private CallInfo.Audio audio;
    private String remoteUid;
    private String remoteSex;
    private String from;
    private MMLiveEngine liveEngine;
    private MMLiveEngineAdapter engineAdapter;
    /**
     * Server beauty response cached after the first successful fetch, so a resume after onStop
     * rebuilds the engine without another network request.
     */
    private BeautyResponseBean beautyResponse;
    private AnchorToolNewPopupWindow beautyWindow;
    private ImageView closeView;
    private View startCallView;
    private TextView titleText;
    private LinearLayout beautyLayout;
    private TextView moneyText;
    /**
     * Last surface width (index 0) and height (index 1) reported by surfaceChanged. initLiveEngine
     * applies them when the engine is created after the surface already exists.
     */
    private int[] surfaceSize = new int[2];
    /**
     * Set in surfaceCreated and cleared in onStop. initLiveEngine reads it to decide whether it
     * may start preview itself or must leave that to surfaceCreated.
     */
    private boolean surfaceReady = false;
    /**
     * Makes loadBeautyConfig run at most once per engine lifetime. It is cleared when loading
     * begins and set back to true only when onStop releases an existing engine.
     */
    private boolean needLoadBeauty = true;
    /**
     * Set by the payment callback when a recharge returns status 0. After that, the start-call tap
     * skips the balance check.
     */
    private boolean rechargeSucceeded = false;

    public BeforVideoRoomActiviy() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Logs the tap, then enters the match room (mode 2) or opens VideoCallActivity for remoteUid.
     * It sends the beauty settings and finishes; the update request is subscribed without waiting,
     * so finish does not depend on its result.
     */
    @SuppressLint("CheckResult")
    private void startCall() {
        // If a registered PatchProxy redirect reports isSupported, the method returns here without
        // running its own body. Every method and lambda below starts with the same check.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6127, new Class[0], void.class).isSupported) {
            return;
        }
        // JaCoCo offline coverage probes; each probes[n] = true only marks a branch as reached and
        // has no effect on behaviour.
        boolean[] probes = $jacocoInit();
        StatisticsHelper.logEventInner("c_msg_videochat_f");
        if (this.isMatch) {
            probes[119] = true;
            MatchVoiceUtils.INSTANCE.startEnterRoom(2, getThisActivity(), getSupportFragmentManager());
            probes[120] = true;
        } else {
            VideoCallActivity.start(getThisActivity(), this.remoteUid, this.entryType, this.from);
            probes[121] = true;
        }
        updateMirrorEffect();
        probes[122] = true;
        finish();
        probes[123] = true;
    }

    /**
     * Runs the setup steps in order: choose the beauty config source, set up engine logging, build
     * the engine, pick the beauty backend, set resolution and listener, and start preview only if
     * the surface already exists.
     */
    private void initLiveEngine(BeautyResponseBean beautyResponseBean) {
        if (PatchProxy.proxy(new Object[]{beautyResponseBean}, this, changeQuickRedirect, false, 6122,
                new Class[]{BeautyResponseBean.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Server beauty and filter strings are applied only when both are non-empty. An empty
        // beauty string, or a non-empty beauty string with an empty filter string, falls back to
        // loadCachedConfig with the application context.
        if (TextUtils.isEmpty(beautyResponseBean.getBeautyEffect().getBeautyString())) {
            probes[36] = true;
            BeautyDataHelper.instance.loadCachedConfig(getApplicationContext());
            probes[40] = true;
        } else if (!TextUtils.isEmpty(beautyResponseBean.getBeautyEffect().getFilterString())) {
            probes[38] = true;
            BeautyDataHelper.instance.applyCachedConfig(beautyResponseBean.getBeautyEffect().getBeautyString(),
                    beautyResponseBean.getBeautyEffect().getFilterString());
            probes[39] = true;
        } else {
            probes[37] = true;
            BeautyDataHelper.instance.loadCachedConfig(getApplicationContext());
            probes[40] = true;
        }
        // Logging is set up from the response's agoraLog section and the app version name before
        // the engine is constructed. The same app key and uid then go into the EngineConfig.
        MMLiveEngine.initLog(beautyResponseBean.getAgoraLog().getAppKey(), beautyResponseBean.getAgoraLog().getAppSecret(),
                MomoKit2.getVersionName(), beautyResponseBean.getAgoraLog().getUid(),
                beautyResponseBean.getAgoraLog().getInnerVersion(), null);
        probes[41] = true;
        EngineConfig engineConfig = new EngineConfig();
        probes[42] = true;
        engineConfig.appKey = beautyResponseBean.getAgoraLog().getAppKey();
        probes[43] = true;
        engineConfig.businessType = String.valueOf(16);
        probes[44] = true;
        engineConfig.sourceType = String.valueOf(16);
        probes[45] = true;
        engineConfig.userId = beautyResponseBean.getAgoraLog().getUid();
        probes[46] = true;
        // Push-type engine bound to this activity. The field stays null from onStop until the next
        // successful load, and the surface callbacks skip engine calls while it is null.
        this.liveEngine = new MMLiveEngine(engineConfig, MMLiveEngine.MMLiveEngineType.LIVE_ENGINE_TYPE_PUSH, this);
        probes[47] = true;
        // ByteDance beauty is used only when its resources are ready and enabled, otherwise the engine's own beauty
        configureBeauty:
        {
            if (!ByteBeautyResourceDownloader.INSTANCE.isResourceReady()) {
                probes[48] = true;
            } else {
                if (ByteBeautyResourceDownloader.INSTANCE.getIsEnabled()) {
                    probes[50] = true;
                    this.liveEngine.setBeautyType(MomoMediaConstants.BEAUTY_TYPE.BEAUTY_TYPE_BYTE);
                    probes[51] = true;
                    ByteDanceHelper.setLicensePath(ByteBeautyResourceDownloader.INSTANCE.getLicenseFile().getAbsolutePath());
                    probes[52] = true;
                    ByteDanceHelper.setModelPath(ByteBeautyResourceDownloader.INSTANCE.getModelDir().getAbsolutePath());
                    probes[53] = true;
                    this.liveEngine.setBeautyResourcePath(ByteBeautyResourceDownloader.INSTANCE.getResourceFile().getAbsolutePath());
                    probes[54] = true;
                    // Leaves the block only after the ByteDance setup, skipping the engine-beauty
                    // lines below. Both the resource-not-ready case and the disabled case fall
                    // through to them.
                    break configureBeauty;
                }
                probes[49] = true;
            }
            this.liveEngine.setBeautyKey("YOUR_BEAUTY_KEY");
            probes[55] = true;
            this.liveEngine.setBeautyType(MomoMediaConstants.BEAUTY_TYPE.BEAUTY_TYPE_ENGINE);
            probes[56] = true;
        }
        // Capture resolution is fixed at 720 by 1280 (width by height), separately from the
        // preview size, which follows the surface.
        this.liveEngine.setVideoResolution(720, 1280);
        probes[57] = true;
        this.liveEngine.setEventListener(new LiveEngineListener(this));
        // If surfaceCreated has already run, it found liveEngine null and skipped preview, so
        // preview must start here. Otherwise surfaceCreated starts it once the surface appears.
        if (!this.surfaceReady) {
            probes[58] = true;
        } else {
            int[] size = this.surfaceSize;
            // Preview size is applied only after surfaceChanged has stored a positive width. For
            // example, {1080, 2340} gives setPreviewSize(1080, 2340), while {0, 0} leaves the
            // engine's own preview size.
            if (size[0] <= 0) {
                probes[59] = true;
            } else {
                probes[60] = true;
                this.liveEngine.setPreviewSize(size[0], size[1]);
                probes[61] = true;
            }
            this.liveEngine.startPreview(this.surfaceView);
            probes[62] = true;
            // Beauty data is applied after preview starts, in the same order surfaceCreated uses.
            BeautyDataHelper.instance.applyToEngine(this.liveEngine);
            probes[63] = true;
        }
        probes[64] = true;
    }

    /**
     * Must run after initView, because it writes to moneyText, titleText and startCallView, which
     * are null before that. onCreate keeps this order.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6124, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        Intent intent = getIntent();
        probes[68] = true;
        this.type = intent.getIntExtra("type", 0);
        probes[69] = true;
        this.entryType = intent.getIntExtra("entryType", 0);
        probes[70] = true;
        this.audio = (CallInfo.Audio) intent.getSerializableExtra("audio");
        probes[71] = true;
        this.remoteUid = intent.getStringExtra("remoteUid");
        probes[72] = true;
        this.remoteSex = intent.getStringExtra("remoteSex");
        probes[73] = true;
        this.from = intent.getStringExtra("from");
        probes[74] = true;
        this.isMatch = intent.getBooleanExtra("isMatch", false);
        // For type 1, both views are hidden. If remoteSex is not "1", the text is hidden. If
        // remoteSex is "1" and the user is not a man, the earnings text is shown; for a man it is
        // hidden. Example: type 0, remoteSex "1", a non-man user and price "2" give the per-minute
        // text with ￥2.
        if (this.type == 1) {
            probes[75] = true;
            this.moneyText.setVisibility(View.GONE);
            probes[76] = true;
            this.startCallView.setVisibility(View.GONE);
            probes[77] = true;
        } else if (!StringUtils.isEqual(this.remoteSex, "1")) {
            probes[78] = true;
            this.moneyText.setVisibility(View.GONE);
            probes[85] = true;
        } else if (!HiGameKit.isMan()) {
            probes[80] = true;
            CallInfo.Audio callAudio = this.audio;
            // A null audio or an empty price gives the generic earnings text with no amount.
            if (callAudio == null) {
                probes[81] = true;
                this.moneyText.setText("通话完成后将获得收益");
                probes[83] = true;
            } else if (!StringUtils.isEmpty(callAudio.price)) {
                this.moneyText.setText("完成通话将获得：￥" + this.audio.price + "元/分钟");
                probes[84] = true;
            } else {
                probes[82] = true;
                this.moneyText.setText("通话完成后将获得收益");
                probes[83] = true;
            }
        } else {
            probes[79] = true;
            this.moneyText.setVisibility(View.GONE);
            probes[85] = true;
        }
        // The match branch overrides the visibility chosen above. For non-men it sets the text
        // again and forces it VISIBLE, even where the first branch hid it (type 1 or remoteSex
        // other than "1"). For men it hides the text.
        if (this.isMatch) {
            probes[86] = true;
            this.titleText.setText("发起视频速配");
            probes[87] = true;
            if (!HiGameKit.isMan()) {
                probes[88] = true;
                CallInfo.Audio callAudio = this.audio;
                if (callAudio == null) {
                    probes[89] = true;
                    this.moneyText.setText("通话完成后将获得收益");
                    probes[91] = true;
                } else if (!StringUtils.isEmpty(callAudio.price)) {
                    this.moneyText.setText("完成通话将获得：￥" + this.audio.price + "元/分钟");
                    probes[92] = true;
                } else {
                    probes[90] = true;
                    this.moneyText.setText("通话完成后将获得收益");
                    probes[91] = true;
                }
                this.moneyText.setVisibility(View.VISIBLE);
                probes[93] = true;
            } else {
                this.moneyText.setVisibility(View.GONE);
                probes[94] = true;
            }
        } else {
            this.titleText.setText("发起视频聊天");
            probes[95] = true;
        }
        probes[96] = true;
    }

    /**
     * All three views share the activity as listener, and onClick tells them apart by reference.
     */
    private void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6123, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.closeView.setOnClickListener(this);
        probes[65] = true;
        this.startCallView.setOnClickListener(this);
        probes[66] = true;
        this.beautyLayout.setOnClickListener(this);
        probes[67] = true;
    }

    /**
     * Looks up the views and moves the toolbar down by the status-bar height, because the window
     * is laid out fullscreen behind the status bar. The cast requires the toolbar's parent in the
     * layout to be a RelativeLayout.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6120, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.toolbar = (Toolbar) findViewById(R.id.toolbar_id);
        probes[15] = true;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.toolbar.getLayoutParams();
        probes[16] = true;
        layoutParams.setMargins(0, DensityUtils.getStatusBarHeight(this), 0, 0);
        probes[17] = true;
        this.toolbar.setLayoutParams(layoutParams);
        probes[18] = true;
        this.toolbar.setNavigationIcon(null);
        probes[19] = true;
        this.surfaceView = (SurfaceView) findViewById(R.id.video_room_surface);
        probes[20] = true;
        this.closeView = (ImageView) findViewById(R.id.iv_creat_room_close);
        probes[21] = true;
        this.startCallView = findViewById(R.id.tv_create_real_room);
        probes[22] = true;
        this.titleText = (TextView) findViewById(R.id.tv_goto_videocall);
        probes[23] = true;
        this.moneyText = (TextView) findViewById(R.id.tv_money);
        probes[24] = true;
        this.beautyLayout = (LinearLayout) findViewById(R.id.lin_beauty);
        probes[25] = true;
        // The callback only records surface state and, if the engine already exists, forwards
        // calls to it. Engine creation stays in initLiveEngine.
        this.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            private static transient boolean[] jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                if (PatchProxy.proxy(new Object[]{surfaceHolder, new Integer(format), new Integer(width), new Integer(height)},
                        this, changeQuickRedirect, false, 6150,
                        new Class[]{SurfaceHolder.class, int.class, int.class, int.class}, void.class).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                // The size is passed to an existing engine and is also always stored in
                // surfaceSize, so an engine created later can use it.
                if (BeforVideoRoomActiviy.this.liveEngine == null) {
                    probes[6] = true;
                } else {
                    probes[7] = true;
                    BeforVideoRoomActiviy.this.liveEngine.setPreviewSize(width, height);
                    probes[8] = true;
                }
                BeforVideoRoomActiviy.this.surfaceSize[0] = width;
                probes[9] = true;
                BeforVideoRoomActiviy.this.surfaceSize[1] = height;
                probes[10] = true;
            }

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                if (PatchProxy.proxy(new Object[]{surfaceHolder}, this, changeQuickRedirect, false, 6149,
                        new Class[]{SurfaceHolder.class}, void.class).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                // The engine exists here only if the beauty config loaded before the surface
                // appeared. surfaceReady is set either way, so a later initLiveEngine starts
                // preview itself.
                if (BeforVideoRoomActiviy.this.liveEngine == null) {
                    probes[1] = true;
                } else {
                    probes[2] = true;
                    BeforVideoRoomActiviy.this.liveEngine.startPreview(BeforVideoRoomActiviy.this.surfaceView);
                    probes[3] = true;
                    BeautyDataHelper.instance.applyToEngine(BeforVideoRoomActiviy.this.liveEngine);
                    probes[4] = true;
                }
                BeforVideoRoomActiviy.this.surfaceReady = true;
                probes[5] = true;
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                if (PatchProxy.proxy(new Object[]{surfaceHolder}, this, changeQuickRedirect, false, 6151,
                        new Class[]{SurfaceHolder.class}, void.class).isSupported) {
                    return;
                }
                // Preview is not stopped here; onStop stops and releases the engine.
                $jacocoInit()[11] = true;
            }

            // Gets this class's 12-entry probe array from the offline agent once and caches it in
            // jacocoData. A PatchProxy redirect can supply the array instead.
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6152,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(3560002719443056762L,
                            "com/pelrotia/matchmaker/hongniang/activity/BeforVideoRoomActiviy$2", 12);
                    jacocoData = probes;
                }
                return probes;
            }
        });
        probes[26] = true;
    }

    /**
     * Called from onResume, directly or after the resource check succeeds. The flag is cleared
     * before the request so that a repeated resume during the request does not start a second one.
     * With a cached response, the engine is built at once, without a loading indicator.
     */
    @SuppressLint("CheckResult")
    private void loadBeautyConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6121, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (!this.needLoadBeauty) {
            probes[27] = true;
            return;
        }
        this.needLoadBeauty = false;
        BeautyResponseBean cachedResponse = this.beautyResponse;
        if (cachedResponse == null) {
            probes[28] = true;
            ProgressUtils.showLoading(this);
            probes[29] = true;
            Observable mirrorEffect = ApiHelper.getApiService().getMirrorEffect("getMirrorEffect");
            probes[30] = true;
            // handleNoToast unwraps the response without its own error toast, which lets onError
            // show a message of its own. applySchedulers then sets the threads for the request and
            // its callbacks.
            Observable compose = mirrorEffect.compose(ResponseTransformer.handleNoToast());
            probes[31] = true;
            Observable compose2 = compose.compose(TheadHelper.applySchedulers());
            // The engine is built before the response is cached and the loading indicator hidden.
            // From then on, resumes after onStop reuse this response.
            Consumer onSuccess = (Consumer<BeautyResponseBean>) response -> {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 6137,
                        new Class[]{BeautyResponseBean.class}, void.class).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                initLiveEngine(response);
                this.beautyResponse = response;
                lambdaProbes[202] = true;
                ProgressUtils.hideLoading();
                lambdaProbes[203] = true;
            };
            // A failed fetch logs the message, shows a network-error toast and finishes the
            // activity, because the screen cannot preview without the engine.
            Consumer onError = (Consumer<Throwable>) throwable -> {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 6136,
                        new Class[]{Throwable.class}, void.class).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                MULog.INSTANCE.i("---------->", "beforVideo fail " + throwable.getMessage(), "imCost", true);
                lambdaProbes[198] = true;
                ToastUtil.show("网络错误，无法启动摄像");
                lambdaProbes[199] = true;
                finish();
                lambdaProbes[200] = true;
                ProgressUtils.hideLoading();
                lambdaProbes[201] = true;
            };
            probes[32] = true;
            compose2.subscribe(onSuccess, onError);
            probes[33] = true;
        } else {
            initLiveEngine(cachedResponse);
            probes[34] = true;
        }
        probes[35] = true;
    }

    /**
     * Entry point for callers. It does nothing but show a toast while HiGameKit.isCalling is set.
     * Otherwise it requests permissions and starts the activity only if they are granted, passing
     * every argument as an extra.
     */
    public static void startVideoRoom(AppCompatActivity appCompatActivity, int type, CallInfo.Audio audio, String remoteUid,
            String remoteSex, boolean isMatch, String from, int entryType) {
        if (PatchProxy.proxy(new Object[]{appCompatActivity, new Integer(type), audio, remoteUid, remoteSex,
                new Byte(isMatch ? (byte) 1 : (byte) 0), from, new Integer(entryType)}, null, changeQuickRedirect, true, 6129,
                new Class[]{AppCompatActivity.class, int.class, CallInfo.Audio.class, String.class, String.class,
                        boolean.class, String.class, int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (HiGameKit.isCalling) {
            probes[134] = true;
            ToastUtil.show("正在通话中，无法进入");
            probes[135] = true;
            return;
        }
        // Permission results arrive asynchronously, and the activity is started from the caller's
        // appCompatActivity.
        RxPermissions rxPermissions = new RxPermissions(appCompatActivity);
        // Type 1 needs only the camera. The description event is posted only when the camera
        // permission is still missing.
        if (type == 1) {
            probes[136] = true;
            if (rxPermissions.isGranted("android.permission.CAMERA")) {
                probes[137] = true;
            } else {
                probes[138] = true;
                EventBus.getDefault().post(new PermissionDescBean(PermissionType.PERMISSION_DESC_CAMERA));
                probes[139] = true;
            }
            rxPermissions.request("android.permission.CAMERA").subscribe(granted -> {
                if (PatchProxy.proxy(new Object[]{appCompatActivity, new Integer(type), audio, remoteUid, remoteSex,
                        new Byte(isMatch ? (byte) 1 : (byte) 0), from, new Integer(entryType), granted}, null,
                        changeQuickRedirect, true, 6133,
                        new Class[]{AppCompatActivity.class, int.class, CallInfo.Audio.class, String.class,
                                String.class, boolean.class, String.class, int.class, Boolean.class}, void.class).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                // The permission description is hidden whatever the outcome, whether it was shown
                // or not.
                EventBus.getDefault().post(new ShowPermissionDesc(false));
                lambdaProbes[183] = true;
                if (granted) {
                    lambdaProbes[184] = true;
                    // These extra keys must match the ones initData reads.
                    Intent intent = new Intent(appCompatActivity, BeforVideoRoomActiviy.class);
                    lambdaProbes[185] = true;
                    intent.putExtra("type", type);
                    lambdaProbes[186] = true;
                    intent.putExtra("audio", audio);
                    lambdaProbes[187] = true;
                    intent.putExtra("remoteUid", remoteUid);
                    lambdaProbes[188] = true;
                    intent.putExtra("remoteSex", remoteSex);
                    lambdaProbes[189] = true;
                    intent.putExtra("isMatch", isMatch);
                    lambdaProbes[190] = true;
                    intent.putExtra("from", from);
                    lambdaProbes[191] = true;
                    intent.putExtra("entryType", entryType);
                    lambdaProbes[192] = true;
                    appCompatActivity.startActivity(intent);
                    lambdaProbes[193] = true;
                } else {
                    ToastUtil.show("请打开相机");
                    lambdaProbes[194] = true;
                }
                lambdaProbes[195] = true;
            });
            probes[140] = true;
        } else {
            // Show the permission description unless both permissions are already granted
            checkGranted:
            {
                if (!rxPermissions.isGranted("android.permission.RECORD_AUDIO")) {
                    probes[141] = true;
                } else {
                    probes[142] = true;
                    if (rxPermissions.isGranted("android.permission.CAMERA")) {
                        probes[143] = true;
                        break checkGranted;
                    }
                    probes[144] = true;
                }
                EventBus.getDefault().post(new PermissionDescBean(PermissionType.PERMISSION_DESC_AUDIO_CAMERA));
                probes[145] = true;
            }
            // RxPermissions emits true here only when both camera and microphone are granted. A
            // single denial shows the combined-permission toast.
            rxPermissions.request("android.permission.CAMERA", "android.permission.RECORD_AUDIO").subscribe(granted -> {
                if (PatchProxy.proxy(new Object[]{appCompatActivity, new Integer(type), audio, remoteUid, remoteSex,
                        new Byte(isMatch ? (byte) 1 : (byte) 0), from, new Integer(entryType), granted}, null,
                        changeQuickRedirect, true, 6132,
                        new Class[]{AppCompatActivity.class, int.class, CallInfo.Audio.class, String.class,
                                String.class, boolean.class, String.class, int.class, Boolean.class}, void.class).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                EventBus.getDefault().post(new ShowPermissionDesc(false));
                lambdaProbes[170] = true;
                if (granted) {
                    lambdaProbes[171] = true;
                    Intent intent = new Intent(appCompatActivity, BeforVideoRoomActiviy.class);
                    lambdaProbes[172] = true;
                    intent.putExtra("type", type);
                    lambdaProbes[173] = true;
                    intent.putExtra("audio", audio);
                    lambdaProbes[174] = true;
                    intent.putExtra("remoteUid", remoteUid);
                    lambdaProbes[175] = true;
                    intent.putExtra("remoteSex", remoteSex);
                    lambdaProbes[176] = true;
                    intent.putExtra("isMatch", isMatch);
                    lambdaProbes[177] = true;
                    intent.putExtra("from", from);
                    lambdaProbes[178] = true;
                    intent.putExtra("entryType", entryType);
                    lambdaProbes[179] = true;
                    appCompatActivity.startActivity(intent);
                    lambdaProbes[180] = true;
                } else {
                    ToastUtil.show("请打开相机、录音权限");
                    lambdaProbes[181] = true;
                }
                lambdaProbes[182] = true;
            });
            probes[146] = true;
        }
        probes[147] = true;
    }

    /**
     * Builds a request map containing the action. If the beauty panel was opened on this screen,
     * it adds the effect JSON and passes the panel's beauty and filter JSON to
     * BeautyDataHelper.applyCachedConfig. The request is sent in every case, and both its result
     * and its errors are ignored.
     */
    @SuppressLint("CheckResult")
    private void updateMirrorEffect() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6128, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        HashMap<String, Object> hashMap = new HashMap<>();
        probes[124] = true;
        hashMap.put("action", "updateMirrorEffect");
        AnchorToolNewPopupWindow window = this.beautyWindow;
        // When the panel was never opened, beautyWindow is null and only the action is sent.
        if (window == null) {
            probes[125] = true;
        } else {
            probes[126] = true;
            hashMap.put("beautyEffectParam", BeautyUpdateUtils.INSTANCE.buildEffectJson(window.getBeautyEntities()));
            probes[127] = true;
            BeautyDataHelper instance = BeautyDataHelper.instance;
            String buildBeautyJson = BeautyUpdateUtils.INSTANCE.buildBeautyJson(this.beautyWindow.getBeautyEntities());
            BeautyUpdateUtils instance2 = BeautyUpdateUtils.INSTANCE;
            AnchorToolNewPopupWindow anchorToolNewPopupWindow = this.beautyWindow;
            probes[128] = true;
            String buildFilterJson = instance2.buildFilterJson(anchorToolNewPopupWindow.getBeautyEntities());
            probes[129] = true;
            instance.applyCachedConfig(buildBeautyJson, buildFilterJson);
            probes[130] = true;
        }
        Observable observable = ApiHelper.getApiService().updateMirrorEffect(hashMap);
        probes[131] = true;
        Observable compose = observable.compose(TheadHelper.applySchedulers());
        Consumer onSuccess = (Consumer<String>) result -> {
            if (PatchProxy.proxy(new Object[]{result}, null, changeQuickRedirect, true, 6135, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            $jacocoInit()[197] = true;
        };
        Consumer onError = (Consumer<Throwable>) throwable -> {
            if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 6134, new Class[]{Throwable.class},
                    void.class).isSupported) {
                return;
            }
            $jacocoInit()[196] = true;
        };
        probes[132] = true;
        compose.subscribe(onSuccess, onError);
        probes[133] = true;
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6126, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Beauty settings are sent before the default back handling finishes the activity.
        updateMirrorEffect();
        probes[117] = true;
        super.onBackPressed();
        probes[118] = true;
    }

    /**
     * The start-call view starts the call at once after a recharge on this screen, or when there
     * is no audio info. If balanceEnough is "0", it shows a toast (young mode) or the recharge
     * dialog; any other value starts the call.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6125, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (view == this.startCallView) {
            if (this.rechargeSucceeded) {
                probes[97] = true;
                startCall();
                probes[98] = true;
            } else {
                CallInfo.Audio callAudio = this.audio;
                if (callAudio == null) {
                    probes[99] = true;
                    startCall();
                    probes[105] = true;
                } else if (StringUtils.isEqual(callAudio.balanceEnough, "0")) {
                    probes[101] = true;
                    if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
                        probes[102] = true;
                        ToastUtil.show("余额不足");
                        probes[103] = true;
                        return;
                    }
                    // The dialog text includes audio.price. Only the positive button has an
                    // action; the negative one records nothing but a probe.
                    AlertUtil.showCommonDialog(getThisActivity(), "你的爱心余额不足",
                            "发起视频聊天需支付" + this.audio.price + "爱心/分钟，马上充值或免费赚爱心,和对方进入1对1私密聊天吧!",
                            "立即充值", "", new AlertUtil.DialogCallback() {
                        private static transient boolean[] jacocoData;
                        public static ChangeQuickRedirect changeQuickRedirect;

                        {
                            boolean[] probes = $jacocoInit();
                            probes[0] = true;
                        }

                        @Override
                        public void negativeClick() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6156, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            $jacocoInit()[7] = true;
                        }

                        @Override
                        public void positiveClick() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6155, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            boolean[] probes = $jacocoInit();
                            // Recharge source differs between video match and video chat
                            int source = 11030;
                            probes[1] = true;
                            if (!BeforVideoRoomActiviy.this.isMatch) {
                                probes[2] = true;
                            } else {
                                source = 11032;
                                probes[3] = true;
                            }
                            RechargeDialogFragment.PayCallback payCallback = new RechargeDialogFragment.PayCallback() {
                                private static transient boolean[] jacocoData;
                                public static ChangeQuickRedirect changeQuickRedirect;

                                {
                                    boolean[] probes = $jacocoInit();
                                    probes[0] = true;
                                }

                                @Override
                                public void payCallBack(WxChatEvent.PayResponse payResponse) {
                                    if (PatchProxy.proxy(new Object[]{payResponse}, this, changeQuickRedirect, false, 6158,
                                            new Class[]{WxChatEvent.PayResponse.class}, void.class).isSupported) {
                                        return;
                                    }
                                    boolean[] probes = $jacocoInit();
                                    // Only status 0 counts as a successful payment. Any other
                                    // status leaves the flag unchanged, so the next tap checks the
                                    // balance again.
                                    if (payResponse.status != 0) {
                                        probes[1] = true;
                                    } else {
                                        probes[2] = true;
                                        BeforVideoRoomActiviy.this.rechargeSucceeded = true;
                                        probes[3] = true;
                                    }
                                    probes[4] = true;
                                }

                                private static boolean[] $jacocoInit() {
                                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect,
                                            true, 6159, new Class[0], boolean[].class);
                                    if (result.isSupported) {
                                        return (boolean[]) result.result;
                                    }
                                    boolean[] probes = jacocoData;
                                    if (probes == null) {
                                        probes = Offline.getProbes(6354072963765256351L,
                                                "com/pelrotia/matchmaker/hongniang/activity/BeforVideoRoomActiviy$4$1", 5);
                                        jacocoData = probes;
                                    }
                                    return probes;
                                }
                            };
                            probes[4] = true;
                            BaseActivity activity = BeforVideoRoomActiviy.this.getThisActivity();
                            probes[5] = true;
                            RechargeDialogFragment.showDialog(payCallback, "", "from_videochat", activity, source);
                            probes[6] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true,
                                    6157, new Class[0], boolean[].class);
                            if (result.isSupported) {
                                return (boolean[]) result.result;
                            }
                            boolean[] probes = jacocoData;
                            if (probes == null) {
                                probes = Offline.getProbes(-8856924039358458507L,
                                        "com/pelrotia/matchmaker/hongniang/activity/BeforVideoRoomActiviy$4", 8);
                                jacocoData = probes;
                            }
                            return probes;
                        }
                    });
                    probes[104] = true;
                } else {
                    probes[100] = true;
                    startCall();
                    probes[105] = true;
                }
            }
        } else if (view == this.closeView) {
            // Close sends the beauty settings before finishing, as back does.
            probes[106] = true;
            updateMirrorEffect();
            probes[107] = true;
            finish();
            probes[108] = true;
        } else if (view != this.beautyLayout) {
            probes[109] = true;
        } else {
            probes[110] = true;
            // Each tap creates a new panel and adapter around whatever liveEngine holds at that
            // moment, which is null until the config load finishes. The adapter is kept for
            // release in onStop.
            this.beautyWindow = new AnchorToolNewPopupWindow(this);
            probes[111] = true;
            this.engineAdapter = new MMLiveEngineAdapter(this.liveEngine);
            probes[112] = true;
            this.beautyWindow.setCallback(this.engineAdapter);
            probes[113] = true;
            this.beautyWindow.onLoaded();
            probes[114] = true;
            this.beautyWindow.show();
            probes[115] = true;
        }
        probes[116] = true;
    }

    /**
     * On API levels below 21 the window is made fullscreen; from 21 on,
     * initStatusBar handles the status bar instead.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 6118, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        super.onCreate(bundle);
        probes[1] = true;
        StatisticsHelper.logEventInner("cr002");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            probes[2] = true;
        } else {
            probes[3] = true;
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            probes[4] = true;
            getWindow().setAttributes(attributes);
            probes[5] = true;
        }
        // initView must run before initListener and initData, because both use the views it looks
        // up.
        setContentView(R.layout.activity_befor_vedio_room);
        probes[6] = true;
        initView();
        probes[7] = true;
        initListener();
        probes[8] = true;
        initData();
        probes[9] = true;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6119, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        super.onResume();
        probes[10] = true;
        // When checkResource returns true, the config loads at once. When it returns false, the
        // SuccessCallback loads it later, and needLoadBeauty keeps the repeated resumes from
        // loading twice.
        if (!ResourceCheckerUtils.checkResource(getThisActivity(), null, new ResourceCheckerUtils.SuccessCallback() {
            private static transient boolean[] jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void onSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6147, new Class[0], void.class).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                BeforVideoRoomActiviy.this.loadBeautyConfig();
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6148,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(804729724634184118L,
                            "com/pelrotia/matchmaker/hongniang/activity/BeforVideoRoomActiviy$1", 2);
                    jacocoData = probes;
                }
                return probes;
            }
        })) {
            probes[11] = true;
        } else {
            probes[12] = true;
            loadBeautyConfig();
            probes[13] = true;
        }
        probes[14] = true;
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6130, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        super.onStop();
        // Cleared so that an engine rebuilt on the next resume waits for surfaceCreated instead of
        // starting preview on the surface right away.
        this.surfaceReady = false;
        MMLiveEngineAdapter adapter = this.engineAdapter;
        if (adapter == null) {
            probes[148] = true;
        } else {
            probes[149] = true;
            adapter.release();
            probes[150] = true;
        }
        MMLiveEngine engine = this.liveEngine;
        if (engine == null) {
            probes[151] = true;
        } else {
            probes[152] = true;
            engine.stopPreview();
            probes[153] = true;
            engine.release();
            this.liveEngine = null;
            // Re-arms the loader only when an engine was actually released, so the next onResume
            // rebuilds it from the cached response.
            this.needLoadBeauty = true;
            probes[154] = true;
        }
        probes[155] = true;
    }

    /**
     * Below API 21 it does nothing, since onCreate already set the fullscreen flag. From 21 on,
     * content goes behind the status bar. The bar is transparent on API 23 and above; on 21 and 22
     * it is transparent only if AgreementReporter allows it, and otherwise uses color_statusbar1.
     */
    @Override
    public void initStatusBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6131, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            probes[156] = true;
        } else {
            probes[157] = true;
            View decorView = getWindow().getDecorView();
            probes[158] = true;
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < Build.VERSION_CODES.LOLLIPOP) {
                probes[159] = true;
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                probes[165] = true;
            } else if (sdkInt >= Build.VERSION_CODES.M) {
                probes[160] = true;
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                probes[165] = true;
            } else {
                probes[161] = true;
                if (!AgreementReporter.supportsTransparentStatusBar()) {
                    probes[163] = true;
                    getWindow().setStatusBarColor(getResources().getColor(R.color.color_statusbar1));
                    probes[164] = true;
                } else {
                    probes[162] = true;
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                    probes[165] = true;
                }
            }
            // setStatusBarColor requires this flag.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            probes[166] = true;
            // The translucent flag is cleared because it would override the status bar color set
            // above.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            probes[167] = true;
            setStatusBarLightMode(false);
            probes[168] = true;
        }
        probes[169] = true;
    }

    /**
     * Same lazy probe lookup for the outer class, with 212 probes.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6146, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3464856164991800367L,
                    "com/pelrotia/matchmaker/hongniang/activity/BeforVideoRoomActiviy", 212);
            jacocoData = probes;
        }
        return probes;
    }
}
