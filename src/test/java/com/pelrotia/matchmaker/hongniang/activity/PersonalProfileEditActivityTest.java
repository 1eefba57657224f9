/*
 * Drives the profile editor under Robolectric against the TestSupport server. Each test signs a
 * phone number in, builds the activity with setup(), waits for the nickname the server holds to
 * appear, and fakes the nickname editor's reply with receiveResult instead of running that screen.
 * What was stored is read back by sending getUserProfile through the same updateProfile call.
 * editNickname must run before tapButton, because tapButton reads the dialog that Back raised in
 * editNickname.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static com.pelrotia.matchmaker.TestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile editor opens for the signed-in user, shows the fields the server holds for them,
 * and an edited nickname is saved back to the server; leaving with an unsaved edit asks whether to save it.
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
        // Seeds a known nickname through the API, so the wait below has a definite value to look
        // for.
        call(api.updateProfile(name));

        PersonalProfileEditActivity activity = Robolectric.buildActivity(PersonalProfileEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalProfileEditActivity.class)).setup().get();
        CustomSettingItemView nickname = activity.findViewById(R.id.csiv_nickname);
        // The nickname arrives asynchronously, so the test polls the row's right text until it
        // matches instead of reading it once.
        await(() -> "Mei".equals(nickname.getRightText()));

        // The click starts the nickname editor, and receiveResult then hands the activity
        // RESULT_OK with a nickname extra, as if that screen had returned.
        nickname.performClick();
        shadowOf(activity).receiveResult(new Intent(activity, NickNameEditActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("nickname", "Mei Li"));
        // The changed nickname alone makes the toolbar's save button visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_save).getVisibility());
        // the next frame lays out the shown button, then a finger taps it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestSupport.tap(activity.findViewById(R.id.toolbar_save));
        // The server check below runs only after the save has finished the activity.
        await(activity::isFinishing);

        Map<String, Object> get = new HashMap<>();
        get.put("action", "getUserProfile");
        // getUserProfile goes through updateProfile too, with the action key choosing the
        // operation; userProfile.userName in the reply holds the stored nickname.
        assertEquals("Mei Li", call(api.updateProfile(get)).getAsJsonObject("userProfile").get("userName").getAsString());
    }

    @Test
    public void leavingWithAnEditSavesItOnlyOnSave() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900000003");
        Map<String, Object> get = new HashMap<>();
        get.put("action", "getUserProfile");

        // The first pass answers the dialog with 保存, so Lan is stored on the server.
        PersonalProfileEditActivity saved = editNickname("Lan");
        tapButton("保存");
        await(saved::isFinishing);
        assertEquals("Lan", call(api.updateProfile(get)).getAsJsonObject("userProfile").get("userName").getAsString());

        // The second pass answers with 不保存, so Mu must not replace Lan.
        PersonalProfileEditActivity dropped = editNickname("Mu");
        tapButton("不保存");
        // No await here: this branch is expected to finish at once, with no server call to wait
        // for.
        assertTrue(dropped.isFinishing());
        assertEquals("Lan", call(api.updateProfile(get)).getAsJsonObject("userProfile").get("userName").getAsString());
    }

    /** Opens the editor, edits the nickname and presses Back, which asks whether to save. */
    private static PersonalProfileEditActivity editNickname(String nickname) throws Exception {
        PersonalProfileEditActivity activity = Robolectric.buildActivity(PersonalProfileEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalProfileEditActivity.class)).setup().get();
        CustomSettingItemView row = activity.findViewById(R.id.csiv_nickname);
        // Waits for any non-empty nickname rather than a given one, because the profile holds
        // whatever an earlier pass stored.
        await(() -> !row.getRightText().isEmpty());
        row.performClick();
        shadowOf(activity).receiveResult(new Intent(activity, NickNameEditActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("nickname", nickname));
        // Back with an unsaved change raises the save question instead of closing the screen.
        activity.onBackPressed();
        return activity;
    }

    /** Taps the open dialog's button that reads the word (the message holds the word too). */
    private static void tapButton(String word) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays the dialog out
        // Each button's label is compared with contentEquals, and only a button whose label
        // matches is tapped; if neither matches, nothing is tapped and the asserts that follow
        // fail.
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            if (word.contentEquals(dialog.getButton(which).getText())) {
                TestSupport.tap(dialog.getButton(which));
            }
        }
    }
}
