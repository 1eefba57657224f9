/*
 * Wraps a single media-editing engine held in player2 and assembles the GL filter graph that
 * engine renders, for editing and exporting one video or image. prepareVideo or applyPrepareParams
 * builds the PrepareParams and the EffectModel and hands player2 the effect command and the filter
 * chain. Later setters change prepareParams, the volume fields or the filter lists, and
 * applyEffectModel or encodeVideo rebuilds the model from that state. The filter chain combines
 * the effect filters, the preset-filter media source and a blend/sticker line. prepareVideo (or
 * setting prepareParams) must come before the setters that throw or read prepareParams.
 */
package app.beauty;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.glcore.datadot.DataDotUtils;
import com.cosmos.mdlog.MDLog;
import com.talvetra.moment.mediautils.cmds.AudioBackground;
import com.talvetra.moment.mediautils.cmds.AudioEffects;
import com.talvetra.moment.mediautils.cmds.EffectModel;
import com.talvetra.moment.mediautils.cmds.TimeRangeScale;
import com.talvetra.moment.mediautils.cmds.VideoCut;
import com.talvetra.moment.mediautils.cmds.VideoEffects;
import com.mm.sysalia.cv.modelloader.CVCenterModelLoader;
import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.filtermanager.filterext.BitmapBlendFilter;
import com.dorviria.mcamera.mask.MaskModel;
import com.dorviria.mcamera.mask.StickerAdjustFilter;

import app.blend.filters.CanvasGroupFilter;
import app.blend.filters.CropFilter;
import app.blend.filters.MMCVGroupFilter;
import app.editor.filter.EffectModelBuilder;
import app.editor.filter.FilterChainHelper;
import app.editor.logging.bridge.DelegatingProgressListener;
import app.editor.logging.bridge.level.LevelTwoLogListener;
import modelloader.ModelController;
import modelloader.MomentModelSink;
import app.camera.FilterHolder;
import app.camera.VideoPlayer;
import sysalia.recorder.filter.FilterPipeline;
import media.core.camera.params.PrepareParams;
import media.core.util.context.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.FilterChain;

/**
 * 说明： 图片和视频编辑
 */

public class VideoEditor implements VideoPlayer, MomentModelSink, com.talvetra.moment.g.b_2.c0 {
    private static final String TAG = "VideoEditor";
    public boolean playbackEnabled=true;
    public PrepareParams prepareParams;
    public CanvasGroupFilter bitmapFilter;
    public BitmapBlendFilter blendFilter;
    public BasicFilter filterRoot;
    public FilterChain filterLine;
    public com.talvetra.moment.g.b_2.c0 engineListener;
    public boolean prepared=false;
    /**
     * setOutputSize, setRenderSize and applyCrop round these down to a multiple of 16, and
     * addBitmapOverlay and applyCrop use them as bounds.
     */
    public int canvasWidth;
    public int canvasHeight;
    public int outputWidth;
    public int outputHeight;
    public boolean renderEnabled;
    public boolean released=true;
    /**
     * setPresetFilters clears and refills this list in place, and applyPrepareParams builds a new
     * FilterPipeline from it on each call.
     */
    public List<MMPresetFilter> presetFilters=new CopyOnWriteArrayList<>();
    public FilterPipeline mediaSource;
    /**
     * The chain of effect filters. addEffectFilter creates it on first use, release sets it to
     * null, and applyPrepareParams places it at the start of the pipeline when it exists.
     */
    public FilterChain player;
    /**动态滤镜*/
    public List<FilterHolder> effectFilters=new ArrayList<FilterHolder>();

    @NonNull
    public EffectModel effectModel;
    /**
     * Both volumes are ratios. applyPrepareParams sets them by dividing the 0–100 values in
     * PrepareParams by 100, and every model build or apply reads them.
     */
    public float musicVolume=0.0f;
    public float videoVolume=1.0f;
    @NonNull
    public com.talvetra.moment.k.b_2 player2;
    public ModelController modelLoader;
    @NonNull
    public FilterChainHelper filterPipeline;
    /**
     * Kept so that startPreview can add these filters again to the fresh FilterChainHelper it
     * creates.
     */
    public List<BasicFilter> extraFilters;
    /**
     * Non-null only from applyCrop until clearCache, which uses it to know whether the canvas must
     * be restored.
     */
    public CropFilter cropRect;
    public StickerAdjustFilter stickerFilter;



