/*
 * Shows the agreement consent dialog and acts on its buttons. initView finds the agree, disagree,
 * user-agreement and privacy views, and initListener routes their clicks to onClick, which tells
 * them apart by identity. Agreeing stores true under agree_dialog_key in shared preferences and
 * closes the dialog, while disagreeing only closes it. The two link views open the matching URL
 * from Constants in a web view activity, and initData does no work.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvetra.mk.bussiness.ui.NormalWebViewActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.framework.utils.AgreementReporter;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.util.SpUtil;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class AgreentmentDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Coverage probes for this class, 25 entries, fetched once by $jacocoInit and then cached.
     */
    private static transient boolean[] $jacocoData;

    public static ChangeQuickRedirect changeQuickRedirect;
    private View agreeView;
    private View disagreeView;
    private View userAgreementView;
    private View privacyView;

    public AgreentmentDialogFragment() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 15849, new Class[]{LayoutInflater.class}, View.class);
        if (result.isSupported) {
            return (View)result.result;
        } else {
            boolean[] probes = $jacocoInit();
            View convertView = inflater.inflate(R.layout.layout_agree_dialog, (ViewGroup)null);
            probes[1] = true;
            return convertView;
        }
    }

    @Override
    public void initView(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 15850, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] probes = $jacocoInit();
            this.agreeView = root.findViewById(2131364763);
            probes[2] = true;
            this.privacyView = root.findViewById(R.id.tv_privite_agreement);
            probes[3] = true;
            this.userAgreementView = root.findViewById(R.id.tv_user_agreement);
            probes[4] = true;
            this.disagreeView = root.findViewById(R.id.tv_no_agree);
            probes[5] = true;
            // This view gets its listener here rather than in initListener. onClick has no branch
            // for it, so its taps reach the final fall-through case and have no effect.
            root.findViewById(2131363457).setOnClickListener(this);
            probes[6] = true;
        }
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15851, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] probes = $jacocoInit();
            // These four calls rely on initView having assigned the fields; a field left null by
            // findViewById throws here.
            this.agreeView.setOnClickListener(this);
            probes[7] = true;
            this.privacyView.setOnClickListener(this);
            probes[8] = true;
            this.userAgreementView.setOnClickListener(this);
            probes[9] = true;
            this.disagreeView.setOnClickListener(this);
            probes[10] = true;
        }
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15853, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] probes = $jacocoInit();
            probes[24] = true;
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15852, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] probes = $jacocoInit();
            if (v == this.agreeView) {
                // Once agreed, the WebView data directory gets the process suffix; that call
                // exists only on API 28 and above. Older devices still get the flag written below.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    probes[11] = true;
                } else {
                    probes[12] = true;
                    AgreementReporter.setWebViewDataDirectorySuffix(MomoKit2.getContext());
                    probes[13] = true;
                }

                // Written after the version check, so the flag is stored on every API level. The
                // disagree branch never writes it, so after a disagree the key keeps whatever
                // value it had before.
                SpUtil.putBoolean(GameApplication.getContext(), "agree_dialog_key", true);
                probes[14] = true;
                this.dismiss();
                probes[15] = true;
            } else if (v == this.userAgreementView) {
                probes[16] = true;
                // The dialog stays open behind the web page; only agree and disagree dismiss it.
                NormalWebViewActivity.launch(this.getActivity(), Constants.userAgreementUrl);
                probes[17] = true;
            } else if (v == this.privacyView) {
                probes[18] = true;
                NormalWebViewActivity.launch(this.getActivity(), Constants.privacyPolicyUrl);
                probes[19] = true;
            } else if (v != this.disagreeView) {
                probes[20] = true;
            } else {
                probes[21] = true;
                // Disagree closes the dialog without writing the flag or touching the WebView
                // directory.
                this.dismiss();
                probes[22] = true;
            }

            probes[23] = true;
        }
    }

    /**
     * Same fetch-once-and-cache lookup as in AdminManageListDialog; a patch can return the array
     * instead of Offline.getProbes.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 15854, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[])result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1583718195999459076L, "com/pelrotia/matchmaker/hongniang/dialogfragment/AgreentmentDialogFragment", 25);
            $jacocoData = probes;
        }

        return probes;
    }
}
