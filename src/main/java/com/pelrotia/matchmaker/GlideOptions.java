/*
 * Extends g_2 into a fluent options builder whose chained setters return GlideOptions instead of
 * the parent's a_2 type, plus static shortcuts that start a chain from a new instance. Each
 * plain-named setter calls the matching inherited method through super and casts the result. Each
 * short-named override of the parent forwards to that plain-named setter, so callers holding an
 * a_2 reference reach the same code. Nearly every method first asks PatchProxy whether a
 * replacement answers the call under changeQuickRedirect and returns that answer if so. Only
 * otherwise does it fetch the shared coverage probe array, mark its slot and run the body. Six
 * static shortcuts build their options on first use and keep them in static fields.
 */
package com.pelrotia.matchmaker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.c;
import com.bumptech.glide.load.e_2;
import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.engine.h_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.a_2;
import com.bumptech.glide.request.g_2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * The class declares Cloneable, and its clone() override returns cloneOptions(). Copies therefore
 * come from the inherited o_4 path, and the static cached instances are handed out as the stored
 * object rather than as copies.
 */
public final class GlideOptions extends g_2 implements Cloneable {
    /**
     * Filled by noTransformation() on its first unpatched call. Nothing in this class resets it to
     * null, so later callers get this same object.
     */
    private static GlideOptions noTransformationOptions;
    /**
     * Filled by noAnimation() on its first unpatched call and then returned unchanged. All callers
     * share one instance, so they observe the same object.
     */
    private static GlideOptions noAnimationOptions;
    /**
     * One array of 144 coverage flags, shared by every method through $jacocoInit. Methods write
     * true into their own indices, which run from 0 up to 143.
     */
    private static transient boolean[] jacocoProbes;
    /**
     * Handed to every PatchProxy.proxy call in this class together with the argument array. It is
     * public and static, so code outside this class can assign it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cache for circleCrop(). It holds the result of optionalCircleCrop().autoClone() on a fresh
     * instance.
     */
    private static GlideOptions circleCropOptions;
    /**
     * Cache for centerInside(). It is built from optionalCenterInside().autoClone() and then
     * shared by all callers.
     */
    private static GlideOptions centerInsideOptions;
    /**
     * Cache for centerCrop(). It stays null until that method first runs without a patch answering
     * the call.
     */
    private static GlideOptions centerCropOptions;
    /**
     * Cache for fitCenter(). It holds the autoClone result of a fresh instance after
     * optionalFitCenter().
     */
    private static GlideOptions fitCenterOptions;

    /**
     * The constructor has no patch check. It runs the parent constructor and marks probe 0, so a
     * new instance starts with whatever state the parent constructor sets.
     */
    public GlideOptions() {
        super();
        // Probes are fetched after super() because Java requires the superclass constructor call
        // to come first in a constructor body.
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Returns one shared instance built on first use. The first call marks probes 23, 24, 25 and
     * 26; each later call marks only 22 and 26 and returns the object already stored.
     */
    @CheckResult
    @NonNull
    public static GlideOptions centerCrop() {
        // Static methods pass null as the target and true to the proxy. If a patch reports
        // isSupported, its result replaces the whole body, including the cache check and the probe
        // marks.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 239, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // A non-null field means the instance was already built. Only the else branch assigns the
        // field, and nothing here clears it again.
        if (centerCropOptions != null) {
            probes[22] = true;
        } else {
            probes[23] = true;
            GlideOptions options = new GlideOptions();
            probes[24] = true;
            // autoClone is applied after the crop is set, and its return value is what gets stored
            // and shared with every later caller.
            centerCropOptions = options.optionalCenterCrop().autoClone();
            probes[25] = true;
        }
        // Both branches reach this read, so a hit and a miss return the same field. Only the
        // probes they marked on the way differ.
        GlideOptions cached = centerCropOptions;
        probes[26] = true;
        return cached;
    }

    /**
     * Same lazy pattern as centerCrop. The first unpatched call marks probes 18 to 21, and later
     * calls mark 17 and 21.
     */
    @CheckResult
    @NonNull
    public static GlideOptions centerInside() {
        // A patch that answers here bypasses the cache, so centerInsideOptions stays unset until
        // an unpatched call runs the body.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 238, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        if (centerInsideOptions != null) {
            probes[17] = true;
        } else {
            probes[18] = true;
            GlideOptions options = new GlideOptions();
            probes[19] = true;
            // The stored object is whatever autoClone returns after optionalCenterInside ran on a
            // new instance.
            centerInsideOptions = options.optionalCenterInside().autoClone();
            probes[20] = true;
        }
        GlideOptions cached = centerInsideOptions;
        probes[21] = true;
        return cached;
    }

