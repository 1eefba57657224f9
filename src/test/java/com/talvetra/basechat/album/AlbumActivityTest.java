/*
 * Starts AlbumActivity in single-pick mode and feeds it one parsed directory holding one photo. It
 * taps that photo in the grid and reads the result the activity set for its caller.
 */
package com.talvetra.basechat.album;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/** A picture tapped in single mode goes back to the caller as "selectedPhotos". */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @Test
    public void singleModePicksTheTappedPhoto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class);
        intent.putExtra("album_mode", PhotoConstant.MODE_SINGLE);
        ActivityController<AlbumActivity> controller = Robolectric.buildActivity(AlbumActivity.class, intent).setup();
        AlbumActivity activity = controller.get();

        PhotoDirectory all = new PhotoDirectory();
        // The key marks this directory as the one for all photos.
        all.setKey(PhotoConstant.ALL_DIRECTORY_NAME);
        Photo photo = new Photo();
        photo.id = 7;
        photo.path = "/sdcard/DCIM/a.jpg";
        // tempPath equals path, so the expected upload path holds whichever of the two
        // getUploadPath reads.
        photo.tempPath = photo.path;
        photo.mimeType = "image/jpeg";
        photo.type = 1;
        all.getPhotos().add(photo);
        // The parsed list is handed in directly, so the test needs no media on the device.
        activity.onAlbumParsed(Collections.singletonList(all), true);

        GridView grid = findGrid(activity.getWindow().getDecorView());
        // The click passes no view, position 0 and the photo id as row id; in single mode one tap
        // ends the pick.
        grid.performItemClick(null, 0, photo.id);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<Photo> picked = shadow.getResultIntent().getParcelableArrayListExtra(PhotoConstant.SELECTED_PHOTOS);
        assertEquals(1, picked.size());
        assertEquals("/sdcard/DCIM/a.jpg", picked.get(0).getUploadPath());
    }

    /**
     * Searches the view tree depth-first and returns the first GridView in child order, or null if
     * there is none.
     */
    private static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
