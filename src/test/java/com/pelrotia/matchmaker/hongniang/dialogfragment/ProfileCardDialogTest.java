package com.pelrotia.matchmaker.hongniang.dialogfragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The host opens a guest's profile card in the room and makes the guest a manager (主持人). */
@RunWith(RobolectricTestRunner.class)
public class ProfileCardDialogTest {

    private static Dialog open(FragmentActivity activity, String roomId, String guest, String host) throws InterruptedException {
        ProfileCardDialog card = ProfileCardDialog.newInstance(roomId, guest, host);
        card.show(activity.getSupportFragmentManager());
        TestSupport.await(() -> card.getDialog() != null && card.getDialog().findViewById(R.id.sheetContentLayout).getVisibility() == View.VISIBLE);
        return card.getDialog();
    }

    @Test
    public void theHostMakesAGuestAManager() throws Exception {
        ApiService api = TestSupport.server();
        String guest = TestSupport.signIn("13900008181").get("uid").getAsString();
        LoginBean host = new Gson().fromJson(TestSupport.signIn("13900008182"), LoginBean.class);
        HiGameKit.saveLoginData(host);
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "maker");
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog card = open(activity, roomId, guest, host.uid);
        card.findViewById(R.id.tv_setting_card).performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("设为主持".equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                menu.performItemClick(null, i, i);
            }
        }
        TestSupport.await(() -> "主持人".contentEquals(((TextView) card.findViewById(R.id.tv_room_admin)).getText()));
        // the card opened again reads the guest's role from the room's managers
        TextView role = open(activity, roomId, guest, host.uid).findViewById(R.id.tv_room_admin);
        assertEquals("主持人", role.getText().toString());
    }
}
