/*
 * Receives WeChat OpenSDK callbacks after a payment and relays the outcome on the default
 * EventBus. onCreate and onNewIntent hand the intent to the IWXAPI, which calls back onResp; every
 * response is logged, but only type 5 builds a WxChatEvent with payResult set and a PayResponse.
 * The activity finishes only after that post, so other response types and requests leave it open.
 */
package com.pelrotia.matchmaker.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cosmos.mdlog.MDLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static transient boolean[] $jacocoData;

    /**
     * Same lazily cached probe array as the other entry activity, with 18 slots.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7175691171150185730L, "com/pelrotia/matchmaker/wxapi/WXPayEntryActivity", 18);
            $jacocoData = probes;
        }
        return probes;
    }

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI wxApi;

    public WXPayEntryActivity() {
        super();
        $jacocoInit()[0] = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[1] = true;
        // Uses the two-argument factory call, unlike the sign-in/share activity, which passes
        // false for the signature check.
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        $jacocoInit[2] = true;
        this.wxApi.handleIntent(getIntent(), this);
        $jacocoInit[3] = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onNewIntent(intent);
        $jacocoInit[4] = true;
        // Keeps getIntent() in step with the intent the SDK is about to parse.
        setIntent(intent);
        $jacocoInit[5] = true;
        this.wxApi.handleIntent(intent, this);
        $jacocoInit[6] = true;
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onReq(BaseReq req) {
        // Requests are ignored and do not finish the activity.
        $jacocoInit()[7] = true;
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onResp(BaseResp resp) {
        int status;
        boolean[] $jacocoInit = $jacocoInit();
        // Logged before the type check, so responses that are otherwise ignored still leave a log
        // line.
        MDLog.d(TAG, "onPayFinish, errCode = " + resp.errCode + " errStr = " + resp.errStr);
        $jacocoInit[8] = true;
        if (resp.getType() == 5) {
            status = resp.errCode;
            $jacocoInit[10] = true;
            WxChatEvent wxChatEvent = new WxChatEvent();
            wxChatEvent.payResult = true;
            $jacocoInit[11] = true;
            WxChatEvent.PayResponse payResponse = new WxChatEvent.PayResponse();
            // The status collapses to two values: 0 is kept and any other code, e.g. -2, becomes
            // -1, so subscribers cannot tell a cancel from a failure.
            if (status == 0) {
                $jacocoInit[12] = true;
            } else {
                status = -1;
                $jacocoInit[13] = true;
            }
            payResponse.status = status;
            wxChatEvent.payResponse = payResponse;
            $jacocoInit[14] = true;
            EventBus.getDefault().post(wxChatEvent);
            $jacocoInit[15] = true;
            // The only call to finish in this class.
            finish();
            $jacocoInit[16] = true;
        } else {
            // Any other type posts nothing and leaves the activity open.
            $jacocoInit[9] = true;
        }
        $jacocoInit[17] = true;
    }
}
