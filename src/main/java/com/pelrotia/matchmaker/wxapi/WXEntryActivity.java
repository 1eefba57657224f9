/*
 * Receives callbacks from the WeChat OpenSDK and relays them over the default EventBus. onCreate
 * and onNewIntent both give the current intent to the IWXAPI, which then calls onReq or onResp on
 * this activity. onResp turns share results into a WxChatEvent carrying a text message, posts
 * sign-in responses unchanged, and then finishes the activity, so it lives for a single callback.
 */
package com.pelrotia.matchmaker.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cosmos.mdlog.MDLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static transient boolean[] $jacocoData;

    /**
     * Fetches the coverage probe array on first use and caches it in the static field; each index
     * set below marks a path that ran.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8386700877487565535L, "com/pelrotia/matchmaker/wxapi/WXEntryActivity", 21);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Set in onCreate; onNewIntent needs it to be set already.
     */
    private IWXAPI wxApi;

    public WXEntryActivity() {
        super();
        $jacocoInit()[0] = true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[1] = true;
        // The third argument false turns off the SDK's app signature check.
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        $jacocoInit[2] = true;
        this.wxApi.handleIntent(getIntent(), this);
        $jacocoInit[3] = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onNewIntent(intent);
        $jacocoInit[4] = true;
        // Storing the new intent keeps getIntent() returning the latest one after the SDK has
        // parsed it.
        setIntent(intent);
        $jacocoInit[5] = true;
        this.wxApi.handleIntent(intent, this);
        $jacocoInit[6] = true;
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are ignored, and since only onResp calls finish, the activity stays
        // open after one.
        $jacocoInit()[7] = true;
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onResp(BaseResp resp) {
        boolean[] $jacocoInit = $jacocoInit();
        // Type 1 goes to the sign-in branch and type 2 to the share branch; any other type does
        // nothing but reach finish.
        if (resp.getType() != 1) {
            if (resp.getType() != 2) {
                $jacocoInit[13] = true;
            } else {
                String message;
                // Maps the error code to a user-facing text: -2 gives the cancelled text, 0 the
                // success text, and any other code, e.g. -4, the failure text.
                switch (resp.errCode) {
                    case -2:
                        message = "已取消分享";
                        $jacocoInit[15] = true;
                        break;
                    case 0:
                        message = "分享成功";
                        $jacocoInit[14] = true;
                        break;
                    default:
                        message = "分享失败";
                        $jacocoInit[16] = true;
                        break;
                }
                WxChatEvent wxChatEvent = new WxChatEvent();
                wxChatEvent.shareResult = true;
                $jacocoInit[17] = true;
                WxChatEvent.ShareResponse shareResponse = new WxChatEvent.ShareResponse();
                // Status is 0 on every path, so the outcome travels only in message and listeners
                // must read that field.
                shareResponse.status = 0;
                shareResponse.message = message;
                wxChatEvent.shareResponse = shareResponse;
                $jacocoInit[18] = true;
                EventBus.getDefault().post(wxChatEvent);
                $jacocoInit[19] = true;
            }
        } else if (!(resp instanceof SendAuth.Resp)) {
            $jacocoInit[8] = true;
        } else {
            SendAuth.Resp resp2 = (SendAuth.Resp) resp;
            $jacocoInit[9] = true;
            String result = String.valueOf(resp.errCode);
            $jacocoInit[10] = true;
            MDLog.i("WXEntryActivity", "result=" + result);
            $jacocoInit[11] = true;
            // The SendAuth.Resp itself is posted, so subscribers must receive that type rather
            // than a WxChatEvent.
            EventBus.getDefault().post(resp2);
            $jacocoInit[12] = true;
        }
        // Reached on every branch, ignored types included.
        finish();
        $jacocoInit[20] = true;
    }
}
