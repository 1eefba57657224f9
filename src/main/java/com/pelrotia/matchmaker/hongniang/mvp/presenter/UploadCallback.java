/*
 * Receives the stages of an upload: the built request parameters, a processed file with its index,
 * a cancellation, and an avatar source with its uploaded avatar beans and index.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter;

import com.pelrotia.matchmaker.bean.UploadAvatarBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public interface UploadCallback {

    /**
     * 将构造的参数回调
     *
     * @param map 构造的参数
     */
    void onParamsReady(HashMap<String, Object> map);

    /**
     * 将处理好的文件回调
     *
     * @param croppedFile 回调的文件
     */
    void onFileReady(File croppedFile, int index);

    /**
     * 取消上传 回调
     */
    void onCancel();

    void onAvatarsReady(String avatarSrc, ArrayList<UploadAvatarBean> uploadAvatarBeans, int index);
}
