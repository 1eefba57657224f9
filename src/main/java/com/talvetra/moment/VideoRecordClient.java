/*
 * Runs a camera recording pipeline: camera NV21 frames arrive in onData and are posted to a
 * preview handler thread. That thread can run face processing, then copies each frame into shared
 * direct buffers under frameDataLock. A RenderThread waits on that lock, copies the planes into
 * its own buffers and uploads them to the YuvRender. It then draws each frame to the preview
 * window surface and, while recording, to an encoder surface that shares the same EGL context.
 * setSurfaceHolder starts the camera preview and audio recorder, applyEffect configures the camera
 * and starts the render thread, and onResume and release2 stop them again. stateLock guards the
 * flags, EGL helpers and the queued filter that these threads share.
 */
package com.talvetra.moment;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;

import com.core.glcore.camera.CameraApi;
import com.core.glcore.camera.CameraController;
import com.core.glcore.camera.CameraEventListener;
import com.core.glcore.config.CameraSetting;
import com.core.glcore.config.PreviewConfig;
import com.core.glcore.config.Size;
import com.core.glcore.cv.Frame;
import com.core.glcore.cv.FrameWrapper;
import com.core.glcore.cv.MmcvFilter;
import com.core.glcore.cv.VideoParamsWrapper;
import com.core.glcore.egl.EglHelper;
import com.core.glcore.util.CameraUtil;
import com.core.glcore.util.Log4Cam;
import com.talvetra.moment.callback.DimensionListener;
import com.talvetra.moment.callback.Listeners;
import com.talvetra.moment.mediautils.AudioRecorder;
import com.talvetra.moment.mediautils.VideoEncoder;
import com.talvetra.moment.model.VideoFragment;
import com.talvetra.moment.render.YuvRender;
import com.welnotec.videoprocessor.VideoParams;
import com.welnotec.videoprocessor.VideoProcessor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * camera -> surfacetexture(yuv) -> filter ->filtered
 * filtered -> previewsurface(rgb)
 * filtered -> encoder
 */

public class VideoRecordClient extends MomentEngine implements CameraApi.DataCallback{
	
    private final String tag = "VideoClient";
    final int codeStartFailed = 302;
    /**
     * Reported negated, as -303, through errorListener when the camera preview cannot be started
     * or restarted.
     */
    final int codeCameraFailed = 303;
    /**
     * Reported negated, as -305, through errorListener when drawing a frame throws.
     */
    final int codeProcessFailed = 305;
    PreviewConfig config;
    /**
     * Distance in focus coordinates that a new focus rect's width, height or any edge must exceed,
     * compared with the last rect, before focusAt sends it while isPlaying is true.
     */
    final int motionThreshold = 150;
    
    YuvRender renderer;
    CameraApi camera;
    
    /**
     * Guards previewing, recording, the three EGL helpers and the queued filter. finishRecording
     * also waits on it until the render thread has released the encoder surface.
     */
    final Object stateLock = new Object();
    /**
     * applyEffect waits on this until the render thread has run renderer.prepare and set
     * renderReady.
     */
    private final Object renderLock = new Object();
    private final Object unusedLock = new Object();
    /**
     * Guards yBuffer, uvBuffer and frameReady. copyFrameToBuffers fills the buffers and notifies,
     * and the render thread waits, copies and clears frameReady.
     */
    private final Object frameDataLock = new Object();
    private final int initialMode = 2;
    private int bufferSize = 1024;
	
	protected Object surfaceHolder;
	boolean previewing = false;
	private boolean recording = false;

	/**
	 * Set by setPendingSource so that the render thread, not the caller, installs sourceFilter on
	 * the renderer on its next loop pass.
	 */
	private boolean sourcePending = false;
	/**
	 * Input surface for the encoder EGL surface; prepareOutputFbo creates outputFbo only when this
	 * is non-null.
	 */
	private Surface previewSurface = null;
	private VideoEncoder recorder = null;
    private AudioRecorder encoder = null;
	private String videoPath = null;
	SurfaceTexture surfaceTexture;
    private long recordStartTime;	
	
	private Listeners.EnableListener recordListener = null;
	private Listeners.LifecycleListener stopListener = null;
	private Listeners.ToggleListener faceListener = null;
	Listeners.FrameListener errorListener = null;
	
	private project.android.imageprocessing.filter.BasicFilter sourceFilter = null;

	private MmcvFilter mmcvFilter = null;
	
	private DimensionListener sizeListener;
	
	private Bundle extras = new Bundle();
	
	/**
	 * yBuffer and uvBuffer are direct buffers written on the preview thread. yCopy and uvCopy are
	 * the render thread's copies, sized width*height and half that; at 1280x720 these are 921600
	 * and 460800 bytes.
	 */
	private ByteBuffer yBuffer, uvBuffer, yCopy = null, uvCopy = null;
	
