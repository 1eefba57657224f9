/*
 * Treats a screen as small when its width divided by its height is greater than 0.55.
 */
package com.pelrotia.matchmaker.util;

import com.cosmos.mdlog.MDLog;
import com.talvetra.framework.utils.AppContext;

/**
 * 屏幕大小工具类
 */
public class SmallSizeUtil {

    /**
     * 宽高比大于 0.55（如 16:9）的屏幕视为小屏
     */
    public static boolean isSmallScreen() {

        int width = AppContext.getScreenWidth();

        int height = AppContext.getScreenHeight();

        MDLog.e("sssss","width = $width height = $height 比例是：${width.toDouble()/height}");

        // Dividing by 1.0 first keeps the fraction: 1080x1920 gives 0.5625 and returns true, while
        // 1080x2340 gives about 0.46 and returns false.
        if(width/1.0/height>0.55){
            return true;
        }else{
            return false;
        }
    }

}
