/*
 * Fetches an image through Glide as a File on whatever thread runs it, and reports the outcome to
 * a FileCallback. The Glide request's get() blocks until the load ends, so run() belongs on a
 * worker thread rather than the UI thread.
 */
package com.pelrotia.matchmaker.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

/**
 * 功能描述:下载图片文件
 */
public class DownLoadImageService implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String imageUrl;
    private FileCallback callback;
    private Context context;

    public DownLoadImageService(Context context, String imageUrl, FileCallback callback) {
        this.imageUrl = imageUrl;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stays null when the load throws, so the finally block calls exactly one callback method:
        // onFileReady with a non-null file, otherwise onFailed.
        File file = null;
        try {
            file = (File) Glide.with(context)
                    .load(imageUrl)
                    .b1(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != file) {
                callback.onFileReady(file);
            } else {
                callback.onFailed();
            }
        }
    }


}
