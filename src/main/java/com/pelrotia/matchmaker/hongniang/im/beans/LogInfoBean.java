/*
 * Serializable log entry keyed by logId, carrying a type, content, an upload flag, extra text and
 * a creation time. Equality and hashing use logId alone, and a null logId counts as a valid key.
 */
package com.pelrotia.matchmaker.hongniang.im.beans;

import android.text.TextUtils;

import java.io.Serializable;

public class LogInfoBean implements Serializable {
    public String logId;
    public String type;
    public String content;
    public int isUpload;
    public String ext;
    public long timestamp;

    /**
     * Sets only logId, leaving isUpload at 0 and timestamp at 0.
     */
    public LogInfoBean(String logId) {
        this.logId = logId;
    }

    /**
     * Two entries with null logIds compare equal, and subclass instances pass the instanceof
     * check.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof LogInfoBean) {
            return TextUtils.equals(((LogInfoBean) o).logId, this.logId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return logId == null ? 0 : logId.hashCode();
    }

    /**
     * Stamps the entry with the current wall-clock time in milliseconds and marks it not uploaded
     * (isUpload 0). ext stays null.
     */
    public LogInfoBean(String logId, String type, String content) {
        this.logId = logId;
        this.type = type;
        this.content = content;
        this.isUpload = 0;
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * isUpload is not printed.
     */
    @Override
    public String toString() {
        return "LogInfoBean{" +
                "logId='" + logId + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", ext='" + ext + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }

    /**
     * All fields keep their defaults: strings null, and isUpload and timestamp 0.
     */
    public LogInfoBean() {
    }
}
