/*
 * Adapts the SVGA player's image-loading hook onto Glide: each loadSVGAImg call checks the URL,
 * the callback and GameApplication's context, then submits a bitmap request whose listener reports
 * the outcome through SVGAImgLoadCallBack. Both overloads build the same kind of request and
 * attach an anonymous listener of the same shape. Every method first hands its arguments to
 * PatchProxy, and when the returned result is marked supported it returns or skips to that instead
 * of running its own body. Inside a listener, onResourceReady forwards to handleBitmap, which
 * calls onImgLoadSuccess for a non-null bitmap and onImgLoadFail for null, while onLoadFailed
 * calls onImgLoadFail.
 */
package com.pelrotia.matchmaker;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talvetra.svgaplayer.adapter.SVGAImgLoadAdapter;
import com.talvetra.svgaplayer.adaptercallback.SVGAImgLoadCallBack;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.util.StringUtils;

/**
 * Keeps no per-load state, so one instance can serve many loads; each call starts its own
 * independent Glide request.
 */
public class SVGAImgLoadAdapterImpl implements SVGAImgLoadAdapter {
    /**
     * Static slot passed to every PatchProxy.proxy call in this class; the shown code only reads
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SVGAImgLoadAdapterImpl() {
    }

    @Override
    public void loadSVGAImg(String url, final SVGAImgLoadCallBack callback) {
        // When PatchProxy reports the call as supported, the whole body is skipped and no load
        // starts here; the Class array mirrors this method's parameter types.
        if (!PatchProxy.proxy(new Object[]{url, callback}, this, changeQuickRedirect, false, 628, new Class[]{String.class, SVGAImgLoadCallBack.class}, Void.TYPE).isSupported) {
            // A URL that StringUtils treats as empty ends the call without invoking the callback,
            // so the caller hears nothing back.
            if (StringUtils.isEmpty(url)) {
                return;
            }
            // With no callback there is nowhere to report a result, so no request is made at all.
            if (callback == null) {
                return;
            }
            // Glide.with needs a Context, so a null application context returns before any request
            // is built.
            if (GameApplication.getContext() == null) {
                return;
            }
            // asBitmap makes the loaded resource a Bitmap; submit() loads into a target with no
            // view, so results reach the caller only through this listener.
            Glide.with(GameApplication.getContext()).asBitmap().load(url).listener(new RequestListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target target, boolean isFirstResource) {
                    // The boolean is boxed as a Byte holding 1 or 0 for the Object array, while
                    // the Class array still lists Boolean.TYPE.
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{exception, model, target, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 631, new Class[]{GlideException.class, Object.class, Target.class, Boolean.TYPE}, Boolean.TYPE);
                    if (!result.isSupported) {
                        if (callback == null) {
                            return false;
                        }
                        callback.onImgLoadFail();
                        // Returning false leaves Glide to carry on with its normal failure
                        // handling for the target as well.
                        return false;
                    }
                    return (Boolean) result.result;
                }

                // Typed helper reached from onResourceReady; for example a null bitmap goes to
                // onImgLoadFail rather than onImgLoadSuccess, and false is returned in both cases
                // so Glide still delivers to its target.
                public boolean handleBitmap(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap, model, target, dataSource, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 632, new Class[]{Bitmap.class, Object.class, Target.class, DataSource.class, Boolean.TYPE}, Boolean.TYPE);
                    if (!result.isSupported) {
                        if (callback == null) {
                            return false;
                        }
                        if (bitmap != null) {
                            callback.onImgLoadSuccess(bitmap);
                            return false;
                        }
                        callback.onImgLoadFail();
                        return false;
                    }
                    return (Boolean) result.result;
                }

                @Override
                public /* bridge */ boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{resource, model, target, dataSource, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 633, new Class[]{Object.class, Object.class, Target.class, DataSource.class, Boolean.TYPE}, Boolean.TYPE);
                    if (!result.isSupported) {
                        // The casts hold because the request was built with asBitmap, so the
                        // resource is a Bitmap.
                        return handleBitmap((Bitmap)resource, model, (Target<Bitmap>)target, dataSource, isFirstResource);
                    }
                    return (Boolean) result.result;
                }
            }).submit();
        }
    }

    @Override
    public void loadSVGAImg(@NonNull Context context, @NonNull String url, @NonNull final SVGAImgLoadCallBack callback) {
        // Same flow as the URL-only overload: the same three checks run, and the request is again
        // built from GameApplication's context.
        if (!PatchProxy.proxy(new Object[]{context, url, callback}, this, changeQuickRedirect, false, 629, new Class[]{Context.class, String.class, SVGAImgLoadCallBack.class}, Void.TYPE).isSupported) {
            if (StringUtils.isEmpty(url)) {
                return;
            }
            if (callback == null) {
                return;
            }
            if (GameApplication.getContext() == null) {
                return;
            }
            // This listener mirrors the one above, with its own redirect field and its own
            // integers passed to PatchProxy.
            Glide.with(GameApplication.getContext()).asBitmap().load(url).listener(new RequestListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target target, boolean isFirstResource) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{exception, model, target, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 635, new Class[]{GlideException.class, Object.class, Target.class, Boolean.TYPE}, Boolean.TYPE);
                    if (!result.isSupported) {
                        if (callback == null) {
                            return false;
                        }
                        callback.onImgLoadFail();
                        return false;
                    }
                    return (Boolean) result.result;
                }

                public boolean handleBitmap(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap, model, target, dataSource, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 636, new Class[]{Bitmap.class, Object.class, Target.class, DataSource.class, Boolean.TYPE}, Boolean.TYPE);
                    if (!result.isSupported) {
                        if (callback == null) {
                            return false;
                        }
                        if (bitmap != null) {
                            callback.onImgLoadSuccess(bitmap);
                            return false;
                        }
                        callback.onImgLoadFail();
                        return false;
                    }
                    return (Boolean) result.result;
                }

                @Override
                public /* bridge */ boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{resource, model, target, dataSource, new Byte(isFirstResource ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 637, new Class[]{Object.class, Object.class, Target.class, DataSource.class, Boolean.TYPE}, Boolean.TYPE);
                    if (!result.isSupported) {
                        // As above, asBitmap guarantees the resource is a Bitmap before
                        // handleBitmap receives it.
                        return handleBitmap((Bitmap)resource, model, (Target<Bitmap>)target, dataSource, isFirstResource);
                    }
                    return (Boolean) result.result;
                }
            }).submit();
        }
    }
}
