/*
 * Loads images from URLs, Uris, files and drawables into ImageViews through Glide. Each entry
 * point that takes an Activity, Fragment or Context first drops the request if its host is gone,
 * so Glide is never tied to a dead lifecycle. The deprecated entry points and the two blocking
 * loaders instead use the application stored by init. init also creates a shared UILEngine held in
 * a static field, and the cache helpers at the end forward to it and do nothing before init has
 * run. Results reach the caller through placeholders and error drawables, or through
 * ImageLoadListener.
 */
package com.pelrotia.matchmaker.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talvetra.framework.utils.AppContext;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.SelectableListView;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageLoaderUtil {

    /**
     * Set only by init; every method that loads through it depends on init having run first.
     */
    private static GameApplication application;


    /**
     * Created and initialised by init; the cache helpers check it for null, so before init they
     * return without effect.
     */
    private static UILEngine cache;


    /**
     * 图片加载结果回调
     */
    public interface ImageLoadListener {
        /**
         * Receives the arguments of Glide's own RequestListener callbacks unchanged, as forwarded
         * by loadUrlWithListener.
         */
        public void onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource);
        /**
         * e can be null, since Glide's callback marks it nullable.
         */
        public void onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource);
    }

    /**
     * 这个接口不再推荐使用
     */
    @Deprecated
    public static void loadFile(File path, final ImageView imageView, int targetWidth, int targetHeight, Object o) {
        // A missing file returns without touching the view, so whatever the view showed before
        // stays.
        if (!path.exists()) {
            return;
        }

        // Bound to the application rather than a screen, so the request is not cancelled when the
        // screen that owns imageView goes away.
        Glide.with(application).load(path).into(imageView);
    }

    /**
     * 加载Uri图片
     */
    public static void loadUri(final Activity context, Uri url, final ImageView targetView) {
        // Glide rejects a destroyed Activity, and a finishing one is about to be destroyed. A
        // null, destroyed or finishing Activity therefore returns silently and leaves the view as
        // it was; the same three checks guard the other Activity loaders.
        if (context == null) {
            return;
        }

        if (context.isDestroyed()) {
            return;
        }

        if (context.isFinishing()) {
            return;
        }
        Glide.with(context).load(url).into(targetView);
    }

    /**
     * 加载圆角Uri
     */
    public static void loadUriWithRadius(final Activity context, Uri url, final ImageView targetView, int radius) {
        if (context == null) {
            return;
        }

        if (context.isDestroyed()) {
            return;
        }

        if (context.isFinishing()) {
            return;
        }

        // radius is in dp and converted to pixels, so a value of 8 gives the same on-screen
        // rounding on any screen density.
        RoundedCorners transformation = new RoundedCorners(AppContext.dpToPx(radius));
        // Applying the rounding as a bitmap transformation cuts the corners on the decoded image
        // itself, not on the view.
        RequestOptions options = RequestOptions.bitmapTransform(transformation);
        Glide.with(context).load(url).apply(options).into(targetView);
    }

    /**
     * 加载圆角File
     */
    public static void loadFileRounded(final Activity context, File path, final ImageView targetView) {
        if (context == null) {
            return;
        }

        if (context.isDestroyed()) {
            return;
        }

        if (context.isFinishing()) {
            return;
        }

        // Fixed 8 dp corner, whereas loadUriWithRadius lets the caller choose it.
        RoundedCorners transformation = new RoundedCorners(AppContext.dpToPx(8.0F));
        RequestOptions options = RequestOptions.bitmapTransform(transformation);
        Glide.with(context).load(path).apply(options).into(targetView);
    }

    /**
     * 在Activity中加载Url图片
     */
    public static void loadUrl(final Activity context, String url, final ImageView targetView) {
        if (context == null) {
            return;
        }

        if (context.isDestroyed()) {
            return;
        }

        if (context.isFinishing()) {
            return;
        }

        Glide.with(context).load(url).into(targetView);
    }


    /**
     * 使用options加载带占位图的
     */
    public static void loadUrlWithPlaceholderForActivity(final Activity context, String url, final ImageView targetView,int placeResId) {
        if (context == null) {
            return;
        }

        if (context.isDestroyed()) {
            return;
        }

        if (context.isFinishing()) {
            return;
        }

        // The same resource serves as placeholder and error, so the view shows it while loading
        // and keeps it if the load fails.
        Glide.with(context).load(url).placeholder(placeResId).error(placeResId).into(targetView);
    }

    /**
     * 使用options加载图片, 可以为Drawable
     */
    public static void loadDrawable(final Context context, final ImageView targetView, Drawable drawable, int placeResId) {
        if (context == null) {
            return;
        }

        // Non-Activity contexts, such as the application, skip the lifecycle checks and go
        // straight to Glide.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            if (activity.isDestroyed()) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }
        }

        // The drawable is both source and placeholder, so it appears at once; placeResId shows
        // only if Glide fails to load it.
        Glide.with(context).load(drawable).placeholder(drawable).error(placeResId).into(targetView);
    }




    /**
     * context可以为ApplicationContext
     */
    public static void loadUrlWithContext(final Context context, String url, final ImageView targetView) {
        if (context == null) {
            return;
        }

        // A null url returns early here, while the other URL loaders pass it on to Glide.
        if (url == null) {
            return;
        }

        Context tempActivity = context;
        // One layer of non-Activity wrapper is unwrapped. A themed wrapper around an Activity
        // therefore still gets the destroyed and finishing checks, and the request follows that
        // Activity's lifecycle; deeper nesting is not unwrapped.
        if (context instanceof ContextWrapper && !(context instanceof Activity)) {
            if (((ContextWrapper) context).getBaseContext() != null) {
                tempActivity = ((ContextWrapper) tempActivity).getBaseContext();
            }
        }

        if (tempActivity instanceof Activity) {
            Activity activity = (Activity) tempActivity;
            if (activity.isDestroyed()) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }
        }

        // tempActivity is the unwrapped base context when unwrapping happened, otherwise the
        // original context.
        Glide.with(tempActivity).load(url).into(targetView);
    }

    /**
     * 使用options加载图片
     */
    public static void loadUrlWithPlaceholder(final Context context, String url, final ImageView targetView, int placeResId) {
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            if (activity.isDestroyed()) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }
        }

        Glide.with(context).load(url).placeholder(placeResId).error(placeResId).into(targetView);
    }

    /**
     * 使用options加载图片
     */
    public static void loadUrlWithListener(final Context context, String url, final ImageView targetView, Drawable drawable, int placeResId, final ImageLoadListener listener) {
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            if (activity.isDestroyed()) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }
        }

        Glide
                .with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A null listener is allowed. Returning false here and below tells Glide
                        // the event was not consumed, so Glide still shows the error drawable or
                        // sets the loaded image on targetView itself.
                        if (listener == null) {
                            return false;
                        }
                        listener.onLoadFailed(e, model, target, isFirstResource);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener == null) {
                            return false;
                        }
                        listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
                        return false;
                    }
                })
                .placeholder(drawable)
                .error(placeResId)
                .into(targetView);
    }


    public static void loadAvatar(final Context context, String url, final ImageView targetView, String sex) {
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            if (activity.isDestroyed()) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }
        }

        // Used when sex is null or empty.
        int res = R.drawable.avatar_bg_zhongxing;

        if (StringUtils.isNotEmpty(sex)) {
            // "1" picks one default; any other non-empty value, such as "0" or "2", picks the
            // other. The chosen resource is both placeholder and error.
            if (sex.equals("1")) {
                res = R.drawable.avatar_default_all_nan;
            } else {
                res = R.drawable.avatar_default_all_nv;
            }
        }

        Glide.with(context).load(url).placeholder(res).error(res).into(targetView);
    }

    public static void loadFragmentUrl(Fragment fragment, String url, final ImageView targetView) {
        // A null fragment, or one not attached to an Activity, returns without loading, because
        // Glide needs the host to follow the fragment's lifecycle.
        if (fragment == null) {
            return;
        }

        if (fragment.getActivity() == null) {
            return;
        }

        Glide.with(fragment).load(url).into(targetView);
    }

    /**
     * 使用options加载图片
     */
    public static void loadFragmentUrlWithPlaceholder(Fragment fragment, String url, final ImageView targetView, int placeResId) {
        if (fragment == null) {
            return;
        }

        // Same attachment guard as loadFragmentUrl.
        if (fragment.getActivity() == null) {
            return;
        }

        Glide.with(fragment).load(url).placeholder(placeResId).error(placeResId).into(targetView);
    }

    /**
     * 加载一个本地文件
     *
     * @param file 文件
     */
    @Deprecated
    public static Drawable loadFileSync(File file) {
        // Returns null for a missing file, and also when decoding fails or the thread is
        // interrupted, so callers must check the result.
        if (!file.exists()) {
            return null;
        }

        RequestOptions options = new RequestOptions();
        options = options.fitCenter();
        options = options.override(100, 100);

        try {
            // submit(...).get() blocks the calling thread until Glide finishes or fails; the
            // result is scaled to fit centred within the requested bounds.
            Drawable drawable = Glide.with(application)
                    .asDrawable().load(file)
                    .apply(options)
                    .submit(AppContext.dpToPx(40.0F), AppContext.dpToPx(40.0F))
                    .get();
            return drawable;
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 直接加载Url
     */
    @Deprecated
    public static void loadUrlLegacy(String url, int placeResId, ImageView targetView) {
        Glide.with(application).load(url).into(targetView);
    }

    /**
     * 直接加载Url，其余参数不生效
     * 不要使用这个方法
     */
    @Deprecated
    public static void loadUrlLegacyFull(String url, int placeResId, final ImageView targetView, int head, int type, int radius, int def, boolean flash, int weChat, Object listener, Object tag) {
        Glide.with(application).load(url).into(targetView);
    }

    @Deprecated
    public static void loadUrlLegacyWithOptions(String url, int placeResId, final ImageView targetView, SelectableListView listener) {
        Glide.with(application).load(url).into(targetView);
    }

    @Deprecated
    public static void loadUrlLegacyWithPlaceholder(String url, int placeResId, final ImageView targetView, boolean flag, int placeDrawable) {
        // Each RequestOptions call returns the options to keep, hence the reassignment on every
        // line.
        RequestOptions options = new RequestOptions();
        options = options.placeholder(placeDrawable);
        options = options.error(placeDrawable);

        Glide.with(application).load(url).apply(options).into(targetView);
    }


    /**
     * 同步加载一个bitmap
     */
    @Deprecated
    public static Bitmap loadBitmapSync(String url, int placeId) {
        // A null or empty url returns null without starting a request.
        if (!StringUtils.isEmpty(url)) {
            try {
                // SIZE_ORIGINAL requests the full decoded size, so a large image yields an equally
                // large bitmap. Like loadFileSync, this blocks until the load completes.
                return Glide.with(application).asBitmap().load(url).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Deprecated
    public static void init(GameApplication app) {
        // Calling init again replaces the application and creates a fresh UILEngine, dropping the
        // previous engine and anything stored in it.
        application = app;
        cache = new UILEngine();
        cache.init();
    }


    public static void clearCache() {
        if (cache == null) {
            return;
        }

        cache.clear();
    }

    /**
     * Does nothing before init; after that it hands url and bitmap to the shared engine.
     */
    public static void cacheBitmap(String url, Bitmap bitmap) {
        if (cache == null) {
            return;
        }

        cache.put(url, bitmap);
    }

    /**
     * Returns null before init, and otherwise whatever the engine returns for url.
     */
    public static Bitmap getCachedBitmap(String url) {
        if (cache != null) {
            return cache.get(url);
        }
        return null;
    }
}
