package com.pelrotia.matchmaker.hongniang.utils;

/** The app's official accounts (the system account and the service account). */
public class OfficialUtils {
    public static boolean isOfficialUser(String uid) {
        return UserOptionUtils.isVipCode(uid);
    }
}
