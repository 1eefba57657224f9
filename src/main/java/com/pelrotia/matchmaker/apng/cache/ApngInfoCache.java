/*
 * Loads an animated PNG from a cache directory, reads its acTL and fcTL chunks, and composites
 * every frame after the first into full-canvas bitmaps stored in a shared bitmap cache under keys
 * built from cacheKey. init sizes the canvas from the subclass's createCanvasBitmap, finds the
 * directory and posts load through ApngInfoHandler under the tag from getTaskTag. load resolves or
 * prepares the file, parses chunks, marks the object loaded, notifies listeners, then renders
 * frames in ascending order. renderFrame takes the state left by the previous frame from
 * buildBaseFrame and overlays the new frame image with blendFrame, following the APNG dispose and
 * blend operations. getFrame serves frame 0 from the canvas bitmap and other frames from the
 * cache, posting a background render on a miss, while release sets the released flag and cancels
 * tasks with this instance's tag.
 */
package com.pelrotia.matchmaker.apng.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;

import ar.com.hjg.pngj.chunks.PngChunk;
import ar.com.hjg.pngj.PngReaderApng;
import ar.com.hjg.pngj.chunks.PngChunkACTL;
import ar.com.hjg.pngj.chunks.PngChunkFCTL;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.storage.BitmapCacheRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Subclasses supply the APNG file and the frame 0 bitmap through the two abstract methods, and
 * cacheKey must be non-empty before load runs. The expected order is construction, init, then
 * getFrame or getCanvasBitmap as needed, and release at the end.
 */
public abstract class ApngInfoCache {
    /**
     * Hot-patch hook: every method first calls PatchProxy.proxy with it, and when the result
     * reports isSupported the patched result is returned and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage probe array filled lazily by $jacocoInit; the $jacocoInit[n] = true assignments
     * throughout only mark that a branch ran and do not change behavior.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Image for frame 0 and source of the canvas size; created by createCanvasBitmap, recreated
     * whenever it is null or recycled, and recycled by release.
     */
    private Bitmap canvasBitmap;
    /**
     * Both the file name of the APNG inside directory and the prefix of every per-frame cache key;
     * this class reads it but never assigns it, and an empty value makes load stop early.
     */
    protected String cacheKey;
    /**
     * canvasWidth and canvasHeight are copied from the canvas bitmap in init and size every
     * composed frame; loopCount is the acTL play count and stays 0 until parsing finds one.
     */
    private int canvasWidth, canvasHeight, loopCount;
    /**
     * Path of the APNG cache directory, set only by init; while it is empty, setEnabled(true) does
     * not schedule a load.
     */
    private String directory;
    /**
     * loaded turns true after the first load pass even if parsing failed; loadScheduled is set on
     * the first post and never cleared, so load is posted at most once per instance; enabled gates
     * scheduling.
     */
    private boolean loaded, enabled, loadScheduled;
    /**
     * Created on the first add; null both before that and after release.
     */
    private List<OnPreparedListener> listeners;
    private File pngFile;
    /**
     * One fcTL chunk per frame in file order, so list index equals frame index; renderFrame reads
     * entry index-1 for disposal and entry index for blending.
     */
    private ArrayList<PngChunkFCTL> frameControls;
    /**
     * Set once by release and also used as the lock the load task runs under, so release waits for
     * a running load to finish and later tasks see the flag.
     */
    private final AtomicBoolean released;
    /**
     * Milliseconds per second, used by getFrameDelay.
     */
    private static final float PERMILLE = 1000f;

    /**
     * The enabled field is first set to true and then overwritten by the argument; a disabled
     * instance does not load until setEnabled(true) is called after init.
     */
    public ApngInfoCache(boolean enabled) {
        boolean[] $jacocoInit = $jacocoInit();
        this.loaded = false;
        $jacocoInit[0] = true;
        this.frameControls = new ArrayList();
        this.enabled = true;
        this.loadScheduled = false;
        $jacocoInit[1] = true;
        this.released = new AtomicBoolean(false);
        this.enabled = enabled;
        $jacocoInit[2] = true;
    }

    /**
     * Called by resolveFilePath with directory/cacheKey when that file does not exist; any
     * exception it throws makes the path null and load returns without parsing. The file must
     * exist afterwards, or load stops as well.
     */
    public abstract void prepareFile(File file) throws Exception;

    /**
     * Provides frame 0 and the canvas whose width and height init copies; called again whenever
     * the current bitmap is null or recycled, so it can run more than once per instance.
     */
    public abstract Bitmap createCanvasBitmap();

