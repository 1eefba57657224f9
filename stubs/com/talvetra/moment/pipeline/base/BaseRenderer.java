// Stand-in for the recording SDK's render-thread base (com.talvetra.moment.pipeline.base): a
// HandlerThread that runs the subclass's lifecycle and render commands in order. Drawing the
// frames is the renderer's work and is not rebuilt: a render request is only counted.
package com.talvetra.moment.pipeline.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public abstract class BaseRenderer {
    private final HandlerThread thread;
    private Handler handler;
    private Object processor;
    private volatile int renderRequests;

    protected BaseRenderer(String threadName) {
        thread = new HandlerThread(threadName);
    }

    public synchronized void start() {
        if (handler != null) {
            return;
        }
        thread.start();
        handler = new Handler(thread.getLooper(), msg -> {
            handleMessage(msg);
            return true;
        });
        handler.post(() -> {
            onInitProcessor();
            onStart();
        });
    }

    public synchronized void stop() {
        if (handler == null) {
            return;
        }
        handler.post(this::onStop);
        thread.quitSafely();
        handler = null;
    }

    public synchronized void pause() {
        if (handler != null) {
            handler.post(this::onPause);
        }
    }

    public synchronized void resume() {
        if (handler != null) {
            handler.post(this::onResume);
        }
    }

    protected void onInitProcessor() {
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    protected void onPause() {
    }

    protected void onResume() {
    }

    protected void handleMessage(Message msg) {
    }

    protected void setProcessor(Object processor) {
        this.processor = processor;
    }

    public Object getProcessor() {
        return processor;
    }

    protected void removeFilter(Object filter) {
    }

    protected void requestRender() {
        renderRequests++;
    }

    public int getRenderRequests() {
        return renderRequests;
    }

    protected synchronized void sendRenderCommand(int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    protected synchronized void sendRenderCommandWithData(int what, Object data) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, data));
        }
    }
}
