/*
 * Holds app keys and ids for Weibo, QQ and WeChat, plus an app icon and name and a membership
 * flag. isHaveInitConfig reports whether four of these are filled in.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class HiGameConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String WEIBO_APP_KEY;
    public String WEIBO_REDIRECT_URL;
    public String QQ_APPID;
    public String wechatAppid;
    public String momoAppIcon;
    public String momoAppName;
    public int isInner = 0; // 是否内部成员。0 - 不是，1 - 是
    /**
     * Returns true only when WEIBO_APP_KEY, momoAppIcon, wechatAppid and QQ_APPID are all non-null
     * and non-empty, stopping at the first empty one. WEIBO_REDIRECT_URL, momoAppName and isInner
     * are never checked, so a config that lacks them still passes.
     */
    public boolean isHaveInitConfig() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14837, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (TextUtils.isEmpty(this.WEIBO_APP_KEY)) {
            return false;
        }
        if (TextUtils.isEmpty(this.momoAppIcon)) {
            return false;
        }
        if (TextUtils.isEmpty(this.wechatAppid)) {
            return false;
        }
        if (TextUtils.isEmpty(this.QQ_APPID)) {
            return false;
        }
        return true;
    }
}
