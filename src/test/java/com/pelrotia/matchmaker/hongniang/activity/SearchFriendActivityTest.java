package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The friend search screen offers a result row only for a trimmed key longer than 5 characters. */
@RunWith(RobolectricTestRunner.class)
public class SearchFriendActivityTest {

    @Test
    public void showsTheResultRowForALongKeyOnly() {
        SearchFriendActivity activity = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_search);
        View row = activity.findViewById(R.id.layout_searchResult);

        input.setText("  abcde  ");
        assertEquals(View.GONE, row.getVisibility());

        input.setText(" abcdef ");
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(activity.getString(R.string.search_result_format, "abcdef"),
                ((TextView) activity.findViewById(R.id.tv_searchResult)).getText().toString());

        input.setText("");
        assertEquals(View.GONE, row.getVisibility());

        activity.findViewById(R.id.higame_btn_cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
