/*
 * Builds a one-image render pipeline for a bitmap and prepares segmentation for it. setBitmap
 * releases any earlier RenderView, then wires a BitmapTextureSource through a ListenerGroupFilter
 * into a SegmentResultFilter inside a new RenderView. It also hands the bitmap bytes to the group
 * filter as frame data, and sets SegmentHelper's model path and image geometry. addFilter keeps
 * one user filter at the end of the group line, setCallback queues a bitmap capture on the view,
 * and release queues cleanup and stops the render thread. setBitmap must run before addFilter or
 * setCallback, which use filter or renderTarget without a null check.
 */
package app.segment.render;

import android.graphics.Bitmap;

import com.core.glcore.cv.Frame;
import com.core.glcore.util.SegmentHelper;
import com.talvetra.resdownloader.manager.ResourceManager;
import com.mm.sysalia.utils.BitmapUtils;
import com.dorviria.mcamera.dokibeauty.DokiSingleLineGroupFilter;

import app.blend.filters.ListenerGroupFilter;

import java.io.File;
import java.util.ArrayList;

import sysalia.recorder.render.ClearFilterTask;
import sysalia.recorder.render.RenderTarget;
import sysalia.recorder.render.RenderView;
import sysalia.util.FileValidator;

import project.android.imageprocessing.filter.BasicFilter;

public class SegmentationSession implements RenderTarget {

    public DokiSingleLineGroupFilter filter;
    public byte[] maskData;
    public Frame mmcvInfo;
    public RenderView renderTarget;
    public BasicFilter endFilter;

    @Override
    public void setBitmap(Bitmap data) {
        // The earlier pipeline is cleared and its thread stopped before a new one is built for
        // this bitmap.
        release();
        renderTarget = new RenderView(
                data.getWidth(),
                data.getHeight()
        );
        BitmapTextureSource source = new BitmapTextureSource(renderTarget, data);
        filter = new ListenerGroupFilter(new ArrayList<BasicFilter>());
        source.addTarget(filter);
        // The source list is changed under the view's own lock, the same way runOnDraw and
        // runOnDrawEnd are changed below.
        synchronized (renderTarget) {
            renderTarget.sources.add(source);
        }
        SegmentResultFilter result = new SegmentResultFilter(renderTarget);
        filter.addTarget(result);
        renderTarget.prepareRender();
        renderTarget.requestRender();
        renderTarget.stateListener = new RenderView.RenderStateListener() {
            @Override
            public void onReady() {

            }

            @Override
            public void onReleased() {
                // mmcvInfo is read when the release event fires, so the frame data from the latest
                // setBitmap is the one handed over.
                if (filter != null && mmcvInfo != null) {
                    filter.setMMCVInfo(mmcvInfo);
                }
            }
        };
        // Filled from each bitmap so the bytes match its width and height.
        maskData = BitmapUtils.toByteArray(data);
        Frame frame = new Frame();
        frame.setFrontCamera(false);
        frame.setRotateDegree(0);
        frame.setRestoreDegree(0);
        frame.setFrameData(maskData);
        frame.setWidth(data.getWidth());
        frame.setHeight(data.getHeight());
        // The first frame is kept; later calls update its data, width and height.
        if (mmcvInfo == null) {
            mmcvInfo = frame;
        } else {
            mmcvInfo.setFrameData(maskData);
            mmcvInfo.width = frame.width;
            mmcvInfo.height = frame.height;
        }
        // 设置Segment配置
        File models = ResourceManager.getInstance().getFile("mmcv_android_mace_moment_sg_model");
        // The model path is only updated when the resource exists and is valid; otherwise
        // SegmentHelper keeps whatever path it already had.
        if (models != null && FileValidator.isValid(models)) {
            SegmentHelper.setModelPath(models.getAbsolutePath());
        }
        SegmentHelper.setWidth(data.getWidth());   // 存入的图片width
        SegmentHelper.setHeight(data.getHeight());  // 存入的图片height
        SegmentHelper.setRotateDegree(0);   //图片翻转角度
        SegmentHelper.setRestoreDegree(0);  //还原角度
        SegmentHelper.setIsFrontCamera(false);   //是否前置摄像头图片
        // Flip is set on the kept frame after the branch above, so it applies whether that frame
        // is new or reused.
        mmcvInfo.setFlip(false);
        if (renderTarget != null) {
            renderTarget.requestRender();
        }
    }

    @Override
    public void addFilter(BasicFilter target) {
        // Only one user filter sits at the end of the line: the previous one is removed before the
        // new one is appended. For example, addFilter(A) then addFilter(B) leaves only B.
        if (endFilter != null) {
            filter.removeFilterFromLine(endFilter);
        }
        endFilter = target;
        filter.addEndFilter(target);
        if (renderTarget != null) {
            renderTarget.requestRender();
        }
    }

    @Override
    public void setCallback(RenderView.BitmapCallback callback) {
        // The callback is not set directly on the view but queued in runOnDraw. The view field is
        // read when the task runs, not when it is queued.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                RenderView view = renderTarget;
                view.callback = callback;
                view.callbackRequested = true;
                view.requestRender();
            }
        };
        synchronized (renderTarget.runOnDraw) {
            renderTarget.runOnDraw.add(task);
        }
        // Wakes the view so the queued task is picked up.
        renderTarget.requestRender();
    }

    @Override
    public void release() {
        if (renderTarget != null) {
            // Cleanup goes into the runOnDrawEnd queue rather than running here.
            Runnable releaseTask = new ClearFilterTask(renderTarget);
            synchronized (renderTarget.runOnDrawEnd) {
                renderTarget.runOnDrawEnd.add(releaseTask);
            }
            // 通知渲染线程退出并等待其结束
            if (renderTarget.messageQueue.offer(new RenderView.Message(7))) {
                // Joins in one-second steps until the thread is dead, so an interrupt only prints
                // its trace and the wait goes on. If offer is refused, nothing is awaited.
                while (renderTarget.isAlive()) {
                    try {
                        renderTarget.join(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
