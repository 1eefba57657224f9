/*
 * Builds a horizontal header in code by adding a left button row, a title column, a spinner and a
 * right button row in that order. The title column is weighted, so it takes whatever width the
 * other three leave. Buttons are created on demand by addTo from a ButtonBuilder, which is handed
 * the created view through setView. The subtitle and the spinner start as GONE: setSubTitleText
 * shows the subtitle only for non-empty text, and callers reach the spinner through
 * getHeaderSpinner to fill and show it.
 */
package com.talvetra.momo.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * A page's header: left buttons, a title with an optional subtitle, a spinner that stays hidden
 * unless used, and right buttons made from ButtonBuilders.
 */
public class TitleBar extends LinearLayout {
    private final LinearLayout leftButtons;
    private final LinearLayout rightButtons;
    private final TextView titleView;
    private final TextView subTitleView;
    private final Spinner spinner;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftButtons = new LinearLayout(context);
        addView(leftButtons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        subTitleView = new TextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subTitleView.setVisibility(GONE);
        titles.addView(titleView);
        titles.addView(subTitleView);
        // Width 0 with weight 1 lets the title column fill the space left by the button rows and
        // the spinner, which pushes the right buttons to the end.
        addView(titles, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        spinner = new Spinner(context);
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightButtons = new LinearLayout(context);
        addView(rightButtons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleText(int titleRes) {
        titleView.setText(titleRes);
    }

    public void setSubTitleText(CharSequence subTitle) {
        subTitleView.setText(subTitle);
        // Null or empty text hides the subtitle, so it takes no space in the title column.
        subTitleView.setVisibility(subTitle == null || subTitle.length() == 0 ? GONE : VISIBLE);
    }

    public Spinner getHeaderSpinner() {
        return spinner;
    }

    public View addLeftButton(ButtonBuilder builder) {
        // Left buttons take their click listener from the builder, while right buttons take it as
        // a separate argument.
        return addTo(leftButtons, builder, builder.getOnClickListener());
    }

    public View addButton(ButtonBuilder builder, View.OnClickListener listener) {
        return addTo(rightButtons, builder, listener);
    }

    private View addTo(LinearLayout parent, ButtonBuilder builder, View.OnClickListener listener) {
        View button;
        // An icon resource of 0 means no icon, so the button falls back to a centred text view
        // that shows the builder's text.
        if (builder.getIcon() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(builder.getIcon());
            image.setScaleType(ImageView.ScaleType.CENTER);
            button = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(builder.getText());
            text.setGravity(Gravity.CENTER);
            button = text;
        }
        // This gives 12dp of horizontal padding, e.g. 36px at density 3. Vertical padding stays 0
        // because the button fills the bar's height.
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, 0, pad, 0);
        // With a null listener the button gets no click handler.
        if (listener != null) {
            button.setOnClickListener(listener);
        }
        builder.setView(button);
        parent.addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (builder.isRightLineVisible()) {
            View line = new View(getContext());
            line.setBackgroundColor(0x1F000000);
            // The divider is pad / 12 pixels wide, about 1dp, and never thinner than 1px. At
            // density 3, pad is 36 and the line is 3px. At density 0.75, pad rounds to 9, 9 / 12
            // is 0, and max raises it to 1.
            parent.addView(line, new LayoutParams(Math.max(1, pad / 12), LayoutParams.MATCH_PARENT));
        }
        return button;
    }
}
