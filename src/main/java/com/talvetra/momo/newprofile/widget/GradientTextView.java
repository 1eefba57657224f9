/*
 * Text view whose glyphs are painted through a moving linear gradient, so a band of shimmer color
 * sweeps across the text. onSizeChanged builds the shimmer and plain gradients once from the
 * measured width, installs one of them as the paint shader, and creates a ValueAnimator. The
 * update listener stores each animated value, and onDraw applies it as a shader translation.
 * setAnimating swaps shaders and starts or cancels the animator, while window attach, detach and
 * visibility changes restart or cancel it. XML settings feed only the one-time build; the
 * duration, interpolator, interval and repeat setters also update an existing animator.
 */
package com.talvetra.momo.newprofile.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.momo.android.R;

public class GradientTextView extends AppCompatTextView
{

	/**
	 * Whether the shimmer shader is in use; it starts true, so the first build starts the
	 * animator.
	 */
	private boolean animating = true;
	private int gradientWidth = 0;
	private Paint paint;
	private int translateX = 0;
	private Matrix shaderMatrix;
	private LinearGradient shimmerGradient, staticGradient;
	/**
	 * When set, the animator's end switches the view to the static shader.
	 */
	private boolean needClearAnim = false;
	private int startColor = 0xFFFF2D55; // 流光左边颜色
	private int shimmerColor = 0xFFFF9DDD;// 流光中间颜色，即流光颜色
	private int repeatCount = ValueAnimator.INFINITE; // 动画重复次数
	private int eachDuration = 1500;//每次动画时长
	private int interval;//动画间隔
	private int lightWidth = 0;//光带宽度，默认为0
	/**
	 * Internal factor for the gradient width; the public getter and setter work in units three
	 * times this value.
	 */
	private double shimmerWidth = 1D;//光带宽度系数 ， 为控件的1/3（流光是控件的gradientWidth的宽度的3倍）
	private ValueAnimator animator;

	/**
	 * Numeric codes matched against the lightWidth attribute to choose the band's color stops.
	 */
	public enum LightWidth
	{

		NORMAL(0), THIN(1), THIN_LAYER(2);

		private int width;

		LightWidth(int width)
		{
			this.width = width;
		}

		public int getWidth()
		{
			return width;
		}

		public void setWidth(int width)
		{
			this.width = width;
		}
	}

	private Interpolator interpolator = new AccelerateDecelerateInterpolator();

	/**
	 * Without attributes the field defaults are kept, and they equal the attribute defaults.
	 */
	public GradientTextView(Context context)
	{
		super(context);
	}


