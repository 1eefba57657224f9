package com.pelrotia.matchmaker.hongniang.dialogfragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import standin.server.ApiStandIn;

/** The room host opens the mic applications: the queue's members are counted from the room API. */
@RunWith(RobolectricTestRunner.class)
public class ApplyDialogFragmentTest {

    private static <T> JsonObject call(io.reactivex.Observable<com.pelrotia.matchmaker.net.response.BaseResponse<T>> call) {
        return new Gson().toJsonTree(call.compose(ResponseTransformer.<T>handleResult()).blockingFirst()).getAsJsonObject();
    }

    @Test
    public void countsTheRoomsApplicants() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        ApiService api = ApiHelper.getApiService();
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", "13900000002");
        JsonObject login = call(api.oneKeyLogin(phone, "token", true));
        ApiHelper.getInstance().setParamWhenUserChanged(login.get("user"));
        Map<String, String> mode = new HashMap<>();
        mode.put("mode", "marry");
        JsonObject room = call(api.enterRoom(mode));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ApplyDialogFragment dialog = ApplyDialogFragment.newOwnerInstance(room.get("roomId").getAsString(),
                login.get("uid").getAsString(), false);
        dialog.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        TextView total = dialog.getDialog().findViewById(R.id.tv_number_total);
        for (int i = 0; i < 100 && !"当前1人申请".contentEquals(total.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("当前1人申请", total.getText().toString());
        TextView men = dialog.getDialog().findViewById(R.id.tv_number_man);
        TextView women = dialog.getDialog().findViewById(R.id.tv_number_women);
        assertEquals(1, Integer.parseInt(men.getText().toString().replaceAll("\\D", ""))
                + Integer.parseInt(women.getText().toString().replaceAll("\\D", "")));
    }
}
