// Stand-in for the large-image viewer library's view (com.talvetra.basechat.preview.largeimageview):
// an ImageView that shows a bitmap, or decodes an image file (scaled down to at most 2048 px a side)
// and tells its listener the image size and the end of the load. No tiled decoding or zoom.
package com.talvetra.basechat.preview.largeimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

public class LargeImageView extends AppCompatImageView {
    private static final int MAX_SIDE = 2048;
    private LargeImageLoader.OnImageLoadListener listener;
    private File pending;

    public LargeImageView(Context context) {
        super(context);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImage(Bitmap bitmap) {
        pending = null;
        setImageBitmap(bitmap);
    }

    /** Decodes the file; the listener, set now or right after this call, hears the result. */
    public void setImage(File file, float minScale, float maxScale) {
        pending = file;
        post(this::decodePending);
    }

    public void setOnImageLoadListener(LargeImageLoader.OnImageLoadListener listener) {
        this.listener = listener;
    }

    private void decodePending() {
        File file = pending;
        if (file == null) {
            return;
        }
        pending = null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            if (listener != null) {
                listener.onLoadFailed(new IllegalArgumentException("not an image: " + file));
            }
            return;
        }
        if (listener != null) {
            listener.onImageSizeLoaded(bounds.outWidth, bounds.outHeight);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            if (listener != null) {
                listener.onLoadFailed(new IllegalStateException("cannot decode " + file));
            }
            return;
        }
        setImageBitmap(bitmap);
        if (listener != null) {
            listener.onLoadFinished();
        }
    }
}
