package com.pelrotia.matchmaker.widget.widgetimpl.widget;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

@Metadata(d1 = "\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0002\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0003", d2 = {"TAB_INDEX_MESSAGE", "", "TAB_INDEX_ROOM_CENTER", "app_primaryRelease"}, k = 2, mv = {1, 6, 0}, xi = 48)
public final class QuickReplyWidgetKt {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31976, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(-512169175294381042L, "com/pelrotia/matchmaker/widget/widgetimpl/widget/QuickReplyWidgetKt", 0);
            $jacocoData = zArr;
        }
        return zArr;
    }

    public static final int TAB_INDEX_MESSAGE = 3;
    public static final int TAB_INDEX_ROOM_CENTER = 2;
}
