/*
 * Carries one remote user id, given at construction, as a plain event object with no behavior.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class ReportUserEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String remoteUid;

    public ReportUserEvent(String remoteUid) {
        this.remoteUid = remoteUid;
    }
}
