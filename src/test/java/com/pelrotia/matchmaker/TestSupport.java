package com.pelrotia.matchmaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cosmos.photon.im.PhotonIMClient;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.BaseRoomScreenActivity;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.hongniang.activity.RoomActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.server.ApiStandIn;

/** What the app's tests share: the stand-in server, a sign-in through the app's API, and waiting for the app's answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the stand-in server on a free port; the app's API talks to it. First drops what an earlier
     * test left on RxJava's threads (startMainTabPostion's timer that finishes the other screens 100 ms on).
     */
    public static ApiService server() throws Exception {
        Schedulers.shutdown();
        Schedulers.start();
        shadowOf(Looper.getMainLooper()).idle();
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        return ApiHelper.getApiService();
    }

    /** The data of a call's answer, as JSON. */
    public static <T> JsonObject call(Observable<BaseResponse<T>> call) {
        return new Gson().toJsonTree(call.compose(ResponseTransformer.<T>handleResult()).blockingFirst()).getAsJsonObject();
    }

    /** Signs in by phone number (one-key login) and makes the user the API's; gives the login answer. */
    public static JsonObject signIn(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        JsonObject login = call(ApiHelper.getApiService().oneKeyLogin(map, "token", true));
        ApiHelper.getInstance().setParamWhenUserChanged(login.get("user"));
        return login;
    }

    /**
     * Signs in as the app's sign-in screens do on a sign-in's success (the login answer saved, then
     * the main tabs, which log the user in to IM); gives the main tabs once the IM login is done.
     */
    public static MainTabActivity signInByApp(String phone) throws InterruptedException {
        LoginBean login = new Gson().fromJson(signIn(phone), LoginBean.class);
        HiGameKit.saveLoginData(login);
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        await(() -> login.uid.equals(PhotonIMClient.getInstance().getLoggedInUserId()));
        return tabs;
    }

    /** Signs in as signInByApp does and gives the uid; signing in again switches the app back to that user (two users share one app here). */
    public static String appSignIn(String phone) throws InterruptedException {
        signInByApp(phone);
        return HiGameKit.getInstance().getCurrentUserHiID();
    }

    /** Taps, with a touch at its centre, the first view under root that shows the word. */
    public static void tapWord(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
    }

    /** Taps the view with a touch at its centre, as a finger does: the touch reaches whatever lies on top there. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger down over the view from its centre, by dy px, as a finger scrolls a list back up. */
    public static void drag(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 550, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while the app's background answers come in, until the condition holds (10 s at most: the machine may be busy). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for the next screen that the app starts, passing over others, until it is one of that class; gives its Intent. */
    public static Intent nextStarted(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent intent = next[0] != null ? next[0] : shadowOf(from).getNextStartedActivity();
            next[0] = intent != null && intent.getComponent().getClassName().equals(screen.getName()) ? intent : null;
            return next[0] != null;
        });
        return next[0];
    }

    /** Lets the room media thread finish what a screen asked of it; what it reports lands on the main thread now, not in a later test. */
    public static void settleRoomMedia() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && thread.getName().startsWith("RoomMediaService")) {
                Looper looper = ((HandlerThread) thread).getLooper();
                CountDownLatch done = new CountDownLatch(1);
                if (looper != null && new Handler(looper).post(done::countDown)) {
                    done.await(10, TimeUnit.SECONDS);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends the room screens left open, as leaving a room ends its screen on a phone (Robolectric ends none,
     * not even a finished one): this test's are destroyed, an earlier test's (its application is gone) are
     * taken off EventBus, which outlives the tests. A room screen left on it hears later rooms' seat events
     * and reloads its seats from the server; the answer can come while Robolectric sets up the next test,
     * before that test has an application, and laying the seats out then fails it.
     */
    public static void closeRoomScreens() throws Exception {
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object screen : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            // RoomActivity, the matchmaker rooms, is no BaseRoomScreenActivity
            boolean room = screen instanceof BaseRoomScreenActivity || screen instanceof RoomActivity;
            if (room && ((Activity) screen).getApplication() == RuntimeEnvironment.getApplication()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy((Activity) screen);
            } else if (room) {
                EventBus.getDefault().unregister(screen);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The microphone gives its sound as time passes, 10 ms (320 bytes of 16 kHz mono 16-bit) a read, as a
     * phone's does; Robolectric's gives any amount at once, so a held button records hundreds of megabytes
     * (hours of sound) a second, and their upload can outlast a test's wait. Robolectric drops it after the test.
     */
    public static void realTimeMicrophone() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return ShadowAudioRecord.AudioRecordSource.super.readInDirectBuffer(buffer, Math.min(sizeInBytes, 320), isBlocking);
            }
        });
    }

    /** The first page of the panel's gift grid, once its cells are laid out on screen. */
    public static RecyclerView shownGrid(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() instanceof GridLayoutManager) {
            RecyclerView grid = (RecyclerView) view;
            return grid.getChildCount() > 0 && grid.getChildAt(0).getWidth() > 0 ? grid : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView grid = shownGrid(((ViewGroup) view).getChildAt(i));
            if (grid != null) {
                return grid;
            }
        }
        return null;
    }
}
