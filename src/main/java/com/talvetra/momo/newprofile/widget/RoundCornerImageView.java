/*
 * Image view that can clip its drawing to a rounded rectangle and lay a gray mask, either a color
 * or a drawable, over the image. onLayout fits the drawing bounds and the mask drawable to the
 * padded area. draw wraps the normal drawing in two offscreen layers so that only the parts inside
 * the rounded rectangle remain.
 */
package com.talvetra.momo.newprofile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.talvetra.framework.utils.AppContext;
import com.talvetra.momo.android.R;

public class RoundCornerImageView extends GrayScaleImageView
{

	// 圆角半径
	private float cornerRadius;

	// 是否使用圆角
	private boolean useCorner;

	// 是否使用灰色蒙层
	private boolean useGrayMask;

	// 蒙层颜色
	private int maskColor = AppContext.getColor(R.color.C_17);

	private Drawable maskDrawable;

	// 绘制区域
	private final RectF bounds = new RectF();

	// 圆角裁剪画笔
	private final Paint xferPaint = new Paint();
	private final Paint fillPaint = new Paint();

	public RoundCornerImageView(Context context)
	{
		this(context, null);
	}
	public RoundCornerImageView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		if (attrs != null)
		{
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView, 0, 0);
			// getDimension returns pixels, so the default radius is 16 px; without attrs, every
			// option stays off.
			cornerRadius = ta.getDimension(R.styleable.RoundCornerImageView_corner_radius, 16.0F);
			useCorner = ta.getBoolean(R.styleable.RoundCornerImageView_use_corner, false);
			useGrayMask = ta.getBoolean(R.styleable.RoundCornerImageView_use_gray_mask, false);
			maskDrawable = ta.getDrawable(R.styleable.RoundCornerImageView_mask_drawable);
			ta.recycle();
		}
		initGrayFilter();
	}

	private void initGrayFilter()
	{
		xferPaint.setAntiAlias(true);
		// SRC_IN keeps the source only where the destination is opaque, which here is the white
		// rounded rectangle.
		xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		fillPaint.setAntiAlias(true);
		fillPaint.setColor(0xFFFFFFFF);
	}

	@Override
	public void draw(Canvas canvas)
	{
		if (useCorner)
		{
			// 自己设置图层，外部不要设置图层
			canvas.saveLayer(bounds, fillPaint, Canvas.ALL_SAVE_FLAG);
			// The outer layer first receives an opaque white rounded rectangle as the shape to
			// keep.
			canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
			// The inner layer collects the image and the mask; on restore, its paint composites it
			// with SRC_IN onto the rectangle, which cuts the corners.
			canvas.saveLayer(bounds, xferPaint, Canvas.ALL_SAVE_FLAG);
		}
		super.draw(canvas);
		// The mask is drawn inside the clipped layer, so it gets the same rounded corners.
		if (useGrayMask)
		{
			if(maskDrawable != null)
			{
				maskDrawable.draw(canvas);
			} else{
				canvas.drawColor(maskColor);
			}
		}
		if (useCorner)
		{
			// The two restores pop the inner layer first and then the outer one onto the canvas;
			// they must match the two saveLayer calls.
			canvas.restore();
			canvas.restore();
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		int w = getWidth();
		int h = getHeight();
		// bounds stays empty until the first layout, and a rounded view only draws inside it.
		bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
		if (maskDrawable != null)
		{
			maskDrawable.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
		}
	}

	public void setMaskColor(int maskColor)
	{
		// Read on the next draw; no redraw is requested here.
		this.maskColor = maskColor;
	}

	public void setUseGrayMask(boolean useGrayMask)
	{
		this.useGrayMask = useGrayMask;
	}
}
