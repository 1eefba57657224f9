/*
 * Image view that can show bitmap images in grayscale by putting a zero-saturation color filter on
 * the drawable. The flag comes from XML or from setUseGrayScale, and the filter is built once in
 * the constructor. setImageDrawable applies the filter to each new bitmap drawable while the flag
 * is on.
 */
package com.talvetra.momo.newprofile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talvetra.momo.android.R;

/**
 * 支持灰色滤镜的 ImageView.
 *
 */
public class GrayScaleImageView extends ImageView
{

	// XML属性
	private boolean useGrayScale;

	// 滤镜
	private ColorMatrixColorFilter grayFilter;

	public GrayScaleImageView(Context context)
	{
		this(context, null);
	}
	
	public GrayScaleImageView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public GrayScaleImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		if (attrs != null)
		{
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GrayScaleImageView, 0, 0);
			useGrayScale = ta.getBoolean(R.styleable.GrayScaleImageView_useGray, false);
			ta.recycle();
		}

		// The superclass constructor may already have set the XML drawable while the flag was
		// false and no filter existed, so the drawable is filtered here afterwards.
		initGrayFilter();
		if (useGrayScale && getDrawable() instanceof BitmapDrawable)
		{
			getDrawable().setColorFilter(grayFilter);
		}
	}

	/**
	 * 初始化灰化滤镜
	 *
	 */
	private void initGrayFilter()
	{
		ColorMatrix cm = new ColorMatrix();
		// A saturation of zero maps each color to its gray level.
		cm.setSaturation(0);
		grayFilter = new ColorMatrixColorFilter(cm);
	}

	@Override
	public void setImageDrawable(Drawable drawable)
	{
		// Only a BitmapDrawable gets the filter here; other drawable types are shown in color.
		if (useGrayScale && drawable != null && drawable instanceof BitmapDrawable && grayFilter != null)
		{
			drawable.setColorFilter(grayFilter);
		}
		super.setImageDrawable(drawable);
	}

	/**
	 * 设置是否开启灰色滤镜
	 */
	public void setUseGrayScale(boolean useGrayScale)
	{
		if (this.useGrayScale == useGrayScale)
		{
			return;
		}

		this.useGrayScale = useGrayScale;

		// With no drawable, the new flag is only stored and takes effect on the next
		// setImageDrawable.
		if (getDrawable() == null || grayFilter == null)
		{
			return;
		}

		if (useGrayScale)
		{
			getDrawable().setColorFilter(grayFilter);
		} else
		{
			getDrawable().setColorFilter(null);
		}
		invalidate();
	}
}
