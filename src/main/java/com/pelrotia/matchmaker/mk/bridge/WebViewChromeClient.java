/*
 * Bridges calls from the page in MKWebView to native features: handleBridgeCall routes each module
 * and action pair to a private handler, which reads the JSON arguments and usually answers the
 * page by passing a result string to sendCallback under the callback name it was given. Image
 * upload keeps state across calls: readImages stores callback, size limits and imageType,
 * pickImage starts the album or camera, onActivityResult crops into photoFile under request code
 * 102, and uploadToServer sends the compressed file and then clears callback and imageType. A
 * second image path stores pendingCallback and answers it from the EventBus handler
 * onMessageEventPicture. The constructor registers this object on the default EventBus and
 * onDestroy unregisters it, so onDestroy has to run to drop that registration.
 */
package com.pelrotia.matchmaker.mk.bridge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.talvetra.basechat.album.AlbumActivity;
import com.talvetra.framework.base.BaseActivity;
import com.talvetra.framework.utils.DensityUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.momo.android.view.dialog.ActionSheetListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.Configs;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.bean.FamilyRedBagClose;
import com.talvetra.basechat.album.Photo;
import com.pelrotia.matchmaker.bean.RechargeEvent;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.ShareBean;
import com.pelrotia.matchmaker.bean.UpLoadImg;
import com.pelrotia.matchmaker.bean.UploadImageBean;
import com.pelrotia.matchmaker.bean.eventbean.ChatPictureEvent;
import com.pelrotia.matchmaker.bean.eventbean.FirstPayEvent;
import com.pelrotia.matchmaker.bean.eventbean.GotoRoomEvent;
import com.pelrotia.matchmaker.bean.eventbean.H5CallBack;
import com.pelrotia.matchmaker.bean.eventbean.ShowGiftPanelEvent;
import com.pelrotia.matchmaker.bean.eventbean.SweetRoomEvent;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.framework.file.MomoDir;
import com.pelrotia.matchmaker.framework.location.LocationResultCode;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.CommonRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.FeedCameraActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.callback.StatusCallback;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.PayDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.PayRedDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ShareQrDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ShareWebDialog;
import com.pelrotia.matchmaker.hongniang.fragment.allmsg.AllMsgSessionManager;
import com.pelrotia.matchmaker.hongniang.helper.LikeHelper;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.im.PictureSendUtils;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.utils.AlbumUtil;
import com.pelrotia.matchmaker.hongniang.utils.AliPayUtils;
import com.pelrotia.matchmaker.hongniang.utils.AtUserListUtil;
import com.pelrotia.matchmaker.hongniang.utils.PhotoCompressor;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.dialog.MBottomAlertListDialog;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.mk.util.MKUtils;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.permission.PermissionCallback;
import com.pelrotia.matchmaker.permission.PermissionChecker;
import com.pelrotia.matchmaker.permission.PermissionHelper;
import com.pelrotia.matchmaker.weixin.WeixinApi;
import com.pelrotia.matchmaker.util.CpuUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.display.AppUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.pelrotia.matchmaker.view.loading.LoadingDialog;

import talvetra.com.mklibrary.core.base.ui.MKWebView;
import talvetra.com.mklibrary.core.bridge.MKBridge;
import talvetra.com.mklibrary.core.utils.UrlUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户端扩展接口
 */
public class WebViewChromeClient extends MKBridge implements PermissionCallback {

    /**
     * Values exchanged with the page: getShareApps lists them in its reply and openShareApp
     * compares the "app" argument against them, so the text must match what the page sends,
     * including the spelling kuaishow.
     */
    private static final String APP_DOUYIN = "douyin";
    private static final String APP_KUAISHOU = "kuaishow";
    private static final String APP_WEIXIN = "weixin";
    private static final String APP_TIMELINE = "timeline";
    private static final String APP_QQ = "qq";
    private static final String APP_MOMO = "momo";
    private static final String APP_SOUL = "soul";

    /**
     * Deep links used by openShareApp to open Douyin, Kuaishou and Soul; QQ and Momo are opened
     * through their launch intents instead.
     */
    private static final String DOUYIN_SCHEME = "snssdk1128://feed";
    private static final String KUAISHOU_SCHEME = "kwai://home";
    private static final String MOMOCHAT_SCHEME = "momochat://talvetra.com";
    private static final String SOUL_SCHEME = "soulapp://cn.soulapp.deeplink/platformapi/startapp";

    /**
     * Package names checked with AppUtils.isAppInstalled before an app is offered in getShareApps
     * or opened in openShareApp; QQ and Momo are also resolved to launch intents from them.
     */
    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    private static final String KUAISHOU_PACKAGE = "com.smile.gifmaker";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String MOMO_PACKAGE = "com.talvetra.momo";
    private static final String SOUL_PACKAGE = "cn.soulapp.android";

    /**
     * Template for a nested object key in flattenJson: the key built so far plus a %s slot that
     * the child's own field name fills one level down.
     */
    private static final String INDEX_FORMAT = "[%s]";


    /**
     * Request codes sent with startActivityForResult and routed in onActivityResult; 102, used for
     * the crop and the in-app camera, and 10112, used for notification settings, are written as
     * literals instead.
     */
    public static final int REQUEST_CODE_ALBUM = 10;          //相册选图
    public static final int REQUEST_CODE_CAMERA = 11;         //相机选图
    public static final int REQUEST_CODE_RESERVED_20 = 20;
    public static final int REQUEST_CODE_RESERVED_21 = 21;
    public static final int REQUEST_CODE_RESERVED_22 = 22;
    public static final int REQUEST_CODE_BIND_PHONE = 23;      //绑定手机
    public static final int REQUEST_CODE_RESERVED_24 = 24;
    public static final int REQUEST_CODE_LOCATION = 13;      // 位置
    public static final int REQUEST_CODE_READ_CONTACTS = 1002;      // 读取通讯录
    public static final int REQUEST_CODE_CAMERA_PERMISSION = 1003;      // 相机权限

    /**
     * Fallback for maxWidth and maxHeight when readImages gets 0 or no value.
     */
    private static final int DEFAULT_MAX_SIZE = 720;

    /**
     * Size limits from the last readImages call, passed to MKUtils.compressImageToJson when a
     * finished upload is reported to the page.
     */
    private int maxWidth;//图片最大宽度
    private int maxHeight;
    /**
     * Value of the "cut" argument; readImages turns 1 into the isCrop flag for pickImage.
     */
    private int cutMode = 0;// 裁剪模式
    /**
     * JS callback name for the readImages upload flow; a non-empty value is what makes a request
     * 102 result upload the crop, and uploadToServer clears it after a successful reply.
     */
    private String callback = null;
    /**
     * photoFile is the crop destination made by createImageFile and later read by
     * uploadCropResult.
     */
    private File photoFile, cropFile;
    /**
     * Upload type sent to upLoadImg; empty means "image", and it is reset to empty after each
     * successful upload.
     */
    private String imageType = "";//图片的类型，为空时使用 image
    /**
     * Output URI given to the camera in pickImage and requestCameraPermission, read back in
     * handleImageResult because the camera result is located through it rather than the result
     * intent; uploadCropResult clears it.
     */
    Uri cameraUri;
    /**
     * Hosting activity; dialogs, permission requests, results and fragment managers all go through
     * it.
     */
    final MomoMKWebActivity activity;

    /**
     * Created on first use by getPermissionHelper.
     */
    private PermissionChecker permissionHelper;
    //js前端映射callback
    private Map<String, String> callbackMap = new HashMap<>();
    /**
     * Tag put on each UploadImageBean queued for a request 102 result; onMessageEventPicture
     * answers only ChatPictureEvents whose bizId equals it.
     */
    private final String bizType = "web";
    // 上传图片结果的回调
    private String pendingCallback = "";

    /**
     * Registers on the default EventBus so onMessageEventPicture receives ChatPictureEvent;
     * onDestroy is the matching unregister, and until it runs the bus keeps a reference to this
     * bridge and, through it, the activity.
     */
    public WebViewChromeClient(MKWebView webView, MomoMKWebActivity activity) {
        super(webView);
        this.activity = activity;
        EventBus.getDefault().register(this);
    }

