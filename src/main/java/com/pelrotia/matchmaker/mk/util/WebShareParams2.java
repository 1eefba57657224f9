/*
 * Holds the share settings a web page sends as JSON text, as public mutable fields. The String
 * constructor copies a fixed set of keys into fields, leaving syncFriendList, siteId,
 * parentSiteId, sharePicUrls, hideMode, name, currentUrl and both channel ids untouched, while the
 * no-argument constructor leaves every field at its default. toString prints every instance field.
 */
package com.pelrotia.matchmaker.mk.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取需要分享内容
 */
public class WebShareParams2 {

    /**
     * Static redirect handed to the PatchProxy call in toString; when that call reports
     * isSupported, its result is returned instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String syncFriendList;

    /**
     * Filled from the "sdk_text" key by the JSON constructor.
     */
    public String defaultContent;

    /**
     * Filled from the "web_source" key by the JSON constructor.
     */
    public String webSource;
    /**
     * 快聊频道id
     */
    public String quickChatChannelId;
    /**
     * 语音派对频道id
     */
    public String partyChannelId;

    /*************** webview set params begin ****************/
    /**
     * 默认分享模式：链接
     */
    public static final int SHARE_MODE_LINK = 0;
    /**
     * 图片分享模式：纯图片
     */
    public static final int SHARE_MODE_PICTURE = 1;

    /**
     * 分享模式：链接
     */
    public int shareMode = SHARE_MODE_LINK;

    public String siteId;

    public String parentSiteId;

    /**
     * 分享链接
     */
    public String shareUrl;
    /**
     * 分享图
     */
    public String sharePicUrl;
    /**
     * 分享图集合
     */
    public List<String> sharePicUrls;
    /**
     * 分享文本
     */
    public String shareText;
    /**
     * 分享头部标题
     */
    public String shareTitle;
    /**
     * 自定义分享内容
     */
    public String resource;
    /**
     * 隐藏分享方式
     */
    public int hideMode;
    /*************** webview set params end ****************/

    /*************** server params begin ****************/
    /**
     * 分享回调
     */
    public String callBack;
    public String name;
    public String currentUrl;

    /*************** server params end ****************/

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27395, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Strings are quoted and the list and ints are printed bare, so a null field shows as
        // 'null' inside quotes.
        return "WebShareParams{" +
                "shareUrl='" + shareUrl + '\'' +
                ", sharePicUrl='" + sharePicUrl + '\'' +
                ", shareText='" + shareText + '\'' +
                ", currentUrl='" + currentUrl + '\'' +
                ", callBack='" + callBack + '\'' +
                ", name='" + name + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", sharePicUrls=" + sharePicUrls +
                ", resource='" + resource + '\'' +
                ", shareMode=" + shareMode +
                ", hideMode=" + hideMode +
                ", siteId='" + siteId + '\'' +
                ", parentSiteId='" + parentSiteId + '\'' +
                ", syncFriendList='" + syncFriendList + '\'' +
                ", defaultContent='" + defaultContent + '\'' +
                ", webSource='" + webSource + '\'' +
                ", quickChatChannelId='" + quickChatChannelId + '\'' +
                ", partyChannelId='" + partyChannelId +
                '\'' +
                '}';
    }

    /**
     * The parameter is a JSON object text, not a link. optString yields an empty string for a
     * missing key, so the input {"url":"a"} leaves shareText, sharePicUrl, callBack and the other
     * read strings as "" rather than null.
     */
    public WebShareParams2(String shareUrl) {
        try {
            // Malformed text throws here and is swallowed below, leaving every field at its
            // default: null strings, SHARE_MODE_LINK and 0.
            JSONObject jsonObject = new JSONObject(shareUrl);
            this.shareUrl = jsonObject.optString("url");
            this.shareText = jsonObject.optString("text");
            this.sharePicUrl = jsonObject.optString("pic");
            this.callBack = jsonObject.optString("callback");
            this.shareTitle = jsonObject.optString("title");
            // optInt returns 0 when "sdk" is missing or not numeric, which equals SHARE_MODE_LINK;
            // the value 1 selects SHARE_MODE_PICTURE.
            this.shareMode = jsonObject.optInt("sdk");
            this.defaultContent = jsonObject.optString("sdk_text");
            this.webSource = jsonObject.optString("web_source");
            // Resource is kept as text only when the key is present and not null; otherwise it stays null.
            if (jsonObject.has("resource") && !jsonObject.isNull("resource")) {
                // opt returns the raw value, so a nested object is stored as its JSON text:
                // {"resource":{"a":1}} gives {"a":1}.
                this.resource = jsonObject.opt("resource").toString();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Leaves every field at its default so callers can assign them directly.
     */
    public WebShareParams2() {
    }
}
