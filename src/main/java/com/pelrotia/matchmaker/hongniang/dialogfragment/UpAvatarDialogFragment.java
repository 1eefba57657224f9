/*
 * Prompts the user to set an avatar. newInstance stores userSex in the arguments. initView finds
 * the close and enter buttons, shows a default avatar chosen by userSex and sends one
 * updateSystemPop request. initListener then routes both buttons to onClick and blocks the back
 * key. onClick opens UserAvatarActivity and logs an event for the enter button, dismisses for the
 * close button, and ignores any other view such as tv_look. initView must run before initListener,
 * which uses the fields it assigns. Each method lets PatchProxy replace it when supported and
 * otherwise marks JaCoCo probes.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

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

public class UpAvatarDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Fetches and caches this class's 33 coverage probes on first use; indices 0 to 32 are set
     * across the methods and lambdas.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18189, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(2334226262260922577L, "com/pelrotia/matchmaker/hongniang/dialogfragment/UpAvatarDialogFragment", 33);
        $jacocoData = probes;
        return probes;
    }

    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned in initView and compared by reference in onClick; null until initView runs.
     */
    private View closeButton;
    private View enterAvatarButton;

    public UpAvatarDialogFragment() {
        $jacocoInit()[0] = true;
    }

    /**
     * Stores userSex under "userSex". Create the dialog here, because initView reads
     * getArguments(), which is null otherwise.
     */
    public static UpAvatarDialogFragment newInstance(Activity activity, int userSex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, Integer.valueOf(userSex)}, null, changeQuickRedirect, true, 18181, new Class[]{Activity.class, Integer.TYPE}, UpAvatarDialogFragment.class);
        if (result.isSupported) {
            return (UpAvatarDialogFragment) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        UpAvatarDialogFragment upAvatarDialogFragment = new UpAvatarDialogFragment();
        $jacocoInit[1] = true;
        Bundle bundle = new Bundle();
        $jacocoInit[2] = true;
        bundle.putInt("userSex", userSex);
        $jacocoInit[3] = true;
        upAvatarDialogFragment.setArguments(bundle);
        $jacocoInit[4] = true;
        return upAvatarDialogFragment;
    }

    @Override
    public View setContentView(LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, this, changeQuickRedirect, false, 18182, new Class[]{LayoutInflater.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        View inflate = layoutInflater.inflate(R.layout.layout_up_avatar_dialog, null);
        $jacocoInit[5] = true;
        return inflate;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18185, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Views are matched by identity against the stored fields, so a button only acts once
        // initView has captured that exact view.
        if (view == this.enterAvatarButton) {
            $jacocoInit[20] = true;
            // When SingleClickUtil.isFastClick() reports a fast tap, the click is dropped before
            // the launch, the log and the dismiss.
            if (SingleClickUtil.isFastClick()) {
                $jacocoInit[21] = true;
                return;
            }
            // The context is read and the activity launched and logged before dismiss, while the
            // fragment is still attached.
            Intent intent = new Intent(getContext(), UserAvatarActivity.class);
            $jacocoInit[22] = true;
            startActivity(intent);
            $jacocoInit[23] = true;
            StatisticsHelper.logEventWithSource("wszl005", "from_nltc");
            $jacocoInit[24] = true;
            dismiss();
            $jacocoInit[25] = true;
        } else if (view != this.closeButton) {
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[27] = true;
            dismiss();
            $jacocoInit[28] = true;
        }
        $jacocoInit[29] = true;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18183, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.closeButton = view.findViewById(R.id.iv_close_dialog);
        $jacocoInit[6] = true;
        this.enterAvatarButton = view.findViewById(R.id.tv_enter_avatar);
        $jacocoInit[7] = true;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_avatar_for_dialog);
        $jacocoInit[8] = true;
        view.findViewById(R.id.tv_look).setOnClickListener(this);
        $jacocoInit[9] = true;
        // A userSex of 1 picks dialog_avatar_nan_defalut. Any other value, including the default 0
        // used when the key is missing, keeps dialog_avatar_nv_defalut.
        int userSex = getArguments().getInt("userSex", 0);
        int avatarRes = R.drawable.dialog_avatar_nv_defalut;
        if (1 != userSex) {
            $jacocoInit[10] = true;
        } else {
            avatarRes = R.drawable.dialog_avatar_nan_defalut;
            $jacocoInit[11] = true;
        }
        imageView.setImageResource(avatarRes);
        $jacocoInit[12] = true;
        // Report the popup to the server; the response is ignored.
        Observable popRequest = ApiHelper.getApiService().updateSystemPop("updateSystemPop", "1");
        $jacocoInit[13] = true;
        // handleResult is applied before applySchedulers, and both consumers below only set a
        // probe.
        Observable handledRequest = popRequest.compose(ResponseTransformer.handleResult());
        $jacocoInit[14] = true;
        Observable scheduledRequest = handledRequest.compose(TheadHelper.applySchedulers());
        Consumer onSuccess = response -> {
            if (PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 18188, new Class[]{Object.class}, Void.TYPE).isSupported) {
                return;
            }
            $jacocoInit()[32] = true;
        };
        // Because an error consumer is supplied, a failed request is absorbed here instead of
        // reaching RxJava's global error handler as an unhandled error.
        Consumer onError = (Consumer<Throwable>) throwable -> {
            if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 18187, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            $jacocoInit()[31] = true;
        };
        $jacocoInit[15] = true;
        // The returned Disposable is not kept, which is what the CheckResult suppression covers,
        // so the request is not cancelled when the dialog closes.
        scheduledRequest.subscribe(onSuccess, onError);
        $jacocoInit[16] = true;
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18184, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Both fields come from initView; calling initListener earlier would dereference null and
        // throw a NullPointerException.
        this.closeButton.setOnClickListener(this);
        $jacocoInit[17] = true;
        this.enterAvatarButton.setOnClickListener(this);
        $jacocoInit[18] = true;
        // getDialog() must already return the dialog when this runs.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            // The anonymous listener has its own probe cache and patch hook, separate from the
            // outer class's fields.
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{dialogInterface, Integer.valueOf(keyCode), keyEvent}, this, changeQuickRedirect, false, 18190, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                boolean[] probes = $jacocoInit();
                // Swallow the back key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true for both its down and up events
                    // stops back from cancelling the dialog. Other keys return false and get
                    // default handling.
                    probes[1] = true;
                    return true;
                }
                probes[2] = true;
                return false;
            }

            // Same lazy cache as the outer class, but sized to 3 probes for this listener: index 0
            // in the initializer, and 1 and 2 in onKey.
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18191, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] data = $jacocoData;
                if (data == null) {
                    data = Offline.getProbes(4632068420517938190L, "com/pelrotia/matchmaker/hongniang/dialogfragment/UpAvatarDialogFragment$1", 3);
                    $jacocoData = data;
                }
                return data;
            }
        });
        $jacocoInit[19] = true;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18186, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing to load; the avatar and the request are already handled in initView.
        $jacocoInit()[30] = true;
    }
}
