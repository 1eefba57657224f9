package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.CallInfo;
import com.pelrotia.matchmaker.h5lrs.face.view.NoScrollViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/** The camera screen before a video call: its beauty panel's tabs and options lie in the window and take a touch. */
@RunWith(RobolectricTestRunner.class)
public class BeforVideoRoomActiviyTest {

    @Test
    public void aBeautyOptionOfThePanelIsPickedByATouch() throws Exception {
        TestSupport.server();
        String partner = TestSupport.appSignIn("13900048504");
        TestSupport.appSignIn("13900048503");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeforVideoRoomActiviy.class)
                .putExtra("audio", new CallInfo.Audio()).putExtra("remoteUid", partner).putExtra("from", "video_play");
        ActivityController<BeforVideoRoomActiviy> screen = Robolectric.buildActivity(BeforVideoRoomActiviy.class, intent).setup();
        BeforVideoRoomActiviy camera = screen.get();

        TestSupport.tapWord(camera.findViewById(R.id.lin_beauty), "美颜");
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestSupport.tapWord(panel, "美白");

        assertEquals("美白", ((TextView) panel.findViewById(R.id.beauty_nick_tv)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        screen.pause().stop().destroy();
    }

    /** The 滤镜 tab takes a touch; its filters lie side by side, a filter shows the bar, 原画 hides it, and the style's filter bar stays hidden. */
    @Test
    public void theFilterTabIsPickedByATouch() throws Exception {
        TestSupport.server();
        String partner = TestSupport.appSignIn("13900049602");
        TestSupport.appSignIn("13900049601");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeforVideoRoomActiviy.class)
                .putExtra("audio", new CallInfo.Audio()).putExtra("remoteUid", partner).putExtra("from", "video_play");
        ActivityController<BeforVideoRoomActiviy> screen = Robolectric.buildActivity(BeforVideoRoomActiviy.class, intent).setup();
        TestSupport.tapWord(screen.get().findViewById(R.id.lin_beauty), "美颜");
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View bar = panel.findViewById(R.id.lookup_beauty_seek_bar);
        try {
            TestSupport.tapWord(panel, "滤镜");
            // The pager turns to the page as the screen draws its frames: a second on, one frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            panel.draw(new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888)));
            assertEquals(1, ((NoScrollViewPager) panel.findViewById(R.id.viewpager)).getCurrentItem());
            assertFalse(bar.isShown()); // the stored filter, 原画, is picked: the 美颜 page's bar goes with its page
            View first = shown(panel, "原画"), second = shown(panel, "自然清新");
            assertTrue(left(second) >= left(first) + first.getWidth() && left(second) + second.getWidth() <= panel.getWidth());

            TestSupport.tap(second);
            assertEquals("自然清新", ((TextView) panel.findViewById(R.id.beauty_nick_tv)).getText().toString());
            assertTrue(bar.isShown());
            assertFalse(panel.findViewById(R.id.lookup_filter_seek_bar).isShown());
            TestSupport.tap(shown(panel, "原画"));
            assertFalse(bar.isShown());
        } finally {
            ShadowDialog.getLatestDialog().dismiss();
            screen.pause().stop().destroy();
        }
    }

    /** The filter item (a list row) that shows the word. */
    private static View shown(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }
}
