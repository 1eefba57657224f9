package com.pelrotia.matchmaker.bean;

/**
 * One condition a room red packet can be given with: the minutes the grabber must have watched
 * (conditionName), and whether it is the chosen one.
 */
public class RedBagConditionBean {
    public String conditionName;
    public boolean select;

    public RedBagConditionBean(String conditionName, boolean select) {
        this.conditionName = conditionName;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
