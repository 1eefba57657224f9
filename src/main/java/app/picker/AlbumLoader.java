/*
 * Sets up a CursorLoader over the external MediaStore files table that returns images, videos or
 * both, newest first. The constructor sets the URI, projection and sort order, then applyMediaType
 * adds the selection and its arguments. The query runs only when the loader starts, so all of this
 * must be in place before then.
 */
package app.picker;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * 加载的类别类型
 * 0 所有的
 * 1 所有图片
 * 2 所有视频
 */
public class AlbumLoader extends CursorLoader {
    private static final String SORT_ORDER = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
    private static final Uri FILES_URI = MediaStore.Files.getContentUri("external");

    private static final String[] PROJECTION = new String[]{
            BaseColumns._ID,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DURATION,  //Video专用
            MediaStore.Files.FileColumns.WIDTH,     //图片视频通用
            MediaStore.Files.FileColumns.HEIGHT     //图片视频通用
    };
    public AlbumLoader(Context context, int type) {
        super(context);
        setUri(FILES_URI);
        setProjection(PROJECTION);
        setSortOrder(SORT_ORDER);
        applyMediaType(type);
    }

    /**
     * 加上媒体类型的筛选条件
     *
     * @param type 媒体类型 0=所有、1=图片、2=视频
     */
    private void applyMediaType(int type) {
        String selection;
        String[] selectionArgs;
        // Any type other than 1 or 2 falls to default, including 0 and negative values, so an
        // unknown type returns both images and videos.
        switch (type) {
            case 1:
                // The media type is bound through the ? placeholder from selectionArgs, and size>0
                // drops zero-byte rows; for example, type 1 gives the selection (media_type=?) AND
                // _size>0 with the single argument MEDIA_TYPE_IMAGE.
                selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)" + " AND " + MediaStore.Files.FileColumns.SIZE + ">0";
                selectionArgs = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
                break;
            case 2:
                selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)" + " AND " + MediaStore.Files.FileColumns.SIZE + ">0";
                selectionArgs = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
                break;
            default:
                // The OR is wrapped in parentheses so size>0 applies to both types; without them
                // AND would bind tighter, and images of any size would pass. The two arguments
                // fill the two placeholders in order.
                selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)" + " AND " + MediaStore.Files.FileColumns.SIZE + ">0";
                selectionArgs = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                };

        }
        setSelection(selection);
        setSelectionArgs(selectionArgs);
    }
}
