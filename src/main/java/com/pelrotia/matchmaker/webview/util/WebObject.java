/*
 * Connects a page in a WebView to its host Activity. Methods marked @JavascriptInterface take JSON
 * strings from page script, act on the app side, and usually answer by naming a JavaScript
 * callback. Most answers are packed into Messages for a Handler that holds this object weakly; the
 * Handler then calls loadUrl with a javascript: URL. A BroadcastReceiver registered in the
 * constructor brings in battery, connectivity, download and message events, and onDestory must
 * unregister it. Several actions are gated by currentUrlIsContainPermission. Image picking runs
 * across readImage, onActivityResult and readPhoto, so the host must forward its activity-result,
 * permission, saved-state and lifecycle calls here.
 */
package com.pelrotia.matchmaker.webview.util;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.cosmos.mdlog.MDLog;
import com.talvetra.downloader.DownloadManager;
import com.talvetra.downloader.bean.DownloadTask;
import com.talvetra.downloader.db.DownloadTaskDao;
import com.talvetra.downloader.utils.DownloadUtils;
import com.talvetra.framework.base.BaseActivity;
import com.talvetra.framework.utils.DensityUtils;
import com.talvetra.mmutil.Base64Utils;
import com.talvetra.mmutil.FileUtil;
import com.talvetra.mmutil.IOUtils;
import com.talvetra.mmutil.NetUtils;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.task.MainThreadExecutor;
import com.talvetra.mmutil.task.MomoTaskExecutor;
import com.talvetra.mmutil.task.ThreadUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.momo.android.view.dialog.ActionSheetDialog;
import com.talvetra.momo.android.view.dialog.ActionSheetItemListener;
import com.pelrotia.matchmaker.AppContext;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bridge.annotation.BridgeMethod;
import com.pelrotia.matchmaker.mk.share.ShareInfo;
import com.pelrotia.matchmaker.permission.PermissionCallback;
import com.pelrotia.matchmaker.permission.PermissionChecker;
import com.pelrotia.matchmaker.util.BitmapUtils;
import com.pelrotia.matchmaker.util.BroadcastUtils;
import com.pelrotia.matchmaker.util.FileUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.dialog.LoadingDialog;