    public VideoEditor() {
        player2=new com.talvetra.moment.k.b_2();
        // 禁止SDK产生预览输出
        player2.C1(false);
        // 设置日志输出监听
        player2.q1(new LevelTwoLogListener());
        // 编辑工作全部结束回调
        player2.r1(this);
        filterPipeline=new FilterChainHelper();
        // Created here, before any prepare call, because applyPrepareParams and buildBlendFilter
        // put this sticker filter at the head of filterLine.
        stickerFilter=createStickerFilter();
        // Registers this object as the MomentModelSink. applyPrepareParams starts and then stops
        // this loader on each prepare.
        modelLoader=new CVCenterModelLoader(this);
    }

    @Override
    public void setMusicVolume(float volume) {
        MDLog.i(TAG,"setPlayingMusicAudioRatio %f",volume);
        // Stored so that later buildEffectModel, applyEffectModel and encodeVideo calls use the
        // same ratio.
        this.musicVolume=volume;
        player2.x1(volume);
    }

    @Override
    public void setPlayerCallback(com.talvetra.moment.g.b_2.r listener) {
        player2.z1(listener);
    }

    @Override
    public void setOutputSize(int canvasWidth, int canvasHeight, int width, int height) {
        // The shift and multiply round down to a multiple of 16. For example, 1080>>4 = 67 and
        // 67*16 = 1072.
        this.canvasWidth =16*(canvasWidth>>4);
        this.canvasHeight=16*(canvasHeight>>4);
        this.outputWidth=width;
        this.outputHeight=height;
        renderEnabled=true;
        player2.v1(canvasWidth,canvasHeight,width,height,true);
    }

    @Override
    public void setRenderSize(int canvasWidth, int canvasHeight, int width, int height, boolean renderEnabled) {
        this.canvasWidth =16*(canvasWidth>>4);
        this.canvasHeight=16*(canvasHeight>>4);
        this.outputWidth=width;
        this.outputHeight=height;
        this.renderEnabled=renderEnabled;
        player2.v1(canvasWidth,canvasHeight,width,height,renderEnabled);
    }

    @Override
    public void setRotation(int angle) {
        player2.o1(angle);
    }

    @Override
    public void addMask(MaskModel maskModel) {
        // The engine filter only exists after applyPrepareParams has created mediaSource, so a
        // mask added earlier is ignored.
        if (maskModel!=null&&player2!=null&&mediaSource!=null&& mediaSource.getEngineFilter()!=null){
            player2.p0(true);
            if (maskModel.getAdditionalInfo().isStylizeFaceEnable()){
                player2.D1(true);
            }
            // start() undoes this step: it passes false to the same two player2 calls and clears
            // every engine sticker model.
            mediaSource.getEngineFilter().add3DMaskModel(maskModel);
        }
    }

    /**
     * 编辑工作结束回调
     */
    @Override
    public void F() {
        // player2 calls this method because the constructor registered it with r1(this). The
        // engine filter's delayInit runs before the notice is passed on.
        if (mediaSource!=null&& mediaSource.getEngineFilter()!=null){
            mediaSource.getEngineFilter().delayInit();
        }
        // engineListener is null until setCompletionListener is called, so until then the callback
        // is absorbed here.
        if (engineListener!=null){
            engineListener.F();
        }
    }

    @Override
    public void setCompletionListener(com.talvetra.moment.g.b_2.c0 listener) {
        this.engineListener=listener;
    }

    /**
     * 将效果滤镜FilterHolder对象添加到预览 （非自带contain需要使用此方法添加到预览中）
     */
    @Override
    public void addEffectFilter(FilterHolder effectFilter){
        if(effectFilter == null){
            return;
        }
        // The contains check keeps the list free of duplicates, so a filter added twice is still
        // listed only once.
        if (!effectFilters.contains(effectFilter)){
            effectFilters.add(effectFilter);
        }
        // The first add builds the chain from every filter already listed. It is attached to the
        // pipeline only when mediaSource exists; otherwise applyPrepareParams attaches it later.
        if (player == null ){
            List<BasicFilter> filters = new ArrayList<>();
            for (FilterHolder filterInfo : effectFilters) {
                filters.add(filterInfo.getFilter());
            }
            player = new FilterChain(filters);
            if (filterPipeline!=null&& mediaSource!=null){
                filterPipeline.addFilterAtStart(player);
            }
        } else {
            // Once the chain exists, later filters are appended at its end, so the order of calls
            // is the order of the filters.
            player.addEndFilter(effectFilter.getFilter());
        }
    }


