/*
 * Preview render pipeline that accepts filters and a bitmap, reports bitmaps through a callback
 * and can be released.
 */
package sysalia.recorder.render;

import android.graphics.Bitmap;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * 预览渲染管道
 */
public interface RenderTarget {

	void release();

	void addFilter(BasicFilter filter);

	void setBitmap(Bitmap bitmap);

	void setCallback(RenderView.BitmapCallback callback);
}
