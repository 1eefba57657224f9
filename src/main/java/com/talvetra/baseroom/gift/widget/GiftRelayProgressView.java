/*
 * Draws a horizontal level-progress track and animates its fill toward a count. setData must run
 * first: it stores the level list, sizes the track to one segment per level plus a trailing one,
 * and builds the background, fill and end-marker paths. Before that, onDraw draws nothing.
 * startProgress maps a count to a pixel offset through getEndProgress, then animates the fill and
 * marker paths frame by frame. A second call during an animation only records the newer count,
 * which is chased once the current run ends. onDraw then shades each tick and label by whether the
 * fill has reached it.
 */
package com.talvetra.baseroom.gift.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.baseroom.gift.bean.RelayInfo;
import com.talvetra.framework.utils.AppContext;

import java.util.List;

public class GiftRelayProgressView extends View {

    private static final String START_TEXT = "0";
    private Paint backgroundPaint;
    private List<RelayInfo.LevelsBean> mLevelsBeanList;
    /**
     * Pixel width of one segment; level i's tick sits at i * mItemLength.
     */
    private int mItemLength;
    /**
     * Full track width, (levels + 1) segments, so the fill has room to run past the last level.
     */
    private int mLength;
    /**
     * Current fill edge in pixels; it decides which ticks and labels use the reached colours.
     */
    private float mProgress;
    private Paint mPaint;
    private Paint mEndPaint;
    private Paint mIntervalPaint;
    private Paint mArriveIntervalPaint;
    private Paint mTextPaint;
    private Paint mArriveTextPaint;
    /**
     * mCount is the latest requested count; mLastCount is the count the running animation was
     * started for.
     */
    private int mCount, mLastCount;
    private int mInterval;
    private Paint mEndProgressPain;
    private RectF mProgressRect, mEndRect;
    private Path mProgressPath, mEndPath, path;
    private float mTargetProgress;

    /**
     * Corner radii in raw pixels, as x/y pairs for top-left, top-right, bottom-right and
     * bottom-left. The track rounds every corner, the fill only its left end, and the end marker
     * only its top.
     */
    private float[] rids = new float[]{20, 20, 20, 20, 20, 20, 20, 20};
    private float[] progressRids = new float[]{20, 20, 0, 0, 0, 0, 20, 20};
    private float[] endRids = new float[]{5, 5, 5, 5, 0, 0, 0, 0};

    private boolean isAnimRunning;

    public GiftRelayProgressView(Context context) {
        this(context, null);
    }

    public GiftRelayProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftRelayProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        backgroundPaint = new Paint();
        backgroundPaint.setStrokeWidth(1);
        backgroundPaint.setColor(Color.parseColor("#14b0b0b0"));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        mItemLength = getPixels(80);

        mEndProgressPain = new Paint();
        mEndProgressPain.setStrokeWidth(getPixels(1));
        mEndProgressPain.setColor(Color.parseColor("#ff2d55"));
        mEndProgressPain.setStyle(Paint.Style.FILL);
        mEndProgressPain.setAntiAlias(true);

        mPaint = new Paint();
        mPaint.setStrokeWidth(getPixels(12));
        mPaint.setColor(Color.parseColor("#ff2d55"));
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mEndPaint = new Paint();
        mEndPaint.setStrokeWidth(getPixels(1));
        mEndPaint.setColor(Color.parseColor("#ff2d55"));
        mEndPaint.setStyle(Paint.Style.FILL);
        mEndPaint.setAntiAlias(true);


        mIntervalPaint = new Paint();
        mIntervalPaint.setStrokeWidth(getPixels(1));
        mIntervalPaint.setColor(Color.parseColor("#0f000000"));
        mIntervalPaint.setAntiAlias(true);
        mIntervalPaint.setStyle(Paint.Style.FILL);

