/*
 * Reads one column of the cursor's current row by column name, looking up the index with
 * getColumnIndex on every call. A missing column does not throw. The long and int getters return
 * -1 and the string getter returns null, so a stored -1 reads the same as an absent column. Every
 * method gives the patch proxy the first chance to answer.
 */
package com.pelrotia.matchmaker.util;

import android.database.Cursor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CursorUtil {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CursorUtil() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public static long getLongByName(Cursor cursor, String name) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, name}, null, changeQuickRedirect, true, 28319,
                new Class[]{Cursor.class, String.class}, long.class);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // getColumnIndex returns -1 for an unknown name, which sends control to the -1 fallback.
        // The cursor must already sit on a valid row, because the getter reads the current row.
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            $jacocoInit[1] = true;
            long j = cursor.getLong(columnIndex);
            $jacocoInit[2] = true;
            return j;
        }
        $jacocoInit[3] = true;
        return -1;
    }

    public static String getStringByName(Cursor cursor, String name) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, name}, null, changeQuickRedirect, true, 28320,
                new Class[]{Cursor.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Same lookup as getLongByName, but a missing column yields null instead of -1.
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            $jacocoInit[4] = true;
            String value = cursor.getString(columnIndex);
            $jacocoInit[5] = true;
            return value;
        }
        $jacocoInit[6] = true;
        return null;
    }

    public static int getIntByName(Cursor cursor, String name) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, name}, null, changeQuickRedirect, true, 28321,
                new Class[]{Cursor.class, String.class}, int.class);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // An unknown name gives -1 here, so both a missing column and a stored -1 return -1.
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            $jacocoInit[7] = true;
            int i = cursor.getInt(columnIndex);
            $jacocoInit[8] = true;
            return i;
        }
        $jacocoInit[9] = true;
        return -1;
    }

    // Lazily fetches the coverage probes of this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28322, new Class[0],
                boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Created once with 10 slots, covering indices 0 to 9 used by the three getters and
            // the constructor.
            probes = Offline.getProbes(8999862912164317584L, "com/pelrotia/matchmaker/util/CursorUtil", 10);
            $jacocoData = probes;
        }
        return probes;
    }
}
