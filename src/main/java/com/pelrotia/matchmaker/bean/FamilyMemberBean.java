/*
 * Groups plain serializable data holders for family members. The outer class carries two strings,
 * a count and a list of member entries. The treasury and update nested classes are standalone
 * holders that no outer field refers to.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyMemberBean implements Serializable {

    public String remain;
    public String index;
    public int count;
    /**
     * Stays null until assigned, so check it before iterating.
     */
    public List<FamilyMemberInfo> infos;

    public static class FamilyMemberInfo implements Serializable {

        public  String uid;
        public  String userName;
        public  String name;
        public  String avatar;
        public  String sex;
        public  String age;
        public  String identity;
        public  String activeVal;
        public  String totalActive;
        public  String weekActive;
        public  String weekActiveVal;
        public int type;
        public List<String> medalList;
    }

    public static class FamilyTreasuryInfo implements Serializable {
        public String disMsg;
        public String reason;
        public int state;
    }

    public static class FamilyUpdateInfo implements Serializable {
        public String toastStr;
        public boolean success;
    }

}
