/*
 * Holds a list of LoveRoomItem entries in list and a remain flag beside it, both public fields
 * read and set directly by callers. The outer and nested classes each keep their own $jacocoData
 * and changeQuickRedirect, so their probe arrays and redirects stay separate, and neither
 * constructor fills any field.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LoveRoomListBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays null until a caller assigns it, since the constructor never creates a list.
     */
    public List<LoveRoomItem> list;
    public boolean remain;

    public LoveRoomListBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1966, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6322459201783506225L, "com/pelrotia/matchmaker/bean/LoveRoomListBean", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Being static, an item can be built without an outer LoveRoomListBean instance; its remain is
     * a String, unlike the boolean field of the same name on the outer class, so the two cannot be
     * copied across as they stand.
     */
    public static class LoveRoomItem {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean canReceive;
        public String noReceiveDetail;
        public String remain;
        public String remoteSex;
        public String remoteUid;
        public String remoteUserAvatar;
        public String remoteUserName;
        public String userAvatar;
        public String userName;

        public LoveRoomItem() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        /**
         * Uses the same lookup as the outer class, but under the nested class's own name and key,
         * so its probes are counted apart from the outer ones.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1967, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-1465388415426693796L, "com/pelrotia/matchmaker/bean/LoveRoomListBean$LoveRoomItem", 1);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