        mArriveIntervalPaint = new Paint();
        mArriveIntervalPaint.setStrokeWidth(getPixels(1));
        mArriveIntervalPaint.setColor(Color.parseColor("#4dffffff"));
        mArriveIntervalPaint.setAntiAlias(true);
        mArriveIntervalPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setColor(Color.parseColor("#aaaaaa"));
        mTextPaint.setTextSize(getPixels(10));

        mArriveTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArriveTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mArriveTextPaint.setColor(Color.parseColor("#323333"));
        mArriveTextPaint.setTextSize(getPixels(10));
        // Labels share one baseline 10dp down, above the track, which spans 16dp to 28dp.
        mBaseLine = getPixels(10);

    }

    private int mBaseLine;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paths are null until setData runs, so drawing is skipped until then.
        if (mLevelsBeanList == null) {
            return;
        }


        // 背景
        canvas.drawPath(path, backgroundPaint);

        // 进度
        canvas.drawPath(mProgressPath, mEndProgressPain);

        // 结尾
        canvas.drawPath(mEndPath, mEndPaint);

        // 绘制间隔
        for (int i = 1; i <= mInterval; i++) {
            // A tick counts as reached once the fill edge is at or past its x position.
            if (mProgress >= i * mItemLength) {
                canvas.drawLine(i * mItemLength, getPixels(16), i * mItemLength, getPixels(16) + getPixels(12), mArriveIntervalPaint);
            } else {
                canvas.drawLine(i * mItemLength, getPixels(16), i * mItemLength, getPixels(16) + getPixels(12), mIntervalPaint);
            }
        }

        // 绘制初始点文字
        if (mProgress > 0) {
            canvas.drawText(START_TEXT, 0, mBaseLine, mArriveTextPaint);
        } else {
            canvas.drawText(START_TEXT, 0, mBaseLine, mTextPaint);
        }

        // 绘制各等级点文字
        for (int i = 1; i <= mInterval; i++) {
            RelayInfo.LevelsBean bean = mLevelsBeanList.get(i - 1);
            String text = bean.name + bean.score;
            // Half the label width under the unreached paint, used to centre the label on its
            // tick.
            float textLength = mTextPaint.measureText(text) / 2;
            if (mProgress >= i * mItemLength) {
                canvas.drawText(text, i * mItemLength - textLength, mBaseLine, mArriveTextPaint);
            } else {
                canvas.drawText(text, i * mItemLength - textLength, mBaseLine, mTextPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored; the size is fixed at the track width plus 60 raw pixels
        // by 90 raw pixels.
        setMeasuredDimension(mLength + 60, 90);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public int getPixels(int dp) {
        return AppContext.dpToPixel(dp);
    }

    public void reset() {
        mProgress = 0;
        mTargetProgress = 0;
        mCount = 0;
        mLastCount = 0;
        invalidate();
    }

    public void setData(@NonNull List<RelayInfo.LevelsBean> levelsBeanList) {
        mLevelsBeanList = levelsBeanList;
        mInterval = levelsBeanList.size();
        // For example, 3 levels give 4 segments of 80dp each.
        mLength = mItemLength + mInterval * mItemLength;

        path = new Path();
        RectF backgroundRectF = new RectF();
        backgroundRectF.left = 0;
        backgroundRectF.top = getPixels(16);
        backgroundRectF.right = mLength;
        backgroundRectF.bottom = getPixels(16) + getPixels(12);
        path.addRoundRect(backgroundRectF, rids, Path.Direction.CW);

        mProgressRect = new RectF();
        mProgressRect.top = getPixels(16);
        // The fill starts at whatever mProgress holds, which is 0 on first setup.
        mProgressRect.right = mProgress;
        mProgressRect.left = 0;
        mProgressRect.bottom = getPixels(12) + getPixels(16);
        mProgressPath = new Path();
        mProgressPath.addRoundRect(mProgressRect, progressRids, Path.Direction.CW);

        mEndPath = new Path();
        mEndRect = new RectF();
        mEndRect.top = getPixels(14);
        mEndRect.bottom = mEndRect.top + getPixels(14);
        // The marker is 2dp wide and centred on the fill edge; at 14dp tall it sticks 2dp above
        // the track.
        mEndRect.left = mProgress - getPixels(1);
        mEndRect.right = mEndRect.left + getPixels(2);
        mEndPath.addRoundRect(mEndRect, endRids, Path.Direction.CW);
    }

    /**
     * The count is always stored first, so a call that arrives during an animation is still chased
     * after that animation ends.
     */
    public void startProgress(int cnt) {
        mCount = cnt;
        if (isAnimRunning) {
            return;
        }

        isAnimRunning = true;
        mLastCount = cnt;

        mTargetProgress = getEndProgress(cnt);

        // The animation runs from the current edge, so progress only resumes from where it is.
        ValueAnimator va = ValueAnimator.ofFloat(mProgress, mTargetProgress);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();

                mProgressPath.reset();
                mProgressRect.right = progress;

                // mProgress takes the unclamped value, so ticks keep their reached state even
                // after the drawn fill is clamped to the track end.
                mProgress = mProgressRect.right;
                if (mProgressRect.right >= mLength) {
                    mProgressRect.right = mLength;
                }
                mProgressPath.addRoundRect(mProgressRect, progressRids, Path.Direction.CW);

                mEndPath.reset();
                // The marker follows the clamped edge, keeping it inside the track.
                mEndRect.left = mProgressRect.right - getPixels(1);
                mEndRect.right = mEndRect.left + getPixels(2);
                mEndPath.addRoundRect(mEndRect, endRids, Path.Direction.CW);

                invalidate();
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimRunning = false;
                mProgress = mProgressRect.right;
                // The animation restarts only when the count grew during the run; a smaller later
                // count is not animated back.
                if (mLastCount < mCount) {
                    startProgress(mCount);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        va.start();
    }

    private float getEndProgress(int cnt) {
        // 统计已达到的等级数
        int dest = 0;
        // dest counts the levels whose score is at most cnt. With ascending scores, this is the
        // index of the next unreached level.
        for (RelayInfo.LevelsBean bean : mLevelsBeanList) {
            if (cnt < bean.score) {
                continue;
            }
            dest++;
        }

        float progress = mItemLength * dest;
        // The level list must be non-empty, because this branch reads element 0.
        if (dest == 0) {
            // 从0到第一个点
            RelayInfo.LevelsBean bean = mLevelsBeanList.get(0);
            if (bean.score != 0) {
                // The fill is linear up to the first level. For example, with a first score of 10,
                // a count of 5 gives 0.5 segment.
                progress = (float) mItemLength / bean.score * cnt;
            }
        } else if (dest == mLevelsBeanList.size()) {
            // 达到最后一个点
            RelayInfo.LevelsBean bean = mLevelsBeanList.get(mLevelsBeanList.size() - 1);
            if (bean.score != 0) {
                // Past the last level, the fill grows at the last score's rate. For example, with
                // scores 10 and 30 and a count of 40, the fill is 2 segments plus 10/30 of a
                // segment. The update listener clamps it at mLength.
                progress += (float) mItemLength / bean.score * (mCount - bean.score);
            }
        } else {
            RelayInfo.LevelsBean bean = mLevelsBeanList.get(dest);
            RelayInfo.LevelsBean bean1 = mLevelsBeanList.get(dest - 1);
            int item = bean.score - bean1.score;
            if (item != 0) {
                // The fill interpolates between the neighbouring levels. For example, with scores
                // 10 and 30 and a count of 20, the fill is 1 segment plus 10/20, which is 1.5
                // segments.
                progress += (float) mItemLength / (item) * (mCount - bean1.score);
            }
        }

        return progress;
    }

    public float getProgress() {
        return mProgress;
    }

    public float getTargetProgress() {
        return mTargetProgress;
    }
}
