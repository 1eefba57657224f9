package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static com.pelrotia.matchmaker.TestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView;
import com.pelrotia.matchmaker.net.request.ApiService;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The profile editor opens for the signed-in user, shows the fields the server holds for them,
 * and an edited nickname is saved back to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalProfileEditActivityTest {

    @Test
    public void showsTheUsersProfileAndSavesAnEditedNickname() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900000002");
        Map<String, Object> name = new HashMap<>();
        name.put("action", "updateUserProfile");
        name.put("userName", "Mei");
        call(api.updateProfile(name));

        PersonalProfileEditActivity activity = Robolectric.buildActivity(PersonalProfileEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalProfileEditActivity.class)).setup().get();
        CustomSettingItemView nickname = activity.findViewById(R.id.csiv_nickname);
        await(() -> "Mei".equals(nickname.getRightText()));

        nickname.performClick();
        shadowOf(activity).receiveResult(new Intent(activity, NickNameEditActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("nickname", "Mei Li"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_save).getVisibility());
        // the next frame lays out the shown button, then a finger taps it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestSupport.tap(activity.findViewById(R.id.toolbar_save));
        await(activity::isFinishing);

        Map<String, Object> get = new HashMap<>();
        get.put("action", "getUserProfile");
        assertEquals("Mei Li", call(api.updateProfile(get)).getAsJsonObject("userProfile").get("userName").getAsString());
    }
}
