/*
 * One user creates a family, a second user signs in, and a FamilyRecommendDialog is built for that
 * family from hand-made FamilyHomeInfo JSON with two labels. The test checks that the labels
 * become the container's first two TextViews. It then taps the count text to apply, waits for a
 * FamilyChatActivity to be started and the dialog to be gone, and reads the family profile from
 * the API. The profile must still list one member, so the application is still waiting on the
 * owner.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.bean.FamilyCreate;
import com.pelrotia.matchmaker.bean.FamilyHomeInfo;
import com.pelrotia.matchmaker.bean.FamilyProfileBean;
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatActivity;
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

/** A recommended family: its labels show, and applying sends the application (the owner has yet to accept it) and opens its chat. */
@RunWith(RobolectricTestRunner.class)
public class FamilyRecommendDialogTest {

    /**
     * Logs in by phone through oneKeyLogin, unwraps the result with handleResult, and passes its
     * user field to ApiHelper.setParamWhenUserChanged. The raw type leaves the result as a plain
     * Object, which Gson turns into a tree.
     */
    private static void signIn(ApiService api, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        Object login = api.oneKeyLogin(map, "token", true).compose(ResponseTransformer.handleResult()).blockingFirst();
        ApiHelper.getInstance().setParamWhenUserChanged(new Gson().toJsonTree(login).getAsJsonObject().get("user"));
    }

    @Test
    public void applyingOpensTheFamilyChat() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        ApiService api = ApiHelper.getApiService();
        signIn(api, "13511100002");
        Map<String, Object> create = new HashMap<>();
        create.put("name", "Hikers");
        FamilyCreate created = api.createFamily(create).compose(ResponseTransformer.<FamilyCreate>handleResult()).blockingFirst();
        // Signing in the second user after the family exists makes the applicant someone other
        // than its creator.
        signIn(api, "13511100003");

        JsonObject json = new JsonObject();
        json.addProperty("familyId", created.familyId);
        json.addProperty("name", "Hikers");
        json.addProperty("guestOpen", 1);
        json.add("labels", new Gson().toJsonTree(new String[]{"walks", "weekends"}));
        FamilyHomeInfo info = new Gson().fromJson(json, FamilyHomeInfo.class);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FamilyRecommendDialog dialog = FamilyRecommendDialog.Companion.newInstance("chat", activity, info);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, dialog.getBinding().container.getChildCount());
        assertEquals("walks", ((TextView) dialog.getBinding().container.getChildAt(0)).getText().toString());

        dialog.getBinding().countText.performClick();
        Intent chat = null;
        // Up to 100 rounds of 50 ms. getNextStartedActivity removes the intent it returns from the
        // recorded queue, so it is read once per round until one appears.
        for (int i = 0; i < 100 && chat == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            chat = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(chat);
        assertEquals(FamilyChatActivity.class.getName(), chat.getComponent().getClassName());
        assertFalse(dialog.isAdded());
        // A member count of one shows the application has not made the second user a member.
        assertEquals(1, api.familyProfile(created.familyId).compose(ResponseTransformer.<FamilyProfileBean>handleResult()).blockingFirst().memberList.size());
    }
}
