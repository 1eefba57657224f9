/*
 * Runs the follow-up step of a batch session delete: it keeps the list of deleted items through
 * its parent, and on execute it asks MessageUtils to refresh the unread count. Each method first
 * offers the call to PatchProxy and skips its own body when that call reports it as supported.
 */
package com.pelrotia.matchmaker.hongniang.im;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class BatchDeleteTask extends SessionBatchDeleteCallback {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private, so only code in this package can build one; the list goes straight to the
     * inherited items field.
     */
    BatchDeleteTask(List<String> beans) {
        super(beans);
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @Override
    public void execute() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22951, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // A failure during the refresh is printed and swallowed, so a caller of execute never sees
        // an exception from it.
        try {
            MessageUtils.refreshUnreadCount();
        } catch (Exception e) {
            zArr[2] = true;
            e.printStackTrace();
            zArr[3] = true;
            zArr[4] = true;
            return;
        }
        zArr[1] = true;
        zArr[4] = true;
    }

    // Lazily creates the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 22952, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // The probe array has five slots (0 to 4), is fetched once and is then reused from the
        // static field.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3805802833573155061L, "com/pelrotia/matchmaker/hongniang/im/MessageUtils$12", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
