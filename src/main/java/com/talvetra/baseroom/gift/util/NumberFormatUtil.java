/*
 * Turns counts and amounts into short display strings: Chinese units (千, 万, 百万, 千万, 亿), K/W
 * letters, an x multiplier prefix, or capped badge values. Every method is static and keeps no
 * state. Each compares the input with fixed thresholds to pick a branch. It then either splits the
 * number with integer division, which truncates, or divides in floating point and formats the
 * result with a DecimalFormat or String.format, whose rounding differs from method to method. Most
 * methods return inputs below their lowest threshold as plain digits.
 */
package com.talvetra.baseroom.gift.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 数字格式化工具类
 * <p>提供常用的数字单位格式化方法</p>
 */
public class NumberFormatUtil {
    /**
     * Float divisor used only by formatWanRounded, so that method's comparisons and divisions run
     * in float precision.
     */
    private static final float TEN_THOUSAND = 10000f;

    /**
     * 格式化为中文单位：一万以内显示原数字，一万以上显示“万”，保留一位小数
     * @param num 数字
     * @return 格式化后的字符串
     */
    public static String formatWanDecimal(long num) {
        // Anything under 10000 is returned unchanged, negatives included, so -50000 gives
        // "-50000".
        if (num < 10000) {
            return "" + num;
        } else {
            // Integer division truncates. 12345 gives wan 1 and thousand (12345 - 10000) / 1000 =
            // 2, so "1.2万". 10999 gives thousand 0 and prints "1万", with no rounding up.
            long wan = num / 10000;
            long thousand = (num - wan * 10000) / 1000;
            if (thousand > 0) {
                return wan + "." + thousand +"万";
            } else {
                return wan + "万";
            }
        }
    }

    /**
     * 格式化为中文单位：1000-1万 → "X.X千"，1万+ → "X.X万"，1000以内显示原数字
     * @param num 数字
     * @return 格式化后的字符串
     */
    public static String formatChineseUnits(long num) {
        if (num < 1000) {
            return "" + num;
        } else if (num < 10000) {
            // 2350 splits into thousand 2 and hundred 3, giving "2.3千". 2050 has hundred 0 and
            // gives "2千".
            long thousand = num / 1000;
            long hundred = (num - thousand * 1000) / 100;
            if (hundred > 0) {
                return thousand + "." + hundred + "千";
            } else {
                return thousand + "千";
            }
        } else {
            // From 10000 up, the digit after the point is the truncated thousands, the same split
            // as formatWanDecimal.
            long wan = num / 10000;
            long die = (num - wan * 10000) / 1000;
            return die > 0 ? (wan + "." + die + "万") : (wan + "万");
        }
    }

    /**
     * 格式化为中文单位：1万以上显示“X.X万”，100万以上显示整数“万”
     * @param num 数字
     * @return 格式化后的字符串
     */
    public static String formatWanCompact(long num) {
        if (num < 10000) return String.valueOf(num);
        // From one million the result is whole 万 by integer division, so 1234567 gives "123万".
        // Between 10000 and one million the value is printed as a float with one decimal, rounded
        // half up, in the default locale. For example, 12960 gives "1.3万", and the decimal mark
        // follows the device locale.
        if (num >= 1000000) return (num / 10000) + "万"; // 够大可去小数
        // 保留1位小数
        return String.format(Locale.getDefault(), "%.1f", num / 10000f) + "万";
    }

    /**
     * 格式化为K/W单位，保留一位小数
     * @param num 数字
     * @return 格式化后的字符串
     */
    public static String formatKOrW(long num) {
        if (num < 1000) {
            return "" + num;
        } else if (num < 10000) {
            // Same truncating split as formatChineseUnits but with K and W suffixes: 2350 gives
            // "2.3K" and 123456 gives "12.3W".
            long k = num / 1000;
            long dec = (num - k * 1000) / 100;
            if (dec > 0) {
                return k + "." + dec + "K";
            } else {
                return k + "K";
            }
        } else {
            long w = num / 10000;
            long dec = (num - w * 10000) / 1000;
            if (dec > 0) {
                return w + "." + dec + "W";
            } else {
                return w + "W";
            }
        }
    }

