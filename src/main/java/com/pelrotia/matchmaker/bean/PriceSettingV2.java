/*
 * Price settings holding two int fields and a list of key/con/value items; the list stays null
 * until assigned.
 */
package com.pelrotia.matchmaker.bean;

import java.util.ArrayList;

public class PriceSettingV2 {
    public int userConfig;
    public int charmLv;
    public ArrayList<PriceSettingItem> list;

    public static class PriceSettingItem {
        public int key;
        public int con;
        public String value;
    }
}