    /**
     * Runs Alipay authorization and forwards status and message to the page in the buildResponse
     * envelope with an empty data object; success (status 0) and failure produce the same shape.
     */
    private void bindAlipay(JSONObject jsonObject) {
        String callback = jsonObject.optString("callback");
        AliPayUtils.authorize(activity, new AliPayUtils.AliPayCallback() {
            @Override
            public void onResult(int status, String msg) {
                if (status == 0) {//认证成功
                    String response = buildResponse(status, msg, new JSONObject());
                    WebViewChromeClient.this.sendCallback(callback, response);
                } else {
                    String response = buildResponse(status, msg, new JSONObject());
                    WebViewChromeClient.this.sendCallback(callback, response);
                }
            }
        });
    }

    /**
     * Builds the common reply {"status","message","data"} used by most handlers here; a
     * JSONException is only printed, so the returned text holds whatever keys were put before it.
     * Example: (0, "", {"height":72}) gives {"status":0,"message":"","data":{"height":72}}.
     */
    private String buildResponse(int status, String message, JSONObject data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("message", message);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 选择礼物  处理甜心房结果
     */
    private void chooseSweetRoomGift(JSONObject jsonObject) {
        // time stays 0 when the argument is missing or not a whole number, because optString then
        // returns text that parseLong rejects; for example "" or "12.5" both leave 0.
        long time = 0;
        try {
            time = Long.parseLong(jsonObject.optString("time"));
        } catch (NumberFormatException ignored) {
        }
        String price = jsonObject.optString("price");
        String giftId = jsonObject.optString("giftId");
        String remoteUid = jsonObject.optString("remoteUid");
        String category = jsonObject.optString("category");
        String pageType = jsonObject.optString("pageType");
        // The gift choice is handed to whichever subscriber listens for SweetRoomEvent; the page
        // gets no reply.
        EventBus.getDefault().post(new SweetRoomEvent(time, price, giftId, remoteUid, category, pageType));
    }

    /**
     * Creates an empty .jpg named by the current millisecond in the avatar thumbnail folder and
     * keeps it in photoFile as the crop destination; a failure only shows a storage-permission
     * toast.
     */
    private void createImageFile() {
        try {
            photoFile = new File(Configs.getMomoDir(MomoDir.TALVETRA_AVATAR_THUMB), System.currentTimeMillis() + ".jpg");
            photoFile.createNewFile();
        } catch (Exception e) {
            ToastUtil.show("无法读取图片，请在设置中打开\"存储权限\"", 0);
        }
    }

    /**
     * 处理图片数据
     */
    private void handleImageResult(int requestCode, boolean isCut, Intent data) {
        // A fresh destination file is made for every result, so each crop writes under a new name.
        createImageFile();
        if (!photoFile.exists()) {
            return;
        }
        Uri originalUri = null;
        // The camera was given cameraUri as its output, so a camera shot is read from there; an
        // album pick returns the chosen image as the result intent's data URI, and a missing
        // intent or URI ends the flow.
        if (requestCode == REQUEST_CODE_CAMERA) {
            originalUri = cameraUri;
        } else {
            if (data == null) {
                return;
            } else {
                originalUri = data.getData();
            }
        }
        if (originalUri == null) {
            return;
        }
        // 此处直接本地裁剪
        Intent intent = AlbumUtil.createCropIntentWithOptionalGrant(originalUri, photoFile, isCut);
        // The crop writes into photoFile and returns as request 102, where a non-empty callback
        // leads to uploadCropResult reading photoFile. isCut is true for album picks and false for
        // camera shots.
        activity.startForResult(intent, 102);
    }


    /**
     * Turns a JSON object into flat form-field pairs for requestH5, recursing into objects and
     * arrays; key is a format template whose %s receives the child name, and null at the top
     * level. Example: {"a":1,"b":{"c":2},"d":[3,{"e":4}]} gives a=1, b[c]=2, d[0]=3 and d[1][e]=4,
     * with "b[%s]" and "d[1][%s]" as the templates passed down. Values are stored with toString,
     * so an array inside an array is sent as its JSON text.
     */
    public static void flattenJson(Map<String, Object> out, JSONObject src, String key) {
        Iterator<String> iter = src.keys();
        while (iter.hasNext()) {
            String k = iter.next();
            Object val = src.opt(k);
            // opt returns null only for a missing key; an explicit JSON null comes back as
            // JSONObject.NULL and is stored as the text null.
            if (val == null) continue;
            if (val instanceof JSONObject) {
                flattenJson(out, (JSONObject) val, formatIndexedKey(key, k, -1));
            } else if (val instanceof JSONArray) {
                int size = ((JSONArray) val).length();
                for (int i = 0; i < size; i++) {
                    Object object = ((JSONArray) val).opt(i);
                    if (object == null) continue;
                    if (object instanceof JSONObject) {
                        flattenJson(out, (JSONObject) object, formatIndexedKey(key, k, i));
                    } else {
                        out.put(formatKey(key, k) + "[" + i + "]", object.toString());
                    }
                }
            } else {
                out.put(formatKey(key, k), val.toString());
            }
        }
    }

    /**
     * 获取可以分享的app列表
     */
    private void getShareApps(JSONObject jsonObject) {
        try {
            String callback = jsonObject.optString("callback");
            JSONArray array = new JSONArray();
            // Weixin and timeline are always listed; every other app is listed only when its
            // package is installed, in the order Douyin, Kuaishou, QQ, Momo, Soul. Example: with
            // only QQ installed the data is [{"app":"weixin"},{"app":"timeline"},{"app":"qq"}].
            array.put(new JSONObject().put("app", APP_WEIXIN));
            array.put(new JSONObject().put("app", APP_TIMELINE));
            if (AppUtils.isAppInstalled(getContext(), DOUYIN_PACKAGE)) {
                array.put(new JSONObject().put("app", APP_DOUYIN));
            }
            if (AppUtils.isAppInstalled(getContext(), KUAISHOU_PACKAGE)) {
                array.put(new JSONObject().put("app", APP_KUAISHOU));
            }
            if (AppUtils.isAppInstalled(getContext(), QQ_PACKAGE)) {
                array.put(new JSONObject().put("app", APP_QQ)); // 唤起qq
            }
            if (AppUtils.isAppInstalled(getContext(), MOMO_PACKAGE)) {
                array.put(new JSONObject().put("app", APP_MOMO)); // momo
            }
            if (AppUtils.isAppInstalled(getContext(), SOUL_PACKAGE)) {
                array.put(new JSONObject().put("app", APP_SOUL)); // soul
            }
            // The list goes back with status 0 and an empty message; a JSONException sends
            // nothing.
            JSONObject json = new JSONObject();
            json.put("status", 0);
            json.put("message", "");
            json.put("data", array);
            sendCallback(callback, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 去更新详情页
     */
    private void getUpdateDetailUrl(JSONObject jsonObject) {
        try {
            String callback = jsonObject.optString("callback");
            JSONObject json = new JSONObject();
            // The reply is a bare object, not the buildResponse envelope: {"detaiUrl": url} when
            // HiGameKit holds an update detail with a non-empty detail_url, and {} otherwise. The
            // key is spelled detaiUrl, so the page must read that name.
            if (HiGameKit.getInstance().updateDetail != null && StringUtils.isNotEmpty(HiGameKit.getInstance().updateDetail.detail_url))
                json.put("detaiUrl", HiGameKit.getInstance().updateDetail.detail_url);
            sendCallback(callback, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前用户信息
     */
    private void getCurrentUserInfo(JSONObject jsonObject) {
        try {
            String callback = jsonObject.optString("callback");
            // Reply data holds uid, name and avatar of the signed-in user from HiGameKit, wrapped
            // with status 0 and message success.
            JSONObject user = new JSONObject();
            user.put("uid", HiGameKit.getInstance().getCurrentUserHiID());
            user.put("name", HiGameKit.getInstance().getCurrentUserName());
            user.put("avatar", HiGameKit.getInstance().getMessageCurrentUserAvatar());

            JSONObject json = new JSONObject();
            json.put("status", 0);
            json.put("message", "success");
            json.put("data", user);
            sendCallback(callback, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳到指定房间
     */
    private void gotoRoom(JSONObject jsonObject) {
        String roomId = jsonObject.optString("roomId");
        String uid = jsonObject.optString("uid");
        // Navigation is left to the GotoRoomEvent subscriber; the page gets no callback.
        EventBus.getDefault().post(new GotoRoomEvent(roomId, uid));
    }

    /**
     * Built once on first use with this bridge as its PermissionCallback; getContext must return a
     * BaseActivity here or the cast throws ClassCastException.
     */
    private PermissionChecker getPermissionHelper() {
        if (permissionHelper == null) {
            BaseActivity baseActivity = (BaseActivity) getContext();
            permissionHelper = new PermissionChecker(baseActivity, this);
        }
        return permissionHelper;
    }

    /**
     * 上传裁剪后的图片
     */
    private void uploadCropResult(MomoMKWebActivity webActivity) {
        // cameraUri is cleared first because the camera shot has already been passed to the crop
        // step.
        cameraUri = null;
        if (photoFile != null) {
            // On 64-bit devices an empty crop file ends the flow without a dialog or a reply; on
            // other devices the file goes on to upload.
            if (CpuUtils.is64Bit() && photoFile.length() == 0L) {
                return;
            }
            // The loading dialog is closed in uploadImageFile or uploadToServer on their success
            // and failure branches.
            LoadingDialog loadingDialog = new LoadingDialog(webActivity, "提交数据中");
            webActivity.showDialog(loadingDialog);
            uploadImageFile(photoFile.toString());
        } else {
            ToastUtil.showText("截取头像失败");
        }
    }

    private void takePhoto() {
        File file = null;
        try {

            // If the folder lookup throws, file stays null and the camera is not opened; a failed
            // createNewFile still leaves file set and the camera opens.
            File rootPath = Configs.getMomoDir(MomoDir.TALVETRA_AVATAR_THUMB);
            String filePath = "IMG_" + System.currentTimeMillis() + ".jpg";
            file = new File(rootPath, filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file == null) {
            return;
        }
        //进入相机预览界面拍照
        FeedCameraActivity.Companion.start(activity, file.getAbsolutePath(), 102, true);
    }


    private void addFriend(String remoteUid, String avatar, String userName, String userSex, String isMatchMaker, String apiInnerSource, String innerSourceV2) {
        // Shows a progress indicator and sends a like through LikeHelper; ChatSessionCallback
        // receives the result together with the target user's avatar, sex, id, name and
        // innerSourceV2.
        ProgressUtils.showProgress(activity);
        LikeHelper.sendLike(activity, remoteUid, isMatchMaker, userName, userSex,
                "" + avatar, apiInnerSource, innerSourceV2, true, new ChatSessionCallback(this, avatar, userSex, remoteUid, userName, innerSourceV2));
    }

    /**
     * Builds the template for a nested object: with no key it starts from k, otherwise k fills the
     * %s of key. i of -1 appends "[%s]" for an object field; i of 0 or more appends "[i][%s]" for
     * an object inside an array. Example: key "b[%s]", k "x", i 2 gives "b[x][2][%s]".
     */
    private static String formatIndexedKey(String key, String k, int i) {
        return (isBlank(key) ? k : String.format(key, k)) + (i >= 0 ? "[" + i + "][%s]" : INDEX_FORMAT);
    }

    /**
     * Final field name: k alone at the top level, or key with k in its %s, e.g. "b[%s]" and "c"
     * give "b[c]".
     */
    private static String formatKey(String key, String k) {
        return isBlank(key) ? k : String.format(key, k);
    }

    /**
     * Only null and zero length count as blank; whitespace does not.
     */
    private static boolean isBlank(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 打开url
     */
    private void openUrl(JSONObject jsonObject) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // target picks the destination: 0, also the value when missing, loads the url in this
        // WebView and then sets the prefetch list, 1 opens a new MomoMKWebActivity with prefetch
        // and params, 3 hands the url to GotoUtils, and any other value sends an ACTION_VIEW
        // intent to the system.
        int target = jsonObject.optInt("target");
        String url = jsonObject.optString("url");
        JSONArray jsonArray = jsonObject.optJSONArray("prefetch");
        Object data = jsonObject.opt("params");
        // prefetch is passed on as the JSON text of the array, or null when absent; params is
        // likewise passed as text or null.
        String prefetch = jsonArray == null ? null : jsonArray.toString();
        if (target == 0) {
            webView.loadUrl(url);
            webView.setPrefetch(prefetch);
        } else if (target == 1) {
            MomoMKWebActivity.startWebActivity(context, url, prefetch, data != null ? data.toString() : null);
        } else if (target == 3) {
            GotoUtils.openUri(activity, url);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        }
    }

    /**
     * 打开app
     */
    private void openShareApp(final JSONObject jsonObject) {
        String app = jsonObject.optString("app");
        String data = jsonObject.optString("data");
        // The data text is copied to the clipboard before any check, so it is copied even when the
        // app is missing or unknown, and copying is all that happens for weixin, timeline and any
        // other value.
        MomoKit2.copyToClipboard(data);
        Intent intent = null;
        if (StringUtils.isEqual(app, APP_DOUYIN)) {
            if (!AppUtils.isAppInstalled(getContext(), DOUYIN_PACKAGE)) {
                ToastUtil.showMessage("未安装抖音");
                return;
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(DOUYIN_SCHEME));
        } else if (StringUtils.isEqual(app, APP_KUAISHOU)) {
            if (!AppUtils.isAppInstalled(getContext(), KUAISHOU_PACKAGE)) {
                ToastUtil.showMessage("未安装快手");
                return;
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(KUAISHOU_SCHEME));
        } else if (StringUtils.isEqual(app, APP_QQ)) {
            if (!AppUtils.isAppInstalled(getContext(), QQ_PACKAGE)) {
                ToastUtil.showMessage("未安装QQ");
                return;
            }
            // QQ and Momo are started right here from their launch intents and leave intent null,
            // so the shared start at the end is skipped for them.
            if (activity == null) return;
            PackageManager packageManager = activity.getPackageManager();
            Intent launchQQ = packageManager.getLaunchIntentForPackage(QQ_PACKAGE);
            if (launchQQ == null) return;
            activity.startActivity(launchQQ);
        }else if (StringUtils.isEqual(app, APP_MOMO)) {
            if (!AppUtils.isAppInstalled(getContext(), MOMO_PACKAGE)) {
                ToastUtil.showMessage("未安装陌陌");
                return;
            }
            if (activity == null) return;
            PackageManager packageManager = activity.getPackageManager();
            Intent launchQQ = packageManager.getLaunchIntentForPackage(MOMO_PACKAGE);
            if (launchQQ == null) return;
            activity.startActivity(launchQQ);
        }else if (StringUtils.isEqual(app, APP_SOUL)) {
            if (!AppUtils.isAppInstalled(getContext(), SOUL_PACKAGE)) {
                ToastUtil.showMessage("未安装soul");
                return;
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SOUL_SCHEME));
        }
        // Only Douyin, Kuaishou and Soul reach this point with a deep-link intent.
        if (intent == null) return;
        if (activity == null) return;
        activity.startActivity(intent);
    }

    /**
     * 调选择图片接口
     */
    private void showImageChooser() {
        // Offers take-photo, album or cancel for the getImageUploadUrl flow; the listener ignores
        // index 2, the cancel item.
        MBottomAlertListDialog actionSheetDialog = new MBottomAlertListDialog(getContext(),
                new String[]{"拍照并发送", "从相册选取并发送", "取消"});
        actionSheetDialog.setTitle("");
        actionSheetDialog.show();
        actionSheetDialog.setItemClickListener(new ActionSheetListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(int which) {
                // Each branch runs only after its permission is granted and a denial does nothing;
                // the permission callback type expects a return value, so null is returned.
                if (which == 0) {
                    //拍照
                    activity.permissionRequester.requestTakePhotoPermission(aBoolean -> {
                        if (!aBoolean) {
                        } else {
                            // Opens the in-app camera with request code 102, whose result reaches
                            // onActivityResult where a set pendingCallback selects the
                            // selectedPhotos path.
                            takePhoto();
                        }
                        return null;
                    });
                } else if (which == 1) {
                    //从相册选择
                    activity.permissionRequester.requestAlbumPermission(aBoolean -> {
                        if (!aBoolean) {
                        } else {
                            AlbumActivity.Companion.start(activity, null, 1, true);
                        }
                        return null;
                    });

                }
            }
        });
    }

    private void closeWebActivity() {
        // Reloads the page of the topmost activity when it is a MomoMKWebActivity, which may be a
        // different one from this bridge's activity; nothing is finished.
        if (HiGameKit.getTopActivity() instanceof MomoMKWebActivity) {
            ((MomoMKWebActivity) HiGameKit.getTopActivity()).reloadPage();
        }
    }

    /**
     * 请求接口
     */
    @SuppressLint("CheckResult")
    private void requestH5(String url, String method, JSONObject data, final String callback, final boolean isEncode) {
        HashMap<String, Object> objectMap = new HashMap<>();
        if (data == null) {//为null时，不处理
        } else {
            // A null data object sends an empty parameter map; otherwise the nested JSON becomes
            // bracketed form fields through flattenJson.
            flattenJson(objectMap, data, null);//把json转为map
        }
        // Only a method equal to get in any letter case issues a GET; every other value, including
        // the post default from handleBridgeCall, issues a POST. Success goes to encodeAndCallback
        // and any error to sendNetworkError, both answering the same callback.
        if ("get".equalsIgnoreCase(method)) {
            ApiHelper.getApiService().requestGetH5(url, objectMap).compose(TheadHelper.applySchedulers()).subscribe(s -> encodeAndCallback(callback, isEncode, s), throwable -> sendNetworkError(callback, throwable));
        } else {
            ApiHelper.getApiService().requestPostH5(url, objectMap).compose(TheadHelper.applySchedulers()).subscribe(s -> encodeAndCallback(callback, isEncode, s), throwable -> sendNetworkError(callback, throwable));
        }
    }

    /**
     * 如果是网络异常则往js里塞一个统一的错误
     */
    private void sendNetworkError(String callback, Throwable throwable) throws JSONException {
        // The error reply uses ec, em, data, errmsg and exmsg instead of the status/message
        // envelope, with ec -1 and the throwable's message in both errmsg and exmsg; a null
        // message leaves those two keys out, since JSONObject.put with a null value removes the
        // key.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ec", -1);
        jsonObject.put("em", "网络请求失败，请稍后再试");
        jsonObject.put("data", "");
        jsonObject.put("errmsg", throwable.getMessage());
        jsonObject.put("exmsg", throwable.getMessage());
        sendCallback(callback, jsonObject.toString());
    }

    /**
     * 根据请求要求决定是否Base64加密
     */
    private void encodeAndCallback(String callback, boolean isEncode, String response) {
        // The body is re-serialized when it parses as a JSON object; if parsing fails the original
        // text is kept unchanged.
        try {
            JSONObject jsonObject = new JSONObject(response);
            response = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // encode 1 gives Base64 without line breaks of the body's bytes in the platform
            // default charset; otherwise the body is encrypted with a key made from it,
            // URI-encoded, and the key is appended through UrlUtils. If any step throws, the value
            // reached so far is sent, so a failure midway sends plain or partly transformed text.
            if (isEncode) {
                response = Base64.encodeToString(response.getBytes(), Base64.NO_WRAP);
            } else {
                String key = UrlUtils.createKey(response);
                response = UrlUtils.encrypt(response, key);
                response = Uri.encode(response, "UTF-8");
                response = UrlUtils.appendKey(response, key);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        sendCallback(callback, response);
    }

    /**
     * 展示二维码
     */
    private void showQrCode(JSONObject jsonObject) throws JSONException {
        String url = jsonObject.optString("url");
        // Shows the QR dialog for the given url; the page gets no reply.
        ShareQrDialog.newInstance(url).show(activity.getSupportFragmentManager());
    }

    /**
     * 礼物面板
     */
    private void showGiftPanel(JSONObject jsonObject) {
        String callback = jsonObject.optString("callback");
        String gift_id = jsonObject.optString("gift_id");
        int category_id = jsonObject.optInt("category_id");
        String uid = jsonObject.optString("uid");
        String roomId = jsonObject.optString("roomId");
        String sceneType = jsonObject.optString("sceneType");
        String innerSource = jsonObject.optString("innerSource");
        // num and category_id become 0 when missing; category_id goes to the panel both as a
        // number and as text.
        int num = jsonObject.optInt("num");
        GiftPanelDialogFragment fragment = GiftPanelDialogFragment.newInstance(
                "",
                "",
                "", "",
                innerSource, category_id, false, "", activity);
        fragment.showPanel(uid, "", gift_id, roomId, sceneType, "" + category_id, num, new StatusCallback() {
            @Override
            public void onResult(int status, String message) {
                // The panel's StatusCallback result is returned to the page in the buildResponse
                // envelope with empty data.
                String response = buildResponse(status, message, new JSONObject());
                sendCallback(callback, response);
            }
        });

    }

    /**
     * 送礼关弹框直接进房间
     */
    private void showGiftPanelAfterRoomClose(JSONObject jsonObject) {
        String giftId = jsonObject.optString("gift_id");
        // When this web page is on top and a chat, common room or friend room activity is
        // somewhere in the activity record, the web page is finished first to expose that
        // activity.
        if (HiGameKit.getTopActivity() instanceof MomoMKWebActivity) {
            if (HiGameKit.isRecordContains(ChatActivity.class)) HiGameKit.getTopActivity().finish();
            else if (HiGameKit.isRecordContains(CommonRoomActivity.class)) {
                HiGameKit.getTopActivity().finish();
            } else if (HiGameKit.isRecordContains(FriendRoomActivity.class)) {
                HiGameKit.getTopActivity().finish();
            }
        }

        // After 500 ms the event is posted if the top is now a common room or chat screen, or if a
        // friend room exists anywhere in the record; the delay gives the finish time to take
        // effect. new Handler() binds to the calling thread's Looper, so this call needs a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (HiGameKit.getTopActivity() instanceof CommonRoomActivity)
                    EventBus.getDefault().post(new ShowGiftPanelEvent(giftId));
                else if (HiGameKit.getTopActivity() instanceof ChatActivity)
                    EventBus.getDefault().post(new ShowGiftPanelEvent(giftId));
                else if (HiGameKit.isRecordContains(FriendRoomActivity.class)) {
                    EventBus.getDefault().post(new ShowGiftPanelEvent(giftId));
                }
            }
        }, 500);
    }

    /**
     * 打开充值面板
     */
    @SuppressLint("CheckResult")
    private void showRechargeDialog(JSONObject jsonObject) {
        String callback = jsonObject.optString("callback");
        String productId = jsonObject.optString("product_id");
        String actualPrice = jsonObject.optString("price");
        String gift = jsonObject.optString("coin");
        String remoteUid = jsonObject.optString("remoteUid");
        jsonObject.optString("sceneType");
        // The local banner_type reads the "bannerType" argument and the local bannerType reads
        // "banner_type"; PayDialog receives them in the order bannerType, banner_type.
        String banner_type = jsonObject.optString("bannerType");
        String bannerType = jsonObject.optString("banner_type");
        // An empty coin marks a first-pay flow: HiGameKit.isFirst becomes true and the callback
        // name is kept in HiGameKit.callBack, app-wide state that the result handler below reads
        // and clears.
        if (!StringUtils.isEmpty(gift)) {
        } else {
            HiGameKit.isFirst = true;
            HiGameKit.callBack = callback;
        }
        BaseDialogFragment payDialog = PayDialog.newInstance(productId, remoteUid, actualPrice, gift, "c_mine_h5_recharge", "", bannerType, banner_type, response -> {
            // Every payment result is broadcast as RechargeEvent with -1 as its third value before
            // anything else happens.
            EventBus.getDefault().post(new RechargeEvent(response.status, response.message, -1));
            MDLog.e("payCallBack", "" + response.toString());
            if (response.status == 0) {
                // On success a pay("0") request is sent with its result ignored.
                ApiHelper.getApiService().pay("0").compose(TheadHelper.applySchedulers()).subscribe(s -> {

                }, e -> {
                });
                if (!StringUtils.isEmpty(gift)) {
                } else {
                    // In the first-pay flow with isFirst still set, a progress indicator shows and
                    // after 3 seconds FirstPayEvent is posted if isFirst is still true; this
                    // branch returns without answering the page, leaving the callback name in
                    // HiGameKit.callBack. Example: coin "" with status 0 takes this branch, while
                    // coin "60" with status 0 answers at once.
                    if (HiGameKit.isFirst) {
                        ProgressUtils.showProgress(activity);
                        Observable.timer(3, TimeUnit.SECONDS).compose(TheadHelper.applySchedulers()).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (HiGameKit.isFirst) {
                                    EventBus.getDefault().post(new FirstPayEvent());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
                        return;
                    }
                }
            } else {
                // A failed or cancelled payment ends the first-pay flow by clearing the shared
                // flag and callback before replying.
                HiGameKit.isFirst = false;
                HiGameKit.callBack = "";
            }
            String response1 = buildResponse(response.status, response.message, new JSONObject());
            WebViewChromeClient.this.sendCallback(callback, response1);
        });
        payDialog.show(activity.getSupportFragmentManager());
    }

    /**
     * 打开红包雨充值面板
     */
    @SuppressLint("CheckResult")
    private void showRedPacketDialog(JSONObject jsonObject) {
        String callback = jsonObject.optString("callback");
        String price = jsonObject.optString("price");
        String id = jsonObject.optString("familyId");
        String num = jsonObject.optString("num");
        String desc = jsonObject.optString("desc");
        int startType = jsonObject.optInt("startType");
        int userType = jsonObject.optInt("userType");
        // A non-empty familyId is what routes pay.cashDesk here; PayRedDialog's result goes back
        // in the envelope, without the first-pay state used by showRechargeDialog.
        BaseDialogFragment payRedDialog = PayRedDialog.newInstance(id, price, num, desc, startType, userType, response -> {
            String response1 = buildResponse(response.status, response.message, new JSONObject());
            sendCallback(callback, response1);
        });
        payRedDialog.show(activity.getSupportFragmentManager());
    }

    /**
     * 打开充值面板
     */
    private void showRechargePanel(int category_id, String sceneType, String remoteUid) {
        // feeDisplay("w") only logs its result and does not affect the dialog; sceneType is not
        // passed on, while remoteUid and category_id go to RechargeDialogFragment with null as its
        // first argument.
        ApiHelper.getApiService().feeDisplay("w").compose(TheadHelper.applySchedulers())
                .subscribe(s -> {
                    MDLog.d("chongzhi", s);
                }, e -> {
                    MDLog.d("chongzhi", e.toString());
                });
        BaseDialogFragment fragment = RechargeDialogFragment.newInstance(null, remoteUid,
                category_id);
        fragment.show(activity.getSupportFragmentManager());
    }

    /**
     * 分享图文
     */
    private void shareWebPage(JSONObject jsonObject) throws JSONException {
        String callback = jsonObject.optString("callback");
        Gson g = new Gson();
        // Gson maps the whole bridge argument object onto ShareBean.
        ShareBean shareBean = g.fromJson(jsonObject.toString(), ShareBean.class);
        RoomResponse.ExtBean extBean = new RoomResponse.ExtBean();
        ShareBean.ConfigsBean config = shareBean.getConfigs();
        // The weixin config fills the Quan fields and weixin_friend fills the Wx fields; a missing
        // config, or a missing entry inside it, falls back to the top-level url, text, title and
        // pic for that channel.
        if (config != null) {
            ShareBean.ConfigsBean.WeixinBean weixinBean = config.getWeixin();
            if (weixinBean != null) {
                extBean.setQuanUrl(weixinBean.getUrl());
                extBean.setQuanDesc(weixinBean.getText());
                extBean.setQuanTitle(weixinBean.getTitle());
                extBean.setQuanImage(weixinBean.getPic());
            } else {
                extBean.setQuanUrl(shareBean.getUrl());
                extBean.setQuanDesc(shareBean.getText());
                extBean.setQuanTitle(shareBean.getTitle());
                extBean.setQuanImage(shareBean.getPic());
            }
            ShareBean.ConfigsBean.WeixinFriendBean weixinFriendBean = config.getWeixin_friend();
            if (weixinFriendBean != null) {
                extBean.setWxUrl(weixinFriendBean.getUrl());
                extBean.setWxDesc(weixinFriendBean.getText());
                extBean.setWxTitle(weixinFriendBean.getTitle());
                extBean.setWxImage(weixinFriendBean.getPic());
            } else {
                extBean.setWxUrl(shareBean.getUrl());
                extBean.setWxDesc(shareBean.getText());
                extBean.setWxTitle(shareBean.getTitle());
                extBean.setWxImage(shareBean.getPic());
            }
        } else {
            extBean.setQuanUrl(shareBean.getUrl());
            extBean.setQuanDesc(shareBean.getText());
            extBean.setQuanTitle(shareBean.getTitle());
            extBean.setQuanImage(shareBean.getPic());
            extBean.setWxUrl(shareBean.getUrl());
            extBean.setWxDesc(shareBean.getText());
            extBean.setWxTitle(shareBean.getTitle());
            extBean.setWxImage(shareBean.getPic());
        }

        // The dialog's share result is returned to the page in the envelope with empty data.
        BaseDialogFragment dialog = ShareWebDialog.newInstance(extBean, new ShareWebDialog.ShareCallback() {
            @Override
            public void onShareResult(WxChatEvent.ShareResponse response) {
                String response1 = buildResponse(response.status, response.message, new JSONObject());
                WebViewChromeClient.this.sendCallback(callback, response1);
            }
        });
        dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * 分享到微信好友
     */
    private void shareToWeixinFriend(JSONObject jsonObject) throws JSONException {
        String url = jsonObject.optString("url");
        String text = jsonObject.optString("text");
        String pic = jsonObject.optString("pic");
        String title = jsonObject.optString("title");
        // Scene 0 is used for this share. When isWxAppInstalled is false, hasWxAppInstalled
        // decides the toast: false means not installed, true means the installed version is too
        // old. No reply is sent either way.
        if (WeixinApi.getInstance().isWxAppInstalled()) {
            WeixinApi.getInstance().shareLinkWithTitleAndScene("" + url, "" + title, "" + text, "" + pic, 0);
        } else if (!WeixinApi.getInstance().hasWxAppInstalled()) {
            ToastUtil.show("您还没有安装微信", 0);
        } else {
            ToastUtil.show("您的微信不是最新版本", 0);
        }
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareToWeixinQuan(JSONObject jsonObject) throws JSONException {
        String url = jsonObject.optString("url");
        // Only the url is shared, with empty title and description; an exception from the share
        // call is printed and dropped.
        if (WeixinApi.getInstance().isWxAppInstalled()) {
            try {
                WeixinApi.getInstance().shareLinkToTimeline(url, "", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!WeixinApi.getInstance().hasWxAppInstalled()) {
            ToastUtil.show("您还没有安装微信", 0);
        } else {
            ToastUtil.show("您的微信不是最新版本", 0);
        }
    }

    /**
     * 分享到微信朋友
     */
    private void shareToWeixinRich(JSONObject jsonObject) throws JSONException {
        String url = jsonObject.optString("url");
        String text = jsonObject.optString("text");
        String pic = jsonObject.optString("pic");
        String title = jsonObject.optString("title");
        String type = jsonObject.optString("type");
        String urlText = jsonObject.optString("urlText");
        String name = jsonObject.optString("name");
        String avatar = jsonObject.optString("avatar");
        String inviteCode = jsonObject.optString("inviteCode");
        String imgPic = jsonObject.optString("imgPic");


        if (WeixinApi.getInstance().isWxAppInstalled()) {
            try {
                // type selects the share: "1" a link with scene 1, "2" a marriage card built from
                // urlText, avatar, name and inviteCode, "3" a QR code with imgPic; any other value
                // does nothing.
                if ("1".equals(type)) {
                    WeixinApi.getInstance().shareLinkWithTitleAndScene(url, "" + title, "" + text, "" + pic, 1);
                } else if ("2".equals(type)) {
                    WeixinApi.getInstance().shareMarriageCard(urlText, "" + avatar, "" + name, "" + inviteCode);
                } else if ("3".equals(type)) {
                    WeixinApi.getInstance().shareQrCodeWithImage(url, imgPic);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!WeixinApi.getInstance().hasWxAppInstalled()) {
            ToastUtil.show("您还没有安装微信", 0);
        } else {
            ToastUtil.show("您的微信不是最新版本", 0);
        }
    }

    /**
     * 压缩并上传图片
     */
    @SuppressLint("CheckResult")
    private void uploadImageFile(String filePath) {
        File file = new File(filePath);
        // A missing file closes the loading dialog and stops with a toast.
        if (!file.exists()) {
            activity.closeDialog();
            ToastUtil.showText("图片不存在");
            return;
        }
        Uri uri = Uri.fromFile(file);
        String fileNamePath = uri == null ? "" : uri.getPath();
        // An empty path skips compression and upload.
        if (TextUtils.isEmpty(fileNamePath)) {
        } else {
            //图片暂时无法解码时，等待1秒后再执行压缩
            if (BitmapFactory.decodeFile(fileNamePath) == null) {
                // An image that cannot be decoded now gets a single retry after one second; the
                // retry compresses without decoding again, and an empty compressed path then
                // closes the dialog with a failure toast.
                String delayedPath = fileNamePath;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String compressedPath = PhotoCompressor.compressBitmapFile(delayedPath,
                                activity);
                        if (!TextUtils.isEmpty(compressedPath)) {
                            uploadToServer(compressedPath);
                        } else {
                            activity.closeDialog();
                            ToastUtil.showText("上传失败");
                        }
                    }
                }, 1000);
            } else {
                // Compression runs synchronously on the calling thread; a non-empty result path
                // goes on to uploadToServer.
                String compressedPath = PhotoCompressor.compressBitmapFile(fileNamePath,
                        activity);
                if (!TextUtils.isEmpty(compressedPath)) {
                    uploadToServer(compressedPath);
                } else {
                    activity.closeDialog();
                    ToastUtil.showText("上传失败");
                }
            }

        }
    }

    /**
     * 上传图片到服务器
     */
    @SuppressLint("CheckResult")
    private void uploadToServer(String filePath) {
        File imageFile = new File(filePath);
        // A compressed file that no longer exists ends the flow here without a reply.
        if (!imageFile.exists()) return;
        Map<String, RequestBody> map = new HashMap<>();
        // The map key carries a quote-delimited filename parameter after the field name image, so
        // a multipart builder that wraps the key in name="..." yields both a name and a
        // millisecond filename; the body is sent as image/png.
        map.put("image\"; filename=\"" + System.currentTimeMillis(), RequestBody.create(MediaType.parse("image/png"), imageFile));
        // The upload passes type "0", imageType or "image" when empty, the stored user token and
        // the device id; the result goes through ResponseTransformer.handleResult before the
        // schedulers are applied.
        ApiHelper.getApiService().upLoadImg("0",
                StringUtils.isNotEmpty(imageType) ? imageType : "image",
                HiGameKit.readCurrentUserTokenFromFile(),
                ApiHelper.device_id,
                map).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(
                (Consumer<UpLoadImg>) img -> {
                    activity.closeDialog();
                    ToastUtil.showText("图片上传成功");
                    // The reply is built from the compressed path, cropFile, the size limits
                    // stored by readImages and the server's guid; callback and imageType are
                    // cleared afterwards so a later request 102 result without a new readImages
                    // call does not upload again.
                    JSONObject responseJsonObject = MKUtils.compressImageToJson(filePath, cropFile, maxWidth, maxHeight, img.guid);
                    this.sendCallback(callback, responseJsonObject.toString());
                    callback = "";
                    imageType = "";
                }, (Consumer<Throwable>) e -> {
                    // On failure callback stays set and the page gets no reply.
                    activity.closeDialog();
                    ToastUtil.showText("上传失败");
                });
    }

    /**
     * 权限拒绝
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        // Contacts and camera denials show a settings guide for that permission; other codes are
        // ignored.
        switch (requestCode) {
            case REQUEST_CODE_READ_CONTACTS:
                getPermissionHelper().showPermissionGuide(Manifest.permission.READ_CONTACTS);
                break;
            case REQUEST_CODE_CAMERA_PERMISSION:
                getPermissionHelper().showPermissionGuide(Manifest.permission.CAMERA);
            default:
                break;
        }
    }

    @Override
    public void onPermissionSkipped(int requestCode) {

    }

    @Override
    public void onPermissionGranted(int requestCode) {

    }

    public void pickImage(int method, boolean isCrop) {
        //判断存储卡是否可以用，可用进行存储
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtil.showMessage("手机存储卡不可用,无法使用图片");
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (method == 1) {
            activity.permissionRequester.requestAlbumPermission(aBoolean -> {
                if (!aBoolean) {
                } else {
                    if (!(context instanceof Activity)) return null;
                    activity.startActivityForResult(AlbumUtil.createPickImageIntent(), REQUEST_CODE_ALBUM);
                }
                return null;
            });
        } else if (method == 2) {
            activity.permissionRequester.requestTakePhotoPermission(aBoolean -> {
                if (!aBoolean) {
                } else {
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // From Android N the flags grant the camera app read and write access to
                    // cameraUri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    // cameraUri must be stored before the camera starts, since handleImageResult
                    // reads it when REQUEST_CODE_CAMERA returns.
                    cameraUri = AlbumUtil.createTempAvatarUri();
                    i.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    activity.startActivityForResult(i, REQUEST_CODE_CAMERA);
                }
                return null;
            });
        } else {
            MBottomAlertListDialog actionSheetDialog = new MBottomAlertListDialog(activity, new String[]{"拍照", "从相册选取", "取消"}, false);
            actionSheetDialog.setTitle("");
            activity.showDialog(actionSheetDialog);
            actionSheetDialog.setItemClickListener(new ActionSheetListener() {
                @Override
                public void onItemClick(int which) {
                    if (which == 0) {
                        pickImage(2, isCrop);
                    } else if (which == 1) {
                        pickImage(1, isCrop);
                    }
                }
            });
        }
    }

    /**
     * 读取图片
     */
    public void readImages(JSONObject jsonObject) throws JSONException {
        // Stores the state the upload reads later: size limits default to DEFAULT_MAX_SIZE when 0
        // or missing (maxWidth 0 gives 720, 1080 stays 1080), cut 1 turns crop on, and the
        // callback name is kept for uploadToServer. A second call before an upload finishes
        // replaces that state.
        int method = jsonObject.optInt("method");
        imageType = jsonObject.optString("imageType");
        maxWidth = jsonObject.optInt("maxWidth") == 0 ? DEFAULT_MAX_SIZE : jsonObject.optInt("maxWidth");
        maxHeight = jsonObject.optInt("maxHeight") == 0 ? DEFAULT_MAX_SIZE : jsonObject.optInt("maxHeight");
        cutMode = jsonObject.optInt("cut", 0);
        callback = jsonObject.optString("callback");
        pickImage(method, cutMode == 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus after the base cleanup, matching the registration in the
        // constructor.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are forwarded to the PermissionChecker created for this bridge.
        getPermissionHelper().onPermissionResult(requestCode, grantResults);
    }

    /**
     * 处理前端调用
     */
    @Override
    public boolean handleBridgeCall(String module, String action, JSONObject jsonObject) throws Exception {
        // Returns true when the module and action were handled here. Modules pay and ui return
        // true for any action, even unknown ones; in the other modules an unknown action falls
        // through to false. A JSONException thrown by a handler propagates to the caller.
        if ("http".equals(module)) {
            switch (action) {
                case "request":
                    // method defaults to post when absent.
                    String method = jsonObject.optString("method", "post");
                    String url = jsonObject.optString("url");
                    JSONObject data = jsonObject.optJSONObject("data");
                    boolean isEncode = false;
                    // encode is optional; when present it must be a number, since getInt throws
                    // JSONException otherwise, and only 1 chooses Base64 over encryption.
                    if (!jsonObject.has("encode")) {
                    } else {
                        isEncode = jsonObject.getInt("encode") == 1;
                    }
                    String callback = jsonObject.optString("callback");
                    requestH5(url, method, data, callback, isEncode);
                    return true;
            }
        } else if ("share".equals(module)) {
            switch (action) {
                case "showPanel":
                    shareWebPage(jsonObject);
                    return true;
                case "weixinFriend":
                    shareToWeixinFriend(jsonObject);
                    return true;
                case "weixinQuan":
                    shareToWeixinQuan(jsonObject);
                    return true;
                case "weixinQuanActivity":
                    shareToWeixinRich(jsonObject);
                    return true;
                case "faceToFace":
                    showQrCode(jsonObject);
                    return true;
                case "open":
                    openShareApp(jsonObject);
                    return true;
                default:
                    break;
            }
        } else if ("pay".equals(module)) {
            switch (action) {
                case "cashDesk":
                    String familyId = jsonObject.optString("familyId");
                    // A non-empty familyId selects the red packet payment; without it the regular
                    // recharge dialog opens.
                    if (StringUtils.isNotEmpty(familyId)) {
                        showRedPacketDialog(jsonObject);
                    } else showRechargeDialog(jsonObject);
                    return true;
                case "bindAlipay":
                    bindAlipay(jsonObject);
                    return true;
                case "sendGift":
                    showGiftPanel(jsonObject);
                    return true;
                case "showGiftpanel":
                    showGiftPanelAfterRoomClose(jsonObject);
                    return true;
                case "gotoSendRoomGift":
                    gotoRoom(jsonObject);
                    return true;
                case "payClose":
                    // payClose only posts H5CallBack on the event bus.
                    H5CallBack payRedbag = new H5CallBack();
                    EventBus.getDefault().post(payRedbag);
                    return true;
                default:
                    return true;
            }
        } else if ("ui".equals(module)) {
            switch (action) {
                case "showMessage":
                    try {
                        String message = jsonObject.optString("message");
                        // An empty message shows no toast.
                        if (TextUtils.isEmpty(message))
                            return true;
                        ToastUtil.showMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                case "robotGuideSwitch":
                    try {
                        String isOpen = jsonObject.optString("robotGuideSwitch");
                        // Only the value "1" starts robot messages; other values leave polling as
                        // it is.
                        if (StringUtils.isEqual(isOpen, "1")) {
                            AutoPollingInstance.getInstance().startRobotMsg();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                case "close":
                    try {
                        String type = jsonObject.optString("type");
                        // type 2 closes every MomoMKWebActivity through HiGameKit and returns; any
                        // other type finishes only this activity, unless it is already finishing.
                        if (StringUtils.isEqual("2", type)) {//关闭所有H5
                            HiGameKit.exitAllWebActivity(MomoMKWebActivity.class);
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (activity == null) {
                    } else if (activity.isFinishing()) {
                    } else {
                        activity.finish();
                    }
                    return true;
                case "setBackBtn":
                    MomoMKWebActivity webActivity = activity;
                    if (webActivity != null) {
                        // Stores the callback name on the activity for its back button.
                        webActivity.backCallback = jsonObject.optString("callback");
                    }
                    return true;
                case "setPulldown":
                    if (activity == null) {
                    } else {
                        int type = jsonObject.optInt("type");
                        MDLog.d("MKActivity", "setPulldown " + type);
                        // type 1 enables pull-to-refresh, any other value disables it.
                        activity.setPullDownEnabled(type == 1);
                    }
                    return true;
                case "refreshEnd":
                    if (activity != null) {
                        activity.finishRefresh();
                    }
                    return true;
                case "refresh":
                    if (activity != null) {
                        // Registers the page's callback as the refresh handler and enables
                        // pull-down at the same time.
                        activity.setRefreshConfig(MKWebView.getCallback(jsonObject));
                        activity.setPullDownEnabled(true);
                    }
                    return true;
                case "getStatusBarHeight":
                    String callback = jsonObject.optString("callback");
                    JSONObject dataObject = new JSONObject();
                    // Reply example: {"status":0,"message":"","data":{"height":N}}, with N from
                    // DensityUtils.getStatusBarHeight.
                    dataObject.put("height", DensityUtils.getStatusBarHeight(activity));
                    String json = buildResponse(0, "", dataObject);
                    sendCallback(callback, json);
                    return true;
                case "openUrl":
                    openUrl(jsonObject);
                    return true;
                case "openPush": // 开启消息推送
                    // Both branches use request code 10112, so onActivityResult can report the
                    // bonus task once notifications are on.
                    if (!PermissionHelper.isNotificationEnabled(activity)) {
                        PermissionHelper.requestNotificationPermission(activity, 10112);
                    } else {
                        PermissionHelper.openNotificationSettings(activity, 10112);
                    }
                    return true;
                case "isOpenPush":
                    String callback1 = jsonObject.optString("callback");
                    JSONObject dataObject1 = new JSONObject();
                    // isOpenPush is 1 when notifications are enabled, otherwise 0.
                    dataObject1.put("isOpenPush", PermissionHelper.isNotificationEnabled(activity) ? 1 : 0);
                    String json2 = buildResponse(0, "", dataObject1);
                    sendCallback(callback1, json2);
                    return true;
                case "showRechargePanel":
                    int category_id = jsonObject.optInt("category_id");
                    String remoteUid = jsonObject.optString("remoteUid");
                    String sceneType = jsonObject.optString("sceneType");
                    showRechargePanel(category_id, sceneType, remoteUid);
                    return true;
                case "installApps":
                    getShareApps(jsonObject);
                    return true;
                case "refreshPage":
                    closeWebActivity();
                    return true;
                case "redbag_close":
                    EventBus.getDefault().post(new FamilyRedBagClose());
                    return true;
                case "sendAuctionRelationshipCard":
                    MessageUtils.sendAuctionRelationshipCard();
                    return true;
                default:
                    return true;
            }
        } else if ("media".equals(module)) {
            switch (action) {
                case "readImages":
                    readImages(jsonObject);
                    return true;
                case "getImageUploadUrl":
                    // The callback is stored before the chooser opens; onMessageEventPicture
                    // answers it once with the uploaded image url.
                    pendingCallback = jsonObject.optString("callback");
                    showImageChooser();
                    return true;
                default:
                    break;
            }
        } else if ("user".equals(module)) {
            switch (action) {
                case "unRegister":
                    LogEventUtils.logEventInner("zhuxiao001");
                    // HiGameKit.unReigster runs from negativeClick, while positiveClick is empty;
                    // the first log event is sent when the dialog opens and the second after
                    // unregistering.
                    AlertUtil.showCommonDialog(activity, "是否确认注销", "注销后账号信息将被永久删除,如账号还有爱心或余额,建议在消费或提现后再进行注销操作。", "取消", "确认注销", new AlertUtil.DialogCallback() {
                        @Override
                        public void positiveClick() {
                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void negativeClick() {
                            HiGameKit.unReigster();
                            LogEventUtils.logEventInner("zhuxiao002");
                        }
                    });
                    return true;
                case "addWechat":
                    String remoteUid = jsonObject.optString("remoteUid");
                    MessageUtils.postGiftEvent10004(remoteUid);
                    return true;
                case "guardHe":
                    remoteUid = jsonObject.optString("remoteUid");
                    // A request naming the current user is ignored before any progress is shown,
                    // so a user cannot add themself.
                    if (HiGameKit.getInstance().getCurrentUserHiID().equals(remoteUid))
                        return true;
                    String avatar = jsonObject.optString("avatar");
                    String userName = jsonObject.optString("userName");
                    String userSex = jsonObject.optString("userSex");
                    String isMatchMaker = jsonObject.optString("mIsMatchMaker");
                    String apiInnerSource = jsonObject.optString("apiInnerSource");
                    String innerSourceV2 = jsonObject.optString("innerSourceV2");
                    addFriend(remoteUid, avatar, userName, userSex, isMatchMaker, apiInnerSource, innerSourceV2);
                    return true;
                case "userinfo":
                    getCurrentUserInfo(jsonObject);
                    return true;
                case "selected":
                    JSONArray atList = jsonObject.optJSONArray("atList");
                    // Stores the page's at-list in the AtUserListUtil singleton; the page gets no
                    // reply.
                    AtUserListUtil.getInstance().setUserListFromJson(atList);
                    return true;
                case "getRecent":
                    String recentCallback = jsonObject.optString("callback");
                    // count defaults to 100; the reply data is {"list":[...]} holding the ids from
                    // getRecentContacts.
                    int count = jsonObject.optInt("count", 100);
                    JSONObject responseObject = new JSONObject();
                    List<String> recentList = getRecentContacts(count);
                    JSONArray recentArray = new JSONArray();
                    for (String recentId : recentList) {
                        recentArray.put(recentId);
                    }
                    responseObject.put("list", recentArray);
                    String recentJson = buildResponse(0, "", responseObject);
                    sendCallback(recentCallback, recentJson);
                    return true;
                default:
                    break;
            }
        } else if ("common1V1Func".equals(module)) {
            switch (action) {
                case "firstMeetingQuickSend":
                    // Each action calls the matching MessageUtils helper with no arguments and no
                    // reply; an unknown action falls out to false.
                    MessageUtils.firstMeetingQuickSend();
                    return true;
                case "sendPhotoMessage":// 发送照片
                    MessageUtils.sendPhotoMessage();
                    return true;
                case "sendVoiceMessage":// 发送语音
                    MessageUtils.sendVoiceMessage();
                    return true;
                case "voicePhoneCall":// 语音电话
                    MessageUtils.voicePhoneCall();
                    return true;
                case "Web_taskVoicePhoneCallOverOneMin":// 语音通话过一分钟
                    MessageUtils.onVoiceCallOverOneMinTask();
                    return true;
                case "exchangeWX":// 交换微信
                    MessageUtils.exchangeWx();
                    return true;
                case "Web_taskExchangWx":
                    MessageUtils.onExchangeWxTask();
                    return true;
                case "inviateOffineDating":// 邀请线下约会
                    MessageUtils.inviteOfflineDating();
                    return true;
                case "Web_taskSuccessOffineDating":// 线下约会成功任务
                    MessageUtils.onOfflineDatingSuccessTask();
                    return true;
            }
        } else if ("notice".equals(module)) {
            switch (action) {
                case "choseSweetRoomGift":
                    chooseSweetRoomGift(jsonObject);
                    return true;
                default:
                    break;
            }
        } else if ("globalEvent".equals(module)) {
            switch (action) {
                case "addEventListener":
                    if (activity == null) {
                    } else {
                        // Listener registration and removal are delegated to the activity with the
                        // raw arguments.
                        activity.addGlobalEventListener(jsonObject);
                    }
                    return true;
                case "removeEventListener":
                    if (activity == null) {
                    } else {
                        activity.removeGlobalEventListener(jsonObject);
                    }
                    return true;
                default:
                    break;
            }
        } else if ("action".equals(module)) {
            if ("commentKeyboard".equals(action)) {
                if (activity == null) {
                } else {
                    activity.showCommentKeyboard(jsonObject);
                }
                return true;
            }
        } else if ("device".equals(module)) {
            // The action name is matched with the spelling getUpdateDeatilUrl.
            if ("getUpdateDeatilUrl".equals(action)) {
                getUpdateDetailUrl(jsonObject);
                return true;
            }
        }
        // Reached for unknown modules and for unknown actions of modules without a catch-all,
        // telling the caller nothing handled the call.
        return false;
    }

    private List<String> getRecentContacts(int count) {
        AllMsgSessionManager sessionManager = new AllMsgSessionManager();
        List<Session> recentMessages = sessionManager.getSortedSessions();
        List<String> recentList = new ArrayList<String>();
        final String tag = "mira";
        if (recentMessages != null) {
            // Looks at the first min(count, sessions) sorted sessions and keeps fromid values that
            // parse to a positive long, so the list can be shorter than count. Example: count 2
            // with fromid "12", "abc", "7" checks only the first two and returns ["12"], logging
            // abc as invalid.
            for (int i = 0; i < Math.min(count, recentMessages.size()); i++) {
                Session message = recentMessages.get(i);
                try {
                    long fromId = Long.parseLong(message.fromid);
                    if (fromId > 0) {
                        recentList.add(message.fromid);
                    }
                } catch (NumberFormatException e) {
                    MDLog.e(tag, "Invalid fromId: " + message.fromid);
                }
            }
        }
        MDLog.e(tag, "Recent list:" + recentList);
        return recentList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Context context = getContext();
        switch (requestCode) {
            // Album results are handled whatever the result code; handleImageResult stops on a
            // missing data intent.
            case REQUEST_CODE_ALBUM:
                handleImageResult(requestCode, true, data);
                break;
            case REQUEST_CODE_CAMERA:
                // Camera results continue only on RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    handleImageResult(requestCode, false, data);
                }
                break;
            // Request 102 serves two flows. With pendingCallback set and RESULT_OK, each selected
            // photo with a tempPath is queued with PictureSendUtils under bizType and the method
            // returns, leaving the reply to onMessageEventPicture; otherwise a non-empty callback
            // from readImages uploads the crop in photoFile.
            case 102:
                if (StringUtils.isNotEmpty(pendingCallback)) {
                    if (resultCode == Activity.RESULT_OK) {
                        ArrayList<Photo> list = data.getParcelableArrayListExtra("selectedPhotos");
                        if (ListUtil.isNotEmpty(list)) {
                            for (Photo temp : list) {
                                if (StringUtils.isEmpty(temp.tempPath))
                                    continue;
                                MDLog.e("TAG", "width = " + temp.width + "height = " + temp.height);
                                // Width and height are passed as text alongside the temp path.
                                UploadImageBean uploadImageBean = new UploadImageBean(bizType, "0", "image",
                                        "", "", temp.tempPath, temp.width + "", temp.height + "");
                                PictureSendUtils.Companion.getInstance().addSendPicture(uploadImageBean);
                            }
                        }
                        return;
                    }
                }
                if (!StringUtils.isNotEmpty(callback)) {
                } else {
                    uploadCropResult((MomoMKWebActivity) context);
                }
                break;
            case REQUEST_CODE_BIND_PHONE:
                onBindResult(resultCode);
                break;
            case REQUEST_CODE_LOCATION:
                // A location reply is sent only for the app's own OK code with a non-empty parsed
                // location, to the callback stored under openLocation.
                if (resultCode == LocationResultCode.RESULT_CODE_OK.value()) {
                    if (data == null) break;
                    String location = MKUtils.parseIntent(data);
                    String lcb = callbackMap.get("openLocation");
                    if (TextUtils.isEmpty(location)) {
                    } else {
                        sendCallback(lcb, location);
                    }
                }
                break;
            case 10112:
                // Return from the notification settings opened by ui.openPush; the bonus task is
                // reported only if permission is now granted, and its result is ignored.
                if (PermissionHelper.hasNotificationPermission(activity)) {
                    ApiHelper.getApiService().bonusTaskNotify("bonusTaskNotify")
                            .compose(ResponseTransformer.handleNoToast())
                            .compose(TheadHelper.applySchedulers())
                            .subscribe(result -> {
                            }, throwable -> {
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 绑定手机结果
     */
    private void onBindResult(int resultCode) {
        try {
            int status = 0;
            String message = "";
            // Maps the result code to a status sent as text: RESULT_OK gives "0", RESULT_CANCELED
            // "1" and any other code "2", each with its own message.
            if (resultCode == Activity.RESULT_OK) {
                status = 0;
                message = "绑定成功";
            } else if (resultCode == Activity.RESULT_CANCELED) {
                status = 1;
                message = "绑定取消";
            } else {
                status = 2;
                message = "绑定失败";
            }
            String bindCallBackJs = callbackMap.get("bindPhone");
            JSONObject response = new JSONObject();
            response.put("status", String.valueOf(status));
            response.put("message", message);
            // Calls webView.callbackJs directly with the name stored under bindPhone, without the
            // buildResponse envelope.
            webView.callbackJs(bindCallBackJs, response.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请相机与录音权限后选择图片
     */
    @SuppressLint("CheckResult")
    public void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // Asks for camera and microphone together; RxPermissions emits true only when both are
        // granted, and only then is the sheet shown.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (!granted) {
                    } else {
                        MBottomAlertListDialog actionSheetDialog = new MBottomAlertListDialog(activity, new String[]{"拍照", "从相册选取", "取消"}, true);
                        actionSheetDialog.setTitle("");
                        activity.showDialog(actionSheetDialog);
                        actionSheetDialog.setItemClickListener(new ActionSheetListener() {
                            @Override
                            public void onItemClick(int which) {
                                if (which == 0) {
                                    //拍照
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    }
                                    cameraUri = AlbumUtil.createTempAvatarUri();
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                                    // Request code 11 equals REQUEST_CODE_CAMERA, so the shot goes
                                    // through the camera branch of onActivityResult, which reads
                                    // the cameraUri stored just before.
                                    activity.startActivityForResult(intent, 11);
                                } else if (which == 1) {
                                    //从相册选取
                                    activity.permissionRequester.requestAlbumPermission(aBoolean -> {
                                        if (!aBoolean) {
                                        } else {
                                            // The album option still asks for album permission
                                            // before opening the picker for one photo.
                                            AlbumActivity.Companion.start(activity, null, 1, true);
                                        }
                                        return null;
                                    });

                                }
                            }
                        });
                    }
                });
    }


    // 单聊页发送图片之后回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventPicture(ChatPictureEvent event) {
        // Answers the getImageUploadUrl flow once, delivered on the main thread: the event must
        // carry bizType as bizId and both image urls, and a callback must be pending. Only bigUrl
        // is sent, as {"status":0,"message":"success","data":{"url":...,"type":"image"}}.
        if (event == null) return;
        if (StringUtils.isEmpty(pendingCallback)) return;
        if (!StringUtils.isEqual(bizType, event.bizId)) return;
        if (StringUtils.isEmpty(event.bigUrl)) return;
        if (StringUtils.isEmpty(event.smallUrl)) return;
        if (!StringUtils.isNotEmpty(pendingCallback)) return;
        if (webView == null) return;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", event.bigUrl);
            jsonObject.put("type", "image");
            JSONObject json = new JSONObject();
            json.put("status", 0);
            json.put("message", "success");
            json.put("data", jsonObject);
            webView.callbackJs(pendingCallback, json.toString());
            // Clearing pendingCallback makes later picture events return early until a new
            // getImageUploadUrl call.
            pendingCallback = "";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
