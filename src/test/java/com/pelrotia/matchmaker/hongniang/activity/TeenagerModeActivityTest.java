/*
 * Walks the password screens in order: the switch starts the set screen, whose next starts the
 * check screen, and a matching entry there turns the mode on. Each screen is built from the intent
 * its predecessor started. HiGameKit's youngModeSwitch is read as the mode: 1 on, 0 off.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Teenager mode is turned on with a password typed twice, and off only with that password. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeActivityTest {

    /**
     * Every password screen has the item_edittext field, so one helper types into any of them.
     */
    private static void type(Activity activity, String password) {
        ((EditText) activity.findViewById(R.id.item_edittext)).setText(password);
    }

    @Test
    public void theModeGoesOnWithAPasswordAndOffOnlyWithTheSame() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900002222");
        // Starts from off, so the switch click begins turning the mode on.
        HiGameKit.getInstance().youngModeSwitch = 0;
        TeenagerModeActivity mode = Robolectric.buildActivity(TeenagerModeActivity.class).setup().get();
        mode.findViewById(R.id.switch_teenager_mode).performClick();
        TeenagerPasswordActivity set = Robolectric.buildActivity(TeenagerPasswordActivity.class,
                shadowOf(mode).getNextStartedActivity()).setup().get();
        type(set, "1357");
        set.findViewById(R.id.password_next).performClick();
        TeenagerPasswordCheckActivity confirm = Robolectric.buildActivity(TeenagerPasswordCheckActivity.class,
                shadowOf(set).getNextStartedActivity()).setup().get();
        type(confirm, "1357");
        confirm.findViewById(R.id.password_next).performClick();
        // The check screen may finish only after asynchronous work, so the test waits rather than
        // asserting at once.
        TestSupport.await(confirm::isFinishing);
        assertEquals(1, HiGameKit.getInstance().youngModeSwitch);

        TeenagerCloseActivity close = Robolectric.buildActivity(TeenagerCloseActivity.class).setup().get();
        // A wrong password keeps the close screen open and the mode on.
        type(close, "2468");
        close.findViewById(R.id.password_next).performClick();
        assertFalse(close.isFinishing());
        assertEquals(1, HiGameKit.getInstance().youngModeSwitch);
        type(close, "1357");
        close.findViewById(R.id.password_next).performClick();
        TestSupport.await(close::isFinishing);
        assertEquals(0, HiGameKit.getInstance().youngModeSwitch);
        // the server holds the mode off too
        TestSupport.await(() -> "0".equals(TestSupport.call(api.clientGetABTestConfig("clientGetABTestConfig")).get("openYoungMode").getAsString()));
    }

    @Test
    public void aTwoDigitPasswordCannotMoveOn() {
        // Built without an intent, as the first step of setting a password.
        TeenagerPasswordActivity set = Robolectric.buildActivity(TeenagerPasswordActivity.class).setup().get();
        // With two digits, next starts no screen and the set screen stays open.
        type(set, "13");
        set.findViewById(R.id.password_next).performClick();
        assertNull(shadowOf(set).getNextStartedActivity());
        assertFalse(set.isFinishing());
    }
}
