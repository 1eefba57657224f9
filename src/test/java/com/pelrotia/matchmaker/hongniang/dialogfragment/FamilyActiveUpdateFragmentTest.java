package com.pelrotia.matchmaker.hongniang.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.FamilyCreate;
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import standin.server.ApiStandIn;

/** A member opens the family's level card from the family screen; without enough activity a tap only closes it. */
@RunWith(RobolectricTestRunner.class)
public class FamilyActiveUpdateFragmentTest {

    @Test
    public void aMemberSeesTheLevelAndClosesTheCard() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        ApiService api = ApiHelper.getApiService();
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", "13600000301");
        Object login = api.oneKeyLogin(phone, "token", true).compose(ResponseTransformer.handleResult()).blockingFirst();
        ApiHelper.getInstance().setParamWhenUserChanged(new Gson().toJsonTree(login).getAsJsonObject().get("user"));
        Map<String, Object> create = new HashMap<>();
        create.put("name", "Hikers");
        FamilyCreate created = api.createFamily(create).compose(ResponseTransformer.<FamilyCreate>handleResult()).blockingFirst();

        Intent intent = new Intent().putExtra(FamilyDetailNewActivity.KEY_FAMILY_ID, created.familyId);
        FamilyDetailNewActivity activity = Robolectric.buildActivity(FamilyDetailNewActivity.class, intent).setup().get();
        View update = activity.findViewById(R.id.iv_family_active_update);
        for (int i = 0; i < 100 && update.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        update.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        FamilyActiveUpdateFragment card = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FamilyActiveUpdateFragment) {
                card = (FamilyActiveUpdateFragment) f;
            }
        }
        assertNotNull(card);
        assertEquals("当前等级lv.1", card.getBinding().footerText.getText().toString());
        assertEquals("活跃度不够", card.getBinding().titleText.getText().toString());
        card.getBinding().cardLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(card.isAdded());
    }
}
