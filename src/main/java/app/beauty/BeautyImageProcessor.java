/*
 * Applies beauty edits to one still image and shows the result in an image-processing view.
 * initPipeline, or a loader that calls it, must run first: it wires the bitmap source through the
 * FilterPipeline's group filter into a render filter and stores the view and the renderer. Later
 * setters change the lightning filter or the FilterPipeline, then call syncBeautyToConfig to
 * re-render and copy the strengths into PhotoLogHolder's log data. Face detection runs
 * VideoProcessor on a byte copy of the bitmap and caches the Frame in detectResult. Face, mask,
 * makeup and body calls all read or extend that Frame, and release tears everything down.
 */
package app.beauty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.core.glcore.cv.Frame;
import com.core.glcore.cv.ImageInput;
import com.core.glcore.cv.ProcessOptions;
import com.core.glcore.config.BlendConfig;
import com.core.glcore.config.CameraSetting;
import com.core.glcore.config.FeatureSwitch;
import com.core.glcore.util.BitmapPrivateProtocolUtil;
import com.core.glcore.util.BodyLandData;
import com.core.glcore.util.BodyLandHelper;
import com.core.glcore.util.HandSegmentHelper;
import com.core.glcore.util.SegmentHelper;
import com.cosmos.mdlog.MDLog;
import com.talvetra.moment.effect.StylizeFaceProcessor;
import com.talvetra.moment.feature.MomentSwitch;
import com.talvetra.moment.mediautils.BodyEffectProcessor;
import com.talvetra.resdownloader.manager.ResourceManager;
import com.mm.sysalia.bean.MRSDKConfig;
import com.mm.sysalia.cv.modelloader.CVCenterModelLoader;
import com.mm.sysalia.utils.BitmapUtils;
import com.mm.sysalia.utils.BlendUtils;
import com.mm.sysalia.utils.UiUtils;
import com.dorviria.mcamera.dokibeauty.DokiSingleLineGroupFilter;
import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.mask.LightningEngineFilter;
import com.dorviria.mcamera.mask.MaskModel;
import com.dorviria.mcamera.mask.StickerAdjustFilter;
import com.welnotec.bodylandmark.BodyLandmarkPostInfo;
import com.welnotec.videoprocessor.VideoParams;
import com.welnotec.videoprocessor.VideoProcessor;

