/*
 * Offscreen render pipeline that keeps an active and a pending renderer list plus two task queues.
 * onDraw runs the runOnDraw tasks, then the base draw, then the runOnDrawEnd tasks. It sets
 * hasPending while renderers are waiting to be destroyed.
 */
package sysalia.recorder.render;

import android.graphics.Bitmap;

import app.segment.render.EglRenderTarget;
import media.engine.impl.render.offscreen.RenderPipeline;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import project.android.imageprocessing.GLRenderer;

/**
 * 渲染管道
 */
public class RenderView extends RenderPipeline {
	/**
	 * 待销毁的滤镜集合
	 */
	public List<GLRenderer> pendingFilters;

	/**
	 * 激活使用的滤镜集合
	 */
	public List<GLRenderer> activeFilters;

	public boolean hasPending;
	public RenderStateListener stateListener;
	public boolean isReady;
	public int width;
	public int height;
	public BitmapCallback callback;
	/** Set when the callback waits for the next drawn frame. */
	public boolean callbackRequested;


	/**
	 * 存在待销毁的滤镜时进行标记
	 */
	@Override
	public void onDraw() {
		drainQueue(runOnDraw);
		super.onDraw();
		drainQueue(runOnDrawEnd);
		if (pendingFilters.size() != 0) {
			hasPending = true;
		}
	}


	/**
	 * Width and height size the EGL render target. Both filter lists are copy-on-write, so tasks
	 * may change them while another thread iterates a snapshot.
	 */
	public RenderView(int width, int height) {
		this.width = width;
		this.height = height;
		// 记录当前滤镜输出size
		setRenderTarget(new EglRenderTarget(width, height));
		hasPending = false;
		activeFilters = new CopyOnWriteArrayList<>();
		pendingFilters = new CopyOnWriteArrayList<>();
		runOnDraw = new ConcurrentLinkedQueue<Runnable>();
		runOnDrawEnd = new ConcurrentLinkedQueue<Runnable>();
	}

	public final Queue<Runnable> runOnDraw;
	public final Queue<Runnable> runOnDrawEnd;

	public interface RenderStateListener {

		void onReady();

		void onReleased();
	}

	/**
	 * Locks the queue so two drains of it cannot interleave. Tasks queued while draining are also
	 * run before returning. A task that throws stops the drain and leaves the rest queued.
	 */
	public final void drainQueue(Queue<Runnable> queue) {
		synchronized (queue) {
			while (!queue.isEmpty()) {
				queue.poll().run();
			}
		}
	}

	public interface BitmapCallback {
		void onBitmap(Bitmap bitmap);
	}
}
