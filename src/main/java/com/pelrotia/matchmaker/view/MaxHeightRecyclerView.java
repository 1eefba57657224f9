/*
 * A RecyclerView that caps its own height. The cap comes from the MaxHeightRecyclerView styleable
 * in XML and onMeasure turns it into an AT_MOST height spec, so the list grows with its items up
 * to the cap. Only the constructors that take attributes read it, so the one-argument constructor
 * leaves the cap off.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;

/**
 * @Description 限制最大高度
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cap in pixels. It is applied only when positive, so the default of zero means no cap.
     */
    private int maxHeight = 0;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs){
        super(context,attrs);
        initAttributes(context,attrs);//--- 初始化一些属性
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
        initAttributes(context,attrs);
    }

    /**
     * 初始化成员变量
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (!PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 30062, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.MaxHeightRecyclerView);
            // match_parent and wrap_content come back as negative constants, which leave the cap
            // off. A missing attribute keeps the default of zero.
            maxHeight = typedArray.getLayoutDimension(0,maxHeight);
            typedArray.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { // 限制最大高度
        if (!PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 30063, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // The parent's height spec is replaced, not combined. With a cap of 300 px the list
            // measures at most 300 px tall, even if the parent offered exactly 500 px.
            if(maxHeight > 0)
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        }
    }
}
