/*
 * Sets up a CursorLoader that returns at most 50 images from the external MediaStore files table,
 * newest first. The constructor sets the projection and a default URI, picks how to apply the
 * limit from the SDK level, and then applies a fixed image-only selection.
 */
package app.picker;

import android.content.Context;
import android.os.Build;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class ImageDirectoryLoader extends CursorLoader {
    /**
     * Unlike the static selection constants, this is an instance field, so each loader builds its
     * own copy of the array.
     */
    private final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Video.Media.DURATION
    };

    /**
     * Drops zero-byte rows; the single ? placeholder is filled from SELECTION_ARGS, which holds
     * exactly one value, the image media type.
     */
    private static final String SELECTION =
            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE
                    + "=?)"
                    + " AND " + MediaStore.MediaColumns.SIZE + ">0";

    private static final String[] SELECTION_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
    };

    public ImageDirectoryLoader(Context context) {
        super(context);
        setProjection(PROJECTION);
        // On R and above this default URI is replaced below by one that carries the limit
        // parameter.
        setUri(MediaStore.Files.getContentUri("external"));
        // LIMIT 50 is carried in the sort clause on older platforms and as a "limit" query
        // parameter on newer ones, so at most the 50 most recently added images come back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setUri(MediaStore.Files.getContentUri("external").buildUpon()
                    .appendQueryParameter("limit", "50").build());
            setSortOrder(MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        } else {
            setSortOrder(MediaStore.Files.FileColumns.DATE_ADDED + " DESC LIMIT 50");
        }
        applySelection();
    }

    private void applySelection() {
        setSelection(SELECTION);
        setSelectionArgs(SELECTION_ARGS);
    }
}
