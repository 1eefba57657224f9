/*
 * Holds six int codes, 0 through 5, and a source-only annotation type; the class carries no
 * instance data and only records coverage when constructed.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GiftViewType {
    private static transient boolean[] $jacocoData;
    /**
     * The constants are declared alphabetically, not by value: NORMAL is 0, ADVANCED 1,
     * SUPER_ADVANCED 2, SUPER_RICH 3, SUPER_GIFT 4 and SUPER_GIFT_NO_BANNER 5, with no gaps.
     */
    public static final int ADVANCED = 1;
    public static final int NORMAL = 0;
    public static final int SUPER_ADVANCED = 2;
    public static final int SUPER_GIFT = 4;
    public static final int SUPER_GIFT_NO_BANNER = 5;
    public static final int SUPER_RICH = 3;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This uses the same lazy probe lookup as the other classes: a supported patch result wins,
     * otherwise the array is fetched once with a size of one.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3460, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-8397233512620088342L, "com/pelrotia/matchmaker/bean/eventbean/GiftViewType", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }

    public GiftViewType() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * SOURCE retention keeps the annotation in source only, so nothing can read or check it at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GiftLevelType {
    }
}
