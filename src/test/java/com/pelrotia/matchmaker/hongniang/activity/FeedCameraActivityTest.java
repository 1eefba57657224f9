/*
 * Runs FeedCameraActivity the way a chat would start it, through Companion.start on a plain host
 * Activity. The capture intent the screen then launches is answered with a bitmap. The result
 * intent must then carry exactly one Photo whose path is the requested file. A second case
 * registers no app for ACTION_IMAGE_CAPTURE and expects the screen to finish with RESULT_CANCELED
 * and no photo.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.talvetra.basechat.album.Photo;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera screen the chat opens: the shot is saved where the chat asked and comes back as its one photo. */
@RunWith(RobolectricTestRunner.class)
public class FeedCameraActivityTest {

    /**
     * Companion.start only records a for-result intent on the host. Replaying that recorded intent
     * into a fresh FeedCameraActivity delivers the same extras (the output path, 102, true) that a
     * real launch would.
     */
    private static FeedCameraActivity open(File out) {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        FeedCameraActivity.Companion.start(chat, out.getAbsolutePath(), 102, true);
        Intent opened = shadowOf(chat).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(FeedCameraActivity.class, opened).setup().get();
    }

    @Test
    public void aShotIsSavedAndHandedBack() throws Exception {
        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Shoot");
        // The package manager resolves an implicit ACTION_IMAGE_CAPTURE only if an activity has a
        // matching filter that includes CATEGORY_DEFAULT. Without this registration the screen
        // takes the no-camera path of the second test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(cameraApp);
        IntentFilter shoots = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoots.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(cameraApp, shoots);
        // A nanoTime name in the temp directory means the file does not exist yet, so out.length()
        // > 0 below shows the screen wrote it.
        File out = new File(File.createTempFile("chat", "dir").getParentFile(), "IMG_" + System.nanoTime() + ".jpg");
        FeedCameraActivity camera = open(out);

        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The reply carries a 40×30 bitmap under "data"; the width assertion below expects the
        // Photo to report 40 from it.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        ArrayList<Photo> photos = shadowOf(camera).getResultIntent().getParcelableArrayListExtra("selectedPhotos");
        assertEquals(1, photos.size());
        assertEquals(out.getAbsolutePath(), photos.get(0).path);
        assertEquals(40, photos.get(0).width);
        assertTrue(out.length() > 0);
    }

    @Test
    public void withoutACameraAppNothingComesBack() throws Exception {
        // No camera activity is registered in this case, so the screen has nothing to launch and
        // must finish at once.
        FeedCameraActivity camera = open(File.createTempFile("IMG", ".jpg"));
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }
}
