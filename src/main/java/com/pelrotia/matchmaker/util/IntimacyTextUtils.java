package com.pelrotia.matchmaker.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The chat functions that intimacy levels unlock, as the server lists them: a level maps to its
 * function codes, comma-separated (11 pictures, 12 the chat background, 13 voice messages,
 * 15 voice calls, 17 WeChat exchange, 18 dating).
 */
public class IntimacyTextUtils {

    public static boolean containsFunction(String functions, String code) {
        if (StringUtils.isEmpty(functions) || StringUtils.isEmpty(code)) {
            return false;
        }
        for (String function : functions.split(",")) {
            if (code.equals(function.trim())) {
                return true;
            }
        }
        return false;
    }

    /** The names of the functions that level unlocks, joined with "、". */
    public static String getFunctionName(Map unlockFunctions, String level) {
        Object functions = unlockFunctions == null ? null : unlockFunctions.get(level);
        List<String> names = new ArrayList<>();
        if (functions != null) {
            for (String function : functions.toString().split(",")) {
                String name = nameOf(function.trim());
                if (name != null) {
                    names.add(name);
                }
            }
        }
        return android.text.TextUtils.join("、", names);
    }

    private static String nameOf(String code) {
        switch (code) {
            case "11":
                return "发送图片";
            case "12":
                return "专属聊天背景";
            case "13":
                return "发送语音";
            case "15":
                return "语音通话";
            case "17":
                return "交换微信";
            case "18":
                return "线下约会";
            default:
                return null;
        }
    }
}
