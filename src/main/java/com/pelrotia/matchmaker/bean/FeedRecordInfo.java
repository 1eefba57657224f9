/*
 * Carries four plain string fields that record one feed action: button, source, destination and
 * post id.
 */
package com.pelrotia.matchmaker.bean;

public class FeedRecordInfo {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    public String button_id;//按钮id比如:官方动态是chat
    public String inner_source;//来源比如:推荐-编辑推荐
    public String to;//去向：unknown专指官方动态
    public String news_id;//动态ID
}
