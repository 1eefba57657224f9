/*
 * Holds a list of family member entries plus three int counters, and each entry can carry a list
 * of medals with an image URL and a type. The counters and most entry fields are public and are
 * read or written directly, while the medal list and the medal fields go through accessors. Each
 * accessor first asks the Robust PatchProxy whether a patch on changeQuickRedirect handles the
 * call, and runs its own body only when it does not.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class FamilyMember {
    /**
     * Static, so one redirect serves every instance; count, index and remain have no accessors, so
     * no patch can intercept reads or writes of them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;public int count;

    public int index;

    public int remain;

    public ArrayList<FamilyMemberItem> infos;

    public static class FamilyMemberItem {
        public static ChangeQuickRedirect changeQuickRedirect;public int status;
        public long weekCost;
        public String uid;
        public String provinceName;
        public String userName;
        public String onlineTimes;
        public int weekActive;
        public int sex;
        public int age;
        public String avatar;
        public int type;
        public int totalActive;
        public long applyTime;


        /**
         * Unlike the public entry fields, this one is reached only through getMedals and
         * setMedals, and it stays null until setMedals stores a list.
         */
        private List<Medals> medals;


        public List<Medals> getMedals() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1461, new Class[0], List.class);
            if (result.isSupported) {
                return (List<Medals>) result.result;
            }
            return medals;
        };

        public void setMedals(List<Medals> medals) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{medals}, this, changeQuickRedirect, false, 1460, new Class[]{List.class}, void.class).isSupported) {
                return;
            }
            this.medals = medals;
        };
    }

    public static class Medals{
        public static ChangeQuickRedirect changeQuickRedirect;private String url;
        private int type;

        public int getType() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1464, new Class[0], int.class);
            if (result.isSupported) {
                // The patched result arrives as an Object and is cast to Integer and unboxed, so a
                // null patched result would throw NullPointerException here.
                return (int) (Integer) result.result;
            } else {
                return type;
            }
        }

        public String getUrl() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1466, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                return url;
            }
        }

        public void setType(int type) {
            if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 1463, new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            this.type = type;
        }

        public void setUrl(String url) {
            if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 1465, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            this.url = url;
        }
    }
}
