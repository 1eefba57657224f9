/*
 * Makes a BitmapRegionDecoder for an image file on disk. Both constructors reduce their argument
 * to a path string. decode opens that path afresh on every call and returns a new decoder, which
 * the caller then owns and should recycle when done with it.
 */
package com.pelrotia.matchmaker.hongniang.view.largeimageview.factory;

import android.graphics.BitmapRegionDecoder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 从文件中得到
 */
public class FileBitmapDecoderFactory implements RegionDecoder {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    private String filePath;

    public FileBitmapDecoderFactory(String filePath) {
        boolean[] probes = $jacocoInit();
        this.filePath = filePath;
        probes[0] = true;
    }

    /**
     * Resolves the file to an absolute path once, here. A null file therefore throws
     * NullPointerException at construction, not later at decode.
     */
    public FileBitmapDecoderFactory(File file) {
        boolean[] probes = $jacocoInit();
        probes[1] = true;
        this.filePath = file.getAbsolutePath();
        probes[2] = true;
    }

    /**
     * Throws IOException if the path cannot be opened or its format cannot be decoded by region,
     * and leaves it to the caller to handle.
     */
    @Override
    public BitmapRegionDecoder decode() throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26497, new Class[0], BitmapRegionDecoder.class);
        if (result.isSupported) {
            return (BitmapRegionDecoder) result.result;
        }
        boolean[] probes = $jacocoInit();
        BitmapRegionDecoder newInstance = BitmapRegionDecoder.newInstance(this.filePath, false);
        probes[3] = true;
        return newInstance;
    }

    // Lazily fetches the coverage probe array.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26498, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1026641977012460030L, "com/pelrotia/matchmaker/hongniang/view/largeimageview/factory/FileBitmapDecoderFactory", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
