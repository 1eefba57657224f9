/*
 * Reads single string values from coverage_config.json files, whether packaged in the app's
 * assets, stored directly under CoverageConfig.baseDir, or at any given path. Each reader loads
 * the whole stream into memory, parses it with org.json and returns optString for the key, so a
 * missing key yields an empty string. Read and parse failures are logged and also yield an empty
 * string, which callers treat as absent. getUploadTime builds on getLogValue to return the stored
 * upload time.
 */
package com.mm.coverage.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.mm.coverage.CoverageConfig;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class CoverageConfigUtil {

    public static final String TAG = "AssetsUtil";

    /**
     * Closes each non-null argument in order and swallows IOException, so one failed close does
     * not stop the rest; a null array is ignored.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 获取assets json中的模块指定key value
     */
    public static String getGitBranch(Context context) {
        return getAssetValue(context, "gitBranch");
    }

    /**
     * 获取assets json中的模块指定key value
     */
    public static String getCommitId(Context context) {
        return getAssetValue(context, "commitId");
    }

    /**
     * 获取assets json中的模块指定key value
     */
    public static String getAssetValue(Context context, String key) {
        // A missing asset file returns an empty string at once; otherwise readStreamValue takes
        // the stream and closes it through its buffered wrapper.
        AssetManager assetManager = context.getAssets();
        InputStream inputStream;
        try {
            inputStream = assetManager.open("coverage_config.json");

        } catch (IOException e) {
            CoverageLog.logInfoWithTag(TAG, "get coverage_config failed");
            return "";
        }
        return readStreamValue(inputStream, key);
    }

    /**
     * 获取记录的上传时间，未记录时返回当前时间
     */
    public static long getUploadTime() {
        // A blank or missing value falls back to the current time, so a device that never recorded
        // an upload looks as if it has just uploaded; a stored value must be a decimal long in
        // milliseconds.
        String timeString = getLogValue("uploadTime");
        if (StringUtil.isBlank(timeString)) {
            return System.currentTimeMillis();
        } else {
            return Long.parseLong(timeString);
        }
    }

    /**
     * 获取FilePath json中的模块 指定key value
     */
    public static String readFileValue(String key, String FilePath) {
        String result = "";
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        ByteArrayOutputStream bos = null;
        try {
            fis = new FileInputStream(FilePath);
            bis = new BufferedInputStream(fis);
            // Reads in chunks of 1024 << 2 = 4096 bytes until end of stream.
            byte[] temp = new byte[1024 << 2];
            int bytes;
            bos = new ByteArrayOutputStream();
            while ((bytes = bis.read(temp)) != -1) {
                bos.write(temp, 0, bytes);
            }
            // Bytes are decoded with the platform default charset.
            String jsonString = new String(bos.toByteArray());
            JSONObject json = new JSONObject(jsonString);
            // optString returns an empty string when the key is absent.
            result = json.optString(key);

        } catch (IOException e) {
            CoverageLog.logInfoWithTag(TAG, "get I/O failed");
        } catch (JSONException e) {
            CoverageLog.logInfoWithTag(TAG, "get json failed");
        } finally {
            // Closing the buffered stream also closes the FileInputStream it wraps.
            closeQuietly(bis, bos);
        }
        return result;
    }

    /**
     * 获取logPath json中的模块 指定key value
     */
    public static String getLogValue(String key) {

        InputStream inputStream;
        // Fixed location directly under baseDir, separate from the per-version files read with
        // readFileValue.
        String fileName = CoverageConfig.baseDir + "/coverage_config.json";
        try {
            File jsonFile = new File(fileName);
            inputStream = new FileInputStream(jsonFile);
        } catch (IOException e) {
            CoverageLog.logInfoWithTag(TAG, "get log failed");
            return "";
        }
        return readStreamValue(inputStream, key);
    }

    /**
     * 获取字节流 中的模块指定key value
     */
    public static String readStreamValue(InputStream inputStream, String key) {
        String result = "";
        BufferedInputStream bis = null;
        ByteArrayOutputStream bos = null;
        try {
            bis = new BufferedInputStream(inputStream);
            byte[] temp = new byte[1024 << 2];
            int bytes;
            bos = new ByteArrayOutputStream();
            while ((bytes = bis.read(temp)) != -1) {
                bos.write(temp, 0, bytes);
            }
            String jsonString = new String(bos.toByteArray());
            JSONObject json = new JSONObject(jsonString);
            result = json.optString(key);
        } catch (Exception e) {
            result = "";
            CoverageLog.logInfoWithTag(TAG, "read log failed");
        } finally {
            try {
                closeQuietly(bis, bos);
            } catch (Exception e) {
                result = "";
                CoverageLog.logInfoWithTag(TAG, "read log failed");
            }
        }
        return result;
    }

}
