/*
 * Handles the two buttons of an AlertUtil dialog for a GiftPanel, using a recharge setting and a
 * page URL fixed at construction. The positive button opens a webview goto URL through GotoUtils
 * and adds the panel's userId as a remoteUid query parameter. The one exception is a host that is
 * none of the video call, voice chat or chat activities with an empty pageUrl; then goto_url opens
 * unmodified apart from UriUtil.normalizeGotoUrl. The negative button opens RechargeDialogFragment
 * instead. Both bodies are skipped when PatchProxy reports the call supported, and both read the
 * panel's fields at click time.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.RechargeSettingBean;
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceChatActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.UriUtil;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RechargeDialogListener implements AlertUtil.DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData = null;
    final GiftPanel panel;
    final String pageUrl;
    final RechargeSettingBean rechargeSetting;

    RechargeDialogListener(GiftPanel giftPanel, String pageUrl, RechargeSettingBean rechargeSettingBean) {
        boolean[] probes = $jacocoInit();
        this.panel = giftPanel;
        this.pageUrl = pageUrl;
        this.rechargeSetting = rechargeSettingBean;
        probes[0] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil.DialogCallback
    public void positiveClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26321, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Drops a click that SingleClickUtil treats as too soon after the previous one, so the
        // page is not opened twice.
        if (SingleClickUtil.isRapidClick()) {
            probes[1] = true;
            return;
        }
        // Only the innermost else with an empty pageUrl returns early; every other path, including
        // a non-empty pageUrl on another host, reaches the rewrite below.
        if (this.panel.activity instanceof VideoCallActivity) {
            probes[2] = true;
        } else if (this.panel.activity instanceof VoiceChatActivity) {
            probes[3] = true;
        } else {
            probes[4] = true;
            if (this.panel.activity instanceof ChatActivity) {
                probes[5] = true;
            } else {
                if (!StringUtils.isNotEmpty(this.pageUrl)) {
                    GotoUtils.openUri(this.panel.activity, UriUtil.normalizeGotoUrl(this.rechargeSetting.rechargeConf.goto_url));
                    probes[17] = true;
                    probes[18] = true;
                    return;
                }
                probes[6] = true;
            }
        }
        // Strips the webview prefix to get the inner URL. replace removes every occurrence, not
        // only a leading one, and goto_url must be non-null here. If goto_url lacks the prefix,
        // nothing is stripped, but the prefix is still added back below.
        String replace = this.rechargeSetting.rechargeConf.goto_url.replace("goto://WebView_Page_Protocol?sourceURL=", "");
        probes[7] = true;
        // Inserts remoteUid as the first query parameter. With userId 42, inner URL pay?a=1
        // becomes pay?remoteUid=42&a=1, pay? becomes pay?remoteUid=42, and pay becomes
        // pay?remoteUid=42.
        if (replace.contains("?")) {
            probes[8] = true;
            int indexOf = replace.indexOf("?");
            probes[9] = true;
            // A trailing ? has no existing parameters to join, so no & separator is added.
            if (indexOf == replace.length() - 1) {
                probes[10] = true;
                replace = replace + "remoteUid=" + this.panel.userId;
                probes[11] = true;
            } else {
                replace = replace.substring(0, indexOf + 1) + "remoteUid=" + this.panel.userId + "&" + replace.substring(indexOf + 1);
                probes[12] = true;
            }
            probes[13] = true;
        } else {
            replace = replace + "?remoteUid=" + this.panel.userId;
            probes[14] = true;
        }
        // Re-wraps the rewritten URL in the same webview goto prefix before normalizing and
        // opening it.
        String gotoUri = "goto://WebView_Page_Protocol?sourceURL=" + replace;
        probes[15] = true;
        GotoUtils.openUri(this.panel.activity, UriUtil.normalizeGotoUrl(gotoUri));
        probes[16] = true;
        probes[18] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil.DialogCallback
    public void negativeClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26322, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        probes[19] = true;
        String remoteUid = "";
        // remoteUid stays "" only when the host is none of the three activities and pageUrl is empty.
        // Otherwise it holds the same id that positiveClick sends as remoteUid.
        if (this.panel.activity instanceof VideoCallActivity) {
            probes[20] = true;
            remoteUid = this.panel.userId;
            probes[26] = true;
        } else if (this.panel.activity instanceof VoiceChatActivity) {
            probes[21] = true;
            remoteUid = this.panel.userId;
            probes[26] = true;
        } else {
            probes[22] = true;
            if (this.panel.activity instanceof ChatActivity) {
                probes[23] = true;
                remoteUid = this.panel.userId;
                probes[26] = true;
            } else if (!StringUtils.isNotEmpty(this.pageUrl)) {
                probes[24] = true;
            } else {
                probes[25] = true;
                remoteUid = this.panel.userId;
                probes[26] = true;
            }
        }
        // chargeSource is passed as the dialog's source and categoryId as its type argument.
        String source = this.panel.chargeSource;
        probes[27] = true;
        FragmentActivity activity = this.panel.activity;
        int type = this.panel.categoryId;
        probes[28] = true;
        // The first and last arguments are passed as null; remoteUid may still be the empty string
        // set above.
        RechargeDialogFragment.showDialog(null, remoteUid, source, activity, type, null);
        probes[29] = true;
    }

    /**
     * Fetches 30 probes, matching indexes 0 through 29 used by the two click methods.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26323, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(8933816489825366875L, "com/pelrotia/matchmaker/hongniang/view/inputpanel/GiftPanel$12", 30);
        $jacocoData = probes;
        return probes;
    }
}
