/*
 * Runs the app inside Robolectric with native graphics and reports what is on screen. run builds
 * an Intent from the start.args property or from the launcher. start creates that activity and
 * follows up to three activities it launches, idling the main looper after each. The last
 * activity's decor view is then walked by texts and drawn by writePng. ApiStandIn.start runs once
 * before the test, so requests made while activities start have an answer.
 */
package com.pelrotia.matchmaker.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ApiStandIn;

import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * One run of the app under Robolectric, for StartApp and the start test: the Application is made
 * from the manifest, the launcher (or a named activity) is started, the activities it starts are
 * followed, and the screen on top is read as text and drawn to a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {

    /** The app's server: the stand-in on this machine, before the app asks it anything. */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiStandIn.start();
    }

    /**
     * Each step builds the intent that the current activity started most recently. With follow 3,
     * at most four activities are created, and the last one reached is returned.
     */
    public static Activity start(Intent intent, int follow) {
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        // Advances the paused main looper by two seconds, so work posted or delayed during setup,
        // such as a posted startActivity, runs before the started intents are read.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        for (int i = 0; i < follow; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An implicit intent has no component to load a class from, so following stops there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        }
        return activity;
    }

    public static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // PackageManager returns null here when the manifest declares no launcher activity.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static void writePng(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window that has not been laid out reports width 0; the picture then uses 1080 × 1920,
        // and measure and layout run at that size only in that case.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Loads the component by name in the running class loader and rethrows
            // ClassNotFoundException as IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collect(View view, List<String> out) {
        // Hidden or gone views are skipped together with their whole subtree. The walk is
        // depth-first, so texts come in layout order, and empty TextViews add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** {@code Class:{...}} puts that bean, {@code Class:[{...}]} a list of them, as their callers do. */
    private static void putJson(Intent intent, String key, String value) throws ClassNotFoundException {
        // Splits at the first colon, since class names hold none. "a.B:[{},{}]" gives a list of
        // two B, and "a.B:{}" gives a single B.
        int colon = value.indexOf(':');
        Class<?> type = Class.forName(value.substring(0, colon));
        String json = value.substring(colon + 1);
        Gson gson = new Gson();
        // List elements are cast to Parcelable whatever the class, because
        // putParcelableArrayListExtra takes only Parcelables.
        if (json.startsWith("[")) {
            ArrayList<Parcelable> list = new ArrayList<>();
            for (JsonElement element : gson.fromJson(json, JsonArray.class)) {
                list.add((Parcelable) gson.fromJson(element, type));
            }
            intent.putParcelableArrayListExtra(key, list);
        } else if (Parcelable.class.isAssignableFrom(type)) {
            intent.putExtra(key, (Parcelable) gson.fromJson(json, type));
        } else {
            intent.putExtra(key, (Serializable) gson.fromJson(json, type));
        }
    }

    @Test
    public void run() throws Exception {
        String joined = System.getProperty("start.args", "");
        // StartApp joins its arguments with newlines. An empty property means no arguments, and
        // the launcher is used.
        String[] arguments = joined.isEmpty() ? new String[0] : joined.split("\n");
        Intent intent;
        if (arguments.length > 0) {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), arguments[0]);
            for (int i = 1; i < arguments.length; i++) {
                // Limit 2 keeps any later '=' inside the value. "n=i:3" puts int 3,
                // "b=json:a.B:{}" puts a bean, and "t" alone puts an empty string.
                String[] pair = arguments[i].split("=", 2);
                String value = pair.length > 1 ? pair[1] : "";
                if (value.startsWith("i:")) {
                    intent.putExtra(pair[0], Integer.parseInt(value.substring(2)));
                } else if (value.startsWith("json:")) {
                    putJson(intent, pair[0], value.substring(5));
                } else {
                    intent.putExtra(pair[0], value);
                }
            }
        } else {
            intent = launcherIntent();
        }
        Activity activity = start(intent, 3);
        // start.seconds, 5 by default, adds looper time on top of what start already spent.
        ShadowLooper.idleMainLooper(Long.getLong("start.seconds", 5), java.util.concurrent.TimeUnit.SECONDS);
        // the stand-in's answers come back on okhttp's threads, in real time
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        System.out.println("== screen: " + activity.getClass().getName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
        // start.png picks the output path and defaults to target/screen.png.
        String png = System.getProperty("start.png", "target/screen.png");
        writePng(activity, png);
        System.out.println("== picture: " + png);
    }
}
