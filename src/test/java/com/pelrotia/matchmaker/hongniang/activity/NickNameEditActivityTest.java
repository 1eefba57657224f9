/*
 * Tests the nickname screen directly and as one step of the profile editor. open starts the screen
 * with a prefilled name, and confirm optionally types a name, builds the options menu by hand and
 * clicks its first item, the title bar's confirm. The long case walks from the home tab's new-task
 * dialog into the profile editor, takes the nickname screen's result back into the editor by hand,
 * saves, and reads the profile back from the server. It checks that only the name changed.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.dialogfragment.NewTaskFragment;
import com.pelrotia.matchmaker.hongniang.fragment.homeFragment.HomeFragment;
import com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.start.AppSession;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The nickname screen: its "确定" on the title bar saves a Chinese-only name and refuses emoji. */
@RunWith(RobolectricTestRunner.class)
public class NickNameEditActivityTest {

    private static NickNameEditActivity open(String nickname) {
        // The "nickname" extra prefills the field.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NickNameEditActivity.class).putExtra("nickname", nickname);
        return Robolectric.buildActivity(NickNameEditActivity.class, intent).setup().get();
    }

    private static void confirm(NickNameEditActivity activity, String typed) {
        // A null typed leaves the prefilled text as it is, which is how a name typed emoji could
        // never reach is tested.
        if (typed != null) {
            ((EditText) activity.findViewById(R.id.higame_et_nickname)).setText(typed);
        }
        // The menu is built through onCreateOptionsMenu on a RoboMenu, and its first item is
        // clicked as the title bar's confirm.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.getItem(0)).click();
    }

    @Test
    @Config(qualifiers = "h2000dp") // all the profile editor's rows on one screen
    public void theNameConfirmedOnTheTitleBarIsSavedAloneFromTheProfileEditor() throws Exception {
        ApiService api = TestSupport.server();
        MainTabActivity tabs = TestSupport.signInByApp("13900004511");
        HomeFragment home = (HomeFragment) tabs.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        // Waits for the new-task entry on the home tab to be shown before it is tapped.
        await(() -> home.requireView().findViewById(R.id.fl_new_task).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestSupport.tap(home.requireView().findViewById(R.id.fl_new_task));
        DialogFragment[] tasks = {null};
        // Finds the NewTaskFragment among the home fragment's children and waits until its view
        // shows the "完善基本信息" task.
        await(() -> (tasks[0] = (DialogFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewTaskFragment).findFirst().orElse(null)) != null
                && tasks[0].getView() != null && AppSession.texts(tasks[0].requireView()).contains("完善基本信息"));
        TestSupport.tapWord(tasks[0].getDialog().getWindow().getDecorView(), "完善基本信息");

        // Builds the profile editor from the intent the tab screen started, since Robolectric does
        // not start it.
        PersonalProfileEditActivity edit = Robolectric.buildActivity(PersonalProfileEditActivity.class,
                TestSupport.nextStarted(tabs, PersonalProfileEditActivity.class)).setup().get();
        // The nickname row's right text fills in once the profile has loaded; tapping the row
        // before then would come too early.
        await(() -> !((CustomSettingItemView) edit.findViewById(R.id.csiv_nickname)).getRightText().isEmpty());
        TestSupport.tap(edit.findViewById(R.id.csiv_nickname));
        Intent toNickname = TestSupport.nextStarted(edit, NickNameEditActivity.class);
        NickNameEditActivity nickname = Robolectric.buildActivity(NickNameEditActivity.class, toNickname).setup().get();
        ((EditText) nickname.findViewById(R.id.higame_et_nickname)).setText("小雨");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Confirms by the title bar's word rather than through the menu helper, as a user would.
        TestSupport.tapWord(nickname.getWindow().getDecorView(), "确定");
        assertTrue(nickname.isFinishing());

        // Hands the nickname screen's result code and intent back to the editor, as the system
        // would on its return.
        shadowOf(edit).receiveResult(toNickname, shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestSupport.tap(edit.findViewById(R.id.toolbar_save));
        await(edit::isFinishing);
        // The profile is read back from the server, so the check covers what the editor's save
        // sent.
        JsonObject saved = TestSupport.call(api.updateProfile(Map.of("action", "getUserProfile"))).getAsJsonObject("userProfile");
        assertEquals("小雨", saved.get("userName").getAsString());
        // her declaration stays as it was (none), not the 择偶宣言 task's reward label that its row shows
        assertTrue(!saved.has("matchDeclaration") || saved.get("matchDeclaration").getAsString().isEmpty());
    }

    @Test
    public void savesTheNewNameAsTheResult() {
        NickNameEditActivity activity = open("张三");
        // The typed name replaces the prefilled "张三".
        confirm(activity, "小明");
        assertTrue(activity.isFinishing());
        // A confirmed name comes back as RESULT_OK, with the name under the "nickname" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("小明", shadowOf(activity).getResultIntent().getStringExtra("nickname"));
    }

    @Test
    public void refusesAPrefilledNameWithEmojiAndStaysOpen() {
        // Typed emoji never reach the field (its input filter drops them); a prefilled name does.
        NickNameEditActivity activity = open("小明\u2600");
        confirm(activity, null);
        // A refused name keeps the screen open and shows the special-symbol toast.
        assertFalse(activity.isFinishing());
        assertEquals("昵称含有特殊符号，请删除后重试", ShadowToast.getTextOfLatestToast());
    }
}
