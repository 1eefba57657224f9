/*
 * Converts profile options between Chinese labels and numeric codes, and maps online-state codes
 * to text and avatar icons. The marital and housing pairs are inverses sharing codes 1-3, with -1
 * or "" for anything unknown. Range strings move between forms using "到", "以下", "以上" or "不限" and a
 * "low~high" form where -1 marks an open end. A few predicates check message ids, region names and
 * a numeric threshold, and no method keeps state.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.util.StringUtils;

public class UserOptionUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * value must be non-null because equals is called on it; "未婚" gives 1, "离异" 2, "丧偶" 3, and any
     * other text gives -1.
     */
    public static int maritalStatusToCode(String value) {
        if (PatchProxy.isSupport(new Object[]{value}, null, changeQuickRedirect, true, 24509, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{value}, null, changeQuickRedirect, true, 24509, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        if (value.equals("未婚")) {
            return 1;
        }
        if (value.equals("离异")) {
            return 2;
        }
        return value.equals("丧偶") ? 3 : -1;
    }

    /**
     * Inverse of maritalStatusToCode; -1 and any code outside 1-3 give "", so an unknown label
     * does not survive a round trip.
     */
    public static String maritalCodeToText(int type) {
        if (PatchProxy.isSupport(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 24508, new Class[]{Integer.TYPE}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 24508, new Class[]{Integer.TYPE}, String.class);
        } else if (type == 1) {
            return "未婚";
        } else {
            if (type == 2) {
                return "离异";
            }
            return type == 3 ? "丧偶" : "";
        }
    }

    /**
     * Same scheme for housing labels: "已购房" 1, "未购房" 2, "父母一起住" 3, otherwise -1; a null status
     * throws.
     */
    public static int housingStatusToCode(String status) {
        if (PatchProxy.isSupport(new Object[]{status}, null, changeQuickRedirect, true, 24507, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{status}, null, changeQuickRedirect, true, 24507, new Class[]{String.class}, Integer.TYPE)).intValue();
        } else if (status.equals("已购房")) {
            return 1;
        } else {
            if (status.equals("未购房")) {
                return 2;
            }
            return status.equals("父母一起住") ? 3 : -1;
        }
    }

    /**
     * Inverse of housingStatusToCode, returning "" for codes outside 1-3.
     */
    public static String housingCodeToText(int housingStatus) {
        if (PatchProxy.isSupport(new Object[]{new Integer(housingStatus)}, null, changeQuickRedirect, true, 24506, new Class[]{Integer.TYPE}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{new Integer(housingStatus)}, null, changeQuickRedirect, true, 24506, new Class[]{Integer.TYPE}, String.class);
        } else if (housingStatus == 1) {
            return "已购房";
        } else {
            if (housingStatus == 2) {
                return "未购房";
            }
            return housingStatus == 3 ? "父母一起住" : "";
        }
    }

    public static String onlineStatusText(String onLineState) {
        if (PatchProxy.isSupport(new Object[]{onLineState}, null, changeQuickRedirect, true, 24510, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{onLineState}, null, changeQuickRedirect, true, 24510, new Class[]{String.class}, String.class);
        } else if (StringUtils.isEmpty(onLineState)) {
            return "";
        } else {
            switch (Integer.parseInt(onLineState)) {
                case 0:
                    return "暂不在线";
                case 1:
                    return "在线";
                case 2:
                    return "刚刚在线";
                default:
                    return "";
            }
        }
    }

    public static int onlineStatusIcon(String onLineState) {
        if (PatchProxy.isSupport(new Object[]{onLineState}, null, changeQuickRedirect, true, 24512, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{onLineState}, null, changeQuickRedirect, true, 24512, new Class[]{String.class}, Integer.TYPE)).intValue();
        } else if (StringUtils.isEmpty(onLineState)) {
            return -1;
        } else {
            switch (Integer.parseInt(onLineState)) {
                case 0:
                    return R.drawable.ic_avatar_un_line;
                case 1:
                    return R.drawable.ic_avatar_on_line;
                case 2:
                    return R.drawable.ic_avatar_on_line_before;
                default:
                    return -1;
            }
        }
    }

    public static String joinWithSeparator(String first, String second) {
        if (PatchProxy.isSupport(new Object[]{first, second}, null, changeQuickRedirect, true, 24511, new Class[]{String.class, String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{first, second}, null, changeQuickRedirect, true, 24511, new Class[]{String.class, String.class}, String.class);
        }
        // When second is non-empty it goes before first, with "·" between them only if first is
        // non-empty: ("A","B") gives "B·A", ("","B") gives "B", and ("A","") gives "A".
        String firstStr = StringUtils.isEmpty(first) ? "" : first;
        if (StringUtils.isNotEmpty(second)) {
            firstStr = second + (StringUtils.isEmpty(first) ? "" : "·") + firstStr;
        }
        return firstStr;
    }

    // Range values use "-1" for an open bound, e.g. "-1~30" or "30~-1".
    public static String toRangeValue(String range) {
        if (PatchProxy.isSupport(new Object[]{range}, null, changeQuickRedirect, true, 24513, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{range}, null, changeQuickRedirect, true, 24513, new Class[]{String.class}, String.class);
        } else if (range.contains("到")) {
            return range.replace("到", "~");
        } else {
            if (range.endsWith("以下") && range.length() >= 2) {
                return "-1~" + range.substring(0, range.length() - 2);
            }
            if (range.endsWith("以上")) {
                return range.substring(0, range.length() - 2) + "~-1";
            }
            return range;
        }
    }

    public static String formatRangeText(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, null, changeQuickRedirect, true, 24514, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{text}, null, changeQuickRedirect, true, 24514, new Class[]{String.class}, String.class);
        } else if (text.contains("到")) {
            return text.replace("到", "~");
        } else {
            if (text.startsWith("-1~")) {
                return text.substring(3) + "以下";
            }
            return text.endsWith("~-1") ? text.substring(0, text.length() - 3) + "以上" : text;
        }
    }

    public static String formatMoneyRange(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, null, changeQuickRedirect, true, 24515, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{text}, null, changeQuickRedirect, true, 24515, new Class[]{String.class}, String.class);
        } else if (text.contains("~-1")) {
            return "20000元以上";
        } else {
            return text.startsWith("-1~") ? "2000元以下" : text + "元";
        }
    }

    public static String normalizeUnlimitedRange(String range) {
        if (PatchProxy.isSupport(new Object[]{range}, null, changeQuickRedirect, true, 24516, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{range}, null, changeQuickRedirect, true, 24516, new Class[]{String.class}, String.class);
        } else if (range.endsWith("~不限")) {
            return range.substring(0, range.length() - 2) + "-1";
        } else {
            return range.startsWith("不限~") ? "-1" + range.substring(2) : range;
        }
    }

    public static String toUnlimitedOrBoundText(String range) {
        if (PatchProxy.isSupport(new Object[]{range}, null, changeQuickRedirect, true, 24517, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{range}, null, changeQuickRedirect, true, 24517, new Class[]{String.class}, String.class);
        } else if (range.endsWith("~-1") && range.startsWith("-1~")) {
            return "不限";
        } else {
            if (range.endsWith("~-1")) {
                return range.substring(0, range.length() - 3) + "以上";
            }
            return range.startsWith("-1~") ? range.substring(3) + "以下" : range;
        }
    }

    public static boolean isVipUser(PhotoMomMessage message) {
        if (PatchProxy.isSupport(new Object[]{message}, null, changeQuickRedirect, true, 24518, new Class[]{PhotoMomMessage.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{message}, null, changeQuickRedirect, true, 24518, new Class[]{PhotoMomMessage.class}, Boolean.TYPE)).booleanValue();
        } else if (StringUtils.isEqual(message.getFrom(), "1000000")) {
            return true;
        } else {
            if (StringUtils.isEqual(message.getTo(), "1000000")) {
                return true;
            }
            if (StringUtils.isEqual(message.getFrom(), "10060")) {
                return true;
            }
            return StringUtils.isEqual(message.getTo(), "10060");
        }
    }

    public static boolean isVipCode(String code) {
        if (PatchProxy.isSupport(new Object[]{code}, null, changeQuickRedirect, true, 24519, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{code}, null, changeQuickRedirect, true, 24519, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (StringUtils.isEqual(code, "1000000")) {
            return true;
        } else {
            return StringUtils.isEqual(code, "10060");
        }
    }

    public static boolean isSpecificRegion(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, null, changeQuickRedirect, true, 24520, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{name}, null, changeQuickRedirect, true, 24520, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (!StringUtils.isNotEmpty(name)) {
            return true;
        } else {
            if ("未知未知".equals(name)) {
                return false;
            }
            if ("未知".equals(name)) {
                return false;
            }
            return !"全国".equals(name);
        }
    }

    public static boolean isValueAtLeastMillion(String value) {
        boolean z;
        if (PatchProxy.isSupport(new Object[]{value}, null, changeQuickRedirect, true, 24521, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{value}, null, changeQuickRedirect, true, 24521, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (StringUtils.isNotEmpty(value)) {
            // Long.parseLong throws on non-digits and on values beyond the long range, and the
            // catch turns these into false. So "1000000" gives true, "999999" false and "abc"
            // false.
            try {
                if (Long.parseLong(value) >= 1000000) {
                    z = true;
                } else {
                    z = false;
                }
                return z;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }
}
