/*
 * Holds a room's data as plain Java objects: top-level room fields, plus nested beans for seats,
 * extension settings, the user's room rights, the IM endpoint, audio and video settings, and
 * banners. Each accessor reads or writes one field. It does no checks, conversion or copying, so a
 * list or map passed in is the same object later read back. Some members are public fields with no
 * accessor, and callers read those directly. Every type implements Serializable. A whole
 * RoomResponse can therefore be written with Java serialization, as long as every runtime object
 * it reaches is serializable too.
 */
package com.pelrotia.matchmaker.bean;

import android.os.Parcel;

import com.pelrotia.matchmaker.bean.eventbean.BuyerSeat;
import com.pelrotia.matchmaker.bean.eventbean.LevelSchedule;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's members. Adding, removing or retyping a member makes copies serialized earlier fail to
 * read with InvalidClassException. There is no toString override, so printing a RoomResponse shows
 * only the class name and hash code. Fields that are never set keep Java defaults: null for
 * strings, beans and lists, 0 for numbers. For example, roomSeatInfos stays null, not empty, until
 * something assigns it.
 */
public class RoomResponse implements Serializable {

    private String roomId;
    private String mid;
    private String title;
    private String roomName;
    private String owner;
    private String status;
    private String traceId;
    private String appId;
    /**
     * Any int passed to setRole is kept as given. No range or set of codes is checked here.
     */
    private int role;

    //房间热度值
    private int heatValue;

    //房间在线人数
    private int onlineNum;

    /**
     * Public and also exposed through getRoomSeatInfos and setRoomSeatInfos. Both paths reach the
     * same reference, so an element added through one is seen through the other. It may be null,
     * so check before iterating.
     */
    public List<RoomSeatInfosBean> roomSeatInfos;

    /**
     * Public long with no accessor. It is a separate field from ExtBean.now, and nothing here
     * keeps the two equal.
     */
    public long now;

    /**
     * Typed List<Object>, so its elements carry no type here and readers must cast. Java
     * serialization of the response throws NotSerializableException if the list class or any
     * element is not serializable.
     */
    private List<Object> latestOnline;

    /**
     * ext and extendExt share the ExtBean type but are independent references. Setting one leaves
     * the other unchanged, and either may be null while the other is set.
     */
    private ExtBean ext;

    private ExtBean extendExt;
    private UserRoomInfoBean userRoomInfo;
    private ImInfoBean imInfo;
    private AudioInfoBean audioInfo;
    /**
     * A plain int with no unit conversion here. Whatever number is stored is returned unchanged by
     * getMasterSeatTime.
     */
    private int masterSeatTime;
    private String userSign;
    /**
     * Stored and returned as an ordinary String field like the others, with no special handling in
     * this class.
     */
    private String secretKey;

    private String roomType;
    private String roomLocation;
    private int serverType;

    private String mode;

    /**
     * Getters from here on return the stored value as is: null for an unset reference, 0 for an
     * unset number, and the live list object rather than a copy.
     */
    public String getAppId() {
        return appId;
    }

    public AudioInfoBean getAudioInfo() {
        return audioInfo;
    }

    public ExtBean getExt() {
        return ext;
    }

    public ExtBean getExtendExt() {
        return extendExt;
    }

    public int getHeatValue() {
        return heatValue;
    }

    public ImInfoBean getImInfo() {
        return imInfo;
    }

    public List<Object> getLatestOnline() {
        return latestOnline;
    }

    public int getMasterSeatTime() {
        return masterSeatTime;
    }

    public String getMid() {
        return mid;
    }

