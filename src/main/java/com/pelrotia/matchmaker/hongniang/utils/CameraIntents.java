package com.pelrotia.matchmaker.hongniang.utils;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * Intents that hand a picture choice to the system: the album picker.
 */
public class CameraIntents {

    /** Picks one image from the device's album; the result's data is its content Uri. */
    public static Intent getAlbumIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }
}
