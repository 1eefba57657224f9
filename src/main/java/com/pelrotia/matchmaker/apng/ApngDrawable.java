/*
 * Animates a decoded APNG as an Android Drawable that schedules itself as a Runnable. run picks
 * the delay for the current frame, schedules the next run through scheduleSelf and invalidates,
 * and draw paints the frame and advances frameIndex. Frame bitmaps, sizes, delays and the base
 * canvas bitmap all come from an ApngInfoCache, either obtained from ApngManager or built from an
 * asset path; once loaded it calls onPrepared to start playback. While no Drawable callback is
 * attached, run hands off to a main-looper handler that re-checks every 20 ms up to a limit. With
 * caching off, draw only paints the decoder's canvas bitmap.
 */
package com.pelrotia.matchmaker.apng;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.apng.cache.ApngInfoCache;
import com.pelrotia.matchmaker.apng.cache.ApngInfoPathCache;
import com.pelrotia.matchmaker.apng.cache.ApngListener;
import com.pelrotia.matchmaker.apng.cache.ApngManager;

import java.lang.ref.WeakReference;

public class ApngDrawable extends Drawable implements Animatable, Runnable, ApngInfoCache.OnPreparedListener {
    /**
     * Passed to every PatchProxy.proxy call below; whenever that call reports isSupported, the
     * method returns its result or returns early, and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "---ApngDrawable---";
    /**
     * Tolerance used by syncFrameTiming: a draw counts as on time once it comes no more than 10 ms
     * before the frame's delay has passed.
     */
    private static final int MIN_FRAME_DELAY_MS = 10;
    /**
     * Delay between checks for an attached callback, used both by run and by the handler's
     * re-sends.
     */
    private static final int RETRY_DELAY_MS = 20;
    /**
     * handleMessage stops re-sending once retryCount reaches this. Starting from 0, it handles the
     * first message from run plus nine re-sends, about 200 ms in all.
     */
    private static final int MAX_RETRIES = 10;

    /**
     * The only message kind the handler acts on. It is removed on recycle, release,
     * bindCallback(null) and at each run.
     */
    private static final int MSG_ANIMATE = 1;

    /**
     * Set by start and cleared by stop; start returns early while it is true.
     */
    private boolean running = false;
    private int frameIndex;           //当前帧图片总数所在的索引位置
    /**
     * Written by run and at the end of draw, and read by syncFrameTiming to judge whether a draw
     * came too early.
     */
    private int frameDelay = 0;       //当前帧展示时间
    /**
     * 0 means syncFrameTiming has not yet timed any draw.
     */
    private long lastFrameTime = 0;   //当前图片渲染时间
    private int retryCount = 0;       //延迟次数
    private boolean cacheEnabled = true;
    /**
     * Set by recycle, release and bindCallback(null), and cleared by bindCallback with a callback;
     * handleMessage drops messages while it is true.
     */
    private boolean released = false;
    /**
     * Null when either boolean constructor is given caching off, which is why run and the teardown
     * paths check it.
     */
    private CheckCallbackHandler handler;

    private ApngListener listener;
    private ApngInfoCache decoder;    //封装图片， 把drawable当做一个图片容器
    private Paint paint;              //画笔
    /**
     * Incremented once per finished loop in draw and reset to 0 by stop.
     */
    private int playCount;            //大于0的时候 播放完毕

    private int loopCount;
    private boolean loopOnce;

    /**
     * Keeps the default cacheEnabled of true, so it always makes the handler and registers for
     * onPrepared inside loadSource. It starts at once if the decoder is already loaded, otherwise
     * it waits for onPrepared.
     */
    public ApngDrawable(Context context, int resId) {
        if (AppContext.debug) {
            MDLog.d(TAG, withStackTrace("new apng res " + this));
        }
        this.handler = new CheckCallbackHandler(this);
        this.frameIndex = -1;
        this.playCount = 0;

        paint = new Paint();
        paint.setAntiAlias(true);

        // Must come before the isLoaded check, since loadSource is what assigns decoder.
        loadSource(context, resId);
        if (decoder.isLoaded()) {
            start();
        }
    }