    @Override
    public PrepareParams getPrepareParams() {
        return prepareParams;
    }

    @Override
    public void setAudioCallback(com.talvetra.moment.g.b_2.u audioCallback) {
        player2.t1(new DelegatingProgressListener(audioCallback));
    }

    @Override
    public boolean applyPrepareParams(PrepareParams params) {
        this.prepareParams=params;
        if (params!=null){

            // The volume fields in PrepareParams are percentages. For example, 50 becomes 0.5 and
            // 100 becomes 1.0.
            videoVolume=params.videoVolume/100f;
            musicVolume=params.musicVolume/100f;
            MDLog.i(TAG,"initVolume mVideoVolume:%f  mMusicVolume:%f",videoVolume,musicVolume);
        }
        // buildEffectModel reads prepareParams directly, so a non-null params is needed here even
        // though the volume step checks for null.
        effectModel=buildEffectModel();
        // The blend line is added to the pipeline only once. Later calls rebuild it in place,
        // because buildBlendFilter reuses the same filterLine object.
        if (filterRoot==null){
            filterRoot= buildBlendFilter(null,null,stickerFilter);
            filterPipeline.addFilter(filterRoot);
        }else {
            buildBlendFilter(null,null,stickerFilter);
        }
        String cmd= EffectModel.toEffectCmd(effectModel);
        boolean out=player2.X0(cmd);
        // Any Throwable from the loader is logged and swallowed, so a model-file failure does not
        // stop the prepare.
        try {
            if (modelLoader!=null){
                modelLoader.start();
                modelLoader.stop();
            }
        }catch (Throwable ignored){
            MDLog.printErrStackTrace("SDK_VIDEO_SDK",ignored,"load MMCV_MODEL file error");
        }
        MMCVGroupFilter filter=filterPipeline.filterChain;
        player2.q0(filter);
        // Each call creates a new FilterPipeline from the current preset list. Lookup index -1 is
        // set before its group filter enters the chain.
        mediaSource = new FilterPipeline(presetFilters);
        mediaSource.setLookupIndex(-1);
        this.filterPipeline.addFilterAtStart(mediaSource.getGroupFilter());
        // The effect chain is added to the start after the media source group, so effect filters
        // added before prepare still reach the preview.
        if (player!=null){
            this.filterPipeline.addFilterAtStart(player);
        }
        // Returns the result of player2.X0 for the effect command, not the result of the filter
        // setup.
        return out;
    }

    @Override
    public void setEncodeConfig(String path, String path2, int threshold, com.talvetra.moment.g.b_2.c progressCallback) {
        player2.w1(path,path2,threshold,progressCallback);
    }

    @Override
    public void startPreview(SurfaceTexture previewSurface) {
        if (!prepared){
            // When not prepared, the filter chain is rebuilt from scratch: a new helper, then the
            // remembered extra filters, then the full applyPrepareParams setup.
            this.filterPipeline=new FilterChainHelper();
            if (extraFilters!=null){
                for (BasicFilter filter : extraFilters) {
                    this.filterPipeline.filterChain.addEndFilter(filter);
                }
            }
            if (previewSurface!=null){
                player2.s0(previewSurface);
            }
            // prepareParams must already be set through prepareVideo or applyPrepareParams,
            // because buildEffectModel dereferences it.
            applyPrepareParams(prepareParams);
            this.player2.q0(filterPipeline.filterChain);
        }else {
            // Once prepared, only d1 is called, the same call that resume makes.
            player2.d1();
        }
    }

    @Override
    public void applyEffectModel(long position, boolean flush) {
        // The model is rebuilt from prepareParams each time, so changes made by
        // setBackgroundMusic, setVideoEffects or setPath take effect here.
        this.effectModel=buildEffectModel();
        /**合理配置音量的情况*/
        AudioEffects audioEffects = effectModel.getAudioEffects();
        if (audioEffects!=null){
            AudioEffects.AudioSource audioSource = audioEffects.getAudioSource();
            if (audioSource!=null){
                audioSource.setVolume(videoVolume);
            }
            List<AudioBackground> audioBackgrounds = audioEffects.getAudioBackgrounds();
            // Only the first background track gets the music ratio. Any further tracks keep the
            // ratio they were built with.
            if (audioBackgrounds!=null && audioBackgrounds.size()>0){
                AudioBackground backgroundModel =  audioBackgrounds.get(0);
                backgroundModel.setRatio(musicVolume);
            }
        }
        // The current ratios are also passed to player2 directly, alongside the command string
        // built from the model.
        player2.y1(videoVolume);
        player2.x1(musicVolume);
        String effectCmd=  EffectModel.toEffectCmd(effectModel);
        player2.K1(effectCmd,  position,  flush);
    }

