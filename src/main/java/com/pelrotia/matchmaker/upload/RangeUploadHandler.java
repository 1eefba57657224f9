/*
 * Uploads a local file to the server in slices of about 1,024,000 bytes on a background task, and
 * reports progress and then the resulting guid or a failure through UploadCallback. startUpload
 * queues an UploadTask under the shared LOCK tag, and its executeTask runs uploadRange.
 * uploadRange wraps uploadBlock in an Uploader and hands it to uploadChunks, which reads the file,
 * cuts it into blocks and posts them in order. All blocks of one upload share a fresh random uuid,
 * and the guid from each block's response is sent with the next block.
 */
package com.pelrotia.matchmaker.upload;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.task.TaskExecutor;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.im.upload.ChatImageUploadUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.httpimpl.IUploadHttp;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RangeUploadHandler {

    private static String TAG = RangeUploadHandler.class.getSimpleName();
    /**
     * Serves only as the tag under which upload tasks are queued, so cancelUploads can cancel all
     * of them at once.
     */
    private static Object LOCK = new Object();

    public interface UploadCallback {
        void onProgress(float progress);
        void onSuccess(String url);
        void onFailure();
    }

    public static void cancelUploads() {
        TaskExecutor.cancelAllTasksByTag(LOCK);
    }

    /**
     * Each call queues its own task, so several uploads can be queued under the same tag at once.
     */
    public static void startUpload(String guid, final String filePath, final UploadCallback callback) {
        TaskExecutor.execute(LOCK, new UploadTask(guid, filePath, callback));
    }

    public static class UploadTask extends TaskExecutor.Task {
        private String guid;
        private String filePath;
        private UploadCallback callback;

        public UploadTask(String guid, final String filePath, final UploadCallback calls) {
            this.guid = guid;
            this.filePath = filePath;
            this.callback = calls;
        }

        public String doUpload(Object[] params) throws Exception {
            final File file = new File(filePath);
            String guid1 = guid;
            // A new random id for each upload, sent as the uuid parameter with every block of that
            // upload.
            String conUUid = UUID.randomUUID().toString();
            ChatImageUploadUtil.ProgressListener listener = new ChatImageUploadUtil.ProgressListener() {
                @Override
                @SuppressLint("MDLogUse")
                public void onProgressUpdate(long bytes, long total) {
                    // uploadChunks calls this as (fileSize, bytesSent), so the parameter names are
                    // swapped and the result is bytesSent * 100 / fileSize; for example, 1,024,000
                    // of 2,500,000 bytes gives 40.96.
                    callback.onProgress(total * 100f / bytes);
                }
            };
            return uploadRange(guid1, "application/octet-stream", file, conUUid, listener);
        }

        @SuppressLint("MDLogUse")
        public void handleSuccess(String result) {
            // Runs the base success handling before notifying the callback.
            super.onTaskSuccess(result);
            callback.onSuccess(result);
            MDLog.i(TAG, "doUploadCommand succ guid=" + result);
        }

        public void handleFailure() {
            callback.onFailure();
            MDLog.i(TAG, "doUploadCommand Error onUploadFalid");
        }

        @Override
        public Object executeTask(Object[] params) throws Exception {
            // Runs the whole upload synchronously inside the task, and any exception from reading,
            // posting or parsing propagates out of here.
            return doUpload(params);
        }

        @Override
        public void onTaskError(Exception e) {
            super.onTaskError(e);
            MDLog.i(TAG, "doUploadCommand Error e=" + e);
            handleFailure();
        }

        @Override
        @SuppressLint("MDLogUse")
        public void onTaskSuccess(Object result) {
            // The result is the guid String from uploadChunks, which is null for an empty file.
            handleSuccess((String) result);
        }
    }

    private static String uploadRange(String guid, String mimeType, File srcFile, String uuid, ChatImageUploadUtil.ProgressListener listener) throws Exception {
        // 1024 * 1000 is 1,024,000 bytes, not 1 MiB, and uploadBlock divides offsets by this value
        // to get the slice index.
        int blockSize = 1024 * 1000;// 切片大小
        long offset = 0;// 文件位置标记位

        // Adapts uploadBlock to the Uploader interface and fixes mimeType and blockSize; the guid
        // that uploadChunks hands in is the one sent to the server.
        ChatImageUploadUtil.Uploader uploader = new ChatImageUploadUtil.Uploader() {

            @Override
            public String upload(ByteArrayOutputStream block, String uuid, long offset, long length, String guid) throws Exception {
                return uploadBlock(guid, mimeType, block, uuid, offset, length, blockSize);
            }
        };
        // No checker is passed, so in uploadChunks every full block takes the
        // advance-or-single-block branch.
        return uploadChunks(srcFile, offset, uuid, listener, uploader, null, blockSize);
    }

    private static final String uploadChunks(File srcFile, long offset, String uuid, ChatImageUploadUtil.ProgressListener listener,
                    ChatImageUploadUtil.Uploader chunkUploader, ChatImageUploadUtil.Checker checker, int blockSize) throws Exception {
        long total = srcFile.length();
        MDLog.i(TAG, "\u51c6\u5907\u4e0a\u4f20\uff0c\u6587\u4ef6\u603b\u5927\u5c0f\uff1a" + total + ", offset:" + offset + "   BLOCK SIZE " + blockSize);
        String guid = "";
        InputStream in = null;
        ByteArrayOutputStream block = null;
        try {
            in = new BufferedInputStream(new FileInputStream(srcFile));
            // offset 大于文件大小，offset 为0
            if (offset <= 0 || offset > total) {
                offset = 0;
            } else {
                long skip = in.skip(offset);
                if (skip < 0 || skip != offset) {
                    offset = 0;
                    in.skip(offset);
                }
            }
            MDLog.i(TAG, "\u5f00\u59cb\u4f4d\u7f6e\uff1a" + offset);
            if (listener != null) listener.onProgressUpdate(total, offset);
            block = new ByteArrayOutputStream(blockSize);
            int tempLen = 2048;
            byte[] tmp = new byte[tempLen];
            int len;
            // Reads 2048 bytes at a time, and since a read may return fewer, a block is posted
            // once it holds at least blockSize bytes and can exceed that by less than one read.
            while ((len = in.read(tmp)) > 0) {
                block.write(tmp, 0, len);
                int blockLen = block.size();
                if (blockLen >= blockSize) {
                    // The guid returned for this block replaces the previous one and goes out with
                    // the next block, chaining the slices together.
                    guid = chunkUploader.upload(block, uuid, offset, total, guid);
                    if (checker == null || TextUtils.isEmpty(guid) || !checker.check(guid)) {
                        // Offset 0 with a block as large as the whole file means the file fit in
                        // one block, so its guid is returned at once; otherwise the offset
                        // advances and a new buffer collects the next slice.
                        if (offset != 0 || (blockLen < total)) {
                            offset += blockLen;
                            if (listener != null) listener.onProgressUpdate(total, offset);
                            block.close();
                            block = new ByteArrayOutputStream(blockSize);
                        } else {
                            MDLog.i(TAG, "-----\u4e0d\u5207\u7247\u4e0a\u4f20\u6210\u529f,  \u5df2\u4e0a\u4f20\u5927\u5c0f\uff1a" + blockLen);
                            return guid;
                        }
                    } else {
                        return guid;
                    }
                }
            }

            // Posts the trailing partial slice; for a 2,500,000-byte file read in full 2048-byte
            // chunks, slices of 1,024,000 bytes go at offsets 0 and 1,024,000, and the remaining
            // 452,000 bytes go here at offset 2,048,000.
            int blockLen = block.size();
            if (blockLen > 0) {
                guid = chunkUploader.upload(block, uuid, offset, total, guid);
                offset += blockLen;
                if (listener != null) listener.onProgressUpdate(total, offset);
            } else if (offset == 0) {
                // An empty file yields null; otherwise the last full slice's guid is kept.
                guid = null;
            }
        } finally {
            // Closes the current buffer and the file stream whether the loop ended, returned early
            // or threw.
            if (block != null) block.close();
            if (in != null) in.close();
        }
        return guid;
    }

    private static String uploadBlock(String guid, String mimiType, ByteArrayOutputStream block, String uuid, long offset, long length, long blockSize) throws Exception {
        int blockLen = block.size();

        byte[] blockBytes = block.toByteArray();
        // Turns the byte offset into a slice number; for example, 2,048,000 / 1,024,000 gives 2
        // for the third slice.
        int index = (int) (offset / blockSize);
        MDLog.i(TAG, "\u6b63\u5728\u4e0a\u4f20,  \u5927\u5c0f\uff1a" + blockLen + ", uid=" + uuid + ", offset=" + offset + ", index=" + index);
        Map<String, String> params = new HashMap<String, String>();
        params.put("uuid", uuid);
        params.put("guid", guid);
        params.put("offset", offset + "");
        params.put("index", index + "");
        params.put("length", length + "");
        params.put("app_token", "" + HiGameKit.readCurrentUserTokenFromFile());
        params.put("deviceId", ApiHelper.device_id);
        if (blockLen != length) {// 仅当文件不切片的时候才会使用，不可用于正常切片后上传的结束判断，切片后每个片的大小都会与最后的长度不一致
            params.put("entire", "0");
        } else {
            // entire is "1" only when this block holds the whole file starting at offset 0.
            if (offset == 0) {
                params.put("entire", "1");
            } else {
                params.put("entire", "0");
            }
        }
        params.put("token", HiGameKit.readCurrentUserTokenFromFile());
        params.put("chunk", "1");

        Map<String, RequestBody> files = new HashMap<>();
        // The map key embeds a quoted filename fragment after the field name video_source.
        files.put("video_source\"; filename=\"video.mp4", RequestBody.create(MediaType.parse(mimiType),blockBytes));

        String result = IUploadHttp.doPost(params, files);

        // For the slice that reaches the end of the file, data.guid is read without checking ec,
        // and a missing data object throws; for earlier slices the guid changes only when ec is 0
        // and data.result.message is ACCEPT, and otherwise the guid passed in is returned
        // unchanged.
        if (offset + blockLen >= length) {
            guid = new JSONObject(result).getJSONObject("data").optString("guid");
        } else if(!StringUtils.isEmpty(result)){
           if(new JSONObject(result).optInt("ec") == 0){
               String resultStr = new JSONObject(result).getJSONObject("data").getJSONObject("result").optString("message");
               if(resultStr.equals("ACCEPT")){
                   guid = new JSONObject(result).getJSONObject("data").optString("guid");
               }
           }
        }
        return guid;
    }
}