	/**
	 * While startRequested is set, consumeStartFrames makes renderFrame skip frameSkipCounter
	 * frames; switchCamera resets this to two.
	 */
	private Boolean startRequested = false;
	private Boolean frameReady = false;
	private int frameSkipCounter = 2;
	
	private RenderThread renderThread = null;
	
	/**
	 * sourceFbo owns the EGL context created on the render thread. primaryFbo is the preview
	 * window surface and outputFbo the encoder surface, and both share that context.
	 */
	EglHelper primaryFbo = null;
	EglHelper sourceFbo = null;
	EglHelper outputFbo = null;
	
	/**
	 * Set by switchCamera; onData refocuses once more than 1000 ms have passed while startPending
	 * is true.
	 */
	private long previewStartTime;

	/**
	 * Started in setSurfaceHolder; onData posts each frame's processing to previewHandler on this
	 * thread.
	 */
	HandlerThread previewThread = null;
	Handler previewHandler = null;
	private VideoProcessor videoProcessor;

	private boolean faceDetectEnabled = false;

	private float filterIntensity = 0f;
	private float secondaryIntensity = 0;
	private int orientation = 1;

	private int frameState = 0;
	/**
	 * Camera delivery rate state: onData counts frames in about one-second windows and stores the
	 * count in fpsCurrent, which getPreviewFps returns.
	 */
	private long lastFpsTime = 0;
	private int frameCount = 0;
	private int dropCount = 0;
	private boolean renderReady = false;
	private boolean mirrored = false;

	// snapshot section
	private boolean snapshotRequested;
	private String snapshotPath;
	/**
	 * Set when a snapshot capture starts; while it is true, renderFrame skips drawing to the
	 * preview window.
	 */
	private boolean snapshotPending = false;
	private Listeners.CodeCallback snapshotCallback;
	/**
	 * Set by setCameraFacing. A value of zero or less refocuses on every frame with a face;
	 * otherwise refocus happens every faceDetectInterval face frames.
	 */
	private int faceDetectInterval = 0;
	/**
	 * Number of consecutive frames without a face after which triggerAutoFocus runs, if isPlaying
	 * is true.
	 */
	private int noFaceThreshold = 100;
	/**
	 * Makes triggerAutoFocus one-shot until removeEffect or onData's delayed refocus clears it.
	 */
	public boolean focusRequested = false;
	private boolean startPending = false;
	/**
	 * Last area sent to the camera; isRectChanged compares each new request against it.
	 */
	private Rect focusRect = new Rect(0, 0, 0, 0);
	private int faceFrameCounter = 0;
	private int noFaceCounter = 0;
	/**
	 * Render rate state: renderFrame counts drawn frames per window and stores them in
	 * fpsRecorded, which getZoomLevel returns.
	 */
	private int fpsCounter = 0;
	private long fpsWindowStart = 0;
	private int fpsRecorded = 20;
	private int fpsCurrent = 20;
	private boolean fpsResetNeeded = true;
	private boolean fpsResetNeeded2 = true;

	/**
	 * Called only from the render thread while it holds stateLock. The flag is cleared even when
	 * renderer or filter is null, so a null filter just drops the request.
	 */
	private void releasePendingSource() {
		synchronized (stateLock) {
			if(this.renderer != null && this.sourceFilter != null){
				this.renderer.setFilter(sourceFilter);
			}
			sourcePending = false;
		}
	}
	
	/**
	 * Draws the uploaded YUV frame first to the preview window, then to the encoder surface. Each
	 * target must be made current before drawing and swapped afterwards.
	 */
	void renderFrame() {
		if(consumeStartFrames())return;
		this.fpsCounter++;
		// The call that finds the window older than 1000 ms is counted in the old window. For
		// example, if 24 frames are counted by then, fpsRecorded becomes 24, and the next block
		// restarts the window at this call.
		if(this.fpsWindowStart != 0L && System.currentTimeMillis() - this.fpsWindowStart > 1000L){
			this.fpsRecorded = this.fpsCounter;
			this.fpsResetNeeded = true;
			this.fpsCounter = 0;
			this.fpsWindowStart = 0L;
		}
		if(this.fpsResetNeeded){
			this.fpsWindowStart = System.currentTimeMillis();
			this.fpsResetNeeded = false;
		}
		long t1 = System.currentTimeMillis();
		try {
			//render videoframe to previewsurface
			if(primaryFbo != null && !snapshotPending){
				primaryFbo.makeCurrent();
				renderer.renderToScreen(0);
				// Capturing between the draw and swapBuffers reads the frame just drawn, before
				// the back buffer is handed to the display.
				saveSnapshotIfRequested();
				primaryFbo.swapBuffers();
			}
			long t2 = System.currentTimeMillis();

			//render videoframe to encoder surface
			if(outputFbo != null){
				// In encode mode 1, the extras bundle (request-sync = 1, set in applyEffect) is
				// passed to the recorder before each encoded frame.
				if(this.config.encodeMode == 1){
					this.recorder.setParameters(extras);
				}
				outputFbo.makeCurrent();
				renderer.renderToEncoder();
				outputFbo.swapBuffers();
			}
			long t3 = System.currentTimeMillis();
		} catch (Throwable e) {
			Listeners.FrameListener cb = errorListener;
			if(cb != null){
				cb.onFrame(null, -codeProcessFailed, 0);
			}
        }
	}

