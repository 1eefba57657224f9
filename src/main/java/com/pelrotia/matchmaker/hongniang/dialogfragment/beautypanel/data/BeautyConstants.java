/*
 * Holds the string keys the beauty panel shares for its filter, makeup-style and makeup-part
 * options, as a singleton with public constants. getMakeupItems exposes one list, built once in
 * the static initializer, that names the six internal makeup parts in a fixed order. The same list
 * object is returned on every call.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.NotNull;

/**
 * 美颜/滤镜/美妆常量
 */
public final class BeautyConstants {

    /**
     * Per-class probe flags, fetched lazily by $jacocoInit and reused across calls.
     */
    private static transient boolean[] $jacocoData;

    /**
     * When a patch is installed here, PatchProxy can answer calls before the method bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NotNull
    public static final BeautyConstants INSTANCE;

    @NotNull
    public static final String makeupAll = "Makeup_ALL";

    @NotNull
    public static final String filterAll = "Filter_ALL";

    @NotNull
    public static final String makeupStyleNone = "MakeupStyle_None";

    @NotNull
    public static final String internalMakeupLips = "Internal_Makeup_Lips";

    @NotNull
    public static final String internalMakeupBlusher = "Internal_Makeup_Blusher";

    @NotNull
    public static final String internalMakeupPupil = "Internal_Makeup_Pupil";

    @NotNull
    public static final String internalMakeupEye = "Internal_Makeup_Eye";

    @NotNull
    public static final String internalMakeupBrow = "Internal_Makeup_Brow";

    @NotNull
    public static final String internalMakeupFacial = "Internal_Makeup_Facial";

    @NotNull
    private static final List<String> makeupItems;

    private BeautyConstants() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Returns the shared mutable list itself rather than a copy, so an add or remove by any caller
     * changes what every later caller sees.
     */
    @NotNull
    public final List<String> getMakeupItems() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18811, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<String> list = makeupItems;
        probes[1] = true;
        return list;
    }

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new BeautyConstants();
        // These literals repeat the six internalMakeup constants in the order lips, blusher,
        // pupil, eye, brow, facial. Renaming a constant does not update this list, so both must be
        // edited together.
        String[] items = {"Internal_Makeup_Lips", "Internal_Makeup_Blusher", "Internal_Makeup_Pupil", "Internal_Makeup_Eye", "Internal_Makeup_Brow", "Internal_Makeup_Facial"};
        probes[2] = true;
        makeupItems = CollectionsKt.mutableListOf(items);
        probes[3] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18812, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3148343133280353761L, "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/data/BeautyConstants", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
