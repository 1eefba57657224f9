/*
 * Checks the friend search screen two ways: typing alone toggles the result row, while the
 * keyboard's search action asks the server.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The friend search screen offers a result row only for a trimmed key longer than 5 characters; a
 * search opens the profile of the user found, or says that none was found.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFriendActivityTest {

    @Test
    public void showsTheResultRowForALongKeyOnly() {
        SearchFriendActivity activity = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_search);
        View row = activity.findViewById(R.id.layout_searchResult);

        // Trimmed, this is abcde, five characters, which is not longer than 5, so the row stays
        // hidden.
        input.setText("  abcde  ");
        assertEquals(View.GONE, row.getVisibility());

        // Trimmed to abcdef, six characters, so the row shows; its text is formatted from the
        // trimmed key, without the spaces.
        input.setText(" abcdef ");
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(activity.getString(R.string.search_result_format, "abcdef"),
                ((TextView) activity.findViewById(R.id.tv_searchResult)).getText().toString());

        // An empty key hides the row again, so its text view is no longer shown either.
        input.setText("");
        assertEquals(View.GONE, row.getVisibility());
        assertFalse(activity.findViewById(R.id.tv_searchResult).isShown());

        activity.findViewById(R.id.higame_btn_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSearchOpensTheProfileOfTheUserFoundOrSaysNoneWasFound() throws Exception {
        // signIn returns the login reply, and the first user's uid is kept as the key to search
        // for.
        TestSupport.server();
        String ann = TestSupport.signIn("13600000731").get("uid").getAsString();
        // The second sign-in is the current user while the first user is searched for.
        TestSupport.signIn("13600000732");
        SearchFriendActivity activity = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_search);

        // No user has this id here. The test waits for the not-found toast, then checks that no
        // screen was started.
        input.setText("99999999");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.await(() -> "没有找到该用户".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        input.setText(ann);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // peek leaves the intent queued, so the next line can still take it.
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonProfiler2Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals(ann, profile.getStringExtra("userId"));
    }
}
