/*
 * Draws a gift banner background clipped to a pill shape, with two optional overlays: a shader
 * drawable slid sideways by a decelerating float animation, or a frame-by-frame AnimationDrawable.
 * setAnimType picks the background resource and which overlay runs. onSizeChanged must run before
 * the slide can start, because the animator's range comes from the measured width. Every delayed
 * start, retry and drawable frame is posted under one tag object, so cancelAnim and detaching
 * remove them all together.
 */
package com.talvetra.baseroom.gift.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.talvetra.baseroom.R;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.task.TaskUtils;
import com.talvetra.momo.android.view.CanvasUtils;

import app.constants.ui.anim.core.FloatAnimator;
import app.constants.ui.anim.core.RangeAnimator;

/**
 * 动画看上去是从左至右移动的.
 */
public class AdvancedContinuityGiftBackground extends View
{
	private static final int ADVANCED_BACKGROUND = R.drawable.gift_advanced_background;        //高级礼物背景
	private static final int NORMAL_BACKGROUND = R.drawable.gift_normal_background;            //普通礼物背景
	private static final int SUPER_ADVANCED_BACKGROUND = R.drawable.chat_gift_advance_background;
	private static final int VIDEO_BACKGROUND = R.drawable.gift_video_background;
	private static final int CHAT_ADVANCE_BACKGROUND = R.drawable.bg_chat_gift_advance_top;
	private static final int CHAT_SUPER_ADVANCE_BACKGROUND = R.drawable.bg_chat_gift_super_advance_top;
	private static final int CHAT_ADVANCE_GIFT_BACKGROUND = R.drawable.bg_gift_advance_top;
	private static final int CHAT_SUPER_ADVANCE_GIFT_BACKGROUND = R.drawable.bg_gift_super_advance_top;
	private static final int SUPER_GIFT_BACKGROUND = R.drawable.gift_super_background;
	private static final int ANIM_TIME = 1020; //动画时长（毫秒）
	/**
	 * End of the slide as a multiple of the width; a width of 490 px gives an end translation of
	 * 735 px.
	 */
	private static final float MAX_TRANSLATION = 1.5f;                                        //遮罩层绘制范围（最大平移距离,宽度 * 此值）
	private int width = 0;                                                                    //宽
	private int height = 0;                                                                    //高

	/**
	 * Written by the animator's update listener and read in onDraw as the horizontal canvas
	 * offset.
	 */
	private float translate = 0;                                                            //平移距离
	private Path clipPath; //剪切路径

	private RangeAnimator anim;                                                                //动画

	private AnimationDrawable superAdvancedDrawable;
	private Drawable shaderDrawable;                                                //遮罩层

	private boolean drawShader = true;                                                            //是否绘制遮罩层
	/**
	 * Tag shared by every TaskUtils post in this view, so one cancelAllRunnables call clears all
	 * pending work.
	 */
	private Object mTaskTag = new Object();

	public AdvancedContinuityGiftBackground(Context context)
	{
		this(context, null);
	}

	public AdvancedContinuityGiftBackground(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public AdvancedContinuityGiftBackground(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP) public AdvancedContinuityGiftBackground(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init()
	{
		setBackgroundResource(ADVANCED_BACKGROUND);
		clipPath = new Path();
	}

	@Override protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Width is read before initAnim because the animator's end value is computed from it. The
		// animator is built only once, so later size changes keep the first width's range.
		width = getMeasuredWidth();
		initAnim();
		height = getMeasuredHeight();
		clipPath.reset();
		// A radius far larger than half the height rounds the ends as fully as the bounds allow,
		// giving a pill outline.
		clipPath.addRoundRect(new RectF(0, 0, width, height), 1000, 1000, Path.Direction.CCW);
		initSuperAdvancedDrawable();
	}

	private void initAnim()
	{
		if(anim == null)
		{
			FloatAnimator animator = FloatAnimator.ofFloat(0, width * MAX_TRANSLATION);
			animator.setInterpolator(new DecelerateInterpolator());
			animator.addUpdateListener(new FloatAnimator.UpdateListener()
			{
				@Override public void onAnimationUpdate(FloatAnimator animation)
				{
					translate = (Float) animation.getAnimatedValue();
					invalidate();
				}
			});
			animator.setDuration(ANIM_TIME);
			anim = animator;
		}

	}

	private void initSuperAdvancedDrawable()
	{
		if(superAdvancedDrawable == null) {return;}
		superAdvancedDrawable.setBounds(0, 0, width, height);
	}

	@Override protected void onDraw(Canvas canvas)
	{
		// The save/restore pair keeps the clip and the translation below from leaking into later
		// drawing on this canvas.
		canvas.save();
		if(clipPath != null && CanvasUtils.canClip(canvas))
		{
			// API 26 and later use the single-argument clip; older versions pass INTERSECT
			// explicitly.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			{
				canvas.clipPath(clipPath);
			} else
			{
				canvas.clipPath(clipPath, Region.Op.INTERSECT);
			}
		}
		//绘制背景
		super.onDraw(canvas);

		if(shaderDrawable != null && drawShader)
		{
			//绘制动画
			canvas.translate(translate, 0);
			shaderDrawable.draw(canvas);
		}
		if(superAdvancedDrawable != null)
		{
			superAdvancedDrawable.draw(canvas);
		}
		canvas.restore();
	}

