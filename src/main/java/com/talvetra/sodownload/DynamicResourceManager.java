/*
 * Keeps one shared registry of downloadable native resources, loads them on demand and drives
 * their downloads, reporting back to listeners registered per key. The constructor seeds a single
 * entry chosen by SoLoader's variant, and updateLinks writes a link and unionfile from matching
 * link beans into that entry. loadResource checks an MD5 of the local zip against the item's url
 * field; on a mismatch it starts downloadAll, and otherwise it hands the lib directory to a loader
 * from the registry. downloadAll starts one SoDownLoad job per entry, whose callbacks relay
 * progress, success and errors to the addCallback listeners, record or clear loadErrors, and then
 * drop that key's listeners.
 */
package com.talvetra.sodownload;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.talvetra.file.mmdownloader.util.Md5Util;
import com.talvetra.sodownload.bean.LinkBean;
import com.talvetra.sodownload.h.DynamicResourceItem;
import com.talvetra.sodownload.h.Environment2;
import com.talvetra.resdownloader.r.ResourceLoaderRegistry;
import com.talvetra.sodownload.h.ResourceCallback;
import com.talvetra.sodownload.h.ResourceChecker;
import com.talvetra.resdownloader.r.ResourceLoader;
import com.pelrotia.matchmaker.eventlog.EventLogUtil;

