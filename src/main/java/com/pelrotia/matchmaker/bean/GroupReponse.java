package com.pelrotia.matchmaker.bean;

/**
 * 获取群组数据返回
 */
public class GroupReponse {
//    **	groupId	[int]	群id
    public  String groupId;
//            **	title_type	[int]	角标类型
    public  int titleType;
//            **	title_name	[string]	角标描述文字
    public String titleName;
//            **	group_name	[string]	群名称，该字段仅群列表接口下发
    public String groupName;
//            **	type	[string]	类型，取值为 png,html
    public  String type;
//            **	name	[string]	内容
    public String name;
//            **	iconUrl	[string]	图标
    public String iconUrl;
//            **	iconStatus	[string]	图标状态 0-隐藏
    public int iconStatus;
//            **	desc	[string]	描述
    public String desc;
//            **	maleNum	[int]	男士数量
    public int maleNum;
//            **	femaleNum	[int]	女士数量
    public int femaleNum;
}
