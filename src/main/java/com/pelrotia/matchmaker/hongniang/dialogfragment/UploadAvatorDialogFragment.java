/*
 * Asks the user to upload an avatar. newInstance creates a dialog with no arguments, and
 * setContentView inflates layout_upload_avator_dialog. initView finds the close and upload buttons
 * and sends one updateSystemPop request. initListener routes both buttons to onClick and blocks
 * the back key. onClick dismisses on close, or on upload logs an event, opens UserAvatarActivity
 * and dismisses; tv_look also reaches onClick but matches neither button. initView must run before
 * initListener, which relies on its fields. Each method lets PatchProxy replace it when supported
 * and marks JaCoCo probes otherwise.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.UserAvatarActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class UploadAvatorDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Fetches and caches this class's 25 coverage probes on first use; indices 0 to 24 are used.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18227, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-9001050099922950901L, "com/pelrotia/matchmaker/hongniang/dialogfragment/UploadAvatorDialogFragment", 25);
        $jacocoData = probes;
        return probes;
    }

    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both are assigned in initView and compared by reference in onClick, and they stay null until
     * then.
     */
    private View closeButton;
    private View uploadButton;

    public UploadAvatorDialogFragment() {
        $jacocoInit()[0] = true;
    }

    /**
     * No Bundle is attached, because nothing in this dialog reads getArguments().
     */
    public static UploadAvatorDialogFragment newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18219, new Class[0], UploadAvatorDialogFragment.class);
        if (result.isSupported) {
            return (UploadAvatorDialogFragment) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        UploadAvatorDialogFragment uploadAvatorDialogFragment = new UploadAvatorDialogFragment();
        $jacocoInit[1] = true;
        return uploadAvatorDialogFragment;
    }

    @Override
    public View setContentView(LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, this, changeQuickRedirect, false, 18220, new Class[]{LayoutInflater.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        View inflate = layoutInflater.inflate(R.layout.layout_upload_avator_dialog, null);
        $jacocoInit[2] = true;
        return inflate;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18223, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (view == this.closeButton) {
            $jacocoInit[13] = true;
            dismiss();
            $jacocoInit[14] = true;
        } else if (view != this.uploadButton) {
            $jacocoInit[15] = true;
        } else {
            $jacocoInit[16] = true;
            // A fast repeat tap on upload returns before any logging, launching or dismissing.
            if (SingleClickUtil.isFastClick()) {
                $jacocoInit[17] = true;
                return;
            }
            // The order is log, launch, then dismiss, so getActivity() is read while the fragment
            // is still attached.
            StatisticsHelper.logEvent("tanceng004");
            $jacocoInit[18] = true;
            UserAvatarActivity.start(getActivity());
            $jacocoInit[19] = true;
            dismiss();
            $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18221, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.closeButton = view.findViewById(R.id.iv_close_dialog);
        $jacocoInit[3] = true;
        this.uploadButton = view.findViewById(R.id.tv_upload);
        $jacocoInit[4] = true;
        view.findViewById(R.id.tv_look).setOnClickListener(this);
        $jacocoInit[5] = true;
        // Report the popup to the server; the response is ignored.
        Observable popRequest = ApiHelper.getApiService().updateSystemPop("updateSystemPop", "2");
        $jacocoInit[6] = true;
        // handleResult is applied before applySchedulers. The request differs from
        // UpAvatarDialogFragment's only by its "2" argument.
        Observable handledRequest = popRequest.compose(ResponseTransformer.handleResult());
        $jacocoInit[7] = true;
        Observable scheduledRequest = handledRequest.compose(TheadHelper.applySchedulers());
        Consumer onSuccess = response -> {
            if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 18226, new Class[]{Object.class}, Void.TYPE).isSupported) {
                return;
            }
            $jacocoInit()[24] = true;
        };
        // Supplying an error consumer keeps a failed request from reaching RxJava's global error
        // handler; the failure is absorbed here.
        Consumer onError = (Consumer<Throwable>) throwable -> {
            if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 18225, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            $jacocoInit()[23] = true;
        };
        $jacocoInit[8] = true;
        // The Disposable is discarded, hence the CheckResult suppression, so the request runs
        // regardless of when the dialog closes.
        scheduledRequest.subscribe(onSuccess, onError);
        $jacocoInit[9] = true;
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18222, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // These use fields from initView and throw a NullPointerException if initListener runs
        // first.
        this.closeButton.setOnClickListener(this);
        $jacocoInit[10] = true;
        this.uploadButton.setOnClickListener(this);
        $jacocoInit[11] = true;
        // getDialog() must be non-null here, so the dialog has to exist before initListener runs.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            // The listener keeps its own probe cache and patch hook, separate from the outer
            // class.
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{dialogInterface, Integer.valueOf(keyCode), keyEvent}, this, changeQuickRedirect, false, 18228, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                boolean[] probes = $jacocoInit();
                // Swallow the back key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Consuming it on both down and up means back never
                    // cancels this dialog. Other keys return false.
                    probes[1] = true;
                    return true;
                }
                probes[2] = true;
                return false;
            }

            // Lazily caches 3 probes for this listener: index 0 in the initializer, and 1 and 2 in
            // onKey.
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18229, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] data = $jacocoData;
                if (data == null) {
                    data = Offline.getProbes(5529643747182333366L, "com/pelrotia/matchmaker/hongniang/dialogfragment/UploadAvatorDialogFragment$1", 3);
                    $jacocoData = data;
                }
                return data;
            }
        });
        $jacocoInit[12] = true;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18224, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[22] = true;
    }
}
