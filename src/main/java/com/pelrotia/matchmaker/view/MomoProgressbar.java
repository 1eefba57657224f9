/*
 * A horizontal progress bar built from an inflated layout of a background view, an inner bar and a
 * text label. setMax and setProgress store the values and resize the inner bar's width as a share
 * of this view's measured width, while the other setters restyle the three child views. The width
 * is computed when setProgress runs, so it should be called after this view has been measured, or
 * the bar gets width 0.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;

/**
 * 进度条
 */
public class MomoProgressbar extends FrameLayout{
    // ----------------------- 变量 ----------------------- //

    private View backgroundView; // Total progress, usually it's background
    private View innerBarView; // Current progress
    private TextView labelView; // Label

    /**
     * Defaults are only stored, not drawn. The inner bar keeps its layout width until setProgress
     * is first called.
     */
    private long maxValue = 100;
    private long progressValue = 50;

    // ----------------------- 构造器 ----------------------- //
    public MomoProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private View containerView;

    // ----------------------- 初始化布局 ----------------------- //
    private void initViews(){
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30080, new Class[0], Void.TYPE).isSupported) {
            // Inflated without a parent and then added to this FrameLayout. This is the only
            // constructor, so the widget must be created with an AttributeSet, as from XML.
            containerView = LayoutInflater.from(getContext()).inflate(R.layout.common_progressbar, null);
            addView(containerView);
            backgroundView = containerView.findViewById(R.id.progresssbarbg);
            innerBarView = containerView.findViewById(R.id.progresssbarbg_inner);
            labelView = containerView.findViewById(R.id.progresssbar_txt);
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public void setBackgroud(int i) {
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 30084, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            backgroundView.setBackgroundResource(i); // set progress background
        }
    }

    @Override
    public void setBackgroundColor(int i) {
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 30085, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            backgroundView.setBackgroundColor(i); // set progress background
        }
    }
    /**
     * @param resId 设置部分进度的颜色
     */
    public void setInnderColor(int resId){
        if (!PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 30087, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // The argument is passed straight to setBackgroundColor, so it is used as a color
            // value.
            innerBarView.setBackgroundColor(resId);
        }
    }

    public void setInnderDrawable(int i) {
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 30086, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            innerBarView.setBackgroundResource(i);
        }
    }
    public void setMax(long j) {
        if (!PatchProxy.proxy(new Object[]{new Long(j)}, this, changeQuickRedirect, false, 30081, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            // Zero or negative maximums fall back to 100, which keeps the division in setProgress
            // from dividing by zero.
            if (j < 1) {
                maxValue = 100;
            } else {
                maxValue = j;
            }
        }
    }

    public void setProgress(long j) {
        if (!PatchProxy.proxy(new Object[]{new Long(j)}, this, changeQuickRedirect, false, 30082, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            // Values above the maximum are clamped; values below zero are not.
            if (j > maxValue) {
                progressValue = maxValue;
            } else {
                progressValue = j;
            }
            // The product is computed in long arithmetic before the division. Width 200, progress
            // 10 and max 100 give 2000 / 100 = 20.
            int measuredWidth = (int) (getMeasuredWidth() * progressValue / maxValue);
            ViewGroup.LayoutParams layoutParams = innerBarView.getLayoutParams();
            // Nonzero widths under 30 are raised to 40 so a small progress stays visible. In the
            // 20 px example above, the bar becomes 40 px wide. Only an exact 0 stays 0, and a
            // negative result also becomes 40.
            layoutParams.width = measuredWidth >= 30 ? measuredWidth : measuredWidth == 0 ? 0 : 40;
            innerBarView.setLayoutParams(layoutParams);
        }
    }

    public void setProgressHeight(int height){
        if (!PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 30089, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // The height is written straight into the existing layout params. requestLayout below
            // makes both bars take the new height.
            backgroundView.getLayoutParams().height = height;
            innerBarView.getLayoutParams().height = height;
            requestLayout();
        }
    }


    public void setProgressText(String text) {
        if (!PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 30083, new Class[]{String.class}, Void.TYPE).isSupported) {
            // The label is made visible on every call, whatever its state in the inflated layout.
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(text);
        }
    }
    public void setTextColor(int h){
        if (!PatchProxy.proxy(new Object[]{new Integer(h)}, this, changeQuickRedirect, false, 30088, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            labelView.setTextColor(h);
        }
    }

}
