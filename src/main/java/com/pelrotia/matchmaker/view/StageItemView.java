package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil;

/**
 * One stage of a room game's stage bar: the line from the previous stage (not on the first), the
 * stage's dot (highlighted on the current stage) and its name.
 */
public class StageItemView extends LinearLayout {
    private final View lineView;
    private final View dotView;
    private final TextView nameView;

    public StageItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.TOP);
        lineView = new View(context);
        lineView.setBackgroundColor(Color.parseColor("#D8D8D8"));
        LayoutParams lineParams = new LayoutParams(DisplayMetricsUtil.dpToPx(context, 40), DisplayMetricsUtil.dpToPx(context, 2));
        lineParams.topMargin = DisplayMetricsUtil.dpToPx(context, 5);
        addView(lineView, lineParams);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        dotView = new View(context);
        int dot = DisplayMetricsUtil.dpToPx(context, 12);
        column.addView(dotView, new LayoutParams(dot, dot));
        nameView = new TextView(context);
        nameView.setTextSize(11);
        column.addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setLineState(true, false);
    }

    /** The stage's name in the given colour ("#RRGGBB"). */
    public void setStageText(String text, String textColor) {
        nameView.setText(text);
        nameView.setTextColor(Color.parseColor(textColor));
    }

    /** showLine: the connector from the previous stage; current: this is the stage being played. */
    public void setLineState(boolean showLine, boolean current) {
        lineView.setVisibility(showLine ? VISIBLE : GONE);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor(current ? "#FE377F" : "#D8D8D8"));
        dotView.setBackground(circle);
    }
}
