/*
 * Wraps an ArrayList of members, each carrying a user id, avatar, room id, room mode and a
 * hasOther flag. Unlike FamilyInfoBean, neither class is Serializable. Constructing either class
 * only marks its own coverage probe, which is cached separately for each class.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FamilyTopBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FamilyTopBean() {
        $jacocoInit()[0] = true;
    }

    // Coverage probes, unless a hot patch supplies them instead
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14740,
                new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6011847171107117432L,
                    "com/pelrotia/matchmaker/hongniang/bean/FamilyTopBean", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * The field is declared as ArrayList rather than List, so another List implementation must be
     * copied before it can be assigned. The field is null until set.
     */
    public ArrayList<Member> list;

    public static class Member {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public Member() {
            $jacocoInit()[0] = true;
        }

        private static boolean[] $jacocoInit() {
            // The nested class uses its own constant and class name, so Member probes never land
            // in the outer array.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14741,
                    new Class[0], boolean[].class);
            if (proxyResult.isSupported) {
                return (boolean[]) proxyResult.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(1172925660527851604L,
                        "com/pelrotia/matchmaker/hongniang/bean/FamilyTopBean$Member", 1);
                $jacocoData = probes;
            }
            return probes;
        }

        public String uid;

        public String avatar;

        /**
         * 1好友房，2活动房
         */
        public String roomMode;

        /**
         * The roomId and roomMode fields are both Strings, so the mode values in the comment above
         * arrive as text such as "2".
         */
        public String roomId;

        /**
         * This is a primitive boolean, so it reads false when never set.
         */
        public boolean hasOther;
    }
}
