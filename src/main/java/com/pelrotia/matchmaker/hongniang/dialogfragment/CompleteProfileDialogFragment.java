/*
 * Shows a dialog that asks the user to complete their profile. It offers a close button and a
 * button that opens PersonalProfileEditActivity. When the view is built it also sends an
 * updateSystemPop request and ignores both the result and any error. initView must run before
 * initListener, because initListener attaches this fragment as click listener to the two buttons
 * that initView looks up; onClick then tells them apart by reference. Each method other than the
 * constructors first asks PatchProxy whether a hot patch takes the call, and records JaCoCo
 * coverage probes.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.PersonalProfileEditActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CompleteProfileDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Coverage probe flags shared by all instances and filled lazily by $jacocoInit; each index
     * marks one point the code has reached.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Set in initView and compared by reference in onClick; it stays null until initView has run.
     */
    private View closeButton;
    private View editProfileButton;
    /**
     * Hot-patch hook read by every PatchProxy call. While no patch takes a call, isSupported is
     * false and the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public CompleteProfileDialogFragment() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public static CompleteProfileDialogFragment newInstance() {
        // If a hot patch claims this call, its result is returned in place of a new fragment.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16112, new Class[0], CompleteProfileDialogFragment.class);
        if (result.isSupported) {
            return (CompleteProfileDialogFragment) result.result;
        }
        boolean[] probes = $jacocoInit();
        CompleteProfileDialogFragment fragment = new CompleteProfileDialogFragment();
        probes[1] = true;
        return fragment;
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16115, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Both fields come from initView, so calling this method before it throws
        // NullPointerException.
        this.closeButton.setOnClickListener(this);
        probes[10] = true;
        this.editProfileButton.setOnClickListener(this);
        probes[11] = true;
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
                PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 16121, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                boolean[] probes = $jacocoInit();
                // Any other key returns false and gets the default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    probes[1] = true;
                    return true;
                }
                probes[2] = true;
                return false;
            }

            // Returns the listener's own three-slot probe array, creating it on first use and
            // caching it in the static field.
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16122, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(7834547512278275051L, "com/pelrotia/matchmaker/hongniang/dialogfragment/CompleteProfileDialogFragment$1", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[12] = true;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16114, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // These views must exist in the layout inflated by setContentView; otherwise findViewById
        // returns null and initListener fails on them.
        this.closeButton = view.findViewById(2131362900);
        probes[3] = true;
        this.editProfileButton = view.findViewById(2131364763);
        probes[4] = true;
        // This third view also sends its clicks to onClick. There it matches neither button field,
        // so its taps are absorbed without effect.
        view.findViewById(2131363457).setOnClickListener(this);
        probes[5] = true;
        // Sends updateSystemPop with the value "2" each time the view is built. The call is
        // composed through ResponseTransformer.handleResult and TheadHelper.applySchedulers before
        // subscribing.
        Observable observable = ApiHelper.getApiService().updateSystemPop("updateSystemPop", "2");
        probes[6] = true;
        Observable handled = observable.compose(ResponseTransformer.handleResult());
        probes[7] = true;
        Observable scheduled = handled.compose(TheadHelper.applySchedulers());
        Consumer<Object> onSuccess = CompleteProfileDialogFragment::onUpdateSystemPopSuccess;
        // Supplying an error consumer stops RxJava from routing a failed request to its global
        // error handler, which by default crashes the app.
        Consumer<Throwable> onError = CompleteProfileDialogFragment::onUpdateSystemPopError;
        probes[8] = true;
        scheduled.subscribe(onSuccess, onError);
        probes[9] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public View setContentView(LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 16113, new Class[]{LayoutInflater.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        boolean[] probes = $jacocoInit();
        // Inflating with a null parent means the root layout parameters in the XML are not applied
        // to the returned view.
        View inflate = inflater.inflate(R.layout.layout_compelet_profile_dialog, null);
        probes[2] = true;
        return inflate;
    }

    /**
     * The success value is ignored; this consumer exists only so subscribe has one to call.
     */
    private static void onUpdateSystemPopSuccess(Object obj) throws Exception {
        if (PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 16119, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[25] = true;
    }

    /**
     * Swallows any request failure, so the dialog behaves the same whether or not the update
     * reached the server.
     */
    private static void onUpdateSystemPopError(Throwable th) throws Exception {
        if (PatchProxy.proxy(new Object[]{th}, null, changeQuickRedirect, true, 16118, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[24] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16117, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[23] = true;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16116, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Views are matched by identity against the fields set in initView; any other view falls
        // through with no action.
        if (v == this.closeButton) {
            probes[13] = true;
            dismiss();
            probes[14] = true;
        } else if (v != this.editProfileButton) {
            probes[15] = true;
        } else {
            probes[16] = true;
            // When isRapidClick reports true, the tap returns before logging or navigating, so a
            // quick repeat does not start a second editor.
            if (SingleClickUtil.isRapidClick()) {
                probes[17] = true;
                return;
            }
            // The event is logged before the editor opens, so it is recorded even if startActivity
            // throws.
            StatisticsHelper.logEventInner("tanceng004");
            probes[18] = true;
            Intent intent = new Intent(getActivity(), PersonalProfileEditActivity.class);
            probes[19] = true;
            startActivity(intent);
            probes[20] = true;
            // Dismissed after startActivity, so the dialog is already gone when the user comes
            // back from the editor.
            dismiss();
            probes[21] = true;
        }
        probes[22] = true;
    }

    /**
     * Fetches the 26-slot probe array once and caches it in $jacocoData. Later calls reuse that
     * array unless a patch supplies one.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16120, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2880092994077545069L, "com/pelrotia/matchmaker/hongniang/dialogfragment/CompleteProfileDialogFragment", 26);
            $jacocoData = probes;
        }
        return probes;
    }
}
