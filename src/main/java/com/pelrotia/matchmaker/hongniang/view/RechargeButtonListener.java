/*
 * Handles the two answers of an AlertUtil dialog raised from a GiftPanelFriendVideoView.
 * positiveClick opens the recharge setting's goto_url through GotoUtils, after passing it through
 * UriUtil.normalizeGotoUrl, using the panel's activity. negativeClick instead shows the recharge
 * dialog fragment with the stored title and the panel's category. The panel, recharge setting and
 * title are fixed at construction and read only when an answer arrives.
 */
package com.pelrotia.matchmaker.hongniang.view;

import androidx.appcompat.app.AppCompatActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.RechargeSettingBean;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.UriUtil;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RechargeButtonListener implements AlertUtil.DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    final GiftPanelFriendVideoView panel;
    /**
     * Must carry a non-null rechargeConf by the time positiveClick runs, since goto_url is read
     * through it without a check.
     */
    final RechargeSettingBean rechargeSetting;
    final String title;

    RechargeButtonListener(GiftPanelFriendVideoView panel, RechargeSettingBean rechargeSettingBean, String title) {
        boolean[] $jacocoInit = $jacocoInit();
        this.panel = panel;
        this.rechargeSetting = rechargeSettingBean;
        this.title = title;
        $jacocoInit[0] = true;
    }

    @Override
    public void positiveClick() {
        // A handled PatchProxy result skips opening the link.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24752, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        GotoUtils.openUri(this.panel.activity, UriUtil.normalizeGotoUrl(this.rechargeSetting.rechargeConf.goto_url));
        $jacocoInit[1] = true;
    }

    @Override
    public void negativeClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24753, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String title = this.title;
        GiftPanelFriendVideoView panel = this.panel;
        $jacocoInit[2] = true;
        // The panel's activity and category are read at click time, not at construction, so later
        // changes to those panel fields are seen here.
        AppCompatActivity activity = panel.activity;
        int rechargeSource = this.panel.category;
        $jacocoInit[3] = true;
        // The first, second and last arguments are always null, an empty string and null; only the
        // title, activity and category vary from one instance to another.
        RechargeDialogFragment.showRechargeDialog((String) null, "", title, activity, rechargeSource, null);
        $jacocoInit[4] = true;
    }

    /**
     * Builds the five-slot probe array once and returns the cached copy on later calls.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24754, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6580212314814856731L, "com/pelrotia/matchmaker/hongniang/view/GiftPanelFriendVideoView$9", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
