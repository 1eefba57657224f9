package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelrotia.matchmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The nickname screen: its "确定" menu item saves a Chinese-only name and refuses emoji. */
@RunWith(RobolectricTestRunner.class)
public class NickNameEditActivityTest {

    private static NickNameEditActivity open(String nickname) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NickNameEditActivity.class).putExtra("nickname", nickname);
        return Robolectric.buildActivity(NickNameEditActivity.class, intent).setup().get();
    }

    private static void confirm(NickNameEditActivity activity, String typed) {
        if (typed != null) {
            ((EditText) activity.findViewById(R.id.higame_et_nickname)).setText(typed);
        }
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.getItem(0)).click();
    }

    @Test
    public void savesTheNewNameAsTheResult() {
        NickNameEditActivity activity = open("张三");
        confirm(activity, "小明");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("小明", shadowOf(activity).getResultIntent().getStringExtra("nickname"));
    }

    @Test
    public void refusesAPrefilledNameWithEmojiAndStaysOpen() {
        // Typed emoji never reach the field (its input filter drops them); a prefilled name does.
        NickNameEditActivity activity = open("小明\u2600");
        confirm(activity, null);
        assertFalse(activity.isFinishing());
        assertEquals("昵称含有特殊符号，请删除后重试", ShadowToast.getTextOfLatestToast());
    }
}
