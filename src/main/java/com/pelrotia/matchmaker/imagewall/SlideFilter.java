package com.pelrotia.matchmaker.imagewall;

import android.view.View;

/**
 * 这个接口是给悬停控制View的位置添加过滤条件的。<br>
 * 比如{@link #shouldSlide(View, int, int)} 返回true某个position位置才能悬停控制View显示
 */
public interface SlideFilter {

    boolean shouldSlide(View headerView, int headerIndex, int currentIndex);
}
