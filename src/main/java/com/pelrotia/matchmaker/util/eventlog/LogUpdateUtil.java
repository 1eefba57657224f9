/*
 * Zips a chosen set of log files when a log-upload message arrives and uploads the zip to the
 * server in blocks of about one million bytes. onUploadLogEvent picks a directory and file filter
 * from the message content. zipLogFiles compresses the matches on a background task and hands the
 * zip to scheduleUpload, which runs uploadFile on a second background task. uploadInBlocks reads
 * the zip into buffers and passes each one through an Uploader to uploadChunk. The guid returned
 * for one chunk is sent with the next, which ties the chunks of one file together.
 */
package com.pelrotia.matchmaker.util.eventlog;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.task.TaskExecutor2;
import com.talvetra.sodownload.util.ZipUtils;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.im.upload.ChatImageUploadUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.util.PathUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.talvetra.framework.utils.AppContext;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 上报agora日志和应用日志到服务器
 */
public class LogUpdateUtil {

    /**
     * A null directory or filter returns without work. Listing and zipping run inside
     * TaskExecutor2, so the caller returns before the zip exists.
     */
    private static void zipLogFiles(File logDir, final String targetFileName, final FileFilter fileFilter) {

        if (logDir == null || fileFilter == null) {
            return;
        }

        TaskExecutor2.execute(2, new Runnable() {
            @Override
            public void run() {
                // listFiles gives null for a missing or unreadable directory. Both null and an
                // empty result stop here, so no empty zip is ever created or uploaded.
                File[] logFiles = logDir.listFiles(fileFilter);
                if (logFiles == null) {
                    return;
                }
                if (logFiles.length <= 0) {
                    return;
                }

                try {
                    long start = System.currentTimeMillis();

                    // For the hnLog case the zip is written into the directory being listed, but
                    // its ".zip" name does not pass the ".log" filter.
                    ZipUtils.zipFiles(Arrays.asList(logFiles), targetFileName);
                    MDLog.i("LogUpdateUtil:", "压缩耗时：" + (System.currentTimeMillis() - start) + "ms");
                    // The upload is scheduled only after zipping succeeds. An IOException from
                    // zipping is printed and nothing is uploaded.
                    scheduleUpload(new File(targetFileName));
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * Content exactly "agora" selects Agora files from the app's external files directory. Any
     * other content selects the ".log" files in the message log directory. Exceptions thrown here
     * are logged, but failures inside the background tasks are not caught by this try.
     */
    public static void onUploadLogEvent(PhotoMomMessage photoMomMessage) {
        try {
            MDLog.i("LogUpdateUtil", "收到上报日志事件：" + photoMomMessage.getContent());

            if (StringUtils.isEqual(photoMomMessage.getContent(), "agora")) {
                // getExternalFilesDir can return null when external storage is unavailable.
                // zipLogFiles then returns without doing anything.
                zipLogFiles(AppContext.getContext().getExternalFilesDir(""),
                        PathUtils.getMsgLogDirPath() + ("agora.zip"),
                        file -> {
                            if (file.isFile()) {
                                // Only plain files whose names begin with agoraapi or agorasdk are
                                // kept. Subdirectories are not searched.
                                if (file.getName().startsWith("agoraapi")
                                        || file.getName().startsWith("agorasdk")) {
                                    return true;
                                }
                            }
                            return false;
                        });
            } else {
                File logDir = new File(PathUtils.getMsgLogDirPath());
                zipLogFiles(logDir, PathUtils.getMsgLogDirPath() + ("hnLog.zip"), file -> {
                    if (file.isFile()) {
                        if (file.getName().endsWith(".log")) {
                            return true;
                        }

                    }
                    return false;
                });
            }
        } catch (Exception e) {
            MDLog.i("LogUpdateUtil", e.toString());
        }

    }


    /**
     * 提交异步上传任务
     */
    private static void scheduleUpload(final File logFile) {
        if (logFile == null) {
            return;
        }
        if (!logFile.exists()) {
            return;
        }
        // The upload runs on its own background task. Any exception is logged and stops the
        // remaining chunks.
        TaskExecutor2.execute(2, new Runnable() {
            @Override
            public void run() {

                try {
                    uploadFile(logFile);
                } catch (Exception e) {
                    MDLog.printErrStackTrace("LogUpdateUtil", e);
                }

            }
        });
    }

    //上传文件
    private static void uploadFile(File logFile) throws Exception {

        ChatImageUploadUtil.Uploader uploader = new ChatImageUploadUtil.Uploader() {
            @Override
            public String upload(ByteArrayOutputStream data, String b, long offset, long totalSize, String guid) throws Exception {
                return uploadChunk(logFile.getName(), data, offset, totalSize, 1024000, guid);
            }
        };

        // The block size must equal the fileShardSize passed at the call above, because
        // uploadChunk computes the chunk index as offset divided by that value.
        uploadInBlocks(logFile, uploader, 0, 1024000);
    }

    /**
     * 分包上传
     */
    private static void uploadInBlocks(File logFile, ChatImageUploadUtil.Uploader uploader, long offset, int blockSize) throws Exception {

        String logFileName = logFile.getName();

        long fileTotalSize = logFile.length();
        MDLog.i("LogUpdateUtil", "准备上传，文件总大小：" + fileTotalSize + ", offset:" + offset + "   BLOCK SIZE " + blockSize + "::" + Thread.currentThread().getName());

        ByteArrayOutputStream outputStream = null;
        InputStream inputStream = null;
        String guid = "";

        try {
            inputStream = new BufferedInputStream(new FileInputStream(logFile));
            // An offset of zero or less, or one past the end of the file, restarts the upload from
            // the beginning.
            if (offset <= 0) {
                offset = 0;
            } else if (offset <= fileTotalSize) {
                long skip = inputStream.skip(offset);
                if (skip < 0 || skip != offset) {
                    inputStream.skip(0);
                    offset = 0;
                }
            } else {
                offset = 0;
            }
            MDLog.i("LogUpdateUtil", "开始位置：" + offset);

            outputStream = new ByteArrayOutputStream(blockSize);
            byte[] temp = new byte[2048];
            int size;
            // Data is read 2048 bytes at a time. 1024000 is exactly 500 reads, so each full block
            // holds exactly 1024000 bytes.
            while ((size = inputStream.read(temp)) > 0) {

                outputStream.write(temp, 0, size);
                int outputSize = outputStream.size();
                if (outputSize >= blockSize) {

                    //分批上传
                    guid = uploader.upload(outputStream, null, offset, fileTotalSize, guid);

                    // When the first block already covers the whole file, this single upload is
                    // the whole transfer. For example, a file of exactly 1024000 bytes stops here
                    // after one request.
                    if (offset == 0 && outputSize >= fileTotalSize) {
                        MDLog.i("LogUpdateUtil", "-----不切片上传成功,  已上传大小：" + outputSize);
                        return;
                    }

                    // The offset advances by the bytes just sent. For a 2500000-byte file, blocks
                    // go out at offsets 0 and 1024000, and the remaining 451999... bytes are sent
                    // below at offset 2048000.
                    offset += outputSize;
                    outputStream.close();
                    outputStream = new ByteArrayOutputStream(blockSize);
                }
            }

            // This sends the tail that did not fill a block. For a file smaller than one block, it
            // is the only request and is sent at offset 0.
            if (outputStream.size() > 0) {
                guid = uploader.upload(outputStream, null, offset, fileTotalSize, guid);
            }
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * 上传单个分片，返回服务器返回的guid
     */
    private static String uploadChunk(String logFileName, ByteArrayOutputStream byteOutputStream, long offset, long totalSize, long fileShardSize, String guid) throws Exception {
        // If the server response does not provide a new guid, the guid passed in is returned
        // unchanged.
        String sUrlPath = guid;
        int len = byteOutputStream.size();
        // Offsets 0, 1024000 and 2048000 give index 0, 1 and 2.
        int index = (int) (offset / fileShardSize);

        byte[] fileData = byteOutputStream.toByteArray();
        MDLog.i("LogUpdateUtil", "正在上传,  大小：" + len + ", offset=" + offset + ", index=" + index);

        Map<String, String> header = new HashMap<>();
        header.put("guid", guid);
        header.put("offset", offset + "");
        header.put("index", index + "");
        header.put("length", totalSize + "");
        header.put("app_token", HiGameKit.readCurrentUserTokenFromFile() + "");
        header.put("deviceId", ApiHelper.device_id);
        header.put("uid", HiGameKit.getInstance().getCurrentUserHiID());

        // entire is "1" only when a single chunk at offset 0 carries the whole file.
        if (len != totalSize) {
            header.put("entire", "0");
        } else {
            if (offset == 0) {
                header.put("entire", "1");
            } else {
                header.put("entire", "0");
            }
        }

        header.put("token", HiGameKit.readCurrentUserTokenFromFile());
        header.put("chunk", "1");

        Map<String, RequestBody> body = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), fileData);
        // Putting the filename into the map key makes the multipart part named log_source carry
        // that filename.
        body.put("log_source\"; filename=\"" + logFileName, requestBody);

        try {
            Call<ResponseBody> call = ApiHelper.getApiService().uploadMediaLog(header, body);
            // execute blocks, so each chunk completes before the next is read, and guids arrive in
            // order.
            ResponseBody responseBody = call.execute().body();
            String result = responseBody.string();
            MDLog.i("LogUpdateUtil", result);

            // On the last chunk the guid is read directly from data. Intermediate chunks update
            // the guid only when ec is 0 and data.result.message is ACCEPT.
            if (offset + len >= totalSize) {
                JSONObject json = new JSONObject(result);
                sUrlPath = json.getJSONObject("data").optString("guid");

            } else {
                if (StringUtils.isEmpty(result)) {
                    return sUrlPath;
                }
                if (new JSONObject(result).optInt("ec") != 0) {
                    return sUrlPath;
                }
                String getMessage = new JSONObject(result).getJSONObject("data").getJSONObject("result").optString("message");
                if (!getMessage.equals("ACCEPT")) {
                    return sUrlPath;
                }
                JSONObject json = new JSONObject(result);
                sUrlPath = json.getJSONObject("data").optString("guid");

            }
            return sUrlPath;
        } catch (IOException e) {
            e.printStackTrace();
            // A network IOException stops the upload rather than sending later chunks without the
            // earlier guid.
            throw e;
        }
    }
}
