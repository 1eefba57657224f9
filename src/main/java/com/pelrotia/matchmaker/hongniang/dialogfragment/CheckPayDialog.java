/*
 * Shows a fixed pay-check layout that closes itself after about three seconds. initData starts an
 * RxJava timer, and the timer's result is delivered on the main thread, where dismissDialog runs
 * only if the dialog is still visible. The view and listener hooks wire nothing.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CheckPayDialog extends BaseDialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after
     * process or configuration changes.
     */
    public CheckPayDialog() {

    }


    public static CheckPayDialog newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16072, new Class[0], CheckPayDialog.class);
        if (proxy.isSupported) {
            return (CheckPayDialog) proxy.result;
        }
        CheckPayDialog dialog = new CheckPayDialog();
        return dialog;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16078, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The three-second countdown starts when initData runs, not when the dialog first appears.
        scheduleAutoDismiss();
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16077, new Class[0], Void.TYPE).isSupported) {
        }
    }

    @Override
    public void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 16076, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
    }



    @SuppressLint("CheckResult")
    private void scheduleAutoDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16074, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // timer emits a single 0L after three seconds on RxJava's computation scheduler by
        // default.
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(
                        aLong -> {
                            if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 16081, new Class[]{Long.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // If the dialog is hidden or already closed by the time the timer
                            // fires, the tick does nothing and dismiss is not called.
                            if (!isVisible()) {
                                return;
                            }
                            dismissDialog();
                        },
                        throwable -> {
                            // 忽略计时出错
                        }
                );
    }

    private void dismissDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16075, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16079, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();

    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 16073, new Class[]{LayoutInflater.class}, View.class);
        // Inflated with a null parent; the base class decides where the returned view is attached.
        return proxy.isSupported ? (View) proxy.result : inflater.inflate(R.layout.dialog_check_pay_fragment, null);
    }
}
