/*
 * Holds the data for a user's profile card as public fields, with nested seller-score, family and
 * guard objects and lists of gifts, medals and guards. FamilyInfo.getTitle is the only logic: it
 * maps familyLeaderType to a title string, unless the static changeQuickRedirect hook takes the
 * call instead.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.activity.gift.NormalGiftBean;

import java.util.ArrayList;
import java.util.List;

public class ProflieCardResponse {

    /**
     * Explicitly null, so getTitle runs its own switch. FamilyInfo reads this outer static field
     * because it has no hook of its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect = null;
    public int guardStatus;
    public int angelType;
    public int angelLv;
    public int makerFlag;
    public int makerLv;
    public String name;
    public String uid;
    public String avatar;
    public String sex;
    public String loverName;
    public String loverAvatar;
    public String loverUid;
    public int nameFlag;
    public int realFlag;
    public int phoneFlag;
    public int realPersonStatus;
    public String age;
    public String city;
    public String province;
    public String height;
    public String declaration;
    public String iconBorder;
    public int isNewUser;
    public String iconUrl;
    public String iconBorderEtime;
    public String vipFlag;
    public String manageStatus;
    public boolean followFlag;
    public boolean friendFlag;
    /**
     * These counts are plain ints and are not derived from lightGiftInfos here, so they can differ
     * from that list's size.
     */
    public int lightGiftNums;
    public int allGiftNums;
    public boolean roomFlag;
    public ArrayList<NormalGiftBean> lightGiftInfos;
    public List<RoomMessageEvent.MedalsBean> medals;
    public UserTag userTag;
    public SellerScoreVO sellerScoreVO;
    public FamilyInfo familyInfo;
    public boolean seatFlag;
    public List<GuardList> guardList;
    public String secretKey;

    /**
     * SellerScoreVO, GuardList and FamilyInfo are inner classes, not static ones, so creating any
     * of them in Java needs an enclosing ProflieCardResponse instance.
     */
    public class SellerScoreVO {
        public String sellerLevelUrl;
        public String gotoUrl;
    }

    public class GuardList {
        public String uid;
        public String avatar;
    }

    public class FamilyInfo {
        public String name;
        public String familyLeaderType;
        public String avatar;
        /**
         * Kept as a String; nothing here parses it as a number.
         */
        public String memberNum;
        public String familyId;
        public String declaration;

        /**
         * Codes "1", "2" and "3" each return their own title. Any other code, or none, returns the
         * default title.
         */
        public String getTitle() {
            // When the hook is set and isSupport accepts the call, the dispatched result is
            // returned and the switch never runs.
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2181, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2181, new Class[0], String.class);
            }
            String groupId = this.familyLeaderType;
            // A switch on a String calls hashCode on it, so a null familyLeaderType is switched
            // on as "" and returns the default title.
            switch (groupId == null ? "" : groupId) {
                // Cases match with String.equals, so values such as " 1" or "01" miss every case
                // and return "成员".
                case "1":
                    return "族长";
                case "2":
                    return "副族长";
                case "3":
                    return "长老";
                default:
                    return "成员";
            }
        }
    }

}