	public void setDrawShader(boolean drawShader)
	{
		this.drawShader = drawShader;
		invalidate();
	}

	private final Runnable delayRunnable = new Runnable()
	{
		@Override public void run()
		{
			if(anim == null) {return;}
			anim.start();
		}
	};

	/**
	 * 设置是否需要动画
	 */
	public void setAnimating(boolean animating)
	{
		// Any running slide is cancelled first, so each call restarts the slide from zero instead
		// of stacking runs.
		if(anim != null && anim.isRunning())
		{
			anim.cancel();
		}
		if(animating)
		{
			if(anim != null)
			{
				// The start waits 200 ms through delayRunnable, which checks again that the
				// animator exists when it runs.
				TaskUtils.runOnUiThreadDelayed(mTaskTag, delayRunnable, 200);
			}
			if(anim == null)
			{
				// 动画尚未创建（未测量），稍后重试
				TaskUtils.runOnUiThread(mTaskTag, new Runnable()
				{
					@Override public void run()
					{
						setAnimating(animating);
					}
				});
			}
		}
		invalidate();
	}

	/**
	 * @param type 0：普通背景 1：高级背景（带遮罩动画） 2：聊天高级背景 3：聊天超级高级背景 4：视频背景
	 */
	public void setAnimType(int type)
	{
		// The view needs layout params already, which usually means it has a parent. The size is
		// forced to 245 x 40 dp for every type. An unlisted type changes only the size.
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		layoutParams.height = AppContext.dpToPixel(40);
		layoutParams.width = AppContext.dpToPixel(245);
		switch (type)
		{
			case 0:
				superAdvancedDrawable = null;
				setBackgroundResource(NORMAL_BACKGROUND);
				setAnimating(false);
				setDrawShader(false);
				break;
			case 1:
				superAdvancedDrawable = null;
				setBackgroundResource(ADVANCED_BACKGROUND);
				setAnimating(true);
				setDrawShader(true);
				break;
			case 2:
				initSuperGift(1);
				break;
			case 3:
				initSuperGift(2);
				break;
			case 4:
				initVideoGift();
				break;
		}
		setLayoutParams(layoutParams);

	}
	private void initVideoGift() {
		superAdvancedDrawable = null;
		setBackgroundResource(VIDEO_BACKGROUND);
		initSuperAdvancedDrawable();
		setAnimating(false);
		setDrawShader(false);
	}
	private void initSuperGift(int type) {
		int advance = SUPER_ADVANCED_BACKGROUND;
		int bg = SUPER_GIFT_BACKGROUND;
		switch (type) {
			case 1:
				advance = CHAT_ADVANCE_BACKGROUND;
				bg =CHAT_ADVANCE_GIFT_BACKGROUND;
				break;
			case 2:
				advance = CHAT_SUPER_ADVANCE_BACKGROUND;
				bg = CHAT_SUPER_ADVANCE_GIFT_BACKGROUND;
				break;
		}
		// The resource must inflate to an AnimationDrawable or the cast fails. Setting the
		// callback routes its redraws and frame scheduling through the overrides below.
		superAdvancedDrawable = (AnimationDrawable) getResources().getDrawable(advance);
		superAdvancedDrawable.setCallback(this);
		setBackgroundResource(bg);
		initSuperAdvancedDrawable();
		setAnimating(false);
		setDrawShader(false);
		// The frame animation starts on a later UI-thread pass. The null check covers a
		// setAnimType(0) or setAnimType(1) that cleared the drawable before this runs.
		TaskUtils.runOnUiThread(mTaskTag, new Runnable() {
			@Override
			public void run() {
				if (superAdvancedDrawable != null) superAdvancedDrawable.start();
			}
		});
	}

	public void cancelAnim()
	{
		if(superAdvancedDrawable == null) {} else
		{
			superAdvancedDrawable.stop();
		}
		// Cancelling the tag drops the pending delayed slide start, any setAnimating retry, and
		// the frame drawable's scheduled frames.
		TaskUtils.cancelAllRunnables(mTaskTag);
		if(anim == null) {} else if(anim.isRunning())
		{
			anim.cancel();
		}
	}

	@Override protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		TaskUtils.cancelAllRunnables(mTaskTag);
	}

	@Override
	public void invalidateDrawable(Drawable drawable) {
		// The frame drawable is not the view's background, so its redraw requests are turned into
		// a plain invalidate of the whole view.
		if (drawable == superAdvancedDrawable) {
			invalidate();
		} else {
			super.invalidateDrawable(drawable);
		}
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		if (who == superAdvancedDrawable) {
			if (what == null) {
				return;
			}

			// Converts the drawable's absolute uptime into a delay; a frame due 100 ms from now is
			// posted 100 ms later. A time already reached is dropped rather than run.
			long delay = when - SystemClock.uptimeMillis();
			if (delay > 0) {
				TaskUtils.runOnUiThreadDelayed(mTaskTag, what, delay);
			}
		} else {
			super.scheduleDrawable(who, what, when);
		}
	}
}
