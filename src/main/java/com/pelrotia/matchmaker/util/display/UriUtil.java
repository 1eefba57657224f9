/*
 * Resolves a content Uri to the value of its "_data" column by querying the context's
 * ContentResolver, returning null when the query yields no row. Like the other helpers, it first
 * offers the call to the Robust redirect and marks JaCoCo probes along the way.
 */
package com.pelrotia.matchmaker.util.display;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class UriUtil {
    private static transient boolean[] probeData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public UriUtil() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    public static String getFilePath(Context context, Uri uri) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, uri}, null, changeQuickRedirect, true, 29217, new Class[]{Context.class, Uri.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] probes = getProbes();
        // Requesting a single column keeps the cursor narrow; its index is still looked up by name
        // below.
        String[] projection = {"_data"};
        probes[1] = true;
        Cursor query = context.getContentResolver().query(uri, projection, null, null, null);
        probes[2] = true;
        // Only the first row is read; the cursor is closed on both paths before returning.
        if (query.moveToFirst()) {
            probes[3] = true;
            String value = query.getString(query.getColumnIndex(projection[0]));
            probes[4] = true;
            query.close();
            return value;
        }
        probes[5] = true;
        query.close();
        return null;
    }

    // Coverage probes, fetched once and cached.
    private static boolean[] getProbes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29218, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = probeData;
        if (probes == null) {
            // Six slots, matching indices 0 to 5.
            probes = Offline.getProbes(-782480731826355092L, "com/pelrotia/matchmaker/util/library/UriUtil", 6);
            probeData = probes;
        }
        return probes;
    }
}
