package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A page's root that tells when the soft keyboard opens or closes, and how tall it is, from how
 * its own height shrinks and grows back.
 */
public class ResizeListenerLayout extends RelativeLayout {

    public interface OnResizeListener {
        /** Every size change, for listeners that work out the keyboard themselves. */
        default void onResize(int w, int h, int oldw, int oldh) {
        }

        default void OnSoftKeyboardChanged(boolean visible) {
        }
    }

    public interface OnKeyboardHeight {
        void OnKeyboardHeightChanged(int height);
    }

    public interface SizeChangeListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public interface KeyboardHeightListener {
        void onKeyboardHeight(int height);
    }

    private OnResizeListener resizeListener;
    private OnKeyboardHeight keyboardHeight;

    public ResizeListenerLayout(Context context) {
        super(context);
    }

    public ResizeListenerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeListenerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        resizeListener = listener;
    }

    public void setOnKeyboardHeight(OnKeyboardHeight listener) {
        keyboardHeight = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (resizeListener != null) {
            resizeListener.onResize(w, h, oldw, oldh);
        }
        // The first layout (oldh 0) and width changes (rotation) are no keyboard.
        if (oldh == 0 || w != oldw || h == oldh) {
            return;
        }
        boolean visible = h < oldh;
        if (resizeListener != null) {
            resizeListener.OnSoftKeyboardChanged(visible);
        }
        if (keyboardHeight != null) {
            keyboardHeight.OnKeyboardHeightChanged(visible ? oldh - h : 0);
        }
    }
}
