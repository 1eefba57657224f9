/*
 * Turns a speed into short text with a b/s, kb/s or M/s unit, stepping by 1024 and keeping at most
 * one decimal place.
 */
package com.talvetra.downloader.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 下载速度格式化工具类
 */
public class SpeedFormatUtil {
    private static String formatDecimal(double speed) {
        String speedText = String.valueOf(speed);
        // Whole values drop the decimal, so 2.0 gives "2".
        if (speedText.endsWith(".0")) {
            return String.valueOf((int) speed);
        }
        DecimalFormat format = new DecimalFormat("0.0");
        // HALF_UP rounding makes 1.25 give "1.3".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(speed);
    }

    /**
     * 格式化速度
     *
     * @param speed 速度
     * @return
     */
    public static String formatSpeed(double speed) {
        if (speed <= 0d) {
            return "0b/s";
        }
        // For example, 1572864 divided by 1048576 is 1.5, which gives "1.5M/s".
        if (speed >= 1048576d) {
            return formatDecimal(speed / 1048576d) + "M/s";
        } else if (speed >= 1024d) {
            return formatDecimal(speed / 1024) + "kb/s";
        }
        return formatDecimal(speed)+"b/s";
    }

}
