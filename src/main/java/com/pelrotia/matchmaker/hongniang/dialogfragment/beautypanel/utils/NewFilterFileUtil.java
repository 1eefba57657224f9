/*
 * Locates the on-disk folder for engine filter files and records in default shared preferences
 * which filter version was last stored. getEngineFilterDir builds an engineFilters folder under
 * the app's internal files directory and creates it on demand. isEngineFilterOutdated and
 * saveEngineFilterVersion share one preference key. Saving writes the current version, after which
 * the check reports false until the stored value changes.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.glcore.util.PreferenceUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import common.app.core.context.AppContext;

import java.io.File;

import kotlin.jvm.JvmStatic;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewFilterFileUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The current filter version. The two preference methods compare against and write the literal
     * 1, so a version bump must change this value and both literals together.
     */
    private static final int engineFilterVersion = 1;

    private static transient boolean[] $jacocoData;

    @NotNull
    private static final String engineFiltersDirName = "engineFilters";

    @NotNull
    private static final String keyEngineFilterVersion = "key_engine_filter_version";

    @NotNull
    public static final NewFilterFileUtil INSTANCE;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new NewFilterFileUtil();
        probes[12] = true;
    }

    private NewFilterFileUtil() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @JvmStatic
    @Nullable
    public static final File getFilesRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 19030, new Class[0], File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] probes = $jacocoInit();
        // Context.getFilesDir gives the app's private internal storage folder.
        File filesDir = AppContext.getContext().getFilesDir();
        probes[6] = true;
        return filesDir;
    }

    @JvmStatic
    @NotNull
    public static final File getEngineFilterDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 19029, new Class[0], File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] probes = $jacocoInit();
        // Each call builds a new File for the same child path rather than caching one.
        File file = new File(getFilesRoot(), engineFiltersDirName);
        probes[1] = true;
        // The folder is created only when it is missing, and mkdirs also makes any absent parent
        // folders.
        if (file.exists()) {
            probes[2] = true;
        } else {
            probes[3] = true;
            file.mkdirs();
            probes[4] = true;
        }
        probes[5] = true;
        return file;
    }

    @JvmStatic
    public static final boolean isEngineFilterOutdated(@Nullable Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 19031, new Class[]{Context.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean outdated;
        boolean[] probes = $jacocoInit();
        // A missing key reads as -1, so a fresh install is reported as outdated. Only a stored 1
        // counts as current; for example, a stored 0 or 2 both give true.
        int version = PreferenceUtil.getDefault(context).getInt(keyEngineFilterVersion, -1);
        if (1 == version) {
            probes[8] = true;
            outdated = false;
        } else {
            probes[7] = true;
            outdated = true;
        }
        probes[9] = true;
        return outdated;
    }

    @JvmStatic
    public static final void saveEngineFilterVersion(@Nullable Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 19032, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // apply commits to memory at once and writes to disk asynchronously, without reporting
        // failure.
        SharedPreferences.Editor editor = PreferenceUtil.getDefault(context).edit();
        probes[10] = true;
        editor.putInt(keyEngineFilterVersion, 1).apply();
        probes[11] = true;
    }

    /**
     * Lazily loads this class's probe flags. The static initializer calls it first, so it runs
     * before INSTANCE exists.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 19033, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7772353436937299656L, "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/utils/NewFilterFileUtil", 13);
            $jacocoData = probes;
        }
        return probes;
    }
}
