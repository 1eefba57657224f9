/*
 * Tests the first-profile form by driving its child views by position. One case signs in, fills in
 * a name, the second sex button and an age, submits, and checks that HiGameKit's user then carries
 * that name and sex "2". The other case opens the form with no extras and checks that an overlong
 * age brings the age-range toast and leaves the screen open.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A new user's first profile is sent and kept as the signed-in user's; an age out of range is refused with a toast. */
@RunWith(RobolectricTestRunner.class)
public class InputUserDataActivityTest {

    @Test
    public void theProfileFilledInIsTheSignedInUsers() throws Exception {
        TestSupport.server();
        LoginBean login = new Gson().fromJson(TestSupport.signIn("13600007777"), LoginBean.class);
        // Saves the login in HiGameKit first, so the activity starts with a signed-in user whose
        // profile it updates.
        HiGameKit.saveLoginData(login);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputUserDataActivity.class)
                .putExtra("loginResult", login.user).putExtra("isLogin", true).putExtra("inner_source", "mobile");
        InputUserDataActivity activity = Robolectric.buildActivity(InputUserDataActivity.class, intent).setup().get();
        // The form's children are used by index: 1 is the name field, 2 the sex group, 3 the age
        // field and 4 the submit control.
        ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText("Mei");
        ((RadioButton) ((ViewGroup) form.getChildAt(2)).getChildAt(1)).performClick();
        ((EditText) form.getChildAt(3)).setText("24");
        form.getChildAt(4).performClick();
        TestSupport.await(activity::isFinishing);
        // The second radio button of the sex group is sent as sex "2".
        assertEquals("2", HiGameKit.getInstance().getCurrentUserSex());
        assertEquals("Mei", HiGameKit.getInstance().getUser().userProfile.userName);
    }

    @Test
    public void aVeryLongAgeIsToldTheAgeRange() {
        InputUserDataActivity activity = Robolectric.buildActivity(InputUserDataActivity.class).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText("Mei");
        ((RadioButton) ((ViewGroup) form.getChildAt(2)).getChildAt(1)).performClick();
        ((EditText) form.getChildAt(3)).setText("12345678901234");
        // The submit runs without waiting, so the range check is made before any request, and the
        // toast can be read at once.
        form.getChildAt(4).performClick();
        assertEquals("年龄需在18到99岁之间", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
