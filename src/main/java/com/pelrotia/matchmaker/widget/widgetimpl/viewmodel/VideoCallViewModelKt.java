package com.pelrotia.matchmaker.widget.widgetimpl.viewmodel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

@Metadata(d1 = "\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0002\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0003", d2 = {"VIDEO_CALL_TYPE_MATCH", "", "VIDEO_CALL_TYPE_NORMAL", "app_primaryRelease"}, k = 2, mv = {1, 6, 0}, xi = 48)
public final class VideoCallViewModelKt {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31704, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(6098022164320903874L, "com/pelrotia/matchmaker/widget/widgetimpl/viewmodel/VideoCallViewModelKt", 0);
            $jacocoData = zArr;
        }
        return zArr;
    }

    public static final int VIDEO_CALL_TYPE_MATCH = 1;
    public static final int VIDEO_CALL_TYPE_NORMAL = 0;
}
