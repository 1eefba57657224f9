/*
 * Supplies an animated image, loaded from a resource id or a file path, as a text span.
 * getDrawable builds the drawable on first use and caches it in a field; getSize, isGifLoaded and
 * setDrawableCallback all read it through that method. Raw resources become an ApngDrawable only
 * when their decoded MIME type is png, other resources go through Resources.getDrawable, and a
 * non-empty path always becomes an ApngDrawable. getSize reports the drawable's width and centers
 * it on the text line by rewriting the font metrics. Each method first offers its call to
 * PatchProxy and marks JaCoCo coverage probes in a static array.
 */
package com.pelrotia.matchmaker.view.textview.gif;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.momo.android.view.BaseDrawableSpan;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.apng.ApngDrawable;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GifSpan extends BaseDrawableSpan {

    /**
     * Redirect consulted by PatchProxy at the top of each method; when the proxy reports the call
     * as supported, the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // length of the "image/" prefix of a MIME type
    public static final int MIME_PREFIX_LENGTH = 6;
    /**
     * Coverage probe flags, created once by $jacocoInit and shared by all instances; each index is
     * set true when its branch runs.
     */
    private static transient boolean[] $jacocoData;
    private final Context context;
    /**
     * Built lazily by getDrawable and kept afterwards; it stays null while loading fails or finds
     * nothing, so later calls try again.
     */
    private Drawable drawable;
    /**
     * Defaults to true for the two-argument resource constructor; only passed on to ApngDrawable,
     * never used for drawables from Resources.getDrawable.
     */
    private boolean fitBounds = true;
    /**
     * Only consulted when resId is not positive; the path constructor sets resId to 0 so that
     * branch is taken.
     */
    private String path;
    private final int resId;
    /**
     * Side of the square bounds when positive; zero or less keeps the drawable's intrinsic size.
     */
    private final int size;

    public GifSpan(Context context, int resourceId, int size) {
        super(3);
        boolean[] $jacocoInit = $jacocoInit();
        this.context = context;
        this.resId = resourceId;
        this.size = size;
        $jacocoInit[0] = true;
    }

    public GifSpan(Context context, int resourceId, int size, boolean fitBounds) {
        super(3);
        boolean[] $jacocoInit = $jacocoInit();
        this.context = context;
        this.resId = resourceId;
        this.size = size;
        this.fitBounds = fitBounds;
        $jacocoInit[1] = true;
    }

    /**
     * resId is forced to 0 so getDrawable loads from path instead of resources.
     */
    public GifSpan(Context context, String path, int size, boolean fitBounds) {
        super(3);
        boolean[] $jacocoInit = $jacocoInit();
        this.resId = 0;
        this.context = context;
        this.path = path;
        this.size = size;
        this.fitBounds = fitBounds;
        $jacocoInit[2] = true;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        Object[] objArr = {paint, charSequence, Integer.valueOf(start), Integer.valueOf(end), fm};
        Class[] clsArr = {Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31026, clsArr, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Calling getDrawable here means the first measuring pass is what loads the image.
        Drawable current = getCachedDrawable();
        if (current == null) {
            $jacocoInit[3] = true;
        } else {
            $jacocoInit[4] = true;
            Rect rect = current.getBounds();
            if (rect == null) {
                $jacocoInit[5] = true;
            } else {
                if (fm == null) {
                    $jacocoInit[6] = true;
                } else {
                    // Centers the image around the line: with text metrics top -32 and bottom 8
                    // (line height 40) and an image 60 high, imgHalf is 30 and half is 10, so top
                    // and ascent become -40 and bottom and descent become 20, a 60-pixel box.
                    Paint.FontMetricsInt textFM = paint.getFontMetricsInt();
                    $jacocoInit[7] = true;
                    int lineHeight = textFM.bottom - textFM.top;
                    int imgHalf = (rect.bottom - rect.top) / 2;
                    int half = lineHeight / 4;
                    int descent = imgHalf - half;
                    fm.top = -(imgHalf + half);
                    fm.ascent = fm.top;
                    fm.bottom = descent;
                    fm.descent = descent;
                    $jacocoInit[8] = true;
                }
                // getDrawable always sets the left edge to 0, so right is the drawable's width.
                int width = rect.right;
                $jacocoInit[9] = true;
                return width;
            }
        }
        // With no drawable or no bounds the span takes no width, and given metrics collapse
        // descent and bottom to 0 with top copied from ascent.
        if (fm == null) {
            $jacocoInit[10] = true;
        } else {
            $jacocoInit[11] = true;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        $jacocoInit[12] = true;
        return 0;
    }

    @Override
    public Drawable getDrawable() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31027, new Class[0], Drawable.class);
        if (patchResult.isSupported) {
            return (Drawable) patchResult.result;
        }
        Drawable result;
        boolean[] $jacocoInit = $jacocoInit();
        // A cached drawable is returned as is; bounds are only set on the call that creates it.
        if (this.drawable != null) {
            $jacocoInit[13] = true;
        } else {
            if (this.resId > 0) {
                $jacocoInit[14] = true;
                Resources resources = this.context.getResources();
                $jacocoInit[15] = true;
                // Non-raw resources are loaded by the framework; the themed overload is only
                // available from API 21.
                if (!isRawResource()) {
                    $jacocoInit[16] = true;
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            $jacocoInit[21] = true;
                            this.drawable = resources.getDrawable(this.resId, this.context.getTheme());
                            $jacocoInit[22] = true;
                        } else {
                            this.drawable = resources.getDrawable(this.resId);
                            $jacocoInit[23] = true;
                        }
                        $jacocoInit[24] = true;
                    } catch (Exception e) {
                        $jacocoInit[25] = true;
                        Log4Android.getInstance().error(e);
                        $jacocoInit[26] = true;
                    }
                } else {
                    $jacocoInit[17] = true;
                    // Raw resources only become animated drawables when their header decodes as
                    // PNG; any other raw type leaves drawable null and null is returned.
                    if (!getImageType(this.resId).equals("png")) {
                        $jacocoInit[18] = true;
                    } else {
                        $jacocoInit[19] = true;
                        this.drawable = new ApngDrawable(this.context, this.resId, this.fitBounds);
                        $jacocoInit[20] = true;
                    }
                }
                $jacocoInit[27] = true;
            } else if (TextUtils.isEmpty(this.path)) {
                $jacocoInit[28] = true;
            } else {
                $jacocoInit[29] = true;
                this.drawable = new ApngDrawable(this.path, this.fitBounds);
                $jacocoInit[30] = true;
            }
            if (this.drawable == null) {
                $jacocoInit[31] = true;
            } else if (this.size > 0) {
                $jacocoInit[32] = true;
                this.drawable.setBounds(0, 0, this.size, this.size);
                $jacocoInit[33] = true;
            } else {
                this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
                $jacocoInit[34] = true;
            }
        }
        result = this.drawable;
        $jacocoInit[35] = true;
        return result;
    }

    private boolean isRawResource() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31028, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // getResourceTypeName throws Resources.NotFoundException for an unknown id; getDrawable
        // only calls this when resId is positive, and outside its try block.
        String resourceType = this.context.getResources().getResourceTypeName(this.resId);
        $jacocoInit[36] = true;
        boolean equals = "raw".equals(resourceType);
        $jacocoInit[37] = true;
        $jacocoInit[38] = true;
        return equals;
    }

    private String getImageType(int resId2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(resId2)}, this, changeQuickRedirect, false, 31029, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String shortType;
        boolean[] $jacocoInit = $jacocoInit();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so outMimeType is filled without allocating the bitmap.
        options.inJustDecodeBounds = true;
        $jacocoInit[39] = true;
        BitmapFactory.decodeResource(this.context.getResources(), resId2, options);
        String fullType = options.outMimeType;
        $jacocoInit[40] = true;
        if (TextUtils.isEmpty(fullType)) {
            $jacocoInit[41] = true;
            // Fallback label for an unreadable type; it never equals "png", so such raw resources
            // stay unloaded.
            shortType = "未能识别的图片";
        } else {
            // Strips the "image/" prefix, so "image/png" becomes "png"; a non-empty type shorter
            // than six characters would throw here.
            shortType = fullType.substring(MIME_PREFIX_LENGTH, fullType.length());
            $jacocoInit[42] = true;
        }
        $jacocoInit[43] = true;
        return shortType;
    }

    public boolean isGifLoaded() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31030, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Goes through getDrawable, so asking may itself trigger loading; true only when the
        // result is an ApngDrawable, whatever the file's real format.
        boolean isGifDrawable = isGifDrawable(getDrawable());
        $jacocoInit[44] = true;
        return isGifDrawable;
    }

    public static boolean isGifDrawable(Drawable drawable2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable2}, null, changeQuickRedirect, true, 31033, new Class[]{Drawable.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Both null and any drawable other than ApngDrawable give false.
        if (drawable2 == null) {
            $jacocoInit[54] = true;
        } else if (drawable2 instanceof ApngDrawable) {
            $jacocoInit[56] = true;
            return true;
        } else {
            $jacocoInit[55] = true;
        }
        $jacocoInit[57] = true;
        return false;
    }

    public void setDrawableCallback(Drawable.Callback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 31031, new Class[]{Drawable.Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // getDrawable forces loading first, so a callback can be bound to a span that has not been
        // measured yet; only ApngDrawables take the callback, and null is passed through to
        // bindCallback like any other value.
        if (getDrawable() == null) {
            $jacocoInit[45] = true;
        } else if (!(this.drawable instanceof ApngDrawable)) {
            $jacocoInit[46] = true;
        } else {
            $jacocoInit[47] = true;
            ((ApngDrawable) this.drawable).bindCallback(callback);
            $jacocoInit[48] = true;
        }
        $jacocoInit[49] = true;
    }

    public void setDrawableAlpha(int alpha) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(alpha)}, this, changeQuickRedirect, false, 31032, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Reads the field directly, so an alpha set before the drawable is loaded is dropped
        // rather than remembered.
        if (this.drawable == null) {
            $jacocoInit[50] = true;
        } else {
            $jacocoInit[51] = true;
            this.drawable.setAlpha(alpha);
            $jacocoInit[52] = true;
        }
        $jacocoInit[53] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31034, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // The probe array of 58 slots is built on the first call and reused by every later one.
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(9100670250616898360L, "com/pelrotia/matchmaker/view/textview/gif/GifSpan", 58);
        $jacocoData = probes;
        return probes;
    }
}
