package sysalia.recorder.render;

import android.graphics.Bitmap;

import project.android.imageprocessing.j.b_2;

/**
 * 预览渲染管道
 */
public interface RenderTarget {

	void release();

	void addFilter(b_2 filter);

	void setBitmap(Bitmap bitmap);

	/**
	 * The callback type is nested in RenderView, so implementations depend on that class.
	 */
	void setCallback(RenderView.BitmapCallback callback);
}
