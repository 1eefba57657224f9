/*
 * Opens the end-of-call screen as the payer, with a call summary whose isRating is 1. It checks
 * that the rating fragment appears with the other side's name in its question. It also checks that
 * the fragment is removed once the yes option is tapped.
 */
package com.pelrotia.matchmaker.hongniang;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.dialogfragment.CallFeedBackTwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * After a call the server asks to rate, the payer is asked whether the call with the other side went well,
 * and an answer closes the question.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMatchEndActivityTest {

    @Test
    public void thePayerRatesTheCall() throws Exception {
        TestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoMatchEndActivity.class)
                .putExtra("isPayer", true)
                .putExtra("isLackOfBalance", false)
                .putExtra("roomId", "r1")
                .putExtra("remoteUid", "42")
                .putExtra("remoteName", "小红")
                .putExtra("data", "{\"callTime\":65,\"callStartTime\":1000,\"callEndTime\":66000,\"callGiftTotal\":\"10\",\"isRating\":1}");
        VideoMatchEndActivity activity = Robolectric.buildActivity(VideoMatchEndActivity.class, intent).setup().get();
        // Runs the tasks the activity posted while starting, so the rating fragment has been added
        // before it is looked up under the tag "2".
        ShadowLooper.idleMainLooper();

        CallFeedBackTwoFragment rating = (CallFeedBackTwoFragment) activity.getSupportFragmentManager().findFragmentByTag("2");
        assertNotNull(rating);
        TextView question = rating.getView().findViewById(R.id.tv_select_notice);
        assertTrue(question.getText().toString().contains("小红"));

        rating.getView().findViewById(R.id.ll_feedback_yes).performClick();
        // The looper has to run again after the click before the fragment is found to be gone.
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("2"));
    }
}