    /**
     * 将效果滤镜FilterHolder从预览效果中移除
     */
    @Override
    public void removeEffectFilter(FilterHolder effectFilter){
        if (effectFilter == null){
            return;
        }
        if (effectFilters.contains(effectFilter)){
            effectFilters.remove(effectFilter);
        }
        // The chain is kept even when its last filter is removed, so a later addEffectFilter
        // appends to it.
        if (player != null){
            player.removeFilterFromLine(effectFilter.getFilter());
        }
    }

    @Override
    public void setPlaybackEnabled(boolean paused) {
        this.playbackEnabled=paused;
    }

    @Override
    public void setVideoConfig(com.core.glcore.config.g_2 canvasConfig) {
        if (canvasConfig==null){
            return;
        }
        player2.g1(canvasConfig);
    }

    @Override
    public void setHorizontalFlip(boolean flip) {
        if (player2!=null){
            player2.F1(flip);
        }

    }

    @Override
    public void encodeVideo(String path) {
        // The model is rebuilt with the same volume overrides as applyEffectModel, but it is
        // passed to h1 as an object before V0 receives the output path.
        effectModel=buildEffectModel();
        MDLog.i(TAG,"makeVideo mVideoVolume:%f  mMusicVolume:%f",videoVolume,musicVolume);
        /**合理配置音量的情况*/
        AudioEffects audioEffects = effectModel.getAudioEffects();
        if (audioEffects!=null){
            AudioEffects.AudioSource audioSource = audioEffects.getAudioSource();
            if (audioSource!=null){
                audioSource.setVolume(videoVolume);
            }
            List<AudioBackground> audioBackgrounds = audioEffects.getAudioBackgrounds();
            if (audioBackgrounds!=null && audioBackgrounds.size()>0){
                AudioBackground backgroundModel =  audioBackgrounds.get(0);
                backgroundModel.setRatio(musicVolume);
            }
        }
        player2.h1(effectModel);
        player2.V0(path);
    }

    @Override
    public void setFrameRate(int frameRate) {
        player2.j1(frameRate);
    }

    @Override
    public boolean prepareVideo(String path, String audioPath, int startTime, int endTime, int videoVolume, int musicVolume) {
        // A new PrepareParams replaces the old one, so effects set earlier through setVideoEffects
        // or the time-scale methods are dropped.
        PrepareParams params=new PrepareParams();
        params.mediaPath=path;
        params.bgmPath=audioPath;
        params.bgmStart=startTime;
        params.bgmEnd=endTime;
        params.videoVolume=videoVolume;
        params.musicVolume=musicVolume;
        return applyPrepareParams(params);
    }

    @Override
    public void setEffectTimeRange(int id, long startTime, long endTime) {
       stickerFilter.setEffectTimeInfoByHaniId(new project.android.imageprocessing.a_2(startTime, endTime),id);
    }

    @Override
    public void addFilter(BasicFilter filter) {
        filterPipeline.addFilter(filter);
    }

    @Override
    public void setBackgroundMusic(String musicPath, int startTime, int endTime) {
        // This setter only edits prepareParams. The new music is used at the next
        // buildEffectModel, through applyEffectModel, encodeVideo or applyPrepareParams.
        if (prepareParams==null){
            throw new RuntimeException("请先调用prepareVideo");
        }
        prepareParams.bgmPath=musicPath;
        prepareParams.bgmStart=startTime;
        prepareParams.bgmEnd=endTime;
    }

    @Override
    public boolean isMuted() {
        if (prepared&&playbackEnabled){
            player2.d1();
            return true;
        }
        return false;
    }

    @Override
    public void setEncoderMode(int encoderMode) {
        player2.A1(encoderMode);
    }

    @Override
    public void setModelPaths(List<String> list) {
        if (player2!=null){
            player2.l1(list);
        }
    }

    @Override
    public void setMediaRatio(float ratio) {
        if (mediaSource!=null){
            mediaSource.setLookupIntensity(ratio);
        }
    }

