package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.FamilyCreate;
import com.pelrotia.matchmaker.bean.FamilyMember;
import com.pelrotia.matchmaker.bean.FamilyProfileBean;
import com.pelrotia.matchmaker.hongniang.adapter.FamilyApplyAdapter;
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity;
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewViewModel;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A user applies from a family's screen; the application waits for the family's owner, who sees it listed and accepts it. */
@RunWith(RobolectricTestRunner.class)
public class FamilyApplyActivityTest {

    @Test
    public void theOwnerAcceptsAnApplicantWhoThenBelongs() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13600009191");
        Map<String, Object> create = new HashMap<>();
        create.put("name", "Anglers");
        String familyId = api.createFamily(create).compose(ResponseTransformer.<FamilyCreate>handleResult()).blockingFirst().familyId;

        String applicant = TestSupport.signIn("13600009192").get("uid").getAsString();
        FamilyDetailNewActivity detail = Robolectric.buildActivity(FamilyDetailNewActivity.class,
                new Intent().putExtra(FamilyDetailNewActivity.KEY_FAMILY_ID, familyId)).setup().get();
        TestSupport.await(() -> "Anglers".contentEquals(((TextView) detail.findViewById(R.id.family_detail_name)).getText()));
        detail.findViewById(R.id.ll_join_family).performClick();
        FamilyDetailNewViewModel applied = new ViewModelProvider(detail).get(FamilyDetailNewViewModel.class);
        TestSupport.await(() -> applied.getAutoAddFamily().getValue() != null);
        assertFalse(applied.getAutoAddFamily().getValue());

        TestSupport.signIn("13600009191");
        FamilyApplyActivity applies = Robolectric.buildActivity(FamilyApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyApplyActivity.class).putExtra("familyId", familyId)).setup().get();
        RecyclerView list = applies.findViewById(R.id.rv_family_apply);
        FamilyApplyAdapter adapter = (FamilyApplyAdapter) list.getAdapter();
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        FamilyMember.FamilyMemberItem item = adapter.getData().get(0);
        assertEquals(applicant, item.uid);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_agree).performClick();
        TestSupport.await(() -> item.status == 1);
        assertEquals(2, api.familyProfile(familyId).compose(ResponseTransformer.<FamilyProfileBean>handleResult()).blockingFirst().memberList.size());
    }
}
