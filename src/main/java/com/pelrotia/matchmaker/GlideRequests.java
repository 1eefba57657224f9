/*
 * Gives out GlideRequest builders where a plain RequestManager would give RequestBuilder objects,
 * and hands back this class's own type from the listener and option setters. Each superclass entry
 * point is overridden and forwarded to a named method such as loadString, asBitmap or addListener.
 * That named method calls the superclass version through super and casts the result. The
 * Object-returning overrides (load, d, c and the like) and the RequestBuilder-returning overrides
 * (D_2, C_2 and the like) both lead to the same named methods. Most methods first offer their
 * arguments to PatchProxy with the shared changeQuickRedirect and return its result when it
 * reports isSupported. Each body marks its own slot in a shared static array of 52 coverage flags
 * obtained from getProbes.
 */
package com.pelrotia.matchmaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.net.URL;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GlideRequests extends RequestManager {
    /**
     * Static, so a single value serves every instance. Every PatchProxy.proxy call below passes
     * it, each with its own integer constant. Whenever a call reports isSupported, that method
     * returns the proxy's result and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cached by getProbes on first use and returned on every later call. Being static, the flags
     * are shared across instances, so a set slot records that its path ran in at least one
     * instance.
     */
    private static transient boolean[] $jacocoData;

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        // Java requires the superclass constructor to run first, so the probe array is fetched
        // only after the manager is built. The constructor consults no redirect and always sets
        // slot 0.
        super(glide, lifecycle, treeNode, context);
        boolean[] probes = getProbes();
        probes[0] = true;
    }


    @NonNull
    public GlideRequests addListener(RequestListener<Object> listener) {
        // When the redirect supports this call, its result is cast to GlideRequests and returned,
        // and the superclass is never reached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 481,
                new Class[]{RequestListener.class}, GlideRequests.class);
        if (proxyResult.isSupported) {
            return (GlideRequests) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Calls super.i explicitly because the override i below forwards here, so a plain call to
        // i would recurse without end. The cast throws ClassCastException if the superclass
        // returns a manager that is not a GlideRequests.
        GlideRequests glideRequests = (GlideRequests) super.i(listener);
        probes[4] = true;
        return glideRequests;
    }

    /**
     * Wraps plain request options in {@link GlideOptions} before handing them to the superclass.
     */
    @Override
    public void O(@NonNull RequestOptions options) {
        // A supported redirect returns before either branch, so the superclass O is not called at
        // all for that input.
        if (PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 496,
                new Class[]{RequestOptions.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        // Options that are already GlideOptions go straight to the superclass. Any other options
        // are passed to w1 on a fresh GlideOptions, and w1's result goes up instead. For example,
        // a plain RequestOptions sets slot 22, a GlideOptions sets 20 and 21, and both paths then
        // set 23.
        if (options instanceof GlideOptions) {
            probes[20] = true;
            super.O(options);
            probes[21] = true;
        } else {
            super.O(new GlideOptions().w1(options));
            probes[22] = true;
        }
        probes[23] = true;
    }

    @NonNull
    public synchronized GlideRequests applyRequestOptions(@NonNull RequestOptions options) {
        // Synchronized on this manager, so it and setRequestOptions never run their superclass
        // calls at the same time on one instance. The lock is held through the redirect check as
        // well.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 480,
                new Class[]{RequestOptions.class}, GlideRequests.class);
        if (proxyResult.isSupported) {
            return (GlideRequests) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Uses super.M because the override M below forwards to this method. The cast throws
        // ClassCastException if the superclass hands back a manager of another type.
        GlideRequests glideRequests = (GlideRequests) super.M(options);
        probes[3] = true;
        return glideRequests;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        // No arguments are offered, so the redirect is given an empty array and an empty type
        // list.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 482,
                new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // The override l below calls asBitmap, so the super call is needed to avoid looping. The
        // raw cast throws if the builder is not a GlideRequest, and the Bitmap type argument is
        // unchecked at runtime.
        GlideRequest<Bitmap> request = (GlideRequest) super.l();
        probes[5] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 483,
                new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Goes through super.o for the same reason asBitmap uses super.l, since the override o
        // forwards here. The GifDrawable type argument is not checked by the cast.
        GlideRequest<GifDrawable> request = (GlideRequest) super.o();
        probes[6] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> asClass(@NonNull Class<ResourceType> cls) {
        // The class object is passed both as the argument and as its declared type Class, so the
        // redirect sees the same signature as this method.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, 478,
                new Class[]{Class.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Builds the request directly instead of asking the superclass. It passes the inherited
        // fields a and b, this manager and cls. The override k routes here, so calls made through
        // k also end in a GlideRequest.
        GlideRequest<ResourceType> request = new GlideRequest<>(a, this, cls, b);
        probes[1] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 484,
                new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Explicit super.m avoids the override m, which forwards back into asDrawable. The cast
        // fails with ClassCastException if the superclass returns some other builder.
        GlideRequest<Drawable> request = (GlideRequest) super.m();
        probes[7] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<File> asFile() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 495,
                new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // The override n calls asFile, so super.n is needed here to reach the superclass instead
        // of recursing.
        GlideRequest<File> request = (GlideRequest) super.n();
        probes[19] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 485,
                new Class[]{Bitmap.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // A null bitmap is passed on as given, since no check happens here. The overrides x_3 and
        // g both end in this method.
        GlideRequest<Drawable> request = (GlideRequest) super.x_3(bitmap);
        probes[8] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadDrawable(@Nullable Drawable drawable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 486,
                new Class[]{Drawable.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Reached from the overrides y_3 and c. Calling super.y_3 keeps this from re-entering the
        // override y_3 that forwards here.
        GlideRequest<Drawable> request = (GlideRequest) super.y_3(drawable);
        probes[9] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadString(@Nullable String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 487,
                new Class[]{String.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // The string goes to the superclass unchanged, with no null or empty check here. The
        // overrides D_2 and load both forward to this method.
        GlideRequest<Drawable> request = (GlideRequest) super.D_2(str);
        probes[10] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadUri(@Nullable Uri uri) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 488,
                new Class[]{Uri.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Reached from the overrides z_3 and e. The super call bypasses the override z_3 so the
        // two do not call each other.
        GlideRequest<Drawable> request = (GlideRequest) super.z_3(uri);
        probes[11] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadFile(@Nullable File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 489,
                new Class[]{File.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // The File is passed through as given. The overrides A_2 and a both forward here, and the
        // explicit super avoids re-entering A_2.
        GlideRequest<Drawable> request = (GlideRequest) super.A_2(file);
        probes[12] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadResourceId(@DrawableRes @Nullable @RawRes Integer num) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{num}, this, changeQuickRedirect, false, 490,
                new Class[]{Integer.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // The boxed Integer may be null and is passed on unchanged. The overrides B_2 and h both
        // lead here.
        GlideRequest<Drawable> request = (GlideRequest) super.B_2(num);
        probes[13] = true;
        return request;
    }

    @Deprecated
    @CheckResult
    public GlideRequest<Drawable> loadUrl(@Nullable URL url) {
        // No PatchProxy check comes before this body, so the redirect cannot replace this method
        // itself. E_2 and b, which forward here, still consult it first.
        boolean[] probes = getProbes();
        GlideRequest<Drawable> request = (GlideRequest) super.E_2(url);
        probes[14] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadBytes(@Nullable byte[] bytes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bytes}, this, changeQuickRedirect, false, 491,
                new Class[]{byte[].class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // The array reference is passed on as received. The overrides F_2 and f forward here, and
        // super.F_2 keeps the call from looping through F_2.
        GlideRequest<Drawable> request = (GlideRequest) super.F_2(bytes);
        probes[15] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadObject(@Nullable Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 492,
                new Class[]{Object.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Catch-all for any model type. The overrides C_2 and d both end here.
        GlideRequest<Drawable> request = (GlideRequest) super.C_2(obj);
        probes[16] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<File> downloadOnly() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 493,
                new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Takes no model. The override s forwards here, so super.s must be named explicitly to
        // reach the superclass.
        GlideRequest<File> request = (GlideRequest) super.s();
        probes[17] = true;
        return request;
    }

    @CheckResult
    @NonNull
    public GlideRequest<File> download(@Nullable Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 494,
                new Class[]{Object.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // The override r forwards here, so super.r is called to reach the superclass without
        // recursion. The resulting builder is typed to File.
        GlideRequest<File> request = (GlideRequest) super.r(obj);
        probes[18] = true;
        return request;
    }

    @Override
    @NonNull
    public RequestManager i(RequestListener listener) {
        // Catches calls made through a RequestManager reference, so they also reach addListener.
        // Because of that, any redirect or probe on addListener applies to these calls too.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 513,
                new Class[]{RequestListener.class}, RequestManager.class);
        if (proxyResult.isSupported) {
            return (RequestManager) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // If a redirect supports addListener, its result is returned here as is, so a call through
        // i can return whatever that redirect produced.
        GlideRequests glideRequests = addListener(listener);
        probes[40] = true;
        return glideRequests;
    }

    @NonNull
    public synchronized GlideRequests setRequestOptions(@NonNull RequestOptions options) {
        // Shares this instance's lock with applyRequestOptions, so the two never run their
        // superclass calls concurrently on one manager.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 479,
                new Class[]{RequestOptions.class}, GlideRequests.class);
        if (proxyResult.isSupported) {
            return (GlideRequests) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // The explicit super.j is required because the override j below forwards here. A
        // non-GlideRequests result from the superclass makes the cast throw.
        GlideRequests glideRequests = (GlideRequests) super.j(options);
        probes[2] = true;
        return glideRequests;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder k(@NonNull Class cls) {
        // Routes the raw Class to asClass, so this path builds a GlideRequest directly with no
        // superclass call. The unparameterised Class makes the result raw as well.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, 497,
                new Class[]{Class.class}, RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        GlideRequest request = asClass(cls);
        probes[24] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder n() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 498,
                new Class[0], RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to asFile, which calls super.n. With redirects off, a call to n therefore sets
        // slot 19 and then slot 25.
        GlideRequest<File> request = asFile();
        probes[25] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder r(@Nullable Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 499,
                new Class[]{Object.class}, RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // The redirect is checked twice on this path: once here with constant 499 and again in
        // download with 494.
        GlideRequest<File> request = download(obj);
        probes[26] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder s() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 500,
                new Class[0], RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Hands off to downloadOnly, whose super.s call reaches the superclass without coming back
        // through this override.
        GlideRequest<File> request = downloadOnly();
        probes[27] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder C_2(@Nullable Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 501,
                new Class[]{Object.class}, RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards the model to loadObject, which then calls super.C_2, so this override is not
        // re-entered.
        GlideRequest<Drawable> request = loadObject(obj);
        probes[28] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder F_2(@Nullable byte[] bytes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bytes}, this, changeQuickRedirect, false, 502,
                new Class[]{byte[].class}, RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadBytes, which calls super.F_2, so control does not circle back into this
        // override.
        GlideRequest<Drawable> request = loadBytes(bytes);
        probes[29] = true;
        return request;
    }

    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder E_2(@Nullable URL url) {
        // Consults the redirect even though loadUrl, which it calls, does not. A supported
        // redirect here is the only way to replace this path.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 503,
                new Class[]{URL.class}, RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        GlideRequest<Drawable> request = loadUrl(url);
        probes[30] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder B_2(@DrawableRes @Nullable @RawRes Integer num) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{num}, this, changeQuickRedirect, false, 504,
                new Class[]{Integer.class}, RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadResourceId, whose explicit super call reaches the superclass instead of
        // this override.
        GlideRequest<Drawable> request = loadResourceId(num);
        probes[31] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder A_2(@Nullable File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 505,
                new Class[]{File.class}, RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards the File to loadFile, and that method's super.A_2 call keeps this override from
        // being reached again.
        GlideRequest<Drawable> request = loadFile(file);
        probes[32] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder z_3(@Nullable Uri uri) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 506,
                new Class[]{Uri.class}, RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadUri, which calls super.z_3 rather than this override.
        GlideRequest<Drawable> request = loadUri(uri);
        probes[33] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder D_2(@Nullable String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 507,
                new Class[]{String.class}, RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadString. With redirects off, a call to D_2 sets slot 10 and then slot 34.
        GlideRequest<Drawable> request = loadString(str);
        probes[34] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder y_3(@Nullable Drawable drawable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 508,
                new Class[]{Drawable.class}, RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadDrawable, which uses super.y_3 so this override is not called again.
        GlideRequest<Drawable> request = loadDrawable(drawable);
        probes[35] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder x_3(@Nullable Bitmap bitmap) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 509,
                new Class[]{Bitmap.class}, RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadBitmap, whose explicit super call avoids this override.
        GlideRequest<Drawable> request = loadBitmap(bitmap);
        probes[36] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder m() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 510,
                new Class[0], RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to asDrawable. The returned GlideRequest is handed back under the raw
        // RequestBuilder type.
        GlideRequest<Drawable> request = asDrawable();
        probes[37] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder o() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 511,
                new Class[0], RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to asGif, which calls super.o, so this override is not entered twice.
        GlideRequest<GifDrawable> request = asGif();
        probes[38] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder l() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 512,
                new Class[0], RequestBuilder.class);
        if (proxyResult.isSupported) {
            return (RequestBuilder) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to asBitmap, which reaches the superclass through super.l.
        GlideRequest<Bitmap> request = asBitmap();
        probes[39] = true;
        return request;
    }

    @Override
    @NonNull
    public RequestManager j(@NonNull RequestOptions options) {
        // Brings calls made through a RequestManager reference into setRequestOptions, so they
        // take this manager's lock.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 515,
                new Class[]{RequestOptions.class}, RequestManager.class);
        if (proxyResult.isSupported) {
            return (RequestManager) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Unlike setRequestOptions, this method is not synchronized, so the lock is taken only
        // inside the call.
        GlideRequests requestOptions = setRequestOptions(options);
        probes[42] = true;
        return requestOptions;
    }

    @Override
    @NonNull
    public RequestManager M(@NonNull RequestOptions options) {
        // Brings RequestManager-typed calls into applyRequestOptions. A redirect supported at
        // either level returns its own result.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 514,
                new Class[]{RequestOptions.class}, RequestManager.class);
        if (proxyResult.isSupported) {
            return (RequestManager) proxyResult.result;
        }
        boolean[] probes = getProbes();
        // The synchronized work happens in applyRequestOptions, so this override holds no lock
        // while checking its own redirect.
        GlideRequests requestOptions = applyRequestOptions(options);
        probes[41] = true;
        return requestOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public Object d(@Nullable Object obj) {
        // For example, with redirects off, d(obj) consults PatchProxy with constant 516, then
        // loadObject consults it with 492 and calls super.C_2. Slots 16 and then 43 are set, and
        // the override C_2 is not called on the way.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 516,
                new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        boolean[] probes = getProbes();
        // The Object return type lets any caller holding a wider type still receive a
        // GlideRequest.
        GlideRequest<Drawable> request = loadObject(obj);
        probes[43] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public Object f(@Nullable byte[] bytes) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bytes}, this, changeQuickRedirect, false, 517,
                new Class[]{byte[].class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadBytes, so this path and F_2 both end in the same superclass call.
        GlideRequest<Drawable> request = loadBytes(bytes);
        probes[44] = true;
        return request;
    }

    @Override
    @Deprecated
    @CheckResult
    public Object b(@Nullable URL url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 518,
                new Class[]{URL.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Reaches loadUrl, which has no redirect check, so this method's own check with constant
        // 518 is the last chance to replace the call.
        GlideRequest<Drawable> request = loadUrl(url);
        probes[45] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public Object h(@DrawableRes @Nullable @RawRes Integer num) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{num}, this, changeQuickRedirect, false, 519,
                new Class[]{Integer.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadResourceId. A null Integer passes straight through.
        GlideRequest<Drawable> request = loadResourceId(num);
        probes[46] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public Object a(@Nullable File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 520,
                new Class[]{File.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadFile, the same method the override A_2 uses.
        GlideRequest<Drawable> request = loadFile(file);
        probes[47] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public Object e(@Nullable Uri uri) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 521,
                new Class[]{Uri.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadUri. A supported redirect at either level ends the call early with that
        // redirect's result.
        GlideRequest<Drawable> request = loadUri(uri);
        probes[48] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 522,
                new Class[]{String.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadString. With redirects off, load(str) sets slot 10 and then slot 49.
        GlideRequest<Drawable> request = loadString(str);
        probes[49] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public Object c(@Nullable Drawable drawable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 523,
                new Class[]{Drawable.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadDrawable, shared with the override y_3.
        GlideRequest<Drawable> request = loadDrawable(drawable);
        probes[50] = true;
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public Object g(@Nullable Bitmap bitmap) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 524,
                new Class[]{Bitmap.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        boolean[] probes = getProbes();
        // Forwards to loadBitmap, the last of the Object-returning entry points. Slot 51 is the
        // highest index the array must hold.
        GlideRequest<Drawable> request = loadBitmap(bitmap);
        probes[51] = true;
        return request;
    }

    /**
     * Lazily fetches and caches the coverage probe array for this class.
     */
    private static boolean[] getProbes() {
        // Being static, it passes null as the receiver. A supported redirect supplies the whole
        // array, and that array is not stored in the cache field.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 525,
                new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        // The field is read into a local so the null check and the return see the same array.
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // On first use, asks the coverage agent for an array of 52 flags, one per slot 0 to 51
        // used above, passing the constant and this class's internal name. Storing the array in
        // the field means later calls return it without asking again.
        boolean[] probes = Offline.getProbes(1994085431977789247L, "com/pelrotia/matchmaker/GlideRequests", 52);
        $jacocoData = probes;
        return probes;
    }
}