	public GradientTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		readAttributes(attrs, 0);
	}


	@Override
	protected void onDraw(Canvas canvas)
	{
		if (animating && shaderMatrix != null)
		{
			// Shifts the gradient right by the animated amount; the shader is only read at draw
			// time, so this must happen before super draws the text.
			shaderMatrix.setTranslate(translateX, 0);
			shimmerGradient.setLocalMatrix(shaderMatrix);
		}

		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		// The build runs only once: after a positive width is stored, later size changes keep the
		// first gradients.
		if (gradientWidth != 0)
		{
			return;
		}

		// Example: a 200 px view with factor 1 gives 200, which is widened by half to 300. The
		// shimmer gradient then spans -600 to 300 (900 px), and the animator runs from 0 to 600,
		// moving the band from left of the view to past its right edge.
		int width = (int) (getMeasuredWidth() * shimmerWidth);
		gradientWidth = width;
		// A zero width leaves gradientWidth at zero, so the next size change tries the build
		// again.
		if (width <= 0)
		{
			return;
		}

		gradientWidth = (int) (gradientWidth + gradientWidth * 0.5f);
		paint = getPaint();
		// All three variants share colors and differ only in stops. NORMAL ramps into a wide band,
		// THIN uses repeated stops for a hard-edged strip from 45% to 55%, and THIN_LAYER ramps
		// into a narrower core.
		if (lightWidth == LightWidth.NORMAL.getWidth())
		{
			shimmerGradient = new LinearGradient(-gradientWidth * 2, 0, gradientWidth, 0,
					new int[] { startColor, startColor, shimmerColor, shimmerColor, startColor, startColor },
					new float[] { 0, 0.24f, 0.38f, 0.53f, 0.76f, 1.0f }, Shader.TileMode.CLAMP);
		} else if (lightWidth == LightWidth.THIN.getWidth())
		{
			shimmerGradient = new LinearGradient(-gradientWidth * 2, 0, gradientWidth, 0,
					new int[] { startColor, startColor, shimmerColor, shimmerColor, startColor, startColor },
					new float[] { 0, 0.45f, 0.45f, 0.55f, 0.55f, 1.0f }, Shader.TileMode.CLAMP);
		} else if (lightWidth == LightWidth.THIN_LAYER.getWidth())
		{
			shimmerGradient = new LinearGradient(-gradientWidth * 2, 0, gradientWidth, 0,
					new int[] { startColor, startColor, shimmerColor, shimmerColor, startColor, startColor },
					new float[] { 0, 0.24f, 0.46f, 0.54f, 0.76f, 1.0f }, Shader.TileMode.CLAMP);
		}

		// Both stops are the text color, so this shader draws the text as plain text.
		staticGradient = new LinearGradient(0, 0, gradientWidth, 0,
				new int[] { getTextColors().getDefaultColor(), getTextColors().getDefaultColor() },
				new float[] { 0, 1 }, Shader.TileMode.CLAMP);

		if (animating)
		{
			paint.setShader(shimmerGradient);
		} else
		{
			paint.setShader(staticGradient);
		}
		shaderMatrix = new Matrix();

		invalidate();

		if (animator != null)
		{
			animator.cancel();
		}

		animator = ValueAnimator.ofInt(0, gradientWidth * 2);
		animator.addUpdateListener(updateListener);
		animator.addListener(animatorListener);
		animator.setInterpolator(interpolator);
		animator.setDuration(eachDuration);
		animator.setRepeatCount(repeatCount);
		animator.setRepeatMode(ValueAnimator.RESTART);
		if (animating)
		{
			animator.start();
		}
	}

	private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener()
	{

		@Override
		public void onAnimationUpdate(ValueAnimator animation)
		{

			// Only stores the offset; invalidate leads to onDraw, which applies it to the shader.
			translateX = (Integer) animation.getAnimatedValue();
			invalidate();
		}
	};

	private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener()
	{

		@Override
		public void onAnimationStart(Animator animation)
		{
		}

		@Override
		public void onAnimationRepeat(Animator animation)
		{
		}

		@Override
		public void onAnimationEnd(Animator animation)
		{
			// Reached when a finite repeat count runs out. Android also reports an end after a
			// running animator is cancelled, so with the flag set, a detach or hide can switch the
			// view to the static shader too.
			if (needClearAnim)
			{
				setAnimating(false);
			}
		}

		@Override
		public void onAnimationCancel(Animator animation)
		{
		}
	};

	/**
	 * 读取属性
	 */
	private void readAttributes(AttributeSet attrs, int defStyle)
	{
		// The attribute defaults repeat the field initializers, so both constructors start from
		// the same values; the endColor attribute fills the shimmer color.
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.GradientTextView, defStyle, 0);
		startColor = ta.getColor(R.styleable.GradientTextView_startColor, 0xFFFF2D55);
		shimmerColor = ta.getColor(R.styleable.GradientTextView_endColor, 0xFFFF9DDD);
		repeatCount = ta.getInteger(R.styleable.GradientTextView_repeatCount, ValueAnimator.INFINITE);
		eachDuration = ta.getInteger(R.styleable.GradientTextView_eachDuration, 1500);
		lightWidth = ta.getInteger(R.styleable.GradientTextView_lightWidth, LightWidth.NORMAL.getWidth());
		shimmerWidth = ta.getFloat(R.styleable.GradientTextView_shimmer_width, 1f);
		ta.recycle();
	}

	/**
	 * 获取动画时长
	 */
	public int getEachDuration()
	{
		return eachDuration;
	}

	/**
	 * 获取动画类型
	 */
	public Interpolator getInterpolatorType()
	{
		return interpolator;
	}

	/**
	 * 获取动画间隔
	 */
	public int getInterval()
	{
		return interval;
	}

	/**
	 * 动画是否运行状态
	 */
	public boolean getIsAnim()
	{
		return animating;
	}

	/**
	 * 获取重复次数
	 */
	public int getRepeatCount()
	{
		return repeatCount;
	}

	/**
	 * 获取流光色
	 */
	public int getShimmerColor()
	{
		return shimmerColor;
	}

	public double getShimmerWidth()
	{
		// Reports three times the stored factor, undoing the division in setShimmerWidth.
		return shimmerWidth * 3;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		// Cancelling and then starting restarts the sweep from zero when the view returns to a
		// window.
		if (animating && animator != null)
		{
			animator.cancel();
			animator.start();
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		if (animating && animator != null)
		{
			animator.cancel();
		}
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility)
	{
		super.onVisibilityChanged(changedView, visibility);

		if (animator == null)
		{
			return;
		}

		if (visibility == VISIBLE)
		{
			if (animating)
			{
				// The isStarted check avoids restarting a sweep already under way when visibility
				// is reported again.
				if (!animator.isStarted())
				{
					animator.start();
				}
			} else
			{
				animator.cancel();
			}
		} else
		{
			animator.cancel();
		}

	}

	/**
	 * 控制动画状态
	 */
	public void setAnimating(final boolean isAnimating)
	{
		if (animating == isAnimating)
		{
			return; // avoid everything if nothing's changed
		}
		animating = isAnimating;
		// Before the first build, only the flag is stored, and onSizeChanged later picks the
		// matching shader and start state from it.
		if (animator == null)
		{
			Log4Android.getInstance().log("animator == null");
			return;
		}
		// Applied through the view's message queue; each posted task uses the value passed to its
		// own call, so quick toggles are replayed in order.
		post(new Runnable()
		{

			@Override
			public void run()
			{
				if (paint == null)
				{
					return;
				}
				if (!isAnimating)
				{
					paint.setShader(staticGradient);
					animator.cancel();
					invalidate();
				} else
				{
					paint.setShader(shimmerGradient);
					animator.start();
				}
			}
		});
	}

	/**
	 * 设置动画时长
	 */
	public void setEachDuration(int eachDuration)
	{
		this.eachDuration = eachDuration;
		if (animator != null)
		{
			animator.setDuration(eachDuration);
		}
	}

	/**
	 * 设置动画类型
	 */
	public void setInterpolatorView(Interpolator mInterpolator)
	{
		this.interpolator = mInterpolator;
		if (animator != null)
		{
			animator.setInterpolator(mInterpolator);
		}
	}

	/**
	 * 设置动画间隔
	 */
	public void setInterval(int mInteval)
	{
		this.interval = mInteval;
		if (animator != null)
		{
			// Sets the animator's start delay, which holds back a start() call by this many
			// milliseconds.
			animator.setStartDelay(mInteval);
		}
	}

	public void setNeedClearAnim(boolean needClearAnim)
	{
		this.needClearAnim = needClearAnim;
	}

	/**
	 * 设置动画重复次数
	 */
	public void setRepeatCount(int repeatCount)
	{
		this.repeatCount = repeatCount;
		if (animator != null)
		{
			animator.setRepeatCount(repeatCount);
		}
	}

	/**
	 * 设置流光色，起始色取文本颜色
	 */
	public void setShimmerColor(int shimmerColor)
	{
		this.shimmerColor = shimmerColor;
		// The start color becomes the text color. Both colors are read only when onSizeChanged
		// builds the gradients, so a call after that build does not change the drawn shimmer.
		this.startColor = this.getTextColors().getDefaultColor();
	}

	public void setShimmerWidth(double shimmerWidth)
	{
		// Stored as a third, so a value of 3 gives a factor of 1 and a gradient 1.5 times the view
		// width; like the colors, it only matters before the first build.
		this.shimmerWidth = shimmerWidth / 3;
	}
}
