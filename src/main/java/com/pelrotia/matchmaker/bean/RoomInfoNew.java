/*
 * Public-field holder for call details in a room: a call status and price as strings, a free
 * count, a sender id as a long, and a nested Remote record for the other party. Remote carries
 * profile strings, a freeTimes int and a list of Medal entries. Each class has only a no-arg
 * constructor and a lazily fetched single-probe coverage array, so all fields start null or 0.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RoomInfoNew {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public String callStatus;
    public int freeCount;
    public String price;
    /**
     * remote stays null until it is assigned, so reading its fields needs a null check first.
     */
    public Remote remote;
    public long sender;

    public static class Remote {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        public String age;
        public String avatarUrl;
        public int freeTimes;
        public String iconBorder;
        public String iconUrl;
        public ArrayList<Medal> medals;
        public String realFlag;
        /**
         * Held as a String, whereas RenzhengBean keeps a field of the same name as an int, so
         * values cannot pass between the two without conversion.
         */
        public String realPersonStatus;
        public String sex;
        public String userName;

        public Remote() {
            $jacocoInit()[0] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2451, new Class[0], boolean[].class);
            if (proxy.isSupported) {
                return (boolean[]) proxy.result;
            }
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                // One probe for Remote, separate from the outer class's array.
                zArr = Offline.getProbes(8876654186492854533L, "com/pelrotia/matchmaker/bean/RoomInfoNew$Remote", 1);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }

    public RoomInfoNew() {
        $jacocoInit()[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2450, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-6353031757961539615L, "com/pelrotia/matchmaker/bean/RoomInfoNew", 1);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
