/*
 * Downloads zipped resources by id, unzips each into a folder under a base directory supplied by
 * the subclass, and tells a registered PrepareCallback when the folder is ready or the download
 * failed. Two routes lead to the same task: preCheckRenderResource queues a low-priority prefetch,
 * while downloadResource registers a listener and runs the download at once, cancelling a prefetch
 * for the same id that is still waiting. Three shared collections hold the state: listeners by id,
 * ids currently loading, and prefetch tasks not yet started. A task leaves the waiting map as soon
 * as it starts running, and it leaves the loading list when it succeeds, fails or is cancelled.
 */
package com.talvetra.baseroom.gift.download;

import com.talvetra.mmutil.FileUtil;
import com.talvetra.mmutil.NetUtils;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.mmutil.task.TaskExecutor.Task;
import com.pelrotia.matchmaker.net.util.HttpUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ResourceDownloadHelper<T> {

    /**
     * One listener per resource id; a later downloadResource call for the same id replaces the
     * earlier listener.
     */
    protected HashMap<String, PrepareCallback> preparedMap = new HashMap<>();

    /**
     * 正在加载队列
     */
    protected List<String> loadingList = new ArrayList<>();
    /**
     * Queued prefetch tasks by id; an entry is removed once its task starts running, so only tasks
     * that are still waiting can be superseded.
     */
    protected ConcurrentHashMap<String, Task> pendingPreTaskMap = new ConcurrentHashMap<>();


    protected abstract String getResourceId(T gift);

    protected abstract String getResourceUrl(T gift);



    /**
     * 检查礼物资源是否已下载
     */
    public boolean isResourceReady(String resId) {
        // An empty id can never name a folder, so it is reported as not ready.
        if (StringUtils.isEmpty(resId))
            return false;
        // Readiness means the unzipped folder base/resId exists, not the zip file.
        File file = new File(getBaseFile(), resId);
        return file.exists();
    }

    public void preCheckRenderResource(String resId, String url) {
        if (this.loadingList == null) {
            this.loadingList = new ArrayList<>();
        }
        // Skips ids already queued or running, then ids already on disk, then any download while
        // the network is unavailable.
        if (this.loadingList.contains(resId)) {
            return;
        }
        if (isResourceReady(resId)) {
            return;
        }

        if (!canDownLoad()) {
            return;
        }
        loadingList.add(resId);
        // Non-priority, so the download is queued behind other tasks rather than started at once.
        downloadResourceAndUnzip(resId, url);
    }


    protected abstract File getBaseFile();

    private boolean isInsideBaseFile(File file) throws IOException {
        String basePath = getBaseFile().getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The separator is appended so that a sibling such as /data/gift2 does not pass as inside
        // /data/gift; an id like "../x" resolves to /data/x and is rejected.
        return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    protected Object getTaskTag() {
        // Tags every task of this instance so cancelAllTask can cancel them as one group.
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }


    /**
     * 是否允许下载礼物
     */
    protected boolean canDownLoad() {
        return NetUtils.isNetworkAvailable();
    }

    /**
     * 下载礼物资源，并登记资源准备完成的监听器
     */
    public void downloadResource(String resId, String resourceUrl, PrepareCallback preparedListener) {
        if (this.preparedMap == null) {
            this.preparedMap = new HashMap<>();
        }
        if (this.loadingList == null) {
            this.loadingList = new ArrayList<>();
        }

        if (this.pendingPreTaskMap == null) {
            this.pendingPreTaskMap = new ConcurrentHashMap<>();
        }

        // The listener is registered before any early return, so a caller joining a download that
        // is already running still gets the result.
        this.preparedMap.put(resId, preparedListener);
        // 已在排队的预下载任务会被替换为优先任务
        if (!this.pendingPreTaskMap.containsKey(resId)) {
            if (this.loadingList.contains(resId)) {
                return;
            }
            // Subclasses that return false leave the listener registered to wait for a download
            // started elsewhere.
            if (!isMustDownloadWhenUsing()) {
                return;
            }
        }

        this.loadingList.add(resId);
        downloadResourceAndUnzip(resId, resourceUrl, true);
    }


    public void removePrepareListenerFromMap(String key) {
        if (this.preparedMap != null) {
            this.preparedMap.remove(key);
        }
    }

    /**
     * 使用时如果还没有下载资源，将在后台任务中立即下载
     * 不能排队下载
     */
    protected boolean isMustDownloadWhenUsing() {
        return true;
    }

    protected void downloadResourceAndUnzip(String resId, String resourceUrl) {
        downloadResourceAndUnzip(resId, resourceUrl, false);
    }

    /**
     * 下载资源文件并解压到资源目录
     * 优先任务会取消排队中的同名任务并立即执行，否则加入队列
     * 如果有关联的PrepareCallback，在文件下载成功准备好之后回调
     */
    protected void downloadResourceAndUnzip(String resId, String resourceUrl, boolean isTaskPriority) {
        if (this.pendingPreTaskMap == null) {
            this.pendingPreTaskMap = new ConcurrentHashMap<>();
        }
        // 下载文件是base/resId.zip
        File downloadFile = new File(getBaseFile(), resId + ".zip");
        DownloadAndUnzipTask task = new DownloadAndUnzipTask(resId, resourceUrl, downloadFile);
        if (isTaskPriority) {
            // Marking the waiting task superseded stops its cancellation from deleting the shared
            // zip path or calling onFail on the listener the new task now serves.
            if (!this.pendingPreTaskMap.containsKey(resId)) {
            } else {
                Task pending = this.pendingPreTaskMap.get(resId);
                if (pending instanceof ResourceDownloadHelper.DownloadAndUnzipTask) {
                    ((ResourceDownloadHelper.DownloadAndUnzipTask) pending).superseded = true;
                }
                TaskExecutor.cancelTask(getTaskTag(), pending);
                this.pendingPreTaskMap.remove(resId);
            }
            TaskExecutor.execute(getTaskTag(), task);
        } else {
            // Recorded before enqueueing so a later priority request can find and cancel this
            // task.
            this.pendingPreTaskMap.put(resId, task);
            TaskExecutor.enqueue(getTaskTag(), task);
        }
    }

    /**
     * Shares the outer helper's maps, so its callbacks update the same loading and listener state
     * as the calls that started it.
     */
    public class DownloadAndUnzipTask extends Task {
        private String resourceUrl;
        private File targetFile;
        private String resourceId;
        private boolean superseded;

        DownloadAndUnzipTask(String id, String url, File file) {

            this.resourceId = id;
            this.resourceUrl = url;
            this.targetFile = file;
        }

        @Override
        protected Object executeTask(Object[] params) throws Exception {
            return downloadFile(params);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (superseded) {
                // A priority task for the same id now owns the listener and the zip path.
                if (loadingList != null) {
                    // ArrayList.remove drops only the first occurrence, which leaves the entry
                    // that the priority task added for itself.
                    loadingList.remove(resourceId);
                }
                return;
            }
            cleanUp();
        }

        @Override
        protected void onTaskError(Exception e) {
           cleanUp();
        }

        /**
         * Deletes the partial zip, reports failure to the listener once and removes it, and frees
         * the id so it can be requested again.
         */
        private void cleanUp() {
            if (this.targetFile != null && this.targetFile.exists()) {
                this.targetFile.delete();
            }
            if (preparedMap != null && preparedMap.containsKey(resourceId)) {
                preparedMap.get(resourceId).onFail();
                preparedMap.remove(resourceId);
            }


            if (loadingList != null) {
                loadingList.remove(resourceId);
            }
        }


        @Override
        protected void onTaskSuccess(Object result) {
            this.onTaskSuccess((Boolean) result);
        }

        /**
         * 按后台任务执行
         */
        protected Boolean downloadFile(Object... params) throws Exception {
            //从排队的预下载任务中移除
            if (pendingPreTaskMap == null) {
            } else {
                // Removed first so that a priority request arriving now does not cancel a download
                // already in progress.
                pendingPreTaskMap.remove(resourceId);
            }
            File unzipDir = new File(getBaseFile(), resourceId);
            if (!isInsideBaseFile(targetFile) || !isInsideBaseFile(unzipDir)) {
                // Cleared so that cleanUp in onTaskError does not delete a path that resolved
                // outside the base directory.
                targetFile = null;
                throw new IOException("invalid resource id: " + resourceId);
            }
            HttpUtil.saveFile(resourceUrl, targetFile);
            // Unzips into base/resId, the same folder isResourceReady checks and prepared
            // receives, then removes the zip.
            FileUtil.unzip(targetFile.getAbsolutePath(), getBaseFile().getAbsolutePath() + "/" + resourceId, true);
            FileUtil.deleteFile(targetFile);
            return Boolean.TRUE;
        }

        /**
         * 在资源下载完成之后的回调
         */
        protected void onTaskSuccess(Boolean result) {
            super.onTaskSuccess(result);
            if (preparedMap == null) {
            } else if (preparedMap.containsKey(resourceId)) {
                // The listener receives the unzipped folder and is removed so it fires only once.
                preparedMap.get(resourceId).prepared(new File(getBaseFile(), resourceId));
                preparedMap.remove(resourceId);
            }
            if (loadingList == null) {
            } else {
                loadingList.remove(resourceId);
            }
        }

    }

    public void cancelAllTask() {
        // Clears registered listeners and loading marks without calling onFail on them.
        TaskExecutor.cancelAll(getTaskTag());
        if (this.preparedMap != null) {
            this.preparedMap.clear();
        }
        if (this.loadingList != null) {
            this.loadingList.clear();
        }
    }

    public void deleteAll() {
        // Cancels first so no running task writes into the directory while it is being deleted.
        cancelAllTask();
        FileUtil.deleteFile(getBaseFile());
    }


    /**
     * prepared gets the unzipped resource folder; onFail is called after an error or a
     * non-superseded cancellation.
     */
    public interface PrepareCallback {
        void prepared(File resFile);
        void onFail();
    }


}
