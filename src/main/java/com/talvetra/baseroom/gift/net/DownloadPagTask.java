/*
 * Downloads one PAG file from a URL to a target file as a background task and reports the outcome
 * to a PagResourceHelper.DownloadListener, passing the task itself so the listener can read its
 * URL, file and wrapper. Any exception while downloading is turned into a false result, so
 * failures usually reach the listener as onError through onTaskSuccess rather than through
 * onTaskError.
 */
package com.talvetra.baseroom.gift.net;

import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.download.PagResourceHelper;
import com.talvetra.mmutil.task.TaskExecutor;
import com.pelrotia.matchmaker.bean.eventbean.BasePAGWrapper;
import com.pelrotia.matchmaker.net.util.HttpUtil;

import java.io.File;

/**
 * description: 下载PAG文件任务类
 */
public class DownloadPagTask extends TaskExecutor.Task {
    private File targetFile;
    private String url;
    private PagResourceHelper.DownloadListener listener;
    private BasePAGWrapper pagWrapper;

    public DownloadPagTask(BasePAGWrapper pagWrapper,String url, File targetFile, PagResourceHelper.DownloadListener listener) {
        this.url = url;
        this.targetFile = targetFile;
        this.listener = listener;
        this.pagWrapper = pagWrapper;
    }


    public File getTargetFile() {
        return targetFile;
    }

    public String getUrl() {
        return url;
    }

    public BasePAGWrapper getPagWrapper() {
        return pagWrapper;
    }

    @Override
    protected Object executeTask(Object[] params) throws Exception {
        return downloadFile(params);
    }

    @Override
    protected void onTaskError(Exception e) {
        if (listener == null) {
        } else {
            listener.onError(this);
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
        try {
            //删除已存在的旧文件
            if (targetFile.exists()) {
                // An old file is removed first so that a failed download does not leave stale
                // content behind under the same name.
                targetFile.delete();
            }
            File pagCache = new File(RoomKit.getInstance().getAppContext().getCacheDir(), "pag");
            if (pagCache.isDirectory()) {
            } else {
                pagCache.mkdirs();
            }
            // The target file is pre-created only when the pag cache folder under the app cache
            // dir exists or could be made.
            if (pagCache.isDirectory()) {
                targetFile.createNewFile();
            }
            HttpUtil.saveFile(url, targetFile);
        } catch (Exception e) {
            // Catching everything here means the task framework sees success with FALSE, which
            // onTaskSuccess maps to listener.onError.
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }


    protected void onTaskSuccess(Boolean result) {
        if (listener == null) {
        } else {
            if (result) {
                listener.onSuccess(this);
            } else {
                listener.onError(this);
            }
        }
    }

}
