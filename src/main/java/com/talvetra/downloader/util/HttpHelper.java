/*
 * Builds HTTP Range headers and opens download connections through the DownloadManager singleton's
 * httpClient, retrying up to MAX_RETRY_COUNT times. It also passes task status changes on to the
 * manager's taskDispatcher. Both open methods wrap the client's response in a ResponseWrapper and
 * return null when every attempt throws. openConnection never asks for cookies and drops errors
 * silently, while openConnectionWithLogging passes needCookie through and logs each failure.
 * MAX_RETRY_COUNT is a public non-final static, so a change to it affects every caller.
 */
package com.talvetra.downloader.util;

import com.talvetra.downloader.DownloadManager;
import com.talvetra.downloader.bean.DownloadTask;
import com.talvetra.downloader.http.ResponseWrapper;
import com.talvetra.mmutil.log.Log4Android;

import java.util.HashMap;
import java.util.Map;

public class HttpHelper {
    /**
     * 重试次数
     */
    public static int MAX_RETRY_COUNT = 2;
    /**
     * 连接超时
     */
    public static int CONNECT_TIMEOUT = 8 * 1000;
    /**
     * 读取超时
     */
    public static int READ_TIMEOUT = 30 * 1000;

    /**
     * 单线程下载模式
     */
    public static final int MODE_SINGLE = 1;
    /**
     * 多线程下载模式
     */
    public static final int MODE_MULTI = 2;
    /**
     * 默认模式
     */
    public static final int MODE_NONE = 0;

    /**
     * 构造http header
     *
     * @param from 起始位置
     * @param to   结束位置,不大于0表示到文件末尾
     * @return
     */
    private static Map<String, String> buildRangeHeaders(long from, long to) {
        Map<String, String> headers = new HashMap<>();
        // A negative from gives an empty map, so no Range header is sent. A to of zero or less
        // gives an open-ended range: from 100 and to 0 give "bytes=100-", while from 0 and to 499
        // give "bytes=0-499", which is 500 bytes because HTTP range ends are inclusive.
        if (from >= 0) {
            if (to > 0) {
                headers.put("RANGE", "bytes=" + from + "-" + to);
            } else {
                headers.put("RANGE", "bytes=" + from + "-");
            }
        }
        return headers;
    }

    /**
     * 更新任务状态
     *
     * @param task   更新的任务
     * @param status 更新的状态
     */
    public static void updateTaskStatus(DownloadTask task, int status) {
        // Only delegates; the status values used are the codes in DownloadConstant.
        DownloadManager.getInstance().taskDispatcher.updateStatus(task, status);
    }

    /**
     * 打开连接，失败会进行重试，如果重试全失败会返回null
     *
     * @param url  对应的链接
     * @param from 起始位置
     * @param to   结束位置
     * @return 连接对应的ResponseWrapper
     */
    public static ResponseWrapper openConnection(String url, long from, long to) {
        //url参数不能为空
        if (url == null) {
            throw new NullPointerException("parameter url is null!");
        }
        ResponseWrapper conn = null;
        //先构造header
        Map<String, String> headers;
        // The loop ends as soon as conn is non-null, so the default of 2 allows at most two
        // attempts. A MAX_RETRY_COUNT of zero or less makes no request and returns null.
        for (int i = 0; i < MAX_RETRY_COUNT && conn == null; i++) {
            try {
                headers = buildRangeHeaders(from, to);
                // The client is read from the singleton on every attempt, so a client swapped
                // between retries is picked up.
                IHttpClient httpClient = DownloadManager.getInstance().httpClient;
                //发起请求，
                conn = new ResponseWrapper(httpClient.request(url, headers, false));
            } catch (Exception e) {
            }
        }
        // Null here means every attempt threw, and callers must check for it.
        return conn;
    }

    /**
     * 打开连接，会有重试机制
     *
     * @param url        下载的链接
     * @param from       从哪个位置开始下载
     * @param to         下载哪个位置结束
     * @param needCookie 是否需要cookie
     * @return
     */
    public static ResponseWrapper openConnectionWithLogging(String url, long from, long to, boolean needCookie) {
        //url参数不能为空
        if (url == null) {
            throw new NullPointerException("parameter url is null!");
        }
        ResponseWrapper conn = null;
        //先构造header
        Map<String, String> headers;
        // Same retry rule as openConnection, but each failed attempt is logged before the next
        // try.
        for (int i = 0; i < MAX_RETRY_COUNT && conn == null; i++) {
            try {
                headers = buildRangeHeaders(from, to);
                IHttpClient httpClient = DownloadManager.getInstance().httpClient;
                //发起请求，
                conn = new ResponseWrapper(httpClient.request(url, headers, needCookie));
            } catch (Exception e) {
                //请求出错，重试
                conn = null;
                // The exception is only logged; after the last failure the method returns null
                // instead of rethrowing.
                Log4Android.getInstance().error(e);
            }
        }
        return conn;
    }
}
