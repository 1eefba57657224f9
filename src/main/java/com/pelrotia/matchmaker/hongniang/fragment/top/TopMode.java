package com.pelrotia.matchmaker.hongniang.fragment.top;

/**
 * Plain data holder for one leaderboard entry. Every field is public and mutable, and unset
 * strings stay null.
 */
public class TopMode {


    /**
     * label	string
     * 用户对象标签
     * <p>
     * name	string
     * 排行榜子项名称
     * <p>
     * description	string
     * 排行榜子项描述
     * <p>
     * content	string
     * 排行榜子项内容
     * <p>
     * avatarUrl	string
     * 图片url
     */
    public String label;
    public String name;
    public String description;
    public String content;
    public String avatarUrl;
    /**
     * This field is not in the list above. It is the only non-string field and defaults to false.
     */
    public boolean selected;

}
