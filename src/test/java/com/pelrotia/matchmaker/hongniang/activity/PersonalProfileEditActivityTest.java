package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ApiStandIn;

/**
 * The profile editor opens for the signed-in user, shows the fields the server holds for them,
 * and an edited nickname is saved back to the server. (Parked in src/test/pending until the
 * screen's classes compile.)
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalProfileEditActivityTest {
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        api = ApiHelper.getApiService();
    }

    private <T> JsonObject call(Observable<BaseResponse<T>> call) {
        return new Gson().toJsonTree(call.compose(ResponseTransformer.<T>handleResult()).blockingFirst()).getAsJsonObject();
    }

    private static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
    }

    @Test
    public void showsTheUsersProfileAndSavesAnEditedNickname() throws Exception {
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", "13900000002");
        JsonObject login = call(api.oneKeyLogin(phone, "token", true));
        ApiHelper.getInstance().setParamWhenUserChanged(login.get("user"));
        Map<String, Object> name = new HashMap<>();
        name.put("action", "updateUserProfile");
        name.put("userName", "Mei");
        call(api.updateProfile(name));

        ActivityController<PersonalProfileEditActivity> controller = Robolectric.buildActivity(PersonalProfileEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalProfileEditActivity.class)).setup();
        settle();
        PersonalProfileEditActivity activity = controller.get();
        CustomSettingItemView nickname = activity.findViewById(R.id.csiv_nickname);
        assertEquals("Mei", nickname.getRightText());

        nickname.performClick();
        shadowOf(activity).receiveResult(new Intent(activity, NickNameEditActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("nickname", "Mei Li"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_save).getVisibility());
        activity.findViewById(R.id.toolbar_save).performClick();
        settle();

        Map<String, Object> get = new HashMap<>();
        get.put("action", "getUserProfile");
        assertEquals("Mei Li", call(api.updateProfile(get)).getAsJsonObject("userProfile").get("userName").getAsString());
        assertTrue(activity.isFinishing());
    }
}
