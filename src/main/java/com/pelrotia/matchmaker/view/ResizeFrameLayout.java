/*
 * Forwards every size change to an optional listener and infers the soft keyboard opening and
 * closing from changes in height. The height is compared with 80% of the display height, read once
 * at construction. A shrink to 80% or less reports the lost height as the keyboard height. A
 * growth or an unchanged height above that mark reports 0.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class ResizeFrameLayout extends FrameLayout {

    private ResizeListenerLayout.SizeChangeListener listener;
    private ResizeListenerLayout.KeyboardHeightListener keyboardHeightListener;
    private int keyboardHeight;
    /**
     * Read in the constructors and never refreshed afterwards.
     */
    private int screenHeight;

    public ResizeFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public ResizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ResizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            listener.onSizeChanged(w, h, oldw, oldh);
        }
        if (h < oldh) {
            // Example with a 2000 px display: the threshold is 1600, so a drop from 2000 to 1900
            // is ignored, while a drop from 2000 to 1200 reports 800.
            if (h > screenHeight * 0.8) {
                // 高度减少不多时，不视为键盘弹出
                return;
            }
            keyboardHeight = oldh - h;
            if (keyboardHeight <= 0) {
                return;
            }
            if (keyboardHeightListener != null) {
                keyboardHeightListener.onKeyboardHeight(keyboardHeight);
            }
        } else {
            // This branch also runs when h equals oldh; a growth that ends at or below the
            // threshold, such as 1200 to 1500 on a 2000 px display, reports nothing.
            if (h > screenHeight * 0.8) {
                // 高度恢复，视为键盘收起
                if (keyboardHeightListener != null) {
                    keyboardHeightListener.onKeyboardHeight(0);
                }
            }
        }
    }

    /**
     * Holds one listener, which replaces any earlier one; passing null stops the forwarding.
     */
    public void setListener(ResizeListenerLayout.SizeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Holds one listener, which replaces any earlier one; with null, keyboard changes are worked
     * out but not reported.
     */
    public void setOnKeyboardHeight(ResizeListenerLayout.KeyboardHeightListener keyboardHeightListener) {
        this.keyboardHeightListener = keyboardHeightListener;
    }
}
