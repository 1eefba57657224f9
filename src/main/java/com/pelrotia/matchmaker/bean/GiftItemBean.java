/*
 * Holds one gift's display and sale data, mapped by Gson with renamed keys, plus a local
 * isSelected flag. Three nested non-static classes carry package, banner and label details. The
 * accessors and toString consult the Robust PatchProxy first and return a supporting patch's
 * result; otherwise they read or write the field or build a summary string.
 */
package com.pelrotia.matchmaker.bean;

import com.google.gson.annotations.SerializedName;

public class GiftItemBean {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    public String name;//玫瑰花
    public String img;//url
    public String id;//礼物id
    public String desc;//宇宙最强大的礼物
    public String present;//告白向神烦的Ta送出一份大礼
    public String price;//25（单位为魔豆）
    public String pricelabel;//魔豆
    public int type;

    public String pid;//商品id，送礼时的 product id
    public String bid;//对应firstPage-data-list-bid


    public Label label;

    public String expire; //徽章有效期

    //0：等级礼物 1： 用户徽章
    public int level;

    public BannerInfo banner;

    //是否是连续打赏礼物
    public int is_package;

    //是否不可用 0是可用 1是不可用
    public int not_sale;

    //parice小礼物特有值
    public String extra;

    /**
     * Gson reads the JSON key "package" into this field, because package is a Java keyword and
     * cannot name a field.
     */
    @SerializedName("package")
    public packageItem packageItem;

    //礼物气泡
    public String image;

    //特殊礼物 0：无 1：爱心气泡
    @SerializedName("spec_type")
    public int special_type;

    //点击跳转去场景
    @SerializedName("goto")
    public String gotoAction;

    /**
     * Holds the fields read from the "package" JSON object: a label string, an int remain count
     * and an expire string.
     */
    public class packageItem {
        public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
        public String label;
        public int remain;
        public String expire;
    }

    public class BannerInfo {
        public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
        public String image;
        public String gotoStr;

    }

    public class Label {
        public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
        public String text;
        public String color;
    }

    /**
     * Defaults to false until setSelected writes it; the field and isSelected() share a name,
     * which Java allows.
     */
    public boolean isSelected;//礼物是否处于被选中状态

    public boolean isSelected() {
        com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1568, new Class[0], boolean.class);
        if (patchProxyResult.isSupported)
            return (Boolean) patchProxyResult.result;

        return isSelected;
    }

    public void setSelected(boolean selected) {
        // The boolean is boxed as a Byte 1 or 0 for the argument array while the type array names
        // boolean.class; a supporting patch makes the setter return without writing the field.
        com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1569, new Class[]{boolean.class}, void.class);
        if (patchProxyResult.isSupported)
            return;


        isSelected = selected;
    }

    @Override
    public String toString() {
        com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1570, new Class[0], String.class);
        if (patchProxyResult.isSupported)
            return (String) patchProxyResult.result;

        // Prints only the listed fields; label, banner, packageItem, expire, pid, bid, image,
        // extra, gotoAction and isSelected are left out.
        return "GiftItemBean{" +
                "name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", id='" + id + '\'' +
                ", desc='" + desc + '\'' +
                ", present='" + present + '\'' +
                ", price=" + price +
                ", pricelabel='" + pricelabel + '\'' +
                ", type=" + type +
                ", level=" + level +
                ", is_package=" + is_package +
                ", not_sale=" + not_sale +
                ", special_type=" + special_type +
                '}';
    }


}
