/*
 * A ScrollView that stops growing at a maximum height read from the MyScrollView styleable. Once
 * the content is taller than that, it scrolls inside that height. Only the constructors with
 * attributes read the limit, so a view built from code alone has no limit.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;

/**
 * @Description 限制最大高度
 */
public class MaxHeightScrollView extends ScrollView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Limit in pixels. Zero, the default, and any negative value leave the height unrestricted.
     */
    private int maxHeight = 0;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs){
        super(context,attrs);
        initAttributes(context,attrs);//--- 初始化一些属性
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
        initAttributes(context,attrs);
    }

    /**
     * 初始化成员变量
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (!PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 30059, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.MyScrollView);
            // Index 0 is the only attribute read from the styleable. match_parent and wrap_content
            // map to negative values, which onMeasure ignores.
            maxHeight = typedArray.getLayoutDimension(0,maxHeight);
            typedArray.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { // 限制最大高度
        if (!PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 30060, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // Whatever the parent passed is dropped for an AT_MOST spec of the limit. A 200 px
            // limit therefore lets short content stay short and clips tall content to 200 px of
            // scrollable viewport.
            if(maxHeight > 0)
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        }
    }
}
