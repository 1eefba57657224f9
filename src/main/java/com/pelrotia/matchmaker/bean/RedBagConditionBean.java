package com.pelrotia.matchmaker.bean;

/** One viewing-time condition of a room red packet (minutes watched), and whether it is the chosen one. */
public class RedBagConditionBean {
    public String conditionName;
    public Boolean select;

    public RedBagConditionBean(String conditionName, Boolean select) {
        this.conditionName = conditionName;
        this.select = select;
    }

    public boolean isSelect() {
        return select != null && select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
