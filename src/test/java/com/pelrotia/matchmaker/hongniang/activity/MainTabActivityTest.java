/*
 * Tests the main tab screen. The IM check signs in through the app and compares PhotonIM's
 * logged-in user with the uid the server returned. The greeting check feeds showGreetRecommend two
 * users and, after one idle of the main looper, expects no DialogFragment to be left attached.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cosmos.photon.im.PhotonIMClient;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.GreetReCommendResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The main screen plays the greetings of recommended users one after another. */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    @Test
    public void aSignedInUserIsLoggedInToIm() throws Exception {
        TestSupport.server();
        String uid = TestSupport.signIn("13900000401").get("uid").getAsString();
        // signInByApp waits for the IM login that the main tabs start
        TestSupport.signInByApp("13900000401");
        assertEquals(uid, PhotonIMClient.getInstance().getLoggedInUserId());
    }

    @Test
    public void greetingsPlayInTurnUntilNoneIsLeft() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900001414");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Two greetings, one for each sex value, each with an empty icon URL.
        ArrayList<GreetReCommendResponse.InfosBean> greets = new Gson().fromJson("[{userSex:'1',iconUrl:''},{userSex:'2',iconUrl:''}]",
                new com.google.gson.reflect.TypeToken<ArrayList<GreetReCommendResponse.InfosBean>>() { }.getType());
        main.showGreetRecommend(false, greets);
        ShadowLooper.idleMainLooper();
        // Any DialogFragment still attached at this point fails the case.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertTrue(!(fragment instanceof DialogFragment));
        }
    }
}
