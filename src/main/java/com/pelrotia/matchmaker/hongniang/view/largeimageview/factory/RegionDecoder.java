/*
 * Gives callers a BitmapRegionDecoder from some image source, throwing IOException on failure.
 */
package com.pelrotia.matchmaker.hongniang.view.largeimageview.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

/**
 * 区域解码器
 */
public interface RegionDecoder {

    BitmapRegionDecoder decode() throws IOException;
}
