/*
 * Follows chosen tags from the own profile to the tag screen and back, then checks them again as a
 * second user sees the same profile. The tag screen is built from the intent the profile started,
 * and each tag is chosen by tapping its word. The profile is paused and resumed before its tags
 * are awaited. chips returns the shown tags in display order, so comparing with CHOSEN also checks
 * their order.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.selfhoob.SelfSettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The tags a user chooses on 个性标签, reached from her profile's 去设置, show on her profile and on it as another user sees it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTagsTest {

    /**
     * Three tag words tapped in this order; chips must return the same list in the same order.
     */
    private static final List<String> CHOSEN = List.of("开朗", "运动", "顾家");

    private static ActivityController<PersonProfiler2Activity> profile(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonProfiler2Activity.class).putExtra("userId", uid);
        return Robolectric.buildActivity(PersonProfiler2Activity.class, intent).setup();
    }

    /** The tags the profile shows. */
    private static List<String> chips(PersonProfiler2Activity profile) {
        ViewGroup tags = profile.findViewById(R.id.flexbox_profile);
        List<String> shown = new ArrayList<>();
        // The visibility check is part of the loop condition, so a hidden tag row yields an empty
        // list.
        for (int i = 0; tags.getVisibility() == View.VISIBLE && i < tags.getChildCount(); i++) {
            shown.add(((TextView) tags.getChildAt(i).findViewById(R.id.tv_profile_name)).getText().toString());
        }
        return shown;
    }

    @Test
    @Config(qualifiers = "h1000dp") // all the tag screen's rows on one screen
    public void savedTagsShowOnTheOwnProfileAndToAnotherUser() throws Exception {
        TestSupport.server();
        String her = TestSupport.appSignIn("13900004201");
        ActivityController<PersonProfiler2Activity> ownScreen = profile(her);
        PersonProfiler2Activity own = ownScreen.get();
        await(() -> own.findViewById(R.id.tv_selfhood_setting).getVisibility() == View.VISIBLE);
        TestSupport.tapWord(own.getWindow().getDecorView(), "去设置");

        SelfSettingActivity setting = Robolectric.buildActivity(SelfSettingActivity.class,
                TestSupport.nextStarted(own, SelfSettingActivity.class)).setup().get();
        // Taps start only after list3 holds 4 children, meaning its rows have loaded.
        await(() -> ((ViewGroup) setting.findViewById(R.id.list3)).getChildCount() == 4);
        for (String tag : CHOSEN) {
            TestSupport.tapWord(setting.getWindow().getDecorView(), tag);
        }
        setting.finish();
        await(setting::isFinishing);
        // Pausing and then resuming the profile comes before the wait for its tags to match
        // CHOSEN.
        ownScreen.pause().resume();
        await(() -> CHOSEN.equals(chips(own)));
        // With tags set, the own profile shows the edit-tag icon.
        assertEquals(View.VISIBLE, own.findViewById(R.id.iv_edit_base_tag).getVisibility());

        // The second sign-in switches the app's user, so the next profile of her is seen by
        // someone else.
        TestSupport.appSignIn("13900004202");
        PersonProfiler2Activity theirs = profile(her).get();
        await(() -> CHOSEN.equals(chips(theirs)));
    }
}
