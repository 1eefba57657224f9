/*
 * Shared constants for the download module: a table name, task status codes 0 to 6, download type
 * codes, video types and priority tiers. The download type codes run in no obvious order: game is
 * 0, video is 1, common is 2, and downloads with no content length are 3. Priorities form bands:
 * candidate is 0, adjustable tasks start at 50, and active tasks start at 100.
 */
package com.talvetra.file.mmdownloader.bean;

public class DownloadConstant {

    /**
     * The name of the table used for download records.
     */
    public static final String TableName="download";

    /**
     * 普通下载状态
     */
    public static final int STATUS_DEFAULT=0;
    /**
     * 开始任务，等待下载队列中
     */
    public static final int STATUS_START=1;
    /**
     * 正在下载
     */
    public static final int STATUS_DOWNLOADING=2;
    /**
     * 任务下载完成
     */
    public static final int STATUS_COMPLETE=3;
    /**
     * 任务暂停
     */
    public static final int STATUS_PAUSE=4;
    /**
     * 下载失败
     */
    public static final int STATUS_FAILED=5;
    /**
     * 任务取消
     */
    public static final int STATUS_CANCEL=6;

    /**
     * 普通下载类型
     */
    public static final int DOWNLOAD_TYPE_COMMON=2;
    /**
     * 视频下载类型
     */
    public static final int DOWNLOAD_TYPE_VIDEO=1;
    /**
     * 游戏下载类型
     */
    public static final int DOWNLOAD_TYPE_GAME=0;
    /**
     * 没有conten-length的下载
     */
    public static final int DOWNLOAD_TYPE_NO_CONTENT_LENGTH =3;

    /**
     * 普通视频
     */
    public static final int VIDEO_TYPE_NORMAL=0;
    /**
     * 广告视频
     */
    public static final int VIDEO_TYPE_AD=1;

    /**
     * 下载候选优先级
     */
    public static final int PRIORITY_CANDIDATE=0;
    /**
     * 可以动态调整的任务优先级，动态任务优先级从50开始
     */
    public static final int PRIORITY_DEFAULT=50;
    /**
     * 主动任务优先级，从100开始
     */
    public static final int PRIORITY_ACTIVE_START=100;
}
