package com.pelrotia.matchmaker.hongniang.activity.addwechat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import java.util.HashMap;
import java.util.Map;

import standin.server.ApiStandIn;

/** The add-WeChat page saves the typed id to the profile and then closes; an empty id is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddWechatViewModelTest {
    @Before
    public void setUp() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", "13900000002");
        LoginBean login = ApiHelper.getApiService().oneKeyLogin(phone, "token", true)
                .compose(ResponseTransformer.<LoginBean>handleResult()).blockingFirst();
        ApiHelper.getInstance().setParamWhenUserChanged(login.user);
    }

    @Test
    public void savesTheIdThenClosesAndRefusesAnEmptyOne() throws Exception {
        AddWechatViewModel viewModel = new AddWechatViewModel();
        viewModel.getWechatText().setValue("  ");
        viewModel.save();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewModel.getFinishActivityEvent().getValue());

        viewModel.getWechatText().setValue("wx_match_01");
        viewModel.save();
        for (int i = 0; i < 250 && viewModel.getFinishActivityEvent().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(viewModel.getFinishActivityEvent().getValue());
    }
}
