package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On another user's profile the call button likes them first, then opens the chat that starts a voice call. */
@RunWith(RobolectricTestRunner.class)
public class PersonProfiler2ActivityTest {

    @Test
    public void theCallButtonOpensTheChatWithAVoiceCall() throws Exception {
        TestSupport.server();
        String her = TestSupport.signIn("13900000901").get("uid").getAsString();
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13900000902"), LoginBean.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonProfiler2Activity.class).putExtra("userId", her);
        PersonProfiler2Activity profile = Robolectric.buildActivity(PersonProfiler2Activity.class, intent).setup().get();
        TestSupport.await(() -> profile.userProfile != null);
        profile.findViewById(R.id.ll_send_call).performClick();
        TestSupport.await(() -> profile.followState == 1);
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(her, chat.getStringExtra("userProfileId"));
        assertEquals("1", chat.getStringExtra("autoAudioTelephone"));
    }
}
