/*
 * Checks the declaration editor. The text passed in under `hongniang_et_declaration` is counted
 * against 50 characters as soon as the editor opens, and the count follows each edit. Confirming
 * through the first options menu item finishes the editor with `RESULT_OK` and the text, unless
 * the text is empty, in which case it shows a toast and stays open.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The declaration editor: it counts the text against 50, returns the edited text and refuses an empty one. */
@RunWith(RobolectricTestRunner.class)
public class DeclaRationLoveActivityTest {

    /**
     * The prefilled text is passed under the same extra key that the result comes back under.
     */
    private static DeclaRationLoveActivity open(String declaration) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeclaRationLoveActivity.class)
                .putExtra("hongniang_et_declaration", declaration);
        return Robolectric.buildActivity(DeclaRationLoveActivity.class, intent).setup().get();
    }

    /**
     * Robolectric shows no real menu, so a `RoboMenu` is filled by the activity's own
     * `onCreateOptionsMenu`, and its first item is clicked as the confirm action.
     */
    private static void confirm(DeclaRationLoveActivity activity) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.getItem(0)).click();
    }

    @Test
    public void countsThePrefilledTextAndReturnsTheEditedOne() {
        DeclaRationLoveActivity activity = open("想找一个一起看海的人");
        // The prefilled text has 10 characters, so the counter reads 10/50.
        assertEquals("10/50", ((TextView) activity.findViewById(R.id.text_num)).getText().toString());

        ((EditText) activity.findViewById(R.id.hongniang_et_declaration)).setText("想找一个一起看山的人吧");
        assertEquals("11/50", ((TextView) activity.findViewById(R.id.text_num)).getText().toString());
        confirm(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("想找一个一起看山的人吧", shadowOf(activity).getResultIntent().getStringExtra("hongniang_et_declaration"));
    }

    @Test
    public void refusesAnEmptyDeclarationAndStaysOpen() {
        // No text is passed in, so confirming has only an empty declaration to check.
        DeclaRationLoveActivity activity = open(null);
        confirm(activity);
        assertFalse(activity.isFinishing());
        assertEquals("交友心声不能为空", ShadowToast.getTextOfLatestToast());
    }
}
