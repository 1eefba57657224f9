/*
 * Draws a horizontal seek bar and turns finger drags into a progress value, from 0 to 1 in one-way
 * mode or from -0.5 to 0.5 around the centre in two-way mode. progress and thumbX are the shared
 * state: setProgress and touch moves each write one of them, and updateThumbPosition and
 * updateProgressFromThumb convert between the two across the track, which spans the width minus
 * horizontalPadding on each side. onDraw paints the background track, the filled part up to thumbX
 * and then the thumb drawable. onTouchEvent and refresh report the result to an optional
 * ProgressListener. Each method other than the constructors first offers the call to the Robust
 * PatchProxy and skips its own body if a patch takes it.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.util.ViewUtils;

public class BeautySettingNewSeekBar extends View {
    /**
     * When non-null and PatchProxy.isSupport accepts a method's id, that method returns through
     * PatchProxy.accessDispatch instead of running its body; while null, every method runs
     * normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fill amount, kept in 0..1 when one-way and in -0.5..0.5 when two-way by setProgress and
     * updateProgressFromThumb.
     */
    private float progress = 0;
    /**
     * Thumb centre on the x axis in view pixels; touch moves write it, and each track draw
     * recomputes it from progress.
     */
    private float thumbX = 0;
    /**
     * Comes from the first attribute of BeautySeekBarStyle in XML or from setTwoWay; it picks the
     * progress range and whether the fill grows from the left end or from the centre.
     */
    private boolean twoWay = false;

    /**
     * Gradient stops for the one-way fill, the colour of the unfilled track, and the fill colour
     * used in two-way or compact mode.
     */
    private int gradientColors[] = new int[]{0xFFFFAD47, 0xFFFF2D55}, lineColor = 0x67FFFFFF, solidColor = 0xFFFFFFFF;
    private float gradientPositions[] = new float[]{0, 1};
    private Paint linePaint, tickPaint, pointPaint;
    /**
     * Built in onSizeChanged, so it is null until the view first gets a size.
     */
    private Shader gradientShader;

    /**
     * Pixel sizes from dpToPx; the track runs from horizontalPadding to the width minus
     * horizontalPadding.
     */
    private int thumbSize;
    private int horizontalPadding;
    private Drawable thumbDrawable;
    private int thumbLeft = 0;
    private static final int defaultWidth = ViewUtils.dpToPx(120);

    /**
     * Optional; dispatchProgress is reached only when this is non-null.
     */
    private ProgressListener listener;
    /**
     * Set only by useCompactStyle, and it affects only the one-way fill.
     */
    private boolean useSolidStyle = false;

    public BeautySettingNewSeekBar(Context context) {
        this(context, null);
    }

    public BeautySettingNewSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Default thumb size and padding, which useCompactStyle can later replace.
     */
    public BeautySettingNewSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalPadding = ViewUtils.dpToPx(20);
        thumbSize = ViewUtils.dpToPx(15);
        initView(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument View constructor exists from API 21 only, hence the annotation; it sets
     * the same defaults as the three-argument one.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BeautySettingNewSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        horizontalPadding = ViewUtils.dpToPx(20);
        thumbSize = ViewUtils.dpToPx(15);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 使用更紧凑的样式风格
     *
     */
    public void useCompactStyle() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 19116, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 19116, new Class[0], Void.TYPE);
            return;
        }

        // A larger thumb and narrower padding lengthen the track, and useSolidStyle swaps the
        // one-way gradient for solidColor. Nothing is invalidated here, so the change shows on the
        // next draw.
        thumbSize = ViewUtils.dpToPx(18);
        horizontalPadding = ViewUtils.dpToPx(10);
        useSolidStyle = true;
        // Thinner than the 3dp stroke set in initView.
        linePaint.setStrokeWidth(ViewUtils.dpToPx(2));
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * pos is thumbX held within the track ends, horizontalPadding to the width minus
     * horizontalPadding.
     */
    public interface ProgressListener {
        /**
         * @param pos      current X position
         * @param progress current progress
         */
        void onProgressChanged(BeautySettingNewSeekBar view, float pos, float progress);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr), new Integer(defStyleRes)}, this, changeQuickRedirect, false, 19099, new Class[]{Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr), new Integer(defStyleRes)}, this, changeQuickRedirect, false, 19099, new Class[]{Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }

        if (attrs != null) {
            // Index 0 is read as the two-way flag and defaults to one-way; TypedArray requires the
            // recycle call right after reading.
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.BeautySeekBarStyle, defStyleAttr, defStyleRes);
            twoWay = arr.getBoolean(0, false);
            arr.recycle();
        }

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(ViewUtils.dpToPx(3));

        // With a round cap, the 6dp stroke makes drawPoint render a dot, which marks the centre in
        // two-way mode.
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStrokeWidth(ViewUtils.dpToPx(6));
        pointPaint.setColor(0xFFFFFFFF);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);

        thumbDrawable = getResources().getDrawable(R.drawable.hani_beauty_seek_bar_point);
    }

    private void updateGradient(int width, int height) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 19100, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 19100, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }

        // Runs from (0,0) to (width,height), so on a wide, short view the colour changes mostly
        // along x.
        gradientShader = new LinearGradient(0, 0, width, height,
                gradientColors, gradientPositions, Shader.TileMode.REPEAT);
    }

    public void setTwoWay(boolean twoWay) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Byte(twoWay ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19101, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(twoWay ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 19101, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }

        // Progress is not re-clamped here; updateThumbPosition clamps it on the next two-way draw.
        // postInvalidate also works from a non-UI thread.
        this.twoWay = twoWay;
        postInvalidate();
    }

    public void setProgress(float progress) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 19102, new Class[]{Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 19102, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }

        // Out-of-range input is clamped: 0.8 becomes 0.5 in two-way mode, and -0.2 becomes 0 in
        // one-way mode.
        if (twoWay) {
            this.progress = clamp(progress, -.5f, .5f);
        } else {
            this.progress = clamp(progress, 0f, 1f);
        }
        invalidate();
    }

    public float getProgress() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 19103, new Class[0], Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 19103, new Class[0], Float.TYPE)).floatValue();
        }

        return progress;
    }

    public void setListener(ProgressListener listener) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 19104, new Class[]{ProgressListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 19104, new Class[]{ProgressListener.class}, Void.TYPE);
            return;
        }

        // Passing null stops callbacks, since each dispatch checks the listener first.
        this.listener = listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 19105, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 19105, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }

        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the whole view, so it is rebuilt whenever the size changes.
        updateGradient(w, h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, 19106, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, 19106, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }

        super.onDraw(canvas);
        // The track is drawn first so that the thumb drawable paints over the end of the fill.
        drawTrack(canvas);
        drawThumb(canvas);
    }

    private void drawTrack(Canvas canvas) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, 19107, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, 19107, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }

        // Clears the shader left from the previous draw so the background track uses plain
        // lineColor.
        linePaint.setShader(null);
        linePaint.setColor(lineColor);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // The vertical centre is getRealHeight()/2; with height 40 and paddingTop 10, the line
        // sits at y = 25.
        canvas.drawLine(horizontalPadding, getRealHeight() / 2f, getMeasuredWidth() - horizontalPadding, getRealHeight() / 2f, linePaint);
        // The two-way fill runs from the centre to thumbX in either direction and never uses the
        // gradient, because the shader was cleared above.
        if (twoWay) {
            linePaint.setColor(solidColor);
            updateThumbPosition();
            canvas.drawPoint(getMeasuredWidth() / 2f, getRealHeight() /  2f, pointPaint);
            canvas.drawLine(getMeasuredWidth() / 2f, getRealHeight() / 2f, thumbX, getRealHeight() / 2f, linePaint);
        } else {
            // Compact style fills with solidColor; otherwise the fill uses the gradient built in
            // onSizeChanged.
            if (useSolidStyle) {
                linePaint.setShader(null);
                linePaint.setColor(solidColor);
            } else {
                linePaint.setShader(gradientShader);
            }
            // thumbX must be refreshed from progress before drawing, because setProgress changes
            // only progress.
            updateThumbPosition();
            canvas.drawLine(horizontalPadding, getRealHeight() / 2f, thumbX, getRealHeight() / 2f, linePaint);
        }
    }

    private int getRealHeight() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 19108, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 19108, new Class[0], Integer.TYPE)).intValue();
        }

        // paddingTop is added only when it is positive, which moves the track centre down by half
        // the padding.
        return (getPaddingTop() > 0 ? getMeasuredHeight()+getPaddingTop() : getMeasuredHeight());
    }

    private void drawThumb(Canvas canvas) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, 19109, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, 19109, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }

        if (twoWay) {
            // The left edge is the thumb centre minus half the thumb size, using the same mapping
            // as updateThumbPosition. With width 200, padding 20, thumb 15 and two-way progress 0,
            // the centre is 100 and thumbLeft is (int) 92.5 = 92.
            thumbLeft = (int) ((progress * 2 + 1) / 2f * (getMeasuredWidth() - horizontalPadding * 2) + horizontalPadding - thumbSize / 2f);
            // The thumb's top edge is paddingTop, not derived from the track line.
            thumbDrawable.setBounds(thumbLeft, getPaddingTop(), thumbLeft + thumbSize, getPaddingTop()+thumbSize);
        } else {
            thumbLeft = (int) (progress * (getMeasuredWidth() - horizontalPadding * 2) + horizontalPadding - thumbSize / 2f);
            thumbDrawable.setBounds(thumbLeft, getPaddingTop(), thumbLeft + thumbSize, getPaddingTop()+thumbSize);
        }
        thumbDrawable.draw(canvas);
    }

    // Maps the current progress to the thumb's X coordinate on the track.
    private void updateThumbPosition() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 19110, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 19110, new Class[0], Void.TYPE);
            return;
        }

        if (twoWay) {
            // This clamp also pulls a progress left from one-way mode, up to 1, into -0.5..0.5
            // after setTwoWay(true).
            progress = clamp(progress, -.5f, .5f);
            // (progress*2+1)/2 equals progress+0.5, so -0.5 maps to the left end and 0.5 to the
            // right. With width 200, padding 20 and progress 0.25, this gives 0.75*160+20 = 140.
            thumbX = (progress * 2 + 1) / 2f * (getMeasuredWidth() - horizontalPadding * 2) + horizontalPadding;
        } else {
            // With width 200, padding 20 and progress 0.25, this gives 0.25*160+20 = 60.
            thumbX = progress * (getMeasuredWidth() - horizontalPadding * 2) + horizontalPadding;
        }
    }

    // Maps the thumb's X coordinate back to a clamped progress value.
    private void updateProgressFromThumb() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 19111, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 19111, new Class[0], Void.TYPE);
            return;
        }

        if (twoWay) {
            // Inverse of updateThumbPosition: thumbX 140 on a 200-wide view with padding 20 gives
            // (120/160)*2-1 = 0.5, which is halved to 0.25.
            progress = (progress = (thumbX - horizontalPadding) / (getMeasuredWidth() - horizontalPadding * 2) * 2 - 1) / 2;
            progress = clamp((progress), -.5f, .5f);
        } else {
            // A touch outside the track gives a value outside 0..1; thumbX 10 gives -0.0625, which
            // the clamp turns into 0.
            progress = (thumbX - horizontalPadding) / (getMeasuredWidth() - horizontalPadding * 2);
            progress = clamp((progress), 0f, 1f);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 19112, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 19112, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A down event only keeps the parent from taking over the gesture; the thumb does not
            // move until the first move event.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // thumbX keeps the raw touch x, even outside the track; only progress and the reported
            // position are clamped.
            thumbX = event.getX();
            updateProgressFromThumb();
            invalidate();
            if (listener != null) {
                dispatchProgress();
            }
        } else {
            // Up, cancel and every other action hand touch interception back to the parent.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning true for every event, down included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    private void dispatchProgress() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 19113, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 19113, new Class[0], Void.TYPE);
            return;
        }

        // The reported position is thumbX held to the track ends l and r, while progress is
        // already clamped; the listener must be non-null, and both callers check this.
        final float l = horizontalPadding, r = getMeasuredWidth() - horizontalPadding;
        if (thumbX < l) {
            listener.onProgressChanged(this, l, progress);
        } else if (thumbX > r) {
            listener.onProgressChanged(this, r, progress);
        } else {
            listener.onProgressChanged(this, thumbX, progress);
        }
    }

    private float clamp(float value, float min, float max) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Float(value), new Float(min), new Float(max)}, this, changeQuickRedirect, false, 19114, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE}, Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[]{new Float(value), new Float(min), new Float(max)}, this, changeQuickRedirect, false, 19114, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE}, Float.TYPE)).floatValue();
        }

        // Both callers pass min no greater than max, so the two checks cannot conflict.
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public void refresh() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 19115, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 19115, new Class[0], Void.TYPE);
            return;
        }

        // Re-sends the current progress without a touch. The reported position is thumbX as last
        // set by a draw or a move, because invalidate only schedules the draw that recomputes it.
        invalidate();
        if (listener != null) {
            dispatchProgress();
        }
    }
}
