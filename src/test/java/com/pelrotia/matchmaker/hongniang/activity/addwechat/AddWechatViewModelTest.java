/*
 * Checks that the add-WeChat view model fires its finish event only for a usable id. setUp starts
 * the test server and signs a user in. A blank save must leave the event unset, and a real id must
 * set it once saved.
 */
package com.pelrotia.matchmaker.hongniang.activity.addwechat;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.pelrotia.matchmaker.TestSupport;

/** The add-WeChat page saves the typed id to the profile and then closes; an empty id is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddWechatViewModelTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900000002");
    }

    @Test
    public void savesTheIdThenClosesAndRefusesAnEmptyOne() throws Exception {
        AddWechatViewModel viewModel = new AddWechatViewModel();
        viewModel.getWechatText().setValue("  ");
        viewModel.save();
        // Idling the main looper runs anything posted, so a finish event fired for the blank id
        // would be visible here.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewModel.getFinishActivityEvent().getValue());

        viewModel.getWechatText().setValue("wx_match_01");
        viewModel.save();
        await(() -> viewModel.getFinishActivityEvent().getValue() != null);
    }
}
