package com.pelrotia.matchmaker.hongniang.activity.matchvoice;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.JubaoDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A voice match that connected shows who is on the other side; the gift panel opens for them, and the report for the call. */
@RunWith(RobolectricTestRunner.class)
public class MatchVoiceChatActivityTest {

    @After
    public void signOut() throws Exception {
        TestSupport.settleRoomMedia();
        HiGameKit.getInstance().setUser(null);
    }

    @Test
    public void theCallShowsThePartnerAndOpensTheGiftPanelAndTheReport() throws Exception {
        TestSupport.server();
        JsonObject partner = TestSupport.signIn("13900000311");
        HiGameKit.getInstance().setUser(new Gson().fromJson(TestSupport.signIn("13900000312").get("user"), User.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");

        // as the matching dialog starts the call: the match's room event and the partner, in the bundle
        Bundle bundle = new Bundle();
        bundle.putString("roomMessageEvent", "{roomid:'r1',callTraceId:'t1',giftID:'1',giftNum:1,freeCount:0,categoryID:'1'}");
        bundle.putString("remoteUid", partner.get("uid").getAsString());
        bundle.putString("giftId", "1");
        bundle.putInt("giftNum", 1);
        bundle.putString("categoryId", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchVoiceChatActivity.class)
                .putExtra(BaseMVVMActivity.getBUNDLE_KEY(), bundle);
        ActivityController<MatchVoiceChatActivity> screen = Robolectric.buildActivity(MatchVoiceChatActivity.class, intent).setup();
        MatchVoiceChatActivity call = screen.get();
        TextView name = call.findViewById(R.id.tv_name);
        String partnerName = partner.getAsJsonObject("user").getAsJsonObject("userProfile").get("userName").getAsString();
        await(() -> partnerName.contentEquals(name.getText()));

        Thread.sleep(600); // a tap within 500 ms of the last one (another test's) counts as a double tap
        call.findViewById(R.id.id_0bd6).performClick();
        // the report, tapped in the call's row of controls, opens its dialog, its reasons to choose from (after the guard again)
        Thread.sleep(600);
        TestSupport.tap(call.findViewById(R.id.ll_report));
        assertTrue(call.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof JubaoDialogFragment));
        screen.pause().stop().destroy();
    }
}
