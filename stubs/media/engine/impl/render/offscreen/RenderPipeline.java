// Stand-in for the media engine's off-screen render pipeline (media.engine.impl.render.offscreen): the
// EGL surface is a renderer that is not here. It keeps the render target and its sources and runs
// a render thread: prepareRender starts it, each render request becomes a message that draws one
// pass, and the exit message (7) draws a last pass and ends the thread. Before the thread runs, a
// request draws on the caller's thread.
package media.engine.impl.render.offscreen;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class RenderPipeline extends Thread {
    public static final int MSG_RENDER = 1;
    public static final int MSG_EXIT = 7;

    public static class Message {
        public final int what;

        public Message(int what) {
            this.what = what;
        }
    }

    private Object renderTarget;
    public final List<GLTextureOutputRenderer> sources = new CopyOnWriteArrayList<>();
    public final BlockingQueue<Message> messageQueue = new LinkedBlockingQueue<>();

    public void setRenderTarget(Object renderTarget) {
        this.renderTarget = renderTarget;
    }

    public Object getRenderTarget() {
        return renderTarget;
    }

    public void onDraw() {
    }

    public synchronized void prepareRender() {
        if (getState() == State.NEW) {
            start();
        }
    }

    /** Draws a frame: on the render thread once it runs, else on the caller's thread. */
    public void requestRender() {
        if (isAlive()) {
            messageQueue.offer(new Message(MSG_RENDER));
        } else if (getState() == State.NEW) {
            onDraw();
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                Message message = messageQueue.take();
                onDraw();
                if (message.what == MSG_EXIT) {
                    return;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
