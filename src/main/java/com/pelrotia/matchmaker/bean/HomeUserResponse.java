/*
 * Holds a list response of user entries: paging and filter numbers at the top level plus an
 * ArrayList of UserResponse items, each of which may carry a VideoEntity. Every method first
 * offers its call to PatchProxy.proxy; if that reports isSupported, the patched result is used and
 * the normal body is skipped. Otherwise the method records a JaCoCo coverage probe in a per-class
 * boolean array, which $jacocoInit creates lazily. UserResponse implements MultiItemEntity, so a
 * multi-item list adapter can call getItemType to pick a layout for each entry.
 */
package com.pelrotia.matchmaker.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class HomeUserResponse {
    /**
     * Handed to every PatchProxy.proxy call in the outer class only. Each nested class declares
     * its own field, so patching here does not affect UserResponse or VideoEntity.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public int index;

    public int maxAge;

    public int minAge;

    /**
     * An int here, while UserResponse.provinceId is a String, so comparing the two needs a
     * conversion.
     */
    public int provinceId;

    public int remain;

    /**
     * Declared as ArrayList rather than List and left null until assigned, so callers must check
     * for null before iterating.
     */
    public ArrayList<UserResponse> infos;


    /**
     * One entry of infos. All fields are public except itemType, which is reached only through the
     * accessors below.
     */
    public static class UserResponse implements MultiItemEntity {
        public static ChangeQuickRedirect changeQuickRedirect;

        public int decFlag;

        public boolean follow;

        public String recoFr;

        public String provinceId;

        public String logInfo;

        public String onlineTime;
        public String hostId;

        public String address;

        public String online;

        public int userSex;

        public String iconUrl;

        public boolean isPlayVideo;
        /**
         * Null unless assigned. Code that reads videoUrl or videoFirstFrame from it must check it
         * first.
         */
        public VideoEntity videoInfo;
        public String voice;
        public int voiceLen;

        public List<String> photoUrl;
        public String onSuperCallVideoSeat;

        public String seatId;

        public String roomid;

        public String distance;

        public String uid;

        public boolean onMic;

        public String height;
        public String profession;
        public List<String> styleNew;
        public String userName;

        public String declaration;

        public String cid;

        /**
         * Defaults to 0 until setItemType runs, so every unset entry reports the same view type.
         */
        private int itemType;

        public int isNewUser;
        public String gotoUrl;

        public String age;
        public List<User.MahjongCard> majiangCardList;

        public boolean isPlayPhotoVideo;

        public String onlineText;

        public String roomOwnerId;

        public String icon;

        public boolean showTab;

        public String firstMsg;

        public int type;
        public boolean fixRecommend;

        public String roomName;

        public String roomMode;

        public int isPlay;
        public String approveEnum;

        public int faceLv;

        @Override
        public int getItemType() {
            // No arguments, and int.class as the expected return type. When the proxy reports
            // isSupported, the boxed Integer is unboxed and returned, and neither the probe nor
            // the field read happens.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1821,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Coverage is taken only after the patch check, so a patched call leaves probes[1]
            // unset.
            boolean[] probes = $jacocoInit();
            int itemType = this.itemType;
            probes[1] = true;
            return itemType;
        }

        public void setItemType(int itemType) {
            // The argument is boxed into an Integer with a matching int.class signature so a patch
            // receives it. On isSupported the method returns early, leaving itemType unchanged
            // unless the patch sets it.
            if (PatchProxy.proxy(new Object[]{new Integer(itemType)}, this, changeQuickRedirect, false, 1822,
                    new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.itemType = itemType;
            probes[2] = true;
        }
        public int realPersonStatus;
        public int phoneApprove;
        public int makerApprove;
        public int realApprove;
        public int videoApprove;
        public String videoDesc;
        /**
         * Static and shared by all UserResponse instances. It is filled once by $jacocoInit and
         * returned on later calls.
         */
        private static transient /* synthetic */ boolean[] $jacocoData;

        private static /* synthetic */ boolean[] $jacocoInit() {
            // The flag is true and the receiver is null because this method is static.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1823,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            // The third argument, 3, sizes the array so that indices 0 to 2 exist: 0 for the
            // constructor, 1 for getItemType and 2 for setItemType.
            boolean[] probes = Offline.getProbes(2858003144886620302L, "com/pelrotia/matchmaker/bean/HomeUserResponse$UserResponse", 3);
            $jacocoData = probes;
            return probes;
        }

        /**
         * Has no PatchProxy check of its own, but still goes through $jacocoInit, whose hook can
         * supply the probe array instead.
         */
        public UserResponse() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }
    }

    /**
     * Two strings and a probe array of size 1, used only by its constructor.
     */
    public static class VideoEntity {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String videoUrl;

        public String videoFirstFrame;
        private static transient /* synthetic */ boolean[] $jacocoData;

        private static /* synthetic */ boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1824,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = Offline.getProbes(9010501896658646895L, "com/pelrotia/matchmaker/bean/HomeUserResponse$VideoEntity", 1);
            $jacocoData = probes;
            return probes;
        }

        public VideoEntity() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }
    }

    /**
     * The outer class's own probe cache, separate from the arrays of the two nested classes.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1820, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The size of 1 covers only probes[0], which the constructor below sets.
        boolean[] probes = Offline.getProbes(-9136837174077906250L, "com/pelrotia/matchmaker/bean/HomeUserResponse", 1);
        $jacocoData = probes;
        return probes;
    }

    public HomeUserResponse() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
