/*
 * Drives the distance sheet through its companion show call on a bare activity and reads its views
 * once the main looper has run. The sheet helper opens it, runs pending main-looper work and finds
 * it by the empty tag. Each test first signs in against the test server. One test checks the text
 * shown; the other submits and reads the stored setting back from the server.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.net.ApiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The distance sheet: it shows the area and distance it is given and saves the switch to the server. */
@RunWith(RobolectricTestRunner.class)
public class DistanceSetFragmentTest {

    /**
     * The one-element array lets the callback record that a save happened, because a lambda can
     * only capture effectively final locals. The callback returns null as its result value.
     */
    private static Fragment sheet(AppCompatActivity activity, String area, String distance, boolean[] saved) {
        DistanceSetFragment.Companion.show(activity, area, distance, checked -> {
            saved[0] = true;
            return null;
        });
        // Runs posted main-looper work, such as a pending fragment commit, so the lookup below can
        // find the sheet.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentByTag("");
    }

    @Test
    public void aSheetWithoutADistanceShowsTheArea() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900072201");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With a null distance, the description line is expected to hold only the area text.
        Fragment sheet = sheet(activity, "北京", null, new boolean[1]);
        assertEquals("北京", ((TextView) sheet.getView().findViewById(R.id.distanceDes)).getText().toString());
    }

    @Test
    public void theSavedSettingIsWhatTheSwitchShows() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900072202");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] saved = new boolean[1];
        Fragment sheet = sheet(activity, "北京", "3km", saved);
        CompoundButton shown = sheet.getView().findViewById(R.id.distanceToggle);
        await(shown::isChecked); // loaded: the distance is shown until set otherwise
        sheet.getView().findViewById(R.id.submit).performClick();
        // Waits for the save callback before the server is queried, so the check reads the value
        // the submit stored and not an earlier one.
        await(() -> saved[0]);
        // isShowDistance 1 matches the switch that was left checked; the level query reads back
        // what the submit saved.
        assertEquals(1, TestSupport.call(ApiHelper.getApiService().queryLevel()).get("isShowDistance").getAsInt());
    }
}
