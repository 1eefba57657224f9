/*
 * Downloads a list of gift resources in parallel and reports one combined result on the main
 * thread. downloadResources submits each URL to a thread pool. downloadResourceAtURL then has the
 * current downloader write a temp file and renames it to the path GiftUtils derives from the URL.
 * A shared failure list and a shared counter collect the per-URL outcomes until every URL has
 * reported.
 */
package com.dorviria.xeengine.gift;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 资源下载器
 * <p>
 * 设计原则：
 * - 每次调用都从 Preferences 获取最新的下载器
 * - 异步执行，避免阻塞主线程
 */
public final class ResourceChecker {
    
    private final ExecutorService executorService = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so the combined result reaches the caller on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    /**
     * 资源下载完成回调
     */
    public interface ResourceDownloadCompletion {
        /**
         * @param success true=资源下载成功，false=有资源下载失败
         */
        void onComplete(boolean success);
    }
    
    /**
     * 从 URL 下载单个资源
     * <p>
     * 流程：
     * 1. 从 Preferences 获取下载器，未设置则直接失败
     * 2. 调用下载器执行下载
     * 3. 使用 GiftUtils.getResourcePathWithURL 计算目标路径
     * 4. 重命名临时文件为最终路径
     * 
     * @param url 资源 URL
     * @param completion 完成回调
     */
    private void downloadResourceAtURL(
        final String url,
        final ResourceDownloadCompletion completion
    ) {
        // The downloader is read fresh on each call, so one set later is picked up; with none set,
        // the URL fails at once on the worker thread.
        final IResourceDownloader downloader = 
            GiftSDKPreferences.getInstance().getDownloader();
        
        if (downloader == null) {
            completion.onComplete(false);
            return;
        }
        
        // A download counts as success only when the downloader reports success, the temp path is
        // non-empty and exists, and the rename succeeds; any other case reports false.
        downloader.downloadResourceWithURL(url, (success, tempFilePath) -> {
            boolean downloadSuccess = false;
            
            if (success && !android.text.TextUtils.isEmpty(tempFilePath)) {
                File tempFile = new File(tempFilePath);
                if (tempFile.exists()) {
                    // 计算目标路径
                    String targetPath = GiftUtils.getResourcePathWithURL(url);
                    File targetFile = new File(targetPath);
                    
                    // 重命名文件
                    boolean renameSuccess = tempFile.renameTo(targetFile);
                    downloadSuccess = renameSuccess;
                }
            }
            
            if (completion != null) {
                completion.onComplete(downloadSuccess);
            }
        });
    }
    
    /**
     * 并发下载多个资源
     * 
     * @param urls 资源 URL 列表
     * @param completion 完成回调
     */
    public void downloadResources(
        final List<String> urls,
        final ResourceDownloadCompletion completion
    ) {
        // With nothing to fetch, success is still posted to the main thread, and no task is
        // submitted.
        if (urls == null || urls.isEmpty()) {
            if (completion != null) {
                mainHandler.post(() -> completion.onComplete(true));
            }
            return;
        }
        
        // 记录失败的 URL，访问时加锁
        final List<String> failedURLs = new ArrayList<>();
        final int totalCount = urls.size();
        // The one-element array gives the lambdas a mutable counter and also serves as the lock
        // for the final check.
        final int[] completedCount = {0};
        
        for (final String url : urls) {
            executorService.submit(() -> {
                downloadResourceAtURL(url, success -> {
                    synchronized (failedURLs) {
                        if (!success) {
                            failedURLs.add(url);
                        }
                    }
                    
                    // Only the callback that brings the count up to totalCount posts the result;
                    // e.g. with 3 URLs where one fails, the third report sees 3 == 3 and a failure
                    // list of one, so it posts false.
                    synchronized (completedCount) {
                        completedCount[0]++;
                        
                        // 所有任务都完成了
                        if (completedCount[0] == totalCount) {
                            final boolean allSuccess = failedURLs.isEmpty();
                            mainHandler.post(() -> {
                                if (completion != null) {
                                    completion.onComplete(allSuccess);
                                }
                            });
                        }
                    }
                });
            });
        }
    }
}