    /**
     * Runs on the thread executing load, once per instance because load is guarded by loaded;
     * listeners added later are never called, so callers should check isLoaded. A listener that
     * adds or removes listeners from onPrepared changes the list during this iteration on the same
     * thread, which already holds the lock, and the ArrayList iterator then throws
     * ConcurrentModificationException.
     */
    private synchronized void notifyPrepared() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27490, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (this.listeners != null) {
            $jacocoInit[88] = true;
            $jacocoInit[89] = true;
            for (OnPreparedListener listener : this.listeners) {
                // Null entries can be registered through addOnPreparedListener and are skipped
                // here.
                if (listener == null) {
                    $jacocoInit[91] = true;
                } else {
                    $jacocoInit[92] = true;
                    listener.onPrepared();
                    $jacocoInit[93] = true;
                }
                $jacocoInit[94] = true;
            }
            $jacocoInit[90] = true;
        } else {
            $jacocoInit[87] = true;
        }
        $jacocoInit[95] = true;
    }

    /**
     * Runs on the handler thread while holding the released lock, as set up in scheduleLoad. When
     * no path resolves or the file is missing it returns without marking loaded, and because
     * loadScheduled stays set, neither init nor setEnabled posts it again.
     */
    private void load() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (this.loaded) {
            $jacocoInit[64] = true;
            $jacocoInit[66] = true;
        } else if (this.released.get()) {
            $jacocoInit[65] = true;
            $jacocoInit[66] = true;
        } else {
            String filePath = resolveFilePath();
            if (filePath == null) {
                $jacocoInit[67] = true;
                return;
            }
            this.pngFile = new File(filePath);
            $jacocoInit[68] = true;
            if (!this.pngFile.exists()) {
                $jacocoInit[70] = true;
                return;
            }
            $jacocoInit[69] = true;
            try {
                // Failures from the file check are only logged; parsing is attempted regardless.
                ApngFiles.checkFile(this.pngFile);
                $jacocoInit[71] = true;
            } catch (Exception e) {
                $jacocoInit[72] = true;
                Log4Android.j().g(e);
                $jacocoInit[73] = true;
            }
            try {
                // A parse failure is logged and leaves frameControls as parseChunks left it,
                // possibly empty, so the loop below renders nothing and getFrameCount reports that
                // size.
                parseChunks(this.pngFile);
                $jacocoInit[74] = true;
            } catch (Exception e2) {
                $jacocoInit[75] = true;
                Log4Android.j().g(e2);
                $jacocoInit[76] = true;
            }
            // Set before notifying so listeners calling isLoaded see true; listeners run before
            // any frame past 0 is cached, so their getFrame calls may return null and post
            // renders.
            this.loaded = true;
            $jacocoInit[77] = true;
            notifyPrepared();
            $jacocoInit[78] = true;
            int count = this.frameControls.size();
            int i = 1;
            $jacocoInit[79] = true;
            // Render and cache every frame after the first one
            while (i < count) {
                $jacocoInit[80] = true;
                Bitmap frameBitmap = getFrame(i);
                $jacocoInit[81] = true;
                // A frame already cached, for example by a getFrame miss task that ran first, is
                // reused and put again under the same key.
                if (isValid(frameBitmap)) {
                    $jacocoInit[82] = true;
                } else {
                    $jacocoInit[83] = true;
                    // May be null when the base or the frame image is missing; cacheFrame then
                    // stores nothing.
                    frameBitmap = renderFrame(i);
                    $jacocoInit[84] = true;
                }
                cacheFrame(i, frameBitmap);
                i++;
                $jacocoInit[85] = true;
            }
            $jacocoInit[86] = true;
        }
    }

    /**
     * readSkippingAllRows reads the chunk list without decoding pixel rows, so only acTL and fcTL
     * metadata is gathered here; the pixels for each frame are read later from separate files
     * named by ApngFiles.frameFileName.
     */
    private void parseChunks(File pngFile) {
        if (PatchProxy.proxy(new Object[]{pngFile}, this, changeQuickRedirect, false, 27492, new Class[]{File.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        PngReaderApng reader = new PngReaderApng(pngFile);
        $jacocoInit[105] = true;
        reader.readSkippingAllRows();
        $jacocoInit[106] = true;
        List<PngChunk> chunks = reader.getChunksList().getChunks();
        $jacocoInit[107] = true;
        // Cleared first so a repeated parse does not append to the frames from an earlier one.
        this.frameControls.clear();
        $jacocoInit[108] = true;
        int count = chunks.size();
        int i = 0;
        $jacocoInit[109] = true;
        while (i < count) {
            $jacocoInit[110] = true;
            PngChunk chunk = chunks.get(i);
            if (chunk instanceof PngChunkACTL) {
                $jacocoInit[111] = true;
                // Per the APNG format a play count of 0 means loop forever; getLoopCount passes
                // the value through unchanged.
                this.loopCount = ((PngChunkACTL) chunk).getNumPlays();
                $jacocoInit[112] = true;
            } else if (chunk instanceof PngChunkFCTL) {
                $jacocoInit[114] = true;
                // A chunk equal to one already listed is skipped, keeping one entry per frame.
                if (this.frameControls.contains(chunk)) {
                    $jacocoInit[115] = true;
                } else {
                    $jacocoInit[116] = true;
                    this.frameControls.add((PngChunkFCTL) chunk);
                    $jacocoInit[117] = true;
                }
            } else {
                $jacocoInit[113] = true;
            }
            i++;
            $jacocoInit[118] = true;
        }
        $jacocoInit[119] = true;
    }

    /**
     * Removes every task posted with this instance's tag that has not started yet; a task already
     * running continues.
     */
    private void cancelTasks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27496, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ApngInfoHandler.getInstance().removeAllCallbacks(getTaskTag());
        $jacocoInit[210] = true;
    }

    /**
     * Composes frame index onto the canvas state left by frame index-1. Returns null when index is
     * 0 (no base), when the base cannot be built, or when the frame image file fails to load;
     * callers treat null as not cached.
     */
    private Bitmap renderFrame(int index) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 27493, new Class[]{Integer.TYPE}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        PngChunkFCTL baseControl;
        Bitmap baseFrame;
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[120] = true;
        Bitmap blended = null;
        if (index > 0) {
            // The previous frame's fcTL decides how that frame is disposed, hence index - 1 rather
            // than index.
            baseControl = this.frameControls.get(index - 1);
            $jacocoInit[121] = true;
        } else {
            $jacocoInit[122] = true;
            baseControl = null;
        }
        if (baseControl == null) {
            $jacocoInit[123] = true;
            baseFrame = null;
        } else {
            $jacocoInit[124] = true;
            baseFrame = buildBaseFrame(index, this.pngFile, baseControl);
            $jacocoInit[125] = true;
        }
        // Frame images are separate files in directory, named from the APNG file and the frame
        // index.
        String framePath = new File(this.directory, ApngFiles.frameFileName(this.pngFile, index)).getPath();
        $jacocoInit[126] = true;
        Bitmap frameImage = BitmapCacheRegistry.getCache().loadBitmap(Uri.fromFile(new File(framePath)).toString(), 18);
        $jacocoInit[127] = true;
        PngChunkFCTL frameControl = this.frameControls.get(index);
        $jacocoInit[128] = true;
        // The offsets place the frame image on the canvas; a blend op of 0 clears the covered area
        // first, any other value draws over the base.
        byte blendOp = frameControl.getBlendOp();
        $jacocoInit[129] = true;
        int clipX = frameControl.getxOff();
        $jacocoInit[130] = true;
        int clipY = frameControl.getyOff();
        if (frameImage == null) {
            $jacocoInit[131] = true;
        } else if (baseFrame == null) {
            $jacocoInit[132] = true;
        } else {
            $jacocoInit[133] = true;
            blended = blendFrame(clipX, clipY, blendOp, frameImage, baseFrame);
            $jacocoInit[134] = true;
        }
        $jacocoInit[135] = true;
        return blended;
    }

    /**
     * Null frames are never stored, so a failed render leaves the slot empty and a later getFrame
     * miss posts another try.
     */
    private void cacheFrame(int index, Bitmap frame) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), frame}, this, changeQuickRedirect, false, 27498, new Class[]{Integer.TYPE, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (frame == null) {
            $jacocoInit[212] = true;
            return;
        }
        BitmapCacheRegistry.getCache().put(frameKey(index), frame);
        $jacocoInit[213] = true;
    }

    /**
     * Example: cacheKey "a.png" and index 3 give "a.png-3". The cache is shared, so two instances
     * with the same cacheKey read and write the same frame entries.
     */
    private String frameKey(int index) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 27497, new Class[]{Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String format = String.format("%s-%s", new Object[]{this.cacheKey, Integer.valueOf(index)});
        $jacocoInit[211] = true;
        return format;
    }

    /**
     * Returns directory/cacheKey after asking the subclass to create the file when missing;
     * returns null for an empty cacheKey or when prepareFile throws. A non-null result does not
     * guarantee the file exists, which load checks next.
     */
    private String resolveFilePath() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27491, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (TextUtils.isEmpty(this.cacheKey)) {
            $jacocoInit[96] = true;
            return null;
        }
        String path = null;
        try {
            $jacocoInit[97] = true;
            File pngFile = new File(this.directory, this.cacheKey);
            $jacocoInit[98] = true;
            if (pngFile.exists()) {
                $jacocoInit[99] = true;
            } else {
                $jacocoInit[100] = true;
                prepareFile(pngFile);
                $jacocoInit[101] = true;
            }
            path = pngFile.getPath();
            $jacocoInit[102] = true;
        } catch (Exception e) {
            $jacocoInit[103] = true;
        }
        $jacocoInit[104] = true;
        return path;
    }

    /**
     * Draws the base state onto a new canvas-sized ARGB_8888 bitmap, then the frame image at its
     * offsets. With blend op 0 the frame's rectangle is cleared first, so transparent pixels in
     * the frame replace the base; otherwise the frame is alpha-composited over it. If the base is
     * recycled, the result holds only the frame image.
     */
    private Bitmap blendFrame(int clipX, int clipY, byte blendOp, Bitmap frameImage, Bitmap baseFrame) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(clipX), new Integer(clipY), new Byte(blendOp), frameImage, baseFrame}, this, changeQuickRedirect, false, 27495, new Class[]{Integer.TYPE, Integer.TYPE, Byte.TYPE, Bitmap.class, Bitmap.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bitmap blended = Bitmap.createBitmap(this.canvasWidth, this.canvasHeight, Bitmap.Config.ARGB_8888);
        $jacocoInit[191] = true;
        Canvas canvas = new Canvas(blended);
        $jacocoInit[192] = true;
        if (!isValid(baseFrame)) {
            $jacocoInit[193] = true;
        } else {
            $jacocoInit[194] = true;
            canvas.drawBitmap(baseFrame, 0.0f, 0.0f, null);
            if (blendOp != (byte) 0) {
                $jacocoInit[195] = true;
            } else {
                $jacocoInit[196] = true;
                // Clear the area the new frame covers before drawing it
                int clipWidth;
                if (frameImage != null) {
                    clipWidth = frameImage.getWidth();
                    $jacocoInit[197] = true;
                } else {
                    clipWidth = this.canvasWidth;
                    $jacocoInit[198] = true;
                }
                $jacocoInit[199] = true;
                int clipHeight;
                if (frameImage != null) {
                    clipHeight = frameImage.getHeight();
                    $jacocoInit[200] = true;
                } else {
                    clipHeight = this.canvasHeight;
                    $jacocoInit[201] = true;
                }
                $jacocoInit[202] = true;
                // Example: offsets 10,20 and a 50x30 frame clear the rectangle from (10,20) to
                // (60,50); without a frame image the width and height fall back to the whole
                // canvas, measured from the offsets.
                canvas.clipRect(clipX, clipY, clipWidth + clipX, clipHeight + clipY);
                $jacocoInit[203] = true;
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                $jacocoInit[204] = true;
                // clipRect intersects with the current clip, so this call keeps the frame
                // rectangle as the clip; the frame drawn below lies inside that rectangle.
                canvas.clipRect(0, 0, this.canvasWidth, this.canvasHeight);
                $jacocoInit[205] = true;
            }
        }
        // A missing or recycled frame image leaves the base, with any cleared area, as the result.
        if (isValid(frameImage)) {
            $jacocoInit[207] = true;
            canvas.drawBitmap(frameImage, (float) clipX, (float) clipY, null);
            $jacocoInit[208] = true;
        } else {
            $jacocoInit[206] = true;
        }
        $jacocoInit[209] = true;
        return blended;
    }

    // Builds the canvas left behind by the previous frame according to its dispose op
    private Bitmap buildBaseFrame(int index, File pngFile, PngChunkFCTL frameControl) {
        // frameControl is the fcTL of frame index-1, so clipX and clipY start as that frame's
        // offsets. The returned bitmap may be a cached frame itself rather than a copy when
        // nothing needs clearing, so it is only drawn from, never drawn on.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index), pngFile, frameControl}, this, changeQuickRedirect, false, 27494, new Class[]{Integer.TYPE, File.class, PngChunkFCTL.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        int i;
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[136] = true;
        byte disposeOp = frameControl.getDisposeOp();
        $jacocoInit[137] = true;
        int clipX = frameControl.getxOff();
        $jacocoInit[138] = true;
        int clipY = frameControl.getyOff();
        Bitmap baseFrame = null;
        switch (disposeOp) {
            // Dispose op 0 (none): the previous composed frame is the base as it is; for index 1
            // that is the canvas bitmap, and for later frames it is null if not cached yet, in
            // which case getFrame posts a render for it.
            case (byte) 0:
                if (index > 0) {
                    baseFrame = getFrame(index - 1);
                    $jacocoInit[140] = true;
                } else {
                    $jacocoInit[141] = true;
                }
                $jacocoInit[142] = true;
                break;
            // Dispose op 1 (background): copy the previous composed frame and clear the rectangle
            // frame index-1 covered, sized from that frame's own image.
            case (byte) 1:
                if (index > 0) {
                    baseFrame = getFrame(index - 1);
                    $jacocoInit[143] = true;
                } else {
                    $jacocoInit[144] = true;
                    baseFrame = null;
                }
                $jacocoInit[145] = true;
                if (isValid(baseFrame)) {
                    String framePath = new File(this.directory, ApngFiles.frameFileName(pngFile, index - 1)).getPath();
                    $jacocoInit[147] = true;
                    Bitmap frameImage = BitmapCacheRegistry.getCache().loadBitmap(Uri.fromFile(new File(framePath)).toString(), 18);
                    $jacocoInit[148] = true;
                    Bitmap composed = Bitmap.createBitmap(this.canvasWidth, this.canvasHeight, Bitmap.Config.ARGB_8888);
                    $jacocoInit[149] = true;
                    Canvas canvas = new Canvas(composed);
                    $jacocoInit[150] = true;
                    canvas.drawBitmap(baseFrame, 0.0f, 0.0f, null);
                    $jacocoInit[151] = true;
                    int clipWidth;
                    if (frameImage != null) {
                        clipWidth = frameImage.getWidth();
                        $jacocoInit[152] = true;
                    } else {
                        clipWidth = this.canvasWidth;
                        $jacocoInit[153] = true;
                    }
                    $jacocoInit[154] = true;
                    int clipHeight;
                    if (frameImage != null) {
                        clipHeight = frameImage.getHeight();
                        $jacocoInit[155] = true;
                    } else {
                        clipHeight = this.canvasHeight;
                        $jacocoInit[156] = true;
                    }
                    $jacocoInit[157] = true;
                    canvas.clipRect(clipX, clipY, clipWidth + clipX, clipHeight + clipY);
                    $jacocoInit[158] = true;
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    $jacocoInit[159] = true;
                    canvas.clipRect(0, 0, this.canvasWidth, this.canvasHeight);
                    $jacocoInit[160] = true;
                    baseFrame = composed;
                } else {
                    $jacocoInit[146] = true;
                }
                break;
            // Dispose op 2 (previous): the base is the state before frame index-1 was drawn, found
            // by walking back from index-2 and applying each frame's own disposal. Example: index
            // 5, with frame 3 using op 2 and frame 2 using op 0, gives getFrame(2). Index 1 or
            // less has no earlier state and yields null.
            case (byte) 2:
                if (index > 1) {
                    $jacocoInit[162] = true;
                    // Walk back to the last frame that was not disposed to the previous state
                    for (i = index - 2; i >= 0; i--) {
                        $jacocoInit[164] = true;
                        PngChunkFCTL disposeFrameControl = this.frameControls.get(i);
                        $jacocoInit[165] = true;
                        byte disposeOp2 = disposeFrameControl.getDisposeOp();
                        $jacocoInit[166] = true;
                        clipX = disposeFrameControl.getxOff();
                        $jacocoInit[167] = true;
                        clipY = disposeFrameControl.getyOff();
                        $jacocoInit[168] = true;
                        String framePath = new File(this.directory, ApngFiles.frameFileName(pngFile, i)).getPath();
                        $jacocoInit[169] = true;
                        Bitmap frameImage = BitmapCacheRegistry.getCache().loadBitmap(Uri.fromFile(new File(framePath)).toString(), 18);
                        switch (disposeOp2) {
                            // Frame i keeps its drawing after display, so its cached composed
                            // frame is the base.
                            case (byte) 0:
                                $jacocoInit[170] = true;
                                baseFrame = getFrame(i);
                                $jacocoInit[171] = true;
                                $jacocoInit[190] = true;
                                return baseFrame;
                            case (byte) 1:
                                $jacocoInit[173] = true;
                                // clipX, clipY and frameImage now belong to frame i, so the cleared
                                // rectangle is frame i's, not the previous frame's.
                                baseFrame = Bitmap.createBitmap(this.canvasWidth, this.canvasHeight, Bitmap.Config.ARGB_8888);
                                $jacocoInit[174] = true;
                                Canvas canvas = new Canvas(baseFrame);
                                $jacocoInit[175] = true;
                                Bitmap frameBitmap = getFrame(i);
                                $jacocoInit[176] = true;
                                if (isValid(frameBitmap)) {
                                    $jacocoInit[178] = true;
                                    canvas.drawBitmap(frameBitmap, 0.0f, 0.0f, null);
                                    $jacocoInit[179] = true;
                                } else {
                                    $jacocoInit[177] = true;
                                }
                                int clipWidth;
                                if (frameImage != null) {
                                    clipWidth = frameImage.getWidth();
                                    $jacocoInit[180] = true;
                                } else {
                                    clipWidth = this.canvasWidth;
                                    $jacocoInit[181] = true;
                                }
                                $jacocoInit[182] = true;
                                int clipHeight;
                                if (frameImage != null) {
                                    clipHeight = frameImage.getHeight();
                                    $jacocoInit[183] = true;
                                } else {
                                    clipHeight = this.canvasHeight;
                                    $jacocoInit[184] = true;
                                }
                                $jacocoInit[185] = true;
                                canvas.clipRect(clipX, clipY, clipWidth + clipX, clipHeight + clipY);
                                $jacocoInit[186] = true;
                                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                $jacocoInit[187] = true;
                                canvas.clipRect(0, 0, this.canvasWidth, this.canvasHeight);
                                $jacocoInit[188] = true;
                                $jacocoInit[190] = true;
                                return baseFrame;
                            // Frame i was itself restored to the state before it, so keep walking
                            // back.
                            case (byte) 2:
                                $jacocoInit[189] = true;
                                break;
                            // An unknown op ends the walk; baseFrame is still null here.
                            default:
                                $jacocoInit[172] = true;
                                $jacocoInit[190] = true;
                                return baseFrame;
                        }
                    }
                    // Every earlier frame used op 2, so no state is left and the result is null.
                    $jacocoInit[163] = true;
                    baseFrame = null;
                    $jacocoInit[190] = true;
                    return baseFrame;
                }
                $jacocoInit[161] = true;
                baseFrame = null;
                $jacocoInit[190] = true;
                return baseFrame;
            // Unknown dispose op: no base, so renderFrame returns null and the frame is not
            // cached.
            default:
                $jacocoInit[139] = true;
                baseFrame = null;
                $jacocoInit[190] = true;
                return baseFrame;
        }
        $jacocoInit[190] = true;
        return baseFrame;
    }

    /**
     * True only for a non-null bitmap that has not been recycled; checked before drawing any
     * bitmap that may have come from the cache or been recycled by release.
     */
    private boolean isValid(Bitmap bitmap) {
        boolean valid = false;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 27502, new Class[]{Bitmap.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (bitmap == null) {
            $jacocoInit[225] = true;
            $jacocoInit[228] = true;
        } else if (bitmap.isRecycled()) {
            $jacocoInit[226] = true;
            $jacocoInit[228] = true;
        } else {
            $jacocoInit[227] = true;
            valid = true;
        }
        $jacocoInit[229] = true;
        return valid;
    }

    /**
     * Posts load at most once per instance and does nothing while disabled. The posted task takes
     * the released lock and skips load if release already ran, so load and release's flag change
     * never interleave.
     */
    private void scheduleLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27475, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (!this.enabled) {
            $jacocoInit[11] = true;
        } else {
            if (this.loadScheduled) {
                $jacocoInit[12] = true;
            } else {
                $jacocoInit[13] = true;
                ApngInfoHandler.getInstance().post(getTaskTag(), new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[0] = true;
                    }

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27508, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        boolean[] $jacocoInit = $jacocoInit();
                        try {
                            synchronized (ApngInfoCache.access$9700(ApngInfoCache.this)) {
                                $jacocoInit[1] = true;
                                if (ApngInfoCache.access$9700(ApngInfoCache.this).get()) {
                                    $jacocoInit[2] = true;
                                } else {
                                    $jacocoInit[3] = true;
                                    ApngInfoCache.access$9800(ApngInfoCache.this);
                                    $jacocoInit[4] = true;
                                }
                            }
                        } catch (Throwable t) {
                            $jacocoInit[5] = true;
                            throw t;
                        }
                        $jacocoInit[6] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27509, new Class[0], boolean[].class);
                        if (proxyResult.isSupported) {
                            return (boolean[]) proxyResult.result;
                        }
                        boolean[] $jacocoInit = $jacocoData;
                        if ($jacocoInit != null) {
                            return $jacocoInit;
                        }
                        $jacocoInit = Offline.getProbes(-5198852259840294093L, "com/pelrotia/matchmaker/momoui/thirdparty/apngview/assist/ApngInfoCache$1", 7);
                        $jacocoData = $jacocoInit;
                        return $jacocoInit;
                    }
                });
                $jacocoInit[14] = true;
            }
            this.loadScheduled = true;
            $jacocoInit[15] = true;
        }
        $jacocoInit[16] = true;
    }

    /**
     * Recreates the frame 0 bitmap through the subclass when it is missing or recycled, including
     * after release recycled and cleared it.
     */
    private void ensureCanvasBitmap() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27500, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (isValid(this.canvasBitmap)) {
            $jacocoInit[220] = true;
        } else {
            $jacocoInit[221] = true;
            this.canvasBitmap = createCanvasBitmap();
            $jacocoInit[222] = true;
        }
        $jacocoInit[223] = true;
    }

    /**
     * True once load has finished its parse step, even after a parse failure, and it stays true
     * after release.
     */
    public boolean isLoaded() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27481, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean loaded = this.loaded;
        $jacocoInit[39] = true;
        return loaded;
    }

    /**
     * Order matters: the flag is set under the lock first, so a load in progress finishes before
     * this continues and tasks that check the flag afterwards skip their work; pending tasks are
     * removed before bitmaps and lists are dropped. Afterwards getFrameCount and getFrameDelay
     * return 0, and getCanvasBitmap creates a new canvas bitmap.
     */
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27479, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            synchronized (this.released) {
                $jacocoInit[26] = true;
                this.released.set(true);
            }
        } catch (Throwable t) {
            $jacocoInit[27] = true;
            throw t;
        }
        cancelTasks();
        if (this.canvasBitmap == null) {
            $jacocoInit[28] = true;
        } else {
            $jacocoInit[29] = true;
            this.canvasBitmap.recycle();
            $jacocoInit[30] = true;
        }
        this.canvasBitmap = null;
        if (this.listeners == null) {
            $jacocoInit[31] = true;
        } else {
            $jacocoInit[32] = true;
            this.listeners.clear();
            $jacocoInit[33] = true;
        }
        this.listeners = null;
        if (this.frameControls == null) {
            $jacocoInit[34] = true;
        } else {
            $jacocoInit[35] = true;
            this.frameControls.clear();
            $jacocoInit[36] = true;
        }
        this.frameControls = null;
        $jacocoInit[37] = true;
    }

    /**
     * Synchronized with notifyPrepared; a listener already in the list (by equals) is not added
     * twice. Adding after load has run does not trigger a call.
     */
    public synchronized void addOnPreparedListener(OnPreparedListener resParser) {
        if (PatchProxy.proxy(new Object[]{resParser}, this, changeQuickRedirect, false, 27486, new Class[]{OnPreparedListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (this.listeners != null) {
            $jacocoInit[46] = true;
        } else {
            $jacocoInit[47] = true;
            this.listeners = new ArrayList();
            $jacocoInit[48] = true;
        }
        if (this.listeners.contains(resParser)) {
            $jacocoInit[49] = true;
        } else {
            $jacocoInit[50] = true;
            this.listeners.add(resParser);
            $jacocoInit[51] = true;
        }
        $jacocoInit[52] = true;
    }

    /**
     * Removing a listener that is not in the list, or before any was added, does nothing.
     */
    public synchronized void removeOnPreparedListener(OnPreparedListener resParser) {
        if (PatchProxy.proxy(new Object[]{resParser}, this, changeQuickRedirect, false, 27487, new Class[]{OnPreparedListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (this.listeners == null) {
            $jacocoInit[53] = true;
        } else {
            $jacocoInit[54] = true;
            this.listeners.remove(resParser);
            $jacocoInit[55] = true;
        }
        $jacocoInit[56] = true;
    }

    /**
     * Drops pending tasks but leaves released false and loadScheduled true, so a cancelled load is
     * not posted again by init or setEnabled; getFrame can still post new render tasks.
     */
    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27478, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        cancelTasks();
        $jacocoInit[25] = true;
    }

    public void clearState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[24] = true;
    }

    /**
     * Disabling makes sure frame 0 exists so a still image can be shown; enabling posts load only
     * when not loaded and init has already set directory.
     */
    public void setEnabled(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27476, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.enabled = enable;
        if (!this.enabled) {
            $jacocoInit[17] = true;
            ensureCanvasBitmap();
            $jacocoInit[18] = true;
        } else if (this.loaded) {
            $jacocoInit[19] = true;
        } else if (TextUtils.isEmpty(this.directory)) {
            $jacocoInit[20] = true;
        } else {
            $jacocoInit[21] = true;
            scheduleLoad();
            $jacocoInit[22] = true;
        }
        $jacocoInit[23] = true;
    }

    /**
     * Same bitmap getFrame(0) returns; after the old one is recycled this returns a newly created
     * bitmap.
     */
    public Bitmap getCanvasBitmap() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27480, new Class[0], Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ensureCanvasBitmap();
        Bitmap bitmap = this.canvasBitmap;
        $jacocoInit[38] = true;
        return bitmap;
    }

    /**
     * 0 until init has run.
     */
    public int getWidth() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27483, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int canvasWidth = this.canvasWidth;
        $jacocoInit[41] = true;
        return canvasWidth;
    }

    public int getHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27484, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int canvasHeight = this.canvasHeight;
        $jacocoInit[42] = true;
        return canvasHeight;
    }

    /**
     * Number of fcTL chunks parsed; 0 before load has parsed and after release.
     */
    public int getFrameCount() {
        int i = 0;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27485, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (this.frameControls != null) {
            i = this.frameControls.size();
            $jacocoInit[43] = true;
        } else {
            $jacocoInit[44] = true;
        }
        $jacocoInit[45] = true;
        return i;
    }

    public int getLoopCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27482, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int loopCount = this.loopCount;
        $jacocoInit[40] = true;
        return loopCount;
    }

    /**
     * Returns 0 when the list is gone, the index is past the end or the entry is null; frameIndex
     * must be non-negative.
     */
    public int getFrameDelay(int frameIndex) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(frameIndex)}, this, changeQuickRedirect, false, 27488, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (this.frameControls == null) {
            $jacocoInit[57] = true;
        } else if (this.frameControls.size() <= frameIndex) {
            $jacocoInit[58] = true;
        } else {
            PngChunkFCTL frameControl = this.frameControls.get(frameIndex);
            if (frameControl == null) {
                $jacocoInit[60] = true;
                return 0;
            }
            // r2 is divided by q and scaled to milliseconds: r2 = 1 and q = 10 give 100. A q of 0
            // is read as 100, so the delay is in hundredths of a second as the format defines.
            int r2 = frameControl.getDelayNum();
            $jacocoInit[61] = true;
            int q = frameControl.getDelayDen();
            // Example: delayNum 3 with delayDen 0 becomes 3 * 1000 / 100 = 30 ms, and 1/30 s gives
            // 33.33, which Math.round turns into 33.
            if (q == 0) {
                q = 100;
            }
            $jacocoInit[62] = true;
            // Delay fraction converted to milliseconds
            int round = Math.round((((float) r2) * PERMILLE) / ((float) q));
            $jacocoInit[63] = true;
            return round;
        }
        $jacocoInit[59] = true;
        return 0;
    }

    /**
     * Non-blocking: any index of 0 or less returns the canvas bitmap, and other frames come only
     * from the shared cache, where a miss returns null after posting a render task. Each miss
     * posts another task, so calls repeated before the render finishes render the same frame
     * again; the render also needs frame index-1 cached, otherwise buildBaseFrame posts a task for
     * that frame too.
     */
    public Bitmap getFrame(final int index) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 27499, new Class[]{Integer.TYPE}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (index <= 0) {
            $jacocoInit[214] = true;
            ensureCanvasBitmap();
            Bitmap bitmap = this.canvasBitmap;
            $jacocoInit[215] = true;
            return bitmap;
        }
        Bitmap frame = BitmapCacheRegistry.getCache().get(frameKey(index));
        if (frame != null) {
            $jacocoInit[216] = true;
        } else {
            $jacocoInit[217] = true;
            // Not cached yet: render it in the background
            ApngInfoHandler.getInstance().post(getTaskTag(), new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                private static transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[0] = true;
                }

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27510, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] $jacocoInit = $jacocoInit();
                    // Skips the work after release; render or cache failures are logged and
                    // dropped, leaving the frame uncached.
                    if (ApngInfoCache.access$9700(ApngInfoCache.this).get()) {
                        $jacocoInit[1] = true;
                    } else {
                        try {
                            $jacocoInit[2] = true;
                            ApngInfoCache.access$10000(ApngInfoCache.this, index, ApngInfoCache.access$9900(ApngInfoCache.this, index));
                            $jacocoInit[3] = true;
                        } catch (Exception ex) {
                            $jacocoInit[5] = true;
                            MDLog.printErrStackTrace(ApngInfoCache.class.getSimpleName(), ex);
                            $jacocoInit[6] = true;
                            $jacocoInit[7] = true;
                            return;
                        }
                    }
                    $jacocoInit[4] = true;
                    $jacocoInit[7] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27511, new Class[0], boolean[].class);
                    if (proxyResult.isSupported) {
                        return (boolean[]) proxyResult.result;
                    }
                    boolean[] $jacocoInit = $jacocoData;
                    if ($jacocoInit != null) {
                        return $jacocoInit;
                    }
                    $jacocoInit = Offline.getProbes(795204561345542399L, "com/pelrotia/matchmaker/momoui/thirdparty/apngview/assist/ApngInfoCache$2", 8);
                    $jacocoData = $jacocoInit;
                    return $jacocoInit;
                }
            });
            $jacocoInit[218] = true;
        }
        $jacocoInit[219] = true;
        return frame;
    }

    /**
     * Tag shared by scheduleLoad, getFrame and cancelTasks, so removeAllCallbacks drops only tasks
     * posted with this tag; it is the boxed hashCode, so two instances with equal hash codes share
     * a tag.
     */
    public Object getTaskTag() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27501, new Class[0], Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Object valueOf = Integer.valueOf(hashCode());
        $jacocoInit[224] = true;
        return valueOf;
    }

    /**
     * Must run before frames are rendered: it creates frame 0 and copies its size, which every
     * composed bitmap uses, so createCanvasBitmap has to return a bitmap here. When
     * CacheFiles.getApngDir returns null, directory stays unset, nothing is loaded, and
     * setEnabled(true) cannot start it either.
     */
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27474, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ensureCanvasBitmap();
        $jacocoInit[3] = true;
        this.canvasWidth = this.canvasBitmap.getWidth();
        $jacocoInit[4] = true;
        this.canvasHeight = this.canvasBitmap.getHeight();
        $jacocoInit[5] = true;
        File dir = CacheFiles.getApngDir();
        if (dir == null) {
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[7] = true;
            this.directory = dir.getPath();
            $jacocoInit[8] = true;
            scheduleLoad();
            $jacocoInit[9] = true;
        }
        $jacocoInit[10] = true;
    }

    /**
     * Static bridge that lets the posted Runnables reach the private released flag.
     */
    static AtomicBoolean access$9700(ApngInfoCache x0) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{x0}, null, changeQuickRedirect, true, 27503, new Class[]{ApngInfoCache.class}, AtomicBoolean.class);
        if (proxyResult.isSupported) {
            return (AtomicBoolean) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        AtomicBoolean atomicBoolean = x0.released;
        $jacocoInit[230] = true;
        return atomicBoolean;
    }

    /**
     * Bridge to the private load, called from the scheduleLoad task while it holds the released
     * lock.
     */
    static void access$9800(ApngInfoCache x0) {
        if (!PatchProxy.proxy(new Object[]{x0}, null, changeQuickRedirect, true, 27504, new Class[]{ApngInfoCache.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            x0.load();
            $jacocoInit[231] = true;
        }
    }

    /**
     * Bridge to the private renderFrame for the getFrame task.
     */
    static Bitmap access$9900(ApngInfoCache x0, int x1) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{x0, new Integer(x1)}, null, changeQuickRedirect, true, 27505, new Class[]{ApngInfoCache.class, Integer.TYPE}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bitmap rendered = x0.renderFrame(x1);
        $jacocoInit[232] = true;
        return rendered;
    }

    /**
     * Bridge to the private cacheFrame for the getFrame task.
     */
    static void access$10000(ApngInfoCache x0, int x1, Bitmap x2) {
        if (!PatchProxy.proxy(new Object[]{x0, new Integer(x1), x2}, null, changeQuickRedirect, true, 27506, new Class[]{ApngInfoCache.class, Integer.TYPE, Bitmap.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            x0.cacheFrame(x1, x2);
            $jacocoInit[233] = true;
        }
    }

    /**
     * Fetches this class's probe array from the JaCoCo offline agent once and keeps it in
     * $jacocoData for later calls.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27507, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] checkThese = $jacocoData;
        if (checkThese != null) {
            return checkThese;
        }
        checkThese = Offline.getProbes(-3538304344055154343L, "com/pelrotia/matchmaker/momoui/thirdparty/apngview/assist/ApngInfoCache", 234);
        $jacocoData = checkThese;
        return checkThese;
    }

    /**
     * Callback fired once from load after parsing, on the thread that ran load.
     */
    public interface OnPreparedListener {
        void onPrepared();
    }
}