    @Override
    public void setSourceVolume(float volume) {
        MDLog.i(TAG,"setPlayingSrcAudioRatio %f",volume);
        // Stored as the source ratio that buildEffectModel, applyEffectModel and encodeVideo read.
        videoVolume=volume;
        player2.y1(volume);
    }

    @Override
    public void setMuted(boolean muted) {
        player2.m1(muted);
    }

    @Override
    public void setOdModel(String path) {

    }

    @Override
    public void setMomentSgModel(String path) {
        if (player2!=null){
            player2.J1(path);
        }
    }

    @Override
    public void resetCartoonPath(String path) {

    }

    @Override
    public void setMaceMomentModel(String path) {

    }

    @Override
    public void setBodyLandmarkModel(boolean nicaEnable, String path) {

    }

    @Override
    public void setHandGestureModel(String path) {

    }

    @Override
    public void removeFilter(BasicFilter filter) {
        if (filter!=null){
            // Removes the filter only from the current helper's chain. A chain created later by
            // startPreview will not have it.
            filterPipeline.filterChain.removeFilterFromLine(filter);
        }
    }

    @Override
    public void applyTimeScales(@Nullable List<TimeRangeScale> timeRangeScales, long position, boolean seek) {
        // prepareParams must be non-null here. A VideoEffects is created when none exists, and a
        // null list clears the scales before the model is applied.
        if (prepareParams.effects==null){
            prepareParams.effects=new VideoEffects();
        }
        prepareParams.effects.setTimeRangeScales(timeRangeScales);
        applyEffectModel(position,seek);
    }

    @Override
    public void setExtraFilters(List<BasicFilter> filters) {
        this.extraFilters=filters;
        // A null list fails in this loop. The filters are added at once and also stored for
        // startPreview to add again.
        for (BasicFilter imageFilter : filters) {
            filterPipeline.filterChain.addEndFilter(imageFilter);
        }
    }

    @Override
    public void updateStickerPosition(PointF pos, float scale, float rotate, int stickerId) {
        if(stickerFilter == null){
            return;
        }
        stickerFilter.updateRectForTrigger(pos,rotate,scale,true,stickerId);
    }


    @Override
    public void clearCache() {
        // 返回原始画布
        if (cropRect!=null){
            // Restores the canvas only when applyCrop has run. The stored canvas fields still hold
            // the size from before the crop, because applyCrop never changes them.
            filterPipeline.filterChain.removeFilterFromLine(cropRect);
            // 恢复画布尺寸
            player2.g1(null);
            player2.v1(canvasWidth,canvasHeight,outputWidth,outputHeight,renderEnabled);
            // Clearing cropRect makes a second clearCache skip the restore and only call v0.
            cropRect =null;
        }
        player2.v0();
    }

    @Override
    public void setPresetFilters(List<MMPresetFilter> presetFilters1) {
        // A null list is rejected. The list is emptied and refilled in place, so the same list
        // object keeps being used.
        if (presetFilters1==null){
            throw new RuntimeException("滤镜列表不可设置为空");
        }
        this.presetFilters.clear();
        this.presetFilters.addAll(presetFilters1);
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder surface) {
        player2.r0(surface);
    }

    @Override
    public void applyVideoCuts(List<VideoCut> timeRangeCuts, @Nullable List<TimeRangeScale> timeRangeScales, long position, boolean keyframe) {
        // Same lazy creation as applyTimeScales. Cuts and scales are both replaced before the
        // model is rebuilt and applied.
        if (prepareParams.effects==null){
            prepareParams.effects=new VideoEffects();
        }
        prepareParams.effects.setTimeRangeScales(timeRangeScales);
        prepareParams.effects.setVideoCuts(timeRangeCuts);
        applyEffectModel(position,keyframe);
    }