    /**
     * Unlike the cached shortcuts, this builds a new instance on every call. Two calls with the
     * same key give two distinct objects.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withTransform(@NonNull c key) {
        // The key is wrapped in an Object array and its declared type c.class is listed alongside
        // it for the proxy.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 236, new Class[]{c.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // The result is the value of transform(key), which goes through the inherited H0 and is
        // cast back to GlideOptions.
        GlideOptions options = new GlideOptions().transform(key);
        probes[11] = true;
        return options;
    }

    /**
     * Lazily built shortcut like centerCrop. The first unpatched call marks probes 28 to 31, and a
     * cache hit marks 27 and 31.
     */
    @CheckResult
    @NonNull
    public static GlideOptions fitCenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 240, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        if (fitCenterOptions != null) {
            probes[27] = true;
        } else {
            probes[28] = true;
            GlideOptions options = new GlideOptions();
            probes[29] = true;
            // optionalFitCenter runs before autoClone, so the cached object already carries that
            // setting when it is stored.
            fitCenterOptions = options.optionalFitCenter().autoClone();
            probes[30] = true;
        }
        GlideOptions cached = fitCenterOptions;
        probes[31] = true;
        return cached;
    }

    @CheckResult
    @NonNull
    public static GlideOptions withOpacity(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The float is boxed into a Float for the proxy's Object array, while the type array still
        // lists float.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(value)}, null, changeQuickRedirect, true, 226, new Class[]{float.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // A new instance is made for each call, so callers never share the opacity result.
        GlideOptions options = new GlideOptions().opacity(value);
        probes[1] = true;
        return options;
    }

    /**
     * Starts a chain with useAnimationPool(flag) on a new instance. Nothing here is cached.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withUseAnimationPool(boolean flag) {
        // The boolean travels to the proxy as a Byte of 1 or 0, while the type array declares
        // boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 233, new Class[]{boolean.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().useAnimationPool(flag);
        probes[8] = true;
        return options;
    }

    /**
     * The Class argument is passed on as given. decode forwards it to the inherited p without
     * checking it here.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withDecodeResource(@NonNull Class<?> clazz) {
        // Class.class is the declared parameter type given to the proxy. The argument itself is
        // the caller's Class object.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz}, null, changeQuickRedirect, true, 244, new Class[]{Class.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().decode(clazz);
        probes[39] = true;
        return options;
    }

    @CheckResult
    @NonNull
    public static GlideOptions withOverrideSize(@IntRange(from = 0L) int size) {
        // The int is boxed as Integer for the proxy's argument array and declared as int.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, null, changeQuickRedirect, true, 248, new Class[]{int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().override(size);
        probes[43] = true;
        return options;
    }

    /**
     * Wraps diskCacheStrategy on a fresh instance. The h_2 value is passed through unchanged.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withDiskCacheStrategy(@NonNull h_2 strategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, null, changeQuickRedirect, true, 227, new Class[]{h_2.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().diskCacheStrategy(strategy);
        probes[2] = true;
        return options;
    }

    /**
     * Wraps downsample on a fresh instance. The strategy reaches the inherited u through
     * downsample.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, null, changeQuickRedirect, true, 247, new Class[]{DownsampleStrategy.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().downsample(strategy);
        probes[42] = true;
        return options;
    }

    /**
     * Fresh instance with the encode format set. The CompressFormat value is forwarded to the
     * inherited v without change.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withEncodeFormat(@NonNull Bitmap.CompressFormat format) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, null, changeQuickRedirect, true, 250, new Class[]{Bitmap.CompressFormat.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().encodeFormat(format);
        probes[45] = true;
        return options;
    }

    @CheckResult
    @NonNull
    public static GlideOptions withEncodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(quality)}, null, changeQuickRedirect, true, 249, new Class[]{int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().encodeQuality(quality);
        probes[44] = true;
        return options;
    }

    /**
     * Takes a drawable resource id. The int overload of placeholder is chosen here, not the
     * Drawable one.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withPlaceholderResource(@DrawableRes int resourceId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, null, changeQuickRedirect, true, 232, new Class[]{int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().placeholder(resourceId);
        probes[7] = true;
        return options;
    }

    @CheckResult
    @NonNull
    public static GlideOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, null, changeQuickRedirect, true, 231, new Class[]{Drawable.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().placeholder(drawable);
        probes[6] = true;
        return options;
    }

    /**
     * Cached shortcut for the circle crop. The first unpatched call marks probes 13 to 16, and
     * later calls mark 12 and 16.
     */
    @CheckResult
    @NonNull
    public static GlideOptions circleCrop() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 237, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        if (circleCropOptions != null) {
            probes[12] = true;
        } else {
            probes[13] = true;
            GlideOptions options = new GlideOptions();
            probes[14] = true;
            // The build on a miss is the same new-instance, optional-call, then autoClone sequence
            // used by the other cached shortcuts.
            circleCropOptions = options.optionalCircleCrop().autoClone();
            probes[15] = true;
        }
        GlideOptions cached = circleCropOptions;
        probes[16] = true;
        return cached;
    }

    /**
     * New instance per call with decodeFormat applied. The DecodeFormat is forwarded to the
     * inherited C.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withDecodeFormat(@NonNull DecodeFormat format) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, null, changeQuickRedirect, true, 245, new Class[]{DecodeFormat.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().decodeFormat(format);
        probes[40] = true;
        return options;
    }

    /**
     * The frame time is a long in microseconds by its name. It is boxed as Long for the proxy and
     * then handed to frame.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withFrame(@IntRange(from = 0L) long frameTimeMicros) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(frameTimeMicros)}, null, changeQuickRedirect, true, 246, new Class[]{long.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().frame(frameTimeMicros);
        probes[41] = true;
        return options;
    }

    /**
     * Shared instance built from dontAnimate().autoClone(). The first unpatched call marks probes
     * 47 to 50, and later calls mark 46 and 50.
     */
    @CheckResult
    @NonNull
    public static GlideOptions noAnimation() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 251, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        if (noAnimationOptions != null) {
            probes[46] = true;
        } else {
            probes[47] = true;
            GlideOptions options = new GlideOptions();
            probes[48] = true;
            // dontAnimate runs first and autoClone second. The stored object is the result of that
            // whole chain.
            noAnimationOptions = options.dontAnimate().autoClone();
            probes[49] = true;
        }
        GlideOptions cached = noAnimationOptions;
        probes[50] = true;
        return cached;
    }

    /**
     * Shared instance built from dontTransform().autoClone(). The first unpatched call marks
     * probes 34 to 37, and a hit marks 33 and 37.
     */
    @CheckResult
    @NonNull
    public static GlideOptions noTransformation() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 242, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        if (noTransformationOptions != null) {
            probes[33] = true;
        } else {
            probes[34] = true;
            GlideOptions options = new GlideOptions();
            probes[35] = true;
            noTransformationOptions = options.dontTransform().autoClone();
            probes[36] = true;
        }
        GlideOptions cached = noTransformationOptions;
        probes[37] = true;
        return cached;
    }

    /**
     * The type parameter ties value to option at compile time. Through erasure the proxy sees the
     * value's declared type as Object.class.
     */
    @CheckResult
    @NonNull
    public static <T> GlideOptions withOption(@NonNull e_2<T> option, @NonNull T value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{option, value}, null, changeQuickRedirect, true, 243, new Class[]{e_2.class, Object.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Forwards to the instance method option, which calls super.G0 and casts the result.
        GlideOptions options = new GlideOptions().option(option, value);
        probes[38] = true;
        return options;
    }

    /**
     * No range annotation is present, so any int, including zero or negative, is passed on to
     * timeout without checks here.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withTimeout(int value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 235, new Class[]{int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().timeout(value);
        probes[10] = true;
        return options;
    }

    /**
     * Width and height are boxed in that order. The proxy's type array lists int.class twice to
     * match.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withOverrideDimensions(int width, int height) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 234, new Class[]{int.class, int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Uses the two-argument override, which reaches the inherited y0 rather than L0.
        GlideOptions options = new GlideOptions().override(width, height);
        probes[9] = true;
        return options;
    }

    /**
     * The resource id goes to fallback(int), which ends at the inherited z0.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withFallbackResource(@DrawableRes int resourceId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, null, changeQuickRedirect, true, 230, new Class[]{int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().fallback(resourceId);
        probes[5] = true;
        return options;
    }

    /**
     * A null drawable is allowed by the annotation and forwarded to fallback(Drawable), which ends
     * at the inherited A0.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withFallbackDrawable(@Nullable Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, null, changeQuickRedirect, true, 229, new Class[]{Drawable.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().fallback(drawable);
        probes[4] = true;
        return options;
    }

    /**
     * The transformation is typed as i_2 of Bitmap and reaches the inherited M0 through
     * bitmapTransformation.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withBitmapTransformation(@NonNull i_2<Bitmap> transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, null, changeQuickRedirect, true, 241, new Class[]{i_2.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().bitmapTransformation(transformation);
        probes[32] = true;
        return options;
    }

    /**
     * Fresh instance with priority set through the inherited B0.
     */
    @CheckResult
    @NonNull
    public static GlideOptions withPriority(@NonNull Priority priority) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{priority}, null, changeQuickRedirect, true, 228, new Class[]{Priority.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = new GlideOptions().priority(priority);
        probes[3] = true;
        return options;
    }

    /**
     * Parent-typed entry for error(Drawable). Overriding A makes calls through an a_2 reference
     * land in error, which in turn calls super.A.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 A(@Nullable Drawable drawable) {
        // Instance methods pass this and false to the proxy, unlike the static shortcuts, which
        // pass null and true.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 334, new Class[]{Drawable.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = error(drawable);
        probes[134] = true;
        return options;
    }

    /**
     * Forwards A0 to fallback(Drawable). The return type is a_2, but the object returned is the
     * GlideOptions from fallback.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 A0(@Nullable Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 336, new Class[]{Drawable.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = fallback(drawable);
        probes[136] = true;
        return options;
    }

    /**
     * Generic setter for a keyed value. It calls super.G0 explicitly, because a plain G0 call
     * would dispatch to this class's own G0 override, which calls option again without end.
     */
    @CheckResult
    @NonNull
    public <Y> GlideOptions option(@NonNull e_2<Y> option, @NonNull Y value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{option, value}, this, changeQuickRedirect, false, 270, new Class[]{e_2.class, Object.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // The cast throws ClassCastException if the inherited G0 returns an object that is not a
        // GlideOptions.
        GlideOptions options = (GlideOptions) super.G0(option, value);
        probes[69] = true;
        return options;
    }

    /**
     * Forwards B to optionalCircleCrop(), so calling B through an a_2 reference still marks probe
     * 112 and then probe 81.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 B() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 312, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = optionalCircleCrop();
        probes[112] = true;
        return options;
    }

    /**
     * Forwards B0 to priority(), which calls super.B0. The two hops keep the parent-typed and
     * GlideOptions-typed paths on one body.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 B0(@NonNull Priority priority) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{priority}, this, changeQuickRedirect, false, 337, new Class[]{Priority.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = priority(priority);
        probes[137] = true;
        return options;
    }

    /**
     * Calls the inherited m through super. The m override further down forwards back here, so the
     * super prefix is what prevents a loop.
     */
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 284, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.m();
        probes[83] = true;
        return options;
    }

    /**
     * Sets the key through the inherited H0. This class's own H0 override calls transform, so this
     * call must stay on super.
     */
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull c key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 268, new Class[]{c.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.H0(key);
        probes[67] = true;
        return options;
    }

    /**
     * Routes C to decodeFormat. Both probe 119 here and probe 74 inside decodeFormat are marked on
     * an unpatched call.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 C(@NonNull DecodeFormat format) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 319, new Class[]{DecodeFormat.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = decodeFormat(format);
        probes[119] = true;
        return options;
    }

    /**
     * Calls the inherited n through super. The n override in this class returns
     * optionalFitCenter(), so a call without super would recurse.
     */
    @CheckResult
    @NonNull
    public GlideOptions optionalFitCenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 286, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.n();
        probes[85] = true;
        return options;
    }

    /**
     * Delegates to the inherited I0 and casts. The range annotation is not enforced here.
     */
    @CheckResult
    @NonNull
    public GlideOptions opacity(@FloatRange(from = 0.0, to = 1.0) float value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(value)}, this, changeQuickRedirect, false, 252, new Class[]{float.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.I0(value);
        probes[51] = true;
        return options;
    }

    /**
     * Routes F to frame(long). The long is boxed as Long for the proxy in both methods.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 F(@IntRange(from = 0L) long frameTimeMicros) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(frameTimeMicros)}, this, changeQuickRedirect, false, 320, new Class[]{long.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = frame(frameTimeMicros);
        probes[120] = true;
        return options;
    }

    /**
     * Copies through the inherited o_4. Both clone() and this class's o_4 override end here, so
     * all three share one copy path.
     */
    @CheckResult
    public GlideOptions cloneOptions() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 269, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.o_4();
        probes[68] = true;
        return options;
    }

    /**
     * Delegates to the inherited J0. This class's J0 override forwards back here, so the super
     * prefix must stay.
     */
    @CheckResult
    @NonNull
    public GlideOptions useAnimationPool(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 265, new Class[]{boolean.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.J0(flag);
        probes[64] = true;
        return options;
    }

    /**
     * The raw e_2 and Object parameters are passed to the generic option as an unchecked call.
     * Nothing here checks that value fits option.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 G0(@NonNull e_2 option, @NonNull Object value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{option, value}, this, changeQuickRedirect, false, 324, new Class[]{e_2.class, Object.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = option(option, value);
        probes[124] = true;
        return options;
    }

    /**
     * Calls the inherited p through super. The p override below forwards to decode.
     */
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> clazz) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 271, new Class[]{Class.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.p(clazz);
        probes[70] = true;
        return options;
    }

    /**
     * Forwards H0 to transform(key). Together with transform's super.H0, one H0 call through this
     * class runs both methods once.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 H0(@NonNull c key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 326, new Class[]{c.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = transform(key);
        probes[126] = true;
        return options;
    }

    /**
     * A null theme is allowed and passed to the inherited K0 unchanged.
     */
    @CheckResult
    @NonNull
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{theme}, this, changeQuickRedirect, false, 264, new Class[]{Resources.Theme.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.K0(theme);
        probes[63] = true;
        return options;
    }

    /**
     * Forwards I0 to opacity, which calls super.I0. An unpatched call marks probes 142 and 51.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 I0(@FloatRange(from = 0.0, to = 1.0) float value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(value)}, this, changeQuickRedirect, false, 342, new Class[]{float.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = opacity(value);
        probes[142] = true;
        return options;
    }

    /**
     * Delegates to the inherited q. This class's q override routes here, so the super prefix keeps
     * the call out of a loop.
     */
    @CheckResult
    @NonNull
    public GlideOptions disallowHardwareConfig() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 276, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.q();
        probes[75] = true;
        return options;
    }

    /**
     * The one-size overload, which reaches the inherited L0. The two-size form goes to y0 instead.
     */
    @CheckResult
    @NonNull
    public GlideOptions override(@IntRange(from = 0L) int size) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 278, new Class[]{int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.L0(size);
        probes[77] = true;
        return options;
    }

    /**
     * Forwards J0 to useAnimationPool. The flag is boxed as a Byte in both hops.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 J0(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 329, new Class[]{boolean.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = useAnimationPool(flag);
        probes[129] = true;
        return options;
    }

    /**
     * Delegates to the inherited r and casts. The r override in this class forwards back here.
     */
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull h_2 strategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 256, new Class[]{h_2.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.r(strategy);
        probes[55] = true;
        return options;
    }

    /**
     * Forwards K0 to theme(). A null theme passes through both methods untouched.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 K0(@Nullable Resources.Theme theme) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{theme}, this, changeQuickRedirect, false, 330, new Class[]{Resources.Theme.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = theme(theme);
        probes[130] = true;
        return options;
    }

    /**
     * Delegates to the inherited M0. This differs from optionalTransform, which uses u0 for the
     * same argument type.
     */
    @CheckResult
    @NonNull
    public GlideOptions bitmapTransformation(@NonNull i_2<Bitmap> transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 287, new Class[]{i_2.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.M0(transformation);
        probes[86] = true;
        return options;
    }

    /**
     * Forwards L0 to override(int), not to the two-argument form.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 L0(@IntRange(from = 0L) int size) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 316, new Class[]{int.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = override(size);
        probes[116] = true;
        return options;
    }

    /**
     * Delegates to the inherited s. The s override in this class routes back here, and
     * noAnimation() builds its cached instance from this call.
     */
    @CheckResult
    @NonNull
    public GlideOptions dontAnimate() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 293, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.s();
        probes[93] = true;
        return options;
    }

    /**
     * Calls the inherited P0. transformResource takes the same parameters but calls w0, so the two
     * methods are not interchangeable.
     */
    @CheckResult
    @NonNull
    public <Y> GlideOptions transformFor(@NonNull Class<Y> clazz, @NonNull i_2<Y> transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz, transformation}, this, changeQuickRedirect, false, 291, new Class[]{Class.class, i_2.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.P0(clazz, transformation);
        probes[91] = true;
        return options;
    }

    /**
     * Forwards the raw i_2 to bitmapTransformation, which expects i_2 of Bitmap. This is an
     * unchecked conversion.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 M0(@NonNull i_2 transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 307, new Class[]{i_2.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = bitmapTransformation(transformation);
        probes[107] = true;
        return options;
    }

    /**
     * Delegates to the inherited t. noTransformation() uses this call to build its cached
     * instance.
     */
    @CheckResult
    @NonNull
    public GlideOptions dontTransform() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 292, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.t();
        probes[92] = true;
        return options;
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull i_2<Bitmap>... transformations) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformations}, this, changeQuickRedirect, false, 288, new Class[]{i_2[].class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.R0(transformations);
        probes[87] = true;
        return options;
    }

    /**
     * Delegates to the inherited u and casts. The u override below forwards back here.
     */
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 277, new Class[]{DownsampleStrategy.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.u(strategy);
        probes[76] = true;
        return options;
    }

    /**
     * This method has no PatchProxy lookup, so a registered patch cannot replace it. It marks
     * probe 88 and delegates straight to the inherited S0.
     */
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions optionalTransforms(@NonNull i_2<Bitmap>... transformations) {
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.S0(transformations);
        probes[88] = true;
        return options;
    }

    /**
     * Delegates to the inherited T0. The T0 override in this class forwards here with the same
     * flag.
     */
    @CheckResult
    @NonNull
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 254, new Class[]{boolean.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.T0(flag);
        probes[53] = true;
        return options;
    }

    /**
     * Forwards P0 to transformFor, not transformResource. It passes the raw Class and i_2 through
     * as an unchecked call.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 P0(@NonNull Class clazz, @NonNull i_2 transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz, transformation}, this, changeQuickRedirect, false, 302, new Class[]{Class.class, i_2.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = transformFor(clazz, transformation);
        probes[102] = true;
        return options;
    }

    /**
     * Delegates to the inherited v. The v override routes back here.
     */
    @CheckResult
    @NonNull
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 272, new Class[]{Bitmap.CompressFormat.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.v(format);
        probes[71] = true;
        return options;
    }

    /**
     * Delegates to the inherited U0, with the boolean boxed as a Byte for the proxy as in the
     * other flag setters.
     */
    @CheckResult
    @NonNull
    public GlideOptions skipMemoryCache(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 253, new Class[]{boolean.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.U0(flag);
        probes[52] = true;
        return options;
    }

    /**
     * Forwards the raw array to transforms. A non-null array is passed as the varargs array
     * itself, not wrapped in another array.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 R0(@NonNull i_2[] transformations) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformations}, this, changeQuickRedirect, false, 306, new Class[]{i_2[].class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = transforms(transformations);
        probes[106] = true;
        return options;
    }

    /**
     * Delegates to the inherited w. The 0 to 100 range is a lint hint only.
     */
    @CheckResult
    @NonNull
    public GlideOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(quality)}, this, changeQuickRedirect, false, 273, new Class[]{int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.w(quality);
        probes[72] = true;
        return options;
    }

    /**
     * Forwards S0 to the final optionalTransforms. A patch can still intercept the call here, even
     * though it cannot intercept optionalTransforms itself.
     */
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public a_2 S0(@NonNull i_2[] transformations) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformations}, this, changeQuickRedirect, false, 305, new Class[]{i_2[].class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = optionalTransforms(transformations);
        probes[105] = true;
        return options;
    }

    /**
     * Forwards T0 to onlyRetrieveFromCache. An unpatched call marks probes 140 and 53.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 T0(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 340, new Class[]{boolean.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = onlyRetrieveFromCache(flag);
        probes[140] = true;
        return options;
    }

    /**
     * The int overload delegates to the inherited x. The Drawable overload uses y instead.
     */
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int resourceId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 263, new Class[]{int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.x(resourceId);
        probes[62] = true;
        return options;
    }

    /**
     * Forwards U0 to skipMemoryCache with the same flag.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 U0(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 341, new Class[]{boolean.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = skipMemoryCache(flag);
        probes[141] = true;
        return options;
    }

    /**
     * The Drawable overload delegates to the inherited y. A null drawable is passed through as
     * given.
     */
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 262, new Class[]{Drawable.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.y(drawable);
        probes[61] = true;
        return options;
    }

    /**
     * The resource-id overload delegates to the inherited z. The z override below forwards back
     * here.
     */
    @CheckResult
    @NonNull
    public GlideOptions error(@DrawableRes int resourceId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 261, new Class[]{int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.z(resourceId);
        probes[60] = true;
        return options;
    }

    /**
     * The Drawable overload delegates to the inherited A. This class's A override routes back
     * here.
     */
    @CheckResult
    @NonNull
    public GlideOptions error(@Nullable Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 260, new Class[]{Drawable.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.A(drawable);
        probes[59] = true;
        return options;
    }

    /**
     * Delegates to the inherited B. circleCrop() uses this call to build its shared instance.
     */
    @CheckResult
    @NonNull
    public GlideOptions optionalCircleCrop() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 282, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.B();
        probes[81] = true;
        return options;
    }

    /**
     * Delegates to the inherited C and casts the result to GlideOptions.
     */
    @CheckResult
    @NonNull
    public GlideOptions decodeFormat(@NonNull DecodeFormat format) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 275, new Class[]{DecodeFormat.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.C(format);
        probes[74] = true;
        return options;
    }

    /**
     * Declares CloneNotSupportedException, but the body only calls cloneOptions. The result is
     * typed Object to match the parent signature.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // If a patch answers, its result is returned as an Object without a cast, so it need not
        // be a GlideOptions.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 343, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = cloneOptions();
        probes[143] = true;
        return options;
    }

    /**
     * Delegates to the inherited F. The F override in this class forwards here.
     */
    @CheckResult
    @NonNull
    public GlideOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(frameTimeMicros)}, this, changeQuickRedirect, false, 274, new Class[]{long.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.F(frameTimeMicros);
        probes[73] = true;
        return options;
    }

    @NonNull
    public GlideOptions lock() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 295, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.n0();
        probes[95] = true;
        return options;
    }

    /**
     * Delegates to the inherited o0. The o0 override below routes back here.
     */
    @CheckResult
    @NonNull
    public GlideOptions diskCacheable(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 255, new Class[]{boolean.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.o0(flag);
        probes[54] = true;
        return options;
    }

    /**
     * Forwards j to applyOptions, which calls super.j. The other argument keeps its a_2 type
     * through both calls.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 j(@NonNull a_2 other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 299, new Class[]{a_2.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = applyOptions(other);
        probes[99] = true;
        return options;
    }

    /**
     * Forwards k to autoClone. autoClone calls super.k, so the chain ends in the parent.
     */
    @Override
    @NonNull
    public a_2 k() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 297, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = autoClone();
        probes[97] = true;
        return options;
    }

    /**
     * Delegates to the inherited p0. The p0 override below forwards here.
     */
    @CheckResult
    @NonNull
    public GlideOptions optionalTransformCached() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 279, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.p0();
        probes[78] = true;
        return options;
    }

    /**
     * Forwards l to optionalCenterCrop, which calls super.l. centerCrop() reaches the same body
     * when it builds its cache.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 l() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 314, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = optionalCenterCrop();
        probes[114] = true;
        return options;
    }

    /**
     * Delegates to the inherited q0. The q0 override below routes back here.
     */
    @CheckResult
    @NonNull
    public GlideOptions optionalTransformBoxed() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 283, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.q0();
        probes[82] = true;
        return options;
    }

    /**
     * Forwards m to optionalCenterInside. An unpatched call marks probes 110 and 83.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 m() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 310, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = optionalCenterInside();
        probes[110] = true;
        return options;
    }

    /**
     * Delegates to the inherited r0. The r0 override below forwards here.
     */
    @CheckResult
    @NonNull
    public GlideOptions thumbnailOptional() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 285, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.r0();
        probes[84] = true;
        return options;
    }

    /**
     * Forwards n to optionalFitCenter, which reaches the inherited n through super.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 n() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 308, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = optionalFitCenter();
        probes[108] = true;
        return options;
    }

    @Override
    @NonNull
    public a_2 n0() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 298, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = lock();
        probes[98] = true;
        return options;
    }

    /**
     * Delegates to the inherited s0. The s0 override below forwards here.
     */
    @CheckResult
    @NonNull
    public GlideOptions dontTransformBoxed() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 281, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.s0();
        probes[80] = true;
        return options;
    }

    /**
     * Forwards o_4 to cloneOptions, so o_4, clone() and cloneOptions produce the same result.
     */
    @Override
    @CheckResult
    public a_2 o_4() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 325, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = cloneOptions();
        probes[125] = true;
        return options;
    }

    /**
     * Forwards o0 to diskCacheable with the same flag.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 o0(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 339, new Class[]{boolean.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = diskCacheable(flag);
        probes[139] = true;
        return options;
    }

    /**
     * Delegates to the inherited u0. This differs from bitmapTransformation, which uses M0 for an
     * argument of the same type.
     */
    @CheckResult
    @NonNull
    public GlideOptions optionalTransform(@NonNull i_2<Bitmap> transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 289, new Class[]{i_2.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.u0(transformation);
        probes[89] = true;
        return options;
    }

    /**
     * Forwards p to decode with the raw Class. decode calls super.p, which ends the chain.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 p(@NonNull Class clazz) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 323, new Class[]{Class.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = decode(clazz);
        probes[123] = true;
        return options;
    }

    /**
     * Forwards p0 to optionalTransformCached. An unpatched call marks probes 115 and 78.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 p0() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 315, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = optionalTransformCached();
        probes[115] = true;
        return options;
    }

    /**
     * Calls the inherited w0. Its signature matches transformFor, but transformFor calls P0.
     */
    @CheckResult
    @NonNull
    public <Y> GlideOptions transformResource(@NonNull Class<Y> clazz, @NonNull i_2<Y> transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz, transformation}, this, changeQuickRedirect, false, 290, new Class[]{Class.class, i_2.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.w0(clazz, transformation);
        probes[90] = true;
        return options;
    }

    /**
     * Forwards q to disallowHardwareConfig, which calls super.q.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 q() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 318, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = disallowHardwareConfig();
        probes[118] = true;
        return options;
    }

    /**
     * Forwards q0 to optionalTransformBoxed.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 q0() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 311, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = optionalTransformBoxed();
        probes[111] = true;
        return options;
    }

    /**
     * Delegates to the inherited x0. No range is declared, so the value reaches the parent
     * unchecked by this class.
     */
    @CheckResult
    @NonNull
    public GlideOptions timeout(int value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 267, new Class[]{int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.x0(value);
        probes[66] = true;
        return options;
    }

    /**
     * Forwards r to diskCacheStrategy. An unpatched call marks probes 138 and 55.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 r(@NonNull h_2 strategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 338, new Class[]{h_2.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = diskCacheStrategy(strategy);
        probes[138] = true;
        return options;
    }

    /**
     * Forwards r0 to thumbnailOptional, which calls super.r0.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 r0() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 309, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = thumbnailOptional();
        probes[109] = true;
        return options;
    }

    /**
     * The two-size overload delegates to the inherited y0, with width passed first and height
     * second.
     */
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 266, new Class[]{int.class, int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.y0(width, height);
        probes[65] = true;
        return options;
    }

    /**
     * Forwards s to dontAnimate. noAnimation() reaches the same body through dontAnimate directly.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 s() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 300, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = dontAnimate();
        probes[100] = true;
        return options;
    }

    /**
     * Forwards s0 to dontTransformBoxed.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 s0() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 313, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = dontTransformBoxed();
        probes[113] = true;
        return options;
    }

    /**
     * Forwards t to dontTransform, which calls super.t.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 t() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 301, new Class[0], a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = dontTransform();
        probes[101] = true;
        return options;
    }

    /**
     * Forwards u to downsample with the same strategy.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 u(@NonNull DownsampleStrategy strategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 317, new Class[]{DownsampleStrategy.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = downsample(strategy);
        probes[117] = true;
        return options;
    }

    /**
     * Forwards u0 to optionalTransform. The raw i_2 becomes i_2 of Bitmap through an unchecked
     * conversion.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 u0(@NonNull i_2 transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 304, new Class[]{i_2.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = optionalTransform(transformation);
        probes[104] = true;
        return options;
    }

    /**
     * The resource-id overload delegates to the inherited z0. The z0 override below routes back
     * here.
     */
    @CheckResult
    @NonNull
    public GlideOptions fallback(@DrawableRes int resourceId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 259, new Class[]{int.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.z0(resourceId);
        probes[58] = true;
        return options;
    }

    /**
     * Forwards v to encodeFormat.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 v(@NonNull Bitmap.CompressFormat format) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 322, new Class[]{Bitmap.CompressFormat.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = encodeFormat(format);
        probes[122] = true;
        return options;
    }

    /**
     * The Drawable overload delegates to the inherited A0. A null drawable is passed as given.
     */
    @CheckResult
    @NonNull
    public GlideOptions fallback(@Nullable Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 258, new Class[]{Drawable.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.A0(drawable);
        probes[57] = true;
        return options;
    }

    /**
     * Forwards w to encodeQuality. An unpatched call marks probes 121 and 72.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 w(@IntRange(from = 0L, to = 100L) int quality) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(quality)}, this, changeQuickRedirect, false, 321, new Class[]{int.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = encodeQuality(quality);
        probes[121] = true;
        return options;
    }

    /**
     * Forwards w0 to transformResource, not transformFor, which keeps w0 paired with the inherited
     * w0.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 w0(@NonNull Class clazz, @NonNull i_2 transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz, transformation}, this, changeQuickRedirect, false, 303, new Class[]{Class.class, i_2.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = transformResource(clazz, transformation);
        probes[103] = true;
        return options;
    }

    /**
     * Merges another options object through the inherited j. The j override in this class forwards
     * back here.
     */
    @CheckResult
    @NonNull
    public GlideOptions applyOptions(@NonNull a_2<?> other) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{other}, this, changeQuickRedirect, false, 294, new Class[]{a_2.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.j(other);
        probes[94] = true;
        return options;
    }

    /**
     * Forwards x to placeholder(int).
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 x(@DrawableRes int resourceId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 331, new Class[]{int.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = placeholder(resourceId);
        probes[131] = true;
        return options;
    }

    /**
     * Forwards x0 to timeout.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 x0(int value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 327, new Class[]{int.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = timeout(value);
        probes[127] = true;
        return options;
    }

    /**
     * Delegates to the inherited k. Each cached static shortcut passes its built instance through
     * here before storing it.
     */
    @NonNull
    public GlideOptions autoClone() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 296, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.k();
        probes[96] = true;
        return options;
    }

    /**
     * Forwards y to placeholder(Drawable).
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 y(@Nullable Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 332, new Class[]{Drawable.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = placeholder(drawable);
        probes[132] = true;
        return options;
    }

    /**
     * Forwards y0 to override(width, height) with the same argument order.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 y0(int width, int height) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 328, new Class[]{int.class, int.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = override(width, height);
        probes[128] = true;
        return options;
    }

    /**
     * Delegates to the inherited B0. The B0 override in this class forwards here.
     */
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{priority}, this, changeQuickRedirect, false, 257, new Class[]{Priority.class}, GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.B0(priority);
        probes[56] = true;
        return options;
    }

    /**
     * Forwards z to error(int).
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 z(@DrawableRes int resourceId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 333, new Class[]{int.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = error(resourceId);
        probes[133] = true;
        return options;
    }

    /**
     * Forwards z0 to fallback(int). An unpatched call marks probes 135 and 58.
     */
    @Override
    @CheckResult
    @NonNull
    public a_2 z0(@DrawableRes int resourceId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, 335, new Class[]{int.class}, a_2.class);
        if (proxy.isSupported) {
            return (a_2) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = fallback(resourceId);
        probes[135] = true;
        return options;
    }

    /**
     * Delegates to the inherited l. centerCrop() and the l override both reach this body.
     */
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 280, new Class[0], GlideOptions.class);
        if (proxy.isSupported) {
            return (GlideOptions) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        GlideOptions options = (GlideOptions) super.l();
        probes[79] = true;
        return options;
    }

    // Coverage probes, loaded once and cached
    private static boolean[] $jacocoInit() {
        // A patch can supply the probe array itself. In that case the field is neither read nor
        // filled.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 344, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // A null field means no array was loaded yet. The first unpatched call fills it, and later
        // calls reuse the same array.
        boolean[] probes = jacocoProbes;
        if (probes == null) {
            // 144 is the array length. It covers indices 0 to 143, the highest of which is marked
            // by clone().
            probes = Offline.getProbes(1109647025540247076L, "com/pelrotia/matchmaker/GlideOptions", 144);
            jacocoProbes = probes;
        }
        return probes;
    }
}