import talvetra.com.mklibrary.core.utils.WhiteListUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebObject {
    private static final String TAG = "WebObject";
    /**
     * Status numbers 0 to 4 share their values with the switch in callbackResult, which maps each
     * one to a message for the audio callback.
     */
    private static final int PLAY_ERROR = 0;
    private static final int PLAY_START = 1;
    private static final int PLAY_STOP = 2;
    private static final int PLAY_PAUSE = 3;
    private static final int PLAY_DOWNLOAINDG = 4;
    /**
     * Message.what codes dispatched by handleMessageFor. These codes share the numbers 1 to 4 with
     * the PLAY_ constants, but the two sets are used in different places and never mixed.
     * PAY_MESSAGE expects a Bundle holding "sign" and "callback".
     */
    private static final int PAY_MESSAGE = 1;
    /**
     * msg.obj carries a complete javascript: URL string that handleMessageFor loads as it is.
     */
    private static final int COMMON_MESSAGE = 2;//单个js方法回调
    /**
     * The Bundle holds "result" and "callback". handleMessageFor quotes result as a JS string
     * literal and calls callback with it.
     */
    private static final int COMMEN_ASSEMBLE_MESSAGE = 3;//组合回调
    private static final int ACTION_SHOWDIALOG = 4;
    private static final int ACTION_SHOWPROGRESS = 5;
    private static final int ACTION_HIDENPROGRESS = 6;


    /**
     * Default pixel bound for decoding picked images. readPhoto(Uri) always uses it, and
     * readImages falls back to it when maxWidth or maxHeight is 0 or missing.
     */
    private static final int IMAGE_MAXSIZE = 720;
    /**
     * The plain codes (SELECT_PIC, SELECT_CAM) send one image through sendImage. The _NEW codes
     * send a JSON list through readPhoto(ArrayList). Only the _NEW codes report a cancel back to
     * the page.
     */
    private static final int REQUESTCODE_SELECT_PIC = 123;
    private static final int REQUESTCODE_SELECT_CAM = 124;
    private static final int REQUESTCODE_PREVIEW_DECORATION = 125;
    private static final int REQUESTCODE_SELECT_PIC_NEW = 126;
    private static final int REQUESTCODE_SELECT_CAM_NEW = 127;

    /**
     * Public request codes that the host can use with startActivityForResult. A cancel on
     * REQUSETCODE_SHARE_MOMOCONTACT is answered through share_Callback with status "2".
     */
    public static final int REQUSETCODE_SHARE_MOMOCONTACT = 128;
    private static final int REQUEST_CODE_SHARE_SELECT = 1001;
    public static final int REQUESTCODE_SEARCH_MEDIA = 129;
    public static final int REQUESTCODE_BINDING_ALI = 130;
    public static final int REQUESTCODE_CASH_DESK = 131;
    public static final int REQUESTCODE_TRANSFER_MONEY = 132;

    private static final int REQEUST_CODE_BUY_MEMBER_GIFT = 1002;

    /**
     * Request code for the camera permission request made by readImage(int, String). When the
     * permission is denied, onPermissionDenied matches this code and shows the guide dialog.
     */
    public static final int PERMISSION_REQ_CAMERA_ONLY = 2002;

    /**
     * doAction maps these "type" strings to internal numbers before it dispatches on them.
     */
    private static final String DO_ACTION_TYPE_CUSTOM_BUBBLE = "customBubble";
    private static final String DO_ACTION_TYPE_VERFYLOGIN = "verifyLogin";
    private static final String DO_ACTION_TYPE_SVIP_UPGRADE = "SVIPGroupUpgrade";
    private static final String DO_ACTION_TYPE_GOUPPARTYMODIFY = "modifyGroupPartyFinish";
    private static final String DO_ACTION_TYPE_GOUPPARTY_READED = "groupPartyHaveRead";
    private static final String DO_ACTION_TYPE_REFRESH_MYPROFILE = "refreshUserProfile";
    private static final String DO_ACTION_TYPE_UPDATE_MEDIA = "updateEditProfile";
    private static final String DO_ACTION_TYPE_SEARCH_MEDIA = "searchMedia";
    private static final String DO_ACTION_TYPE_REPORTSPAM = "reportSpam";
    private static final String DO_ACTION_TYPE_PROFILE_COVER = "setProfileCover";

    /**
     * Minimum gap in milliseconds between progress reports in listener.onProgress. Progress events
     * arriving at 0, 400 and 1000 ms produce reports at 0 and 1000 only.
     */
    private static final int NOTIFY_PROGRESS_TIMESPAN = 1000;

    // 程序进入前台
    private boolean isForground = false;
    /**
     * Gates the connectivity branch of WebObjectReceiver. The shown code only ever sets it to
     * true, in startNetWorkListening, so once the page starts listening it keeps receiving network
     * events.
     */
    private boolean mNeedSentNetState = false;

    /**
     * Registered with the Activity in the constructor and unregistered and nulled in onDestory.
     * The null check there stops a second onDestory from unregistering twice.
     */
    private WebObjectReceiver webObjectReceiver = null;
    private Handler webHandler;
    /**
     * Weak references, so this object never keeps the Activity or WebView alive. Each entry point
     * re-reads them and returns early once they are cleared.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<WebView> webViewRef;
    /**
     * Held strongly. It is set by setWebJavaScriptCallback, read by setUiBtn and init, and nulled
     * in onDestory.
     */
    private WebJavaScriptCallback webJavaScriptCallbackWef = null;

    /**
     * Replaced by a new PermissionChecker on every getPermissionChecker call while the Activity is
     * alive.
     */
    private PermissionChecker permissionChecker;
    /**
     * Photo file for the camera request codes. onActivityResult reads it, onSaveInstanceState
     * saves its path under "cam", and both readPhoto overloads delete and null it after use.
     */
    private File cameraPic;

    /**
     * takeImageId and takeImageType carry the request's id and type through to sendImage, which
     * clears them afterwards. readImageCallBack names the JS function for image results; when it
     * is empty, sendImage calls the default page function instead.
     */
    private String takeImageId = null;
    private String takeImageType = null;
    private String readImageCallBack = null;
    /**
     * JS function set by gotoPage. It receives the selection returned for
     * REQUEST_CODE_SHARE_SELECT.
     */
    private String gotoCallBack = "";

    private WebUICallback uiCallback;

    /**
     * Updated by WebObjectReceiver from battery broadcasts and read by getBatteryStatus. level
     * stays -1 until the first usable broadcast arrives.
     */
    private BatteryStatus batteryStatus = null;

    /**
     * When true, currentUrlIsContainPermission passes every check whatever the URL or permission
     * string.
     */
    private boolean isFromFly = false;

    private OnImageDataUploadListener onImageDataUploadListener;
    private String originalUrl;
    /**
     * Callback taken from the last callShare call. It is reused when the contact-share screen
     * comes back canceled.
     */
    private String share_Callback;
    /**
     * Set by doWXpay on a worker thread from the page's "callback" field. Other code reads it,
     * because it is public.
     */
    public String wxCallBackStr;

    private Map<String, String> imageDataMap = new HashMap<>();
    /**
     * The layout values below start at 0, are filled by the public setters, and are reported
     * unchanged by dressProfile.
     */
    private String dressCallback = "";
    private int mAvatarBaseline = 0;
    private int mWebViewHeight = 0;
    private int mWebViewWidth = 0;
    private float mDensity = 0.0F;
    private int mHiddenTop = 0;
    private int mHiddenBottom = 0;
    private int mAvatarHeight = 0;
    private int mAvatarWidth = 0;
    private int mAvatarPadding = 0;
    private int mAvatarMargin = 0;
    private int mLines = 0;
    /**
     * Read by callbackResult. audioCallBack is cleared after a status 0 (play error) result, so no
     * further results reach the page until it is set again.
     */
    private String audioCallBack = null;
    private String audioTrack = null;

    /**
     * Same as the three-argument constructor with isFromFly false, so permission checks depend
     * only on the permission string and the host whitelist.
     */
    public WebObject(Activity activity, WebView webview) {
        this(activity, webview, false);

    }

    /**
     * Registers the receiver right away, so the caller must later call onDestory to unregister it.
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so batteryStatus is normally filled soon after
     * registration. The Handler uses the Looper of the thread running this constructor, and all
     * page callbacks run on that thread.
     */
    public WebObject(Activity activity, WebView webView, boolean isFromFly) {
        activityRef = new WeakReference<>(activity);
        webViewRef = new WeakReference<>(webView);
        batteryStatus = new BatteryStatus();
        webObjectReceiver = new WebObjectReceiver();
        activity.registerReceiver(webObjectReceiver, getFilter());
        webHandler = new WebObjectHandler(WebObject.this);

        this.isFromFly = isFromFly;
    }

    /**
     * Searched with String.contains by currentUrlIsContainPermission. A value such as
     * "doAlipay,hideTitleBar" lets both of those actions through for any URL.
     */
    private String mPermissionString = "";
    /**
     * When empty, download states are sent as a broadcast through sendEnentBrocast; otherwise they
     * go straight to this JS function.
     */
    private String mDownloadStateCallback = "";
    /**
     * Function called when a permission check fails. It starts as "void(0)" and initConfig
     * replaces it with the page's "error" field.
     */
    private String mPermissionErrorCallback = "void(0)";
    /**
     * One action used both to send (sendEnentBrocast) and to receive (getFilter). A download event
     * sent here comes back through WebObjectReceiver and reaches the page as a fireDocumentEvent
     * call.
     */
    private String mDownloadAction = "com.action.download.event";
    /**
     * JS expression used as a function. With the "&&" guard, the call runs only when the page
     * defines that global, so a page without it ignores events instead of throwing.
     */
    private String mEventFireDocumentEvent = "mm&&mm.fireDocumentEvent";
    /**
     * Source URLs from the last getDownloadList call. onProgress reports a task only when its
     * taskID equals one of these strings.
     */
    private List<String> mCurrentApp = new ArrayList<>();

    /**
     * Created lazily by startShowDialog and nulled by closeDialog after a dismiss, so the next
     * show builds a fresh dialog.
     */
    private LoadingDialog progressDialog = null;

    /**
     * Image limit taken from readImages' "max" field, with 0 or a missing key giving 1.
     */
    private int num = 1;//可以选取的图片数量
    /**
     * Decode bounds for readPhoto(ArrayList). Only readImages sets them, so they are 0 until it
     * has run.
     */
    int imageWeight;
    int imageHeight;

    //防止handler 内部类内存泄漏
    private static class WebObjectHandler extends Handler {
        WeakReference<WebObject> webObjectRef;

        public WebObjectHandler(WebObject webObject) {
            webObjectRef = new WeakReference<>(webObject);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WebObject webObject = webObjectRef.get();
            if (webObject == null) {
                return;
            }
            webObject.handleMessageFor(msg);
        }
    }

    /**
     * Runs on the Handler's thread. It returns early when the Activity is gone, which drops any
     * queued callback. webview may be null, and only the two loadUrl cases catch the resulting
     * exception.
     */
    private void handleMessageFor(Message msg) {
        Activity activity = activityRef.get();
        WebView webview = webViewRef.get();
        if (activity == null) {
            return;
        }

        switch (msg.what) {
            case PAY_MESSAGE:
                Bundle bundle = msg.getData();
                String alipayorderinfo = bundle.getString("sign");
                String callback = bundle.getString("callback");
                // Runs the payment in the background on MomoTaskExecutor, tagged with the
                // Activity's hashCode so the task is grouped with that Activity.
                MomoTaskExecutor.execute(activity.hashCode(), new AlipayTask(activity, alipayorderinfo, callback));
                break;
            case COMMON_MESSAGE:
                try {
                    webview.loadUrl(msg.obj.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case COMMEN_ASSEMBLE_MESSAGE:
                try {
                    bundle = msg.getData();
                    String result = bundle.getString("result");
                    callback = bundle.getString("callback");
                    // JSONObject.quote turns result into a JS string literal. For example, result
                    // {"a":1} becomes cb("{\"a\":1}"), so the page receives text and must parse it
                    // itself.
                    webview.loadUrl("javascript:" + callback + "(" + JSONObject.quote(result) + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ACTION_SHOWDIALOG:
                Bundle bd = msg.getData();
                final String type1 = bd.getString("type");
                // A dialog shown on a finishing Activity can fail to attach to a window, so that
                // case is skipped.
                if (!activity.isFinishing()) {
                    ActionSheetDialog dialog = new ActionSheetDialog(activity,
                            new String[]{"现在拍摄", "选取相册图片"});
                    dialog.setOnItemClickListener(new ActionSheetItemListener() {
                        @Override
                        public void onItemClick(int index) {
                            // Index 0 re-enters readImage with 2 (camera permission) and index 1
                            // re-enters it with 1 (album with REQUESTCODE_SELECT_PIC_NEW).
                            if (index == 0) {
                                readImage(2, type1);

                            } else if (1 == index) {
                                readImage(1, type1);
                            }
                        }
                    });
                    dialog.show();
                }
                break;
            case ACTION_SHOWPROGRESS:
                startShowDialog();
                break;
            case ACTION_HIDENPROGRESS:
                closeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when originalUrl is non-empty and its host is whitelisted. An exception
     * while extracting the host counts as false.
     */
    private boolean canDoJsInterface() {
        MDLog.d(TAG, "canDoJsInterface, url: %s", originalUrl);
        if (TextUtils.isEmpty(originalUrl)) {
            return false;
        }
        try {
            if (isHostInWhiteList(AppContext.getHost(originalUrl))) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * An empty or null host is rejected before the whitelist is consulted.
     */
    private final boolean isHostInWhiteList(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        return WhiteListUtils.isInWhiteList(host);
    }


    /**
     * 单张图片点击获取
     *
     * @param type      图片来源，1.相册，2.拍照，其他则弹出来源选择框
     * @param imageType 图片类型
     */
    public void readImage(int type, String imageType) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        // 检测存储卡是否可用
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtil.showLong("手机存储卡不可用,无法使用图片");
            return;
        }
        takeImageType = imageType;
        if (type == 2) {
            // 拍照
            if (getPermissionChecker() != null) {
                getPermissionChecker().requestPermission(Manifest.permission.CAMERA, PERMISSION_REQ_CAMERA_ONLY);
            }
        } else if (type == 1) {
            // 相册
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, REQUESTCODE_SELECT_PIC_NEW);
        } else {
            // 弹出选择图片来源的对话框
            Message message = assembleMessage(ACTION_SHOWDIALOG, new String[]{"type"}, new String[]{imageType});
            webHandler.sendMessage(message);
        }
    }

    /**
     * Older single-image flow: the album result arrives as REQUESTCODE_SELECT_PIC and is returned
     * by sendImage with this id. Type 2 starts nothing here. Other types show the source dialog on
     * the main thread. Unlike the two-argument overload, storage is checked before the Activity.
     */
    public void readImage(String takeImageId, int type, String imageType) {
        // 检测存储卡是否可用
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtil.showLong("手机存储卡不可用,无法使用图片");
            return;
        }
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        this.takeImageId = takeImageId;
        takeImageType = imageType;
        // 相册
        if (type == 1) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, REQUESTCODE_SELECT_PIC);
        } else if (type != 2) {
            // 弹出选择图片来源的对话框
            MainThreadExecutor.post(new PhotoSourceDialogTask(this, activity, takeImageId, imageType));
        }
    }

    /**
     * Holds strong references to the WebObject and Context until it runs on the main thread, where
     * it opens the source dialog.
     */
    private static class PhotoSourceDialogTask implements Runnable {

        private WebObject weak_wfos;
        private Context weak_context;
        private String imageTypeWeak = "";
        private String imageIdWeak = "";


        PhotoSourceDialogTask(WebObject wfos, Context context, String imageId, String ImageType) {
            weak_wfos = wfos;
            weak_context = context;
            imageIdWeak = imageId;
            imageTypeWeak = ImageType;
        }

        @Override
        public void run() {
            weak_wfos.showPhotoSourceDialog(weak_context, imageIdWeak, imageTypeWeak);
        }
    }

    /**
     * The two choices feed different result paths. Camera goes through readImage(2, ...) and the
     * list-based flow, while album goes through readImage(id, 1, ...) and the single-image
     * sendImage flow.
     */
    private void showPhotoSourceDialog(final Context context, final String imageId,
                                       final String imageType) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        ActionSheetDialog dialog = new ActionSheetDialog(context,
                new String[]{"现在拍摄", "选取相册图片"});
        dialog.setOnItemClickListener(new ActionSheetItemListener() {
            @Override
            public void onItemClick(int index) {
                if (index == 0) {
                    readImage(2, imageType);
                } else if (1 == index) {
                    readImage(imageId, 1, imageType);
                }
            }
        });
        dialog.show();
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void readImages(String jsonData) {
        int type;
        String imageType;
        try {
            JSONObject json = new JSONObject(jsonData);
            type = json.optInt("method");
            imageType = json.optString("type");
            num = json.optInt("max") == 0 ? 1 : json.optInt("max");
            imageWeight = json.optInt("maxWidth") == 0 ? IMAGE_MAXSIZE : json.optInt("maxWidth");
            imageHeight = json.optInt("maxHeight") == 0 ? IMAGE_MAXSIZE : json.optInt("maxHeight");
            readImageCallBack = json.optString("callback");
        } catch (JSONException e) {
            ToastUtil.show("参数错误");
            return;
        }
        readImage(type, imageType);
    }

    private File getLocalScriptFile(String fileName) {
        return new File(getLocalScriptDir(), fileName);
    }

    /**
     * Resolves to the app's internal files directory plus "scripts", and creates it on first use
     * so later reads have a fixed base.
     */
    private File getLocalScriptDir() {
        File localScriptDir = new File(AppContext.getContext().getFilesDir(), "scripts");
        if (!localScriptDir.exists()) {
            localScriptDir.mkdirs();
        }

        return localScriptDir;
    }

    /**
     * The trailing separator makes the prefix test exact. "a.js" is read. "../scripts2/x" resolves
     * to a sibling directory, fails the test even though it shares the name prefix, and returns
     * "". Read errors also return "".
     */
    private String getFileContents(String fileName) {
        File file = getLocalScriptFile(fileName);
        try {
            String basePath = getLocalScriptDir().getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(basePath)) {
                return "";
            }
            return FileUtil.readString(file);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private void getLocationLocal() {
        MDLog.e("sss", "getLocationLocal");
    }

    /**
     * The Activity must be a BaseActivity, because the cast is unchecked. Once the Activity is
     * gone, it returns the previously built checker, which may be null. A denial for
     * PERMISSION_REQ_CAMERA_ONLY shows the guide dialog through a freshly built checker.
     */
    private PermissionChecker getPermissionChecker() {
        WeakReference<Activity> activityRef = this.activityRef;
        if (activityRef != null && activityRef.get() != null) {
            BaseActivity activity = (BaseActivity) this.activityRef.get();
            permissionChecker = new PermissionChecker(activity, new PermissionCallback() {
                @Override
                public void onPermissionGranted(int requestCode) {
                    MDLog.e("sss", "requ");
                }

                @Override
                public void onPermissionDenied(int requestCode) {
                    if (requestCode == PERMISSION_REQ_CAMERA_ONLY) {
                        getPermissionChecker().showPermissionGuideDialog(Manifest.permission.CAMERA);
                    }
                }

                @Override
                public void onPermissionCanceled(int requestCode) {
                    MDLog.e("sss", "requ");
                }
            });
        }
        return permissionChecker;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the launch uses the application Context rather than
     * an Activity. A package with no launch intent is ignored.
     */
    private void gotoApp(String packageName) {
        Intent launchIntent = AppContext.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getContext().startActivity(launchIntent);
        }
    }

    /**
     * dropdown is true only for the value 1. Each button needs an integer "action": a button
     * without one throws inside the loop, is skipped, and the rest are still added, so two entries
     * with one bad give one button.
     */
    private UiButtonConfig parseUiButton(JSONObject json) {
        UiButtonConfig config = new UiButtonConfig();
        config.title = json.optString("title");
        config.dropdown = json.optInt("dropdown") == 1;
        JSONArray buttons = json.optJSONArray("buttons");
        if (buttons != null && buttons.length() > 0) {
            for (int i = 0, len = buttons.length(); i < len; i++) {
                try {
                    JSONObject buttonJson = buttons.getJSONObject(i);
                    UiButton button = new UiButton();
                    button.text = buttonJson.optString("text");
                    button.iconUrl = buttonJson.optString("iconUrl");
                    button.action = buttonJson.getInt("action");
                    button.param = buttonJson.optString("param");
                    config.buttons.add(button);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return config;
    }

    /**
     * The WebView URL is read inside the posted runnable on the main thread. A failed check
     * returns silently, unlike showTitleBar, which reports to mPermissionErrorCallback.
     */
    private void setTitleBar(final String json) {
        final WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (!currentUrlIsContainPermission(webView.getUrl(), "setTitleBarUI")) {
                    return;
                }
                if (uiCallback != null) {
                    uiCallback.setTitleBarUI(json);
                }
            }
        });
    }

    /**
     * Reuses the existing dialog when there is one, and keeps it non-cancelable so Back cannot
     * dismiss it while images are processed.
     */
    private void startShowDialog() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(activity, "正在处理...");
        }
        progressDialog.setCancelable(false);
        try {
            if (!activity.isFinishing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only when the dialog is showing and the Activity is not finishing. Only after a
     * dismiss is the reference cleared for the next startShowDialog.
     */
    public void closeDialog() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        try {
            if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取图片数据，压缩后回调
     *
     * @param jsonObject 选择图片参数，method 为图片来源：1.相册，2.拍照，其他则由用户在应用内选择
     */
    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void readImage(final String jsonObject) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        int type;
        String id, imageType;
        JSONObject js;
        try {
            js = new JSONObject(jsonObject);
            id = js.getString("id");
            type = js.optInt("method");
            imageType = js.optString("type");
            readImageCallBack = js.optString("callback");
        } catch (JSONException e) {
            ToastUtil.showLong("参数错误");
            return;
        }
        takeImageId = id;
        takeImageType = imageType;
        // 相册
        if (type == 1) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, REQUESTCODE_SELECT_PIC);
        } else if (type != 2) {
            // 弹出选择图片来源的对话框
            MainThreadExecutor.post(new CameraAlbumDialogTask(this, activity, id, imageType));
        }
    }

    /**
     * Same job as PhotoSourceDialogTask. It holds strong references until it runs on the main
     * thread.
     */
    private static class CameraAlbumDialogTask implements Runnable {

        private WebObject weak_wfos;
        private Context weak_context;
        private String imageTypeWeak = "";
        private String imageIdWeak = "";


        CameraAlbumDialogTask(WebObject wfos, Context context, String imageId, String ImageType) {
            weak_wfos = wfos;
            weak_context = context;
            imageIdWeak = imageId;
            imageTypeWeak = ImageType;
        }

        @Override
        public void run() {
            weak_wfos.showPhotoSourceDialog(weak_context, imageIdWeak, imageTypeWeak);
        }
    }

    /**
     * 获取屏幕参数
     *
     * @param jsObject
     */
    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void getScreenInfo(final String jsObject) {
        final Activity activity = activityRef.get();
        WebView webView = webViewRef.get();
        if (activity == null) {
            return;
        }
        try {
            String callback = new JSONObject(jsObject).optString("callback");
            DisplayMetrics dm = DensityUtils.getDisplayMetrics();
            JSONObject js = new JSONObject();
            js.put("deviceWidth", dm.widthPixels);
            js.put("deviceHeight", dm.heightPixels);
            js.put("width", webView.getWidth());
            js.put("height", webView.getHeight());
            js.put("orientation", activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "portrait" : "landscape");
            js.put("density", dm.density);
            Message m = assembleMessage(COMMEN_ASSEMBLE_MESSAGE,
                    new String[]{"result", "callback"},
                    new String[]{js.toString(), callback});
            webHandler.sendMessage(m);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-static, so it reads this object's fields directly. Any action not matched by the first
     * three branches is treated as a battery broadcast.
     */
    private class WebObjectReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            WebView webview = webViewRef.get();
            if (null == webview) {
                Log4Android.getInstance().warn(TAG, "webview is null");
                return;
            }

            if ("com.talvetra.momo.mk.post_message".equals(intent.getAction())) {
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            } else if (mDownloadAction.equals(intent.getAction())) {
                String type = intent.getStringExtra("type");
                String name = intent.getStringExtra("name");
                String data = intent.getStringExtra("data");
                String origin = intent.getStringExtra("origin");
                Message m = webHandler.obtainMessage();
                m.what = COMMON_MESSAGE;
                // Each of the four extras is JSON-quoted before insertion, so the page receives
                // fireDocumentEvent(type, name, data, origin) as four JS string literals.
                m.obj = "javascript:" + mEventFireDocumentEvent + "(" + JSONObject.quote(type) + "," + JSONObject.quote(name) + "," + JSONObject.quote(data) + "," + JSONObject.quote(origin) + ")";
                webHandler.sendMessage(m);
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                if (mNeedSentNetState) {
                    Message msg = new Message();
                    msg.what = COMMON_MESSAGE;
                    // Data is the JSON text of {"network_type": value} wrapped in single quotes,
                    // with "none" when NetUtils reports nothing. The page receives it as a string
                    // in the third argument.
                    msg.obj = "javascript:" + mEventFireDocumentEvent + "('bridgeEvent','netChange','" + assembleJsonObject(new String[]{"network_type"}, new String[]{TextUtils.isEmpty(NetUtils.getNetworkType()) ? "none" : NetUtils.getNetworkType()}) + "','origin')";
                    webHandler.sendMessage(msg);
                }
            } else {
                if (batteryStatus == null) {
                    return;
                }
                int level = intent.getIntExtra("level", -1);
                int scale = intent.getIntExtra("scale", -1);
                // Intents missing either extra, or with a zero scale, are ignored, which also
                // avoids dividing by zero. A level of 45 on a scale of 100 stores 0.45.
                if (level < 0 || scale <= 0) {
                    return;
                }
                float batteryPct = level * 1.0f / scale;

                batteryStatus.level = batteryPct;

                int code = intent.getIntExtra("status", -1);

                // Only BATTERY_STATUS_CHARGING counts as plugged, so full, discharging and unknown
                // all store false.
                if (code == BatteryManager.BATTERY_STATUS_CHARGING) {
                    batteryStatus.isPlugged = true;
                } else {
                    batteryStatus.isPlugged = false;
                }

            }
        }
    }


    private class BatteryStatus {
        float level = -1;
        boolean isPlugged = false;
    }

    /**
     * These actions match the branches in WebObjectReceiver.onReceive.
     */
    private IntentFilter getFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_BATTERY_LOW);
        intentFilter.addAction(Intent.ACTION_BATTERY_OKAY);
        intentFilter.addAction("com.talvetra.momo.mk.post_message");
        intentFilter.addAction(mDownloadAction);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        return intentFilter;
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void appendFeedBack(String jsonObject) {
    }

    private boolean isBindWeibo() {
        return false;
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void launchApp(int appType) {
    }

    /**
     * 请求支付宝支付
     */
    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void doAlipay(final String jsonStr) {
        final WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }

        MainThreadExecutor.post(new Runnable() {

            @Override
            public void run() {
                final String url = webView.getUrl();
                ThreadUtils.execute(2, new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }
                            if (!currentUrlIsContainPermission(url, "doAlipay")) {
                                doActionCallback("没有权限", "doAlipay", mPermissionErrorCallback);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
            }
        });
    }

    /**
     * Permission-error form. For example, action "showTitleBar" produces
     * {"name":"showTitleBar","message":"没有权限"}, which is quoted and passed to callback.
     */
    private void doActionCallback(String message, String action, String callback) {
        JSONObject js = assembleJsonObject(new String[]{"name", "message"}, new Object[]{action, message});
        Message msg1 = assembleMessage(WebObject.COMMEN_ASSEMBLE_MESSAGE,
                new String[]{"result", "callback"},
                new String[]{js.toString(), callback});
        webHandler.sendMessage(msg1);
    }

    /**
     * Status form: status 2 with "支付失败" becomes {"status":2,"message":"支付失败"}.
     */
    private void doActionCallback(int status, String message, String callback) {
        JSONObject js = assembleJsonObject(new String[]{"status", "message"}, new Object[]{status, message});
        Message msg1 = assembleMessage(WebObject.COMMEN_ASSEMBLE_MESSAGE,
                new String[]{"result", "callback"},
                new String[]{js.toString(), callback});
        webHandler.sendMessage(msg1);
    }

    /**
     * Download-state form, with sourceId and an integer progress from 0 to 100 added.
     */
    private void doActionCallback(int status, String message, String sourceId, int progress, String callback) {
        JSONObject js = assembleJsonObject(new String[]{"status", "message", "sourceId", "progress"}, new Object[]{status, message, sourceId, progress});
        Message msg = assembleMessage(WebObject.COMMEN_ASSEMBLE_MESSAGE,
                new String[]{"result", "callback"},
                new String[]{js.toString(), callback});
        webHandler.sendMessage(msg);
    }

    /**
     * Boolean-status form. data is a string, so an empty result arrives as "data":"".
     */
    private void doActionCallback(String callback, boolean status, String message, String data) {
        JSONObject js = assembleJsonObject(new String[]{"status", "message", "data"}, new Object[]{status, message, data});
        Message m = assembleMessage(WebObject.COMMEN_ASSEMBLE_MESSAGE,
                new String[]{"result", "callback"},
                new String[]{js.toString(), callback});
        webHandler.sendMessage(m);
    }

    /**
     * With no direct callback, the state is broadcast. Every registered receiver for
     * mDownloadAction, including this object's own, then fires a downloadState bridgeEvent on its
     * page.
     */
    private void sendDownLoadMessageFor(int state, String message, int progress, String sourceId) {
        if (TextUtils.isEmpty(mDownloadStateCallback)) {
            String json = assembleJsonObject(new String[]{"status", "message", "sourceId", "progress"},
                    new Object[]{state, message, sourceId, progress}).toString();
            sendEnentBrocast("bridgeEvent", "downloadState", json, "");
        } else {
            doActionCallback(state, message, sourceId, progress, mDownloadStateCallback);
        }
    }

    /**
     * Empty strings are valid for origin. The receiver quotes all four extras before passing them
     * to the page.
     */
    private void sendEnentBrocast(String type, String name, String data, String origin) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        String DOWNLOADCOMPLETE_ACTION = mDownloadAction;
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        intent.putExtra("data", data);
        intent.putExtra("origin", origin);
        intent.setAction(DOWNLOADCOMPLETE_ACTION);
        activity.sendBroadcast(intent);
    }

    /**
     * Status numbers sent to the page: 3 started or in progress, 0 done, 5 canceled, 4 paused, 1
     * failed. getDownloadList adds 6 for waiting.
     */
    private DownloadManager.DownloadListener listener = new DownloadManager.DownloadListener() {
        private long lastProgressTime;

        @Override
        public void onStart(DownloadManager manager, DownloadTask downloadTask) {
            sendDownLoadMessageFor(3, "开始下载", getProcess(downloadTask), downloadTask.taskID);
        }

        @Override
        public void onCompleted(DownloadManager manager, DownloadTask downloadTask) {
            sendDownLoadMessageFor(0, "下载完成", 100, downloadTask.taskID);
        }

        @Override
        public void onCancel(DownloadManager manager, DownloadTask downloadTask) {
            sendDownLoadMessageFor(5, "取消", getProcess(downloadTask), downloadTask.taskID);
        }

        @Override
        public void onPause(DownloadManager manager, DownloadTask downloadTask) {
            sendDownLoadMessageFor(4, "暂停", getProcess(downloadTask), downloadTask.taskID);
        }

        @Override
        public void onFailed(DownloadManager manager, DownloadTask downloadTask, int i) {
            sendDownLoadMessageFor(1, "下载失败", getProcess(downloadTask), downloadTask.taskID);
        }

        @Override
        public void onProgress(DownloadManager manager, DownloadTask downloadTask) {
            // Only tasks listed by getDownloadList are reported. lastProgressTime is shared by
            // every task, so two tasks downloading at once together produce at most one report per
            // second.
            if (mCurrentApp.contains(downloadTask.taskID)) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastProgressTime >= NOTIFY_PROGRESS_TIMESPAN) {
                    sendDownLoadMessageFor(3, "下载中", getProcess(downloadTask), downloadTask.taskID);
                    lastProgressTime = currentTime;
                }
            }
        }
    };

    /**
     * Multiplying by 100L makes the arithmetic long, which avoids overflow on large byte counts.
     * 512 of 2048 gives 25, values above 100 are clamped to 100, and a total of 0 or less gives 0.
     */
    private int getProcess(DownloadTask task) {
        if (task.totalNum <= 0) {
            return 0;
        }
        int process = (int) (task.completeNum * 100L / task.totalNum);
        return process < 100 ? process : 100;
    }

    /**
     * 设置页面按钮
     *
     * @param json
     */
    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void setUiBtn(final String json) {
        if (StringUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(json);
            UiButtonConfig uiButtonConfig = parseUiButton(obj);
            if (webJavaScriptCallbackWef != null) {
                webJavaScriptCallbackWef.setUiButtons(uiButtonConfig);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Deprecated
    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void gotoRedirect(String params) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void launchBrowser(final String url) {
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void clearHistory() {
        WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }
        webView.clearHistory();
    }

    /**
     * Reuses the launch intent of a fixed package, switched to ACTION_VIEW on the given URL.
     */
    private void startUcBrowser(final String url) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        Intent ucbrowser = activity.getPackageManager().getLaunchIntentForPackage("com.UCMobile");
        ucbrowser.setAction(Intent.ACTION_VIEW);
        ucbrowser.setData(Uri.parse(url));
        activity.startActivity(ucbrowser);
    }

    /**
     * 微信支付，记录页面传入的回调
     */
    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void doWXpay(final String jsonStr) {
        final Activity activity = activityRef.get();
        final WebView webView = webViewRef.get();
        if (activity == null) {
            return;
        }
        MainThreadExecutor.post(new Runnable() {

            @Override
            public void run() {
                ThreadUtils.execute(2, new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject(jsonStr);
                            wxCallBackStr = json.optString("callback");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Substring list read by currentUrlIsContainPermission.
     */
    public void setPermissionString(String permissionString) {
        this.mPermissionString = permissionString;
    }

    /**
     * Passes when any one of three conditions holds: the permission string contains the name, the
     * URL's host is whitelisted, or the object was built with isFromFly. A null or malformed URL
     * leaves host "", which fails the whitelist test.
     */
    public boolean currentUrlIsContainPermission(String url, String permission) {
        URL mURL = null;
        String host = "";
        try {
            mURL = new URL(url);
            host = mURL.getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPermissionString.contains(permission) || isHostInWhiteList(host) || isFromFly;
    }

    /**
     * 初始化配置，记录权限错误时的回调
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void initConfig(final String jsonStr) {
        final WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }
        MainThreadExecutor.post(new Runnable() {

            @Override
            public void run() {
                final String url = webView.getUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                ThreadUtils.execute(2, new Runnable() {
                    @Override
                    public void run() {
                        String callbackUrl = "";
                        try {
                            JSONObject json = new JSONObject(jsonStr);
                            callbackUrl = json.optString("callback");
                            mPermissionErrorCallback = json.optString("error");
                        } catch (Exception e) {
                            doActionCallback(1, "权限检验失败", callbackUrl);
                        }
                    }
                });
            }
        });
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void previewImage(String jsonStr) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (StringUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            JSONArray urlArray = json.optJSONArray("guids");
            if (urlArray == null || urlArray.length() <= 0) {
                urlArray = json.optJSONArray("urls");
            }
            if (urlArray == null || urlArray.length() == 0) {
                return;
            }
            String[] urls = new String[urlArray.length()];
            for (int i = 0, len = urlArray.length(); i < len; i++) {
                urls[i] = urlArray.getString(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void closeWindow() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    /**
     * 关闭WebView
     *
     * @param jsonData 关闭参数
     */
    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void closeWindow(final String jsonData) {
        final Activity activity = activityRef.get();
        final WebView webView = webViewRef.get();
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(jsonData)) {
            closeWindow();
            return;
        }
        JSONObject obj;
        try {
            obj = new JSONObject(jsonData);
            int type = obj.optInt("type", 1);//默认参数 关掉这个页面
            switch (type) {
                case 1:
                    activity.finish();
                    break;
                case 2:
                    BroadcastUtils.sendAction(activity, "mk.close.close_all_page");
                    break;
                case 3:
                    MainThreadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent("mk.close.close_other_page");
                            if (webView.getTag(R.id.tag_webview_id) != null) {
                                String webViewId = (String) webView.getTag(R.id.tag_webview_id);
                                intent.putExtra("webview_id", webViewId);
                            }
                            BroadcastUtils.sendBroadcast(activity, intent);
                        }
                    });
                    break;
            }
        } catch (JSONException e) {
            MDLog.printErrStackTrace(TAG, e);
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void closeWindowWithResult(String urlList) {
        MDLog.e("sss", urlList);
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void postMessage(final String jsonStr) {
        final Activity activity = activityRef.get();
        final WebView webView = webViewRef.get();
        if (activity == null) {
            return;
        }

        MainThreadExecutor.post(new Runnable() {

            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(jsonStr);

                    String name = json.optString("name");
                    Intent intent = new Intent();
                    intent.putExtra("type", "bridgeMessage");
                    intent.putExtra("name", name);
                    intent.putExtra("target", json.optString("target"));
                    JSONObject data = json.optJSONObject("data");
                    if (data != null) {
                        intent.putExtra("data", data.toString());
                    }
                    intent.putExtra("origin", webView.getUrl());

                    boolean flag = false;

                    if (!TextUtils.isEmpty(name) && name.indexOf("bn:") >= 0) {
                        flag = true;
                    }
                    if (flag) {
                        intent.setAction(name);
                    } else {
                        intent.setAction("com.talvetra.momo.mk.post_message");
                    }

                    BroadcastUtils.sendBroadcast(activity, intent);
                } catch (Exception e) {
                    MDLog.printErrStackTrace(TAG, e);
                }
            }
        });
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void showTitleBar(String jsonData) {

        final WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }
        MainThreadExecutor.post(new Runnable() {

            @Override
            public void run() {
                if (currentUrlIsContainPermission(webView.getUrl(), "showTitleBar")) {
                    if (uiCallback != null) {
                        uiCallback.showTitleBar2();
                    }
                } else {
                    doActionCallback("没有权限", "showTitleBar", mPermissionErrorCallback);
                }
            }
        });
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void hideTitleBar(String jsonData) {
        // Mirrors showTitleBar: main-thread check, with the permission-error callback on denial.
        final WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }
        MainThreadExecutor.post(new Runnable() {

            @Override
            public void run() {
                if (currentUrlIsContainPermission(webView.getUrl(), "hideTitleBar")) {
                    if (uiCallback != null) {
                        uiCallback.hideTitleBar2();
                    }
                } else {
                    doActionCallback("没有权限", "hideTitleBar", mPermissionErrorCallback);
                }
            }
        });
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void setTitle(String jsonData) {
        if (uiCallback != null) {
            uiCallback.setTitle2(jsonData);
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void setTitleBarUI(String json) {
        setTitleBar(json);
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void setTitleBarUI() {
        setTitleBar("");
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void goBack() {
        if (uiCallback != null) {
            uiCallback.goBack2();
        }
    }

    /**
     * 获取手机电量
     * is_plugged: 手机是否正在充电
     * level: 电量
     *
     * @param jsonData
     */
    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void getBatteryStatus(String jsonData) {
        if (StringUtils.isEmpty(jsonData)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(jsonData);
            String callback = json.optString("callback");
            JSONObject js = new JSONObject();
            js.put("status", 1);
            js.put("message", "成功取得信息");
            JSONObject js2 = new JSONObject();
            js2.put("is_plugged", batteryStatus.isPlugged);
            js2.put("level", batteryStatus.level);
            js.put("data", js2);
            Message m = assembleMessage(COMMEN_ASSEMBLE_MESSAGE,
                    new String[]{"result", "callback"},
                    new String[]{js.toString(),
                            callback});
            webHandler.sendMessage(m);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * keys and values are paired by index, and keys.length sets the count. A shorter values array
     * throws inside the try, which leaves only the pairs put so far. ["a","b"] with [1,2] gives
     * {"a":1,"b":2}.
     */
    private JSONObject assembleJsonObject(String[] keys, Object[] values) {
        JSONObject js = new JSONObject();
        try {
            for (int i = 0; i < keys.length; i++) {
                js.put(keys[i], values[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return js;
    }

    /**
     * obtainMessage takes a pooled Message that already targets webHandler. Every value is stored
     * as a Bundle string, so numbers must be converted first.
     */
    private Message assembleMessage(int what, String[] keys, String[] values) {

        Message msg = webHandler.obtainMessage();
        msg.what = what;
        Bundle b = new Bundle();
        for (int i = 0; i < keys.length; i++) {
            b.putString(keys[i], values[i]);
        }
        msg.setData(b);
        return msg;
    }

    /**
     * executeTask runs off the main thread because PayTask.pay blocks until the payment flow
     * returns. Only failures are reported to the page, as status 2, and only when a callback name
     * was given.
     */
    private class AlipayTask extends MomoTaskExecutor.Task<Object, Object, String> {
        private String weak_params;
        private String callback;

        AlipayTask(Context context, String alipayorderinfo, String call) {
            super(context);
            weak_params = alipayorderinfo;
            callback = call;
        }

        @Override
        protected String executeTask(Object... objs) throws Exception {
            Log4Android.getInstance().debug(TAG, "alipaycheck start ...." + ", sign = " + weak_params);
            final PayTask alipay = new PayTask(activityRef.get());
            String result = alipay.pay(weak_params, false);
            Log4Android.getInstance().debug(TAG, "alipaycheck result : " + result);
            return result;
        }

        @Override
        protected void onTaskError(Exception e) {
            if (StringUtils.isEmpty(callback)) {
                return;
            }
            doActionCallback(2, "支付失败", callback);
        }
    }


    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void onBridgeReady(String jsonData) {
        MDLog.e("sss", jsonData);
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void onPageReady(String jsonData) {
        if (onImageDataUploadListener != null) {
            onImageDataUploadListener.onReady();
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void launchPhoneSetting(int value) {
        if (0 == value) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getContext().startActivity(intent);
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void startNetWorkListening() {
        mNeedSentNetState = true;
    }

    /**
     * 打开短信
     *
     * @param jsonData 包括电话号，短信内容
     */
    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void sendSMS(String jsonData) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        String phoneNumber;
        String smgBody;
        try {
            JSONObject obj = new JSONObject(jsonData);
            phoneNumber = obj.getString("phoneNumber");
            smgBody = obj.getString("text");
        } catch (JSONException e) {
            return;
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("smsto:" + phoneNumber));
        sendIntent.putExtra("sms_body", smgBody);
        try {
            activity.startActivity(sendIntent);
        } catch (Exception exception) {
            ToastUtil.showRes(R.string.no_sms_model);
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void dressProfile(String argsStr) {
        String mCallback = null;

        try {
            JSONObject argsInfo = new JSONObject(argsStr);
            mCallback = argsInfo.optString("callback");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(mCallback))
            return;

        JSONObject baseInfo = new JSONObject();
        try {
            baseInfo.put("baseline", mAvatarBaseline);
            baseInfo.put("height", mWebViewHeight);
            baseInfo.put("width", mWebViewWidth);
            baseInfo.put("hidden_top", mHiddenTop);
            baseInfo.put("hidden_bottom", mHiddenBottom);
            baseInfo.put("dip", mDensity);
            baseInfo.put("avatar_height", mAvatarHeight);
            baseInfo.put("avatar_width", mAvatarWidth);
            baseInfo.put("avatar_padding", mAvatarPadding);
            baseInfo.put("avatar_margin", mAvatarMargin);
            baseInfo.put("avatar_row", mLines);

            // 向web端回调
            Message m = assembleMessage(WebObject.COMMEN_ASSEMBLE_MESSAGE,
                    new String[]{"result", "callback"},
                    new String[]{baseInfo.toString(), mCallback});
            webHandler.sendMessage(m);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Read by canDoJsInterface for its host whitelist check.
     */
    public void setOriginalUrl(String url) {
        originalUrl = url;
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void viewLocation(final String json) {
        final Activity activity = activityRef.get();
        final WebView webView = webViewRef.get();
        if (activity == null) {
            return;
        }
        MainThreadExecutor.post(new Runnable() {

            @Override
            public void run() {
                try {
                    if (currentUrlIsContainPermission(webView.getUrl(), "viewLocation")) {
                        if (!StringUtils.isEmpty(json)) {
                            JSONObject js = new JSONObject(json);
                            LocationInfo info = new LocationInfo();
                            info.latitude = js.getDouble("latitude");
                            info.longitude = js.getDouble("longitude");
                            info.address = js.optString("address");
                            Location locat = new Location("gps");
                            locat.setLatitude(info.latitude);
                            locat.setLongitude(info.longitude);
                        }
                    } else {
                        doActionCallback("没有权限", "viewLocation", mPermissionErrorCallback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setWebUICallback(WebUICallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    /**
     * These setters only store values. dressProfile reports them to the page unchanged.
     */
    public void setHiddenTop(int hiddenTop) {
        this.mHiddenTop = hiddenTop;
    }

    public void setHiddenBottom(int hiddenBottom) {
        this.mHiddenBottom = hiddenBottom;
    }

    public void setAvatarHeight(int avatarHeight) {
        this.mAvatarHeight = avatarHeight;
    }

    public void setAvatarWidth(int avatarWidth) {
        this.mAvatarWidth = avatarWidth;
    }

    public void setWebViewHeight(int height) {
        this.mWebViewHeight = height;
    }

    public void setWebViewWidth(int width) {
        this.mWebViewWidth = width;
    }

    public void setAvatarBaseline(int avatarBaseline) {
        this.mAvatarBaseline = avatarBaseline;
    }

    public void setDensity(float density) {
        this.mDensity = density;
    }

    public void setAvatarMargin(int avatarMargin) {
        this.mAvatarMargin = avatarMargin;
    }

    public void setAvatarPadding(int avatarPadding) {
        this.mAvatarPadding = avatarPadding;
    }

    public void setAvatarLines(int lines) {
        this.mLines = lines;
    }

    public void setWebJavaScriptCallback(WebJavaScriptCallback webCallBack) {
        webJavaScriptCallbackWef = webCallBack;
    }

    public WebJavaScriptCallback getWebJavaScriptCallback() {
        return webJavaScriptCallbackWef;
    }

    /**
     * The host must forward its results here, and nothing is handled once the Activity or WebView
     * is gone. RESULT_OK routes each request code to its own reader. RESULT_CANCELED is reported
     * only for the two _NEW image codes and the contact-share code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        final Activity activity = activityRef.get();
        final WebView webView = webViewRef.get();
        if (activity == null || webView == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SHARE_SELECT) {
                if (intent == null || intent.getExtras() == null) {
                    return;
                }

                Bundle extras = intent.getExtras();
                String toId = extras.getString("toId");

                int toType = extras.getInt("toType");
                String toName = extras.getString("toName");
                long toCreateTime = extras.getLong("toCreateTime");


                JSONArray jsArray = new JSONArray();
                JSONObject js = new JSONObject();
                try {
                    js.put("id", toId);
                    js.put("name", toName);
                    js.put("type", toType);
                    js.put("create_at", toCreateTime + "");

                    jsArray.put(js);

                    if (!StringUtils.isEmpty(gotoCallBack)) {

                        Message m = webHandler.obtainMessage();
                        m.what = COMMON_MESSAGE;
                        // JSON.stringify wraps the array literal, so the page gets text. For
                        // example gotoCallBack "f" runs
                        // f(JSON.stringify([{"id":"1","name":"n","type":0,"create_at":"5"}])).
                        m.obj = "javascript:" + gotoCallBack + "(JSON.stringify(" + jsArray.toString() + "))";
                        webHandler.sendMessage(m);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (requestCode == REQUESTCODE_SELECT_CAM_NEW) {
                // The camera photo is passed as a file URI in a one-element list, so it goes
                // through the same list-based reply as album picks.
                if (cameraPic != null) {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(Uri.fromFile(cameraPic).toString());
                    readPhoto(paths);
                }
            } else if (requestCode == REQUESTCODE_SELECT_CAM) {
                if (cameraPic != null) {
                    readPhoto(Uri.fromFile(cameraPic));
                }
            } else if (requestCode == REQUESTCODE_PREVIEW_DECORATION) {
                if (intent == null) {
                    return;
                }
                String functionId = intent.getStringExtra("callback");
                if (!StringUtils.isEmpty(functionId)) {
                    Message msg = webHandler.obtainMessage();
                    msg.what = COMMON_MESSAGE;
                    // functionId is placed inside single quotes as the only argument to
                    // window.decoration_preview_callback.
                    msg.obj = "javascript:window.decoration_preview_callback('" + functionId + "')";
                    webHandler.sendMessage(msg);
                }
            } else if (requestCode == REQUESTCODE_SELECT_PIC_NEW) {
                if (intent != null && intent.getData() != null) {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(intent.getData().toString());
                    readPhoto(paths);
                }
            } else if (requestCode == REQUESTCODE_SELECT_PIC) {
                Uri imageUri = intent.getData();
                if (imageUri != null) {
                    readPhoto(imageUri);
                }
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A canceled pick on the list-based flow replies {"status":1,"images":""}, with images
            // as an empty string rather than an array.
            if (requestCode == REQUESTCODE_SELECT_CAM_NEW || requestCode == REQUESTCODE_SELECT_PIC_NEW) {
                JSONObject js = assembleJsonObject(new String[]{"status", "images"}, new Object[]{1, ""});
                Message msg = assembleMessage(WebObject.COMMEN_ASSEMBLE_MESSAGE,
                        new String[]{"result", "callback"},
                        new String[]{js.toString(), readImageCallBack});
                webHandler.sendMessage(msg);
            } else if (requestCode == REQUSETCODE_SHARE_MOMOCONTACT) {
                String functionId = share_Callback;
                // Every value here is a string, so the page sees "status":"2", not a number.
                JSONObject js = assembleJsonObject(new String[]{"app", "status", "message"}, new String[]{"momo_group", "2", "取消分享"});
                Message msg = assembleMessage(WebObject.COMMEN_ASSEMBLE_MESSAGE,
                        new String[]{"result", "callback"},
                        new String[]{js.toString(), functionId});
                webHandler.sendMessage(msg);
            }
        }


    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void callShare(final String jsonStr) {
        final Activity activity = activityRef.get();
        final WebView webview = webViewRef.get();
        if (webview == null) {
            return;
        }

        MainThreadExecutor.post(new Runnable() {

            @Override
            public void run() {
                if (!StringUtils.isEmpty(jsonStr)) {
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        String url = json.optString("url");
                        String text = json.optString("text");
                        String pic = json.optString("pic");
                        String title = json.optString("title");
                        String webSource = json.optString("web_source");
                        JSONArray jsArray = json.optJSONArray("apps");
                        List<String> apps = new ArrayList<>();
                        if (jsArray != null && jsArray.length() > 0) {
                            for (int i = 0, len = jsArray.length(); i < len; i++) {
                                if ("momo_feed".equals(jsArray.getString(i))) {
                                    if (currentUrlIsContainPermission(webview.getUrl(), "momo_feed")) {
                                        apps.add(jsArray.getString(i));
                                    }
                                } else {
                                    apps.add(jsArray.getString(i));
                                }
                            }
                        }
                        Map<String, ShareInfo> configMap = new HashMap<>();   //各个app的配置信息
                        Map<String, String> fastShareConfigMap = new HashMap<>();
                        if (!apps.isEmpty()) {
                            JSONObject configJson = json.optJSONObject("configs");
                            if (configJson != null) {
                                // Apps without their own entry under "configs" are skipped. Each
                                // config takes its callback from the top level, not from the app
                                // entry.
                                for (String app : apps) {
                                    JSONObject appJson = configJson.optJSONObject(app);
                                    if (appJson != null) {
                                        ShareInfo config = new ShareInfo();
                                        config.url = appJson.optString("url");
                                        config.text = appJson.optString("text");
                                        config.pic = appJson.optString("pic");
                                        config.callback = json.optString("callback");
                                        config.title = appJson.optString("title");
                                        config.sdk = appJson.optInt("sdk");
                                        config.sdkText = appJson.optString("sdk_text");
                                        config.webSource = webSource;
                                        if (appJson.has("resource")) {
                                            config.resource = appJson.optJSONObject("resource").toString();
                                        }
                                        configMap.put(app, config);
                                    }
                                }

                                // momo_friend、momo_discuss、momo_group 缺省时使用 momo_contacts 的配置
                                if (configJson.has("momo_friend")) {
                                    JSONObject appJson = configJson.optJSONObject("momo_friend");
                                    if (appJson != null) {
                                        // put changes the nested object inside configJson. When
                                        // the fallback is used, the shared "momo_contacts" entry
                                        // receives the callback, which is harmless because it is
                                        // the same value each time.
                                        appJson.put("callback", json.optString("callback"));
                                        fastShareConfigMap.put("momo_friend", appJson.toString());
                                    }
                                } else {
                                    JSONObject appJson = configJson.optJSONObject("momo_contacts");
                                    if (appJson != null) {
                                        appJson.put("callback", json.optString("callback"));
                                        fastShareConfigMap.put("momo_friend", appJson.toString());
                                    }
                                }
                                if (configJson.has("momo_discuss")) {
                                    JSONObject appJson = configJson.optJSONObject("momo_discuss");
                                    if (appJson != null) {
                                        appJson.put("callback", json.optString("callback"));
                                        fastShareConfigMap.put("momo_discuss", appJson.toString());
                                    }
                                } else {
                                    JSONObject appJson = configJson.optJSONObject("momo_contacts");
                                    if (appJson != null) {
                                        appJson.put("callback", json.optString("callback"));
                                        fastShareConfigMap.put("momo_discuss", appJson.toString());
                                    }
                                }
                                if (configJson.has("momo_group")) {
                                    JSONObject appJson = configJson.optJSONObject("momo_group");
                                    if (appJson != null) {
                                        appJson.put("callback", json.optString("callback"));
                                        fastShareConfigMap.put("momo_group", appJson.toString());
                                    }
                                } else {
                                    JSONObject appJson = configJson.optJSONObject("momo_contacts");
                                    if (appJson != null) {
                                        appJson.put("callback", json.optString("callback"));
                                        fastShareConfigMap.put("momo_group", appJson.toString());
                                    }
                                }
                            }
                        }
                        String appCallback = json.optString("callback");
                        // Stored so that a canceled REQUSETCODE_SHARE_MOMOCONTACT result can still
                        // reach this page's callback.
                        share_Callback = appCallback;
                        String appToken = json.optString("token");
                        final ShareInfo share = new ShareInfo();
                        share.url = url;
                        share.callback = appCallback;
                        share.token = appToken;
                        share.pic = pic;
                        share.text = text;
                        share.title = title;
                        share.sdk = json.optInt("sdk");
                        share.sdkText = json.optString("sdk_text");
                        share.webSource = webSource;
                        if (activity != null) {
                            // pageUrl is filled in a later main-thread pass, after this runnable
                            // has returned.
                            MainThreadExecutor.post(new Runnable() {
                                @Override
                                public void run() {
                                    share.pageUrl = webview.getUrl();
                                }
                            });
                        }
                    } catch (JSONException e) {
                        MDLog.printErrStackTrace(TAG, e);
                    }
                }
            }
        });
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void shareOne(final String jsonStr) {

        final Activity activity = activityRef.get();
        final WebView webview = webViewRef.get();

        if (activity == null || webview == null)
            return;

        MainThreadExecutor.post(new Runnable() {

            @Override
            public void run() {
                if (!StringUtils.isEmpty(jsonStr)) {
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        String appUrl = json.optString("url");
                        String appText = json.optString("text");
                        String appPic = json.optString("pic");
                        String appSdkText = json.optString("title");
                        String appCallback = json.optString("callback");
                        String appToken = json.optString("token");
                        String appId = json.optString("app");

                        if ("momo_feed".equals(appId)
                                && !currentUrlIsContainPermission(webview.getUrl(), "momo_feed")) {
                            doActionCallback("没有权限", "shareOne", mPermissionErrorCallback);
                            return;
                        }

                        // Stays "" when "resource" is missing. When "resource" exists but is not
                        // an object, optJSONObject returns null and the exception is caught below.
                        String resourse = "";
                        if (json.has("resource")) {
                            resourse = json.optJSONObject("resource").toString();
                        }

                        final ShareInfo share = new ShareInfo();
                        share.url = appUrl;
                        share.callback = appCallback;
                        share.token = appToken;
                        share.pic = appPic;
                        share.text = appText;
                        share.title = appSdkText;
                        share.resource = resourse;
                        share.sdk = json.optInt("sdk");
                        share.sdkText = json.optString("sdk_text");
                        share.webSource = json.optString("web_source");

                        ArrayList<String> apps = new ArrayList<String>();
                        apps.add(appId);

                        MainThreadExecutor.post(new Runnable() {

                            @Override
                            public void run() {
                                share.pageUrl = webview.getUrl();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void checkGames(String json) {

        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject json_news = new JSONObject(json);

                JSONObject gamesObject = json_news.getJSONObject("games");
                String appCallback = json_news.getString("callback");

                JSONObject jsObject = new JSONObject();
                JSONObject keyObject = new JSONObject();

                gamesObject.keys();

                jsObject.put("games", keyObject);

                Message m = assembleMessage(WebObject.COMMEN_ASSEMBLE_MESSAGE,
                        new String[]{"result", "callback"},
                        new String[]{jsObject.toString(), appCallback});
                webHandler.sendMessage(m);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the UI thread and calls the page's global callBack with code first, both as quoted
     * strings. value 5 with code 2 runs callBack('2','5').
     */
    public void clientCallBack(final long value, final int code) {
        if (activityRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webViewRef.get() != null) {
                        webViewRef.get().loadUrl("javascript: callBack('" + code + "','" + value + "')");
                    }
                }
            });
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void getAPIList(final String json) {
        final WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (currentUrlIsContainPermission(webView.getUrl(), "getAPIList")) {
                    String callback;
                    try {
                        callback = new JSONObject(json).optString("callback");
                    } catch (JSONException e) {
                        return;
                    }
                    if (StringUtils.isEmpty(callback)) {
                        return;
                    }
                    JSONArray apiArray = new JSONArray();
                    apiArray.put("readImage");
                    apiArray.put("setUiBtn");
                    apiArray.put("init");
                    apiArray.put("callShare");
                    apiArray.put("openExternalBrowser");
                    apiArray.put("sendSMS");
                    apiArray.put("showMessage");
                    apiArray.put("getFiles");
                    apiArray.put("apTradePay");
                    apiArray.put("gotoRedirect");
                    apiArray.put("gotoPage");
                    apiArray.put("checkPassport");
                    apiArray.put("momo_goto");
                    apiArray.put("closeWindow");
                    apiArray.put("openUrl");
                    apiArray.put("doAlipay");
                    apiArray.put("hideTitleBar");
                    apiArray.put("showTitleBar");
                    apiArray.put("setTitle");
                    apiArray.put("initConfig");
                    if (!StringUtils.isEmpty(callback)) {
                        webHandler.sendMessage(assembleMessage(COMMEN_ASSEMBLE_MESSAGE,
                                new String[]{"result", "callback"}, new String[]{apiArray.toString(), callback}));
                    }
                } else {
                    doActionCallback("没有权限", "getAPIList", mPermissionErrorCallback);
                }
            }
        });
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void getFiles(String json) {
        try {
            JSONObject js = new JSONObject(json);
            JSONArray files = js.optJSONArray("files");
            List<String> fileNames = new ArrayList<>();
            if (files != null && files.length() > 0) {
                for (int i = 0, len = files.length(); i < len; i++) {
                    fileNames.add(files.getString(i));
                }
            }
            String callback = js.optString("callback");
            if (StringUtils.isEmpty(callback)) {
                return;
            }
            JSONObject result = new JSONObject();
            for (String fileName : fileNames) {
                String fileContents = getFileContents(fileName);
                if (!StringUtils.isEmpty(fileContents)) {
                    result.put(fileName, fileContents);
                }
            }
            webHandler.sendMessage(assembleMessage(COMMEN_ASSEMBLE_MESSAGE, new String[]{"result", "callback"},
                    new String[]{result.toString(), callback}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void getLocation(String json) {
        if (activityRef.get() == null) {
            return;
        }
        if (!StringUtils.isEmpty(json)) {
            try {
                new JSONObject(json).getString("callback");
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        getLocationLocal();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void getMD5String(String json) {
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject js = new JSONObject(json);
                String callback = js.getString("callback");
                String md5 = StringUtils.md5(js.getString("string"));
                JSONObject result = new JSONObject();
                result.put("md5", md5);
                webHandler.sendMessage(assembleMessage(COMMEN_ASSEMBLE_MESSAGE, new String[]{"result", "callback"},
                        new String[]{result.toString(), callback}));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void getNetworkType(String json) {
        if (!StringUtils.isEmpty(json)) {
            try {
                String callback = new JSONObject(json).optString("callback");
                JSONObject result = new JSONObject();
                if (NetUtils.isNetworkAvailable()) {
                    result.put("network_type", NetUtils.getNetworkType());
                } else {
                    result.put("network_type", "none");
                }
                webHandler.sendMessage(assembleMessage(COMMEN_ASSEMBLE_MESSAGE, new String[]{"result", "callback"},
                        new String[]{result.toString(), callback}));
            } catch (JSONException e) {
                MDLog.printErrStackTrace(TAG, e);
            }
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void gotoPage(String json) {
        if (activityRef.get() == null) {
            return;
        }
        try {
            gotoCallBack = new JSONObject(json).optString("callback");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void init(final String json) {
        final WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                ShareInfo share = new ShareInfo();
                List<String> apps = new ArrayList<>();
                Map<String, ShareInfo> configMap = new HashMap<>();
                boolean back = false;
                boolean shareUrl = false;
                boolean refresh = false;
                boolean scrollbar = true;
                UiButtonConfig uiButtonConfig = null;
                if (!StringUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        JSONObject enable = jsonObject.optJSONObject("enable");
                        if (enable != null) {
                            back = enable.optInt("back") == 1;
                            shareUrl = enable.optInt("shareUrl") == 1;
                            refresh = enable.optInt("refresh") == 1;
                            scrollbar = enable.optInt("scrollbar") == 1;
                        }
                        // A missing "ui_btn" asks the host for its default buttons. A "ui_btn"
                        // that is present but not an object leaves the config null.
                        if (!jsonObject.has("ui_btn")) {
                            uiButtonConfig = new UiButtonConfig();
                            uiButtonConfig.useDefault = true;
                        } else {
                            JSONObject uiBtn = jsonObject.optJSONObject("ui_btn");
                            if (uiBtn != null) {
                                uiButtonConfig = parseUiButton(uiBtn);
                            }
                        }
                        JSONObject shareJson = jsonObject.optJSONObject("shareUrl");
                        if (shareJson != null) {
                            JSONArray jsArray = shareJson.optJSONArray("apps");
                            if (jsArray != null && jsArray.length() > 0) {
                                for (int i = 0, len = jsArray.length(); i < len; i++) {
                                    if ("momo_feed".equals(jsArray.getString(i))) {
                                        if (currentUrlIsContainPermission(webView.getUrl(), "momo_feed")) {
                                            apps.add(jsArray.getString(i));
                                        }
                                    } else {
                                        apps.add(jsArray.getString(i));
                                    }
                                }
                            }
                            if (!apps.isEmpty()) {
                                JSONObject configJson = shareJson.optJSONObject("configs");
                                if (configJson != null) {
                                    for (String app : apps) {
                                        JSONObject appJson = configJson.optJSONObject(app);
                                        if (appJson == null) {
                                            continue;
                                        }
                                        ShareInfo config = new ShareInfo();
                                        config.url = appJson.optString("url");
                                        config.text = appJson.optString("text");
                                        config.pic = appJson.optString("pic");
                                        config.callback = shareJson.optString("callback");
                                        config.title = appJson.optString("title");
                                        if (appJson.has("resource")) {
                                            config.resource = appJson.optJSONObject("resource").toString();
                                        }
                                        configMap.put(app, config);
                                    }
                                }
                            }
                            share.url = shareJson.optString("url");
                            share.callback = shareJson.optString("callback");
                            share.token = shareJson.optString("token");
                            share.pic = shareJson.optString("pic");
                            share.text = shareJson.optString("text");
                            share.title = shareJson.optString("title");
                        }
                    } catch (JSONException e) {
                        MDLog.printErrStackTrace(TAG, e);
                    }
                }
                if (webJavaScriptCallbackWef != null) {
                    webJavaScriptCallbackWef.setConfig(back, shareUrl, refresh, scrollbar, uiButtonConfig);
                    webJavaScriptCallbackWef.setShareInfo(share, apps, configMap);
                }
            }
        });
    }

    /**
     * The Activity must still be alive and be a BaseActivity, because this goes through
     * getPermissionChecker, which builds a new checker.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        getPermissionChecker().onRequestPermissionsResult(requestCode, grantResults);
    }

    /**
     * Restores only the keys that onSaveInstanceState wrote.
     */
    public void onRestoreInstanceState(Bundle bundle) {
        if (bundle.containsKey("cam")) {
            cameraPic = new File(bundle.getString("cam"));
        }
        if (bundle.containsKey("takeimageid")) {
            takeImageId = bundle.getString("takeimageid");
        }
        if (bundle.containsKey("takeimagetype")) {
            takeImageType = bundle.getString("takeimagetype");
        }
    }

    /**
     * The id and type are saved only alongside a pending camera file, because only that flow needs
     * them after the Activity is recreated.
     */
    public void onSaveInstanceState(Bundle bundle) {
        if (cameraPic != null) {
            bundle.putString("cam", cameraPic.getPath());
            if (takeImageId != null) {
                bundle.putString("takeimageid", takeImageId);
            }
            if (takeImageType != null) {
                bundle.putString("takeimagetype", takeImageType);
            }
        }
    }

    public void onTouchDown() {
        if (webViewRef.get() != null) {
            Message m = webHandler.obtainMessage();
            m.what = COMMON_MESSAGE;
            m.obj = "javascript:window.beginDragging()";
            webHandler.sendMessage(m);
        }
    }

    /**
     * The offset is converted with dp2px and then tripled: if dp2px returns 30, the page receives
     * setOffset(90).
     */
    public void onTouchOffset(int offset) {
        if (webViewRef.get() != null) {
            int scaledOffset = DensityUtils.dp2px(offset) * 3;
            Message m = webHandler.obtainMessage();
            m.what = COMMON_MESSAGE;
            m.obj = "javascript:window.setOffset(" + scaledOffset + ")";
            webHandler.sendMessage(m);
        }
    }

    public void onTouchUp() {
        if (webViewRef.get() != null) {
            Message m = webHandler.obtainMessage();
            m.what = COMMON_MESSAGE;
            m.obj = "javascript:endDragging()";
            webHandler.sendMessage(m);
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void openExternalBrowser(String json) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (!StringUtils.isEmpty(json)) {
            try {
                Uri uri = Uri.parse(new JSONObject(json).optString("url"));
                activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), "打开应用"));
            } catch (JSONException e) {
                MDLog.printErrStackTrace(TAG, e);
            }
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void openUrl(String url) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.android.browser.application_id", AppContext.getAppPackageName());
        activity.startActivity(intent);
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void showMessage(String json) {
        if (activityRef.get() == null) {
            return;
        }
        final String message;
        try {
            message = new JSONObject(json).optString("message");
        } catch (JSONException e) {
            return;
        }
        if (StringUtils.isEmpty(message)) {
            return;
        }
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }

    /**
     * Decodes within 720 by 720, writes JPEG at quality 85 to a cache file named after the current
     * millisecond time, and returns it through sendImage. The camera file is deleted and cleared
     * whether or not this succeeds.
     */
    private void readPhoto(Uri data) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        try {
            Bitmap bitmap = BitmapUtils.decodeBitmap(data, activity, IMAGE_MAXSIZE, IMAGE_MAXSIZE);
            if (bitmap != null) {
                File file = new File(activity.getCacheDir(), System.currentTimeMillis()
                        + ".jpg_");

                OutputStream os = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);
                os.close();
                sendImage(file);
                bitmap.recycle();
            } else {
                ToastUtil.show("图片压缩失败");
            }
        } catch (Exception e) {
            MDLog.printErrStackTrace(TAG, e);
            ToastUtil.show("图片生成失败");
        }
        if (cameraPic != null) {
            if (cameraPic.exists())
                MDLog.e("delete", cameraPic.delete() + "");
            cameraPic = null;
        }
    }


    /**
     * The Base64 text is sent without a data: prefix. The page function gets (id, base64,
     * byteSize, type), for example cb('7','/9j...',20480,'avatar'). The id and type are cleared
     * afterwards, even when reading the file fails.
     */
    private void sendImage(final File tmpfile) {
        String imageData = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(tmpfile);
            imageData = Base64Utils.encode(FileUtils.readBytes(fis));

            final String id = takeImageId;
            final String type = takeImageType;
            String dataUrl = imageData;
            long size = tmpfile.length();
            String func = readImageCallBack;

            Message m = webHandler.obtainMessage();
            m.what = COMMON_MESSAGE;

            if (StringUtils.isEmpty(func)) {
                m.obj = "javascript:momo_btn_controller.setImageSrc('" + id + "','" + dataUrl + "'," + size + ",'" + type + "')";
            } else {
                m.obj = "javascript:" + func + "('" + id + "','" + dataUrl + "'," + size + ",'" + type + "')";
            }
            webHandler.sendMessage(m);
        } catch (Exception e) {
            MDLog.printErrStackTrace(TAG, e);
            ToastUtil.show("图片回写失败");
        } finally {
            IOUtils.closeQuietly(fis);
        }

        takeImageType = null;
        takeImageId = null;
    }

    /**
     * Adds "data" (Base64) and "size" (bytes) to the given object. On failure the object may be
     * left without them.
     */
    private void sendImageToJs(final File tmpfile, JSONObject js) {
        String dataUrl = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(tmpfile);
            dataUrl = Base64Utils.encode(FileUtils.readBytes(fis));
            js.put("data", dataUrl);
            js.put("size", tmpfile.length());
        } catch (Exception e) {
            MDLog.printErrStackTrace(TAG, e);
            ToastUtil.show("图片回写失败");
        } finally {
            IOUtils.closeQuietly(fis);
        }
    }


    /**
     * Shows the progress dialog through the Handler, decodes each URI within imageWeight by
     * imageHeight, and adds one object per input. A failed image still adds an empty {}, so two
     * picks with one failure give two entries. It then hides the dialog and replies
     * {"status":0,"images":[...]}.
     */
    private void readPhoto(ArrayList<String> path) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        webHandler.sendEmptyMessage(ACTION_SHOWPROGRESS);

        JSONArray jsArray = new JSONArray();
        int num = path.size();
        for (int i = 0; i < num; i++) {
            JSONObject childJs = new JSONObject();
            Uri uri = Uri.parse(path.get(i));
            try {
                Bitmap bitmap = BitmapUtils.decodeBitmap(uri, activity,
                        imageWeight, imageHeight);
                if (bitmap != null) {
                    File file = new File(activity.getCacheDir(), System.currentTimeMillis()
                            + ".jpg_");

                    OutputStream os = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);
                    os.close();
                    sendImageToJs(file, childJs);
                    bitmap.recycle();
                } else {
                    ToastUtil.show("图片压缩失败");
                }
            } catch (Exception e) {
                MDLog.printErrStackTrace(TAG, e);
                ToastUtil.show("图片生成失败");
            }
            if (cameraPic != null) {
                if (cameraPic.exists())
                    cameraPic.delete();
                cameraPic = null;
            }

            jsArray.put(childJs);
        }
        webHandler.sendEmptyMessage(ACTION_HIDENPROGRESS);
        JSONObject js = assembleJsonObject(new String[]{"status", "images"},
                new Object[]{0, jsArray});
        Message m = assembleMessage(WebObject.COMMEN_ASSEMBLE_MESSAGE,
                new String[]{"result", "callback"},
                new String[]{js.toString(),
                        readImageCallBack});
        webHandler.sendMessage(m);
    }

    /**
     * Sends a "pause" bridgeEvent to the page. It does not change the foreground flag; onPause
     * does that.
     */
    public void onPagePause() {
        firePageChangeEvent("pause");
    }

    /**
     * Marks the page as foreground for getVisibility, then sends a "resume" bridgeEvent.
     */
    public void onResume() {
        isForground = true;
        firePageChangeEvent("resume");
    }

    /**
     * uiCallback is cleared even when the Activity is already gone, but the receiver and download
     * listener are released only while it is still reachable. If it is gone, the receiver stays
     * registered.
     */
    public void onDestory() {
        uiCallback = null;
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        webJavaScriptCallbackWef = null;
        DownloadManager.getInstance().removeListener(activity);
        if (webObjectReceiver != null) {
            activity.unregisterReceiver(webObjectReceiver);
            webObjectReceiver = null;
        }
    }

    /**
     * Only clears the foreground flag. No event is sent to the page.
     */
    public void onPause() {
        isForground = false;

    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void getVisibility(String jsonString) {
        try {
            JSONObject js = new JSONObject(jsonString);
            String callback = js.optString("callback");
            if (StringUtils.isEmpty(callback)) {
                return;
            }

            JSONObject jsObject = new JSONObject();
            boolean visible = isForeground();
            jsObject.put("status", visible ? 1 : 0);
            jsObject.put("message", visible ? "前台" : "后台");

            Message msg = assembleMessage(WebObject.COMMEN_ASSEMBLE_MESSAGE,
                    new String[]{"result", "callback"},
                    new String[]{jsObject.toString(), callback});
            webHandler.sendMessage(msg);
        } catch (JSONException e) {
            MDLog.printErrStackTrace(TAG, e);
        }
    }

    private boolean isForeground() {
        return isForground;
    }

    /**
     * 获取下载任务列表，并监听 appList 中各资源的下载状态
     *
     * @param json
     */
    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void getDownloadList(final String json) {

        final Activity activity = activityRef.get();
        final WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }

        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mCurrentApp.clear();
                    DownloadManager.getInstance().addListener(activity, listener);
                    List<DownloadTask> downloadList = DownloadManager.getInstance().getDownloadingTasks();
                    List<DownloadTask> waittingList = DownloadManager.getInstance().getWaitingTasks();
                    List<DownloadTask> pausedList = DownloadManager.getInstance().getPausedTasks();
                    JSONObject jso = new JSONObject(json);
                    String callback = jso.optString("callback");
                    JSONObject appList = jso.optJSONObject("appList");
                    if (appList != null) {
                        Iterator<String> ite = appList.keys();
                        while (ite.hasNext()) {
                            JSONObject jsoSource = appList.optJSONObject(ite.next());
                            String url = jsoSource == null ? "" : jsoSource.optString("sourceUrl");
                            if (!TextUtils.isEmpty(url)) {
                                mCurrentApp.add(url);
                            }
                        }
                    }
                    JSONArray jsa = new JSONArray();
                    final int downloadCount = downloadList.size();
                    for (int i = 0; i < downloadCount; i++) {
                        DownloadTask task = downloadList.get(i);
                        JSONObject jsobj = assembleJsonObject(new String[]{"sourceId",
                                        "status", "message", "progress"},
                                new String[]{task.taskID, "3", "下载中", getProcess(task) + ""});
                        jsa.put(jsobj);
                    }
                    final int waitingCount = waittingList.size();
                    for (int i = 0; i < waitingCount; i++) {
                        DownloadTask task = waittingList.get(i);
                        JSONObject jsobj = assembleJsonObject(new String[]{"sourceId",
                                        "status", "message", "progress"},
                                new String[]{task.taskID, "6", "等待中", getProcess(task) + ""});
                        jsa.put(jsobj);
                    }
                    final int pausedCount = pausedList.size();
                    for (int i = 0; i < pausedCount; i++) {
                        DownloadTask task = pausedList.get(i);
                        JSONObject jsobj = assembleJsonObject(new String[]{"sourceId",
                                        "status", "message", "progress"},
                                new String[]{task.taskID, "4", "暂停", getProcess(task) + ""});
                        jsa.put(jsobj);
                    }
                    // Finished downloads are checked only when nothing is active. For each watched
                    // URL, a stored task whose file exists and whose progress is 100 is reported
                    // with its stored status and "100".
                    if (jsa.length() <= 0) {
                        for (String url : mCurrentApp) {
                            DownloadTask task = DownloadTaskDao.getInstance().get(url, DownloadTask.class);
                            if (task != null && DownloadUtils.isDownloadFileExists(task) && getProcess(task) == 100) {
                                JSONObject jsobj = assembleJsonObject(new String[]{"sourceId",
                                                "status", "message", "progress"},
                                        new String[]{task.taskID, task.currentStatus + "", "", "100"});
                                jsa.put(jsobj);
                            }
                        }
                    }
                    final Message msg = assembleMessage(WebObject.COMMEN_ASSEMBLE_MESSAGE,
                            new String[]{"result", "callback"},
                            new String[]{jsa.toString(), callback});
                    webHandler.sendMessage(msg);
                } catch (Exception e) {
                    MDLog.printErrStackTrace(TAG, e);
                }

            }
        });
    }

    /**
     * The page URL is passed as the fourth argument inside single quotes, with empty data. The
     * host chooses the thread, because getUrl is called directly.
     */
    private void firePageChangeEvent(String pageStatus) {
        final WebView webview = webViewRef.get();
        if (null == webview) {
            return;
        }

        Message m = webHandler.obtainMessage();
        m.what = COMMON_MESSAGE;
        m.obj = "javascript:" + mEventFireDocumentEvent + "('bridgeEvent','" + pageStatus + "','','" + webview.getUrl() + "')";
        webHandler.sendMessage(m);
    }

    /**
     * Status values 0 to 4 are mapped to messages, and any other value returns without replying.
     * Status 0 sends its result and then clears audioCallBack, so later statuses are dropped until
     * it is set again.
     */
    private void callbackResult(int status) {
        JSONObject jsobj = new JSONObject();
        try {
            jsobj.put("status", status);
            switch (status) {
                case 0:
                    jsobj.put("message", "播放失败");
                    break;
                case 1:
                    jsobj.put("message", "正在播放");
                    break;
                case 2:
                    jsobj.put("message", "播放结束");
                    break;
                case 3:
                    jsobj.put("message", "播放暂停");
                    break;
                case 4:
                    jsobj.put("message", "正在下载");
                    break;
                default:
                    return;
            }
            JSONObject audioObj = new JSONObject();
            audioObj.put("title", "");
            audioObj.put("track", audioTrack);
            audioObj.put("time", 0);
            jsobj.put("audio", audioObj);
            if (!StringUtils.isEmpty(audioCallBack)) {
                Message m = assembleMessage(COMMEN_ASSEMBLE_MESSAGE, new String[]{"result", "callback"}, new String[]{jsobj.toString(), audioCallBack});
                webHandler.sendMessage(m);
            }
            if (status == 0) {
                audioCallBack = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    @BridgeMethod(retrnNumber = 0)
    public void doAction(final String jsonObject) {
        final Activity activity = activityRef.get();
        final WebView webView = webViewRef.get();
        if (activity == null || webView == null) {
            return;
        }
        MainThreadExecutor.post(new Runnable() {

            @Override
            public void run() {
                if (!currentUrlIsContainPermission(webView.getUrl(), "doAction")) {
                    doActionCallback("没有权限", "doAction", mPermissionErrorCallback);
                    return;
                }
                if (!StringUtils.isEmpty(jsonObject)) {
                    try {
                        JSONObject json = new JSONObject(jsonObject);
                        final String callback = json.optString("callback");
                        String type = json.getString("type");
                        String params = json.getString("param");
                        int typeInt = -1;
                        switch (type) {
                            case DO_ACTION_TYPE_CUSTOM_BUBBLE:
                                typeInt = 0;
                                break;
                            case DO_ACTION_TYPE_PROFILE_COVER:
                                typeInt = 1;
                                break;
                            case DO_ACTION_TYPE_VERFYLOGIN:
                                typeInt = 3;
                                break;
                            case DO_ACTION_TYPE_SVIP_UPGRADE:
                                typeInt = 2;
                                break;
                            case DO_ACTION_TYPE_GOUPPARTYMODIFY:
                                typeInt = 5;
                                break;
                            case DO_ACTION_TYPE_REPORTSPAM:
                                typeInt = 4;
                                break;
                            case DO_ACTION_TYPE_GOUPPARTY_READED:
                                typeInt = 6;
                                break;
                            case DO_ACTION_TYPE_REFRESH_MYPROFILE:
                                typeInt = 7;
                                break;
                            case DO_ACTION_TYPE_SEARCH_MEDIA:
                                typeInt = 8;
                                break;
                            case DO_ACTION_TYPE_UPDATE_MEDIA:
                                typeInt = 9;
                                break;
                        }
                        JSONObject jsObject = null;
                        switch (typeInt) {
                            case 0://自定义气泡
                                jsObject = new JSONObject(params);
                                String id = jsObject.optString("id");
                                boolean isSucc = setCustomBubble();
                                // The reported status is whatever setCustomBubble returns. The
                                // message and empty data are fixed.
                                doActionCallback(callback, isSucc, "设置成功", "");
                                break;
                            case 1://个人主页封面
                                jsObject = new JSONObject(params);
                                doProfileCoverAction();
                                break;
                            // For the verifyLogin type, the host Activity returns RESULT_OK to its
                            // caller and closes.
                            case 3:
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                                break;
                            // For reportSpam, "action", "status" and "id" from the param object
                            // are set as the Activity's result. The Activity stays open.
                            case 4:
                                jsObject = new JSONObject(params);
                                int action_type = jsObject.optInt("action");
                                int status = jsObject.optInt("status");
                                String msgId = jsObject.optString("id");

                                Intent intent = new Intent();
                                intent.putExtra("action", action_type);
                                intent.putExtra("status", status);
                                intent.putExtra("id", msgId);
                                activity.setResult(Activity.RESULT_OK, intent);
                                break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private boolean setCustomBubble() {
        return false;
    }


    private void doProfileCoverAction() {
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
    }

    /**
     * onPageReady calls onReady when the page reports it is ready.
     */
    public interface OnImageDataUploadListener {
        void onReady();
    }

    /**
     * Implemented by the host. init supplies the config and share data, and setUiBtn supplies
     * buttons on their own.
     */
    public interface WebJavaScriptCallback {
        void setShareInfo(ShareInfo shareInfo, List<String> apps, Map<String, ShareInfo> configMap);

        void setUiButtons(UiButtonConfig uiButtonConfig);

        void setConfig(boolean back, boolean shareUrl, boolean refresh, boolean scrollbar, UiButtonConfig uiButtonConfig);
    }

    public static class UiButtonConfig {
        public String title;
        public boolean dropdown;
        // 页面未配置 ui_btn 时为 true
        public boolean useDefault = false;
        public List<UiButton> buttons = new ArrayList<>();
    }

    /**
     * action always comes from a required integer in the page JSON, because parseUiButton skips
     * buttons without one.
     */
    public static class UiButton {
        public String text;
        public String iconUrl;
        public int action;
        public String param;
    }

    /**
     * Implemented by the host. showTitleBar2, hideTitleBar2 and setTitleBarUI are called on the
     * main thread, while setTitle2 and goBack2 are called on the JS bridge thread.
     */
    public interface WebUICallback {
        void setTitleBarUI(String json);

        void hideTitleBar2();

        void goBack2();

        void setTitle2(String title);

        void showTitleBar2();
    }

    /**
     * Holds the coordinates and address parsed by viewLocation. altitude and accuracy keep their
     * defaults.
     */
    private class LocationInfo {
        double latitude = 0.0;
        double longitude = 0.0;
        double altitude = 0.0;
        double accuracy = 0.0;
        String address = "";
    }
}
