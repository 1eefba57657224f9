/*
 * Each test signs in new numbered users, creates families through the ApiService, and then signs
 * in as a different user. That user opens FamilyDetailNewActivity with the family's ID under
 * KEY_FAMILY_ID, and both tests wait for the family name before reading the screen. The first test
 * checks the member list, the join row and the total count for a viewer in no family. The second
 * gives the viewer a family of their own, clicks join, and waits for a dialog whose texts include
 * the one-family message.
 */
package com.pelrotia.matchmaker.hongniang.familydetial;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.FamilyCreate;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.start.AppSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static com.pelrotia.matchmaker.TestSupport.await;

/**
 * The family detail screen against the server stand-in: it shows the family that its intent
 * names, and offers a viewer outside the family to join it (FamilyApplyActivityTest follows the application).
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyDetailNewActivityTest {
    /**
     * The counter is static, so it is not reset when JUnit creates a new instance per test, and
     * each signIn gets a new number: 13900001, then 13900002, and so on.
     */
    private static int phones;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.server();
    }

    /**
     * Each call signs in a user never used before, giving every test its own creator and viewer.
     */
    private void signIn() {
        TestSupport.signIn("1390000" + (++phones));
    }

    @Test
    public void showsTheFamilyAndOffersAGuestToJoin() throws Exception {
        signIn();
        Map<String, Object> create = new HashMap<>();
        create.put("name", "Hikers");
        // handleResult unwraps the response into a FamilyCreate, and blockingFirst waits for the
        // family to exist before the screen opens.
        FamilyCreate created = api.createFamily(create).compose(ResponseTransformer.<FamilyCreate>handleResult()).blockingFirst();
        // The viewer is a second user, so the family's only member is its creator.
        signIn();

        Intent intent = new Intent().putExtra(FamilyDetailNewActivity.KEY_FAMILY_ID, created.familyId);
        ActivityController<FamilyDetailNewActivity> controller = Robolectric.buildActivity(FamilyDetailNewActivity.class, intent).setup();
        FamilyDetailNewActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.family_detail_name);
        RecyclerView members = activity.findViewById(R.id.family_detail_cy_recycle);
        await(() -> "Hikers".contentEquals(name.getText()));
        // One row for the creator, matching the total of "1" checked below.
        assertEquals(1, members.getAdapter().getItemCount());
        View join = activity.findViewById(R.id.ll_join_family);
        assertEquals(View.VISIBLE, join.getVisibility());
        assertEquals("1", ((TextView) activity.findViewById(R.id.family_detail_total_num)).getText().toString());
    }

    @Test
    public void aMemberOfAnotherFamilyIsToldWhyTheApplicationFails() throws Exception {
        signIn();
        Map<String, Object> create = new HashMap<>();
        create.put("name", "Sailors");
        FamilyCreate sailors = api.createFamily(create).compose(ResponseTransformer.<FamilyCreate>handleResult()).blockingFirst();
        // This user creates Divers, so they already belong to a family when applying to Sailors.
        signIn();
        create.put("name", "Divers");
        api.createFamily(create).compose(ResponseTransformer.<FamilyCreate>handleResult()).blockingFirst();

        FamilyDetailNewActivity activity = Robolectric.buildActivity(FamilyDetailNewActivity.class,
                new Intent().putExtra(FamilyDetailNewActivity.KEY_FAMILY_ID, sailors.familyId)).setup().get();
        await(() -> "Sailors".contentEquals(((TextView) activity.findViewById(R.id.family_detail_name)).getText()));
        activity.findViewById(R.id.ll_join_family).performClick();
        // AppSession.texts gathers the texts under the latest dialog's decor view; the await ends
        // once they contain the one-family message.
        await(() -> ShadowDialog.getLatestDialog() != null && AppSession.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("每人只可加入一个家族\n请退出当前家族后重试"));
    }
}
