/*
 * For AddWecahtActivity and then FamilySquareActivity, builds the screen after TestSupport.server
 * and appSignIn and finds the first view whose text contains "<". It checks three things. Its top
 * in the window must equal the content frame's top. Its laid-out height must equal the height it
 * measures to with no constraint. Tapping it must finish the activity. The screen's class name
 * labels each assertion, so a failure shows which screen broke.
 */
package com.pelrotia.matchmaker.hongniang.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWecahtActivity;
import com.pelrotia.matchmaker.hongniang.activity.family.FamilySquareActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen's title bar from its layout lies at the top with its "<" whole, and the "<" closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolBarViewTest {

    @Test
    public void theBackOfAddWechatAndFamilySquareLiesWholeAtTheTopAndClosesTheScreen() throws Exception {
        TestSupport.server();
        TestSupport.appSignIn("13900048505");
        for (Class<? extends Activity> screen : Arrays.asList(AddWecahtActivity.class, FamilySquareActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches any view whose text contains "<", ignoring case; get(0)
            // takes the first in traversal order and throws if nothing matched.
            activity.getWindow().getDecorView().findViewsWithText(found, "<", View.FIND_VIEWS_WITH_TEXT);
            View back = found.get(0);
            // Each array receives an x, y pair, and only y at index 1 is compared.
            int[] at = new int[2], top = new int[2];
            back.getLocationInWindow(at);
            activity.findViewById(android.R.id.content).getLocationInWindow(top);
            assertEquals(screen.getSimpleName(), top[1], at[1]);
            int height = back.getHeight();
            // An unconstrained measure gives the view's natural height, so a laid-out height
            // smaller than that means the "<" is cut off.
            back.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            assertEquals(screen.getSimpleName(), back.getMeasuredHeight(), height);

            TestSupport.tap(back);
            // isFinishing turns true once finish has been called, so the tap must close the
            // screen.
            assertTrue(activity.isFinishing());
        }
    }
}
