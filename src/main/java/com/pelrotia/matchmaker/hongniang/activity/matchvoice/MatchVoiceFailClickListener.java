/*
 * Dialog callback bound to a MatchVoiceFailActivity: the positive button opens
 * RealPersonAuthActivity from that activity, while the negative button only records coverage. Each
 * handler first offers the call to the Robust PatchProxy hook and returns early if the hook
 * handles it, which skips both the probe marks and the navigation. Probe slots 0 to 4 live in one
 * static array that $jacocoInit loads lazily and caches.
 */
package com.pelrotia.matchmaker.hongniang.activity.matchvoice;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.activity.RealPersonAuthActivity;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil.DialogCallback;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MatchVoiceFailClickListener implements DialogCallback {
    private static transient boolean[] $jacocoData;
    /** class id */
    private static final long $jacoco$classId = -1364245795261331919L;
    /** name */
    private static final String $jacoco$name =
            "com/pelrotia/matchmaker/hongniang/activity/matchvoice/MatchVoiceFailActivity$4";
    /** probe count */
    private static final int $jacoco$probeCount = 5;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Serves as both the Intent's context and the caller of startActivity, so it must be non-null
     * by the time positiveClick runs.
     */
    final MatchVoiceFailActivity activity;

    MatchVoiceFailClickListener(final MatchVoiceFailActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void negativeClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12448, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[4] = true;
    }

    @Override
    public void positiveClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12447, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(activity, RealPersonAuthActivity.class);
        // Probes 1, 2 and 3 are set after each step in turn. If a step throws, the highest slot
        // that is set shows how far the method got.
        $jacocoInit[1] = true;
        intent.putExtra("innerSource", "c_quickmatch_follow01");
        $jacocoInit[2] = true;
        activity.startActivity(intent);
        $jacocoInit[3] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12449, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes($jacoco$classId,
                    $jacoco$name, $jacoco$probeCount);
            $jacocoData = probes;
        }
        return probes;
    }
}
