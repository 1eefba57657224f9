/*
 * Starts the quick-message manager screen, types a message, taps commit and waits for the list to
 * show the saved message. The first test uses the screen as first set up. The second recreates the
 * activity before typing, so it checks that the rebuilt screen still wires the commit and the
 * refresh. Both read the list's adapter again on each poll, because the refresh replaces it.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.ManageShortCutMsgActivity;
import com.pelrotia.matchmaker.hongniang.adapter.ChatTextShortCutAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quick-message manager: a message typed and saved goes to the server and shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class ManageShortCutFragmentTest {

    @Test
    public void savedMessageShowsInTheList() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13700000302");
        ManageShortCutMsgActivity activity = Robolectric.buildActivity(ManageShortCutMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManageShortCutMsgActivity.class)).setup().get();
        // The list view is kept, but its adapter is read afresh each time, because the refresh
        // swaps it.
        RecyclerView list = activity.findViewById(R.id.recy_list_text);
        ((EditText) activity.findViewById(R.id.ed_text)).setText("See you at eight");
        // Commit sends the typed text to the server; the list refresh follows asynchronously.
        activity.findViewById(R.id.tv_commit).performClick();

        // The refresh after saving sets a new adapter on the list.
        await(() -> ((ChatTextShortCutAdapter) list.getAdapter()).getData().size() == 1);
        // The wait for exactly one entry relies on the newly signed-in user starting with an empty
        // list, so entry 0 is the saved text.
        assertEquals("See you at eight", ((ChatTextShortCutAdapter) list.getAdapter()).getData().get(0).content);
    }

    @Test
    public void recreatedScreenShowsTheSavedMessage() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900060801");
        ManageShortCutMsgActivity activity = Robolectric.buildActivity(ManageShortCutMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManageShortCutMsgActivity.class)).setup().recreate().get();
        RecyclerView list = activity.findViewById(R.id.recy_list_text);
        ((EditText) activity.findViewById(R.id.ed_text)).setText("Tea at four");
        activity.findViewById(R.id.tv_commit).performClick();

        // The adapter can be null right after recreation, so that check comes before the cast and
        // the size read.
        await(() -> list.getAdapter() != null && ((ChatTextShortCutAdapter) list.getAdapter()).getData().size() == 1);
        assertEquals("Tea at four", ((ChatTextShortCutAdapter) list.getAdapter()).getData().get(0).content);
    }
}
