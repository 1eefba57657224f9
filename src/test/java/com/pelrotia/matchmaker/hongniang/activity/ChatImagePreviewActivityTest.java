/*
 * Builds two ChatMessage items with only imageBig set, starts the preview from a bare Activity
 * through ChatImagePreviewActivity.startPreview, and builds the intent it started into the preview
 * screen. The pager must hold both pictures and open on index 1, and a click on the back view must
 * finish the activity.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's pictures open in a pager at the tapped one, and the back arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatImagePreviewActivityTest {

    @Test
    public void opensAtTheTappedPicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        List<ChatMessage> images = new ArrayList<>();
        for (String url : new String[]{"http://127.0.0.1:1/a.jpg", "http://127.0.0.1:1/b.jpg"}) {
            ChatMessage message = new ChatMessage();
            message.imageBig = url;
            images.add(message);
        }
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 is the picture the pager must open on; the final 7 is passed but never checked.
        ChatImagePreviewActivity.startPreview(chat, images, 1, 7);
        Intent intent = shadowOf(chat).getNextStartedActivity();
        ChatImagePreviewActivity preview = Robolectric.buildActivity(ChatImagePreviewActivity.class, intent).setup().get();
        // Runs the main looper's posted work so the pager has settled on its page before it is
        // read.
        ShadowLooper.idleMainLooper();

        ViewPager pager = preview.findViewById(R.id.vp_photos);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        preview.findViewById(R.id.higame_iv_back).performClick();
        assertTrue(preview.isFinishing());
    }
}
