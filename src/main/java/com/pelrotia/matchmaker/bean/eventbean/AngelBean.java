package com.pelrotia.matchmaker.bean.eventbean;

/**
 * angelLv defaults to 0 when not set; all other fields default to null.
 */
public class AngelBean {
    public String avatar;//头像
    public String name;//名字
    public String angelType;// 天使类型，young, mum, friend
    public String enterEffectUrl;// 入场效果url
    public String iconBorder;// 头像边框配置
    public String iconUrl;// 天使照片url
    public int angelLv;// 等级
}
