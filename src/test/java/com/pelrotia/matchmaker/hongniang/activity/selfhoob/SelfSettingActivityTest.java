package com.pelrotia.matchmaker.hongniang.activity.selfhoob;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.hopeperson.WantPersonViewModel;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

/**
 * The tag screen shows the user's own tags and the wanted-person tags in their rows, the chosen
 * ones marked; a tap toggles a tag, and the choice is saved when the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfSettingActivityTest {

    private static JsonObject tags(ApiService api) {
        return TestSupport.call(api.generalApi("getUserLabel"));
    }

    @Test
    public void showsTheChosenTagsAndSavesATappedOneOnClose() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13600000741");
        api.setUserLabel("setUserLabel", "[\"101\",\"201\"]", "[\"301\"]").compose(ResponseTransformer.handleResult()).blockingFirst();

        ActivityController<SelfSettingActivity> screen = Robolectric.buildActivity(SelfSettingActivity.class).setup();
        SelfSettingActivity activity = screen.get();
        ViewGroup own = activity.findViewById(R.id.list1);
        ViewGroup wanted = activity.findViewById(R.id.list3);
        await(() -> own.getChildCount() == 4 && wanted.getChildCount() == 4);
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.list2)).getChildCount());
        TextView first = own.getChildAt(0).findViewById(R.id.tv_profile_name);
        TextView second = own.getChildAt(1).findViewById(R.id.tv_profile_name);
        assertEquals("温柔", first.getText().toString());
        assertTrue(first.isSelected());
        assertFalse(second.isSelected());
        assertEquals("希望TA是", ((TextView) activity.findViewById(R.id.tvHelp)).getText().toString());

        own.getChildAt(1).performClick();
        wanted.getChildAt(0).performClick();
        assertTrue(second.isSelected());
        activity.finish();
        // it closes once the server has the tags, and is destroyed as soon as it does
        assertFalse(activity.isFinishing());
        await(activity::isFinishing);
        screen.pause().stop().destroy();
        JsonObject saved = tags(api);
        assertEquals(1, saved.getAsJsonObject("selfLabels").getAsJsonObject("1").getAsJsonArray("list").get(1).getAsJsonObject().get("selected").getAsInt());
        assertEquals(1, saved.getAsJsonObject("selfLabels").getAsJsonObject("2").getAsJsonArray("list").get(0).getAsJsonObject().get("selected").getAsInt());
        assertEquals(0, saved.getAsJsonObject("expectLabels").getAsJsonArray("list").get(0).getAsJsonObject().get("selected").getAsInt());
    }

    /** Saving the tags fails for another reason than the tags (the user is signed out): the tags are not called invalid. */
    @Test
    public void aSaveRefusedForAnotherReasonDoesNotCallTheTagsInvalid() throws Exception {
        ApiService api = TestSupport.server();
        ApiHelper.getInstance().setParamWhenUserChanged(null);
        api.logout("1").blockingFirst();
        WantPersonViewModel model = new WantPersonViewModel();

        model.setTag(new HashSet<>(), new HashSet<>());
        await(() -> Boolean.FALSE.equals(model.getLoadingData().getValue()));

        assertNull(model.getFinishData().getValue());
        // the user is shown the server's answer
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