	/**
	 * Runs with the preview EGL surface current. The bitmap is captured here, but the JPEG is
	 * written on a new thread so the render loop does not wait on disk I/O. If capture throws, the
	 * callback gets -1 with the exception.
	 */
	private void saveSnapshotIfRequested(){
		if(this.snapshotRequested) {
			try {
				this.snapshotPending = true;
				final Bitmap bitmap = this.renderer.captureBitmap(this.config.displayRotation);
				new Thread(new Runnable() {
					public void run() {
						VideoRecordClient.this.saveBitmapAndNotify(bitmap, VideoRecordClient.this.snapshotPath);
					}
				}).start();
			} catch (Exception e) {
				this.snapshotPending = false;
				if(this.snapshotCallback!= null){
					this.snapshotCallback.onResult(-1, e);
				}
			}
			this.snapshotRequested = false;
		}

	}

	/**
	 * Owns all GL work. It prepares the renderer and signals readiness, then loops. Each pass it
	 * creates or releases EGL surfaces to match previewing and recording and installs any queued
	 * filter. It then waits up to waitTimeoutMs for a frame and renders it. When stopRequested is
	 * seen, it releases the renderer and EGL helpers on this same thread.
	 */
	public class RenderThread extends Thread{
        /**
         * Bounds each wait for a frame, so stop requests and state changes are noticed even when
         * the camera sends nothing.
         */
        private final int waitTimeoutMs;
        private boolean stopRequested = false;

		RenderThread(String name) {
			super(name);
			waitTimeoutMs = config.renderWaitTime;
		}

		/**
		 * The flag is checked only at the end of a loop pass, so the thread can still finish the
		 * current pass, including one wait of up to waitTimeoutMs.
		 */
		public void requestStop() {
			synchronized (stateLock) {
				stopRequested = true;
			}
		}

		@Override
        public void run() {
			// Readiness is signalled even on failure so that applyEffect's wait returns; the
			// thread then ends without rendering.
			if(!renderer.prepare(null, null)){
				Log4Cam.e("Render prepare failed!");
				synchronized (renderLock) {
					renderReady = true;
					renderLock.notifyAll();
					return;
				}
			}
			synchronized (renderLock) {
				renderReady = true;
				renderLock.notifyAll();
			}
			do {
				long startRenderTime = System.currentTimeMillis();
				//render to filters
				synchronized (stateLock) {
					if(previewing){
						try{
							// On failure, both the context and the window surface are dropped so
							// the next pass rebuilds them from scratch.
							prepareSourceFbo();
						} catch (Exception e){
							e.printStackTrace();
							try {
								if (sourceFbo != null) {
									sourceFbo.release();
									sourceFbo = null;
								}
								if (primaryFbo != null) {
									primaryFbo.release();
									primaryFbo = null;
								}
							}catch (Exception e1){
								e1.printStackTrace();
								sourceFbo = primaryFbo = null;
							}
						}
					}
					// When recording stops, outputFbo is released and waiters on stateLock are
					// woken; finishRecording waits up to 200 ms for this.
					if(recording){
						prepareOutputFbo();
					}else{
						if(outputFbo != null){
							outputFbo.release();
							outputFbo = null;
							stateLock.notifyAll();
						}
					}
					if(sourcePending){
						releasePendingSource();
					}
				}
				synchronized (frameDataLock) {
					if (!frameReady) {
						try {
							frameDataLock.wait(waitTimeoutMs);
						} catch (InterruptedException e) {
                        }
                    }
					// In a do-while, continue jumps to the stopRequested check, so a timeout
					// without a frame still lets the thread exit.
					if (!frameReady) continue;
					// copy pending frame data for rendering
					int yuvSize = config.previewWidth * config.previewHeight;
					if (yCopy == null && yuvSize > 0) yCopy = ByteBuffer.allocate(yuvSize);
					if (uvCopy == null && yuvSize > 0) uvCopy = ByteBuffer.allocate(yuvSize/2);
					if (yBuffer != null && yCopy != null) {
						yCopy.position(0);
						yCopy.put(yBuffer);
					}
					if (uvBuffer != null && uvCopy != null) {
						uvCopy.position(0);
						uvCopy.put(uvBuffer);
					}
					// Both copies are rewound so updateYuvData reads each plane from its start.
					yCopy.position(0);
					uvCopy.position(0);
					if (uvCopy != null && yCopy != null) {
						renderer.updateYuvData(yCopy, uvCopy);
					}
					// Clearing the flag lets copyFrameToBuffers accept the next frame; until then,
					// incoming frames are dropped.
					frameReady = false;
				}
				//render
				try {
					renderFrame();
				} catch (Exception e){
                    Listeners.FrameListener cb = errorListener;
                    if(cb != null){
                        cb.onFrame(null, -codeProcessFailed, 0);
                    }
                }
			} while (!stopRequested);
			// flush filters
			renderer.release();
			releaseFilters();
		}
	}

