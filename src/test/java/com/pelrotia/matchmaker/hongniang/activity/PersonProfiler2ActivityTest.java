package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.UpAvatarDialog;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.start.AppSession;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ApiStandIn;
import standin.server.ApiState;

/**
 * On another user's profile the call button likes them first, then opens the chat that starts a voice
 * call; the badge of a user in a room enters that room. A man without an avatar who publishes is
 * prompted for one, with the reward the app's config names.
 */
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
        TestSupport.tap(profile.findViewById(R.id.ll_send_call));
        TestSupport.await(() -> profile.followState == 1);
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(her, chat.getStringExtra("userProfileId"));
        assertEquals("1", chat.getStringExtra("autoAudioTelephone"));
    }

    @Test
    public void theInRoomBadgeEntersTheRoom() throws Exception {
        ApiService api = TestSupport.server();
        String host = TestSupport.signIn("13900000903").get("uid").getAsString();
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "friend");
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13900000904"), LoginBean.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonProfiler2Activity.class).putExtra("userId", host);
        PersonProfiler2Activity profile = Robolectric.buildActivity(PersonProfiler2Activity.class, intent).setup().get();
        TestSupport.await(() -> profile.userProfile != null);
        // a tap within 500 ms of the last one (another test's) is dropped
        Thread.sleep(600);
        profile.findViewById(R.id.iv_in_room).performClick();
        TestSupport.await(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent room = shadowOf(profile).getNextStartedActivity();
        assertEquals(FriendRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(roomId, room.getStringExtra("room_id"));
    }

    @Test
    @Config(qualifiers = "h1000dp") // the profile's tabs on the screen
    public void theAvatarPromptOnPublishingNamesTheReward() throws Exception {
        TestSupport.server();
        String me = TestSupport.signIn("13900000417").get("uid").getAsString();
        // the server puts him in the avatar-prompt experiment, with the prompt on for publishing (type 3)
        Field kept = ApiState.class.getDeclaredField("settings");
        kept.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Map<String, String>> settings = (Map<String, Map<String, String>>) kept.get(ApiStandIn.start().state());
        settings.computeIfAbsent(me, k -> new HashMap<>()).putAll(Map.of("exp_avatar_tip", "pop", "3", "1"));
        TestSupport.appSignIn("13900000417");
        // from the launcher, which loads the app's config and experiments
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, AppSession.launcherIntent()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestSupport.nextStarted(welcome, MainTabActivity.class);
        TestSupport.await(() -> AutoPollingInstance.getInstance().abConfig != null && "pop".equals(AutoPollingInstance.getInstance().abConfig.get("exp_avatar_tip"))
                && HiGameKit.getInstance().getDataConfigBean() != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonProfiler2Activity.class).putExtra("userId", me);
        PersonProfiler2Activity profile = Robolectric.buildActivity(PersonProfiler2Activity.class, intent).setup().get();
        TestSupport.await(() -> profile.userProfile != null);
        TestSupport.tapWord(profile.getWindow().getDecorView(), "动态");
        TestSupport.tap(profile.findViewById(R.id.person_push_feed));
        TestSupport.await(() -> profile.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpAvatarDialog));
        View prompt = profile.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UpAvatarDialog).findFirst().get().requireView();
        assertEquals("首次上传成功还可领取恋爱基金10爱心", ((TextView) prompt.findViewById(R.id.tv_upload_benefit_text)).getText().toString());
    }
}
