/*
 * Adapts an InputStream the caller has already opened into a RegionDecoder. The stream is stored
 * as given and is read only when decode builds a BitmapRegionDecoder from it. Nothing here opens,
 * rewinds or closes the stream, so the caller owns it and also each decoder that is returned.
 */
package com.pelrotia.matchmaker.hongniang.view.largeimageview.factory;

import android.graphics.BitmapRegionDecoder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.InputStream;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 从输入流中得到
 */
public class InputStreamBitmapDecoderFactory implements RegionDecoder {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    private InputStream stream;

    public InputStreamBitmapDecoderFactory(InputStream inputStream) {
        boolean[] probes = $jacocoInit();
        this.stream = inputStream;
        probes[0] = true;
    }

    /**
     * Reads from wherever the stream currently stands, so a stream already used up by an earlier
     * call does not start over. Any IOException from reading or decoding goes to the caller.
     */
    @Override
    public BitmapRegionDecoder decode() throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26499, new Class[0], BitmapRegionDecoder.class);
        if (result.isSupported) {
            return (BitmapRegionDecoder) result.result;
        }
        boolean[] probes = $jacocoInit();
        BitmapRegionDecoder newInstance = BitmapRegionDecoder.newInstance(this.stream, false);
        probes[1] = true;
        return newInstance;
    }

    // Lazily fetches the coverage probe array.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26500, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-8343138208822017437L, "com/pelrotia/matchmaker/hongniang/view/largeimageview/factory/InputStreamBitmapDecoderFactory", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
