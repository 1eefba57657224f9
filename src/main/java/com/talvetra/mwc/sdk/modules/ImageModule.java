/*
 * Exposes a native Image type to scripts and loads its picture over the network. register installs
 * a NativeImage callback that builds one Image per script instance and stores it under the
 * instance's tag, then hands the bundled Image.js adapter script to context.O0. Each Image
 * attaches its accessors and listener functions to its script object, and setSrc starts a load
 * whose outcome moves state from LOADING to FINISHED, with loaded telling success from failure.
 * The onload or onerror handler and the matching listeners run on that outcome, or at once when a
 * handler is set afterwards, while release switches every image to RELEASES so late results are
 * dropped.
 */
package com.talvetra.mwc.sdk.modules;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.talvetra.mwc.sdk.MWCEngine;
import com.talvetra.mwc.sdk.annotation.JsProperty;
import com.talvetra.mwc.sdk.image.loader.callback.ImageLoadListener;
import com.talvetra.mwc.sdk.util.JsTypes;
import com.quickjs.JSArray;
import com.quickjs.JSFunction;
import com.quickjs.JSObject;
import com.quickjs.n0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageModule extends BaseModule {

    private static final String TAG = "ImageModule";

    /**
     * Images are keyed by the Long tag of the script object they were built for; a second
     * construction with the same tag replaces the earlier entry.
     */
    private final Map<Long, Image> images = new HashMap<>();

    /**
     * Marks each image released, so a pending load no longer calls back, then drops the entries
     * with their JS objects and bitmaps.
     */
    @Override
    protected void release(n0 context) {
        for (Image image : images.values()) {
            image.state = Image.State.RELEASES;
        }
        images.clear();
    }

    @Override
    protected void register(n0 context) {
        context.e0((receiver, args) -> {
            // The first two constructor arguments become the initial width and height.
            int width = args.x0(0);
            int height = args.x0(1);
            images.put(receiver.getTag(), new Image(receiver, width, height));
        }, "NativeImage");
        context.O0(MWCEngine.getResourceLoader().load("assets:///standard/js-adapter/Image.js"), "internal/Image.js");
    }

    public static final class Image {

        private static final String TYPE_NAME = "Image";

        private static final String EVENT_LOAD = "onload";
        private static final String EVENT_ERROR = "onerror";

        private final JSObject jsObject;

        public enum State {
            LOADING,
            FINISHED,
            RELEASES
        }

        @JsProperty("src")
        private String src;

        /**
         * LOADING until a load ends, FINISHED after success or failure, RELEASES once the module
         * is released; the loader callbacks check it before touching the image.
         */
        private State state = State.LOADING;

        /**
         * Meaningful only when state is FINISHED: true after a successful load, false after an
         * error or an unsupported URL.
         */
        private boolean loaded = false;

        /**
         * Keyed by the listener's hashCode, so adding the same function twice keeps one entry, and
         * the linked order makes listeners fire in the order they were first added.
         */
        private final LinkedHashMap<Integer, JSFunction> loadListeners = new LinkedHashMap<>();
        private final LinkedHashMap<Integer, JSFunction> errorListeners = new LinkedHashMap<>();

        /**
         * Placeholder 150 by 100 bitmap that stays in place until a successful load replaces it.
         */
        private Bitmap bitmap = Bitmap.createBitmap(150, 100, Bitmap.Config.ARGB_8888);

        @JsProperty("width")
        private int width = 0;

        @JsProperty("height")
        private int height = 0;

        @JsProperty("onload")
        private JSFunction onloadHandler = null;

        @JsProperty("onerror")
        private JSFunction onerrorHandler = null;


        private void invokeCallback(String key) {
            // The handler is read back from the script object each time, so the latest assignment
            // made from either side is the one that runs.
            Object method = jsObject.G(key);
            if (JsTypes.isFunction(method)) {
                JSFunction callback = (JSFunction) method;
                // Handlers are called with a null receiver and an empty argument array.
                callback.s0(null, new JSArray(jsObject.getContext()));
            } else {
                String msg = key + " is not a JSFunction";
            }
        }

        private void invokeListeners(Map<Integer, JSFunction> listeners) {
            // Iterating over a copy lets a listener remove itself, or add another, during the call
            // without disturbing the loop.
            for (JSFunction listener : new ArrayList<>(listeners.values())) {
                listener.s0(null, new JSArray(jsObject.getContext()));
            }
        }

        private void bindJsMethods() {
            jsObject.h0(
                    (receiver, args) -> {
                        // Events other than load and error are silently ignored, and a
                        // non-function listener fails the cast with ClassCastException.
                        String event = args.getString(0);
                        JSFunction listener = (JSFunction) args.y0(1);
                        args.y0(2);

                        if (event.equals("load")) {
                            loadListeners.put(listener.hashCode(), listener);
                        } else if (event.equals("error")) {
                            errorListeners.put(listener.hashCode(), listener);
                        }
                    }, "addEventListener");

            jsObject.h0((receiver, args) -> {
                String event = args.getString(0);
                JSFunction listener = (JSFunction) args.y0(1);
                args.y0(2);

                // Removal matches by hashCode, so only a function added earlier, or one with the
                // same hash, is dropped.
                if (event.equals("load")) loadListeners.remove(listener.hashCode());
                else if (event.equals("error")) errorListeners.remove(listener.hashCode());
            }, "removeEventListener");

            // Lambdas given to h0 return nothing and call the Java setter; those given to g0
            // return the Java getter's value.
            jsObject.h0((receiver, args) -> setSrc(args.getString(0)), "setSrc");
            jsObject.g0((receiver, args) -> getSrc(), "getSrc");

            jsObject.h0((receiver, args) -> setWidth(args.x0(0)), "setWidth");
            jsObject.g0((receiver, args) -> getWidth(), "getWidth");

            jsObject.h0((receiver, args) -> setHeight(args.x0(0)), "setHeight");
            jsObject.g0((receiver, args) -> getHeight(), "getHeight");

            jsObject.h0((receiver, args) -> setOnload((JSFunction) args.y0(0)), "setOnload");
            jsObject.g0((receiver, args) -> getOnload(), "getOnload");

            jsObject.h0((receiver, args) -> setOnerror((JSFunction) args.y0(0)), "setOnerror");
            jsObject.g0((receiver, args) -> getOnerror(), "getOnerror");
        }

        private Image(JSObject jsObject, int w, int h) {
            this.jsObject = jsObject;
            this.width = w;
            this.height = h;
            // Binding in the constructor makes the accessors available as soon as NativeImage has
            // built the instance.
            bindJsMethods();
        }

        /**
         * If loading has already succeeded, the new handler runs at once, so a late assignment
         * still fires.
         */
        public void setOnload(JSFunction onload) {
            jsObject.n0("onload", onload);
            if (state.equals(State.FINISHED) && loaded) invokeCallback(EVENT_LOAD);
        }

        public void setSrc(String src) {
            // The value is stored before loading starts, so a handler fired synchronously by
            // loadSource already sees the new src; a null src throws NullPointerException in
            // loadSource.
            this.src = src;
            loadSource(src);
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public Bitmap getBitmap() {
            return this.bitmap;
        }

        public int getHeight() {
            return this.height;
        }

        public @Nullable
        JSFunction getOnerror() {
            Object method = jsObject.G("onerror");
            // Any non-function value, including an unset property, comes back as null.
            return JsTypes.isFunction(method) ? (JSFunction) method : null;
        }

        public @Nullable
        JSFunction getOnload() {
            Object method = jsObject.G("onload");
            return JsTypes.isFunction(method) ? (JSFunction) method : null;
        }

        public String getSrc() {
            return this.src;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setOnerror(JSFunction onerror) {
            jsObject.n0("onerror", onerror);
            // Mirror of setOnload: if a load has already failed, the new error handler runs
            // immediately.
            if (state.equals(State.FINISHED) && !loaded) invokeCallback(EVENT_ERROR);
        }

        private void loadSource(String url) {
            // Every call starts over in LOADING, so a handler assigned while this load is pending
            // waits for its outcome instead of firing for an earlier one.
            state = State.LOADING;
            if (url.startsWith("https://") || url.startsWith("http://")) {
                MWCEngine.getImageLoader().loadImage(url, new ImageLoadListener() {
                    @Override
                    public void onLoad(String url, Bitmap bitmap) {
                        if (state == State.RELEASES) return;
                        state = State.FINISHED;
                        loaded = true;
                        // The bitmap is stored before the handlers run, so onload can already read
                        // the new image.
                        setBitmap(bitmap);
                        invokeCallback(Image.EVENT_LOAD);
                        invokeListeners(loadListeners);
                    }

                    @Override
                    public void onError(String url, @Nullable Exception e) {
                        if (state == State.RELEASES) return;
                        state = State.FINISHED;
                        loaded = false;
                        if (e != null) e.printStackTrace();
                        invokeCallback(Image.EVENT_ERROR);
                        invokeListeners(errorListeners);
                    }
                });
            } else {
                // The failure is reported synchronously, before setSrc returns to the script.
                state = State.FINISHED;
                loaded = false;
                invokeCallback(Image.EVENT_ERROR);
                invokeListeners(errorListeners);
            }
        }
    }
}
