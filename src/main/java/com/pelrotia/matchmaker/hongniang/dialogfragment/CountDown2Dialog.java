/*
 * Shows a countdown dialog that the back key cannot close and that closes itself after a few
 * seconds. initData starts the countdown: it blocks the back key, arms a 5-second RxJava timer on
 * the main looper, and starts a CountDown2DialogTimer that ticks every 1.1 s for 6 s. That timer
 * shares remainingSeconds, tickCount and countDownText with this fragment. It lowers the label
 * from 4 and dismisses the dialog after four visible ticks, and whichever path comes first closes
 * the dialog. onDestroyView cancels the tick timer so later ticks cannot write to a destroyed
 * view.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CountDown2Dialog extends BaseDialogFragment {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in startCountDown, then cancelled and cleared in onDestroyView; it is null before
     * the start and after teardown.
     */
    private CountDownTimer countDownTimer;
    /**
     * Written by CountDown2DialogTimer on every visible tick, so initView must set it before the
     * first tick arrives.
     */
    TextView countDownText;
    /**
     * The number shown on the label. It starts at 4 and drops by one per visible tick, so the
     * label reads 3, 2, 1 and then 0.
     */
    int remainingSeconds;
    /**
     * Counts visible ticks; the timer dismisses the dialog when this reaches exactly 4.
     */
    int tickCount;

    public CountDown2Dialog() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public View setContentView(LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 16123, new Class[]{LayoutInflater.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        boolean[] probes = $jacocoInit();
        View inflate = inflater.inflate(R.layout.dialog_count_down_fragment2, null);
        probes[1] = true;
        return inflate;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16128, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[11] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16127, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.countDownText = (TextView) view.findViewById(R.id.tv_count_down);
        probes[8] = true;
        View countDownParent = view.findViewById(R.id.fl_count_down_parent);
        probes[9] = true;
        // Clicks on the countdown area are swallowed and do nothing.
        countDownParent.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16145, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                $jacocoInit()[1] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16146, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-8236370011626959317L, "com/pelrotia/matchmaker/hongniang/dialogfragment/CountDown2Dialog$3", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[10] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // startCountDown uses getDialog and countDownText, so it depends on the dialog existing
        // and on initView having already run.
        startCountDown();
        probes[12] = true;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // super runs first, then the tick timer is stopped. Without the cancel, ticks would keep
        // arriving and write to countDownText after the view is gone.
        super.onDestroyView();
        if (this.countDownTimer == null) {
            probes[13] = true;
        } else {
            probes[14] = true;
            this.countDownTimer.cancel();
            // Cleared so that a repeated onDestroyView skips the cancel.
            this.countDownTimer = null;
            probes[15] = true;
        }
        probes[16] = true;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16124, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        super.onStart();
        probes[2] = true;
    }

    @SuppressLint({"CheckResult"})
    private void startCountDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16125, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // The back-key block is installed here together with the timers, because initListener does
        // nothing.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            // The back key is consumed so the dialog cannot be closed with it.
            @Override // android.content.DialogInterface.OnKeyListener
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 16140, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                boolean[] probes = $jacocoInit();
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    probes[1] = true;
                    return true;
                }
                probes[2] = true;
                return false;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16141, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(5904037660886426469L, "com/pelrotia/matchmaker/hongniang/dialogfragment/CountDown2Dialog$1", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[3] = true;
        // Fallback close after 5 s. The Handler's post method serves as an Executor on the main
        // looper, so onAutoDismissTimer runs on the UI thread, where dismiss may be called.
        Observable.timer(5, TimeUnit.SECONDS, Schedulers.from(new Handler(Looper.getMainLooper())::post)).subscribe(this::onAutoDismissTimer, CountDown2Dialog::onAutoDismissError);
        // Reset right before the tick timer starts, so every start counts from 4 with no ticks
        // recorded.
        this.remainingSeconds = 4;
        this.tickCount = 0;
        probes[4] = true;
        // Runs 6000 ms with a tick every 1100 ms. Even if the first tick comes one interval after
        // start, the fourth lands by about 4.4 s, which is before both the 6 s end and the 5 s
        // fallback.
        this.countDownTimer = new CountDown2DialogTimer(this, 6000, 1100);
        probes[5] = true;
        this.countDownTimer.start();
        probes[6] = true;
    }

    private void onAutoDismissTimer(Long aLong) throws Exception {
        if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 16132, new Class[]{Long.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Skipped when the fragment is not visible, for example after the tick timer has already
        // dismissed it.
        if (!isVisible()) {
            probes[19] = true;
        } else {
            probes[20] = true;
            dismissSelf();
            probes[21] = true;
        }
        probes[22] = true;
    }

    /**
     * Swallows timer errors so that RxJava does not pass them to its global handler.
     */
    private static void onAutoDismissError(Throwable th) throws Exception {
        if (PatchProxy.proxy(new Object[]{th}, null, changeQuickRedirect, true, 16131, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[17] = true;
    }

    /**
     * Package-private so that CountDown2DialogTimer can close the dialog.
     */
    final void dismissSelf() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        dismiss();
        probes[7] = true;
    }

    /**
     * Lazily loads the 29-slot probe array and caches it in $jacocoData for later calls.
     */
    static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16139, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5536481205062442617L, "com/wemomo/matchmaker/hongniang/dialogfragment/CountDown2Dialog", 29);
            $jacocoData = probes;
        }
        return probes;
    }
}