    /**
     * 格式化数量为xN格式，一万以上显示为xN.NW
     *
     * @param giftCount 数量
     * @return 格式化后的字符串
     */
    public static String formatMultiplier(int giftCount) {
        String giftCountStr = "";
        if (giftCount >= 10000) {
            // DecimalFormat "0.0" rounds half-even and uses the default locale's symbols. 12345
            // becomes 1.2345 and gives "x1.2W"; 15000 gives "x1.5W".
            DecimalFormat df = new DecimalFormat("0.0");
            giftCountStr = String.format("x%sW", df.format(giftCount / 10000.0));
        } else {
            // Below 10000 the count is printed with Locale.US so the digits stay ASCII. Zero and
            // negatives also land here, for example "x0".
            giftCountStr = String.format(Locale.US, "x%d", giftCount);
        }
        return giftCountStr;
    }

    /**
     * 格式化为w单位（保留两位小数）
     * <p>示例：10000 -> 1.00w</p>
     * @param hours 数字
     * @return 格式化后的字符串
     */
    public static String formatWShort(Long hours) {
        // Unboxing the Long throws NullPointerException when hours is null. From 10000 the value
        // is shown in ten-thousands with two half-even decimals: 15000 gives "1.50w" and 12345
        // gives "1.23w".
        if (hours >= 10000) {
            DecimalFormat mDf = new DecimalFormat("0.00");
            return String.format("%sw", mDf.format(hours.longValue() / 10000.0));
        }
        return hours + "";
    }

    /**
     * 格式化红点数量，0-99为本体，100+为99+，负数不显示
     * @param num 数量
     * @return 格式化后的字符串
     */
    public static String formatBadgeCount(int num) {
        String result = "";
        // Negatives return the empty string, 0 to 99 return the number itself, and 100 or more
        // collapse to "99+".
        if (num >= 0) {
            if (num < 100) {
                result = String.valueOf(num);
            } else {
                result = "99+";
            }
        }
        return result;
    }


    /**
     * 格式化为亿/万单位，向下截取小数
     * <p>亿保留两位小数，万保留一位小数</p>
     *
     * @param formatPrice 要格式化的数字
     * @return 格式化后的字符串
     */
    public static String formatYiWan(long formatPrice) {
        String formatNum = null;
        DecimalFormat df;
        // Positive tiers are tested before negative ones. Anything strictly between -10000 and
        // 10000 falls through to plain digits.
        if (formatPrice >= 100000000) {
            df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            // FLOOR drops the extra digits, so 123456789 gives 1.23456789 and "1.23亿", never
            // "1.24亿".
            formatNum = String.format("%s亿", df.format(formatPrice / 100000000.0));
        } else if (formatPrice >= 10000) {
            df = new DecimalFormat("0.0");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            formatNum = String.format("%s万", df.format(formatPrice / 10000.0));
        } else if (formatPrice <= -100000000) {
            df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            formatNum = String.format("-%s亿", df.format(Math.abs(formatPrice / 100000000.0)));
        } else if (formatPrice <= -10000) {
            df = new DecimalFormat("0.0");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            // The format writes the sign itself and Math.abs supplies the magnitude, so FLOOR
            // truncates toward zero: -15678 gives 1.5678 and "-1.5万" rather than "-1.6万".
            formatNum = String.format("-%s万", df.format(Math.abs(formatPrice / 10000.0)));
        } else {
            formatNum = String.valueOf(formatPrice);
        }
        return formatNum;
    }