import app.blend.filters.BlendFilterGroup;
import app.blend.filters.SegmentCanvasFilter;
import app.editor.logging.photo.PhotoLogHolder;
import app.editor.screenshot.ScreenshotRenderer;
import app.camera.BeautyController;
import sysalia.recorder.filter.FilterPipeline;
import sysalia.core.util.FileValidator;
import sysalia.core.util.context.AppContext;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BeautyImageProcessor implements BeautyController {
    /**
     * Set to the cacheDir argument by initPipeline and replaced by setSourcePath.
     */
    public String sourcePath;
    /**
     * Built lazily by applyBodyBeauty from the bitmap's pixels and then reused. The reload methods
     * and release null it, so the next body pass rebuilds it from the current image.
     */
    public ImageInput bodyFrameInput;
    public Bitmap sourceBitmap;
    /**
     * Counts failed detections within one processFace call chain. It is put back to 0 as that
     * chain unwinds, and also by several setters.
     */
    public int retryCount = 0;
    public ImageInput faceFrameInput;
    public int imageWidth;
    public int imageHeight;
    /**
     * RGBA bytes of sourceBitmap, fed to the face detector and stored in each new Frame. It is
     * rebuilt only when null or during a forced refresh.
     */
    public byte[] pixelBuffer;
    /**
     * Latest face detection Frame, shared by the face, mask, makeup and body paths. When it holds
     * at least one face, processFace reapplies the strengths instead of detecting again.
     */
    public Frame detectResult;
    public float bigEyeStrength;
    public float thinFaceStrength;
    public float skinSmoothLevel;
    public float skinWhitenLevel;
    public float bodySlimStrength;
    public float legLengthStrength;
    public ProcessOptions faceOptions = new ProcessOptions(1);
    public DokiSingleLineGroupFilter singleLineFilter;
    public project.android.imageprocessing.l.d_2 imageSource;
    public project.android.imageprocessing.o.e_2 renderFilter;
    public boolean modelLoaded;
    public boolean bodyModelLoaded;
    public VideoProcessor videoProcessor;
    public LightningEngineFilter lightningFilter;
    public ScreenshotRenderer renderPipeline;
    public FilterPipeline beautyFilterManager;
    public project.android.imageprocessing.FastImageProcessingView surfaceView;
    public BodyEffectProcessor mediaProcessor = null;
    /**
     * setPresetFilters refills this same list object rather than assigning a new one. The instance
     * handed to FilterPipeline in initPipeline therefore stays the one being changed.
     */
    public List<MMPresetFilter> presetFilters = new CopyOnWriteArrayList<>();
    /**
     * Becomes true once a blend filter has been added or replaced, and isReady reports it.
     */
    public AtomicBoolean frameReady = new AtomicBoolean(false);
    public SegmentCanvasFilter stickerOverlayFilter;
    public StickerAdjustFilter stickerAdjustFilter;
    /**
     * Passed as the middle argument of the body processor's setBodyParams on every body pass.
     */
    public float faceThreshold = 0.55f;
    public BodyLandmarkPostInfo bodyLandmarkInfo;
    /**
     * Counts detections that found no face, across calls. A detection with a face resets it to 0.
     * Once it reaches 20, processFace stops detecting.
     */
    public int detectFailCount = 0;
    /**
     * Set by setOverlayBitmap and setLineEndFilter. While true, each detection also configures
     * SegmentHelper with the bitmap size and zero rotation.
     */
    public boolean overlayEnabled = false;
    public boolean stylizeModelLoaded = false;
    public StylizeFaceProcessor faceStylizer;
    /**
     * True only while the reload methods call processFace. It forces a rebuilt pixel buffer, input
     * and options, and a fresh detection even when the cached Frame has faces.
     */
    public boolean forceRefresh = false;
    /**
     * Last blend filter appended to the group filter. replaceBlendFilter removes it from the line
     * only when its direct flag is true.
     */
    public project.android.imageprocessing.filter.BasicFilter blendResultFilter;
    public BeautyController.BeautyListener resultListener;
    public boolean renderBeauty = true;
    public volatile boolean imageReady = false;
    /**
     * Custom filter at the end of the line. setLineEndFilter removes the sticker overlay filter
     * and setOverlayBitmap removes this one, so the latest call of the two wins.
     */
    public project.android.imageprocessing.filter.BasicFilter lineEndFilter;
    /**
     * Holds the two detector model paths only when both files were valid, otherwise null.
     */
    public List<String> modelPaths;

    @Override
    public void onResume() {
        // surfaceView is assigned only in initPipeline, so this is a no-op before it.
        if (surfaceView != null) {
            surfaceView.o();

        }
    }

    @Override
    public synchronized void release() {
        pixelBuffer = null;
        bodyFrameInput = null;
        faceFrameInput = null;
        detectResult = null;
        if (videoProcessor != null) {
            videoProcessor.Release();
            videoProcessor = null;
        }
        // Recycles only a non-null bitmap that is not yet recycled, so a repeated release call
        // does not touch it again.
        if (isBitmapUsable(sourceBitmap)) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (mediaProcessor != null) {
            mediaProcessor.release();
            mediaProcessor = null;
        }
        BodyLandHelper.release();
        PhotoLogHolder.logData = null;

        if (surfaceView != null) {
            // The Runnable calls releaseInReaderThread, which destroys the filters and the
            // renderer.
            surfaceView.n(new Runnable() {
                @Override
                public void run() {
                    releaseInReaderThread();
                }
            });
        }
        SegmentHelper.release();
        HandSegmentHelper.release();
    }

    /**
     * Each member is null-checked because release may run before initPipeline assigned them. The
     * renderer's f call comes after the filters are destroyed.
     */
    private void releaseInReaderThread() {
        MDLog.i("ImageProcess", "releaseInReaderThread release ");
        if (singleLineFilter != null) {
            singleLineFilter.destroy();
            singleLineFilter.clearTarget();
        }
        if (imageSource != null) {
            imageSource.destroy();
            imageSource.clearTarget();
        }

        if (renderFilter != null) {
            renderFilter.destroy();
        }

        if (renderPipeline != null) {
            renderPipeline.f();
        }
    }

    @Override
    public void setOverlayBitmap(Bitmap bitmap) {
        // The overlay filter is created once, and only after initPipeline has set the group
        // filter. It is appended at the end of the line.
        if (stickerOverlayFilter == null && singleLineFilter != null) {
            stickerOverlayFilter = new SegmentCanvasFilter();
            singleLineFilter.addEndFilter(stickerOverlayFilter);
        }
        if (stickerOverlayFilter != null) {
            stickerOverlayFilter.setBitmap(bitmap);
        }
        // Drops any custom line-end filter so only the sticker overlay remains at the end.
        if (lineEndFilter != null) {
            singleLineFilter.removeFilterFromLine(lineEndFilter);
            lineEndFilter = null;
        }
        overlayEnabled = true;
        // Re-runs processFace with the current strengths. A new detection then also sets up
        // SegmentHelper, because overlayEnabled is now true; with a cached face Frame it only
        // reapplies the strengths and renders.
        processFace(bigEyeStrength, thinFaceStrength);
        if (surfaceView != null) {
            surfaceView.o();
        }
    }

    @Override
    public void clearOverlays() {
        if (singleLineFilter != null && stickerOverlayFilter != null) {
            singleLineFilter.removeFilterFromLine(stickerOverlayFilter);
            stickerOverlayFilter = null;
        }
        if (singleLineFilter != null && lineEndFilter != null) {
            singleLineFilter.removeFilterFromLine(lineEndFilter);
            lineEndFilter = null;
        }
        if (surfaceView != null) {
            surfaceView.o();
        }
    }

    @Override
    public void reloadSourceBitmap(Bitmap sourceImage) {
        imageSource.setImage(sourceImage);
        if (!sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }
        sourceBitmap = sourceImage;
        imageWidth = sourceImage.getWidth();
        imageHeight = sourceBitmap.getHeight();
        renderFilter.setRenderSize(surfaceView.getLayoutParams().width, surfaceView.getLayoutParams().height);
        bodyFrameInput = null;
        // Cleared right after the call, so later setters reuse the Frame detected on the new
        // image.
        forceRefresh = true;
        processFace(bigEyeStrength, thinFaceStrength);
        forceRefresh = false;
        renderPipeline.render();
        imageReady = true;
        surfaceView.o();
    }

    @Override
    public void reloadImage(String filePath) {
        Bitmap nextImage = BitmapFactory.decodeFile(filePath);
        if (nextImage == null) {
            return;
        }
        imageSource.setImage(nextImage);
        if (!sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }
        sourceBitmap = nextImage;
        imageWidth = nextImage.getWidth();
        imageHeight = sourceBitmap.getHeight();
        renderFilter.setRenderSize(surfaceView.getLayoutParams().width, surfaceView.getLayoutParams().height);
        bodyFrameInput = null;
        forceRefresh = true;
        processFace(bigEyeStrength, thinFaceStrength);
        forceRefresh = false;
        renderPipeline.render();
        imageReady = true;
        surfaceView.o();
    }


    @Override
    public boolean loadFromPath(Context context, String sourceFilePath,
                                project.android.imageprocessing.FastImageProcessingView glSurfaceView, String cacheDir) {
        int viewWidth = UiUtils.getScreenWidth();
        int viewHeight = UiUtils.getScreenHeight();

        Bitmap workingBitmap = BitmapPrivateProtocolUtil.getBitmap(sourceFilePath);
        if (workingBitmap == null) {
            workingBitmap = BitmapUtils.decodeFileScaled(new File(sourceFilePath), viewWidth, viewHeight);
        }
        if (workingBitmap == null) {
            return false;
        }
        initPipeline(context, workingBitmap, glSurfaceView, cacheDir, null);
        return true;
    }

    @Override
    public boolean setBitmapSource(Context context, Bitmap sourceImage,
                                   project.android.imageprocessing.FastImageProcessingView glSurfaceView, String cacheDir) {
        initPipeline(context, sourceImage, glSurfaceView, cacheDir, null);
        return true;
    }

    @Override
    public boolean initFromPath(Context context, String sourceFilePath,
                                project.android.imageprocessing.FastImageProcessingView glSurfaceView, String cacheDir,
                                BlendConfig screenshotConfig) {
        int viewWidth = UiUtils.getScreenWidth();
        int viewHeight = UiUtils.getScreenHeight();
        Bitmap workingBitmap = BitmapPrivateProtocolUtil.getBitmap(sourceFilePath);
        if (workingBitmap == null) {
            workingBitmap = BitmapUtils.decodeFileScaled(new File(sourceFilePath), viewWidth, viewHeight);
        }
        if (workingBitmap == null) {
            return false;
        }
        initPipeline(context, workingBitmap, glSurfaceView, cacheDir, screenshotConfig);
        return true;
    }

    @Override
    public boolean initPipeline(Context context, Bitmap sourceImage,
                                project.android.imageprocessing.FastImageProcessingView glSurfaceView, String cacheDir,
                                BlendConfig screenshotConfig) {
        sourcePath = cacheDir;
        surfaceView = glSurfaceView;
        sourceBitmap = sourceImage;

        stickerAdjustFilter = new StickerAdjustFilter(context);
        MRSDKConfig.Builder configBuilder = new MRSDKConfig.Builder(CameraSetting.getDefaultConfig());
        lightningFilter = new LightningEngineFilter(AppContext.getContext(), true);
        beautyFilterManager = new FilterPipeline(
                context,
                stickerAdjustFilter,
                lightningFilter,
                presetFilters,
                configBuilder.build()
        );
        beautyFilterManager.setPhotoMode(true);
        beautyFilterManager.setDefaultIntensity(0.0f);
        beautyFilterManager.setFilterIndex(-1);
        singleLineFilter = beautyFilterManager.getGroupFilter();
        if (screenshotConfig != null) {
            BlendFilterGroup screenshotGroupFilter = new BlendFilterGroup(screenshotConfig.getWidth(), screenshotConfig.getHeight());
            singleLineFilter.addEndFilter(screenshotGroupFilter);
        }
        imageWidth = sourceBitmap.getWidth();
        imageHeight = sourceBitmap.getHeight();
        renderPipeline = new ScreenshotRenderer();
        glSurfaceView.setPipeline(renderPipeline);
        // Targets are wired source to group filter to render filter before the renderer gets its
        // source and first renders.
        imageSource = new project.android.imageprocessing.l.d_2(glSurfaceView, sourceBitmap);
        renderFilter = new project.android.imageprocessing.o.e_2(renderPipeline);
        singleLineFilter.addTarget(renderFilter);
        imageSource.addTarget(singleLineFilter);
        renderPipeline.setSource(imageSource);
        renderPipeline.render();
        // Both listeners are empty, so save and render callbacks have no effect here.
        renderPipeline.saveListener = new ScreenshotRenderer.SaveListener() {
            @Override
            public void onSaveSuccess() {
            }

            @Override
            public void onSaveFailed() {
            }
        };
        renderPipeline.renderListener = new ScreenshotRenderer.RenderListener() {
            @Override
            public void onRenderFinished(int mTexture) {
            }
        };
        beautyFilterManager.output = renderPipeline;
        // Records the original image size and marks face and body-joint detection in the photo log
        // data.
        PhotoLogHolder.getLogData().setPhotoOriginWidth(imageWidth);
        PhotoLogHolder.getLogData().setPhotoOriginHeight(imageHeight);
        PhotoLogHolder.getLogData().setPhotoDetectBodyJoint(true);
        PhotoLogHolder.getLogData().setPhotoDetectFace(true);
        return true;
    }

    @Override
    public void setLineEndFilter(project.android.imageprocessing.filter.BasicFilter filter) {
        if (singleLineFilter == null) {
            return;
        }
        if (stickerOverlayFilter != null) {
            singleLineFilter.removeFilterFromLine(stickerOverlayFilter);
            stickerOverlayFilter = null;
        }
        if (lineEndFilter != null) {
            singleLineFilter.removeFilterFromLine(lineEndFilter);
            lineEndFilter = null;
        }
        lineEndFilter = filter;
        singleLineFilter.addEndFilter(lineEndFilter);
        overlayEnabled = true;
        processFace(bigEyeStrength, thinFaceStrength);
        if (surfaceView != null) {
            surfaceView.o();
        }
    }

    @Override
    public void addBlendFilter(Bitmap topBitmap, Bitmap srcBitmap, int viewWidth, int viewHeight) {
        synchronized (this) {
            if (renderPipeline == null) {
                return;
            }
            frameReady.set(true);
            final int scaledWidth = viewWidth;
            final int scaledHeight = viewHeight;
            project.android.imageprocessing.filter.BasicFilter blendFilter = BlendUtils.createBlendFilter(
                    (isBitmapUsable(topBitmap) && topBitmap.getWidth() > scaledWidth)
                            ?BitmapUtils.scaleBitmap(topBitmap,scaledWidth,scaledHeight):topBitmap,
                    (isBitmapUsable(srcBitmap) && srcBitmap.getWidth() > scaledWidth)
                            ?BitmapUtils.scaleBitmap(srcBitmap,scaledWidth,scaledHeight):srcBitmap
            );
            renderPipeline.markDirty();
            blendResultFilter = blendFilter;
            singleLineFilter.addEndFilter(blendResultFilter);
            renderPipeline.render();
            surfaceView.o();
            // Set after rendering with the new blend filter appended.
            renderPipeline.pendingCapture = true;
        }
    }

    @Override
    public synchronized void replaceBlendFilter(Bitmap topBitmap, Bitmap srcBitmap, int viewWidth, int viewHeight, boolean direct) {
        if (renderPipeline == null) {
            return;
        }
        frameReady.set(true);
        project.android.imageprocessing.filter.BasicFilter blendFilter = BlendUtils.createBlendFilter(
                (isBitmapUsable(topBitmap) && topBitmap.getWidth() > viewWidth)
                        ?BitmapUtils.scaleBitmap(topBitmap,viewWidth,viewHeight):topBitmap,
                (isBitmapUsable(srcBitmap) && srcBitmap.getWidth() > viewWidth)
                        ?BitmapUtils.scaleBitmap(srcBitmap,viewWidth,viewHeight):srcBitmap
        );
        renderPipeline.markDirty();
        if (direct) {
            singleLineFilter.removeFilterFromLine(blendResultFilter);
        }
        blendResultFilter = blendFilter;
        singleLineFilter.addEndFilter(blendResultFilter);
        renderPipeline.render();
        surfaceView.o();
        renderPipeline.pendingCapture = true;
    }

    @Override
    public void setResultListener(BeautyController.BeautyListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void applyLookupFilter(int lutResId, boolean enable, float intensity) {
        synchronized (this) {
            renderPipeline.markDirty();
            beautyFilterManager.applyLookupFilter(lutResId, enable, intensity);
            renderPipeline.render();
            surfaceView.o();
        }
    }

    @Override
    public void clearEngineStickers() {
        if (lightningFilter != null) {
            lightningFilter.clearAllEngineStickerModel();
        }
        syncBeautyToConfig();
    }

    @Override
    public void setFilterName(String filterName) {
        if (lightningFilter != null) {
            lightningFilter.addMakeup(filterName);
        }
        if (detectResult == null) {
            processFace(bigEyeStrength, thinFaceStrength);
        }
        syncBeautyToConfig();
    }

    @Override
    public void setMask(MaskModel maskModel) {
        if (maskModel == null || lightningFilter == null) {
            return;
        }
        boolean stylizeFaceEnable = maskModel.getAdditionalInfo().isStylizeFaceEnable();
        lightningFilter.add3DMaskModel(maskModel);
        if (detectResult == null) {
            processFace(bigEyeStrength, thinFaceStrength);
        }
        // The stylize result is computed once per detection Frame. A new detection yields a Frame
        // without it, so it is recomputed for the next mask that enables it.
        if (stylizeFaceEnable && detectResult != null && detectResult.stylizeResult == null) {
            // Rechecks the Frame and its face list under the lock, since the outer check ran
            // without it.
            synchronized (this) {
                if (detectResult != null && detectResult.getFaceInfo().facesinfo_ != null
                        && detectResult.getFaceInfo().facesinfo_.length != 0) {
                    if (faceStylizer == null) {
                        faceStylizer = new StylizeFaceProcessor();
                    }
                    // The model lookup happens once. The flag is set even when no file was found,
                    // so later masks do not search again.
                    if (!stylizeModelLoaded) {
                        File stylizeModel = ResourceManager.getInstance().findModelFile("mmcv_android_stylize_face_model_outer");
                        if (stylizeModel != null && stylizeModel.exists()) {
                            faceStylizer.setModelPath(stylizeModel.getPath());
                        }
                        stylizeModelLoaded = true;
                    }
                    detectResult.stylizeResult = faceStylizer.processFrame(detectResult, 4, 1.0f, true);
                }
            }
        }
        syncBeautyToConfig();
    }

    @Override
    public void processFace(float bigEye, float thinFace) {
        synchronized (this) {
            if (isFaceUnavailable()) {
                return;
            }
            MDLog.i("ImageProcess", "updateBigEyeAndThin %f - %f", bigEyeStrength, thinFaceStrength);
            // The cap counts failures across calls, so after 20 in a row every face operation ends
            // here until a detection succeeds.
            if (detectFailCount >= 20) {
                MDLog.i("ImageProcess", "已经达到最大检测次数 %d !,不再检测人脸信息，所有人脸相关操作失败", Integer.valueOf(20));
                return;
            }
            // Stored before the cached-Frame check, so both the shortcut and a new detection use
            // the new values.
            bigEyeStrength = bigEye;
            thinFaceStrength = thinFace;
            if (detectResult != null && detectResult.getFaceCount() > 0 && !forceRefresh) {
                applyEyeAndThinParams();
                syncBeautyToConfig();
                return;
            }
            // limits the recursive retries below within one call
            if (retryCount > 5) {
                return;
            }
            if (pixelBuffer == null || forceRefresh) {
                pixelBuffer = BitmapUtils.bitmapToBytes(sourceBitmap);
            }
            if (faceFrameInput == null || forceRefresh) {
                faceFrameInput = new ImageInput();
                faceFrameInput.setChannels(4);
                faceFrameInput.setWidth(sourceBitmap.getWidth());
                faceFrameInput.setHeight(sourceBitmap.getHeight());
                // wrap(...).array() gives back the same pixelBuffer array, so the input and the
                // Frame share one byte array.
                faceFrameInput.setData(ByteBuffer.wrap(pixelBuffer).array());
                faceFrameInput.setDataSize(pixelBuffer.length);
                // 4 bytes per pixel. A 1080-wide image gives a stride of 4320, using imageWidth,
                // which initPipeline and the reloads keep equal to the bitmap width.
                faceFrameInput.setStride(imageWidth * 4);
            }

            if (faceOptions == null || forceRefresh) {
                faceOptions = new ProcessOptions(1);
            }

            faceOptions.setRotation(0);
            faceOptions.setFlip(0);
            faceOptions.setHandDetect(false);
            faceOptions.setLandmarkDetect(true);
            faceOptions.setMakeupEnabled(false);
            faceOptions.setTrackEnabled(true);
            faceOptions.setLipEnabled(false);
            faceOptions.setInputSize(104);
            faceOptions.setThinFaceStrength(thinFaceStrength);
            faceOptions.setBigEyeStrength(bigEyeStrength);
            faceOptions.setEyeEnabled(false);
            faceOptions.setBeautyEnabled(false);
            if (videoProcessor == null) {
                videoProcessor = new VideoProcessor();
            }
            // Both model files must be valid, or modelPaths stays null and LoadModel is skipped.
            // modelLoaded stores LoadModel's result, so a failed load is tried again on the next
            // detection.
            if (!modelLoaded) {
                List<String> paths = new ArrayList<>();

                File modelFile = ResourceManager.getInstance().getModelFile(CVCenterModelLoader.getModelName());
                if (modelFile != null && FileValidator.isValidFile(modelFile)) {
                    paths.add(modelFile.getAbsolutePath());
                }
                File faceModelFile = ResourceManager.getInstance().getModelFile("mmcv_android_fa_model");
                if (faceModelFile != null && FileValidator.isValidFile(faceModelFile)) {
                    paths.add(faceModelFile.getAbsolutePath());
                }
                modelPaths = paths.size() == 2 ? paths : null;
                if (modelPaths != null && modelPaths.size() >= 2) {
                    modelLoaded = videoProcessor.LoadModel(modelPaths.get(0), modelPaths.get(1));
                }
            }
            // When the switch is on, stylizing is enabled and the makeup mode depends on whether
            // the lightning filter currently holds makeup: 0 if it does, 2 if not. The frame
            // interval is 15, compared with 8 when the switch is off.
            if (MomentSwitch.isEnabled()) {
                faceOptions.setStylizeEnabled(true);
                if (lightningFilter != null && lightningFilter.containMakeup()) {
                    faceOptions.setMakeupMode(0);
                } else {
                    faceOptions.setMakeupMode(2);
                }
                faceOptions.getVideoParams().frame_interval_ = 15;
            } else {
                faceOptions.getVideoParams().frame_interval_ = 8;
            }
            // A new Frame on every detection. Any stylize result or body data on the old Frame is
            // not carried over.
            Frame nextResult = new Frame();
            videoProcessor.ProcessFrame(faceFrameInput.getNativeHandle(), (VideoParams) faceOptions.getParams(), nextResult.getFaceInfo());
            nextResult.setPixelFormat(104);
            nextResult.setMirror(false);
            nextResult.setRotation(0);
            nextResult.setOrientation(0);
            nextResult.setPixelBuffer(pixelBuffer);
            nextResult.setWidth(imageWidth);
            nextResult.setHeight(imageHeight);
            if (nextResult.getFaceCount() > 0) {
                applyEyeAndThinParams();
            }
            // Assigned even when no face was found, so callers that only test for null will not
            // trigger detection again.
            detectResult = nextResult;
            if (overlayEnabled) {
                File segmentModelFile = ResourceManager.getInstance().getModelFile("mmcv_android_mace_moment_sg_model");
                if (segmentModelFile != null && FileValidator.isValidFile(segmentModelFile)) {
                    SegmentHelper.setModelPath(segmentModelFile.getAbsolutePath());
                }
                SegmentHelper.setWidth(sourceBitmap.getWidth());
                SegmentHelper.setHeight(sourceBitmap.getHeight());
                SegmentHelper.setRotateDegree(0);
                SegmentHelper.setRestoreDegree(0);
                SegmentHelper.setIsFrontCamera(false);
                detectResult.setSegmentEnabled(false);
            }
            // Example: starting with retryCount 0, calls at counts 0 through 5 each detect and
            // recurse, and the seventh call returns on the guard, so at most six detections run.
            // With detectFailCount already at 17, only three run before the cap of 20 stops it.
            if (nextResult.getFaceCount() <= 0) {
                detectFailCount++;
                retryCount++;
                processFace(bigEyeStrength, thinFaceStrength);
            } else {
                detectFailCount = 0;
                syncBeautyToConfig();
            }
            // Reset at each level as the recursion returns, so the next outer call starts from 0.
            retryCount = 0;
        }
    }

    @Override
    public void setPresetFilters(List<MMPresetFilter> filters) {
        if (filters == null) {
            throw new RuntimeException("滤镜列表不可设置为空");
        }
        presetFilters.clear();
        presetFilters.addAll(filters);
    }

    @Override
    public void setMakeupIntensity(String makeupPath, float intensity) {
        if (lightningFilter != null) {
            lightningFilter.setMakeupIntensity(makeupPath, intensity);
        }
        if (detectResult == null) {
            processFace(bigEyeStrength, thinFaceStrength);
        }
        syncBeautyToConfig();
    }

    @Override
    public void removeMakeup(String makeupId) {
        if (lightningFilter != null) {
            lightningFilter.removeMakeupWithType(makeupId);
        }
        if (detectResult == null) {
            processFace(bigEyeStrength, thinFaceStrength);
        }
        syncBeautyToConfig();
    }

    @Override
    public void removeAllMakeup() {
        if (lightningFilter != null) {
            lightningFilter.removeMakeupAll();
        }
        if (detectResult == null) {
            processFace(bigEyeStrength, thinFaceStrength);
        }
        syncBeautyToConfig();
    }

    @Override
    public void setBeautyLevel(int beautyVersion) {
        if (lightningFilter != null) {
            lightningFilter.setSkinWhiteVersion(beautyVersion);
        }
    }

    @Override
    public synchronized void setSkinTone(float level) {
        if (beautyFilterManager != null) {
            beautyFilterManager.setSkinTone(level);
        }
    }

    @Override
    public synchronized void setFilterIntensity(float intensity) {
        if (beautyFilterManager != null) {
            beautyFilterManager.setFilterIntensity(intensity);
        }
        if (singleLineFilter != null) {
            renderPipeline.markDirty();
            renderPipeline.render();
            surfaceView.o();
        }
    }

    @Override
    public void setBeautyFilterEnabled(boolean enabled) {
        if (beautyFilterManager != null) {
            beautyFilterManager.setBeautyFilterEnabled(enabled);
        }
    }


    @Override
    public void setRenderBeauty(boolean render) {
        renderBeauty = render;
        if (lightningFilter != null) {
            lightningFilter.enableRenderBeauty(render);
        }
        syncBeautyToConfig();
    }

    @Override
    public void setSkinSmoothLevel(float level) {
        synchronized (this) {
            if (isFaceUnavailable()) {
                return;
            }
            retryCount = 0;
            if (beautyFilterManager == null) {
                return;
            }
            if (detectResult == null) {
                processFace(bigEyeStrength, thinFaceStrength);
            }
            beautyFilterManager.setSkinSmoothLevel(level);
            skinSmoothLevel = level;
            syncBeautyToConfig();
        }
    }

    @Override
    public void setSkinSmoothVersion(int version) {
        if (lightningFilter != null) {
            lightningFilter.setSkinSmoothVersion(version);
        }
    }

    @Override
    public synchronized void setSkinSmoothAndWhiten(float smoothingLevel, float whitenLevel) {
        if (isFaceUnavailable()) {
            return;
        }
        if (beautyFilterManager == null) {
            return;
        }
        if (detectResult == null) {
            processFace(bigEyeStrength, thinFaceStrength);
        }
        beautyFilterManager.setSkinSmoothLevel(smoothingLevel);
        beautyFilterManager.setSkinWhitenLevel(whitenLevel);
        skinSmoothLevel = smoothingLevel;
        skinWhitenLevel = whitenLevel;
        syncBeautyToConfig();
        retryCount = 0;
    }

    @Override
    public synchronized void setSmoothLevel(float smoothLevel) {
        processFace(smoothLevel, thinFaceStrength);
    }

    @Override
    public void setSkinWhitenLevel(float whitenLevel) {
        synchronized (this) {
            if (isFaceUnavailable()) {
                return;
            }
            retryCount = 0;
            if (beautyFilterManager == null) {
                return;
            }
            if (detectResult == null) {
                processFace(bigEyeStrength, thinFaceStrength);
            }
            beautyFilterManager.setSkinWhitenLevel(whitenLevel);
            skinWhitenLevel = whitenLevel;
            syncBeautyToConfig();
        }
    }

    @Override
    public synchronized void setThinFaceLevel(float thinFaceLevel) {
        processFace(bigEyeStrength, thinFaceLevel);
    }

    @Override
    public void setSourcePath(String sourcePicPath) {
        sourcePath = sourcePicPath;
    }

    @Override
    public void setBodySlimLevel(float bodySlimLevel) {
        applyBodyBeauty(bodySlimLevel, legLengthStrength);
    }

    @Override
    public void setLegLengthLevel(float legLengthLevel) {
        applyBodyBeauty(bodySlimStrength, legLengthLevel);
    }

    @Override
    public synchronized void applyBodyBeauty(float bodySlimLevel, float legLengthLevel) {
        if (isFaceUnavailable()) {
            return;
        }
        if (lightningFilter != null) {
            // Body beauty is on while either level is non-zero, for example slim 0.3 with leg 0.
            lightningFilter.setBodyBeautyEnable(bodySlimLevel != 0 || legLengthLevel != 0);
        }
        bodySlimStrength = bodySlimLevel;
        legLengthStrength = legLengthLevel;
        // 初始化图片像素数据
        imageWidth = sourceBitmap.getWidth();
        imageHeight = sourceBitmap.getHeight();
        // Sized as row bytes times height. For example, a 1080 by 1920 ARGB_8888 bitmap has 4320
        // row bytes, so the buffer is 8,294,400 bytes.
        ByteBuffer rgbaPixelBuffer = ByteBuffer.allocate(sourceBitmap.getRowBytes() * sourceBitmap.getHeight());
        sourceBitmap.copyPixelsToBuffer(rgbaPixelBuffer);
        // The model lookup runs once, and the flag is set even when no file was found.
        if (!bodyModelLoaded) {
            File bodyModelFile = ResourceManager.getInstance().findModelFile("mmcv_android_live_bodylandmark_model");
            if (bodyModelFile != null && bodyModelFile.exists()) {
                BodyLandHelper.setModelTypeAndPath(true, bodyModelFile.getPath());
            }
            bodyModelLoaded = true;
        }
        // The cached input keeps the pixels from when it was built, until a reload or release
        // nulls it.
        if (bodyFrameInput == null) {
            bodyFrameInput = new ImageInput();
            bodyFrameInput.setChannels(4);
            bodyFrameInput.setWidth(imageWidth);
            bodyFrameInput.setHeight(imageHeight);
            bodyFrameInput.setData(rgbaPixelBuffer.array());
            bodyFrameInput.setDataSize(rgbaPixelBuffer.array().length);
            bodyFrameInput.setStride(imageWidth * 4);
        }
        ProcessOptions options = new ProcessOptions(5);
        options.setFaceDetect(true);
        options.setRotation(0);
        options.setFlip(0);
        options.setHandDetect(false);
        options.setFaceDetect(true);
        options.setBodyDetect(true);


        if (bodyLandmarkInfo == null) {
            bodyLandmarkInfo = new BodyLandmarkPostInfo();
        }
        // Any exception is only logged. retryCount is still reset afterwards, and the render is
        // skipped.
        try {
            BodyLandHelper.process(bodyFrameInput, options, bodyLandmarkInfo);

            // 调用美体
            if (mediaProcessor == null) {
                mediaProcessor = new BodyEffectProcessor();
            }

            mediaProcessor.setBodyParams(bodySlimLevel, faceThreshold, legLengthLevel);

            // If face detection has not run, it runs first. Body results go into a bare Frame only
            // when that yields no Frame.
            if (detectResult == null) {
                processFace(bigEyeStrength, thinFaceStrength);
            }
            if (detectResult == null) {
                detectResult = new Frame();
            }
            mediaProcessor.setEnabled(false);
            mediaProcessor.processBody(detectResult, imageWidth, imageHeight, 0, 0, false, bodyLandmarkInfo);
            // With both levels at 0, any face output on the Frame is cleared.
            if ((bodySlimLevel == 0 && legLengthLevel == 0)
                    && (detectResult != null && detectResult.getFaceOutput() != null)) {
                detectResult.setFaceOutput(null);
            }

            // The landmark info is stored in the Frame's body data, which is created on first use.
            BodyLandData bodyLandData = detectResult.bodyLandData;
            if (bodyLandData == null) {
                bodyLandData = new BodyLandData();
                detectResult.setBodyLandData(bodyLandData);
            }
            bodyLandData.info = bodyLandmarkInfo;
            syncBeautyToConfig();
        } catch (Exception e) {
            MDLog.e("ImageProcess", "Body Land Detect Error !!!");
        }
        retryCount = 0;
    }

    @Override
    public void setFaceBeautyValue(String key, float value) {
        if ("slimming".equals(key)) {
            applyBodyBeauty(value, legLengthStrength);
        } else if ("long_leg".equals(key)) {
            applyBodyBeauty(bodySlimStrength, value);
        } else {
            if (lightningFilter != null) {
                lightningFilter.setFaceBeautyValue(key, value);
            }
            if (detectResult == null) {
                processFace(bigEyeStrength, thinFaceStrength);
            }
            syncBeautyToConfig();
        }
    }

    @Override
    public boolean isReady() {
        return frameReady.get();
    }

    public final boolean isBitmapUsable(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * Returns true and logs when the face feature switch is off. Face and body setters then return
     * without doing anything.
     */
    public final boolean isFaceUnavailable() {
        boolean hasFaceModel = FeatureSwitch.isFaceEnabled();
        if (!hasFaceModel) {
            MDLog.i("ImageProcess", "本包没有开启人脸相关功能！！！");
        }
        return !hasFaceModel;
    }

    /**
     * Renders only once the group filter exists, but always copies all six stored strengths into
     * the photo log data.
     */
    public final void syncBeautyToConfig() {
        if (singleLineFilter != null) {
            MDLog.i("EditProcess", "Image updateMMcvinfo rending image !!!!!!!!!!");
            renderPipeline.markDirty();
            renderPipeline.render();
            surfaceView.o();
        }

        PhotoLogHolder.getLogData().setPhotoBeautyBigeye(bigEyeStrength);
        PhotoLogHolder.getLogData().setPhotoBeautyThinface(thinFaceStrength);
        PhotoLogHolder.getLogData().setPhotoBeautySkinsmooth(skinSmoothLevel);
        PhotoLogHolder.getLogData().setPhotoBeautySkinwhiten(skinWhitenLevel);
        PhotoLogHolder.getLogData().setPhotoBeautyBodythin(bodySlimStrength);
        PhotoLogHolder.getLogData().setPhotoBeautyLegLenght(legLengthStrength);

    }

    /**
     * Pushes the stored strengths under the keys "big_eye" and "thin_face". The arguments to
     * processFace must therefore already be stored in the fields before this runs.
     */
    public final void applyEyeAndThinParams() {
        float bigEyeLevel = bigEyeStrength;
        if (lightningFilter != null) {
            lightningFilter.setFaceBeautyValue("big_eye", bigEyeLevel);
        }

        float thinFaceLevel = thinFaceStrength;
        if (lightningFilter != null) {
            lightningFilter.setFaceBeautyValue("thin_face", thinFaceLevel);
        }
    }
}
