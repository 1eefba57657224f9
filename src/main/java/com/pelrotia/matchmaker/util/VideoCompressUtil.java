/*
 * Re-encodes a source video into a destination file scaled to a target size, and reports start,
 * completion or failure through a CompressCallback. compress reads the source's width, height and
 * rotation, asks VideoUtils for the scaled output size and configures a shared static encoder. It
 * then builds an effect command that keeps the full clip at normal speed and registers a
 * CompressListener and an ErrorListener to deliver the outcome later. The encoder and callback are
 * static, so the class tracks one job at a time. Starting a new job calls Y0 on the previous
 * encoder, and cancel clears the callback and hands k.d a Runnable that calls Y0.
 */
package com.pelrotia.matchmaker.util;

import android.media.MediaMetadataRetriever;

import com.talvetra.mmutil.task.k;
import com.talvetra.moment.texture.b_2;
import com.talvetra.moment.mediautils.cmds.AudioEffects;
import com.talvetra.moment.mediautils.cmds.EffectModel;
import com.talvetra.moment.mediautils.cmds.TimeRangeScale;
import com.talvetra.moment.mediautils.cmds.VideoCut;
import com.talvetra.moment.mediautils.cmds.VideoEffects;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.Photo;

import e.k.e.n.c;

import java.lang.ref.WeakReference;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class VideoCompressUtil {

    public static final String TAG = "VideoCompressUtil";

    public static ChangeQuickRedirect changeQuickRedirect;
    public VideoCompressUtil() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    public static void compressTo(final Photo photo, String dstVideoPath, long duration, int[] size, boolean ignoreAudio, CompressCallback callback) {
        if (!PatchProxy.proxy(new Object[]{photo, dstVideoPath, new Long(duration), size, new Byte(ignoreAudio ? (byte) 1 : 0), callback}, null, changeQuickRedirect, true, 29074, new Class[]{Photo.class, String.class, Long.TYPE, int[].class, Boolean.TYPE, CompressCallback.class}, Void.TYPE).isSupported) {
            boolean[] zArr = $jacocoInit();
            // size must hold at least two entries, read as width then height; for example {720,
            // 1280} becomes dstWidth 720 and dstHeight 1280.
            compress(photo, dstVideoPath, size[0], size[1], duration, ignoreAudio, callback);
            zArr[1] = true;
        }
    }

    public static void compress(final Photo photo, String dstVideoPath, int dstWidth, int dstHeight, long duration, boolean ignoreAudio, CompressCallback callback) {
        // The whole body is skipped when PatchProxy reports the call as handled.
        if (PatchProxy.proxy(new Object[]{photo, dstVideoPath, new Integer(dstWidth), new Integer(dstHeight), new Long(duration), new Byte(ignoreAudio ? (byte) 1 : 0), callback}, null, changeQuickRedirect, true, 29075, new Class[]{Photo.class, String.class, Integer.TYPE, Integer.TYPE, Long.TYPE, Boolean.TYPE, CompressCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // This static field holds a strong reference until cancel clears it or a later compress
        // replaces it, so the weak references below keep the callback while this job is current.
        VideoCompressUtil.callback = callback;
        zArr[2] = true;
        // Listeners get only this weak reference, so a pending job does not by itself keep a
        // dropped callback alive.
        WeakReference<CompressCallback> weakCb = new WeakReference<>(callback);
        zArr[3] = true;
        // callback must be non-null, because onStart is called on it directly before any encoder
        // setup.
        callback.onStart();
        zArr[4] = true;
        // Working copy handed to the listeners; it gets the duration and later the destination
        // path, while the caller's photo receives only the measured size.
        Photo te = new Photo(photo.id, photo.path);
        // The previous job's encoder goes through Y0 before the static field is replaced, since
        // nothing here refers to it after reassignment.
        if (encoder == null) {
            zArr[5] = true;
        } else {
            zArr[6] = true;
            encoder.Y0();
            zArr[7] = true;
        }
        encoder = new b_2(true, false);
        zArr[8] = true;
        encoder.j1(500);
        zArr[9] = true;
        encoder.A1(0);
        // m1(true) is applied only when ignoreAudio is set.
        if (!ignoreAudio) {
            zArr[10] = true;
        } else {
            zArr[11] = true;
            encoder.m1(true);
            zArr[12] = true;
        }
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        String w;
        String h;
        String rotationStr;
        try {
            zArr[13] = true;
            retr.setDataSource(photo.path);
            zArr[14] = true;
            w = retr.extractMetadata(18);
            zArr[15] = true;
            h = retr.extractMetadata(19);
            zArr[16] = true;
            rotationStr = retr.extractMetadata(24);
        } finally {
            // Release runs even when setDataSource or a read throws; a failing release is
            // swallowed so it cannot mask that exception or stop a successful read from
            // continuing.
            try {
                retr.release();
            } catch (Exception ignored) {
            }
        }
        zArr[17] = true;
        int rotation;
        // When StringUtils.isEmpty reports the value missing, the fallback is 0; a non-numeric
        // value makes Integer.valueOf throw NumberFormatException out of compress. For example,
        // "90" gives rotation 90 and null gives 0.
        if (StringUtils.isEmpty(rotationStr)) {
            zArr[18] = true;
            rotation = 0;
        } else {
            rotation = Integer.valueOf(rotationStr).intValue();
            zArr[19] = true;
        }
        zArr[20] = true;
        int srcWidth;
        // Width and height use the same fallback, so a source without size metadata reaches
        // computeScaledSize as 0 by 0.
        if (StringUtils.isEmpty(w)) {
            zArr[21] = true;
            srcWidth = 0;
        } else {
            srcWidth = Integer.valueOf(w).intValue();
            zArr[22] = true;
        }
        zArr[23] = true;
        int srcHeight;
        if (StringUtils.isEmpty(h)) {
            zArr[24] = true;
            srcHeight = 0;
        } else {
            srcHeight = Integer.valueOf(h).intValue();
            zArr[25] = true;
        }
        // Written into the caller's photo before it goes to VideoUtils.computeScaledSize, so the
        // caller sees the measured source size afterwards.
        photo.width = srcWidth;
        photo.height = srcHeight;
        zArr[26] = true;
        // The result is read as width at index 0 and height at index 1 for v1.
        int[] scaleWH = VideoUtils.computeScaledSize(photo, rotation, new int[]{dstWidth, dstHeight});
        zArr[27] = true;
        encoder.v1(scaleWH[0], scaleWH[1], 0, BITRATE, false);
        zArr[28] = true;
        encoder.u1(48000, 1, 16, 64000);
        // Stored on te so that the time scale and the cut below both span the same range, from 0
        // to duration.
        te.duration = duration;
        zArr[29] = true;
        EffectModel model = new EffectModel();
        zArr[30] = true;
        model.setMediaPath(photo.path);
        zArr[31] = true;
        VideoEffects videoEffects = new VideoEffects();
        zArr[32] = true;
        // A factor of 1.0 over the whole range leaves playback speed unchanged.
        videoEffects.setTimeRangeScales(new TimeRangeScale(0, te.duration, 1.0f));
        zArr[33] = true;
        VideoCut videoCut = new VideoCut();
        zArr[34] = true;
        videoCut.setStart(0);
        zArr[35] = true;
        videoCut.setEnd(te.duration);
        zArr[36] = true;
        videoCut.setMedia(photo.path);
        zArr[37] = true;
        videoEffects.setVideoCuts(videoCut);
        zArr[38] = true;
        model.setVideoEffects(videoEffects);
        zArr[39] = true;
        model.setAudioEffects(new AudioEffects());
        zArr[40] = true;
        // Serialises the finished model into the command string that X0 receives.
        String init = EffectModel.toEffectCmd(model);
        zArr[41] = true;
        // Both listeners share weakCb and te, so completion and failure report the same photo
        // object.
        encoder.t1(new CompressListener(weakCb, te));
        zArr[42] = true;
        encoder.s1(new ErrorListener(weakCb, te));
        zArr[43] = true;
        // If X0 rejects the command, failure is reported at once on the calling thread when the
        // callback is still reachable, and V0 is never called.
        if (!encoder.X0(init)) {
            zArr[44] = true;
            if (weakCb.get() == null) {
                zArr[45] = true;
            } else {
                zArr[46] = true;
                weakCb.get().onFailure(te);
                zArr[47] = true;
            }
            zArr[48] = true;
            return;
        }
        encoder.V0(dstVideoPath);
        // te.path becomes the destination only here, after V0 returns, so listeners report the
        // output path once this line has run.
        te.path = dstVideoPath;
        zArr[49] = true;
    }

    public static void cancel() {
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29076, new Class[0], Void.TYPE).isSupported) {
            boolean[] zArr = $jacocoInit();
            // Dropping this strong reference leaves only the listeners' weak ones, so the callback
            // can be collected and pending notifiers then skip it.
            callback = null;
            zArr[50] = true;
            c.a(TAG);
            zArr[51] = true;
            k.d(2, new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                private static transient /* synthetic */ boolean[] $jacocoData;

                private static /* synthetic */ boolean[] $jacocoInit() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29089, new Class[0], boolean[].class);
                    if (result.isSupported) {
                        return (boolean[]) result.result;
                    }
                    boolean[] zArr = $jacocoData;
                    if (zArr != null) {
                        return zArr;
                    }
                    boolean[] probes = Offline.getProbes(-945017768115710759L, "com/pelrotia/matchmaker/util/VideoCompressUtil$3", 5);
                    $jacocoData = probes;
                    return probes;
                }

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[0] = true;
                }

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29088, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] $jacocoInit = $jacocoInit();
                    // encoder is read when this Runnable runs, not when cancel is called, so it
                    // acts on whichever encoder is current at that time.
                    if (VideoCompressUtil.encoder == null) {
                        $jacocoInit[1] = true;
                    } else {
                        $jacocoInit[2] = true;
                        VideoCompressUtil.encoder.Y0();
                        $jacocoInit[3] = true;
                    }
                    $jacocoInit[4] = true;
                }
            });
            zArr[52] = true;
        }
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29078, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The count covers every index this class writes, 0 through 52.
        boolean[] probes = Offline.getProbes(460946147580701715L, "com/pelrotia/matchmaker/util/VideoCompressUtil", 54);
        $jacocoData = probes;
        return probes;
    }

    private static final int BITRATE = 524288;
    /**
     * Shared across calls: compress replaces it and cancel's Runnable reads it, so only the latest
     * job's encoder is referenced here.
     */
    private static b_2 encoder;
    private static final int FRAME_RATE = 30;
    private static CompressCallback callback;

    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * onStart comes directly from compress; onComplete and onFailure come from the notifiers, or
     * from compress for a rejected command. CompressListener's progress hook does nothing, so
     * onProgress is not called from it.
     */
    public interface CompressCallback {
        void onComplete(Photo photo, boolean success);

        void onFailure(Photo photo);

        void onProgress(float progress);

        void onStart();
    }
}
