/*
 * Shows a two-choice real-person authentication prompt. initView finds the cancel area and the
 * enter button, and initListener routes their clicks to onClick. Cancel just dismisses. Enter,
 * unless the tap is too rapid, opens RealPersonAuthActivity tagged with the source
 * "chatDoubleDialog" and then dismisses. initData loads nothing.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.RealPersonAuthActivity;
import com.pelrotia.matchmaker.util.SingleClickUtil;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Holds only the two views that onClick compares against; no data is passed in.
 */
public class RealAuthDoubleDialog extends BaseDialogFragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View closeButton;
    private View enterRealButton;

    private static transient boolean[] $jacocoData;

    public RealAuthDoubleDialog() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Lazily fetches the cached coverage probe array, creating it only on the first call.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17298, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(4081343002516210125L, "com/pelrotia/matchmaker/hongniang/dialogfragment/RealAuthDoubleDialog", 18);
        $jacocoData = probes;
        return probes;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public View setContentView(LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, this, changeQuickRedirect, false, 17293, new Class[]{LayoutInflater.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Inflated with no parent view.
        View inflate = layoutInflater.inflate(R.layout.layout_hongniang_dialog_double_auth, (ViewGroup) null);
        $jacocoInit[1] = true;
        return inflate;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17294, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // These views must be found here before initListener attaches click handlers, or that
        // method dereferences null.
        this.closeButton = view.findViewById(R.id.rl_cancel);
        $jacocoInit[2] = true;
        this.enterRealButton = view.findViewById(R.id.tv_enter_real);
        $jacocoInit[3] = true;
        // The pay-open view gets its listener directly here, not in initListener.
        view.findViewById(R.id.tv_pay_open).setOnClickListener(this);
        $jacocoInit[4] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17295, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.closeButton.setOnClickListener(this);
        $jacocoInit[5] = true;
        this.enterRealButton.setOnClickListener(this);
        $jacocoInit[6] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17297, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing to load; only the probe is marked.
        $jacocoInit()[17] = true;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17296, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Views are matched by identity against the cached fields; a click from any other view
        // ends without action.
        if (view == this.closeButton) {
            $jacocoInit[7] = true;
            dismiss();
            $jacocoInit[8] = true;
        } else if (view != this.enterRealButton) {
            $jacocoInit[9] = true;
        } else {
            $jacocoInit[10] = true;
            // The rapid-click guard applies only to the enter button, so close always works.
            if (SingleClickUtil.isRapidClick()) {
                $jacocoInit[11] = true;
                return;
            }
            Intent intent = new Intent(getContext(), RealPersonAuthActivity.class);
            $jacocoInit[12] = true;
            // Tags the launch with this dialog's source name for the activity to read.
            intent.putExtra("innerSource", "chatDoubleDialog");
            $jacocoInit[13] = true;
            startActivity(intent);
            $jacocoInit[14] = true;
            // Dismissed after the activity starts, so the prompt is gone when the user returns.
            dismiss();
            $jacocoInit[15] = true;
        }
        $jacocoInit[16] = true;
    }
}
