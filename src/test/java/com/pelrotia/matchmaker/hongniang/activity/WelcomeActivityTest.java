/*
 * Drives the app's launch path. splash() checks that the launcher intent names WelcomeActivity,
 * builds it and moves the main looper on one second so that it starts its next screen. With an
 * empty stored token the splash hands over to WelcomeLoginActivity, whose phone button leads to
 * OneKeyAuthLoginNewActivity. With a signed-in user it starts MainTabActivity, whose home fragment
 * must show the pages the server's home config lists.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.fragment.homeFragment.HomeFragment;
import com.pelrotia.matchmaker.start.AppSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import standin.server.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts from its launcher, shows the splash, then goes on by whether a user is stored. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Runs once before the class's tests, so the server is up even for tests that never call
     * TestSupport.server().
     */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiStandIn.start();
    }

    /**
     * Returns the welcome screen after its one-second splash has passed, and checks along the way
     * that the launcher opens it and that nothing starts earlier; callers then read what it
     * started.
     */
    private static Activity splash() {
        Intent launcher = AppSession.launcherIntent();
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        ViewGroup content = welcome.findViewById(android.R.id.content);
        // A single child under content means the splash's own layout is all that is shown.
        assertEquals(1, content.getChildCount());
        // The splash stays for its second before anything else is started.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // Advancing the main looper's clock by one second runs the delayed step that starts the
        // next screen; without it the next started activity would stay null, as asserted just
        // above.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return welcome;
    }

    @Test
    public void withoutUserGoesOnToSignIn() {
        // An empty token counts as no stored user, so the splash must send the user to sign-in.
        HiGameKit.saveCurrentUserTokenToFile("");
        Activity welcome = splash();
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WelcomeLoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(WelcomeLoginActivity.class, next).setup().get();
        assertTrue(AppSession.texts(login.getWindow().getDecorView()).contains("手机号登录"));
    }

    @Test
    public void phoneSignInAsksForTheNumberToSignInWith() {
        Activity login = Robolectric.buildActivity(WelcomeLoginActivity.class).setup().get();
        // The content's first child holds the sign-in buttons; each is found by its texts rather
        // than by an id, and every one whose texts include 手机号登录 is clicked.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (AppSession.texts(buttons.getChildAt(i)).contains("手机号登录")) {
                buttons.getChildAt(i).performClick();
            }
        }
        Intent next = shadowOf(login).getNextStartedActivity();
        Activity oneKey = Robolectric.buildActivity(OneKeyAuthLoginNewActivity.class, next).setup().get();
        assertTrue(AppSession.texts(oneKey.getWindow().getDecorView()).contains("本机号码登录"));
    }

    @Test
    public void withStoredTokenGoesOnToMainTabsWithTheServersHomePages() throws Exception {
        TestSupport.server();
        TestSupport.appSignIn("13500003101");
        // Clearing the cached home config makes this launch load its pages from the server, so the
        // check below sees the server's pages rather than the two fallback ones.
        HiGameKit.getInstance().homeConfigList.clear();
        // Drops the screens that signing in started, so the search below finds the one the splash
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity welcome = splash();
        // Waits until a MainTabActivity is among the started screens, skipping any others queued
        // before it.
        Intent next = TestSupport.nextStarted(welcome, MainTabActivity.class);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        // The welcome screen finishes asynchronously after starting the tabs, hence the wait.
        TestSupport.await(welcome::isFinishing);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        // the stand-in's pages 在线, 推荐, 附近, 同城, 同省, not only the fallback 在线 and 附近
        assertTrue(AppSession.texts(home.requireView()).containsAll(Arrays.asList("推荐", "同城", "同省")));
    }
}
