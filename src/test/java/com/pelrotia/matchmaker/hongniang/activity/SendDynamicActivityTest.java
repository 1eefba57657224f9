/*
 * Saves a real JPEG as the single picked photo and opens the publish screen through
 * Companion.start from a plain activity. The screen is built from the intent that start produced.
 * After publishing, the test checks the result handed back against the feed list for the uid the
 * login returned.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.DynamicDataBean;
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.talvetra.basechat.album.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The profile hands the camera's photo to the publish screen; its text and photo are published as
 * a feed of the signed-in user, handed back as "bean" and listed by the server first.
 */
@RunWith(RobolectricTestRunner.class)
public class SendDynamicActivityTest {
    /**
     * Set before each test from TestSupport.server(), then used to read the feed list.
     */
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.server();
    }

    @Test
    public void publishesTheTextAndPhotoAsANewFeed() throws Exception {
        JsonObject login = TestSupport.signIn("13900000031");
        // A 40 by 30 bitmap saved as JPEG at quality 90 gives the photo a real, decodable file.
        File jpg = File.createTempFile("feed", ".jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photo photo = new Photo();
        photo.path = jpg.getAbsolutePath();
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(photo);

        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        // The request code 10011 passed here is read back from the started intent below.
        SendDynamicActivity.Companion.start(profile, false, photos, 10011);
        ShadowActivity.IntentForResult opened = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(10011, opened.requestCode);
        // Built from the intent that start produced, so its extras carry the photo list.
        SendDynamicActivity screen = Robolectric.buildActivity(SendDynamicActivity.class, opened.intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_send_dynamic_content)).setText("周末去爬山");
        screen.findViewById(R.id.tv_send_dynamic_publish).performClick();
        // Polls up to 400 times with 50 ms sleeps, about 20 seconds, idling the main looper each
        // time so publish callbacks can run. It stops as soon as the screen finishes.
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        FeedItemData bean = (FeedItemData) shadowOf(screen).getResultIntent().getSerializableExtra("bean");
        assertEquals("周末去爬山", bean.text);
        assertEquals(1, bean.picsUrl.size());
        // Asks for the first 20 feeds, from offset 0, of the signed-in user; the new feed must be
        // listed first.
        DynamicDataBean listed = api.getFeedList("getFeedList", 3, login.get("uid").getAsString(), 0, 20)
                .compose(ResponseTransformer.<DynamicDataBean>handleResult()).blockingFirst();
        assertEquals(bean.feedId, listed.infos.get(0).feedId);
    }
}