    @Override
    public void addBitmapOverlay(Bitmap bitmap, int gravity, int xOffset, int yOffset) {
        // The overlay covers the whole canvas, so canvasWidth and canvasHeight must already be
        // positive from setOutputSize or setRenderSize; Bitmap.createBitmap rejects a zero size.
        Bitmap overlay=Bitmap.createBitmap(canvasWidth,canvasHeight, Bitmap.Config.ARGB_8888);
        if (bitmap!=null){
            Rect rect=new Rect();
            int left=xOffset;
            int top=yOffset;
            int right=0;
            int bottom=0;
            // A bitmap larger than the canvas in either dimension goes through e_2.G with the
            // canvas size, is stretched over the whole canvas, and its offsets and gravity are
            // ignored.
            if (bitmap.getWidth()>canvasWidth||bitmap.getHeight()>canvasHeight){
                bitmap=com.mm.sysalia.utils.e_2.G(bitmap,canvasWidth,canvasHeight);
                left=0;
                top=0;
                right=canvasWidth;
                bottom=canvasHeight;
            }else {
                // Gravity 0 places the bitmap from the top-left corner, 1 from the bottom-left,
                // and 3 from the bottom-right. Any other value, 2 included, uses the top-right.
                // For example, with a 720x1280 canvas, a 100x50 bitmap and offsets 20,30, gravity
                // 3 gives the rect 600,1200,700,1250.
                switch (gravity){
                    case 0:
                        right=bitmap.getWidth()+xOffset;
                        bottom=bitmap.getHeight()+yOffset;
                        break;
                    case 1:
                        right=bitmap.getWidth()+xOffset;
                        top=canvasHeight-yOffset-bitmap.getHeight();
                        bottom=canvasHeight-yOffset;
                        break;

                    default:
                        left=canvasWidth-xOffset-bitmap.getWidth();
                        right=canvasWidth-xOffset;
                        bottom=bitmap.getHeight()+yOffset;
                        break;
                    case 3:
                        left=canvasWidth-xOffset-bitmap.getWidth();
                        top=canvasHeight-yOffset-bitmap.getHeight();
                        right=canvasWidth-xOffset;
                        bottom=canvasHeight-yOffset;
                        break;
                }

            }
            rect.set(left,top,right,bottom);
            Canvas canvas=new Canvas(overlay);
            canvas.drawBitmap(bitmap,null,rect,null);
            canvas.setBitmap(null);
            project.android.imageprocessing.i.a_2 filter=new project.android.imageprocessing.i.a_2();
            filter.setBlendBitmap(overlay);
            // Each call adds another overlay filter, and earlier overlays stay in the chain. A
            // null bitmap adds nothing.
            filterPipeline.addFilter(filter);
        }
    }

    @Override
    public void stopPreview() {
        player2.b1();
        player2.I1();

    }

    @Override
    public void start() {
        // Runs only after applyPrepareParams has created the engine filter, like addMask.
        if (mediaSource!=null&& mediaSource.getEngineFilter()!=null){
            player2.p0(false);
            player2.D1(false);
            mediaSource.getEngineFilter().clearAllEngineStickerModel();
        }
    }


    @Override
    public void seekToFrame(long position, boolean seek) {
        player2.e1(position,seek);
    }

    @Override
    public void pause() {
        player2.W0();
    }

    @Override
    public void resume() {
        if (prepared){
            player2.d1();
        }
    }

    @Override
    public void release() {
        // Clearing these references makes the next addEffectFilter and buildBlendFilter create new
        // chains and blend filters.
        player=null;
        effectFilters.clear();
        player2.Y0();
        released=true;
        filterRoot=null;
        filterLine=null;
        blendFilter=null;
        bitmapFilter=null;
        // With prepared false, resume and seekTo do nothing, and startPreview goes back to the
        // full setup path.
        prepared=false;
        DataDotUtils.getInstance().clearEditDataDotInfo();

    }

    @Override
    public void setVideoEffects(VideoEffects effects) {
        if (prepareParams==null){
            throw new RuntimeException("请先调用prepareVideo");
        }
        // Replaces all effects, cuts and time scales with the given object. It is used from the
        // next model build on.
        prepareParams.effects=effects;
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surface) {
        player2.s0(surface);
    }

    @Override
    public void prepare() {
        // Sets the flag that resume, seekTo, isMuted and startPreview check.
        this.prepared=true;
        this.player2.H1();
    }

    @Override
    public void setProgressListener(com.talvetra.moment.g.b_2.t statusListener) {
        this.player2.s1(statusListener);
    }

    @Override
    public void setBlendBitmaps(Bitmap underlay, Bitmap overlay) {
        buildBlendFilter(underlay,overlay,stickerFilter);
    }



