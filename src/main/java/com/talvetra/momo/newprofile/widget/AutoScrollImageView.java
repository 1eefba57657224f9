/*
 * Pans an image that overflows the view along one axis, back and forth, in small steps. When a
 * drawable is set, a posted task scales the image to cover the view, centers it through the image
 * matrix and picks horizontal, vertical or no scrolling. Attaching starts a handler loop that
 * shifts that matrix by one step every 100 ms and redraws, and detaching stops it. The setup task
 * and the tick loop share the offset and range fields.
 */
package com.talvetra.momo.newprofile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

/**
 * 自动滚动的ImageView
 *
 */
public class AutoScrollImageView extends RoundCornerImageView
{

	private static final int MODE_VERTICAL = 1;
	private static final int MODE_HORIZONTAL = 0;
	private static final int MODE_NONE = 2;
	private static final long FRAME_DELAY = 100L;
	private int scrollMode;
	private boolean scrolling;
	private boolean forward;
	private int scrollOffset;
	private int scrollRange;
	private int imageWidth;
	private int imageHeight;

	public AutoScrollImageView(Context context)
	{
		super(context);
		forward = true;
		scrollMode = MODE_NONE;
		initGrayFilter();
	}

	public AutoScrollImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		forward = true;
		scrollMode = MODE_NONE;
		initGrayFilter();
	}

	@Override
	public void setImageDrawable(final Drawable drawable)
	{

		if (drawable != null)
		{
			// Posted so that the measured size is known when it runs; if the view or the drawable
			// has no size yet, the mode and offsets stay as they were.
			post(new Runnable()
			{
				@Override
				public void run()
				{
					imageWidth = drawable.getIntrinsicWidth();
					imageHeight = drawable.getIntrinsicHeight();
					int height = getMeasuredHeight();
					int width = getMeasuredWidth();
					if (imageHeight == 0 || imageWidth == 0 || height == 0 || width == 0)
					{
						return;
					}

					// The larger ratio makes the image cover both axes. Example: a 300x600 view
					// and a 400x400 image give max(0.75, 1.5) = 1.5, so the image becomes 600x600,
					// yMove = (600-300)/2 = 150 and xMove = 0, which selects horizontal mode.
					float scale = (float) width / (float) (imageWidth);
					float scaleHeight = (float) height / (float) (imageHeight);
					scale = Math.max(scale, scaleHeight);

					int yMove = (int) (imageWidth * scale - width) / 2;
					int xMove = (int) (imageHeight * scale - height) / 2;

					// Only one axis may overflow; when both or neither do, no scrolling is set up
					// and the matrix is left untouched.
					if (xMove <= 0 && yMove > 0)
					{
						scrollMode = MODE_HORIZONTAL;
					} else if (xMove > 0 && yMove <= 0)
					{
						scrollMode = MODE_VERTICAL;
					} else
					{
						scrollMode = MODE_NONE;
						return;
					}
					Matrix matrix = getImageMatrix();
					if (matrix == null)
					{
						matrix = new Matrix();
					}
					matrix.reset();
					matrix.postScale(scale, scale);
					xMove = xMove > 0 ? xMove : 0;
					yMove = yMove > 0 ? yMove : 0;
					// Translating by minus half the overflow centers the image, so the offset
					// starts at minus the range, midway between the two edges.
					matrix.postTranslate(-yMove, -xMove);
					if (scrollMode == MODE_VERTICAL)
					{
						scrollOffset = -xMove;
						scrollRange = xMove;
					} else
					{
						scrollOffset = -yMove;
						scrollRange = yMove;
					}
					forward = true;
					setImageMatrix(matrix);
				}
			});
		}
		super.setImageDrawable(drawable);
	}

	private void initGrayFilter()
	{
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		startScroll();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		stopScroll();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public void setScaleType(ScaleType scaleType)
	{
		// The argument is ignored, because the image matrix built in setImageDrawable only takes
		// effect in MATRIX mode.
		super.setScaleType(ScaleType.MATRIX);
	}

	public void startScroll()
	{
		if (scrolling)
		{
			return;
		}

		scrolling = true;
		// Clearing any queued tick before posting keeps a single pending tick, so the loop never
		// runs at double speed.
		scrollHandler.removeMessages(1);
		scrollHandler.sendEmptyMessageDelayed(1, FRAME_DELAY);
	}

	public void stopScroll()
	{
		if (!scrolling)
		{
			return;
		}

		scrolling = false;
		scrollHandler.removeMessages(1);
	}

	private void applyScroll(Matrix matrix, int offsetDx)
	{
		if (scrollMode == MODE_VERTICAL)
		{
			matrix.postTranslate(0.0F, offsetDx);
		} else if (scrollMode == MODE_HORIZONTAL)
		{
			matrix.postTranslate(offsetDx, 0.0F);
		}
	}

	private Handler scrollHandler = new Handler(new Handler.Callback()
	{
		@Override
		public boolean handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 1:
					try
					{
						Matrix matrix = getImageMatrix();
						// When no scrolling is set up the range is zero and the tick does nothing,
						// but the finally block still reposts while scrolling is on.
						if (matrix != null && scrollRange > 0)
						{
							int step;
							// This gives about 150 ticks per half sweep: a range of 450 moves 3
							// pixels per tick, and any range under 150 moves 1 pixel.
							if (scrollRange < 150)
							{
								step = 1;
							} else
							{
								step = scrollRange / 150;
							}

							if (forward)
							{
								// Moving forward makes the offset more negative until it reaches
								// twice the range, the far edge. The backward pass then runs until
								// the offset is back at zero, the start edge.
								if (Math.abs(scrollOffset) >= scrollRange * 2)
								{
									forward = false;
									scrollOffset += step;
									applyScroll(matrix, step);
								} else
								{
									scrollOffset -= step;
									applyScroll(matrix, -step);
								}
							} else if (scrollOffset >= 0)
							{
								// Reaching zero turns the pan around again, and the same tick
								// already moves one step in the new direction.
								forward = true;
								scrollOffset -= step;
								applyScroll(matrix, -step);
							} else
							{
								scrollOffset += step;
								applyScroll(matrix, step);
							}
							setImageMatrix(matrix);
							invalidate();
						}
					} finally
					{
						// Reposting in finally keeps the loop alive even if a tick throws;
						// stopScroll clears the flag, which ends the chain.
						if (scrolling)
						{
							scrollHandler.sendEmptyMessageDelayed(1, FRAME_DELAY);
						}
					}
					return true;

				case 0:
				default:
					return false;
			}
		}

	});
}
