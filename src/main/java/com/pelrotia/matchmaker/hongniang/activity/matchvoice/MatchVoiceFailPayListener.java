/*
 * Recharge listener for a MatchVoiceFailActivity: on payment success it shows a PaySuccessDialog
 * built from the activity's avatar and a fixed label. A positive click in that dialog restarts
 * matching with the activity's matchType. close ignores its argument and only marks a probe. The
 * outer and inner classes each keep their own lazily loaded JaCoCo probe array, of five and three
 * slots. Every method defers to the Robust PatchProxy hook first and returns early when the hook
 * reports the call handled.
 */
package com.pelrotia.matchmaker.hongniang.activity.matchvoice;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.dialogfragment.PaySuccessDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil.DialogCallback;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MatchVoiceFailPayListener implements RechargeNewDialog.RechargeListener {
    private static transient boolean[] $jacocoData;
    /** class id */
    private static final long $jacoco$classId = 4816074613600157499L;
    /** name */
    private static final String $jacoco$name =
            "com/pelrotia/matchmaker/hongniang/activity/matchvoice/MatchVoiceFailActivity$3";
    /** probe count */
    private static final int $jacoco$probeCount = 5;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by paySuccess and, through MatchVoiceFailPayListener.this, by the dialog's positive
     * click. Both dereference it, so it must be non-null.
     */
    final MatchVoiceFailActivity activity;

    MatchVoiceFailPayListener(final MatchVoiceFailActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void close(int i) {
        // The int is boxed to travel in the hook's Object array. Its Class entry is Integer.TYPE
        // so that the described signature matches the primitive parameter.
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 12441, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[1] = true;
    }

    @Override
    public void paySuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12442, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The steps run in order: construct, show, then setListener. Probes 2, 3 and 4 record each
        // step, so if probe 4 is unset, setListener was never reached.
        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(activity, activity.avatar, "继续视频通话");
        $jacocoInit[2] = true;
        paySuccessDialog.show();
        $jacocoInit[3] = true;
        paySuccessDialog.setListener(new DialogCallback() {
            private static transient boolean[] $jacocoData;
            /** class id */
            private static final long $jacoco$classId = -7986060685684206869L;
            /** name */
            private static final String $jacoco$name =
                    "com/pelrotia/matchmaker/hongniang/activity/matchvoice/MatchVoiceFailActivity$3$1";
            /** probe count */
            private static final int $jacoco$probeCount = 3;

            public static ChangeQuickRedirect changeQuickRedirect;
            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void negativeClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12445, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                $jacocoInit()[2] = true;
            }

            @Override
            public void positiveClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12444, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // Reads matchType when the click happens, not when the dialog was built, so a
                // change to the activity's matchType in between is used.
                MatchVoiceFailActivity activity = MatchVoiceFailPayListener.this.activity;
                activity.startMatch(activity.matchType);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12446, new Class[0], boolean[].class);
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
        });
        $jacocoInit[4] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 12443, new Class[0], boolean[].class);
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
