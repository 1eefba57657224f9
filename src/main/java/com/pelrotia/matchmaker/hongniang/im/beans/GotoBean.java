/*
 * Serializable holder for three strings (a keyword, a text colour and a goto string) that are read
 * and written only through getters and setters, with toString printing all three in one fixed
 * format.
 */
package com.pelrotia.matchmaker.hongniang.im.beans;

import java.io.Serializable;

public class GotoBean implements Serializable {

    private String keyWord;
    private String textColor;
    private String gotoStr;

    public String getGotoStr() {
        return this.gotoStr;
    }

    public String getKeyWord() {
        return this.keyWord;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public void setGotoStr(String gotoStr) {
        this.gotoStr = gotoStr;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /**
     * A null field is concatenated as the text null, so an unset keyword prints as keyWord='null'.
     */
    public String toString() {
        return "GotoBean{keyWord='" + this.keyWord + '\'' + ", textColor='" + this.textColor + '\'' + ", gotoStr='" + this.gotoStr + '\'' + '}';
    }
}
