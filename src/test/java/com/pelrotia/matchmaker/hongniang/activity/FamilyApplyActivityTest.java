package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.FamilyCreate;
import com.pelrotia.matchmaker.bean.FamilyMember;
import com.pelrotia.matchmaker.bean.FamilyProfileBean;
import com.pelrotia.matchmaker.hongniang.adapter.FamilyApplyAdapter;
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

/** A user's application to a family waits for its owner, who sees it listed and accepts it. */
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
        FamilyDetailNewViewModel detail = new FamilyDetailNewViewModel();
        detail.applyToFamily(familyId);
        TestSupport.await(() -> detail.getAutoAddFamily().getValue() != null);
        assertFalse(detail.getAutoAddFamily().getValue());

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
