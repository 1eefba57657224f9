/*
 * Drives the countdown shown by CountDown2Dialog. Each tick of this Android CountDownTimer updates
 * the dialog's shared remainingSeconds, tickCount and label, and closes the dialog through
 * dismissSelf. It keeps no count of its own and reads all its state from the dialog it was given.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.CountDownTimer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CountDown2DialogTimer extends CountDownTimer {
    private static transient boolean[] $jacocoData;
    /**
     * The owning dialog, whose fields are read and written on every tick; the dialog cancels this
     * timer in onDestroyView.
     */
    final CountDown2Dialog dialog;
    public static ChangeQuickRedirect changeQuickRedirect;

    CountDown2DialogTimer(CountDown2Dialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        boolean[] probes = $jacocoInit();
        this.dialog = dialog;
        probes[0] = true;
    }

    @Override
    public void onFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16143, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing at the end. Four visible ticks fit within the 6 s run, so the dialog has
        // normally been dismissed by then.
        $jacocoInit()[10] = true;
    }

    // Counts the label down once per tick and closes the dialog after the fourth tick.
    @Override
    public void onTick(long millisUntilFinished) {
        if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 16142, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Ticks that arrive while the dialog is hidden change nothing and are not counted, so the
        // dismiss waits for four visible ticks.
        if (!this.dialog.isVisible()) {
            probes[1] = true;
        } else {
            probes[2] = true;
            CountDown2Dialog countDown2Dialog = this.dialog;
            // For example, starting from 4, ticks one to four set the label to 3, 2, 1 and 0.
            countDown2Dialog.remainingSeconds--;
            probes[3] = true;
            this.dialog.countDownText.setText(this.dialog.remainingSeconds + "");
            probes[4] = true;
            CountDown2Dialog countDown2Dialog2 = this.dialog;
            countDown2Dialog2.tickCount++;
            probes[5] = true;
            // Only the exact value 4 dismisses the dialog; any later tick pushes the count past 4
            // and does not dismiss again.
            if (this.dialog.tickCount != 4) {
                probes[6] = true;
            } else {
                probes[7] = true;
                this.dialog.dismissSelf();
                probes[8] = true;
            }
        }
        probes[9] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16144, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-4889203856602143330L, "com/pelrotia/matchmaker/hongniang/dialogfragment/CountDown2Dialog$2", 11);
            $jacocoData = probes;
        }
        return probes;
    }
}
