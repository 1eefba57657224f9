/*
 * Drives two sign-in paths under Robolectric against the test server that TestSupport.server sets
 * up. The first test clicks the sign-in screen's 微信登录 button and then feeds WXEntryActivity two
 * SendAuth answers through answer. An answer with no code must start nothing, and one with a code
 * must start MainTabActivity with a new user named after its id. The second test signs a user in
 * by phone twice through BindPhoneOrLoginActivity and expects the main tabs each time. Both tests
 * read what was started through nextStarted.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.start.AppSession;
import com.pelrotia.matchmaker.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Signing in: by WeChat from the sign-in screen, and again by phone once the user has reached the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeLoginActivityTest {

    /**
     * Polls the application's queue of started activities until an intent appears. The one-slot
     * array keeps the first non-null result across polls, because getNextStartedActivity removes
     * the intent it returns and a later read would miss it.
     */
    private static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        TestSupport.await(() -> (next[0] = next[0] != null ? next[0] : shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Builds an authorisation answer with the given error code and code, and passes it to onResp
     * of a freshly set-up WXEntryActivity.
     */
    private static void answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "none_hongnaing";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    @Test
    public void aWechatAnswerWithACodeSignsANewUserInAndOpensTheMainTabs() throws Exception {
        TestSupport.server();
        HiGameKit.saveCurrentUserTokenToFile("");
        ActivityController<WelcomeLoginActivity> controller = Robolectric.buildActivity(WelcomeLoginActivity.class).setup();
        // The buttons are searched among the children of the content view's first child, so the
        // screen's root layout must hold them directly.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Every child whose texts include 微信登录 is clicked, so more than one match would click
            // each of them.
            if (AppSession.texts(buttons.getChildAt(i)).contains("微信登录")) {
                buttons.getChildAt(i).performClick();
            }
        }
        // An answer with errCode -2 and no code must not open anything.
        answer(-2, null);
        // The sleep lets any background work post its result before the main looper is idled, so a
        // late start would still be caught by the assertNull.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        answer(0, "wx-code-new-user");
        assertEquals(MainTabActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The new user's name is "User " plus their id; for example, id 1234 gives "User 1234".
        assertEquals("User " + HiGameKit.getInstance().getCurrentUserHiID(), HiGameKit.getInstance().getUser().userProfile.userName);
        controller.destroy();
    }

    @Test
    public void aUserWhoReachedTheMainTabsSignsInAgainWithTheSameNumber() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900002020");
        for (int i = 0; i < 2; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneOrLoginActivity.class)
                    .putExtra("isLogin", true).putExtra("bindType", "3");
            BindPhoneOrLoginActivity login = Robolectric.buildActivity(BindPhoneOrLoginActivity.class, intent).setup().get();
            // The form is read by child position: 1 is the number, 2 is the code and 4 is the
            // submit button. Reordering the layout breaks these indexes.
            ViewGroup form = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
            ((EditText) form.getChildAt(1)).setText("13900002020");
            ((EditText) form.getChildAt(2)).setText("1234");
            form.getChildAt(4).performClick();
            // the first time through, the main tabs locate the user and store the city found
            assertEquals(MainTabActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }
}
