package com.pelrotia.matchmaker.hongniang.activity;


import android.content.Intent;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Binding Alipay asks the server for the auth string; with no payment service the refusal shows. */
@RunWith(RobolectricTestRunner.class)
public class AlipayDemoActivityTest {

    @Test
    public void bindingShowsTheServersRefusal() throws Exception {
        TestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlipayDemoActivity.class);
        AlipayDemoActivity activity = Robolectric.buildActivity(AlipayDemoActivity.class, intent).setup().get();

        activity.findViewById(R.id.btn_bind_alipay).performClick();
        // a toast that an earlier test's room thread posts late may come first: wait for this screen's
        TestSupport.await(() -> "发生异常：支付服务暂不可用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
