/*
 * Edits the current user's profile through the API service and reports each outcome to a UserView.
 * Saving (onParamsReady) and reloading (onCancel) both send a params map to updateProfile, and
 * only the "action" value differs between them. Avatar changes run as a chain: onFileReady checks
 * and compresses the image, uploadAvatar sends it as multipart, and its success passes the
 * returned guid to updateAvatarInfo, which saves the profile and broadcasts profileChanged.
 * onAvatarsReady deletes one avatar and trims the caller's list on success.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.bean.UploadAvatarBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.WXPageBroadCastAction;
import com.pelrotia.matchmaker.hongniang.fragment.MineFragment;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.UploadCallback;
import com.pelrotia.matchmaker.hongniang.view2.UserView;
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder;
import com.pelrotia.matchmaker.hongniang.utils.PhotoCompressor;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.MomoKit2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The view side drives this class through the UploadCallback methods; it keeps no state beyond the
 * view and context given to the constructor.
 */
public class PersonalProfileEditPresenterImpl implements UploadCallback {
    UserView view;
    private final Context context;
    public static final String TAG = PersonalProfileEditPresenterImpl.class.getSimpleName();

    public PersonalProfileEditPresenterImpl(UserView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onParamsReady(HashMap<String, Object> params) {
        view.setLoading(true);
        // This put overwrites any action the caller already placed in params, and it mutates the
        // caller's map.
        params.put("action", "updateUserProfile");
        ApiHelper.getApiService().updateProfile(params)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers()).subscribe(u -> {
                    // showError runs on success too, before the null check, so every completed
                    // request ends with the same view call whichever branch follows.
                    view.showError();
                    if (u != null) {
                        HiGameKit.saveUserData(u);
                        view.showUserInfo(u);
                    } else {
                        MDLog.i(TAG, "error happened GerUserInfoTask onTaskSuccess result = null");
                        ToastUtil.show("上传个人资料失败");
                    }
                }, throwable -> {
                    view.showError();
                    // Only failures that are not ApiException get the generic toast here;
                    // ApiException failures show nothing, unlike uploadAvatar, which toasts their
                    // display message.
                    if (!(throwable instanceof ApiException)) {
                        ToastUtil.show("上传个人资料失败");
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void onFileReady(File file, int position) {
        // A missing file returns before any view call, so the loading state is left as it was.
        if (!file.exists()) {
            ToastUtil.show("图片不存在");
            return;
        }
        Uri mImageCaptureUri = Uri.fromFile(file);
        String imagePath = (mImageCaptureUri == null) ? "" : mImageCaptureUri.getPath();

        if (TextUtils.isEmpty(imagePath)) return;
        view.setLoading(false);
        if (BitmapFactory.decodeFile(imagePath) == null) {
            // The file can't be decoded yet; try again after a short delay
            String pathCopy = imagePath;
            // new Handler() binds to the calling thread's Looper, so onFileReady must be called on
            // a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed attempt runs once and compresses without decoding again. An
                    // empty path from the compressor means failure in both branches.
                    String path = PhotoCompressor.compressBitmapFile(pathCopy, context);
                    if (!TextUtils.isEmpty(path)) {
                        uploadAvatar(new File(path), position);
                    } else {
                        view.showError();
                        ToastUtil.show("图片上传失败");
                    }
                }
            }, 1000);

        } else {
            String path = PhotoCompressor.compressBitmapFile(imagePath, context);
            if (!TextUtils.isEmpty(path)) {
                uploadAvatar(new File(path), position);
            } else {
                view.showError();
                ToastUtil.show("图片上传失败");
            }
        }
    }

    @SuppressLint("CheckResult")
    private void uploadAvatar(File file, int position) {
        Map<String, RequestBody> map = new HashMap<>();
        // The part name also carries a random file name for the multipart upload
        map.put("image\"; filename=\"" + ImMessageBuilder.randomString(2), RequestBody.create(MediaType.parse("image/png"), file));
        // The token is read from file on each upload, and ApiHelper.device_id is passed with it.
        // Here failures are shown by the error handler below.
        ApiHelper.getApiService().upLoadImg("1", "avatar", HiGameKit.readCurrentUserTokenFromFile(), ApiHelper.device_id, map)
                .compose(ResponseTransformer.handleNoToast())
                .compose(TheadHelper.applySchedulers())
                .subscribe(upLoadImg -> {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    UploadAvatarBean uploadAvatarBean = new UploadAvatarBean();
                    // The guid of the uploaded image becomes the headIcon for the slot at
                    // position. It is wrapped in a one-element list and stored as JSON under
                    // "icon", so updateAvatarInfo changes only that slot.
                    uploadAvatarBean.headIcon = upLoadImg.guid;
                    uploadAvatarBean.index = position;
                    hashMap.put("icon", new Gson().toJson(Arrays.asList(uploadAvatarBean)));
                    updateAvatarInfo(hashMap);
                }, throwable -> {
                    view.showError();
                    if (throwable instanceof ApiException) {
                        ToastUtil.show(((ApiException) throwable).getDisplayMessage());
                    } else {
                        ToastUtil.show("图片上传失败");
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCancel() {
        view.setLoading(true);
        HashMap<String, Object> params = new HashMap<>();
        // Cancelling refetches the stored profile and shows it with showUser. It neither
        // broadcasts profileChanged nor calls showComplete.
        params.put("action", "getUserProfile");
        ApiHelper.getApiService().updateProfile(params)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(u -> {
                    view.showError();
                    if (u != null) {
                        view.showUser(u);
                    } else {
                        MDLog.i(TAG, "error happened GerUserInfoTask onTaskSuccess result = null");
                        ToastUtil.show("获取用户信息失败");
                    }
                    HiGameKit.saveUserData(u);
                }, throwable -> {
                    view.showError();
                });

    }

    @SuppressLint("CheckResult")
    public void updateAvatarInfo(HashMap<String, Object> hashMap) {
        // uploadAvatar calls this on success, but it is public, so any caller's map gets the
        // action key added in place.
        hashMap.put("action", "updateUserProfile");
        ApiHelper.getApiService().updateProfile(hashMap)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(u -> {
                    view.showError();
                    if (u != null) {
                        HiGameKit.saveUserData(u);
                        view.showUser(u);
                        // Only the avatar update broadcasts profileChanged and calls showComplete. A
                        // plain profile save in onParamsReady does neither.
                        WXPageBroadCastAction.sendGlobalEvent(MomoKit2.getContext(), "profileChanged", null);
                        view.showComplete();
                    } else {
                        MDLog.i(TAG, "error happened GerUserInfoTask onTaskSuccess result = null");
                        ToastUtil.show("上传头像失败");
                    }
                }, throwable -> {
                    view.showError();
                    if (!(throwable instanceof ApiException)) {
                        ToastUtil.show("上传头像失败");
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onAvatarsReady(String column, ArrayList<UploadAvatarBean> array, int index) {
        view.setLoading(false);
        // index must be valid for array, or get throws before any request is made. The entry is
        // removed only after the server confirms the delete, so a failure leaves the list
        // unchanged.
        ApiHelper.getApiService().deleteUserAvatar(column, array.get(index).headIcon)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(s -> {
                    view.showError();
                    array.remove(index);
                    view.showAvatars(array);
                    // Only this success path sets MineFragment's static refresh flag.
                    MineFragment.setNeedRefresh(true);
                }, throwable -> {
                    view.showError();
                    ToastUtil.show("删除头像失败");
                });
    }
}
