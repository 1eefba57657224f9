/*
 * Works on comma-separated code lists. getTipText finds a list in a map by key and returns the
 * label of its first known code, and containsItem tests whether a list holds an exact code.
 */
package com.pelrotia.matchmaker.util;

import java.util.Map;

/**
 * 聊天工具类
 */
public class SoloChatUtil {


    //按权益编号返回第一个匹配的提示文案
    public static String getTipText(Map<String, String> map, String showData) {
        if (MapUtil.isNullOrEmpty(map)) {
            return "";
        }

        // An absent key or an empty value yields an empty string, the same result as a list with
        // no known codes.
        String messagesModel = map.get(showData);
        if (StringUtils.isEmpty(messagesModel)) {
            return "";
        }
        String messageList[] = messagesModel.split(",");
        // The counter advances only at the bottom, after every comparison has missed, so unknown
        // codes are skipped. For "9,13,15" the first hit is "13", which returns the voice message
        // label.
        for (int i = 0; i < messageList.length; ) {
            if ("11".equals(messageList[i])) {
                //聊天图片
                return "发送图片消息";
            } else if ("12".equals(messageList[i])) {
                //聊天背景
                return "聊天背景";
            } else if ("13".equals(messageList[i])) {
                //语音消息
                return "语音消息";
            } else if ("14".equals(messageList[i])) {
                //视频消息
                return "视频消息";
            } else if ("15".equals(messageList[i])) {
                //1V1语音
                return "一对一语音通话";
            } else if ("16".equals(messageList[i])) {
                //1V1视频
                return "一对一视频通话";
            } else if ("17".equals(messageList[i])) {
                //解锁对方联系方式
                return "解锁对方联系方式";
            } else if ("102".equals(messageList[i])) {
                //2级勋章
                return "2级勋章";
            } else if ("103".equals(messageList[i])) {
                //3级勋章
                return "3级勋章";
            } else if ("104".equals(messageList[i])) {
                //4级勋章
                return "4级勋章";
            } else if ("105".equals(messageList[i])) {
                //5级勋章
                return "5级勋章";
            } else if ("106".equals(messageList[i])) {
                //6级勋章
                return "6级勋章";
            } else if ("107".equals(messageList[i])) {
                //7级勋章
                return "7级勋章";
            }
            i++;
        }
        return "";
    }


    //判断是对于权益键值
    public static boolean containsItem(String personRightModel, String incentiveId) {

        if (StringUtils.isEmpty(personRightModel)) {
            return false;
        }
        //判断发送奖励值把奖励拆分出来遍历
        String incentiveIdList[] = personRightModel.split(",");

        // Split drops trailing empty strings, so an input of only commas such as "," gives a
        // zero-length array and returns false.
        if (incentiveIdList.length <= 0) {
            return false;
        }
        for (int i = 0; i < incentiveIdList.length; i++) {
            // Matching is exact and untrimmed: in "11, 12" the second item is " 12", which does
            // not equal "12".
            if (incentiveId.equals(incentiveIdList[i])) {
                return true;
            }
        }
        return false;
    }
}
