/*
 * Renders a bitmap either on a fixed-rate timer or on demand, routing bitmap updates, init
 * requests and custom data as numbered render commands that reach handleMessage on the renderer's
 * thread. In mode 1, setRenderMode must be called before onStart, because startTimer only acts in
 * that mode and uses framePeriod as its period. The timer calls requestRender on every tick, is
 * cancelled on stop or pause, and is recreated on resume.
 */
package com.talvetra.moment.bitmap;

import android.graphics.Bitmap;
import android.os.Message;

import com.cosmos.mdlog.MDLog;
import com.talvetra.moment.pipeline.base.BaseRenderer;
import com.talvetra.moment.pipeline.base.SourceRenderer.RenderCallback;
import com.talvetra.moment.render.BitmapRender;

import java.util.Timer;
import java.util.TimerTask;

public class TimerBitmapRenderer extends BaseRenderer {

    private Timer renderTimer;

    private int renderMode;

    private BitmapRender bitmapProcessor;

    private RenderCallback callback;

    /**
     * With the default of 25 frames per second, setRenderMode gives a framePeriod of 1000 / 25 =
     * 40 ms.
     */
    private int frameRate = 25;

    private int framePeriod = 0;

    /**
     * Holds the time of the previous tick and is used only to log the gap between ticks.
     */
    long lastRenderTime = 0;

    public TimerBitmapRenderer(String renderThreadName) {
        super(renderThreadName);
        removeFilter(null);
    }

    private void startTimer() {
        // The null check keeps repeated start or resume calls from stacking timers, and any mode
        // other than 1 never starts one.
        if (renderMode == 1 && renderTimer == null) {
            renderTimer = new Timer();
            renderTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    onTimerTick();
                }
            },0, framePeriod);
        }
    }

    private void stopTimer() {
        if (renderTimer != null) {
            // A cancelled Timer cannot be scheduled again, so it is dropped here and startTimer
            // builds a new one.
            renderTimer.cancel();
            renderTimer = null;
        }
    }

    public void requestInitBitmap() {
        sendRenderCommand(2);
    }

    protected void handleInitBitmap() {
        MDLog.i("MMEdiaSDK", "handle init bitmap");
        if (callback != null) {
            callback.onInitBitmap();
        }
    }

    protected void onTimerTick() {
        MDLog.i("MMEdiaSDK", "post render target by timer , timer cycle is " + (System.currentTimeMillis() - lastRenderTime));
        lastRenderTime = System.currentTimeMillis();
        requestRender();
    }

    public int getRenderMode() {
        return renderMode;
    }
    @Override
    protected void onInitProcessor() {
        if (bitmapProcessor == null) {
            bitmapProcessor = new BitmapRender();
            bitmapProcessor.prepare();
            setProcessor(bitmapProcessor);
        }
    }

    /**
     * Set on the caller's thread and read later on the render thread, so several queued updates
     * all apply whichever bitmap was stored last.
     */
    private Bitmap pendingBitmap;

    public void updateBitmap(Bitmap bitmap) {
        MDLog.i("MMEdiaSDK", "post update  bitmap command bmp is " + (bitmap == null ? "null" : "not null"));
        pendingBitmap = bitmap;
        sendRenderCommand(1);
    }

    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onStart() {
        super.onStart();
        startTimer();
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        if (renderMode == 1) { // timer
            // Integer division truncates here, so a frameRate of 30 gives 33 ms rather than 33.3
            // ms.
            framePeriod = 1000 / frameRate;
        } else if (renderMode == 2) { // counter
            MDLog.i("MMEdiaSDK", "Set render mode to COUNTER");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopTimer();
    }

    public void postCustomData(Object object) {
        sendRenderCommandWithData(3, object);
    }

    protected void handleCustomData(Object object) {
        if (callback != null) {
            callback.onCustomData(object);
        }
    }

    @Override
    protected void onPause() {
        stopTimer();
    }

    @Override
    protected void onResume() {
        startTimer();
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 1: update bitmap, 2: init bitmap and then deliver data, 3: deliver custom data
        switch (msg.what) {
            case 2:
                // Command 2 falls through to case 3, so an init also passes msg.obj to the
                // custom-data callback.
                handleInitBitmap();
                // falls through
            case 3:
                handleCustomData(msg.obj);
                break;
            case 1:
                handleUpdateBitmap();
                break;
        }
    }

    protected void handleUpdateBitmap() {
        MDLog.i("MMEdiaSDK", "handle update bitmap");
        if (bitmapProcessor != null) {
            // A null bitmap is skipped, which leaves the processor showing its previous bitmap.
            if (pendingBitmap != null) {
                bitmapProcessor.setBitmap(pendingBitmap);
            }
        }
    }
}
