/*
 * Gson-mapped gift relay settings: a list of panel entries, a list of levels with scores, and
 * several integers whose Java names differ from their JSON keys.
 */
package com.talvetra.baseroom.gift.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelayInfo {

    /**
     * Null, not an empty list, when the panel key is missing from the JSON; the same holds for
     * levels.
     */
    @SerializedName("panel")
    @Expose
    public List<PanelBean> relayPanel;
    @SerializedName("levels")
    @Expose
    public List<LevelsBean> relayLevels;
    /**
     * Read from display_time; an absent key leaves it at 0, as with ttl and panelCountDown below.
     */
    @SerializedName("display_time")
    @Expose
    public int countDownTime;
    @SerializedName("desc")
    @Expose
    public String desc;
    @SerializedName("ttl")
    @Expose
    public int disappearTime;
    @SerializedName("panelCountDown")
    @Expose
    public int comboCountDown;


    public static class PanelBean {
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("desc")
        @Expose
        public String desc;
        @SerializedName("level")
        @Expose
        public int level;
        @SerializedName("count")
        @Expose
        public int count;
        @SerializedName("price")
        @Expose
        public int price;

    }

    public static class LevelsBean {
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("score")
        @Expose
        public int score;

    }
}
