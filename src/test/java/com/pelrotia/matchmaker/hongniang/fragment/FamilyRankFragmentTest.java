/*
 * Starts the family rank activity against the test server and checks its list content and what a
 * card tap launches. Each test waits for the adapter to fill, because loading is asynchronous. The
 * second test hands the signed-in user to HiGameKit before the screen starts. It then measures and
 * lays out the list so that rows exist as child views, taps the first card and reads the intent
 * that the tap started.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.family.FamilyRankActivity;
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatActivity;
import com.pelrotia.matchmaker.hongniang.adapter.FamilyRankAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The family rank screen lists the server's families; a card opens the family's chat. */
@RunWith(RobolectricTestRunner.class)
public class FamilyRankFragmentTest {

    @Test
    public void listsTheFamiliesByRank() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13700000301");
        // The explicit intent gives the activity a component, as when it is started from inside
        // the app.
        FamilyRankActivity activity = Robolectric.buildActivity(FamilyRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyRankActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        FamilyRankAdapter adapter = (FamilyRankAdapter) list.getAdapter();
        await(() -> !adapter.getData().isEmpty());

        // Sunday friends comes from the server's own data, because this test creates no family.
        assertEquals("Sunday friends", adapter.getData().get(0).getName());
    }

    @Test
    public void aUserWithNoFamilyOpensAFamilyChatFromItsCard() throws Exception {
        TestSupport.server();
        JsonObject login = TestSupport.signIn("13700000302");
        // The user from the login reply is set on HiGameKit before the activity is built; this
        // user has created no family, so the card opens the chat as a non-member.
        HiGameKit.getInstance().setUser(new Gson().fromJson(login.getAsJsonObject("user"), User.class));
        FamilyRankActivity activity = Robolectric.buildActivity(FamilyRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyRankActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        FamilyRankAdapter adapter = (FamilyRankAdapter) list.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        // An exact 480 by 800 measure and layout turn the adapter's rows into child views that can
        // be found and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Child index getHeaderLayoutCount skips the adapter's header views, so it lands on the
        // first family card; with no headers it is child 0.
        list.getChildAt(adapter.getHeaderLayoutCount()).findViewById(R.id.ll_card_root).performClick();
        // getNextStartedActivity takes the intent the click started; if nothing was started it
        // returns null and the next line fails.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(FamilyChatActivity.class.getName(), chat.getComponent().getClassName());
        // The extra must be true; the default of false means that a missing extra also fails the
        // test.
        assertTrue(chat.getBooleanExtra(FamilyChatActivity.EXTRA_NOT_OWN, false));
    }
}
