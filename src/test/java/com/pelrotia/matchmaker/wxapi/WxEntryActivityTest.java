/*
 * Checks that WXEntryActivity and WXPayEntryActivity turn a WeChat response into an EventBus post
 * and then close. The test class itself subscribes and collects every SendAuth.Resp and
 * WxChatEvent posted.
 */
package com.pelrotia.matchmaker.wxapi;

import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * WeChat's answers as the SDK hands them to the app's entry screens (no WeChat app here: the
 * screens open from a plain intent, and the answer is delivered to onResp as the SDK would).
 */
@RunWith(RobolectricTestRunner.class)
public class WxEntryActivityTest {
    /**
     * Filled on the posting thread by the subscriber methods below; tests read it by index in post
     * order.
     */
    public final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onAuth(SendAuth.Resp resp) {
        posted.add(resp);
    }

    @Subscribe
    public void onChat(WxChatEvent event) {
        posted.add(event);
    }

    @Before
    public void register() {
        // Registered on the default bus for each test and unregistered after it, so posts from one
        // test never land in another test's list.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void signInAnswerReachesTheLoginAndClosesTheScreen() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code";
        activity.onResp(resp);
        // A successful sign-in answer is posted as the very same object.
        assertSame(resp, posted.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledPaymentIsReportedUnpaid() {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // -2 is the SDK's user-cancel code.
        resp.errCode = -2;
        activity.onResp(resp);
        WxChatEvent event = (WxChatEvent) posted.get(0);
        // The cancel still arrives as a pay result, with status -1 meaning unpaid.
        assertTrue(event.payResult);
        assertEquals(-1, event.payResponse.status);
        assertTrue(activity.isFinishing());
    }
}