    /**
     * Passes the current cacheEnabled to ApngManager, so callers set that flag first; it registers
     * for onPrepared only when caching is on.
     */
    private void loadSource(Context context, int resId) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(resId)}, this, changeQuickRedirect, false, 27418, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //被init 会当做draw的数据源
        decoder = ApngManager.getInstance().obtain(context, resId, cacheEnabled);
        if (cacheEnabled) {
            decoder.addOnPreparedListener(this);
        }
    }

    @Override
    public void onPrepared() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27411, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        start();
    }

    public boolean isCacheEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27413, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return cacheEnabled;
    }

    /**
     * Pushes the flag to the decoder and adds or removes the prepared listener to match. Turning
     * caching off resets frameIndex to -1, which run later clamps to 0.
     */
    public void setCacheEnabled(boolean cacheEnabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(cacheEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27412, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.cacheEnabled = cacheEnabled;
        if (decoder != null) {
            decoder.setEnabled(cacheEnabled);
            if (cacheEnabled) {
                decoder.addOnPreparedListener(this);
            } else {
                decoder.removeOnPreparedListener(this);
                frameIndex = -1;
            }
        }
    }

    /**
     * Cancels animate messages and clears the handler's weak reference, then hands the decoder to
     * ApngManager.recycle instead of releasing it directly.
     */
    public void recycle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MDLog.d(TAG, "recycle " + this);
        // Set first so handleMessage ignores any animate message that still reaches it.
        released = true;
        if (handler != null) {
            handler.removeMessages(MSG_ANIMATE);
            handler.detach();
        }
        decoder.removeOnPreparedListener(this);
        ApngManager.getInstance().recycle(decoder);
    }

    /**
     * Same teardown as recycle, but calls decoder.release itself. After either one, handler
     * messages no longer reach this drawable because its weak reference is cleared.
     */
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27415, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MDLog.d(TAG, "release " + this);
        released = true;
        if (handler != null) {
            handler.removeMessages(MSG_ANIMATE);
            handler.detach();
        }
        decoder.removeOnPreparedListener(this);
        decoder.release();
    }

    @Override
    public int getIntrinsicWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27416, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        if (decoder != null) {
            return decoder.getWidth();
        }
        return 0;
    }

    @Override
    public int getIntrinsicHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27417, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        if (decoder != null) {
            return decoder.getHeight();
        }
        return 0;
    }

    /**
     * @param useCache 是否cache()
     */
    public ApngDrawable(Context context, int id, boolean useCache) {
        if (AppContext.debug) {
            MDLog.d(TAG, withStackTrace("new apng res anim: " + useCache + " " + this));
        }
        frameIndex = -1;
        playCount = 0;
        paint = new Paint();
        paint.setAntiAlias(true);

        // Must be set before loadSource, which passes it to ApngManager and decides whether to
        // register for onPrepared. With useCache false no handler is made and playback is not
        // started.
        cacheEnabled = useCache;
        loadSource(context, id);
        if (cacheEnabled) {
            handler = new CheckCallbackHandler(this);  //把具象状态物体给到派发handler
            if (decoder.isLoaded()) {
                start();
            }
        }
    }

    /**
     * Runs on the main looper and holds the drawable only weakly, so a queued message does not
     * keep a dropped drawable reachable. detach clears the reference so later messages find
     * nothing and do nothing.
     */
    public static class CheckCallbackHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;

        WeakReference<ApngDrawable> drawableRef;

        CheckCallbackHandler(ApngDrawable d) {
            super(Looper.getMainLooper());
            drawableRef = new WeakReference<>(d);
        }

        private ApngDrawable getDrawable() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27450, new Class[0], ApngDrawable.class);
            if (result.isSupported) {
                return (ApngDrawable) result.result;
            }
            if (drawableRef != null) {
                return drawableRef.get();
            }
            return null;
        }

        void detach() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27452, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (drawableRef != null) {
                drawableRef.clear();
            }
            drawableRef = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 27451, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            ApngDrawable drawable = getDrawable();
            // Skips the message when the drawable was collected, detached or marked released.
            if (drawable == null || drawable.released) {
                return;
            }

            if (AppContext.debug) {
                MDLog.d(TAG, "handle message: " + drawable);
            }
            if (msg.what == MSG_ANIMATE) {
                // Without a callback, scheduleSelf and invalidateSelf reach no view, so the
                // message is re-sent every 20 ms until a callback appears or retryCount hits
                // MAX_RETRIES. Once a callback is present, run schedules the frame.
                if (drawable.getCallback() == null) {
                    drawable.retryCount++;
                    if (drawable.retryCount >= MAX_RETRIES) {
                        return;
                    }
                    sendEmptyMessageDelayed(MSG_ANIMATE, RETRY_DELAY_MS);
                } else {
                    drawable.run();
                }
            }
        }
    }

    //在消息后附加当前调用栈
    private static String withStackTrace(String message) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 27443, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Appends each stack element on its own tab-indented "at" line; it is called only from the
        // constructors under AppContext.debug, since it walks the whole stack.
        StringBuilder b = new StringBuilder(message);
        for (StackTraceElement st : Thread.currentThread().getStackTrace()) {
            b.append("\n\tat " + st);
        }
        return b.toString();
    }

    /**
     * Builds the decoder directly as an ApngInfoPathCache rather than through ApngManager. As with
     * the resource constructors, the listener, the handler and auto-start exist only when useCache
     * is true.
     */
    public ApngDrawable(String apngAssetFilePath, boolean useCache) {
        if (AppContext.debug) {
            MDLog.d(TAG, withStackTrace("new apng path " + this));
        }
        frameIndex = -1;
        playCount = 0;
        paint = new Paint();
        paint.setAntiAlias(true);
        cacheEnabled = useCache;

        decoder = new ApngInfoPathCache(apngAssetFilePath, useCache);
        if (cacheEnabled) {
            decoder.addOnPreparedListener(this);
            handler = new CheckCallbackHandler(this);
            if (decoder.isLoaded()) {
                start();
            }
        }
    }

    /**
     * A null callback acts as a pause: it marks the drawable released, cancels animate messages
     * and stops listening for onPrepared, but leaves running as it was. A non-null callback clears
     * released and re-registers the listener; binding the same callback object again returns
     * early. For a new callback with caching on, a stopped drawable is started, and a running one
     * with a loaded decoder calls run at once so its next frame is scheduled on the new callback.
     */
    public void bindCallback(Callback cb) {
        if (PatchProxy.proxy(new Object[]{cb}, this, changeQuickRedirect, false, 27431, new Class[]{Callback.class}, Void.TYPE).isSupported) {
            return;
        }
        Callback oldC = getCallback();
        if (cb == null) {
            released = true;
            setCallback(null);
            if (handler != null) {
                handler.removeMessages(MSG_ANIMATE);
            }
            decoder.removeOnPreparedListener(this);
            return;
        } else {
            released = false;
            if (cacheEnabled) {
                decoder.addOnPreparedListener(this);
            }
        }
        // Compared by identity, so only a different callback object is installed and goes on to
        // restart timing.
        if (oldC == null || oldC != cb) {
            setCallback(cb);
        } else {
            return;
        }
        // cb is non-null here; the chain picks one action: nothing when caching is off, start when
        // stopped, nothing while the decoder is still loading, otherwise run.
        if (cb == null) {
        } else if (!cacheEnabled) {
        } else if (!isRunning()) {
            start();
        } else if (!decoder.isLoaded()) {
        } else {
            this.run();
        }
    }

    /**
     * Returns the ImageView's drawable when it is an ApngDrawable, and null for a null view, a
     * non-ImageView, an empty ImageView or any other drawable.
     */
    public static ApngDrawable fromView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 27419, new Class[]{View.class}, ApngDrawable.class);
        if (result.isSupported) {
            return (ApngDrawable) result.result;
        }
        if (view == null) {
        } else if (view instanceof ImageView) {
            Drawable d = ((ImageView) view).getDrawable();
            if (d == null) {
            } else if (d instanceof ApngDrawable) {
                return (ApngDrawable) d;
            }
        }
        return null;
    }

    @Override
    public void setAlpha(int alpha) {
        if (PatchProxy.proxy(new Object[]{new Integer(alpha)}, this, changeQuickRedirect, false, 27439, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Applied to the shared paint, so it affects every frame and base bitmap drawn afterwards.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (PatchProxy.proxy(new Object[]{cf}, this, changeQuickRedirect, false, 27440, new Class[]{ColorFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27441, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Reports TRANSLUCENT regardless of frame content, so the view never treats the area under
        // it as covered.
        return PixelFormat.TRANSLUCENT;
    }

    public ApngListener getListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27420, new Class[0], ApngListener.class);
        if (result.isSupported) {
            return (ApngListener) result.result;
        }
        return listener;
    }

    public void setListener(ApngListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 27421, new Class[]{ApngListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Receives onStart from start, onStop from stop and onLoop from draw.
        this.listener = listener;
    }

    public int getLoopCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27422, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(loopCount)}, this, changeQuickRedirect, false, 27423, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.loopCount = loopCount;
    }

    public int getFrameCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27424, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Reports decoder.getFrameCount(), the same value draw compares against to count a finished
        // loop. It returns 0 with no decoder.
        return ((decoder != null) ? decoder.getFrameCount() : 0);
    }

    public boolean isLoopOnce() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27425, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return loopOnce;
    }

    public void setLoopOnce(boolean loopOnce) {
        if (PatchProxy.proxy(new Object[]{new Byte(loopOnce ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27426, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.loopOnce = loopOnce;
    }

    @Override
    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27427, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isRunning()) {
            return;
        }
        running = true;
        frameIndex = 0;
        if (decoder.isLoaded()) {
            run();
            if (listener != null) {
                listener.onStart(this);
            }
        } else {
            stop();
        }
    }

    @Override
    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isRunning()) {
            return;
        }
        playCount = 0;
        unscheduleSelf(this);
        running = false;
        if (listener != null) {
            listener.onStop(this);
        }
    }

    @Override
    public boolean isRunning() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27429, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return running;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27430, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With caching on but no callback, scheduleSelf has nowhere to go, so the handler polls
        // instead; if no handler was made, the call just returns.
        if (!cacheEnabled) {
        } else if (getCallback() == null) {
            if (AppContext.debug) {
                MDLog.d(TAG, "run callback is null, check. " + this);
            }
            if (handler == null) {
                return;
            }
            handler.sendEmptyMessageDelayed(MSG_ANIMATE, RETRY_DELAY_MS);
            return;
        }
        unscheduleSelf(this);
        if (frameIndex < 0) {
            frameIndex = 0;
        } else if (frameIndex > decoder.getFrameCount() - 1) {
            frameIndex = 0;
        }
        if (handler != null) {
            handler.removeMessages(MSG_ANIMATE);
        }
        frameDelay = decoder.getFrameDelay(frameIndex);
        scheduleSelf(this, SystemClock.uptimeMillis() + frameDelay);

        // Invalidation has to reach the view on the main thread, so calls from other threads post
        // it through the main-looper handler. With no handler, that invalidation is skipped.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidateSelf();
        } else {
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27448, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    invalidateSelf();
                }
            });
        }
    }

    /**
     * Logs the milliseconds since t after the message and returns the current time, so calls can
     * chain. Example: t of 1000 with the clock at 1035 logs the message followed by 35 and returns
     * 1035.
     */
    private static final long logElapsed(String message, long t) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{message, new Long(t)}, null, changeQuickRedirect, true, 27442, new Class[]{String.class, Long.TYPE}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        long e = System.currentTimeMillis();
        Log4Android.getInstance().d(TAG, message + (e - t));
        return e;
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 27433, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        Bitmap bmp = decoder.getCanvasBitmap();
        // If the base bitmap is missing or recycled nothing is drawn, not even a valid later
        // frame.
        if (!isBitmapValid(bmp)) {
            Log4Android.getInstance().e("---jdoe--- draw base bitmap invalid.");
            return;
        }
        // With caching off only the base canvas bitmap is painted, and frameIndex is left
        // untouched.
        if (!cacheEnabled) {
            this.drawBitmapBounds(bmp, canvas);
            return;
        }
        // Catches a frameIndex left at or past the count, for example when draw runs twice before
        // run wraps it.
        if (frameIndex < decoder.getFrameCount()) {
        } else {
            frameIndex = 0;
        }
        // May step frameIndex back by one when this draw came too early, so the previous frame is
        // drawn and the increment below lands back on the same index.
        syncFrameTiming();
        boolean hasBitmap = false;
        // Index 0, or -1 after syncFrameTiming stepped back from 0, is drawn from the canvas
        // bitmap and always counts as drawn.
        if (frameIndex <= 0) {
            this.drawBitmapBounds(bmp, canvas);
            hasBitmap = true;
        } else {
            hasBitmap = drawFrame(canvas, frameIndex);
        }

        // Advances only when drawFrame painted the requested frame; after a fallback to the
        // previous frame, the same index is tried on the next draw.
        if (!hasBitmap) {
        } else {
            frameIndex++;
        }
        //播放一次的回调
        if (frameIndex != decoder.getFrameCount()) {
        } else {
            playCount++;
            if (listener != null) {
                listener.onLoop(this);
            }
        }

        // Kept for the next syncFrameTiming check; run reads the delay again when it schedules.
        frameDelay = decoder.getFrameDelay(frameIndex);
    }

    /**
     * Scales the bitmap into the drawable's bounds. When both right and bottom are 0, they are
     * replaced with the intrinsic size; for example, empty bounds with a 120x80 decoder draw into
     * (0,0,120,80).
     */
    private void drawBitmapBounds(Bitmap bitmap, Canvas c) {
        if (PatchProxy.proxy(new Object[]{bitmap, c}, this, changeQuickRedirect, false, 27434, new Class[]{Bitmap.class, Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        Rect b = getBounds();
        if (b.right != 0) {
        } else if (b.bottom != 0) {
        } else {
            b.right = getIntrinsicWidth();
            b.bottom = getIntrinsicHeight();
        }
        c.drawBitmap(bitmap, null, b, paint);
    }

    /**
     * Draws frame frameIndex scaled to the bounds and returns true. If that bitmap is not usable,
     * it draws frame frameIndex - 1 instead so the view keeps an image, yet returns false so draw
     * does not advance. It returns false without drawing when neither bitmap is usable.
     */
    private boolean drawFrame(Canvas canvas, int frameIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{canvas, new Integer(frameIndex)}, this, changeQuickRedirect, false, 27435, new Class[]{Canvas.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Bitmap b = decoder.getFrame(frameIndex);
        if (!isBitmapValid(b)) {
            b = decoder.getFrame(frameIndex - 1);
            if (!isBitmapValid(b)) {
                return false;
            }
            canvas.drawBitmap(b, null, getBounds(), paint);
            return false;
        }
        canvas.drawBitmap(b, null, getBounds(), paint);
        return true;
    }

    /**
     * Holds the animation back when draws arrive faster than the frame delay. The first call only
     * records the time. After that, a draw earlier than lastFrameTime + frameDelay - 10 decrements
     * frameIndex and keeps lastFrameTime; otherwise lastFrameTime moves to now. Example:
     * lastFrameTime 1000 and frameDelay 100 give a threshold of 1090, so a draw at 1050 repeats
     * the previous frame while one at 1095 advances.
     */
    private void syncFrameTiming() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27438, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (lastFrameTime == 0) {
            lastFrameTime = SystemClock.uptimeMillis();
            return;
        }

        long threshold = lastFrameTime + frameDelay - MIN_FRAME_DELAY_MS;
        long now = SystemClock.uptimeMillis();
        if (threshold > now) {
            frameIndex--;
        } else {
            lastFrameTime = now;
        }
    }

    /**
     * True only for a non-null bitmap that has not been recycled; Canvas throws when asked to draw
     * a recycled bitmap.
     */
    private boolean isBitmapValid(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 27437, new Class[]{Bitmap.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (bitmap == null) {
        } else if (!bitmap.isRecycled()) {
            return true;
        }
        return false;
    }

    //调试：绘制状态标记
    private void drawDebugInfo(Canvas canvas, boolean b) {
        if (PatchProxy.proxy(new Object[]{canvas, new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27436, new Class[]{Canvas.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each marker shows one state: red at top-left when caching is on, blue at top-right when
        // a callback is set, green at bottom-left when b is false. The text is frameIndex - 1,
        // which after draw's increment is the index just drawn.
        Rect b2 = getBounds();
        if (!cacheEnabled) {
        } else {
            paint.setStrokeWidth(3);
            paint.setColor(Color.RED);
            canvas.drawPoint(3, 0, paint);
        }
        if (getCallback() == null) {
        } else {
            paint.setColor(Color.BLUE);
            canvas.drawPoint(b2.right - 3, 0, paint);
        }
        if (b) {
        } else {
            paint.setColor(Color.GREEN);
            canvas.drawPoint(3, b2.bottom - 3, paint);
        }
        paint.setColor(Color.BLACK);
        paint.setTextSize(10);
        canvas.drawText((frameIndex - 1) + "", b2.right - 3, b2.bottom - 3, paint);
    }
}
