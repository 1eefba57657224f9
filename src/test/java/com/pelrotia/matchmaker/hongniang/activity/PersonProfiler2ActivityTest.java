package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.AuthTotalDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.UpAvatarDialog;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.start.AppSession;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
 * prompted for one, with the reward the app's config names; a woman gets the steps of her authentication, each by name.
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
        View prompt = promptOnPublishing("13900000417", "1", UpAvatarDialog.class);
        assertEquals("首次上传成功还可领取恋爱基金10爱心", ((TextView) prompt.findViewById(R.id.tv_upload_benefit_text)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void aWomanWithoutAnAvatarWhoPublishesIsShownEachStepByName() throws Exception {
        View prompt = promptOnPublishing("13900000418", "2", AuthTotalDialog.class);
        TestSupport.await(() -> "去上传".contentEquals(((TextView) prompt.findViewById(R.id.tv_go_auth_avatar)).getText()));
        // each step's row names it beside its button; the real-name row, which the server does not offer her, is hidden with its name
        assertEquals(List.of("关闭", "头像认证", "去上传", "真人认证", "去认证", "放弃"), shownWords(prompt, new ArrayList<>()));
        assertEquals("实名认证", ((TextView) prompt.findViewById(R.id.tv_auth_realname)).getText().toString());
    }

    /** A user of that sex (1 a man, 2 a woman, as the sign-up form sends it) without an avatar taps publish on her own profile's 动态 tab: the prompt that opens. */
    private View promptOnPublishing(String phone, String sex, Class<? extends Fragment> dialog) throws Exception {
        TestSupport.server();
        String me = TestSupport.signIn(phone).get("uid").getAsString();
        TestSupport.call(ApiHelper.getApiService().updateProfile(new HashMap<>(Map.of("action", "updateUserProfile", "sex", sex))));
        // the server puts the user in the avatar-prompt experiment, with the prompt on for publishing (type 3)
        Field kept = ApiState.class.getDeclaredField("settings");
        kept.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Map<String, String>> settings = (Map<String, Map<String, String>>) kept.get(ApiStandIn.start().state());
        settings.computeIfAbsent(me, k -> new HashMap<>()).putAll(Map.of("exp_avatar_tip", "pop", "3", "1"));
        TestSupport.appSignIn(phone);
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
        TestSupport.await(() -> profile.getSupportFragmentManager().getFragments().stream().anyMatch(dialog::isInstance));
        return profile.getSupportFragmentManager().getFragments().stream().filter(dialog::isInstance).findFirst().get().requireView();
    }

    /** The words that the views under view show, in their order. */
    private static List<String> shownWords(View view, List<String> words) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            words.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownWords(((ViewGroup) view).getChildAt(i), words);
        }
        return words;
    }
}
