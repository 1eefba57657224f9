/*
 * Holds red bag popup settings as public fields. Unlike the sibling beans, it does not implement
 * Serializable.
 */
package com.pelrotia.matchmaker.bean;

import java.util.ArrayList;

public class FamilyPopCofiger {
    public String familyId;
    public int redBagConfigSwitch;
    /** 拨开后文字标题 */
    public String popTitle;
    /** 拨开后文字内容 */
    public String popText;
    /** 拨开后气泡金额 */
    public ArrayList<Integer> money;
    /** 拨开后气泡配置 */
    public ArrayList<String> bubbleConfig;
}