	/**
	 * The window and encoder surfaces are released before sourceFbo, whose context they share. An
	 * exception skips the helpers after the one that failed.
	 */
	private void releaseFilters() {
		try {
			if (primaryFbo != null) {
				primaryFbo.release();
				primaryFbo = null;
			}
			if (outputFbo != null) {
				outputFbo.release();
				outputFbo = null;
			}
			if (sourceFbo != null) {
				sourceFbo.release();
				sourceFbo = null;
			}
		}catch (Exception e){
			e.printStackTrace();
		}
    }

    /**
     * Requests focus on the central area (-100,-100)-(100,100) of the camera's -1000..1000
     * coordinate space, which focusOnRegion also maps to.
     */
    private void triggerAutoFocus() {
		if(camera == null || focusRequested){
			return;
		}
		focusAt(new Rect(-100, -100, 100, 100), null);
		focusRequested = true;
	}

	/**
	 * Creates the context lazily on the render thread. The window surface waits until a surface
	 * holder has been set and shares the context, so both draw the same textures.
	 */
	protected void prepareSourceFbo() {
		if(sourceFbo == null){
			sourceFbo = new EglHelper();
			sourceFbo.init();
		}
		if (primaryFbo == null){
			if(sourceFbo != null && surfaceHolder != null){
				primaryFbo = new EglHelper();
                primaryFbo.createWindowSurface(sourceFbo.eglContext, surfaceHolder);
			}
		}
    }

	protected void prepareOutputFbo() {
		if(sourceFbo != null && outputFbo == null){
			if(previewSurface != null){
				// recorder
				outputFbo = new EglHelper();
				outputFbo.createEncoderSurface(sourceFbo.eglContext, previewSurface);
			}
		}
    }

	/**
	 * Runs on the snapshot thread, so snapshotCallback is called there with 0 on success or -1 and
	 * the exception on failure.
	 */
	protected void saveBitmapAndNotify(Bitmap bitmap, String path) {
		try {
			this.saveBitmapToFile(bitmap, path);
			if(this.snapshotCallback != null) {
				this.snapshotCallback.onResult(0, null);
			}
		} catch (Exception e) {
			if(this.snapshotCallback != null) {
				this.snapshotCallback.onResult(-1, e);
			}
		}
	}

	/**
	 * With a null config, camera, renderer and config stay null until initWithConfig is called.
	 */
	public VideoRecordClient(PreviewConfig cfg){
        if(cfg != null) initWithConfig(cfg);
    }

	/**
	 * Example with a threshold of 150. Old rect (0,0,200,200) and new rect (100,0,300,200): the
	 * left and right edges differ by 100 and the sizes are equal, so the result is false. A new
	 * rect (200,0,400,200) gives a left difference of 200, so the result is true.
	 */
	private boolean isRectChanged(Rect oldRect, Rect newRect) {
		float w1 = oldRect.width();
		float h1 = oldRect.height();
		float w2 = newRect.width();
		float h2 = newRect.height();
		return Math.abs(w2-w1) > this.motionThreshold || Math.abs(h2-h1) > this.motionThreshold || Math.abs(oldRect.left - newRect.left) > this.motionThreshold || Math.abs(oldRect.right - newRect.right) > this.motionThreshold || Math.abs(oldRect.top - newRect.top) > this.motionThreshold || Math.abs(oldRect.bottom - newRect.bottom) > this.motionThreshold;
	}

