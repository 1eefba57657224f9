/*
 * Opens the failure screen with a partner's uid and name in its intent. It checks that the timeout
 * view is visible and that the continue button carries its label, then clicks the button and
 * expects the screen to finish having started MatchingActivity.
 */
package com.pelrotia.matchmaker.hongniang.activity.matchvoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.matching.MatchingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A voice match that never connected offers the next match, which enters matching. */
@RunWith(RobolectricTestRunner.class)
public class MatchVoiceFailActivityTest {

    @Test
    public void continueMatchingEntersTheMatchingScreen() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900000002");

        // Only these two extras are given, and setup() runs the create-to-resume lifecycle before
        // any view is looked up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchVoiceFailActivity.class)
                .putExtra("remoteUid", "42").putExtra("username", "小红");
        MatchVoiceFailActivity activity = Robolectric.buildActivity(MatchVoiceFailActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.connect_timeout).getVisibility());
        TextView next = activity.findViewById(R.id.continue_match);
        assertEquals("继续语音速配", next.getText().toString());

        next.performClick();
        // The click does not finish the screen at once, so the test polls isFinishing through
        // await before it reads the started intent; getNextStartedActivity gives null if nothing
        // was started, and getComponent would then fail.
        TestSupport.await(activity::isFinishing);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchingActivity.class.getName(), started.getComponent().getClassName());
    }
}
