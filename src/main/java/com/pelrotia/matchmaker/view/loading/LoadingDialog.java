/*
 * A cancelable dialog that shows a message and an endlessly spinning image while background work
 * runs. Every constructor chains to the one-argument form, which inflates the layout, sets a
 * default text, finds the image and installs a cancel listener. The other constructors then
 * replace the text or attach an AsyncTask or a TaskExecutor.Task. Cancelling the dialog cancels
 * whichever tasks are attached, with the flag true. show() starts the rotation and dismiss()
 * clears it; both log exceptions rather than throw them.
 */
package com.pelrotia.matchmaker.view.loading;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.task.TaskExecutor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.util.StringUtils;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LoadingDialog extends Dialog {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * AsyncTask cancelled when the dialog is cancelled; null means none is attached.
     */
    AsyncTask task = null;
    /**
     * Second, independent task cancelled on dialog cancel; null means none.
     */
    TaskExecutor.Task cancelTask = null;
    /**
     * The view that spins. It is found once in the base constructor and used by show and dismiss,
     * so the layout must contain R.id.imageview.
     */
    View imageView = null;

    /**
     * Base constructor that every other constructor runs first; its default R.string.press text is
     * what the message constructors later replace.
     */
    public LoadingDialog(Context context) {
        super(context, R.style.AppTheme_Light_CustomDialog_Blue);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        setCancelable(true);
        $jacocoInit[1] = true;
        setContentView(R.layout.common_flipping_loading_diloag);
        $jacocoInit[2] = true;
        ((TextView) findViewById(R.id.textview)).setText(R.string.press);
        $jacocoInit[3] = true;
        this.imageView = findViewById(R.id.imageview);
        $jacocoInit[4] = true;
        // Cancelling the dialog also cancels any attached task.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                $jacocoInit2[0] = true;
            }

            @Override // android.content.DialogInterface.OnCancelListener
            public void onCancel(DialogInterface dialog) {
                if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 30843, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                // Each task is checked on its own, so a dialog holding both cancels both;
                // AsyncTask.cancel(true) may interrupt a running task's thread.
                if (LoadingDialog.this.task == null) {
                    $jacocoInit2[1] = true;
                } else {
                    $jacocoInit2[2] = true;
                    LoadingDialog.this.task.cancel(true);
                    $jacocoInit2[3] = true;
                }
                if (LoadingDialog.this.cancelTask == null) {
                    $jacocoInit2[4] = true;
                } else {
                    $jacocoInit2[5] = true;
                    LoadingDialog.this.cancelTask.cancel(true);
                    $jacocoInit2[6] = true;
                }
                $jacocoInit2[7] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] zArr;
                Object[] objArr = new Object[0];
                ChangeQuickRedirect patchRedirect = changeQuickRedirect;
                Class cls = boolean[].class;
                PatchProxyResult proxy = PatchProxy.proxy(objArr, null, patchRedirect, true, 30844, new Class[0], cls);
                if (proxy.isSupported) {
                    zArr = (boolean[]) proxy.result;
                } else {
                    boolean[] zArr2 = $jacocoData;
                    if (zArr2 != null) {
                        return zArr2;
                    }
                    zArr = Offline.getProbes(-4278436524033941030L, "com/pelrotia/matchmaker/view/dialog/MProcessDialog$1", 8);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        $jacocoInit[5] = true;
    }

    /**
     * Same as the base constructor followed by setTask.
     */
    public LoadingDialog(Context context, AsyncTask task) {
        this(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[20] = true;
        setTask(task);
        $jacocoInit[21] = true;
    }

    /**
     * Replaces any earlier AsyncTask, since the dialog holds only one.
     */
    @Deprecated
    public void setTask(AsyncTask task) {
        boolean[] $jacocoInit = $jacocoInit();
        this.task = task;
        $jacocoInit[22] = true;
    }

    @Deprecated
    public LoadingDialog(Context context, CharSequence msg, AsyncTask task) {
        this(context, msg);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[24] = true;
        setTask(task);
        $jacocoInit[25] = true;
    }

    public LoadingDialog(Context context, CharSequence msg, TaskExecutor.Task cancelTask) {
        this(context, msg);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[26] = true;
        setCancelTask(cancelTask);
        $jacocoInit[27] = true;
    }

    /**
     * Stores the task for the cancel listener; passing null detaches it.
     */
    public void setCancelTask(TaskExecutor.Task cancelTask) {
        if (PatchProxy.proxy(new Object[]{cancelTask}, this, changeQuickRedirect, false, 30839, new Class[]{TaskExecutor.Task.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.cancelTask = cancelTask;
        $jacocoInit[23] = true;
    }

    /**
     * An empty message hides the text view entirely rather than leaving a blank line. Any other
     * message makes the view visible and sets it.
     */
    public LoadingDialog(Context context, CharSequence msg) {
        this(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[28] = true;
        TextView viewById = (TextView) findViewById(R.id.textview);
        $jacocoInit[29] = true;
        if (StringUtils.isEmpty(msg)) {
            $jacocoInit[30] = true;
            viewById.setVisibility(View.GONE);
            $jacocoInit[31] = true;
        } else {
            viewById.setVisibility(View.VISIBLE);
            $jacocoInit[32] = true;
            viewById.setText(msg);
            $jacocoInit[33] = true;
        }
        $jacocoInit[34] = true;
    }

    /**
     * Sets the text from a resource but leaves visibility as the layout has it.
     */
    public LoadingDialog(Context context, int resid) {
        this(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[35] = true;
        ((TextView) findViewById(R.id.textview)).setText(resid);
        $jacocoInit[36] = true;
    }

    /**
     * Only changes the text; a view hidden by an empty constructor message stays hidden.
     */
    public void setMessage(int resid) {
        if (PatchProxy.proxy(new Object[]{new Integer(resid)}, this, changeQuickRedirect, false, 30841, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ((TextView) findViewById(R.id.textview)).setText(resid);
        $jacocoInit[38] = true;
    }

    /**
     * Dismisses first, then stops the spin. If super.dismiss throws, the error is logged and
     * clearAnimation is skipped.
     */
    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30838, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            super.dismiss();
            $jacocoInit[15] = true;
            this.imageView.clearAnimation();
            $jacocoInit[16] = true;
        } catch (Exception e) {
            $jacocoInit[17] = true;
            Log4Android.getInstance().error(e);
            $jacocoInit[18] = true;
        }
        $jacocoInit[19] = true;
    }

    /**
     * Sets the text without the empty check the constructor applies, and without changing
     * visibility.
     */
    public void setMessage(CharSequence message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 30840, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ((TextView) findViewById(R.id.textview)).setText(message);
        $jacocoInit[37] = true;
    }

    /**
     * Shows the dialog, then starts a fresh rotation on each call. If super.show throws, the error
     * is logged and no animation starts.
     */
    @Override // android.app.Dialog
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            super.show();
            $jacocoInit[6] = true;
            // Spin the loading image around its center without end.
            RotateAnimation rotateAnim = new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
            $jacocoInit[7] = true;
            rotateAnim.setInterpolator(new LinearInterpolator());
            $jacocoInit[8] = true;
            // One turn every 600 ms. Stopping at 359 degrees keeps the 0/360 frame from showing
            // twice per loop, and the linear interpolator keeps the speed even across turns.
            rotateAnim.setDuration(600);
            $jacocoInit[9] = true;
            // -1 repeats the animation forever, until dismiss clears it.
            rotateAnim.setRepeatCount(-1);
            $jacocoInit[10] = true;
            this.imageView.startAnimation(rotateAnim);
            $jacocoInit[11] = true;
        } catch (Exception e) {
            $jacocoInit[12] = true;
            Log4Android.getInstance().error(e);
            $jacocoInit[13] = true;
        }
        $jacocoInit[14] = true;
    }

    /**
     * Returns the dialog's probe array, loaded once through Offline.getProbes and cached, unless a
     * patch supplies it.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr;
        Object[] objArr = new Object[0];
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Class cls = boolean[].class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, patchRedirect, true, 30842, new Class[0], cls);
        if (proxy.isSupported) {
            zArr = (boolean[]) proxy.result;
        } else {
            boolean[] zArr2 = $jacocoData;
            if (zArr2 != null) {
                return zArr2;
            }
            zArr = Offline.getProbes(196593311880080001L, "com/pelrotia/matchmaker/view/dialog/MProcessDialog", 39);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
