/*
 * Exercises the screen that records a voice shortcut. A press and release on the hold-to-record
 * view records from a real-time microphone, the length shows in whole seconds, and confirming
 * uploads the recording and finishes with RESULT_OK. A second test writes a proposition file with
 * one topic and checks that resetting the topic keeps it. touch and findPanel let the test press
 * the panel's first child as a finger would.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.apng.cache.CacheFiles;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.view.VoiceIntroducePanelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A voice shortcut: held to record, uploaded when released, then saved for review. */
@RunWith(RobolectricTestRunner.class)
public class AddShortCutVoiceActivityTest {

    /** A finger's touch at the view's centre, given to the window as Android gives it. */
    private static void touch(View view, int action) {
        // getLocationInWindow gives the view's offset in the window. The event goes to the root
        // view, so the hierarchy hit-tests it and routes it down as it does for a real touch.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
    }

    @Test
    public void aRecordedVoiceIsUploadedAndSaved() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900000003");
        // With the permission granted, the permission prompt stays hidden, as the assert below
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestSupport.realTimeMicrophone();
        HiGameKit.getInstance();

        // The msgNumber extra "2" produces the title 语音2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddShortCutVoiceActivity.class).putExtra("msgNumber", "2");
        AddShortCutVoiceActivity activity = Robolectric.buildActivity(AddShortCutVoiceActivity.class, intent).setup().get();
        assertEquals("语音2", ((TextView) activity.findViewById(R.id.tv_msg_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_permisson).getVisibility());

        View hold = findPanel(activity.getWindow().getDecorView()).getChildAt(0);
        touch(hold, MotionEvent.ACTION_DOWN);
        // The finger is held for 600 ms of real time, so the microphone records something before
        // release.
        Thread.sleep(600);
        touch(hold, MotionEvent.ACTION_UP);
        TextView time = activity.findViewById(R.id.tv_voice_time);
        // The length must be a whole number of seconds from 1 up, followed by 秒, and the record
        // view is hidden once recording ends.
        TestSupport.await(() -> time.getText().toString().matches("[1-9]\\d*秒"));
        assertEquals(View.GONE, activity.findViewById(R.id.voice_record).getVisibility());

        activity.findViewById(R.id.tv_confime).performClick();
        TestSupport.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void resettingASingleTopicKeepsIt() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900060201");
        File topics = CacheFiles.getPropositionFile();
        topics.getParentFile().mkdirs();
        // The topics file holds exactly one entry, so a reset has no other topic to switch to and
        // must keep 旅行.
        Files.write(topics.toPath(), "{\"voice_text_map\":[{\"id\":\"1\",\"title\":\"旅行\",\"text\":\"说说你去过的地方\"}]}".getBytes(StandardCharsets.UTF_8));
        try {
            AddShortCutVoiceActivity activity = Robolectric.buildActivity(AddShortCutVoiceActivity.class).setup().get();
            activity.findViewById(R.id.tv_introduce_reset).performClick();
            assertEquals("旅行", ((TextView) activity.findViewById(R.id.tv_introduce_title)).getText().toString());
        } finally {
            // Deleting the file in finally keeps this topic from reaching other tests, whether the
            // asserts pass or fail.
            topics.delete();
        }
    }

    /**
     * Searches the view tree depth-first and returns the first VoiceIntroducePanelView found, or
     * null if there is none.
     */
    private static VoiceIntroducePanelView findPanel(View view) {
        if (view instanceof VoiceIntroducePanelView) {
            return (VoiceIntroducePanelView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VoiceIntroducePanelView found = findPanel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
