/*
 * Holds task details set through a single constructor that takes eight values. todayHasTask is not
 * among them and stays false unless assigned afterwards.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class RandomTaskInfoBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String title;
    public String desc;
    public String taskId;
    public long expire;
    public boolean needShow;
    public boolean todayHasTask;
    public boolean canDraw;
    public String randomType;
    public String remoteUid;

    /**
     * The parameter order differs from the field order: remoteUid comes first, and canDraw comes
     * before needShow. Those two adjacent booleans are easy to swap at a call site.
     */
    public RandomTaskInfoBean(String remoteUid, String title, String randomType, String desc, String taskId, long expire, boolean canDraw, boolean needShow) {
        this.title = title;
        this.desc = desc;
        this.taskId = taskId;
        this.expire = expire;
        this.needShow = needShow;
        this.canDraw = canDraw;
        this.randomType = randomType;
        this.remoteUid = remoteUid;
    }

}