    @Override
    public void applyCrop(String path, Rect rect) {
        player2.W0();
        // The rect passed in is changed in place. First its right and bottom are clamped to the
        // canvas.
        rect.set(rect.left,rect.top,Math.min(rect.right,canvasWidth),Math.min(rect.bottom,canvasHeight));
        // Width and height are then rounded down to a multiple of 16 from the left and top. For
        // example, with a 480x360 canvas, 10,20,500,400 clamps to 10,20,480,360, and the widths
        // 470 and 340 become 464 and 336, giving 10,20,474,356.
        rect.set(rect.left,rect.top,16*((rect.right-rect.left)>>4)+rect.left,
                16*((rect.bottom-rect.top)>>4)+rect.top);
        player2.v1(rect.width(), rect.height(),outputWidth,outputHeight,renderEnabled);
        player2.g1(new com.core.glcore.config.g_2(rect.width(), rect.height()));
        // The CropFilter is kept in cropRect so that clearCache can remove it and restore the
        // canvas size.
        cropRect=new CropFilter(rect);
        filterPipeline.addFilter(cropRect);
        // The export starts right away with the cropped canvas size and the crop filter in place.
        encodeVideo(path);
    }

    @Override
    public boolean isPlaying() {
        return player2.U0();
    }

    @Override
    public void setTrackParams(int index, boolean customParam, float ratio) {
        if (mediaSource!=null){
            mediaSource.applyLookup(index, customParam, ratio);
        }
    }

    @Override
    public void setViewport(int x, int y, int width, int height) {
        player2.u1(x, y, width, height);
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        player2.n1(enabled);
    }

    /**
     * @return effectModel
     */
    public final EffectModel buildEffectModel() {
        // Needs a non-null prepareParams. A model with background music is built through
        // EffectModelBuilder, and a model without it is built by hand with only the source audio.
        EffectModel out=null;
        // 有背景音就使用背景音
        String audio=prepareParams.hasBgm()?prepareParams.bgmPath:null;
        // 有音频就使用音频
        boolean hasAudio=!TextUtils.isEmpty(audio);

        // Cuts and scales are read from prepareParams.effects only when it exists. Otherwise both
        // stay null and the model gets no cuts.
        VideoEffects effects=prepareParams.effects;
        List<TimeRangeScale> scales=null;
        List<VideoCut> cuts=null;
        if (effects!=null){
            scales = effects.getTimeRangeScales();
            cuts = prepareParams.effects.getVideoCuts();
        }

        // Background music is used only when hasBgm() is true and the path is non-empty. It loops
        // over bgmStart to bgmEnd at the musicVolume ratio.
        if (hasAudio){
            EffectModelBuilder builder=
                    new EffectModelBuilder(prepareParams.mediaPath)
                            .setAudioOptions(videoVolume,true)
                            .addVideoCuts(cuts);
            AudioBackground background=new AudioBackground();
            background.setBgPath(audio);
            background.setRatio(musicVolume);
            background.setStart(prepareParams.bgmStart);
            background.setEnd(prepareParams.bgmEnd);
            background.setCycle(true);
            // The builder's audio list and effects may be null, so they are created and linked
            // here before the background is added.
            if (builder.audioBackgrounds==null){
                builder.audioBackgrounds=new ArrayList<>();
                if (builder.audioEffects==null){
                    builder.audioEffects=new AudioEffects();
                }
                builder.audioEffects.setAudioBackgrounds(builder.audioBackgrounds);
            }
            builder.audioBackgrounds.add(background);
            out=builder.build();
        }else {
            // Without music, the model has only the source audio track, unmuted at videoVolume.
            String mediaPath=prepareParams.mediaPath;
            float volume=videoVolume;
            VideoEffects videoEffects=null;
            // The cuts are copied into a new list, so a later change to prepareParams' cut list
            // does not change this model.
            if (cuts!=null){
                videoEffects=new VideoEffects();
                List<VideoCut> list=new ArrayList<>();
                videoEffects.setVideoCuts(list);
                list.addAll(cuts);
            }
            AudioEffects audioEffects=new AudioEffects();
            AudioEffects.AudioSource audioSource=new AudioEffects.AudioSource();
            audioEffects.setAudioSource(audioSource);
            audioSource.setMuted(false);
            audioSource.setVolume(volume);
            out=new EffectModel();
            out.setMediaPath(mediaPath);
            out.setVideoEffects(videoEffects==null?new VideoEffects():videoEffects);
            out.setAudioEffects(audioEffects);
        }
        // Time scales are applied after either branch, onto the video effects of the built model.
        if (scales!=null){
            out.getVideoEffects().setTimeRangeScales(scales);
        }
        return out;
    }



