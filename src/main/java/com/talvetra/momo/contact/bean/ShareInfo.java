/*
 * Plain data holder for share content; isShareToWXMiniProgram treats it as a mini-program share
 * only when the original ID is non-null and non-empty.
 */
package com.talvetra.momo.contact.bean;

public class ShareInfo {

    public int miniprogram_type;
    public String result;
    public String gotoUrl;
    public String desc;
    public String imgUrl;
    public String title;
    public String miniprogram_path;
    /**
     * 微信小程序的原始ID
     */
    public String miniprogram_original_id;
    public String miniprogram_thumb;

    public boolean isShareToWXMiniProgram() {
        return miniprogram_original_id != null && miniprogram_original_id.length() > 0;
    }
}
