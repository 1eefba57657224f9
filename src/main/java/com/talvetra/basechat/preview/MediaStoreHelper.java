/*
 * Queries the device's images through a LoaderManager loader and turns the returned cursor into a
 * list of PhotoDirectory albums for a caller-supplied AlbumCallback. When the cursor arrives, the
 * rows are parsed on an io scheduler and results are observed on the main thread, in two passes:
 * first a single combined bucket holding every image, then the full list with that combined bucket
 * at index 0 followed by one bucket per media-store bucket id. The delivered and loading flags,
 * set only from the main-thread observer, decide whether a result is the first or the final one
 * and whether a new cursor is ignored.
 */
package com.talvetra.basechat.preview;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.cosmos.mdlog.MDLog;
import com.talvetra.basechat.album.PhotoDirectory;
import com.talvetra.basechat.album.Photo;
import com.pelrotia.matchmaker.util.CursorUtil;
import com.talvetra.mmutil.StringUtils;

import app.picker.AlbumLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 提供查询本地图片的帮助类
 */
public class MediaStoreHelper {
    public static final int LOADER_ID = 111;

    /**
     * 查询本地相册，解析完成后通过回调返回
     *
     * @param activity 当前的Activity
     * @param result   解析完成后的回调
     */
    public static void loadAlbum(FragmentActivity activity, Bundle bundle, final AlbumCallback result) {
        // initLoader reuses an existing loader with this id if one is alive, so the callbacks
        // object passed here may not be the one that receives the cursor.
        LoaderManager.getInstance(activity).initLoader(LOADER_ID, bundle, new AlbumLoaderCallbacks(activity, result));
    }

    /**
     * Receives the loader's cursor and runs the two-pass parse. It holds the context and callback
     * only weakly, so each step re-reads the references and stops quietly once either has been
     * collected.
     */
    public static class AlbumLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        private AlbumCallback callback;
        /**
         * Becomes true after the first result reaches the callback; the next result is then passed
         * with ext=true and tears down the loader.
         */
        private boolean delivered = false;
        private boolean loading = false;                        //true表示正在解析数据
        /**
         * Taken at construction so the first log line measures how long the cursor took to arrive.
         */
        private long startTime;
        private LoaderManager loaderManager = null;
        private final WeakReference<AlbumCallback> callbackRef;
        private final WeakReference<Context> contextRef;

