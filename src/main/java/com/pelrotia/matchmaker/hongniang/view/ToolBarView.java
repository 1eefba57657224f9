/*
 * Stacks three text views in a FrameLayout, each placed by gravity: back at the start, the title
 * centred, and the right button at the end, hidden until a listener arrives. The back click looks
 * for a listener at click time, so one set later still takes effect. Without a listener it
 * finishes the context when that context is an Activity, and otherwise the click does nothing.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The title bar of a screen: a back arrow on the left, the title in the middle and, once a
 * listener is set for it, a right-hand title button (保存). Back finishes the screen unless a
 * listener is set.
 */
public class ToolBarView extends FrameLayout {
    private final TextView backView;
    private final TextView titleView;
    private final TextView rightTitleView;
    private OnBackClickListener onBackClickListener;

    public ToolBarView(Context context) {
        this(context, null);
    }

    public ToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backView = new TextView(context);
        backView.setText("<");
        backView.setTextSize(20);
        // setPadding takes pixels. Here it widens the tap area around the short arrow text.
        backView.setPadding(32, 16, 32, 16);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new BoldTextView(context);
        // setTextSize takes sp, so these sizes follow the user's font scale.
        titleView.setTextSize(17);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightTitleView = new TextView(context);
        rightTitleView.setText("保存");
        rightTitleView.setTextSize(15);
        rightTitleView.setPadding(32, 16, 32, 16);
        rightTitleView.setVisibility(GONE);
        addView(rightTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        backView.setOnClickListener(v -> {
            if (onBackClickListener != null) {
                onBackClickListener.onBackClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.onBackClickListener = listener;
    }

    public void setOnRightTitleClickListener(OnRightTitleClickListener listener) {
        // Null hides the button and removes its click handling. Any other listener shows the
        // button and is wrapped, so the clicked View is not passed on.
        rightTitleView.setVisibility(listener == null ? GONE : VISIBLE);
        rightTitleView.setOnClickListener(listener == null ? null : v -> listener.onRightTitleClick());
    }

    public interface OnBackClickListener {
        void onBackClick();
    }

    public interface OnRightTitleClickListener {
        void onRightTitleClick();
    }
}
