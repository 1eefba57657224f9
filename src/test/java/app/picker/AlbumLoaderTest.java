/*
 * Registers a content provider for the media authority, backed by an in-memory SQLite files table.
 * It fills the table with two non-empty images, a video and an empty image, then builds the
 * picker's AlbumLoader through MediaStoreHelper.AlbumLoaderCallbacks. Only the non-empty images
 * must come back, newest date_added first. The provider runs the loader's projection, selection
 * and order directly in SQLite, so the loader's own query text decides the result.
 */
package app.picker;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.talvetra.basechat.preview.MediaStoreHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumLoaderTest {

    /** The media store's files table, answering queries with the loader's own SQL. */
    public static class MediaFiles extends ContentProvider {
        SQLiteDatabase db;

        @Override public boolean onCreate() {
            // The table has the media store columns the loader may project or filter on, so its
            // query runs against real column names.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _size INTEGER, date_added INTEGER, _data TEXT,"
                    + " mime_type TEXT, bucket_id TEXT, bucket_display_name TEXT, duration INTEGER, width INTEGER,"
                    + " height INTEGER, media_type INTEGER)");
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored, so every query goes to the files table with the loader's
            // arguments passed on unchanged.
            return db.query("files", projection, selection, args, null, null, order);
        }

        /**
         * Sets only path, media type, size and date; _id is assigned by SQLite and the other
         * columns stay null.
         */
        void add(String path, int mediaType, int size, int dateAdded) {
            ContentValues v = new ContentValues();
            v.put("_data", path);
            v.put("media_type", mediaType);
            v.put("_size", size);
            v.put("date_added", dateAdded);
            db.insert("files", null, v);
        }

        /**
         * Type lookups and writes are not used here; they return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void albumLoaderOfThePickerListsNonEmptyImagesNewestFirst() {
        // Under the media authority, MediaStore content uris resolve to this provider.
        MediaFiles files = Robolectric.setupContentProvider(MediaFiles.class, "media");
        // Worked case: a.jpg is dated 1, the video 3, empty.jpg (size 0) 4 and b.jpg 2. Dropping
        // the video and the empty image and sorting newest first gives b (2) then a (1).
        files.add("/sdcard/a.jpg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 100, 1);
        files.add("/sdcard/clip.mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, 100, 3);
        files.add("/sdcard/empty.jpg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 0, 4);
        files.add("/sdcard/b.jpg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 100, 2);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        AlbumLoader loader = (AlbumLoader) new MediaStoreHelper.AlbumLoaderCallbacks(activity, null).onCreateLoader(MediaStoreHelper.LOADER_ID, null);
        // loadInBackground runs the query on the calling thread, so the cursor is ready at once.
        Cursor cursor = loader.loadInBackground();

        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("/sdcard/b.jpg", cursor.getString(cursor.getColumnIndexOrThrow("_data")));
        cursor.moveToNext();
        assertEquals("/sdcard/a.jpg", cursor.getString(cursor.getColumnIndexOrThrow("_data")));
    }
}
