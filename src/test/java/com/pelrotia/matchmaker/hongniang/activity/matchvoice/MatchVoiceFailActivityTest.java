package com.pelrotia.matchmaker.hongniang.activity.matchvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.matching.MatchingActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import standin.server.ApiStandIn;

/** A voice match that never connected offers the next match, which enters matching. */
@RunWith(RobolectricTestRunner.class)
public class MatchVoiceFailActivityTest {

    @Test
    public void continueMatchingEntersTheMatchingScreen() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", "13900000002");
        JsonObject login = new Gson().toJsonTree(ApiHelper.getApiService().oneKeyLogin(phone, "token", true)
                .compose(ResponseTransformer.handleResult()).blockingFirst()).getAsJsonObject();
        ApiHelper.getInstance().setParamWhenUserChanged(login.get("user"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchVoiceFailActivity.class)
                .putExtra("remoteUid", "42").putExtra("username", "小红");
        MatchVoiceFailActivity activity = Robolectric.buildActivity(MatchVoiceFailActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.connect_timeout).getVisibility());
        TextView next = activity.findViewById(R.id.continue_match);
        assertEquals("继续语音速配", next.getText().toString());

        next.performClick();
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(MatchingActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
