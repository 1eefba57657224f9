package com.pelrotia.matchmaker.hongniang.activity.privateperson;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.talvetra.momo.android.view.MomoSwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A privacy switch set off is kept on the server and shows off when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
public class PrivateActivityTest {

    private static List<MomoSwitchButton> switches(View view) {
        List<MomoSwitchButton> out = new ArrayList<>();
        if (view instanceof MomoSwitchButton) {
            out.add((MomoSwitchButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(switches(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void aSwitchSetOffStaysOffAfterReopening() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900002221");
        PrivateActivity screen = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        // the charm level switch (the layout's second), on as the server keeps it at first
        MomoSwitchButton charm = switches(screen.getWindow().getDecorView()).get(1);
        await(charm::isChecked);
        charm.performClick();
        await(() -> TestSupport.call(api.queryLevel()).get("charmStatus").getAsInt() == 0);

        PrivateActivity again = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        List<MomoSwitchButton> shown = switches(again.getWindow().getDecorView());
        await(() -> shown.get(0).isChecked());
        assertTrue(!shown.get(1).isChecked());
    }
}
