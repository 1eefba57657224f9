/*
 * Draws text with an outline by keeping a second, hidden TextView built from the same attributes,
 * whose paint draws in stroke style with the stroke color and width. Each draw paints that outline
 * copy first and then the normal text over it. Measure, layout and layout params are forwarded to
 * the copy so both render in the same place, and measuring also copies this view's text into the
 * copy when the two differ.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.talvetra.baseroom.R;
import com.talvetra.framework.utils.AppContext;

/**
 * Description: 带描边的TextView
 */

public class StrokeTextView extends AppCompatTextView {
    // 将文字做一个镂空理解, 本质绘制是两个TextView复合的结果, 一个绘制底文字, 一个绘制描边文字
    private TextView outlineTextView = null;

    // 能设置一下颜色就行了
    private String strokeColor = "#ffffffff";
    /**
     * Stroke width in pixels; it defaults to 2 dp unless stroke_width is set.
     */
    private int strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        strokeWidth = AppContext.dpToPx(2);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // The color is kept as a string and parsed later by Color.parseColor, so it must be in a
        // form that method accepts, such as "#ffffffff", or init throws.
        String color = a.getString(R.styleable.StrokeTextView_stroke_color);
        if (color != null) {
            strokeColor = color;
        }
        strokeWidth = a.getDimensionPixelSize(R.styleable.StrokeTextView_stroke_width, strokeWidth);
        a.recycle();
        // The copy gets the same attrs, so it starts with the same text size, font and padding.
        outlineTextView = new TextView(context, attrs);
        init();
    }

    /**
     * 初始化加粗的TextView
     */
    public void init() {
        TextPaint tp1 = outlineTextView.getPaint();
        //空心部分加粗的宽度,描边的宽度
        tp1.setStrokeWidth(strokeWidth); //描边宽度
        tp1.setStyle(Paint.Style.STROKE); // 画笔空心
        outlineTextView.setTextColor(Color.parseColor(strokeColor)); //设置画笔颜色
        // Gravity is copied only here, so a later setGravity on this view does not reach the copy.
        outlineTextView.setGravity(getGravity());
    }

    /**
     * 绘制加粗的textview
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The outline goes first, so the normal text is painted over it and the stroke shows
        // around the glyph edges.
        outlineTextView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The copy receives the same coordinates that this view was given.
        outlineTextView.layout(left, top, right, bottom);
    }

    /**
     * 设置显示内容
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence tt = outlineTextView.getText();
        // Text is synced here rather than in setText; postInvalidate redraws with the updated
        // outline text.
        if (tt == null || !tt.equals(this.getText())) {
            outlineTextView.setText(getText());
            postInvalidate();
        }

        // Same measure specs as this view, so the copy's size matches.
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置布局参数
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }
}