import base.util.common.thread.MainThreadExecutor;
import base.util.common.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DynamicResourceManager {

    /**
     * Entries keyed by resource name; concurrent because download callbacks read it from other
     * threads.
     */
    private Map<String, DynamicResourceItem> resources;
    /**
     * Names already loaded and confirmed by isLoadJni; inside this class only loadResource adds to
     * it, while holding LOCK.
     */
    public Set<String> loadedResources;
    /**
     * Last download error message per key, written by onError and cleared by completed; while a
     * key has an entry, loadResource returns false for it.
     */
    public Map<String, String> loadErrors;
    /**
     * Listeners per key, kept until that key's download succeeds or fails, or notifyCallbacks runs
     * for it.
     */
    private Map<String, List<ResourceCallback>> callbacks;

    private ResourceLoaderRegistry loaderFactory;
    private Application application;

    private DynamicResourceManager() {
        resources = new ConcurrentHashMap<>();
        loadedResources = new HashSet<>();
        loadErrors = Collections.synchronizedMap(new HashMap<String, String>());
        callbacks = new ConcurrentHashMap<>();
        loaderFactory = new ResourceLoaderRegistry();
        // Variant 1 stores the entry under "record_effects_video_arm64" with local path
        // "arm64-v8a"; any other value uses "armeabi", so the zip becomes libs/armeabi.zip.
        if (SoLoader.getInstance().getVariant() == 1) {
            DynamicResourceItem item = new DynamicResourceItem("record_effects_video_arm64", true, 1, true);
            item.setFileSize(2);
            item.setLocalPath("arm64-v8a");
            resources.put("record_effects_video_arm64", item);
        } else {
            DynamicResourceItem item = new DynamicResourceItem("record_effects_video", true, 1, true);
            item.setFileSize(2);
            item.setLocalPath("armeabi");
            resources.put("record_effects_video", item);
        }

    }

    Map<String, DynamicResourceItem> getResources() {
        return resources;
    }

    /**
     * In JNI mode a redownload starts when getMMDownStatus returns true; otherwise it starts
     * whenever getStatus is not 3.
     */
    private void reloadResource(DynamicResourceItem resourceItem) {
        EventLogUtil.log("DynamicResource reloadResource load dynamic resource " + SoDownLoad.Companion.getLoadJniFlag());

        if (SoDownLoad.Companion.getLoadJniFlag()) {
            if (SoDownLoad.getInstanceValue().getMMDownStatus(resourceItem)) {
                downloadAll();
            }
        } else {
            if (SoDownLoad.getInstanceValue().getStatus(resourceItem) != 3) {
                downloadAll();
            }
        }
    }


    /**
     * Serializes loadResource so the readiness check, the load and the update of loadedResources
     * happen as one step.
     */
    public static final Object LOCK = new Object();

    /**
     * getLibFile and getZipFile build their paths from this application's private libs directory,
     * so this must run before any type 1 item is loaded.
     */
    public void init(Application application) {
        this.application = application;
        SoDownLoad.getInstanceValue().initSo(application);
    }

    /**
     * 加载dex、so资源。
     *
     */
    boolean loadResource(String name) {
        synchronized (LOCK) {
            DynamicResourceItem resourceItem = resources.get(name);

            // A name with no entry is treated as nothing to load and counts as success.
            if (resourceItem == null) {
                return true;
            }

            final boolean ready = ResourceChecker.isReady(resourceItem);
            // Fast path: a ready resource loaded earlier is not loaded again.
            if (ready && loadedResources.contains(name)) {
                return true;
            }

            ResourceLoader loader = loaderFactory.getLoader(resourceItem.getType());
            if (loader == null) {
                String errorMsg = "loader is null: " + name;

                return false;
            }
            // A url of null or "-1" makes SoLoader reload before loading; any other value is the
            // expected MD5 of the local zip, and a mismatch starts a redownload and fails this
            // call.
            if (null == resourceItem.getUrl()) {
                SoLoader.getInstance().reload();
            } else if (!"-1".equals(resourceItem.getUrl())) {
                if (!Md5Util.md5(getZipFile(resourceItem)).equals(resourceItem.getUrl())) {
                    reloadResource(resourceItem);
                    return false;
                }
            } else {
                SoLoader.getInstance().reload();
            }

            // For types other than 1, getLibFile returns null, so the loader receives null.
            final boolean load = loader.load(getLibFile(resourceItem));

            String errorMsg = "load dynamic resource " + load + " " + name;

            // A recorded download error overrides the loader's result; if the message holds the
            // low-memory text, a storage warning toast is shown first.
            if (loadErrors.get(resourceItem.getResourceName()) != null) {
                if (loadErrors.get(resourceItem.getResourceName()).contains("系统内存不足")) {
                    ToastUtil.show("系统存储空间不足，请清理设备存储空间后重新启动app");
                }
                return false;
            }
            // ready was taken before the load, so a resource that only became ready during this
            // call is not cached until a later call.
            if (ready) {
                if (SoDownLoad.getInstanceValue().isLoadJni(resourceItem)) {
                    loadedResources.add(name);
                }
            }

            return load;
        }
    }

    /**
     * Stops at the first name that fails; an empty argument list returns true.
     */
    public boolean loadResources(String... names) {
        for (String name : names) {
            if (!loadResource(name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Directory the loader reads: libs/<localPath>, for example libs/arm64-v8a.
     */
    private File getLibFile(DynamicResourceItem resourceItem) {
        if (resourceItem.getType() != 1) {
            return null;
        }
        return new File(application.getDir("libs", Context.MODE_PRIVATE).getAbsolutePath() + File.separator + resourceItem.getLocalPath());
    }

    /**
     * Zip that is hashed against the url field; null when init has not run or the type is not 1.
     */
    private File getZipFile(DynamicResourceItem resourceItem) {
        if (application != null && resourceItem.getType() == 1) {
            return new File(application.getDir("libs", Context.MODE_PRIVATE).getAbsolutePath() + File.separator + resourceItem.getLocalPath() + ".zip");
        }
        return null;
    }


    /**
     * Holds the singleton, which is created by class initialization on the first getInstance call.
     */
    public static class Holder {
        private static final DynamicResourceManager instance = new DynamicResourceManager();

        private Holder() {
        }
    }

    public static DynamicResourceManager getInstance() {
        return Holder.instance;
    }

    /**
     * A new key gets a copy-on-write list, so callbacks can iterate it while others are added.
     */
    public void addCallback(String key, ResourceCallback callback) {
        List<ResourceCallback> list = callbacks.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
        }
        list.add(callback);
        callbacks.put(key, list);
    }

    /**
     * 通知等待资源加载的人 加载so结果
     */
    public void notifyCallbacks() {
        // Delivers the result for SoLoader's current library name: success if Environment2 is
        // available, otherwise the memory error type, then drops those listeners.
        if (callbacks == null) {
            return;
        }
        List<ResourceCallback> list = callbacks.get(SoLoader.getInstance().getLibraryName());
        if (list == null) {
            return;
        }
        for (final ResourceCallback callback : list) {
            if (Environment2.isAvailable()) {
                callback.onSuccess();
            } else {
                callback.onError(SoDownLoad.getErrorTypeMemoryValue(), new Throwable("初始化资源失败"));
            }
        }
        callbacks.remove(SoLoader.getInstance().getLibraryName());
    }

    /**
     * Marks the current library entry by setting its name to "-1"; a missing entry is ignored.
     */
    public void resetVersion() {
        DynamicResourceItem resourceItem = resources.get(SoLoader.getInstance().getLibraryName());
        if (resourceItem != null) {
            resourceItem.setName("-1");
        }
    }

    /**
     * Starts a download for every entry whatever its state; each anonymous callback captures its
     * entry, so events reach only that key's listeners.
     */
    public void downloadAll() {
        for (final Map.Entry<String, DynamicResourceItem> entry : resources.entrySet()) {
            SoDownLoad.getInstanceValue().loadFirstSo(entry.getValue(), new SoDownLoad.SoCallBack() {
                @Override
                public void onStart() {
                    List<ResourceCallback> list = callbacks.get(entry.getKey());
                    if (list != null) {
                        for (ResourceCallback callback : list) {
                            // Start is reported as progress 100 with a total of -1.
                            callback.onProgress(100, 0, -1);
                        }
                    }
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    List<ResourceCallback> list = callbacks.get(entry.getKey());
                    if (list != null) {
                        for (ResourceCallback callback : list) {
                            // The percentage is computed in long before the cast, e.g. 512 of 2048
                            // gives 51200 / 2048 = 25.
                            callback.onProgress((int) ((100 * currentSize / totalSize)), 0, totalSize);
                        }
                    }
                }

                @Override
                public void completed() {
                    // Clearing the stale error lets the next loadResource succeed after a
                    // redownload.
                    loadErrors.remove(entry.getKey());
                    // Success is always delivered on the main thread, either directly or by
                    // posting to it.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        List<ResourceCallback> list = callbacks.get(entry.getKey());
                        if (list != null) {
                            for (final ResourceCallback callback : list) {
                                callback.onSuccess();
                            }
                            callbacks.remove(entry.getKey());
                        }
                    } else {
                        MainThreadExecutor.post(new Runnable() {
                            @Override
                            public void run() {
                                List<ResourceCallback> list = callbacks.get(entry.getKey());
                                if (list != null) {
                                    for (final ResourceCallback callback : list) {
                                        callback.onSuccess();
                                    }
                                    callbacks.remove(entry.getKey());
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(int errorType, Throwable e) {
                    // A null throwable is ignored, and no error is recorded.
                    if (e == null) {
                        return;
                    }
                    List<ResourceCallback> list = callbacks.get(entry.getKey());
                    // With no listeners for this key, it returns before recording anything in
                    // loadErrors.
                    if (list == null) {
                        return;
                    }
                    for (final ResourceCallback callback : list) {
                        callback.onError(errorType, e);
                    }
                    // The stored message is what loadResource later scans for the low-memory text.
                    loadErrors.put(entry.getKey(), e.getMessage());
                    callbacks.remove(entry.getKey());
                }
            });
        }
    }

    /**
     * Only beans named like SoLoader's current library are applied, so when several match, the
     * last one wins.
     */
    public void updateLinks(List<LinkBean> linkBeans){
        for (LinkBean linkBean : linkBeans) {
           if(SoLoader.getInstance().getLibraryName().equals(linkBean.getName())){
               DynamicResourceItem resourceItem = resources.get(SoLoader.getInstance().getLibraryName());
               if (resourceItem != null) {
                   resourceItem.setVersion(linkBean.getLink());
                   resourceItem.setName(linkBean.getUnionfile());
               }
           }
        }
    }

    /**
     * Null when no error is recorded for the key.
     */
    public String getLoadError(String key) {
        return loadErrors.get(key);
    }
}
