/*
 * Checks that the report form sends nothing until a reason is chosen. Two users sign in, and the
 * second is saved as the app's login. That user opens the first user's profile, opens the menu and
 * then the form, and taps submit both before and after picking a reason. Reports are read straight
 * from the server's records list by reflection and filtered by the jubaoProfiler action and the
 * sender's uid, so the test sees exactly what reached the server.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.JubaoDialogFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiStandIn;
import standin.server.ApiState;

/** The report form that another user's profile opens sends a report only once a reason is picked. */
@RunWith(RobolectricTestRunner.class)
public class ProfileReportTest {

    @Test
    public void submitSendsNoReportUntilAReasonIsPicked() throws Exception {
        TestSupport.server();
        // The returned ApiState is the object whose records list reportsFrom reads.
        ApiState server = ApiStandIn.start().state();
        // signIn returns JSON whose uid identifies the user: her is the reported user and me is
        // the reporter.
        String her = TestSupport.signIn("13900003501").get("uid").getAsString();
        String me = TestSupport.signIn("13900003502").get("uid").getAsString();
        // Signing the second number in again yields its login JSON, which is parsed into a
        // LoginBean and saved, so the app acts as the reporter.
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13900003502"), LoginBean.class));
        PersonProfiler2Activity profile = Robolectric.buildActivity(PersonProfiler2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonProfiler2Activity.class).putExtra("userId", her)).setup().get();
        TestSupport.await(() -> profile.userProfile != null);
        Thread.sleep(600); // a tap within 500 ms of the last one (another test's) is dropped
        TestSupport.tap(profile.findViewById(R.id.iv_jubao));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays the menu out
        TestSupport.tapWord(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // a list answers a tap once its pressed look is shown
        // The form is a dialog fragment, so it is found among the activity's fragments and not as
        // the latest dialog.
        JubaoDialogFragment form = (JubaoDialogFragment) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JubaoDialogFragment).findFirst().get();
        View window = form.getDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays the form out

        // Submit with no reason picked must leave the form open and send no record.
        TestSupport.tapWord(window, "提交");
        assertTrue(form.getDialog() != null && form.getDialog().isShowing());
        assertEquals(0, reportsFrom(server, me).size());

        TestSupport.tapWord(window, "辱骂");
        TestSupport.tapWord(window, "提交");
        // The report reaches the server asynchronously, so the test polls until exactly one record
        // is there.
        TestSupport.await(() -> reportsFrom(server, me).size() == 1);
        // With 辱骂 picked, the report's reportType is 1, and remoteUid names the reported user.
        assertEquals("1", reportsFrom(server, me).get(0).get("reportType"));
        assertEquals(her, reportsFrom(server, me).get(0).get("remoteUid"));
    }

    /** The profile reports that the stand-in server kept from the user. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> reportsFrom(ApiState server, String uid) {
        try {
            Field kept = ApiState.class.getDeclaredField("records");
            kept.setAccessible(true);
            // Reads while holding the ApiState's monitor, the same lock that any synchronized
            // method of that object takes.
            synchronized (server) {
                return ((List<Map<String, String>>) kept.get(server)).stream()
                        .filter(r -> "jubaoProfiler".equals(r.get("action")) && uid.equals(r.get("from"))).collect(Collectors.toList());
            }
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable records field fails the test as an AssertionError, so
            // callers need not handle a checked exception.
            throw new AssertionError(e);
        }
    }
}