    public final BasicFilter buildBlendFilter(Bitmap underlay, Bitmap overlay,
                                               StickerAdjustFilter stickerFilter){
        // Bit 0x0001 marks a usable underlay and bit 0x0010 a usable overlay. A null or recycled
        // bitmap leaves its bit clear.
        int bitmapOut=0;
        if (underlay!=null&&!underlay.isRecycled()){
            bitmapOut|=0x0001;
        }
        if (overlay!=null&&!overlay.isRecycled()){
            bitmapOut|=0x0010;
        }
        if (blendFilter==null){
            blendFilter=new BitmapBlendFilter();
        }
        if (bitmapFilter==null){
            bitmapFilter=new CanvasGroupFilter();
        }
        // The condition reduces to overlay != null, so B3 gets true whenever an overlay is given,
        // even a recycled one.
        if (bitmapFilter!=null&&bitmapFilter.blendFilter!=null){
            if (overlay!=null&&underlay==null
                    ||overlay!=null&&underlay!=null){
                bitmapFilter.blendFilter.B3(true);
            }else {
                bitmapFilter.blendFilter.B3(false);
            }
        }
        // The line is created once, with the sticker filter first if there is one, and reused
        // until release clears it.
        if (filterLine==null){
            List<BasicFilter> filters=new ArrayList<>();
            if (stickerFilter!=null){
                filters.add(stickerFilter);
            }
            filterLine=new FilterChain(filters);
        }
        // The underlay goes to blendFilter. The contains check keeps blendFilter from being passed
        // to B3 again on later calls.
        if ((bitmapOut&0x01)!=0){
            blendFilter.setBlendBitmap(underlay);
            if (!filterLine.getFilters().contains(blendFilter)){
                filterLine.B3(blendFilter);
            }
        }
        // The overlay goes to the CanvasGroupFilter in the same way, after any underlay filter.
        if ((bitmapOut&0x10)!=0){
            bitmapFilter.setCanvasBitmap(overlay);
            if (!filterLine.getFilters().contains(bitmapFilter)){
                filterLine.B3(bitmapFilter);
            }
        }
        // The same filterLine object is returned every time, which is why applyPrepareParams adds
        // it to the pipeline only once.
        return filterLine;
    }

    @Override
    public void addSticker(MaskModel maskModel, int trackIndex, float xRatio, float yRatio) {
        if(stickerFilter == null){
            return;
        }
        stickerFilter.addHaniSticker(maskModel,trackIndex);
        // A new sticker is placed at the given ratios with rotation 0 and scale 1. It passes false
        // where updateStickerPosition passes true.
        stickerFilter.updateRectForTrigger(new PointF(xRatio,yRatio),0,1f,false,trackIndex);
    }


    /**
     * @return 人脸贴纸adjustFilter
     */
    public final StickerAdjustFilter createStickerFilter(){
        // Built from the application context, so it can be created in the constructor before any
        // view exists.
        StickerAdjustFilter stickerFilter=new StickerAdjustFilter(AppContext.getContext());
        stickerFilter.setIsUseStickerOptimization(true);
        return stickerFilter;
    }

    @Override
    public long getDuration() {
        return player2.D0();
    }

    @Override
    public void setPreviewEnabled(boolean enable) {
        player2.C1(enable);
    }

    @Override
    public void setLowLatency(boolean enable) {
        player2.B1(enable);
    }


    @Override
    public void seekTo(long position, boolean keyframe) {
        // Seeks only when prepared. seekToFrame makes the same call without this check.
        if (prepared){
            player2.e1(position,keyframe);
        }
    }

    @Override
    public void setPath(String path) {
        if (prepareParams==null){
            throw new RuntimeException("请先调用prepareVideo");
        }
        // Like the other prepareParams setters, this throws before prepareVideo. The new path is
        // used at the next model build.
        prepareParams.mediaPath=path;
    }


    @Override
    public void setFilterIntensity(float intensity) {
        if (mediaSource!=null){
            mediaSource.setIntensity(intensity);
        }
    }

    @Override
    public void setAudioMixMode(boolean enable) {
        MDLog.i(TAG,"setAudioMixMode %b",enable);
        player2.E1(enable);
    }

    @Override
    public void removeSticker(int trackIndex) {
        if(stickerFilter == null){
            return;
        }
        stickerFilter.removeHaniSticker(trackIndex);
    }



    @Override
    public boolean isLooping() {
        return player2.C0();
    }
}
