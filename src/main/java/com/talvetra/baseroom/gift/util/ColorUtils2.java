/*
 * Parses color strings in "#..." or "r,g,b[,a]" form into ARGB ints, converts the comma form to
 * uppercase hex strings, and wraps keywords in HTML font tags. Hex parsing falls back to comma
 * parsing, and both return a default on bad input. The multi-keyword highlighter uses
 * indexOutsideTags and insideTag so that a later keyword does not match inside tag text inserted
 * for an earlier one.
 */
package com.talvetra.baseroom.gift.util;

import android.graphics.Color;
import android.text.TextUtils;

import com.talvetra.mmutil.StringUtils;

import java.util.List;

public class ColorUtils2 {

    /**
     * 解析颜色字符串，含#时按十六进制解析，否则按rgb解析，失败时返回默认颜色
     */
    public static int parseColor(String rgbStr, int defaultColor) {
        // A null string throws from contains and is caught. parseRgb then returns defaultColor
        // because the string is empty.
        try {
            if (rgbStr.contains("#")) {
                return Color.parseColor(rgbStr);
            } else {
                return parseRgb(rgbStr, defaultColor);
            }
        } catch (Exception e) {
            return parseRgb(rgbStr, defaultColor);
        }
    }

    // 解析 "r,g,b" 或 "r,g,b,a"（a 为 0~1 的透明度）
    public static int parseRgb(String rgbStr, int defaultColor) {
        if (!TextUtils.isEmpty(rgbStr)) {
            String rgbs[] = rgbStr.split(",");

            int r, g, b;
            try {
                r = Integer.parseInt(rgbs[0]);
                g = Integer.parseInt(rgbs[1]);
                b = Integer.parseInt(rgbs[2]);
                // Fewer than three parts throw on indexing and give defaultColor, and five or more
                // parts are read as plain rgb. With alpha "0.5", argb gets (int)(0.5*255) = 127.
                if (rgbs.length != 4) {
                    return Color.rgb(r, g, b);
                }
                return Color.argb((int) (Float.parseFloat(rgbs[3]) * 255), r, g, b);
            } catch (Exception e) {

            }
        }
        return defaultColor;
    }

    /**
     * rgb转16进制
     */
    public static String normalizeColor(String rgbStr) {
        // Callers must pass non-null, since contains runs before the empty check. Any alpha part
        // is dropped: "255,128,0" gives "#FF8000", and any parse failure gives "#ffffff".
        if (rgbStr.contains("#")) {
            return rgbStr;
        }
        if (!TextUtils.isEmpty(rgbStr)) {
            String rgbs[] = rgbStr.split(",");

            int r, g, b;
            try {
                r = Integer.parseInt(rgbs[0]);
                g = Integer.parseInt(rgbs[1]);
                b = Integer.parseInt(rgbs[2]);
                return "#" + toHexByte(r) + toHexByte(g) + toHexByte(b);
            } catch (Exception e) {

            }
        }
        return "#ffffff";
    }


    private static String toHexByte(int b) {

        // Clamps to 0..255 so the result is always two hex digits: 300 gives "FF", and -5 gives
        // "00".
        if (b < 0) {
            b = 0;
        }

        if (b > 255) {
            b = 255;
        }

        return String.format("%02X", b);
    }


    public static String highlightKeyword(String keyword, String content, String color) {
        StringBuffer sb = new StringBuffer();

        if (StringUtils.isEmpty(keyword)) {
            return content;
        }
        if (StringUtils.isEmpty(content)) {
            return content;
        }
        if (StringUtils.isEmpty(color)) {
            return content;
        }
        if (!content.contains(keyword)) {
            return content;
        }


        // Only the first match is wrapped. The color is written after '#', so it is passed without
        // one. Example: "ab" in "xaby" with "f00" gives "x<font color='#f00'>ab</font>y".
        int nStartIndex = content.indexOf(keyword);
        sb.append(content.substring(0, nStartIndex));
        sb.append("<font color='#").append(color).append("'>").append(keyword).append("</font>");

        if (nStartIndex + keyword.length() >= content.length()) {
            return sb.toString();
        }
        sb.append(content.substring(nStartIndex + keyword.length()));

        return sb.toString();
    }

    public static String highlightKeywords(List<String> keywords, String content, String color) {

        if (keywords == null) {
            return content;
        }

        if (keywords.size() == 0) {
            return content;
        }

        if (StringUtils.isEmpty(content)) {
            return content;
        }
        if (StringUtils.isEmpty(color)) {
            return content;
        }


        // Keywords are applied in list order, and each wraps only its first match that does not
        // overlap existing tag text. The content is rebuilt on each pass, so later searches see
        // earlier markup.
        for (int i = 0; i < keywords.size(); i++) {
            StringBuilder sb = new StringBuilder();
            String keyword = keywords.get(i);
            int nStartIndex = indexOutsideTags(content, keyword, "<font color='#" + color + "'>");
            if (nStartIndex < 0) {
                continue;
            }
            sb.append(content.substring(0, nStartIndex));
            sb.append("<font color='#").append(color).append("'>").append(keyword).append("</font>");

            if (nStartIndex + keyword.length() >= content.length()) {
                content = sb.toString();
                continue;
            }
            sb.append(content.substring(nStartIndex + keyword.length()));
            content = sb.toString();
        }
        return content;
    }

    private static int indexOutsideTags(String content, String keyword, String openTag) {
        int idx = content.indexOf(keyword);
        while (idx >= 0 && (insideTag(content, idx, keyword.length(), openTag)
                || insideTag(content, idx, keyword.length(), "</font>"))) {
            // Advances one character past a rejected match so that overlapping occurrences are
            // still tried.
            idx = content.indexOf(keyword, idx + 1);
        }
        return idx;
    }

    private static boolean insideTag(String content, int idx, int len, String tag) {
        // Checks every occurrence of tag that starts before the match ends, and reports any whose
        // span overlaps [idx, idx+len).
        for (int t = content.indexOf(tag); t >= 0 && t < idx + len; t = content.indexOf(tag, t + 1)) {
            if (idx < t + tag.length() && idx + len > t) {
                return true;
            }
        }
        return false;
    }
}
