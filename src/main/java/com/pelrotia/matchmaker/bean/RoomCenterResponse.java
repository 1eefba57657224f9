/*
 * Holds one room center page: a list of Room entries, a list of Member ranks, a rank location and
 * URL, and remain and index counters. Room implements MultiItemEntity, so an adapter can pick a
 * layout from getItemType. Room's identity is its roomid through equals and hashCode, so
 * hash-based collections treat two Rooms with equal roomid as one entry. Member is a plain
 * three-string record, used for the page-level ranks and for each room's members and ranks. The
 * outer class and both nested classes each keep their own static probe array and patch redirect.
 */
package com.pelrotia.matchmaker.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RoomCenterResponse {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public ArrayList<Room> infos;
    /**
     * Page-level ranking, separate from the ranks list that each Room carries.
     */
    public ArrayList<Member> ranks;
    public int rankLocation;
    public String rankUrl;
    public int remain;
    public int index;

    /**
     * Static nested class, so Members can be created without a RoomCenterResponse. Its fields are
     * all strings and start null.
     */
    public static class Member {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        public String icon;
        public String userName;
        public String userSex;

        public Member() {
            $jacocoInit()[0] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2444, new Class[0], boolean[].class);
            if (proxy.isSupported) {
                return (boolean[]) proxy.result;
            }
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                zArr = Offline.getProbes(1086803058430451574L, "com/pelrotia/matchmaker/bean/RoomCenterResponse$Member", 1);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }

    /**
     * Room holds display data for one list entry; its fields are public, apart from itemType.
     */
    public static class Room implements MultiItemEntity {
        private static transient boolean[] $jacocoData;
        /**
         * TYPE_LINE and TYPE_ROOM are the intended itemType values. setItemType, however, accepts
         * any int, and an unset itemType is 0, which equals TYPE_ROOM.
         */
        public static final int TYPE_LINE = 1;
        public static final int TYPE_ROOM = 0;
        public static ChangeQuickRedirect changeQuickRedirect;
        public String address;
        public String age;
        public int count;
        public String cover;
        public boolean follow;
        public String height;
        public String icon;
        public String iconUrl;
        /**
         * Private, unlike the other fields, and reached only through getItemType and setItemType.
         */
        private int itemType;
        public String logInfo;
        public String makerStar;
        public String matchIcon;
        public String matchIconUrl;
        public String matchName;
        public String matchUid;
        public ArrayList<Member> members;
        public String owner;
        /**
         * Sex is an int here, while Member.userSex is a String, so comparing the two needs a
         * conversion.
         */
        public int ownerSex;
        public ArrayList<Member> ranks;
        public String roomMode;
        public String roomName;
        public String roomid;
        public int status;
        public String tagText;
        public String tagUrl;
        public String uid;
        public String userName;
        public int userSex;
        public int vipFlag;
        public int vipFlagV2;

        public Room() {
            $jacocoInit()[0] = true;
        }

        /**
         * Equality rests on roomid alone, so two Rooms with the same roomid compare equal whatever
         * their other fields hold. A missing roomid equals only another missing roomid.
         */
        public boolean equals(Object obj) {
            // A patch can replace the whole comparison. Without one, the checks run in order: the
            // same reference, then the type, then roomid.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 2445, new Class[]{Object.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            boolean[] $jacocoInit = $jacocoInit();
            if (this == obj) {
                $jacocoInit[1] = true;
                return true;
            } else if (!(obj instanceof Room)) {
                $jacocoInit[2] = true;
                return false;
            } else {
                Room room = (Room) obj;
                $jacocoInit[3] = true;
                boolean equals = this.roomid == null ? room.roomid == null : this.roomid.equals(room.roomid);
                $jacocoInit[4] = true;
                return equals;
            }
        }

        @Override
        public int hashCode() {
            // hashCode is neither patched nor probed, unlike equals. It hashes roomid, or returns
            // 0 when roomid is null, so it agrees with the unpatched equals; a patch that changes
            // equals would also have to keep the two consistent.
            return this.roomid == null ? 0 : this.roomid.hashCode();
        }

        @Override // com.chad.library.adapter.base.entity.MultiItemEntity
        public int getItemType() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2448, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            boolean[] $jacocoInit = $jacocoInit();
            int itemType = this.itemType;
            $jacocoInit[7] = true;
            return itemType;
        }

        public void setItemType(int itemType) {
            if (!PatchProxy.proxy(new Object[]{new Integer(itemType)}, this, changeQuickRedirect, false, 2447, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                boolean[] $jacocoInit = $jacocoInit();
                this.itemType = itemType;
                $jacocoInit[6] = true;
            }
        }

        public String toString() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2446, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            // Only roomid is shown. For example, roomid "12" gives Room{roomid='12'} and a null
            // roomid gives Room{roomid='null'}.
            String text = "Room{roomid='" + this.roomid + '\'' + '}';
            $jacocoInit[5] = true;
            return text;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2449, new Class[0], boolean[].class);
            if (proxy.isSupported) {
                return (boolean[]) proxy.result;
            }
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                // Eight probes: 0 for the constructor, 1 to 4 for the branches of equals, 5 for
                // toString, 6 for setItemType and 7 for getItemType.
                zArr = Offline.getProbes(-245516090652552004L, "com/pelrotia/matchmaker/bean/RoomCenterResponse$Room", 8);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }

    public RoomCenterResponse() {
        $jacocoInit()[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2443, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // The outer class has one probe, marked only by its constructor.
            zArr = Offline.getProbes(-2011767511278773240L, "com/pelrotia/matchmaker/bean/RoomCenterResponse", 1);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