	/**
	 * With frameSkipCounter at 2, the first two calls return true and the second clears
	 * startRequested; the third call renders.
	 */
	boolean consumeStartFrames(){
		if(this.startRequested){
			--this.frameSkipCounter;
			if(this.frameSkipCounter == 0){
				this.startRequested = false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Any existing file is deleted, then the bitmap is written as a JPEG at quality 90. The stream
	 * is closed in finally even if compress throws. A null argument throws, and
	 * saveBitmapAndNotify reports that as -1.
	 */
	private void saveBitmapToFile(final Bitmap bitmap, final String path) throws IOException {
		if(path == null || bitmap == null){
			throw new NullPointerException("Bitmap or path is null");
		}
		File file = new File(path);
		if(file.exists()){
			file.delete();
		}
		FileOutputStream fos = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			fos.flush();
		} finally {
			fos.close();
		}
    }

	/**
	 * Tells faceListener whether the frame has any face. With an interval of 3, faceFrameCounter
	 * goes 0 (refocus), 1, 2, 3 (refocus, reset to 0, then 1), so every third face frame refocuses
	 * on the first face. A frame with a face resets the no-face count.
	 */
	private void processFaceResult(final Frame frame) {
		if(frame == null){
			return;
		}
		if(this.faceListener != null) {
			boolean status = frame.getFaceCount() != 0;
			this.faceListener.onToggle(status);
      	}
		if(frame.getFaceCount() > 0) {
            if (faceDetectInterval <= 0 || faceFrameCounter % faceDetectInterval == 0) {
            	faceFrameCounter = 0;
            	if(frame.height > 0 && frame.width > 0) {
            		// Bounds are read as x, y, width and height, then turned into right and bottom
            		// edges.
            		float[] bounds = frame.getFace(0).getBounds();
					focusOnRegion(frame.width, frame.height, bounds[0], bounds[1], bounds[0]+bounds[2], bounds[1]+bounds[3], 1);
				}
            }
            ++faceFrameCounter;
            noFaceCounter = 0;
		}else{
            ++noFaceCounter;
            if(noFaceCounter == noFaceThreshold){
                noFaceCounter = 0;
                if(isPlaying()){
                    triggerAutoFocus();
                }
            }
        }
    }

	/**
	 * Clamps the rect to the frame, then maps pixels to the camera's -1000..1000 space. At width
	 * 1280, left 320 becomes 320*2000/1280-1000 = -500 and right 960 becomes 500.
	 */
	private void focusOnRegion(float width, float height, float left, float top,
			float right, float bottom, float whatever) {
		if(left <= 0.f)left = 0.f;
		if(top <= 0.f)top = 0.f;
		if(right > width)right = width;
		if(bottom > height)bottom = height;
		focusAt(new Rect((int)(left*2000/width - 1000),
				(int)(top*2000/height - 1000),
				(int)(right*2000/width - 1000),
				(int)(bottom*2000/height - 1000)
						), null);
	}

	/**
	 * Reads NV21 layout: the first width*height bytes are luma, and the next width*height/2 are
	 * interleaved chroma. Buffers are allocated once at the first frame's size. Data shorter than
	 * 1.5 times width*height makes put throw. The frame is dropped while the previous one is still
	 * unconsumed.
	 */
	private void copyFrameToBuffers(final byte[] data, final Frame frame){
		synchronized (frameDataLock){
			if((!frameReady) && (data != null)){
				int frameSize = config.previewWidth * config.previewHeight;
				if (yBuffer == null) {
					yBuffer = ByteBuffer.allocateDirect(frameSize);
				}
				if (uvBuffer == null) {
					uvBuffer = ByteBuffer.allocateDirect(frameSize / 2);
				}
				yBuffer.clear();
				uvBuffer.clear();
				yBuffer.position(0);
				uvBuffer.position(0);
				yBuffer.put(data, 0, frameSize);
				uvBuffer.put(data, frameSize, frameSize / 2);
				yBuffer.position(0);
				uvBuffer.position(0);
				frameReady = true;
				if(null != frame) {
					setMmcvInfo(frame);
				}
				frameDataLock.notifyAll();
			}
		}
    }

	/**
	 * Face data reaches the filter only when the current image filter was an MmcvFilter.
	 */
	private void setMmcvInfo(final Frame frame){
		if(mmcvFilter != null){
       		mmcvFilter.setMMCVInfo(frame);
       	}
    }

	/**
	 * Only queues the filter; the render thread applies it so that GL calls stay on that thread.
	 */
	private void setPendingSource(project.android.imageprocessing.filter.BasicFilter source) {
		synchronized (stateLock) {
			this.sourceFilter = source;
			this.sourcePending = true;
		}
    }

	@Override
     public void setOnInfoListener(final Listeners.CodeCallback callback){
         this.snapshotCallback = callback;
     }

	/**
	 * Returns fpsRecorded, the render rate from the last complete window, which starts at 20.
	 */
	@Override
	public int getZoomLevel() {
		return this.fpsRecorded;
	}

	@Override
	public void setOnCameraListener(DimensionListener listener) {
		this.sizeListener = listener;
	}

	@Override
	public void setMuted(boolean muted) {
		super.setMuted(muted);
	}

	@Override
	public boolean isFlashOn() {
		return camera != null && camera.isFrontCamera();
	}

	@Override
	public void setSurfaceHolder(final Object surfaceHolder) {
		synchronized (stateLock) {
			if(previewing){
				return;
			}
			this.surfaceHolder = surfaceHolder;
			this.surfaceTexture = renderer.getSurfaceTexture();
			this.getPreviewSize();
			if(!camera.startPreview(this.surfaceTexture)){
				if(this.errorListener!= null){
					this.errorListener.onFrame(null, -codeCameraFailed, 0);
				}
				return;
			}
			this.previewThread = new HandlerThread("previewDataProcess");
			this.previewThread.start();
			this.previewHandler = new Handler(previewThread.getLooper());
			// prepare audio encoder
			int chCfg = this.config.audioChannelConfig;
			int bitRate = this.config.audioBitRate;
			int nbSmpl = this.config.audioSampleRate;
			encoder = new AudioRecorder();
			encoder.prepare(chCfg, 16, bitRate, bufferSize);
			encoder.start();
			previewing = true;
		}
    }

	@Override
	public void setOutputPath(String path) {
		this.videoPath = path;
    }

	@Override
	public boolean isMirrored() {
		return camera != null && this.camera.isTorchOn();
	}

	/**
	 * Keeps a typed reference for face data, then queues the filter for the render thread.
	 */
	@Override
	public void setImageFilter(project.android.imageprocessing.filter.BasicFilter filter) {
		if(filter instanceof MmcvFilter){
    		this.mmcvFilter = (MmcvFilter)filter;
       	}
    	this.setPendingSource(filter);
    }

	@Override
	public void setFaceDetect(boolean enable) {
		this.faceDetectEnabled = enable;
    }

	/**
	 * Configures the camera, registers this object for frames and requests focus. It starts the
	 * render thread only once and blocks until that thread is ready. Holding stateLock while
	 * waiting cannot block the render thread, because prepare and the readiness signal use only
	 * renderLock. It finally stores the visual size, the camera rotation and the request-sync
	 * extra.
	 */
	@Override
	public boolean applyEffect(int effectId, CameraSetting setting) {
		synchronized (stateLock) {
			if(!camera.setConfig(effectId, setting)){
				Log4Cam.e("Camera prepare Failed!");
				return false;
			}
			camera.setDataCallback(this);
			// An empty rect, so the next focus request is compared against zero edges.
			this.focusRect = new Rect();
            triggerAutoFocus();
			if(renderThread == null){
				// start render thread
				renderThread = new RenderThread("RenderThread2");
				renderThread.start();
				synchronized (renderLock) {
					try {
						if(renderReady){
							renderLock.notifyAll();
						}else{
							renderLock.wait();
						}
					}catch (InterruptedException e){
						Log4Cam.e(e.getMessage());
                    }
				}
			}
			Size newSize = CameraUtil.reScaleSize(new Size(
                    config.previewWidth,
                    config.previewHeight), new Size(config.targetWidth,
                    config.targetHeight), camera.getCameraRotation());
			this.config.visualWidth = newSize.getWidth();
			this.config.visualHeight = newSize.getHeight();
			this.config.cameraRotation = camera.getCameraRotation();
			extras.putInt("request-sync", 1);
			Log4Cam.d(tag, Build.MODEL);
			return true;
		}
    }

    /**
     * Returns null when not recording. Otherwise it clears recording and waits on stateLock for up
     * to 200 ms, which releases the lock so the render thread can drop outputFbo and notify. It
     * then detaches the audio output, releases the recorder and calls stopListener.onStart. The
     * fragment is built outside the lock.
     */
    public VideoFragment finishRecording() {
        synchronized (stateLock) {
            try {
                if (recording) {
                    recording = false;
                    stateLock.wait(200);
                } else {
                    return null;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (encoder != null) {
                encoder.setAudioOutput(null);
            }
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            if (stopListener != null) {
                stopListener.onStart();
            }
        }
        VideoFragment frag = new VideoFragment();
        frag.setVideoPath(videoPath);
        frag.setDuration(SystemClock.uptimeMillis() - recordStartTime);
        return frag;
    }

	@Override
	public void setZoom(float value) {
		this.filterIntensity = value;
    }

    @Override
    public void setBrightness(float value) {
        this.secondaryIntensity = value;
    }

    @Override
    public String getOutputPath() {
        return videoPath;
    }

    @Override
    public void setEncoderType(int type) {
        // Type 1 becomes 9 and other values pass through; the value is sent as the orientation to
        // frame processing.
        this.orientation = (type == 1) ? 9 : type;
    }

	@Override
	public void focusAt(Rect area, Camera.AutoFocusCallback callback) {
		if(camera != null && (isRectChanged(this.focusRect, area) || (!isPlaying()))) {
			this.focusRect.set(area);
			this.camera.autoFocusArea(this.focusRect, callback);
		}
    }

	@Override
	public boolean switchCamera(int cameraId, CameraSetting setting) {
		synchronized (stateLock) {
			camera.switchCamera(cameraId, setting);
			getPreviewSize();
			boolean result;
			try {
				result = camera.startPreview(this.surfaceTexture);
			} catch (Exception e) {
				e.printStackTrace();
				if(errorListener != null){
					errorListener.onFrame(null, -codeCameraFailed, 0);
				}
				return false;
			}
			if(!result){
				if(errorListener != null){
					errorListener.onFrame(null, -codeCameraFailed, 0);
				}
				return false;
			}
			// skip the first frames after the camera restarts
			previewStartTime = System.currentTimeMillis();
			startPending = true;
			startRequested = true;
			frameSkipCounter = 2;
			return true;
		}
	}

	@Override
	public boolean removeEffect(int index, CameraSetting setting){
		synchronized (stateLock){
			camera.setPictureConfig(index, setting);
			boolean result = camera.startPreview(this.surfaceTexture);
			this.focusRequested = false;
			this.triggerAutoFocus();
			if(!result){
				if(errorListener != null){
					errorListener.onFrame(null, -codeCameraFailed, 0);
				}
				return false;
			}
        	return true;
		}
	}

	@Override
	public void setSticker(String item) {}

    /**
     * Creates a new camera controller and renderer from the config and resets both state flags.
     */
    public void initWithConfig(PreviewConfig cfg) {
        config = cfg;
        camera = new CameraController(cfg);
        renderer = new YuvRender(cfg);
        previewing = false;
        recording = false;
    }

    @Override
    public void setOnPreviewCallback(CameraApi.StateCallback callback) {
        if(camera != null) {
            camera.setCaptureCallback(callback);
        }
    }

    @Override
    public boolean isPlaying() {
        return camera.isFlashSupported();
    }

    @Override
    public void startPreview() {

    }

	@Override
	public void setMusicPath(final String path) {
    }

	@Override
	public void setOnPreviewListener(Listeners.FrameListener cb) {
    	this.errorListener = cb;
    }

	@Override
	public void setOnFaceListener(Listeners.ToggleListener cb) {
    	this.faceListener = cb;
    }

	@Override
	public Size getPreviewSize() {
		synchronized (stateLock) {
			Size display = CameraUtil.rescalAspectRatio(new Size(
                    config.previewWidth,
                    config.previewHeight), camera.getCameraRotation(), new Size(config.targetWidth,
                    config.targetHeight));
			config.visualWidth = display.getWidth();
			config.visualHeight = display.getHeight();
			if (sizeListener != null) {
				sizeListener.onDimensionChanged(display.getWidth(), display.getHeight());
			}
			renderer.updatePreviewSize(display, camera.isFlashSupported(), camera.getCameraRotation());
			return display;
		}
	}

	@Override
    public float getZoomRatio() {
        return -1;
    }

	@Override
	public int getPreviewFps() {
		return fpsCurrent;
	}

	@Override
	public void setFlipX(boolean x){}

	@Override
	public void setBeautyEnabled(boolean enable){}

	@Override
	public void setSmoothEnabled(boolean enable){}

	@Override
	public void setPreviewMirror(boolean mirrorX){}

	@Override
	public void setMirrorVideo(boolean enable){}

	@Override
	public void setDebugEnabled(boolean enable) {
		this.mirrored = enable;
	}

	@Override
    public void setAutoExposure(boolean enable) {
    }

	@Override
	public void setRenderMode(int mode){}

	@Override
	public void setFlashMode(int flashMode){}

	@Override
	public void setCameraEventListener(CameraEventListener listener){}

	@Override
	public void setOverlayFilter(project.android.imageprocessing.filter.BasicFilter filter) {
		this.renderer.addFilter(filter);
	}

	@Override
	public void setOnEnableListener(Listeners.EnableListener cb){
    	synchronized (stateLock){
    		this.recordListener = cb;
    	}
    }

	@Override
	public void setOnStateListener(Listeners.LifecycleListener cb){
    	// Set under stateLock because finishRecording reads stopListener while holding it.
    	synchronized (stateLock){
    		this.stopListener = cb;
    	}
    }

    public interface FrameListener {
        void onFrame();
    }

	private FrameListener frameCallback = null;

	@Override
    public void onResume() {
        synchronized (stateLock) {
            if (!previewing)
                return;
            if(camera != null){
                camera.stopPreview();
            }
            if(encoder != null){
                encoder.stop();
                encoder.release();
                encoder = null;
            }
            if (renderThread != null) {
                renderThread.requestStop();
                renderThread = null;
            }
            if (previewThread != null) {
                previewThread.quit();
            }
            this.surfaceHolder = null;
            previewing = false;
            if (videoProcessor != null) {
                videoProcessor.Release();
                videoProcessor = null;
            }
        }
    }

    @Override
    public void onData(final byte[] data) {
        frameCount++;
        if(lastFpsTime != 0L && (System.currentTimeMillis() - lastFpsTime) > 1000L){
        	fpsCurrent = frameCount;
        	fpsResetNeeded2 = true;
        	frameCount = 0;
        	lastFpsTime = 0L;
        }
		if((System.currentTimeMillis() - previewStartTime) > 1000L && startPending){
			startPending = false;
			focusRequested = false;
			triggerAutoFocus();
		}
        if(fpsResetNeeded2){
			lastFpsTime = System.currentTimeMillis();
			fpsResetNeeded2 = false;
		}
        if (previewThread != null && previewHandler != null) {
            previewHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Frames are skipped while the render thread still holds an unconsumed one;
                    // copyFrameToBuffers checks the flag again under frameDataLock.
                    if(!frameReady && data != null){
                        if(null != VideoRecordClient.this.frameCallback) {
                            VideoRecordClient.this.frameCallback.onFrame();
                        }
                        if(faceDetectEnabled) {
                            long t1 = System.currentTimeMillis();
                            FrameWrapper frameWrapper = new FrameWrapper();
                            VideoParamsWrapper videoParamsWrapper = new VideoParamsWrapper();
                            Frame faceFrameWrapper = new Frame();

                            frameWrapper.setFormat(ImageFormat.NV21);
                            frameWrapper.setWidth(config.previewWidth);
                            frameWrapper.setHeight(config.previewHeight);
                            // ByteBuffer.wrap(data).array() returns the same array, so the frame
                            // bytes are not copied.
                            frameWrapper.setData(ByteBuffer.wrap(data).array());
                            frameWrapper.setDataLength(data.length);

                            // Capture/processing rotation
                            videoParamsWrapper.setRotateDegree((config.displayRotation == 0) ? camera.getCameraRotation() : 270 - config.displayRotation);
                            videoParamsWrapper.setRestoreDegree(camera.getCameraRotation());
                            videoParamsWrapper.setFlipHorizontal(camera.isFlashSupported());
                            videoParamsWrapper.setFaceDetect(true);
                            videoParamsWrapper.setMmcvInfoEnabled(true);
                            videoParamsWrapper.setOrientation(orientation);
                            videoParamsWrapper.setFilterIntensity(filterIntensity);
                            videoParamsWrapper.setSecondaryIntensity(secondaryIntensity);
                            if (videoProcessor == null) {
                                videoProcessor = new VideoProcessor();
                            }
                            // The Frame's video info is passed as the third argument, and
                            // processFaceResult then reads face count and bounds from that Frame.
                            videoProcessor.ProcessFrame(frameWrapper.getFrame(), (VideoParams) videoParamsWrapper.getParams(), faceFrameWrapper.getVideoInfo());
                            long t2 = System.currentTimeMillis();

                            // preview config
                            faceFrameWrapper.setFlip(camera.isFlashSupported());
                            faceFrameWrapper.setRotation((config.displayRotation == 0) ? camera.getCameraRotation() : 270 - config.displayRotation);
                            videoParamsWrapper.setRestoreDegree(camera.getCameraRotation());
                            faceFrameWrapper.setFrameData(data);
                            faceFrameWrapper.setFrameWidth(config.previewWidth);
                            faceFrameWrapper.setFrameHeight(config.previewHeight);
                            processFaceResult(faceFrameWrapper);
                            copyFrameToBuffers(data, faceFrameWrapper);

                            long t3 = System.currentTimeMillis();
                        }else {
                            // Without detection, the Frame only carries size, rotation, flip and
                            // data for setMmcvInfo.
                            Frame faceFrameWrapper = new Frame();
                            faceFrameWrapper.setFrameWidth(config.previewWidth);
                            faceFrameWrapper.setFrameHeight(config.previewHeight);
                            faceFrameWrapper.setFrameData(data);
                            faceFrameWrapper.width = config.previewWidth;
                            faceFrameWrapper.height = config.previewHeight;

                            faceFrameWrapper.setRotation(camera.getCameraRotation());
                            faceFrameWrapper.setFlip(camera.isFlashSupported());

                            long t2 = System.currentTimeMillis();

                            copyFrameToBuffers(data, faceFrameWrapper);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setCameraFacing(int cameraId){
		// Negative values are ignored; the value becomes the face refocus interval.
		if(cameraId < 0)return;
        this.faceDetectInterval = cameraId;
    }

    @Override
    public void release2() {
        synchronized (stateLock) {
            if (camera != null) {
                camera.setDataCallback(null);
                camera.stopPreview();
            }
            if (renderer != null) {
                finishRecording();
                onResume();
            }
        }
    }

    @Override
    public void setWatermarkPath(final String scene){
        // Passes the string to the camera as its scene mode.
        if(camera != null){
            camera.setSceneMode(scene);
        }
    }
}
