/*
 * An image span that produces its Drawable from one of three sources set by its constructors. The
 * sources are a ready drawable (given directly or wrapped from a Bitmap), a content Uri read
 * through a Context, or a resource id. getDrawable checks them in that order and returns null when
 * loading throws. getCachedDrawable wraps the superclass cache and turns an OutOfMemoryError into
 * null. Vertical alignment goes to the base class, and 0 is used when a constructor omits it.
 */
package com.pelrotia.matchmaker.imagespan;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.talvetra.momo.android.view.BaseDrawableSpan;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.InputStream;

public class ImageDrawableSpan extends BaseDrawableSpan {
    /**
     * Patch redirect checked at the start of each method, together with that method's own id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ImageDrawableSpan(int verticalAlignment) {
        super(verticalAlignment);
    }

    public ImageDrawableSpan() {
        super();
    }

    @Deprecated
    public ImageDrawableSpan(Bitmap b, int verticalAlignment) {
        // With no Context, the Bitmap is wrapped without Resources.
        this(null, b, verticalAlignment);
    }

    @Deprecated
    public ImageDrawableSpan(Bitmap b) {
        this(null, b, 0);
    }

    public ImageDrawableSpan(Context context, Bitmap b, int verticalAlignment) {
        super(verticalAlignment);
        this.context = context;
        // Without a Context, BitmapDrawable(Bitmap) is used, which takes no display density from
        // any Resources.
        drawable = context != null ? new BitmapDrawable(context.getResources(), b) : new BitmapDrawable(b);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // A non-positive intrinsic size becomes 0, so the bounds never go negative.
        drawable.setBounds(0, 0, width > 0 ? width : 0,
                height > 0 ? height : 0);

    }

    public ImageDrawableSpan(Context context, Bitmap b) {
        this(context, b, 0);
    }

    public ImageDrawableSpan(Drawable d, int verticalAlignment) {
        super(verticalAlignment);
        // No bounds are set here, so the given drawable keeps whatever bounds it already has.
        drawable = d;
    }

    public ImageDrawableSpan(Drawable d) {
        this(d, 0);
    }

    public ImageDrawableSpan(Drawable d, String source, int verticalAlignment) {
        super(verticalAlignment);
        drawable = d;
        // source is only reported by getUriString; drawing still uses d.
        uriString = source;
    }

    public ImageDrawableSpan(Drawable d, String source) {
        this(d, source, 0);
    }

    public ImageDrawableSpan(Context context, Uri uri, int verticalAlignment) {
        super(verticalAlignment);
        this.context = context;
        this.uri = uri;
        // uri must be non-null because toString is called on it here.
        uriString = uri.toString();
    }

    public ImageDrawableSpan(Context context, Uri uri) {
        this(context, uri, 0);
    }

    public ImageDrawableSpan(Context context, int resourceId, int verticalAlignment) {
        super(verticalAlignment);
        this.context = context;
        // getDrawable uses resId only when neither a drawable nor a uri is set.
        resId = resourceId;
    }

    public ImageDrawableSpan(Context context, int resourceId) {
        this(context, resourceId, 0);
    }

    private Drawable drawable;
    private Context context;
    private Uri uri;
    private int resId;
    private String uriString;

    @Override
    public Drawable getDrawable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27948, new Class[0],
                Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        Drawable dr = null;
        // A stored drawable takes precedence over uri and resId.
        if (drawable != null) {
            dr = drawable;
        } else if (uri != null) {
            InputStream is = null;
            // Opens the uri through the content resolver and decodes it as a bitmap. A Throwable
            // raised before the drawable is built, including one from a null context, leaves dr
            // null.
            try {

                is = context.getContentResolver().openInputStream(uri);
                dr = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(is));
                dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
                is.close();
            } catch (Throwable e) {

                String error = "Failed to loaded content " + uri;
            } finally {
                // Closing again here releases the stream even when decoding throws; an exception
                // from this close is ignored.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception ignored) {
                    }
                }
            }

        } else {
            // Fallback when neither a drawable nor a uri is set. With resId 0 or a null context,
            // the caught Throwable leaves dr null.
            try {
                dr = context.getResources().getDrawable(resId);
                dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
            } catch (Throwable e) {

                String error = "Unable to find resource: " + resId;
            }
        }

        return dr;
    }

    public String getUriString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27949, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Set only by the (Drawable, String) and Uri constructors; null for the others.
        return uriString;
    }

    @Override
    public Drawable getCachedDrawable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27947, new Class[0],
                Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        // An out-of-memory error while the superclass builds its cached drawable is absorbed, so
        // callers must handle null.
        try {
            return super.getCachedDrawable();
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

}
