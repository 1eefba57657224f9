package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a settings list: its name on the left and its current value on the right.
 */
public class CustomSettingItemView extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;
    private final TextView arrowView;
    private String rightText = "";

    public CustomSettingItemView(Context context) {
        this(context, null);
    }

    public CustomSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(32, 24, 32, 24);
        leftView = new TextView(context);
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightView = new TextView(context);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        arrowView = new TextView(context);
        arrowView.setText(" >");
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftView.setText(a.getText(0));
        a.recycle();
    }

    public void setLeftText(CharSequence text) {
        leftView.setText(text);
    }

    public void setShowRightArrow(boolean show) {
        arrowView.setVisibility(show ? VISIBLE : GONE);
    }

    public TextView getRightTextView() {
        return rightView;
    }

    /** The row's value, as setRightText gave it (its view may show a task's reward label instead). */
    public String getRightText() {
        return rightText;
    }

    public void setRightText(String text) {
        rightView.setText(text);
        rightText = rightView.getText().toString();
    }
}