    public String getMode() {
        return mode;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public String getOwner() {
        return owner;
    }

    public int getRole() {
        return role;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomLocation() {
        return roomLocation;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * Returns the same list the public roomSeatInfos field holds, so the two always agree.
     */
    public List<RoomSeatInfosBean> getRoomSeatInfos() {
        return roomSeatInfos;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public int getServerType() {
        return serverType;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTraceId() {
        return traceId;
    }

    public UserRoomInfoBean getUserRoomInfo() {
        return userRoomInfo;
    }

    public String getUserSign() {
        return userSign;
    }

    /**
     * Setters from here on store the argument as given, null included, with no validation. A list
     * passed in is kept by reference, so later changes the caller makes to it show through the
     * getter.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAudioInfo(AudioInfoBean audioInfo) {
        this.audioInfo = audioInfo;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setExtendExt(ExtBean extendExt) {
        this.extendExt = extendExt;
    }

    public void setHeatValue(int heatValue) {
        this.heatValue = heatValue;
    }

    public void setImInfo(ImInfoBean imInfo) {
        this.imInfo = imInfo;
    }

    public void setLatestOnline(List<Object> latestOnline) {
        this.latestOnline = latestOnline;
    }

    public void setMasterSeatTime(int masterSeatTime) {
        this.masterSeatTime = masterSeatTime;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomLocation(String roomLocation) {
        this.roomLocation = roomLocation;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomSeatInfos(List<RoomSeatInfosBean> roomSeatInfos) {
        this.roomSeatInfos = roomSeatInfos;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUserRoomInfo(UserRoomInfoBean userRoomInfo) {
        this.userRoomInfo = userRoomInfo;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    /**
     * One element of roomSeatInfos. It is static, so it can be created, parsed and serialized
     * without an enclosing RoomResponse. Most fields are private with accessors. A few are public
     * with none (type, saleIdentityUrl, to, from, matchCallCount, followFlag, city) and are read
     * directly.
     */
    public static class RoomSeatInfosBean implements Serializable {

        private int age;
        private int makerFlag;
        private String avatar;
        /**
         * friendFlag is a boolean, while realFlag, nameFlag and phoneFlag are ints with no defined
         * range here. Unset, they read false and 0 respectively.
         */
        private boolean friendFlag;
        private int realFlag;
        private int nameFlag;
        private int phoneFlag;
        private int starValue;
        private String name;
        /**
         * voiceState is reached only through the accessors named getVocieState and setVocieState.
         * No method here is named after the field itself.
         */
        private String voiceState;
        private String mid;
        private String sex;
        private String seatid;
        /**
         * remainingTime and giftNum are plain ints. No bounds are enforced, so negative values set
         * through the setters are kept.
         */
        private int remainingTime;
        private int giftNum;
        /**
         * weight and height are Strings rather than numbers. Arithmetic on them needs parsing that
         * handles null and non-numeric text.
         */
        private String weight;
        private String uid;
        private String height;
        private String location;
        private String region;
        /**
         * Public with no accessor, yet toString prints it. Unset, it reads 0.
         */
        public int type;
        private String currentHostId;
        private String iconBorder;
        private String giftId;
        private String giftIcon;
        private String dateType;
        private int makerLv;
        private String micUrl;
        private String micId;
        /**
         * The only long-valued field in the seat, so values beyond the int range survive a round
         * trip through setDownSeatTime and getDownSeatTime.
         */
        private long downSeatTime;
        private int temporarily;
        private String dateTime;
        private String videoState;
        private String giftPrice;
        private String iconUrl;
        /**
         * Holds ContributionBean, which is a non-static inner class. Each element therefore
         * carries a reference to some RoomResponse instance, and serializing the list writes those
         * RoomResponse objects as well.
         */
        private List<ContributionBean> contributionList;


        public String saleIdentityUrl;
        public String to;
        /**
         * from is a list of Strings while to is a single String, and nothing here relates the two.
         */
        public List<String> from;
        public String matchCallCount;
        public boolean followFlag;
        public String city;

        public int getAge() {
            return age;
        }

        public int getMakerFlag() {
            return makerFlag;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isFriendFlag() {
            return friendFlag;
        }

        public int getRealFlag() {
            return realFlag;
        }

        public int getNameFlag() {
            return nameFlag;
        }

        public int getPhoneFlag() {
            return phoneFlag;
        }

        public int getStarValue() {
            return starValue;
        }

        public String getName() {
            return name;
        }

        /**
         * The accessor name is spelled getVocieState, paired with setVocieState. Tools that derive
         * property names from accessor names see a property called vocieState. Callers must use
         * these exact names.
         */
        public String getVocieState() {
            return voiceState;
        }

        public String getMid() {
            return mid;
        }

        public String getSex() {
            return sex;
        }

        public String getSeatid() {
            return seatid;
        }

        public int getRemainingTime() {
            return remainingTime;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public String getWeight() {
            return weight;
        }

        public String getUid() {
            return uid;
        }

        public String getHeight() {
            return height;
        }

        public String getLocation() {
            return location;
        }

        public String getRegion() {
            return region;
        }

        public List<ContributionBean> getContributionList() {
            return contributionList;
        }

        /**
         * currentHostId's accessors sit apart from the other setters. It is set and read like any
         * other field.
         */
        public String getCurrentHostId() {
            return currentHostId;
        }

        public void setCurrentHostId(String currentHostId) {
            this.currentHostId = currentHostId;
        }

        public String getIconBorder() {
            return iconBorder;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getGiftIcon() {
            return giftIcon;
        }

        public String getDateType() {
            return dateType;
        }

        public int getMakerLv() {
            return makerLv;
        }

        public String getMicUrl() {
            return micUrl;
        }

        public String getMicId() {
            return micId;
        }

        public long getDownSeatTime() {
            return downSeatTime;
        }

        /**
         * temporarily is an int; any value set through setTemporarily is returned unchanged.
         */
        public int getTemporarily() {
            return temporarily;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getVideoState() {
            return videoState;
        }

        public String getGiftPrice() {
            return giftPrice;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setDateType(String dateType) {
            this.dateType = dateType;
        }

        public void setDownSeatTime(long downSeatTime) {
            this.downSeatTime = downSeatTime;
        }

        public void setMakerLv(int makerLv) {
            this.makerLv = makerLv;
        }

        public void setGiftIcon(String giftIcon) {
            this.giftIcon = giftIcon;
        }

        public void setIconBorder(String iconBorder) {
            this.iconBorder = iconBorder;
        }

        public void setMakerFlag(int makerFlag) {
            this.makerFlag = makerFlag;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFriendFlag(boolean friendFlag) {
            this.friendFlag = friendFlag;
        }

        public void setRealFlag(int realFlag) {
            this.realFlag = realFlag;
        }

        public void setNameFlag(int nameFlag) {
            this.nameFlag = nameFlag;
        }

        public void setPhoneFlag(int phoneFlag) {
            this.phoneFlag = phoneFlag;
        }

        public void setStarValue(int starValue) {
            this.starValue = starValue;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMicId(String micId) {
            this.micId = micId;
        }

        public void setMicUrl(String micUrl) {
            this.micUrl = micUrl;
        }

        /**
         * Writes voiceState. Its name matches getVocieState, not the field.
         */
        public void setVocieState(String voiceState) {
            this.voiceState = voiceState;
        }

        public void setVideoState(String videoState) {
            this.videoState = videoState;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSeatid(String seatid) {
            this.seatid = seatid;
        }

        public void setRemainingTime(int remainingTime) {
            this.remainingTime = remainingTime;
        }

        public void setTemporarily(int temporarily) {
            this.temporarily = temporarily;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setGiftPrice(String giftPrice) {
            this.giftPrice = giftPrice;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setContributionList(List<ContributionBean> contributionList) {
            this.contributionList = contributionList;
        }

        /**
         * Prints only a subset of fields. currentHostId, iconBorder, giftId, giftIcon, giftPrice,
         * dateType, dateTime, micUrl, micId, downSeatTime, temporarily, videoState, iconUrl and
         * all public fields except type are left out, so logs never show them. String values are
         * wrapped in single quotes, and a null prints as null.
         */
        @Override
        public String toString() {
            // contributionList is appended through the list's own toString. ContributionBean has
            // no toString, so each element shows only as its class name and hash code, for example
            // inside square brackets.
            return "RoomSeatInfosBean{" +
                    "age=" + age +
                    ", makerFlag=" + makerFlag +
                    ", avatar='" + avatar + '\'' +
                    ", friendFlag=" + friendFlag +
                    ", realFlag=" + realFlag +
                    ", nameFlag=" + nameFlag +
                    ", phoneFlag=" + phoneFlag +
                    ", starValue=" + starValue +
                    ", name='" + name + '\'' +
                    ", voiceState='" + voiceState + '\'' +
                    ", mid='" + mid + '\'' +
                    ", sex='" + sex + '\'' +
                    ", seatid='" + seatid + '\'' +
                    ", remainingTime=" + remainingTime +
                    ", giftNum=" + giftNum +
                    ", weight='" + weight + '\'' +
                    ", uid='" + uid + '\'' +
                    ", height='" + height + '\'' +
                    ", location='" + location + '\'' +
                    ", region='" + region + '\'' +
                    ", type=" + type +
                    ", makerLv=" + makerLv +
                    ", contributionList=" + contributionList +
                    '}';
        }
    }

    /**
     * Unlike the other nested beans it is not static. Every instance is bound to an enclosing
     * RoomResponse and is built in Java as outer.new ContributionBean(). Java serialization of one
     * instance also writes that enclosing RoomResponse and everything it reaches.
     */
    public class ContributionBean implements Serializable {

        private String uid;
        private String avatar;
        private String sex;

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Extension settings reached through RoomResponse.ext and extendExt. Its private fields are
     * declared in two places, near the top and again after the setters (group, share, VIP, quick
     * gift, live, join groups, medals, identities). Java lets methods use fields declared later,
     * so the accessors compile regardless of that order. Many members are public with no accessor.
     */
    public static class ExtBean implements Serializable {
        //是否有天使功能，true表示有
        private boolean hasAngelFunction;
        //天使等级
        public int angelLv;
        //公告
        public String roomNotice;
        public String roomRankUrl;
        public String upgradeDiamond;

        /**
         * Public with no accessor; unset, it is null.
         */
        public String signId;

        //历史相识时间
        public String historyRelationDay;
        //历史相识等级
        public String historyRelationLv;

        /**
         * Like historyRelationDay and historyRelationLv, these are Strings, so any numeric
         * comparison needs parsing first.
         */
        public String historyRelationVal;
        public String historyRelationName;

        //直播红包id
        public String liveRedPacketId;
        /**
         * An int alongside the String liveRedPacketId, with no link between them enforced here. An
         * unset switch reads 0.
         */
        public int liveRedPacketSwitch;
        public String enterEffectUrl;

        private boolean openPackageGift;
        /**
         * A String rather than a boolean. Its accessors return whatever text was stored, and
         * nothing here interprets it.
         */
        private String turnableSwitch;
        private boolean notifyBalanceRemind;
        private String name;
        public String iconUrl;
        public String iconBorder;
        //美颜参数
        private String skinSmoothingFactor;
        /**
         * Each beauty factor and its default counterpart is a separate String. Nothing here copies
         * a default into the current value, and numeric use requires parsing that handles null.
         */
        private String skinWhitenFactor;
        private String bigEyeFactor;
        private String thinFaceFactor;
        private String defaultThinFaceFactor;
        private String defaultBigEyeFactor;
        private String defaultSkinSmoothingFactor;
        private String defaultSkinWhitenFactor;
        /**
         * A String even though the name suggests a count, so arithmetic on it needs parsing first.
         */
        private String freeUpseatTimes;
        private String showName;
        private String sex;

        public int rank;
        /**
         * Separate from RoomResponse.now; the two fields can differ.
         */
        public long now;

        public String guildId;

        /**
         * stage is an int and stageDesc a list. Nothing here checks that stage is a valid index
         * into stageDesc, so indexing with it can go out of bounds or hit a null list.
         */
        public int stage;
        public List<String> stageDesc;

        public String buyerName;
        public String buyerAvatar;
        public String providerName;
        public String providerAvatar;
        /**
         * Typed Object, so serializing an ExtBean succeeds only if whatever object is stored here
         * is serializable.
         */
        public Object agoraLog;
        /**
         * These lover lists are independent. Nothing checks that seat ids, user ids, star tips and
         * star values line up by index or have equal lengths, so code that walks them in parallel
         * must check each size.
         */
        public List<String> chooseLover;
        public List<String> loverOrderSeatId;
        public List<String> loverOrderUserId;
        public List<String> loverStarTip;
        public List<String> loverOrderStar;
        public List<String> loverSelfOrderStar;
        /**
         * The only list of Integer here. Unboxing an element that is null throws
         * NullPointerException.
         */
        public List<Integer> loverStarVal;
        public String curRelationVal;

        public String micSource;
        /**
         * Keys and values are both Strings. Lookup, ordering and null-key behaviour depend on the
         * Map implementation stored.
         */
        public Map<String, String> seatIdStar;

        /**
         * 聊天白板消息内容
         */
        private String chatNotice;

        /**
         * endTime and extendTime are ints with no unit conversion here. Unset, both read 0.
         */
        public int endTime;
        public int extendTime;

        /**
         * Reached through getAudiences and setAudiences. It holds AudiencesBean, which, unlike
         * ContributionBean, is static and carries no outer reference.
         */
        private List<AudiencesBean> audiences;

        public String saleGiftName;
        public String saleGiftPid;
        public String saleStage;

        private String inviteActivityFlag;
        //邀请图片地址
        private String inviteActivityImage;
        //邀请标题
        private String inviteActivityTitle;
        //邀请说明
        private String inviteActivityDesc;
        public String callGiftSendWay;

        //房间爱值
        private String roomStarValue;
        /**
         * LevelSchedule comes from the eventbean package. Serializing an ExtBean with this list
         * set needs its elements to be serializable.
         */
        public List<LevelSchedule> relationLevelSchedule;
        public String extendDesc;
        public String followRoom;

        public String saleRelationName;

        public String annualInviteGoto;
        public String annualInvitePic;
        /**
         * Holds one MVPInfoBean or null; its fields are public and read directly.
         */
        public MVPInfoBean mvp;
        /**
         * EnterRoomAnimBean has no import, so it resolves from this class's own package.
         */
        public EnterRoomAnimBean enterEffectMap;
        public String selfFamilyId;
        /**
         * Refers to RoomResponse.SweetModelEnterBean, which is in scope here by its simple name.
         */
        public SweetModelEnterBean sweetModelEnter;

        public String familyId;

        public String familyName;

        public String ownerSignId;
        public String ownerGuildId;

        /**
         * saleBuyerSeat is a list, while saleWinnerSeatBean is a single BuyerSeat. Nothing here
         * requires the winner to appear in the list.
         */
        public List<BuyerSeat> saleBuyerSeat;
        public BuyerSeat saleWinnerSeatBean;
        public String auctionBackground;
        //伙伴 引导气泡 消息
        public String bubbleText; //气泡文案
        public String bubbleHighLight; //气泡高亮文本

        private String avatar;
        private String background; //背景图

        /**
         * Declared as ArrayList rather than List, so only an ArrayList or a subclass can be
         * assigned.
         */
        public ArrayList<String> changeModes;

        /**
         * Keyed by String with SeatSelectInfo values. A missing key returns null from get, so
         * check before reading chooseTo or chooseFrom.
         */
        public Map<String, SeatSelectInfo> onSeatUserChoose;
        /**
         * Also declared as ArrayList. Each Banner can be built empty or from a Parcel.
         */
        public ArrayList<Banner> bannerConf; //房间内banner

        public int getAngelLv() {
            return angelLv;
        }

        public List<AudiencesBean> getAudiences() {
            return audiences;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBackground() {
            return background;
        }

        public String getBigEyeFactor() {
            return bigEyeFactor;
        }


        /**
         * Reads candidateQueueLength, which is declared after the setters. Unset, it returns 0.
         */
        public int getCandidateQueueLength() {
            return candidateQueueLength;
        }

        public String getChatNotice() {
            return chatNotice;
        }

        public String getDefaultBigEyeFactor() {
            return defaultBigEyeFactor;
        }

        public String getDefaultSkinSmoothingFactor() {
            return defaultSkinSmoothingFactor;
        }

        public String getDefaultSkinWhitenFactor() {
            return defaultSkinWhitenFactor;
        }

        public String getDefaultThinFaceFactor() {
            return defaultThinFaceFactor;
        }

        public String getEnterEffectUrl() {
            return enterEffectUrl;
        }

        public String getFreeUpseatTimes() {
            return freeUpseatTimes;
        }

        /**
         * The group getters read fields declared further down, all Strings. Unset, they return
         * null.
         */
        public String getGroupDesc() {
            return groupDesc;
        }

        public String getGroupFemaleNum() {
            return groupFemaleNum;
        }

        public String getGroupIcon() {
            return groupIcon;
        }

        public String getGroupIconStatus() {
            return groupIconStatus;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupMaleNum() {
            return groupMaleNum;
        }

        public String getGroupName() {
            return groupName;
        }

        /**
         * The element types are nested in RoomMessageEvent, so the same identity and medal objects
         * can be shared with that type.
         */
        public List<RoomMessageEvent.IdentitiesBean> getIdentities() {
            return identities;
        }

        public String getInviteActivityDesc() {
            return inviteActivityDesc;
        }

        public String getInviteActivityFlag() {
            return inviteActivityFlag;
        }

        public String getInviteActivityImage() {
            return inviteActivityImage;
        }

        public String getInviteActivityTitle() {
            return inviteActivityTitle;
        }

        /**
         * Returns a boolean through a get-prefixed name, whereas hasAngelFunction,
         * notifyBalanceRemind and openPackageGift use is-prefixed names. Callers must use each
         * exact name.
         */
        public boolean getJoinGroupFlag() {
            return joinGroupFlag;
        }

        public List<String> getJoinGroups() {
            return joinGroups;
        }

        public String getLiveDesc() {
            return liveDesc;
        }

        public String getLiveGoto() {
            return liveGoto;
        }

        public String getLiveIcon() {
            return liveIcon;
        }

        public String getLiveText() {
            return liveText;
        }

        public List<RoomMessageEvent.MedalsBean> getMedals() {
            return medals;
        }

        public String getName() {
            return name;
        }

        public String getQuanDesc() {
            return quanDesc;
        }

        public String getQuanImage() {
            return quanImage;
        }

        public String getQuanTitle() {
            return quanTitle;
        }

        public String getQuanUrl() {
            return quanUrl;
        }

        public QuickSendGiftConfigBean getQuickSendGiftConfig() {
            return quickSendGiftConfig;
        }

        public String getRoomStarValue() {
            return roomStarValue;
        }

        public String getSex() {
            return sex;
        }

        public String getShareCode() {
            return shareCode;
        }

        public String getShowName() {
            return showName;
        }

        public String getSkinSmoothingFactor() {
            return skinSmoothingFactor;
        }

        public String getSkinWhitenFactor() {
            return skinWhitenFactor;
        }

        public String getThinFaceFactor() {
            return thinFaceFactor;
        }

        public String getTurnableSwitch() {
            return turnableSwitch;
        }

        /**
         * Returns an int; unset, it reads 0.
         */
        public int getVipRoomFlag() {
            return vipRoomFlag;
        }

        public String getWxDesc() {
            return wxDesc;
        }

        public String getWxImage() {
            return wxImage;
        }

        public String getWxTitle() {
            return wxTitle;
        }

        public String getWxUrl() {
            return wxUrl;
        }

        /**
         * Reads the field marked by the comment above it; false when never set.
         */
        public boolean isHasAngelFunction() {
            return hasAngelFunction;
        }

        public boolean isNotifyBalanceRemind() {
            return notifyBalanceRemind;
        }

        public boolean isOpenPackageGift() {
            return openPackageGift;
        }

        /**
         * Stores the caller's list by reference; later edits to that list show through
         * getAudiences.
         */
        public void setAudiences(List<AudiencesBean> audiences) {
            this.audiences = audiences;
        }


        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setBigEyeFactor(String bigEyeFactor) {
            this.bigEyeFactor = bigEyeFactor;
        }

        /**
         * Any int is kept, negatives included.
         */
        public void setCandidateQueueLength(int candidateQueueLength) {
            this.candidateQueueLength = candidateQueueLength;
        }

        public void setChatNotice(String chatNotice) {
            this.chatNotice = chatNotice;
        }

        public void setDefaultBigEyeFactor(String defaultBigEyeFactor) {
            this.defaultBigEyeFactor = defaultBigEyeFactor;
        }


        public void setDefaultSkinSmoothingFactor(String defaultSkinSmoothingFactor) {
            this.defaultSkinSmoothingFactor = defaultSkinSmoothingFactor;
        }

        public void setDefaultSkinWhitenFactor(String defaultSkinWhitenFactor) {
            this.defaultSkinWhitenFactor = defaultSkinWhitenFactor;
        }

        public void setDefaultThinFaceFactor(String defaultThinFaceFactor) {
            this.defaultThinFaceFactor = defaultThinFaceFactor;
        }


        public void setFreeUpseatTimes(String freeUpseatTimes) {
            this.freeUpseatTimes = freeUpseatTimes;
        }

        public void setGroupDesc(String groupDesc) {
            this.groupDesc = groupDesc;
        }

        public void setGroupFemaleNum(String groupFemaleNum) {
            this.groupFemaleNum = groupFemaleNum;
        }

        public void setGroupIcon(String groupIcon) {
            this.groupIcon = groupIcon;
        }

        public void setGroupIconStatus(String groupIconStatus) {
            this.groupIconStatus = groupIconStatus;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupMaleNum(String groupMaleNum) {
            this.groupMaleNum = groupMaleNum;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setHasAngelFunction(boolean hasAngelFunction) {
            this.hasAngelFunction = hasAngelFunction;
        }


        public void setIdentities(List<RoomMessageEvent.IdentitiesBean> identities) {
            this.identities = identities;
        }

        public void setInviteActivityDesc(String inviteActivityDesc) {
            this.inviteActivityDesc = inviteActivityDesc;
        }

        public void setInviteActivityFlag(String inviteActivityFlag) {
            this.inviteActivityFlag = inviteActivityFlag;
        }

        public void setInviteActivityImage(String inviteActivityImage) {
            this.inviteActivityImage = inviteActivityImage;
        }

        public void setInviteActivityTitle(String inviteActivityTitle) {
            this.inviteActivityTitle = inviteActivityTitle;
        }

        /**
         * The setter pairs with getJoinGroupFlag, not an is-prefixed getter.
         */
        public void setJoinGroupFlag(boolean joinGroupFlag) {
            this.joinGroupFlag = joinGroupFlag;
        }

        public void setJoinGroups(List<String> joinGroups) {
            this.joinGroups = joinGroups;
        }

        public void setLiveDesc(String liveDesc) {
            this.liveDesc = liveDesc;
        }

        public void setLiveGoto(String liveGoto) {
            this.liveGoto = liveGoto;
        }

        public void setLiveIcon(String liveIcon) {
            this.liveIcon = liveIcon;
        }

        public void setLiveText(String liveText) {
            this.liveText = liveText;
        }

        public void setMedals(List<RoomMessageEvent.MedalsBean> medals) {
            this.medals = medals;
        }

        public void setName(String name) {
            this.name = name;
        }



        public void setOpenPackageGift(boolean openPackageGift) {
            this.openPackageGift = openPackageGift;
        }

        public void setQuanDesc(String quanDesc) {
            this.quanDesc = quanDesc;
        }

        public void setQuanImage(String quanImage) {
            this.quanImage = quanImage;
        }

        public void setQuanTitle(String quanTitle) {
            this.quanTitle = quanTitle;
        }

        public void setQuanUrl(String quanUrl) {
            this.quanUrl = quanUrl;
        }

        /**
         * Stores a reference, so changes made later to the passed QuickSendGiftConfigBean show
         * through getQuickSendGiftConfig.
         */
        public void setQuickSendGiftConfig(QuickSendGiftConfigBean quickSendGiftConfig) {
            this.quickSendGiftConfig = quickSendGiftConfig;
        }

        public void setRoomStarValue(String roomStarValue) {
            this.roomStarValue = roomStarValue;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setSkinSmoothingFactor(String skinSmoothingFactor) {
            this.skinSmoothingFactor = skinSmoothingFactor;
        }

        public void setSkinWhitenFactor(String skinWhitenFactor) {
            this.skinWhitenFactor = skinWhitenFactor;
        }

        public void setThinFaceFactor(String thinFaceFactor) {
            this.thinFaceFactor = thinFaceFactor;
        }

        public void setTurnableSwitch(String turnableSwitch) {
            this.turnableSwitch = turnableSwitch;
        }

        public void setVipRoomFlag(int vipRoomFlag) {
            this.vipRoomFlag = vipRoomFlag;
        }

        public void setWxDesc(String wxDesc) {
            this.wxDesc = wxDesc;
        }

        public void setWxImage(String wxImage) {
            this.wxImage = wxImage;
        }

        public void setWxTitle(String wxTitle) {
            this.wxTitle = wxTitle;
        }

        public void setWxUrl(String wxUrl) {
            this.wxUrl = wxUrl;
        }

        //群组相关
        private String groupId;
        /**
         * groupMaleNum and groupFemaleNum are Strings, so adding or comparing counts needs parsing
         * that handles null.
         */
        private String groupName;
        private String groupDesc;
        private String groupMaleNum;
        private String groupFemaleNum;
        private boolean joinGroupFlag;
        private String groupIcon;
        private String groupIconStatus;

        /**
         * The only int among these later-declared fields besides vipRoomFlag.
         */
        private int candidateQueueLength;

        //分享数据
        private String wxDesc;
        /**
         * The wx fields and the quan fields are two parallel sets of description, image, title and
         * URL. Each has its own getter and setter, and nothing copies one set into the other.
         */
        private String wxImage;
        private String wxTitle;
        private String wxUrl;
        private String quanDesc;
        private String quanImage;
        private String quanTitle;
        private String quanUrl;

        private int vipRoomFlag;
        //快捷赠送按钮礼物配置
        private QuickSendGiftConfigBean quickSendGiftConfig;

        //直播相关
        private String liveIcon;
        private String liveDesc;
        private String liveText;
        private String liveGoto;

        /**
         * Read through getJoinGroups; it stays null until set, not an empty list.
         */
        private List<String> joinGroups;
        private String shareCode;

        private List<RoomMessageEvent.MedalsBean> medals;

        private List<RoomMessageEvent.IdentitiesBean> identities;

        /**
         * Holds a male value and a female value, each with its own icon. Nothing here chooses
         * between them; the reader picks by its own rule.
         */
        public static class QuickSendGiftConfigBean implements Serializable {

            private String male;
            private String female;
            private String maleIcon;
            private String femaleIcon;

            public String getFemale() {
                return female;
            }

            public String getFemaleIcon() {
                return femaleIcon;
            }

            public String getMale() {
                return male;
            }

            public String getMaleIcon() {
                return maleIcon;
            }

            public void setFemale(String female) {
                this.female = female;
            }

            public void setFemaleIcon(String femaleIcon) {
                this.femaleIcon = femaleIcon;
            }

            public void setMale(String male) {
                this.male = male;
            }

            public void setMaleIcon(String maleIcon) {
                this.maleIcon = maleIcon;
            }
        }

        /**
         * Static, so instances stand alone without an enclosing object.
         */
        public static class AudiencesBean implements Serializable {
            /**
             * Explicit public no-arg constructor. It does nothing beyond the default, but keeps
             * no-arg creation available even if other constructors are added.
             */
            public AudiencesBean(){
            }

            private String uid;
            private String avatar;
            private String sex;

            public String getAvatar() {
                return avatar;
            }

            public String getSex() {
                return sex;
            }

            public String getUid() {
                return uid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            /**
             * Prints all three fields, with Strings in single quotes and null shown as null.
             */
            @Override
            public String toString() {
                return "AudiencesBean{" +
                        "uid='" + uid + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", sex='" + sex + '\'' +
                        '}';
            }
        }

        /**
         * 开放式选人 每个座位的选择
         */
        public static class SeatSelectInfo implements Serializable {
            /**
             * chooseTo is a single String and chooseFrom a list. Both are public, with no
             * accessors or null checks.
             */
            public String chooseTo;
            public List<String> chooseFrom;
        }

        /**
         * All four fields are public Strings, value included, so a numeric value needs parsing
         * first.
         */
        public static class MVPInfoBean implements Serializable {
            public String avatar;
            public String name;
            public String uid;
            public String value;
        }
    }

    /**
     * Nested directly in RoomResponse rather than in ExtBean, yet ExtBean.sweetModelEnter refers
     * to it. All fields are public Strings, times included.
     */
    public static class SweetModelEnterBean implements Serializable {
        public String datingType;
        public String parentRoomId;
        public String datingTime;
    }

    /**
     * The members named getLoveAvatar, getLoveUid and getLoveUserName are fields, not methods, so
     * they are read without parentheses. Every value here is a String, including times and love
     * values, so comparisons need parsing first.
     */
    public static class SweetLoveBean implements Serializable {

        public String getLoveAvatar;
        public String getLoveUid;
        public String loveTimeRemain;
        public String getLoveUserName;
        public String defaultLoveVal;
        public String sendLoveAvatar;
        public String nowTime;
        public String loveVal;
        public String loveEndTime;
        public String sendLoveUserName;
        public String defaultLoveTime;
        public String sendLoveUid;

    }

    /**
     * hasMasterPrivilege and isOwner are ints, not booleans. Nothing here maps them to true or
     * false, and unset they read 0.
     */
    public static class UserRoomInfoBean implements Serializable{

        private int hasMasterPrivilege;
        private int isOwner;
        private String sid;

        public int getHasMasterPrivilege() {
            return hasMasterPrivilege;
        }

        public int getIsOwner() {
            return isOwner;
        }

        public String getSid() {
            return sid;
        }

        public void setHasMasterPrivilege(int hasMasterPrivilege) {
            this.hasMasterPrivilege = hasMasterPrivilege;
        }

        public void setIsOwner(int isOwner) {
            this.isOwner = isOwner;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }

    /**
     * imPort is a String. If used as a number it must be parsed, and Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    public static class ImInfoBean implements Serializable {

        private String imHost;
        private String imPort;

        public String getImHost() {
            return imHost;
        }

        public String getImPort() {
            return imPort;
        }

        public void setImHost(String imHost) {
            this.imHost = imHost;
        }

        public void setImPort(String imPort) {
            this.imPort = imPort;
        }
    }

    /**
     * Holds frame size and bit rate as well as the audio profile. All four are Strings, so the
     * numbers shown in the comment arrive as text and must be parsed before use.
     */
    public static class AudioInfoBean implements Serializable {
        /**
         * audioProfile : 5
         * frameWidth : 810
         * frameHeight : 1080
         * maxBitRate : 1800
         */

        private String audioProfile;
        private String frameWidth;
        private String frameHeight;
        private String maxBitRate;

        public String getAudioProfile() {
            return audioProfile;
        }

        public String getFrameHeight() {
            return frameHeight;
        }

        public String getFrameWidth() {
            return frameWidth;
        }

        public String getMaxBitRate() {
            return maxBitRate;
        }

        public void setAudioProfile(String audioProfile) {
            this.audioProfile = audioProfile;
        }

        public void setFrameHeight(String frameHeight) {
            this.frameHeight = frameHeight;
        }

        public void setFrameWidth(String frameWidth) {
            this.frameWidth = frameWidth;
        }

        public void setMaxBitRate(String maxBitRate) {
            this.maxBitRate = maxBitRate;
        }
    }

    /**
     * Element type of ExtBean.bannerConf. Its fields are public and use snake_case names, unlike
     * the other beans.
     */
    public static class Banner implements Serializable {

        public int id;
        public String banner_name;
        public String pic_url;
        public String goto_url;

        /**
         * No-arg constructor; leaves id at 0 and the three Strings null.
         */
        public Banner() {
        }

        /**
         * Reads from the Parcel's current position in a fixed order: one int for id, then strings
         * for banner_name, pic_url and goto_url. The Parcel must have been written in exactly that
         * order, or the values land in the wrong fields.
         */
        public Banner(Parcel parcel) {
            id = parcel.readInt();
            banner_name = parcel.readString();
            pic_url = parcel.readString();
            goto_url = parcel.readString();
        }
    }
}
