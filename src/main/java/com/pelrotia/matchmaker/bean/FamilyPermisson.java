/*
 * Serializable holder of permission flags and paired needed and real amounts, with no logic.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

public class FamilyPermisson implements Serializable {

    public boolean approveFlag;
    public int isMaker;
    public boolean check;
    public String toast;
    /**
     * Income pairs are doubles and money pairs are ints.
     */
    public double needIncome;
    public double realIncome;
    public int needMoney;
    public int realMoney;

}
