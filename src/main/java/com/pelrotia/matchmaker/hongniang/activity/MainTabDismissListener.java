/*
 * Forwards a dialog's dismissal to the owning MainTabActivity: onDismiss passes the stored
 * activity to the static MainTabActivity.access$10100, unless a Robust hotfix patch registered in
 * changeQuickRedirect claims the call first.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MainTabDismissListener implements DismissListener
{

    /**
     * While this is null, each PatchProxy.proxy call in the class reports unsupported, so the
     * original method bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    final MainTabActivity activity;
    private static transient boolean[] $jacocoData;

    @Override
    public void onDismiss()
    {
        // A patch that supports this method replaces the whole body; otherwise probe slot 1
        // records that the forwarding ran.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7945, new Class[0], Void.TYPE).isSupported)
        {
            boolean[] $jacocoInit = $jacocoInit();
            MainTabActivity.access$10100(activity);
            $jacocoInit[1] = true;
        }
    }

    MainTabDismissListener(MainTabActivity activity)
    {
        // Probes are fetched before the field is set, so slot 0 marks construction.
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    // Lazily fetches the coverage probe array, unless a hotfix patch supplies it.
    private static boolean[] $jacocoInit()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 7946, new Class[0], boolean[].class);
        if (result.isSupported)
        {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null)
        {
            // The two probes are slot 0 for the constructor and slot 1 for onDismiss; caching the
            // array in $jacocoData lets later calls skip Offline.
            probes = Offline.getProbes(1429959174110151258L, "com/pelrotia/matchmaker/hongniang/activity/MainTabActivity$17", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
