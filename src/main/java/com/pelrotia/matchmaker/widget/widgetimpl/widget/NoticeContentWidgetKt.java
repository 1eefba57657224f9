package com.pelrotia.matchmaker.widget.widgetimpl.widget;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

@Metadata(d1 = "\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0003\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0004", d2 = {"FREE_CALL_TIME_COUNT_DOWN", "", "NORMAL_CALL_TIME_UP", "VIDEO_POP_COUNT_DOWN", "app_primaryRelease"}, k = 2, mv = {1, 6, 0}, xi = 48)
public final class NoticeContentWidgetKt {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31923, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(-6135432270553217186L, "com/pelrotia/matchmaker/widget/widgetimpl/widget/NoticeContentWidgetKt", 0);
            $jacocoData = zArr;
        }
        return zArr;
    }

    public static final int NORMAL_CALL_TIME_UP = 1;
    public static final int FREE_CALL_TIME_COUNT_DOWN = 0;
    public static final int VIDEO_POP_COUNT_DOWN = 2;
}
