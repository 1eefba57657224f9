/*
 * Signs in, enters a marry-mode room through the API, and opens ApplyDialogFragment as that room's
 * owner. It waits for the total label to show one applicant and checks that the men and women
 * counts add up to that one. The test adds no applicant itself, so the one counted comes from the
 * room state the API returns.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import static com.pelrotia.matchmaker.TestSupport.await;
import static com.pelrotia.matchmaker.TestSupport.call;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/** The room host opens the mic applications: the queue's members are counted from the room API. */
@RunWith(RobolectricTestRunner.class)
public class ApplyDialogFragmentTest {

    @Test
    public void countsTheRoomsApplicants() throws Exception {
        ApiService api = TestSupport.server();
        JsonObject login = TestSupport.signIn("13900000002");
        Map<String, String> mode = new HashMap<>();
        mode.put("mode", "marry");
        JsonObject room = call(api.enterRoom(mode));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ApplyDialogFragment dialog = ApplyDialogFragment.newOwnerInstance(room.get("roomId").getAsString(),
                login.get("uid").getAsString(), false);
        dialog.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        TextView total = dialog.getDialog().findViewById(R.id.tv_number_total);
        await(() -> "当前1人申请".contentEquals(total.getText()));

        assertEquals("当前1人申请", total.getText().toString());
        TextView men = dialog.getDialog().findViewById(R.id.tv_number_man);
        TextView women = dialog.getDialog().findViewById(R.id.tv_number_women);
        // Each label may carry text around its number, so every non-digit is stripped before
        // parsing. Labels whose digits are 1 and 0 give 1 + 0 = 1.
        assertEquals(1, Integer.parseInt(men.getText().toString().replaceAll("\\D", ""))
                + Integer.parseInt(women.getText().toString().replaceAll("\\D", "")));
    }
}