    /**
     * 格式化为中文单位，向下截取小数
     * <p>支持千/万/百万/千万/亿五级单位</p>
     *
     * @param num 要格式化的数字
     * @return 格式化后的字符串
     */
    public static String formatChineseUnitsFloor(long num) {
        String formatNum = null;
        DecimalFormat df;
        // Tiers run from 亿 down to 千, each with its own decimal count. 亿 keeps one decimal. 千万, 百万
        // and 万 from 100000 keep none. 万 below 100000 and 千 keep one.
        if (num >= 100000000) {
            df = new DecimalFormat("0.0");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            formatNum = String.format("%s亿", df.format(num / 100000000.0));
        } else if (num >= 10000000) {
            df = new DecimalFormat("0");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            // 25000000 gives 2.5, floored to "2千万".
            formatNum = String.format("%s千万", df.format(num / 10000000.0));
        } else if (num >= 1000000) {
            df = new DecimalFormat("0");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            formatNum = String.format("%s百万", df.format(num / 1000000.0));
        } else if (num >= 100000) {
            df = new DecimalFormat("0");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            // 123456 gives 12.3456 and "12万", while 12345 in the next tier gives "1.2万".
            formatNum = String.format("%s万", df.format(num / 10000.0));
        } else if (num >= 10000) {
            df = new DecimalFormat("0.0");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            formatNum = String.format("%s万", df.format(num / 10000.0));
        } else if (num >= 1000) {
            df = new DecimalFormat("0.0");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            // 1999 gives 1.999, floored to "1.9千".
            formatNum = String.format("%s千", df.format(num / 1000.0));
        } else if (num <= -100000000) {
            df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            formatNum = String.format("-%s亿", df.format(Math.abs(num / 100000000.0)));
        } else if (num <= -10000000) {
            df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            formatNum = String.format("-%s千万", df.format(Math.abs(num / 10000000.0)));
        } else if (num <= -1000000) {
            df = new DecimalFormat("0");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            formatNum = String.format("-%s百万", df.format(Math.abs(num / 1000000.0)));
        } else if (num <= -100000) {
            df = new DecimalFormat("0");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            formatNum = String.format("-%s万", df.format(Math.abs(num / 10000.0)));
        } else if (num <= -10000) {
            df = new DecimalFormat("0.0");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            formatNum = String.format("-%s万", df.format(Math.abs(num / 10000.0)));
        } else if (num <= -1000) {
            df = new DecimalFormat("0.0");
            df.setRoundingMode(RoundingMode.FLOOR); // 向下截取
            formatNum = String.format("-%s千", df.format(Math.abs(num / 1000.0)));
        } else {
            formatNum = String.valueOf(num);
        }
        return formatNum;
    }

    /**
     * 格式化为999以内显示，负数不显示
     * <p>最大显示为999</p>
     *
     * @param num 要格式化的数字
     * @return 格式化后的字符串
     */
    public static String formatUpTo999(long num) {
        String number = "";
        // Negatives give the empty string and anything above 999 is capped, so 1500 gives "999".
        if (num < 0) {
            number = "";
        } else if (num <= 999) {
            number = num + "";
        } else {
            number = "999";
        }
        return number;
    }

    /**
     * 格式化为万单位：大于999万显示999万+，100万以上四舍五入取整，10000以上保留一位小数
     * @param num 数字
     * @return 格式化后的字符串
     */
    public static String formatWanRounded(long num) {
        String human;
        // All thresholds are strict. Exactly 9990000 therefore shows "999万", exactly 1000000 shows
        // "100.0万", and exactly 10000 shows "10000".
        float num0 = (float) num;
        if (num0 > 9990000) {
            human = "999" + "万+";
        } else if (num0 > 1000000f) {
            // Math.round rounds half up to a whole 万: 1234567 gives 123.4567 and "123万", while
            // 1235000 gives 123.5 and "124万".
            human = Math.round(num0 / TEN_THOUSAND) + "万";
        } else if (num0 > TEN_THOUSAND) {
            // Pattern "#.0" always prints one decimal, rounded half-even, so 12345 gives "1.2万".
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            human = decimalFormat.format(num0 / TEN_THOUSAND) + "万";
        } else {
            human = num + "";
        }
        return human;
    }
}