        public AlbumLoaderCallbacks(Context context, AlbumCallback callback) {
            this.callbackRef = new WeakReference<>(callback);
            this.contextRef = new WeakReference<>(context);
            startTime = System.currentTimeMillis();
            // A loader manager is only kept for a FragmentActivity context; otherwise the final
            // result cannot destroy the loader.
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                loaderManager = activity.getSupportLoaderManager();
            }
        }

        /**
         * Walks the cursor from its current position with moveToNext, so it must run on a cursor
         * that is still before its first row, and it leaves the cursor past the end.
         */
        private ArrayList<PhotoDirectory> buildAllBucket(Cursor data) {
            PhotoDirectory allAlbum = new PhotoDirectory();         //全部照片的bucket
            allAlbum.setKey("ALL");
            allAlbum.setName("\u6240\u6709\u7167\u7247");
            while (data.moveToNext()) {
                Photo photo = parsePhoto(data);
                if (photo == null) {
                    continue;
                }
                allAlbum.getPhotos().add(photo);
            }
            ArrayList<PhotoDirectory> bucketList = new ArrayList<>();
            bucketList.add(allAlbum);
            return bucketList;
        }

        /**
         * 读取缩略图
         */
        private LongSparseArray<String> queryThumbnailPaths() {
            LongSparseArray<String> thumbPaths = new LongSparseArray<>();
            Context context = contextRef.get();
            if (context == null) {
                // With the context gone the map is empty, and photos simply get no thumbnail path.
                return thumbPaths;
            }
            Uri thumbnailUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
            final String[] columns = {MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
            Cursor c = context.getContentResolver().query(thumbnailUri, columns, null, null, null);
            if (c != null) {
                while (c.moveToNext()) {
                    long imageId = CursorUtil.getLongByName(c, MediaStore.Images.Thumbnails.IMAGE_ID);
                    String path = CursorUtil.getStringByName(c, MediaStore.Images.Thumbnails.DATA);
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    File f = new File(path);
                    // Thumbnail rows whose file is missing or empty are dropped, so a present
                    // entry always points at a non-empty file.
                    if (!f.exists() || f.length() <= 0) {
                        continue;
                    }
                    thumbPaths.put(imageId, path);
                }
                c.close();
            }
            return thumbPaths;
        }

        @NonNull
        private ArrayList<PhotoDirectory> buildBuckets(Cursor data, LongSparseArray<String> thumbPaths) {
            ArrayList<PhotoDirectory> bucketArray = new ArrayList<>();
            // Guards against a cursor already closed by an earlier complete pass.
            if (data.isClosed()) {
                return bucketArray;
            }

            // moveToFirst rewinds the cursor that buildAllBucket has just read to the end; without
            // it this pass would see no rows.
            if (data.moveToFirst()) {
                PhotoDirectory allAlbum = new PhotoDirectory();         //全部照片的bucket
                allAlbum.setKey("ALL");
                allAlbum.setName("\u6240\u6709\u7167\u7247");
                bucketArray.add(0, allAlbum);

                do {
                    Photo photo = readPhotoDetails(data, thumbPaths);
                    if (photo == null) {
                        // In a do-while, continue jumps to the moveToNext condition, so skipped
                        // rows still advance the cursor.
                        continue;
                    }
                    PhotoDirectory bucket = new PhotoDirectory();       //photo所在的bucket
                    bucket.setKey(photo.bucketId);
                    bucket.setName(photo.bucketName);

                    // Matching an existing bucket relies on PhotoDirectory's equality; a new
                    // bucket takes its cover and modified time from the first photo seen in it.
                    if (bucketArray.contains(bucket)) {
                        PhotoDirectory oldBucket = bucketArray.get(bucketArray.indexOf(bucket));
                        oldBucket.getPhotos().add(photo);
                    } else {
                        // Prefers the thumbnail file for the cover and falls back to the full
                        // image path.
                        String portraitPath = TextUtils.isEmpty(photo.thumbPath) ? photo.path : photo.thumbPath;
                        bucket.setCoverPath(portraitPath);
                        bucket.getPhotos().add(photo);
                        bucket.setModifiedTime(photo.dateAdded);
                        bucketArray.add(bucket);
                    }
                    allAlbum.getPhotos().add(photo);
                } while (data.moveToNext());

                //关闭游标
                data.close();
                allAlbum.updateCover();
            }
            return bucketArray;
        }

        /**
         * parsePhoto sets type 1 for every photo it returns, so the dimension branch below runs
         * for each parsed row.
         */
        private Photo readPhotoDetails(Cursor data, LongSparseArray<String> thumbPaths) {
            Photo photo = parsePhoto(data);
            if (photo == null) {
                return null;
            }
            //检查文件是否存在
            File f = new File(photo.path);
            if (!f.exists() || f.length() <= 0) {
                return null;
            }
            //读取宽高
            if (photo.type == 1) {
                int w = CursorUtil.getIntByName(data, MediaStore.Images.Media.WIDTH);
                int h = CursorUtil.getIntByName(data, MediaStore.Images.Media.HEIGHT);
                // If the media store reports no size, the image header is decoded with
                // inJustDecodeBounds, which fills outWidth and outHeight without allocating
                // pixels.
                if (w <= 0 || h <= 0) {
                    //尝试取读取宽高
                    BitmapFactory.Options bmpOpt = new BitmapFactory.Options();
                    bmpOpt.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(photo.path, bmpOpt);
                    w = bmpOpt.outWidth;
                    h = bmpOpt.outHeight;
                }
                photo.width = w;
                photo.height = h;
                photo.isLong = isValidAspectRatio(w, h);
                if (thumbPaths != null) {
                    photo.thumbPath = thumbPaths.get((int) photo.id);
                }
            }
            // Size, date and bucket fields are read for every photo, whatever its type.
            photo.size = CursorUtil.getLongByName(data, MediaStore.MediaColumns.SIZE);
            photo.dateAdded = CursorUtil.getLongByName(data, MediaStore.MediaColumns.DATE_ADDED);
            photo.bucketId = CursorUtil.getStringByName(data, MediaStore.MediaColumns.BUCKET_ID);
            photo.bucketName = CursorUtil.getStringByName(data, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
            return photo;
        }

        /**
         * Returns null for rows whose MIME type Photo.isImage rejects or whose file path is empty,
         * so callers skip those rows.
         */
        private Photo parsePhoto(Cursor data) {
            if (data == null) return null;
            String mimeType = CursorUtil.getStringByName(data, MediaStore.MediaColumns.MIME_TYPE);
            boolean isImage = Photo.isImage(mimeType);
            if (!isImage) {
                return null;
            }

            String path = CursorUtil.getStringByName(data, MediaStore.MediaColumns.DATA);
            if (StringUtils.isEmpty(path)) {
                return null;
            }

            Photo photo = new Photo();
            photo.id = CursorUtil.getLongByName(data, MediaStore.MediaColumns._ID);
            photo.path = path;
            photo.tempPath = path;
            photo.mimeType = mimeType;
            if (isImage) {
                photo.type = 1;
            } else {
                photo.type = 2;
            }
            return photo;
        }

        /**
         * Ignores a cursor while a parse is still in flight or once the callback has been
         * collected.
         */
        public void onAlbumCursorReady(final Loader<Cursor> loader, final Cursor data) {
            long current = System.currentTimeMillis();
            MDLog.i("forTest", "1 - load album use time:" + (current - startTime));
            AlbumCallback callback = callbackRef.get();
            if (loading || callback == null) {
                return;
            }
            loading = true;
            // A null cursor is reported at once as an empty first result.
            if (data == null) {
                callback.onAlbumParsed(null, false);
                return;
            }
            Observable.create(new ObservableOnSubscribe<ArrayList<PhotoDirectory>>() {
                        @Override
                        public void subscribe(ObservableEmitter<ArrayList<PhotoDirectory>> e) throws Exception {
                            //首次解析，先将所有图片包装成全部图片的bucket
                            e.onNext(buildAllBucket(data));
                            //再查询子线程中的的缩略图数据
                            LongSparseArray<String> thumbPaths = queryThumbnailPaths();
                            //查询bucket结果
                            e.onNext(buildBuckets(data, thumbPaths));
                            // Both emissions come from the same cursor, so buildAllBucket has to
                            // run before buildBuckets, which rewinds and then closes it.
                            e.onComplete();
                        }
                    })
                    .subscribeOn(Schedulers.from(AppSchedulers.getInstance().io()))
                    .observeOn(AppSchedulers.getInstance().ui().mainThread())
                    .subscribe(new Observer<ArrayList<PhotoDirectory>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ArrayList<PhotoDirectory> result) {
                            parseResult(result);
                        }

                        // First call: passes result with ext=false and marks delivered. Second
                        // call: destroys the loader, then passes the grouped list with ext=true.
                        // loading is cleared on each emission.
                        public void parseResult(ArrayList<PhotoDirectory> result) {
                            if (delivered) {
                                if (loaderManager != null) {
                                    loaderManager.destroyLoader(LOADER_ID);
                                }
                            }
                            loading = false;
                            MDLog.i("forTest", "1 - parse album use time:" + (System.currentTimeMillis() - current));
                            AlbumCallback callback = callbackRef.get();
                            if (callback == null) {
                                return;
                            }
                            callback.onAlbumParsed(result, delivered);
                            delivered = true;
                        }

                        @Override
                        public void onError(Throwable e) {
                            MDLog.i("forTest", "onError:" + e.getMessage());
                            // Clearing loading lets a later cursor from the loader start a fresh
                            // parse.
                            loading = false;
                            AlbumCallback callback = callbackRef.get();
                            // After the first result was handed over, it stays shown.
                            if (callback != null && !delivered) {
                                callback.onAlbumParsed(null, false);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Without a context no loader is created.
            Context context = contextRef.get();
            if (context == null) {
                return null;
            }
            return new AlbumLoader(context, 1);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            onAlbumCursorReady(loader, data);
        }
    }

    /**
     * True when either side is more than 3.1 and less than 60 times the other, for example
     * 1080x4000 gives 4000/1080 ≈ 3.70 and is long, while 1080x1920 gives about 1.78 and is not. A
     * zero width or height returns false before any division.
     */
    private static boolean isValidAspectRatio(int width, int height) {
        if (height == 0) {
            return false;
        }
        if (width == 0) {
            return false;
        }
        float r1 = (float) height / (float) width;
        if (r1 > 3.1f && r1 < 60) {
            return true;
        }
        float r2 = (float) width / (float) height;
        if (r2 > 3.1 && r2 < 60) {
            return true;
        }
        return false;
    }

    /**
     * ext is false for the first (all-images) result and for failures, and true for the final
     * grouped list.
     */
    public interface AlbumCallback {
        void onAlbumParsed(List<PhotoDirectory> directories, boolean ext);
    }
}
