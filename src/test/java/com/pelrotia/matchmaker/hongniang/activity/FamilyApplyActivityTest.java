/*
 * Runs a family application against the test server. One account creates a family, a second opens
 * its detail screen and applies, and the owner then handles the application. In the first test the
 * view model's auto-add flag comes back false and a dialog says the application waits. The owner's
 * list then shows the applicant, and accepting raises the family's member list to two. In the
 * second test the owner's message tab gets a session for the application, and tapping it opens the
 * list of applications for that family.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.FamilyCreate;
import com.pelrotia.matchmaker.bean.FamilyMember;
import com.pelrotia.matchmaker.bean.FamilyProfileBean;
import com.pelrotia.matchmaker.hongniang.adapter.FamilyApplyAdapter;
import com.pelrotia.matchmaker.hongniang.adapter.SessionListAdapter;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity;
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewViewModel;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** A user applies from a family's screen; the application waits for the family's owner, who hears of it in the message tab, sees it listed and accepts it. */
@RunWith(RobolectricTestRunner.class)
public class FamilyApplyActivityTest {

    @Test
    public void theOwnerAcceptsAnApplicantWhoThenBelongs() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13600009191");
        Map<String, Object> create = new HashMap<>();
        create.put("name", "Anglers");
        // The family is created as the first account, which makes it the owner. `handleResult`
        // unwraps the response into the new `familyId`.
        String familyId = api.createFamily(create).compose(ResponseTransformer.<FamilyCreate>handleResult()).blockingFirst().familyId;

        String applicant = TestSupport.signIn("13600009192").get("uid").getAsString();
        // The intent names no component, and the family id extra alone tells the screen which
        // family to load.
        FamilyDetailNewActivity detail = Robolectric.buildActivity(FamilyDetailNewActivity.class,
                new Intent().putExtra(FamilyDetailNewActivity.KEY_FAMILY_ID, familyId)).setup().get();
        // Tapping before the family's name has loaded could act on a screen with no family yet.
        TestSupport.await(() -> "Anglers".contentEquals(((TextView) detail.findViewById(R.id.family_detail_name)).getText()));
        TestSupport.tapWord(detail.getWindow().getDecorView(), "加入家族");
        // The provider is scoped to the activity, so it returns the view model the screen itself
        // used.
        FamilyDetailNewViewModel applied = new ViewModelProvider(detail).get(FamilyDetailNewViewModel.class);
        TestSupport.await(() -> applied.getAutoAddFamily().getValue() != null);
        // False means the applicant was not added at once and the application waits for the owner.
        assertFalse(applied.getAutoAddFamily().getValue());
        // the applicant is told that the application waits for the owner
        assertTrue(AppSession.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("已申请加入家族，请耐心等待族长审批"));

        TestSupport.signIn("13600009191");
        FamilyApplyActivity applies = Robolectric.buildActivity(FamilyApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyApplyActivity.class).putExtra("familyId", familyId)).setup().get();
        RecyclerView list = applies.findViewById(R.id.rv_family_apply);
        FamilyApplyAdapter adapter = (FamilyApplyAdapter) list.getAdapter();
        // The wait ends once row 0 has a view holder, so both the data and the row exist before
        // they are read.
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        FamilyMember.FamilyMemberItem item = adapter.getData().get(0);
        assertEquals(applicant, item.uid);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_agree).performClick();
        // The check waits on the same item object, whose status must change to 1 after the agree
        // tap.
        TestSupport.await(() -> item.status == 1);
        // Two members means the owner plus the accepted applicant.
        assertEquals(2, api.familyProfile(familyId).compose(ResponseTransformer.<FamilyProfileBean>handleResult()).blockingFirst().memberList.size());
    }

    @Test
    public void anApplicationReachesTheOwnersMessageTabAndOpensTheApplications() throws Exception {
        ApiService api = TestSupport.server();
        // `appSignIn` returns the account's uid. The applicant signs in first, then the owner, who
        // creates the family.
        String applicant = TestSupport.appSignIn("13600009194");
        TestSupport.appSignIn("13600009193");
        Map<String, Object> create = new HashMap<>();
        create.put("name", "Rowers");
        String familyId = api.createFamily(create).compose(ResponseTransformer.<FamilyCreate>handleResult()).blockingFirst().familyId;

        TestSupport.appSignIn("13600009194");
        FamilyDetailNewActivity detail = Robolectric.buildActivity(FamilyDetailNewActivity.class,
                new Intent().putExtra(FamilyDetailNewActivity.KEY_FAMILY_ID, familyId)).setup().get();
        TestSupport.await(() -> "Rowers".contentEquals(((TextView) detail.findViewById(R.id.family_detail_name)).getText()));
        // The join control is clicked through its id here, where the first test tapped the word
        // 加入家族.
        detail.findViewById(R.id.ll_join_family).performClick();
        TestSupport.await(() -> new ViewModelProvider(detail).get(FamilyDetailNewViewModel.class).getAutoAddFamily().getValue() != null);

        TestSupport.appSignIn("13600009193");
        // Released after the owner signs back in and before the main tabs load their sessions.
        MessageDBService.release();
        MainTabActivity tab = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra(MainTabActivity.EXTRA_TAB_INDEX, 3)).setup().get();
        RecyclerView sessions = tab.findViewById(R.id.recyclerview);
        int[] row = {-1};
        // The assignment inside the wait stores the session's row index for the tap below.
        // `indexOf` finds the row by `Session` equality with a new `Session` built from that id.
        TestSupport.await(() -> (row[0] = ((SessionListAdapter) sessions.getAdapter()).getData().indexOf(new Session("msg_10006"))) >= 0);
        // The list is laid out by hand so the found row has a view holder to click.
        sessions.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        sessions.layout(0, 0, 480, 4000);
        sessions.findViewHolderForAdapterPosition(row[0]).itemView.performClick();

        // The intent that the tapped session started must target `FamilyApplyActivity` and carry
        // the family's id.
        Intent opened = TestSupport.nextStarted(tab, FamilyApplyActivity.class);
        assertEquals(familyId, opened.getStringExtra("familyId"));
        RecyclerView list = Robolectric.buildActivity(FamilyApplyActivity.class, opened).setup().get().findViewById(R.id.rv_family_apply);
        // Exactly one application is listed, and it is the applicant's.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(applicant, ((FamilyApplyAdapter) list.getAdapter()).getData().get(0).uid);
    }
}
