/*
 * Holds one room message event as a flat set of fields: mostly strings and ints, plus a few nested
 * beans and lists. Callers read it through public fields or through the getters and setters below.
 * Each getter and setter first asks Robust's PatchProxy for a patched result and returns that when
 * isSupported is set. Otherwise it fetches the shared JaCoCo probe array from $jacocoInit, marks
 * one probe and reads or writes the field. getExt is the only accessor with logic: it returns a
 * string ext as is and turns any other ext into JSON with Gson. toString and toImCostLog render a
 * wide and a narrow selection of fields for logs. MedalsBean and IdentitiesBean are small
 * serializable element types for the medals and identities lists, built the same way.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.EnterRoomAnimBean;
import com.pelrotia.matchmaker.bean.FirstH5Recharge;
import com.pelrotia.matchmaker.bean.GuardGiftEffect;
import com.pelrotia.matchmaker.bean.MatchMemberInfo;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.TextAndColor;
import com.pelrotia.matchmaker.bean.family.FamilyMsgAt;
import com.pelrotia.matchmaker.hongniang.bean.PayMessageListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Implements Serializable, so Java serialization of an instance also needs every non-null field
 * value, including the nested beans and list elements, to be serializable. The two static fields
 * are not written with instances.
 */
public class RoomMessageEvent implements Serializable {
    /**
     * Probe array shared by all instances, filled lazily by $jacocoInit on the first call and then
     * reused. Each constructor, getter, setter and log method writes one fixed index of it.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Public and static, so it can be assigned from outside this class. Every getter, setter, log
     * method and $jacocoInit passes it to PatchProxy.proxy as the hook that decides whether a
     * replacement result is used.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Named in upper case with an underscore, unlike its neighbours. With default Gson field
     * naming the JSON key is this exact name, so renaming the field would change the key it maps
     * to.
     */
    private int BUSI_type;
    private String age;
    private String analyzeText;
    private int analyzeType;
    private int angelLv;
    private int angelType;
    /**
     * Public fields such as this one have no accessor here. Code elsewhere reads and writes them
     * directly, without the PatchProxy check or a coverage probe.
     */
    public int answerTime;
    private String atColor;
    /**
     * Public and also exposed through getAtList and setAtList. A direct write skips the PatchProxy
     * hook that the setter applies.
     */
    public List<FamilyMsgAt> atList;
    private String atName;
    private String atUid;
    public String auctionBackground;
    public String audioPrice;
    public String audioText;
    private String avatar;
    public String bIFromUid;
    public String basicIncome;
    private String bgColor;
    public String blancePrice;
    public String bubbleHighLight;
    public String bubbleText;
    private String busi;
    /**
     * Typed as a list of BuyerSeat, the same bean type as providerUser and saleWinnerSeatBean
     * further down.
     */
    public List<BuyerSeat> buyerSeat;
    public int callFree;
    public String callTraceId;
    public int callType;
    private String canditateNum;
    private int chatType;
    private String city;
    private String color_text;
    /**
     * The getter and setter hand out and store this very list reference. Edits to the list by a
     * caller show up in this event.
     */
    private List<String> color_text_list;
    public String contentDes;
    private String contentSource;
    private List<RoomResponse.ContributionBean> contributionList;
    private int count;
    public String curFinish;
    public String curRelationVal;
    /**
     * Printed by both toString and toImCostLog through the bean's own toString. Those logs show
     * "null" when it is unset.
     */
    public FirstH5Recharge data;
    /**
     * Printed first by both toString and toImCostLog, so it leads every log line this class
     * produces.
     */
    public String dataString;
    public String dateTime;
    public String dateType;
    public long delayTime;
    public String desc;
    private String displayType;
    public long downSeatTime;
    private List<AngleEffectBean> effectList;
    private ArrayList<GuardGiftEffect> elements;
    public int endLightBurstTime;
    public int endTime;
    public EnterRoomAnimBean enterEffectMap;
    public String enterEffectUrl;
    public String enterSource;
    public int entranceType;
    /**
     * The annotation binds this field to the JSON key "_" instead of "eventType". Its accessors
     * still use the Java name eventType.
     */
    @SerializedName("_")
    private String eventType;
    private String eventid;
    /**
     * Declared as Object, so a JSON parse can leave a string, a map or a list here. setExt only
     * ever stores a String, and getExt normalises all of these to text.
     */
    private Object ext;
    private String failEffect;
    public String familyId;
    public double firstBaseIncome;
    private String flag;
    public String fr;
    public String frAge;
    public String frAvatar;
    public String frCity;
    public String frProvince;
    public String frRealPersonStatus;
    public String frRealStatus;
    public String frSeatId;
    public String frSex;
    public String frUid;
    public String frUsername;
    public int freeCount;
    public String freeExtAward;
    public int freeTime;
    public String freeTimes;
    private String freeUpseatTimes;
    private int friend;
    private String fromId;
    public String giftIcon;
    public String giftId;
    public String giftNum;
    public String giftPrice;
    public String giftType;
    private String gift_color;
    public String gotoUrl;
    private String groupId;
    public String groupMode;
    private String guarder;
    private String guarderAvatar;
    private String guarderName;
    public long guideEndMill;
    public double guideExtIncome;
    public String guideIncome;
    public String guideIncomeType;
    public int guideTime;
    public String guideType;
    private String height;
    private String highlightText;
    private String highlightTextColor;
    public String historyRelationDay;
    public String historyRelationLv;
    public String historyRelationName;
    public String historyRelationVal;
    public String iconBorder;
    /**
     * Keys are strings and values are untyped Objects. toString prints the map through
     * Map.toString, so nested values show up in their own toString form.
     */
    public Map<String, Object> iconBorderMap;
    public String iconUrl;
    /**
     * Private and reached only through getId and setId. toString prints it as id='...'.
     */
    private String id;
    /**
     * List of the nested IdentitiesBean type declared at the bottom of this class.
     */
    private List<IdentitiesBean> identities;
    public String imChatType;
    public int isBlock;
    public boolean isHoster;
    private AngleEffectBean loverEffect;
    public List<String> loverOrderSeatId;
    public List<String> loverOrderStar;
    public List<String> loverOrderUserId;
    public List<String> loverSelfOrderStar;
    public List<String> loverStarTip;
    public List<Integer> loverStarVal;
    private List<MatchMemberInfo> loverUserMsg;
    private PagInfo luckyGiftEffect;
    private int makerLv;
    public String matchCallCount;
    /**
     * List of the nested MedalsBean type declared at the bottom of this class.
     */
    private List<MedalsBean> medals;
    public String micId;
    public String micType;
    public String micUrl;
    private String mid;
    public double minIncome;
    public String mode;
    public int msgBubbleType;
    private String msgCostLabel;
    public String msgCostMoney;
    public String msgCostScore;
    private int msgCostType;
    private String msgEventType;
    public List<PayMessageListBean.PayMessageBean> msgExtReward;
    private int msgType;
    private String name;
    public String newbieText;
    public String notice;
    public long now;
    private int num;
    private int onlineNum;
    public String pickupIncome;
    private int position;
    public String price;
    public String prizeIcon;
    public String prizeId;
    public BuyerSeat providerUser;
    private int rank;
    /**
     * Kept as a String, like most price and income fields here, so no numeric parsing happens in
     * this class.
     */
    public String rate;  // 比例
    private String reason;
    private SenderAndReceiverBean receiver;
    public String redPacketId;
    private String region;
    public List<LevelSchedule> relationLevelSchedule;
    public String relationName;
    public String remoteName;
    public String remoteSex;
    private String remoteUid;
    public List<String> replaceUidList;
    private GiftEffect resource;
    /**
     * Separate from roomid below. getRoomId and setRoomId reach this field, while getRoomid and
     * setRoomid reach the other one. Both are printed in the logs, so they can hold different
     * values at once.
     */
    private String roomId;
    private String roomName;
    private String roomStarValue;
    /**
     * Lower-case twin of roomId, with its own JSON key under default field naming and its own
     * accessor pair.
     */
    private String roomid;
    public String saleId;
    public String saleIdentityUrl;
    public String saleRelationName;
    public String saleSelfLevel;
    public String saleStage;
    public BuyerSeat saleWinnerSeatBean;
    /**
     * Public and distinct from the private seatid below. Only seatid has accessors, and toString
     * prints both.
     */
    public String seatId;
    private String seatid;
    /**
     * A boxed Long rather than long, so it can be null, unlike the primitive long fields
     * delayTime, downSeatTime, guideEndMill, now and t.
     */
    public Long seconds;
    public String secretaryIncome;
    private SenderAndReceiverBean sender;
    public String senderUid;
    public String serviceType;
    private String sex;
    public String showEffect;
    private boolean showLover;
    public int showNewUserGuide;
    public String showNewUserGuideUid;
    public String source;
    public String sourceUid;
    public String sourceUidName;
    private int stage;
    private String starValue;
    public int startType;
    private int status;
    public String subText;
    /**
     * Reached through getT and setT and printed as t= in toString.
     */
    private long t;
    private String tag;
    private String text;
    private ArrayList<TextAndColor> texts;
    private String tip;
    public String title;
    public String to;
    public String toAvatar;
    public String toId;
    public String toMode;
    public String toSeatId;
    public String toUid;
    public String toUsername;
    public String toast;
    public int type;
    private String uid;
    public String uidName;
    private String unShow;
    private String uniteType;
    public String upgradeDiamond;
    /**
     * Reached through getRealPersonStatus and setRealPersonStatus. Those method names drop the
     * "user" prefix, so a search by field name will not find them.
     */
    private String userRealPersonStatus;
    private String username;
    private String value;
    /**
     * Reached through getVgift_info and setVgift_info. The snake-case name matches under default
     * Gson field naming.
     */
    private VideoGiftInfo vgift_info;
    public String videoPrice;
    public String videoText;
    /**
     * Has no getter or setter in this class and appears only in toString. The same holds for
     * guarderAvatar and guarderName.
     */
    private int vipRoomFlag;
    public String wealthLv;
    private int weekIntimacyVal;
    public String winnerDiamond;

    /**
     * Does no field setup: objects start null, numbers 0 and booleans false until a setter, a
     * direct write or reflection fills them. It only marks probe 0, with no PatchProxy check.
     */
    public RoomMessageEvent() {
        // Loads or creates the shared probe array before marking, because $jacocoData is null
        // until the first $jacocoInit call.
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Plain getter for age, which is kept as a String rather than a number. setAge writes the same
     * field.
     */
    public String getAge() {
        // Asks PatchProxy for a replacement result, passing no arguments, this instance, the
        // shared hook, false, a method constant, no parameter types and String as the return type.
        // $jacocoInit passes true and a null target in the same positions.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3616, new Class[0],
                String.class);
        // When the hook reports a patched result, that value is returned at once. The field read
        // and the probe below are then skipped.
        if (result.isSupported) {
            // The cast assumes the patched result is a String or null. Any other type would throw
            // ClassCastException here.
            return (String) result.result;
        }
        // The probe array is fetched only after the patch check. A patched call therefore leaves
        // no coverage mark.
        boolean[] probes = $jacocoInit();
        String age = this.age;
        // Marks probe 139 before returning. setAge marks 140, the next index.
        probes[139] = true;
        return age;
    }

    /**
     * Has no setter in this class. The field can be filled only by direct reflection or by code
     * with private access.
     */
    public String getAnalyzeText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3494, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String analyzeText = this.analyzeText;
        probes[11] = true;
        return analyzeText;
    }

    /**
     * Read-only like analyzeText: the class has no setAnalyzeType.
     */
    public int getAnalyzeType() {
        // Asks for int.class as the return type, so a patched result comes back boxed and is
        // unboxed below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3493, new Class[0],
                int.class);
        if (result.isSupported) {
            // Unboxes the patched Integer. A null patched result would throw NullPointerException,
            // and a non-Integer one ClassCastException.
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int analyzeType = this.analyzeType;
        probes[10] = true;
        return analyzeType;
    }

    /**
     * Paired with setAngelLv. Both go through the same hook-then-probe path, at probes 17 and 18.
     */
    public int getAngelLv() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3500, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int angelLv = this.angelLv;
        probes[17] = true;
        return angelLv;
    }

    /**
     * Returns the int angelType. It defaults to 0 when nothing set it.
     */
    public int getAngelType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3502, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int angelType = this.angelType;
        probes[19] = true;
        return angelType;
    }

    /**
     * Returns the stored colour string as is, with no parsing or validation in this class.
     */
    public String getAtColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3553, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String atColor = this.atColor;
        probes[76] = true;
        return atColor;
    }

    /**
     * Returns the same list reference as the public atList field. Callers can also bypass this
     * getter and its hook.
     */
    public List<FamilyMsgAt> getAtList() {
        // Passes the raw List class as return type, because generic types are not available at run
        // time.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3490, new Class[0],
                List.class);
        if (result.isSupported) {
            // Casts to the raw List type, so the FamilyMsgAt element type is not checked here. A
            // wrong element type would fail only when an element is used.
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<FamilyMsgAt> atList = this.atList;
        probes[7] = true;
        return atList;
    }

    /**
     * Paired with setAtName, with probes 84 and 85.
     */
    public String getAtName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3561, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String atName = this.atName;
        probes[84] = true;
        return atName;
    }

    /**
     * Paired with setAtUid, with probes 86 and 87.
     */
    public String getAtUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3563, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String atUid = this.atUid;
        probes[86] = true;
        return atUid;
    }

    /**
     * Paired with setAvatar, with probes 145 and 146.
     */
    public String getAvatar() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3622, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String avatar = this.avatar;
        probes[145] = true;
        return avatar;
    }

    /**
     * The getter name repeats the field name exactly, underscore and capitals included.
     */
    public int getBUSI_type() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3630, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        // Reads the field without "this.", since no local variable or parameter here shares its
        // name.
        int busiType = BUSI_type;
        probes[153] = true;
        return busiType;
    }

    /**
     * Paired with setBgColor, with probes 50 and 51. IdentitiesBean has its own, separate bgColor.
     */
    public String getBgColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3533, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String bgColor = this.bgColor;
        probes[50] = true;
        return bgColor;
    }

    /**
     * Returns busi, a String field separate from the int BUSI_type. toString prints both.
     */
    public String getBusi() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3638, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String busi = this.busi;
        probes[161] = true;
        return busi;
    }

    /**
     * Returns the count as a String, spelled canditateNum as in the field name, so both accessors
     * keep that spelling.
     */
    public String getCanditateNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3610, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String canditateNum = this.canditateNum;
        probes[133] = true;
        return canditateNum;
    }

    /**
     * Int getter. It returns 0 when the field was never set.
     */
    public int getChatType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3519, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int chatType = this.chatType;
        probes[36] = true;
        return chatType;
    }

    /**
     * Paired with setCity, with probes 105 and 106.
     */
    public String getCity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3582, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String city = this.city;
        probes[105] = true;
        return city;
    }

    /**
     * Returns the single colour_text string. color_text_list is a separate field and holds a list.
     */
    public String getColor_text() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3588, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String color_text = this.color_text;
        probes[111] = true;
        return color_text;
    }

    /**
     * Returns the list reference itself, so a caller that changes it changes this event.
     */
    public List<String> getColor_text_list() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3620, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<String> color_text_list = this.color_text_list;
        probes[143] = true;
        return color_text_list;
    }

    /**
     * Paired with setContentSource, with probes 69 and 70.
     */
    public String getContentSource() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3546, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String contentSource = this.contentSource;
        probes[69] = true;
        return contentSource;
    }

    /**
     * The element type is the ContributionBean nested in RoomResponse, not a bean declared in this
     * file.
     */
    public List<RoomResponse.ContributionBean> getContributionList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3580, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<RoomResponse.ContributionBean> contributionList = this.contributionList;
        probes[103] = true;
        return contributionList;
    }

    /**
     * Int getter with setter setCount. toString prints it as count=.
     */
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3537, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int count = this.count;
        probes[54] = true;
        return count;
    }

    /**
     * Paired with setDisplayType, with probes 56 and 57.
     */
    public String getDisplayType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3539, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String displayType = this.displayType;
        probes[56] = true;
        return displayType;
    }

    /**
     * List of AngleEffectBean. loverEffect holds a single AngleEffectBean of the same type, but it
     * has only a getter.
     */
    public List<AngleEffectBean> getEffectList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3506, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<AngleEffectBean> effectList = this.effectList;
        probes[23] = true;
        return effectList;
    }

    /**
     * Declared as ArrayList rather than List, so setElements accepts only an ArrayList.
     */
    public ArrayList<GuardGiftEffect> getElements() {
        // Passes ArrayList.class as the return type, matching the declared type and not
        // List.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3565, new Class[0],
                ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        boolean[] probes = $jacocoInit();
        ArrayList<GuardGiftEffect> elements = this.elements;
        probes[88] = true;
        return elements;
    }

    /**
     * Returns the value bound to the JSON key "_". The getter name follows the Java field name,
     * not the key.
     */
    public String getEventType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3644, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String eventType = this.eventType;
        probes[167] = true;
        return eventType;
    }

    /**
     * Paired with setEventid, with probes 155 and 156. It is printed in both log methods.
     */
    public String getEventid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3632, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String eventid = this.eventid;
        probes[155] = true;
        return eventid;
    }

    // ext may arrive as a plain string or as a JSON object; objects are serialized back to JSON
    public String getExt() {
        // Uses the same hook check as the other getters. A patched string replaces all of the
        // normalisation below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3541, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The branches mark different probes (58 to 64), so coverage shows which shape of ext was
        // seen.
        boolean[] probes = $jacocoInit();
        Object ext = this.ext;
        // A null ext skips the instanceof test and reaches the empty-string branch below.
        if (ext == null) {
            probes[58] = true;
        } else {
            // A String is returned as it is, with no JSON quoting. For example, ext "abc" gives
            // abc, not "abc" in quotes.
            if (ext instanceof String) {
                probes[60] = true;
                String s = ext.toString();
                probes[61] = true;
                return s;
            }
            // Reached when ext is neither null nor a String, such as a map or list left by a JSON
            // parse.
            probes[59] = true;
        }
        String s;
        // Tests the field again instead of using the local copy. A null ext gives "", never null.
        if (this.ext == null) {
            probes[62] = true;
            s = "";
        } else {
            // Creates a new Gson on each call and serialises the object. For example, a Map with
            // key "a" and Integer value 1 gives {"a":1}.
            s = new Gson().toJson(this.ext);
            probes[63] = true;
        }
        // Both non-string outcomes, "" and JSON, share this final probe before returning.
        probes[64] = true;
        return s;
    }

    /**
     * Paired with setFailEffect, with probes 21 and 22.
     */
    public String getFailEffect() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3504, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String failEffect = this.failEffect;
        probes[21] = true;
        return failEffect;
    }

    /**
     * Returns flag as a String, not a boolean. It is printed in toString.
     */
    public String getFlag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3634, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String flag = this.flag;
        probes[157] = true;
        return flag;
    }

    /**
     * Returns a String despite the count-like name. setFreeUpseatTimes takes a String as well.
     */
    public String getFreeUpseatTimes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3543, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String freeUpseatTimes = this.freeUpseatTimes;
        probes[66] = true;
        return freeUpseatTimes;
    }

    /**
     * Returns friend as an int. It is 0 unless set.
     */
    public int getFriend() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3602, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int friend = this.friend;
        probes[125] = true;
        return friend;
    }

    /**
     * Paired with setFromId, with probes 82 and 83. toId is a public field with no accessor.
     */
    public String getFromId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3559, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String fromId = this.fromId;
        probes[82] = true;
        return fromId;
    }

    /**
     * The snake-case name is kept in the accessor, getGift_color.
     */
    public String getGift_color() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3590, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String gift_color = this.gift_color;
        probes[113] = true;
        return gift_color;
    }

    /**
     * Paired with setGroupId, with probes 117 and 118.
     */
    public String getGroupId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3594, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String groupId = this.groupId;
        probes[117] = true;
        return groupId;
    }

    /**
     * Returns only the guarder string. guarderAvatar and guarderName have no accessors here.
     */
    public String getGuarder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3592, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String guarder = this.guarder;
        probes[115] = true;
        return guarder;
    }

    /**
     * Returns height as a String. No unit or number conversion happens in this class.
     */
    public String getHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3584, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String height = this.height;
        probes[107] = true;
        return height;
    }

    /**
     * Paired with setHighlightText. The matching colour is in highlightTextColor.
     */
    public String getHighlightText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3549, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String highlightText = this.highlightText;
        probes[72] = true;
        return highlightText;
    }

    /**
     * Paired with setHighlightTextColor, with probes 74 and 75.
     */
    public String getHighlightTextColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3551, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String highlightTextColor = this.highlightTextColor;
        probes[74] = true;
        return highlightTextColor;
    }

    /**
     * Returns the outer event's id. IdentitiesBean has its own id field, reached through its own
     * getter.
     */
    public String getId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3642, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String id = this.id;
        probes[165] = true;
        return id;
    }

    /**
     * Returns the stored list of IdentitiesBean as is. It is null when absent, not an empty list.
     */
    public List<IdentitiesBean> getIdentities() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3598, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<IdentitiesBean> identities = this.identities;
        probes[121] = true;
        return identities;
    }

    /**
     * Has no setter in this class, so the field can be filled only by reflection or by code with
     * private access.
     */
    public AngleEffectBean getLoverEffect() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3510, new Class[0],
                AngleEffectBean.class);
        if (result.isSupported) {
            return (AngleEffectBean) result.result;
        }
        boolean[] probes = $jacocoInit();
        AngleEffectBean loverEffect = this.loverEffect;
        probes[27] = true;
        return loverEffect;
    }

    /**
     * Paired with setLoverUserMsg, with probes 97 and 98.
     */
    public List<MatchMemberInfo> getLoverUserMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3574, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<MatchMemberInfo> loverUserMsg = this.loverUserMsg;
        probes[97] = true;
        return loverUserMsg;
    }

    /**
     * Returns a PagInfo, a type this file names but does not declare.
     */
    public PagInfo getLuckyGiftEffect() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3508, new Class[0],
                PagInfo.class);
        if (result.isSupported) {
            return (PagInfo) result.result;
        }
        boolean[] probes = $jacocoInit();
        PagInfo luckyGiftEffect = this.luckyGiftEffect;
        probes[25] = true;
        return luckyGiftEffect;
    }

    /**
     * Int getter with setter setMakerLv, probes 46 and 47.
     */
    public int getMakerLv() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3529, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int makerLv = this.makerLv;
        probes[46] = true;
        return makerLv;
    }

    /**
     * Returns the list of MedalsBean, each with an int type and a url.
     */
    public List<MedalsBean> getMedals() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3596, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<MedalsBean> medals = this.medals;
        probes[119] = true;
        return medals;
    }

    /**
     * Paired with setMid, with probes 127 and 128.
     */
    public String getMid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3604, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String mid = this.mid;
        probes[127] = true;
        return mid;
    }

    /**
     * Paired with setMsgCostLabel. toString prints it next to msgCostType.
     */
    public String getMsgCostLabel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3523, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String msgCostLabel = this.msgCostLabel;
        probes[40] = true;
        return msgCostLabel;
    }

    /**
     * Int cost type, paired with the String msgCostLabel. The public msgCostMoney and msgCostScore
     * fields have no accessors.
     */
    public int getMsgCostType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3525, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int msgCostType = this.msgCostType;
        probes[42] = true;
        return msgCostType;
    }

    /**
     * Has no setter in this class. It is also left out of toString.
     */
    public String getMsgEventType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3488, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String msgEventType = this.msgEventType;
        probes[5] = true;
        return msgEventType;
    }

    /**
     * Paired with setMsgType, with probes 123 and 124.
     */
    public int getMsgType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3600, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int msgType = this.msgType;
        probes[123] = true;
        return msgType;
    }

    /**
     * Paired with setName. IdentitiesBean has its own, separate name.
     */
    public String getName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3586, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String name = this.name;
        probes[109] = true;
        return name;
    }

    /**
     * Int getter with setter setNum, probes 163 and 164.
     */
    public int getNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3640, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int num = this.num;
        probes[163] = true;
        return num;
    }

    /**
     * Int getter with setter setOnlineNum, probes 30 and 31.
     */
    public int getOnlineNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3513, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int onlineNum = this.onlineNum;
        probes[30] = true;
        return onlineNum;
    }

    /**
     * Int getter with setter setPosition, probes 12 and 13.
     */
    public int getPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3495, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int position = this.position;
        probes[12] = true;
        return position;
    }

    /**
     * Has no setter in this class. The int stays 0 unless reflection or code with private access
     * sets it.
     */
    public int getRank() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3498, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int rank = this.rank;
        probes[15] = true;
        return rank;
    }

    /**
     * The method name drops the field's "user" prefix. It returns userRealPersonStatus.
     */
    public String getRealPersonStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3521, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        // Reads userRealPersonStatus, so a JSON key "realPersonStatus" would not reach this value
        // under default field naming.
        String userRealPersonStatus = this.userRealPersonStatus;
        probes[38] = true;
        return userRealPersonStatus;
    }

    /**
     * Paired with setReason, with probes 135 and 136.
     */
    public String getReason() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3612, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String reason = this.reason;
        probes[135] = true;
        return reason;
    }

    /**
     * Returns the receiver bean printed by both log methods. sender is its counterpart of the same
     * type.
     */
    public SenderAndReceiverBean getReceiver() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3578, new Class[0],
                SenderAndReceiverBean.class);
        if (result.isSupported) {
            return (SenderAndReceiverBean) result.result;
        }
        boolean[] probes = $jacocoInit();
        SenderAndReceiverBean receiver = this.receiver;
        probes[101] = true;
        return receiver;
    }

    /**
     * Paired with setRegion, with probes 48 and 49.
     */
    public String getRegion() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3531, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String region = this.region;
        probes[48] = true;
        return region;
    }

    /**
     * Paired with setRemoteUid. remoteName and remoteSex are public fields with no accessors.
     */
    public String getRemoteUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3555, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String remoteUid = this.remoteUid;
        probes[78] = true;
        return remoteUid;
    }

    /**
     * Returns the GiftEffect held in the field named resource.
     */
    public GiftEffect getResource() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3557, new Class[0],
                GiftEffect.class);
        if (result.isSupported) {
            return (GiftEffect) result.result;
        }
        boolean[] probes = $jacocoInit();
        GiftEffect resource = this.resource;
        probes[80] = true;
        return resource;
    }

    /**
     * Returns the camel-case roomId, not roomid. Mixing the two up reads a different field.
     */
    public String getRoomId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3485, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String roomId = this.roomId;
        probes[2] = true;
        return roomId;
    }

    /**
     * Paired with setRoomName, with probes 14 and 16. The indices are not adjacent here.
     */
    public String getRoomName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3497, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String roomName = this.roomName;
        probes[14] = true;
        return roomName;
    }

    /**
     * Paired with setRoomStarValue. starValue is a separate field with its own accessors.
     */
    public String getRoomStarValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3511, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String roomStarValue = this.roomStarValue;
        probes[28] = true;
        return roomStarValue;
    }

    /**
     * Returns the lower-case roomid field, separate from roomId.
     */
    public String getRoomid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3628, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String roomid = this.roomid;
        probes[151] = true;
        return roomid;
    }

    /**
     * Returns the private seatid, not the public seatId field.
     */
    public String getSeatid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3608, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String seatid = this.seatid;
        probes[131] = true;
        return seatid;
    }

    /**
     * Paired with setSender. The bean type is shared with receiver.
     */
    public SenderAndReceiverBean getSender() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3576, new Class[0],
                SenderAndReceiverBean.class);
        if (result.isSupported) {
            return (SenderAndReceiverBean) result.result;
        }
        boolean[] probes = $jacocoInit();
        SenderAndReceiverBean sender = this.sender;
        probes[99] = true;
        return sender;
    }

    /**
     * Paired with setSex, with probes 147 and 148. frSex and remoteSex are separate public fields.
     */
    public String getSex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3624, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String sex = this.sex;
        probes[147] = true;
        return sex;
    }

    /**
     * Int getter with setter setStage, probes 91 and 92.
     */
    public int getStage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3568, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int stage = this.stage;
        probes[91] = true;
        return stage;
    }

    /**
     * Paired with setStarValue, with probes 34 and 35.
     */
    public String getStarValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3517, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String starValue = this.starValue;
        probes[34] = true;
        return starValue;
    }

    /**
     * Int getter with setter setStatus, probes 90 and 93.
     */
    public int getStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3567, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int status = this.status;
        probes[90] = true;
        return status;
    }

    /**
     * Long getter paired with setT, probes 159 and 160.
     */
    public long getT() {
        // Requests long.class, so a patched value arrives as a boxed Long.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3636, new Class[0],
                long.class);
        if (result.isSupported) {
            // Unboxes the patched Long. A null result would throw NullPointerException here.
            return (Long) result.result;
        }
        boolean[] probes = $jacocoInit();
        long t = this.t;
        probes[159] = true;
        return t;
    }

    /**
     * Paired with setTag, with probes 137 and 138.
     */
    public String getTag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3614, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String tag = this.tag;
        probes[137] = true;
        return tag;
    }

    /**
     * Returns the single text string. texts below holds a list of TextAndColor parts.
     */
    public String getText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3618, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String text = this.text;
        probes[141] = true;
        return text;
    }

    /**
     * Declared as ArrayList, like elements. The setter requires an ArrayList too.
     */
    public ArrayList<TextAndColor> getTexts() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3535, new Class[0],
                ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        boolean[] probes = $jacocoInit();
        ArrayList<TextAndColor> texts = this.texts;
        probes[52] = true;
        return texts;
    }

    /**
     * Marks probe 1, the first after the constructor's probe 0. setTip marks probe 4.
     */
    public String getTip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3484, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String tip = this.tip;
        probes[1] = true;
        return tip;
    }

    /**
     * Paired with setUid, with probes 129 and 130.
     */
    public String getUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3606, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String uid = this.uid;
        probes[129] = true;
        return uid;
    }

    /**
     * Returns unShow as a String. Nothing in this class reads it as a boolean.
     */
    public String getUnShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3491, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String unShow = this.unShow;
        probes[8] = true;
        return unShow;
    }

    /**
     * Paired with setUniteType, with probes 68 and 71.
     */
    public String getUniteType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3545, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String uniteType = this.uniteType;
        probes[68] = true;
        return uniteType;
    }

    /**
     * Paired with setUsername, with probes 149 and 150.
     */
    public String getUsername() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3626, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String username = this.username;
        probes[149] = true;
        return username;
    }

    /**
     * Paired with setValue, with probes 32 and 33.
     */
    public String getValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3515, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String value = this.value;
        probes[32] = true;
        return value;
    }

    /**
     * Returns the VideoGiftInfo bean. toString prints it through that bean's own toString.
     */
    public VideoGiftInfo getVgift_info() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3571, new Class[0],
                VideoGiftInfo.class);
        if (result.isSupported) {
            return (VideoGiftInfo) result.result;
        }
        boolean[] probes = $jacocoInit();
        VideoGiftInfo vgift_info = this.vgift_info;
        probes[94] = true;
        return vgift_info;
    }

    /**
     * Has no setter in this class. It is also left out of both log methods.
     */
    public int getWeekIntimacyVal() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3573, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int weekIntimacyVal = this.weekIntimacyVal;
        probes[96] = true;
        return weekIntimacyVal;
    }

    /**
     * Named with the is-prefix for a boolean. The setter is setShowLover.
     */
    public boolean isShowLover() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3527, new Class[0],
                boolean.class);
        if (result.isSupported) {
            // Unboxes the patched Boolean. A null result would throw NullPointerException.
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        boolean showLover = this.showLover;
        probes[44] = true;
        return showLover;
    }

    /**
     * Each setter follows this shape: check the hook with the boxed argument, return early if
     * patched, otherwise mark a probe and store the value.
     */
    public void setAge(String age) {
        // Wraps the argument in an Object array and passes its declared type, with void.class as
        // the return type.
        if (PatchProxy.proxy(new Object[]{age}, this, changeQuickRedirect, false, 3617, new Class[]{String.class},
                void.class).isSupported) {
            // When patched, the field is left unchanged and no probe is marked.
            return;
        }
        boolean[] probes = $jacocoInit();
        // Stores the reference as given, with no trimming or null check. Null clears the field.
        this.age = age;
        probes[140] = true;
    }

    /**
     * Int setter. The value is boxed only to pass it to PatchProxy and is stored as a primitive.
     */
    public void setAngelLv(int angelLv) {
        // Boxes with new Integer so the value fits the Object array. The parameter types still
        // declare the primitive int.
        if (PatchProxy.proxy(new Object[]{new Integer(angelLv)}, this, changeQuickRedirect, false, 3501,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.angelLv = angelLv;
        probes[18] = true;
    }

    /**
     * Stores any int without a range check.
     */
    public void setAngelType(int angelType) {
        if (PatchProxy.proxy(new Object[]{new Integer(angelType)}, this, changeQuickRedirect, false, 3503,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.angelType = angelType;
        probes[20] = true;
    }

    /**
     * Stores the colour string as given.
     */
    public void setAtColor(String atColor) {
        if (PatchProxy.proxy(new Object[]{atColor}, this, changeQuickRedirect, false, 3554, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.atColor = atColor;
        probes[77] = true;
    }

    /**
     * Stores the caller's list reference without copying. The public atList field sees the same
     * change.
     */
    public void setAtList(List<FamilyMsgAt> atList) {
        if (PatchProxy.proxy(new Object[]{atList}, this, changeQuickRedirect, false, 3489, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.atList = atList;
        probes[6] = true;
    }

    /**
     * Stores atName as given.
     */
    public void setAtName(String atName) {
        if (PatchProxy.proxy(new Object[]{atName}, this, changeQuickRedirect, false, 3562, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.atName = atName;
        probes[85] = true;
    }

    /**
     * Stores atUid as given.
     */
    public void setAtUid(String atUid) {
        if (PatchProxy.proxy(new Object[]{atUid}, this, changeQuickRedirect, false, 3564, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.atUid = atUid;
        probes[87] = true;
    }

    /**
     * Stores the avatar string as given.
     */
    public void setAvatar(String avatar) {
        if (PatchProxy.proxy(new Object[]{avatar}, this, changeQuickRedirect, false, 3623, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.avatar = avatar;
        probes[146] = true;
    }

    /**
     * The parameter is named busiType, but it writes the field BUSI_type.
     */
    public void setBUSI_type(int busiType) {
        if (PatchProxy.proxy(new Object[]{new Integer(busiType)}, this, changeQuickRedirect, false, 3631,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Assigns without "this." because the parameter name differs from the field name.
        BUSI_type = busiType;
        probes[154] = true;
    }

    /**
     * Stores bgColor as given.
     */
    public void setBgColor(String bgColor) {
        if (PatchProxy.proxy(new Object[]{bgColor}, this, changeQuickRedirect, false, 3534, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.bgColor = bgColor;
        probes[51] = true;
    }

    /**
     * Writes the String busi field, not the int BUSI_type.
     */
    public void setBusi(String busi) {
        if (PatchProxy.proxy(new Object[]{busi}, this, changeQuickRedirect, false, 3639, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.busi = busi;
        probes[162] = true;
    }

    /**
     * Stores canditateNum as given, with the field's spelling.
     */
    public void setCanditateNum(String canditateNum) {
        if (PatchProxy.proxy(new Object[]{canditateNum}, this, changeQuickRedirect, false, 3611,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.canditateNum = canditateNum;
        probes[134] = true;
    }

    /**
     * Stores any int chat type without a check.
     */
    public void setChatType(int chatType) {
        if (PatchProxy.proxy(new Object[]{new Integer(chatType)}, this, changeQuickRedirect, false, 3520,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.chatType = chatType;
        probes[37] = true;
    }

    /**
     * Stores city as given.
     */
    public void setCity(String city) {
        if (PatchProxy.proxy(new Object[]{city}, this, changeQuickRedirect, false, 3583, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.city = city;
        probes[106] = true;
    }

    /**
     * Stores color_text as given.
     */
    public void setColor_text(String color_text) {
        if (PatchProxy.proxy(new Object[]{color_text}, this, changeQuickRedirect, false, 3589,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.color_text = color_text;
        probes[112] = true;
    }

    /**
     * Keeps the caller's list. Later edits through either reference are shared.
     */
    public void setColor_text_list(List<String> color_text_list) {
        if (PatchProxy.proxy(new Object[]{color_text_list}, this, changeQuickRedirect, false, 3621,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.color_text_list = color_text_list;
        probes[144] = true;
    }

    /**
     * Stores contentSource as given.
     */
    public void setContentSource(String contentSource) {
        if (PatchProxy.proxy(new Object[]{contentSource}, this, changeQuickRedirect, false, 3547,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.contentSource = contentSource;
        probes[70] = true;
    }

    /**
     * Keeps the caller's list of ContributionBean without copying.
     */
    public void setContributionList(List<RoomResponse.ContributionBean> contributionList) {
        if (PatchProxy.proxy(new Object[]{contributionList}, this, changeQuickRedirect, false, 3581,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.contributionList = contributionList;
        probes[104] = true;
    }

    /**
     * Stores any int count, including negatives, without a check.
     */
    public void setCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 3538,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.count = count;
        probes[55] = true;
    }

    /**
     * Stores displayType as given.
     */
    public void setDisplayType(String displayType) {
        if (PatchProxy.proxy(new Object[]{displayType}, this, changeQuickRedirect, false, 3540,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.displayType = displayType;
        probes[57] = true;
    }

    /**
     * Keeps the caller's AngleEffectBean list without copying.
     */
    public void setEffectList(List<AngleEffectBean> effectList) {
        if (PatchProxy.proxy(new Object[]{effectList}, this, changeQuickRedirect, false, 3507, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.effectList = effectList;
        probes[24] = true;
    }

    /**
     * Accepts only an ArrayList, matching the field type. A plain List must be wrapped first.
     */
    public void setElements(ArrayList<GuardGiftEffect> elements) {
        if (PatchProxy.proxy(new Object[]{elements}, this, changeQuickRedirect, false, 3566,
                new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.elements = elements;
        probes[89] = true;
    }

    /**
     * Writes the field that the JSON key "_" maps to.
     */
    public void setEventType(String eventType) {
        if (PatchProxy.proxy(new Object[]{eventType}, this, changeQuickRedirect, false, 3645, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.eventType = eventType;
        probes[168] = true;
    }

    /**
     * Stores eventid as given.
     */
    public void setEventid(String eventid) {
        if (PatchProxy.proxy(new Object[]{eventid}, this, changeQuickRedirect, false, 3633, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.eventid = eventid;
        probes[156] = true;
    }

    /**
     * Accepts only a String, so values set here always take getExt's direct string path.
     * Non-string ext values can come only from reflection or other private access.
     */
    public void setExt(String ext) {
        if (PatchProxy.proxy(new Object[]{ext}, this, changeQuickRedirect, false, 3542, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Widens the String into the Object field. A null argument makes getExt return "".
        this.ext = ext;
        probes[65] = true;
    }

    /**
     * Stores failEffect as given.
     */
    public void setFailEffect(String failEffect) {
        if (PatchProxy.proxy(new Object[]{failEffect}, this, changeQuickRedirect, false, 3505,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.failEffect = failEffect;
        probes[22] = true;
    }

    /**
     * Stores flag as given.
     */
    public void setFlag(String flag) {
        if (PatchProxy.proxy(new Object[]{flag}, this, changeQuickRedirect, false, 3635, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.flag = flag;
        probes[158] = true;
    }

    /**
     * Stores freeUpseatTimes as a String, with no numeric check.
     */
    public void setFreeUpseatTimes(String freeUpseatTimes) {
        if (PatchProxy.proxy(new Object[]{freeUpseatTimes}, this, changeQuickRedirect, false, 3544,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.freeUpseatTimes = freeUpseatTimes;
        probes[67] = true;
    }

    /**
     * Stores any int friend value.
     */
    public void setFriend(int friend) {
        if (PatchProxy.proxy(new Object[]{new Integer(friend)}, this, changeQuickRedirect, false, 3603,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.friend = friend;
        probes[126] = true;
    }

    /**
     * Stores fromId as given.
     */
    public void setFromId(String fromId) {
        if (PatchProxy.proxy(new Object[]{fromId}, this, changeQuickRedirect, false, 3560, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.fromId = fromId;
        probes[83] = true;
    }

    /**
     * Stores gift_color as given.
     */
    public void setGift_color(String gift_color) {
        if (PatchProxy.proxy(new Object[]{gift_color}, this, changeQuickRedirect, false, 3591,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.gift_color = gift_color;
        probes[114] = true;
    }

    /**
     * Stores groupId as given.
     */
    public void setGroupId(String groupId) {
        if (PatchProxy.proxy(new Object[]{groupId}, this, changeQuickRedirect, false, 3595, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.groupId = groupId;
        probes[118] = true;
    }

    /**
     * Sets only guarder. guarderAvatar and guarderName are not touched.
     */
    public void setGuarder(String guarder) {
        if (PatchProxy.proxy(new Object[]{guarder}, this, changeQuickRedirect, false, 3593, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.guarder = guarder;
        probes[116] = true;
    }

    /**
     * Stores height as a String, with no conversion.
     */
    public void setHeight(String height) {
        if (PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 3585, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.height = height;
        probes[108] = true;
    }

    /**
     * Stores highlightText as given.
     */
    public void setHighlightText(String highlightText) {
        if (PatchProxy.proxy(new Object[]{highlightText}, this, changeQuickRedirect, false, 3550,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.highlightText = highlightText;
        probes[73] = true;
    }

    /**
     * Stores highlightTextColor as given.
     */
    public void setHighlightTextColor(String highlightTextColor) {
        if (PatchProxy.proxy(new Object[]{highlightTextColor}, this, changeQuickRedirect, false, 3552,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.highlightTextColor = highlightTextColor;
        probes[75] = true;
    }

    /**
     * Writes the outer event's id only.
     */
    public void setId(String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 3643, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[166] = true;
    }

    /**
     * Keeps the caller's IdentitiesBean list without copying.
     */
    public void setIdentities(List<IdentitiesBean> identities) {
        if (PatchProxy.proxy(new Object[]{identities}, this, changeQuickRedirect, false, 3599, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.identities = identities;
        probes[122] = true;
    }

    /**
     * Keeps the caller's MatchMemberInfo list without copying.
     */
    public void setLoverUserMsg(List<MatchMemberInfo> loverUserMsg) {
        if (PatchProxy.proxy(new Object[]{loverUserMsg}, this, changeQuickRedirect, false, 3575,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.loverUserMsg = loverUserMsg;
        probes[98] = true;
    }

    /**
     * Stores the PagInfo reference as given.
     */
    public void setLuckyGiftEffect(PagInfo luckyGiftEffect) {
        if (PatchProxy.proxy(new Object[]{luckyGiftEffect}, this, changeQuickRedirect, false, 3509,
                new Class[]{PagInfo.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.luckyGiftEffect = luckyGiftEffect;
        probes[26] = true;
    }

    /**
     * Stores any int level.
     */
    public void setMakerLv(int makerLv) {
        if (PatchProxy.proxy(new Object[]{new Integer(makerLv)}, this, changeQuickRedirect, false, 3530,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.makerLv = makerLv;
        probes[47] = true;
    }

    /**
     * Keeps the caller's MedalsBean list without copying.
     */
    public void setMedals(List<MedalsBean> medals) {
        if (PatchProxy.proxy(new Object[]{medals}, this, changeQuickRedirect, false, 3597, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.medals = medals;
        probes[120] = true;
    }

    /**
     * Stores mid as given.
     */
    public void setMid(String mid) {
        if (PatchProxy.proxy(new Object[]{mid}, this, changeQuickRedirect, false, 3605, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.mid = mid;
        probes[128] = true;
    }

    /**
     * Stores msgCostLabel as given.
     */
    public void setMsgCostLabel(String msgCostLabel) {
        if (PatchProxy.proxy(new Object[]{msgCostLabel}, this, changeQuickRedirect, false, 3524,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.msgCostLabel = msgCostLabel;
        probes[41] = true;
    }

    /**
     * Stores any int cost type.
     */
    public void setMsgCostType(int msgCostType) {
        if (PatchProxy.proxy(new Object[]{new Integer(msgCostType)}, this, changeQuickRedirect, false, 3526,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.msgCostType = msgCostType;
        probes[43] = true;
    }

    /**
     * Stores any int message type.
     */
    public void setMsgType(int msgType) {
        if (PatchProxy.proxy(new Object[]{new Integer(msgType)}, this, changeQuickRedirect, false, 3601,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.msgType = msgType;
        probes[124] = true;
    }

    /**
     * Stores name as given.
     */
    public void setName(String name) {
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 3587, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.name = name;
        probes[110] = true;
    }

    /**
     * Stores any int num.
     */
    public void setNum(int num) {
        if (PatchProxy.proxy(new Object[]{new Integer(num)}, this, changeQuickRedirect, false, 3641,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.num = num;
        probes[164] = true;
    }

    /**
     * Stores any int online count, including negatives.
     */
    public void setOnlineNum(int onlineNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(onlineNum)}, this, changeQuickRedirect, false, 3514,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.onlineNum = onlineNum;
        probes[31] = true;
    }

    /**
     * Stores any int position.
     */
    public void setPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3496,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.position = position;
        probes[13] = true;
    }

    /**
     * Writes userRealPersonStatus even though the method name omits "user".
     */
    public void setRealPersonStatus(String userRealPersonStatus) {
        if (PatchProxy.proxy(new Object[]{userRealPersonStatus}, this, changeQuickRedirect, false, 3522,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.userRealPersonStatus = userRealPersonStatus;
        probes[39] = true;
    }

    /**
     * Stores reason as given.
     */
    public void setReason(String reason) {
        if (PatchProxy.proxy(new Object[]{reason}, this, changeQuickRedirect, false, 3613, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.reason = reason;
        probes[136] = true;
    }

    /**
     * Stores the receiver bean reference as given.
     */
    public void setReceiver(SenderAndReceiverBean receiver) {
        if (PatchProxy.proxy(new Object[]{receiver}, this, changeQuickRedirect, false, 3579,
                new Class[]{SenderAndReceiverBean.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.receiver = receiver;
        probes[102] = true;
    }

    /**
     * Stores region as given.
     */
    public void setRegion(String region) {
        if (PatchProxy.proxy(new Object[]{region}, this, changeQuickRedirect, false, 3532, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.region = region;
        probes[49] = true;
    }

    /**
     * Stores remoteUid as given.
     */
    public void setRemoteUid(String remoteUid) {
        if (PatchProxy.proxy(new Object[]{remoteUid}, this, changeQuickRedirect, false, 3556, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.remoteUid = remoteUid;
        probes[79] = true;
    }

    /**
     * Stores the GiftEffect in the field named resource.
     */
    public void setResource(GiftEffect resource) {
        if (PatchProxy.proxy(new Object[]{resource}, this, changeQuickRedirect, false, 3558,
                new Class[]{GiftEffect.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.resource = resource;
        probes[81] = true;
    }

    /**
     * Writes camel-case roomId. roomid stays as it was.
     */
    public void setRoomId(String roomId) {
        if (PatchProxy.proxy(new Object[]{roomId}, this, changeQuickRedirect, false, 3486, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.roomId = roomId;
        probes[3] = true;
    }

    /**
     * Stores roomName as given.
     */
    public void setRoomName(String roomName) {
        if (PatchProxy.proxy(new Object[]{roomName}, this, changeQuickRedirect, false, 3499, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.roomName = roomName;
        probes[16] = true;
    }

    /**
     * Stores roomStarValue. starValue is left unchanged.
     */
    public void setRoomStarValue(String roomStarValue) {
        if (PatchProxy.proxy(new Object[]{roomStarValue}, this, changeQuickRedirect, false, 3512,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.roomStarValue = roomStarValue;
        probes[29] = true;
    }

    /**
     * Writes lower-case roomid. roomId stays as it was.
     */
    public void setRoomid(String roomid) {
        if (PatchProxy.proxy(new Object[]{roomid}, this, changeQuickRedirect, false, 3629, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.roomid = roomid;
        probes[152] = true;
    }

    /**
     * Writes the private seatid. The public seatId is not touched.
     */
    public void setSeatid(String seatid) {
        if (PatchProxy.proxy(new Object[]{seatid}, this, changeQuickRedirect, false, 3609, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.seatid = seatid;
        probes[132] = true;
    }

    /**
     * Stores the sender bean reference as given.
     */
    public void setSender(SenderAndReceiverBean sender) {
        if (PatchProxy.proxy(new Object[]{sender}, this, changeQuickRedirect, false, 3577,
                new Class[]{SenderAndReceiverBean.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.sender = sender;
        probes[100] = true;
    }

    /**
     * Stores sex as given.
     */
    public void setSex(String sex) {
        if (PatchProxy.proxy(new Object[]{sex}, this, changeQuickRedirect, false, 3625, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.sex = sex;
        probes[148] = true;
    }

    /**
     * Boolean setter, the only one in the class.
     */
    public void setShowLover(boolean showLover) {
        // Boxes the boolean as a Byte, 1 for true and 0 for false, while declaring boolean.class
        // as the parameter type.
        if (PatchProxy.proxy(new Object[]{new Byte(showLover ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                3528, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.showLover = showLover;
        probes[45] = true;
    }

    /**
     * Stores any int stage.
     */
    public void setStage(int stage) {
        if (PatchProxy.proxy(new Object[]{new Integer(stage)}, this, changeQuickRedirect, false, 3569,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.stage = stage;
        probes[92] = true;
    }

    /**
     * Stores starValue. roomStarValue is not changed.
     */
    public void setStarValue(String starValue) {
        if (PatchProxy.proxy(new Object[]{starValue}, this, changeQuickRedirect, false, 3518, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.starValue = starValue;
        probes[35] = true;
    }

    /**
     * Stores any int status.
     */
    public void setStatus(int status) {
        if (PatchProxy.proxy(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 3570,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.status = status;
        probes[93] = true;
    }

    /**
     * Long setter for t.
     */
    public void setT(long t) {
        // Boxes with new Long for the argument array and declares long.class as the parameter
        // type.
        if (PatchProxy.proxy(new Object[]{new Long(t)}, this, changeQuickRedirect, false, 3637, new Class[]{long.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.t = t;
        probes[160] = true;
    }

    /**
     * Stores tag as given.
     */
    public void setTag(String tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 3615, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.tag = tag;
        probes[138] = true;
    }

    /**
     * Sets only text. texts keeps its own value.
     */
    public void setText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 3619, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.text = text;
        probes[142] = true;
    }

    /**
     * Accepts only an ArrayList of TextAndColor, stored without copying.
     */
    public void setTexts(ArrayList<TextAndColor> texts) {
        if (PatchProxy.proxy(new Object[]{texts}, this, changeQuickRedirect, false, 3536, new Class[]{ArrayList.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.texts = texts;
        probes[53] = true;
    }

    /**
     * Its probe index 4 is not next to getTip's 1, since roomId's accessors use 2 and 3.
     */
    public void setTip(String tip) {
        if (PatchProxy.proxy(new Object[]{tip}, this, changeQuickRedirect, false, 3487, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.tip = tip;
        probes[4] = true;
    }

    /**
     * Stores uid as given.
     */
    public void setUid(String uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 3607, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.uid = uid;
        probes[130] = true;
    }

    /**
     * Stores unShow as a String.
     */
    public void setUnShow(String unShow) {
        if (PatchProxy.proxy(new Object[]{unShow}, this, changeQuickRedirect, false, 3492, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.unShow = unShow;
        probes[9] = true;
    }

    /**
     * Stores uniteType as given.
     */
    public void setUniteType(String uniteType) {
        if (PatchProxy.proxy(new Object[]{uniteType}, this, changeQuickRedirect, false, 3548, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.uniteType = uniteType;
        probes[71] = true;
    }

    /**
     * Stores username as given.
     */
    public void setUsername(String username) {
        if (PatchProxy.proxy(new Object[]{username}, this, changeQuickRedirect, false, 3627, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.username = username;
        probes[150] = true;
    }

    /**
     * Stores value as given.
     */
    public void setValue(String value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 3516, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.value = value;
        probes[33] = true;
    }

    /**
     * Stores the VideoGiftInfo reference as given.
     */
    public void setVgift_info(VideoGiftInfo vgift_info) {
        if (PatchProxy.proxy(new Object[]{vgift_info}, this, changeQuickRedirect, false, 3572,
                new Class[]{VideoGiftInfo.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.vgift_info = vgift_info;
        probes[95] = true;
    }

    /**
     * Builds a short one-line summary from eleven fields: the routing ids, the two room ids, the
     * peers, data and now. It is much smaller than toString.
     */
    public String toImCostLog() {
        // Goes through the same hook check, so a patch can replace the whole summary.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3647, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        // String concatenation prints null fields as the text null. Nested beans use their own
        // toString. For example, with only eventid set to e1, the summary reads eventid='e1' and
        // shows null for the other strings.
        String s = "RoomMessageEvent{dataString='" + dataString + "', BUSI_type=" + BUSI_type + ", eventid='" + eventid
                + "', roomid='" + roomid + "', roomId='" + roomId + "', remoteUid='" + remoteUid + "', fr='" + fr
                + "', receiver=" + receiver + ", to='" + to + "', data=" + data + ", now=" + now + "}";
        // Marks probe 170, the last of the 171 slots.
        probes[170] = true;
        return s;
    }

    /**
     * Lists most fields in a fixed order for debugging. Some private fields, such as analyzeText
     * and msgEventType, are left out.
     */
    @Override
    public String toString() {
        // A patched result replaces the whole rendering, like every other method here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3646, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        // Builds one long StringBuilder chain. Strings are wrapped in single quotes and numbers
        // and beans are not. ext is appended raw through its own toString, so a map ext prints in
        // Map form, not as the JSON that getExt gives.
        String s = new StringBuilder().append("RoomMessageEvent{dataString='").append(dataString).append('\'')
                .append(", blancePrice='").append(blancePrice).append('\'').append(", BUSI_type=").append(BUSI_type)
                .append(", eventid='").append(eventid).append('\'').append(", wealthLv='").append(wealthLv).append('\'')
                .append(", position=").append(position).append(", roomid='").append(roomid).append('\'')
                .append(", roomId='").append(roomId).append('\'').append(", groupId='").append(groupId).append('\'')
                .append(", mid='").append(mid).append('\'').append(", flag='").append(flag).append('\'')
                .append(", price='").append(price).append('\'').append(", guarder='").append(guarder).append('\'')
                .append(", height='").append(height).append('\'').append(", color_text='").append(color_text)
                .append('\'').append(", highlightText='").append(highlightText).append('\'')
                .append(", highlightTextColor='").append(highlightTextColor).append('\'').append(", gift_color='")
                .append(gift_color).append('\'').append(", t=").append(t).append(", busi='").append(busi).append('\'')
                .append(", remoteUid='").append(remoteUid).append('\'').append(", remoteSex='").append(remoteSex)
                .append('\'').append(", videoPrice='").append(videoPrice).append('\'').append(", audioPrice='")
                .append(audioPrice).append('\'').append(", freeTimes='").append(freeTimes).append('\'')
                .append(", uniteType='").append(uniteType).append('\'').append(", avatar='").append(avatar).append('\'')
                .append(", sex='").append(sex).append('\'').append(", age='").append(age).append('\'')
                .append(", reason='").append(reason).append('\'').append(", username='").append(username).append('\'')
                .append(", displayType='").append(displayType).append('\'').append(", ext=").append(ext)
                .append(", city='").append(city).append('\'').append(", name='").append(name).append('\'')
                .append(", region='").append(region).append('\'').append(", atName='").append(atName).append('\'')
                .append(", atColor='").append(atColor).append('\'').append(", atUid='").append(atUid).append('\'')
                .append(", uid='").append(uid).append('\'').append(", fromId='").append(fromId).append('\'')
                .append(", toId='").append(toId).append('\'').append(", familyId='").append(familyId).append('\'')
                .append(", contentSource='").append(contentSource).append('\'').append(", text='").append(text)
                .append('\'').append(", roomStarValue='").append(roomStarValue).append('\'').append(", tag='")
                .append(tag).append('\'').append(", type=").append(type).append(", count=").append(count)
                .append(", friend=").append(friend).append(", num=").append(num).append(", status=").append(status)
                .append(", makerLv=").append(makerLv).append(", seatid='").append(seatid).append('\'')
                .append(", msgType=").append(msgType).append(", id='").append(id).append('\'').append(", identities=")
                .append(identities).append(", medals=").append(medals).append(", contributionList=")
                .append(contributionList).append(", canditateNum='").append(canditateNum).append('\'')
                .append(", msgCostType=").append(msgCostType).append(", msgCostLabel='").append(msgCostLabel)
                .append('\'').append(", userRealPersonStatus='").append(userRealPersonStatus).append('\'')
                .append(", chatType=").append(chatType).append(", giftNum='").append(giftNum).append('\'')
                .append(", msgCostMoney='").append(msgCostMoney).append('\'').append(", fr='").append(fr).append('\'')
                .append(", giftType='").append(giftType).append('\'').append(", showEffect='").append(showEffect)
                .append('\'').append(", contentDes='").append(contentDes).append('\'').append(", starValue='")
                .append(starValue).append('\'').append(", tip='").append(tip).append('\'')
                .append(", endLightBurstTime=").append(endLightBurstTime).append(", prizeId='").append(prizeId)
                .append('\'').append(", prizeIcon='").append(prizeIcon).append('\'').append(", rate='").append(rate)
                .append('\'').append(", vgift_info=").append(vgift_info).append(", sender=").append(sender)
                .append(", receiver=").append(receiver).append(", frSex='").append(frSex).append('\'')
                .append(", frAge='").append(frAge).append('\'').append(", frProvince='").append(frProvince).append('\'')
                .append(", frCity='").append(frCity).append('\'').append(", frRealStatus='").append(frRealStatus)
                .append('\'').append(", frRealPersonStatus='").append(frRealPersonStatus).append('\'')
                .append(", answerTime=").append(answerTime).append(", title='").append(title).append('\'')
                .append(", isHoster=").append(isHoster).append(", mode='").append(mode).append('\'')
                .append(", groupMode='").append(groupMode).append('\'').append(", serviceType='").append(serviceType)
                .append('\'').append(", seatId='").append(seatId).append('\'').append(", msgBubbleType=")
                .append(msgBubbleType).append(", callTraceId='").append(callTraceId).append('\'').append(", to='")
                .append(to).append('\'').append(", desc='").append(desc).append('\'').append(", iconBorder='")
                .append(iconBorder).append('\'').append(", iconUrl='").append(iconUrl).append('\'').append(", toMode='")
                .append(toMode).append('\'').append(", iconBorderMap=").append(iconBorderMap).append(", resource=")
                .append(resource).append(", onlineNum=").append(onlineNum).append(", showLover=").append(showLover)
                .append(", effectList=").append(effectList).append(", angelType=").append(angelType)
                .append(", angelLv=").append(angelLv).append(", roomName='").append(roomName).append('\'')
                .append(", rank=").append(rank).append(", frAvatar='").append(frAvatar).append('\'').append(", frUid='")
                .append(frUid).append('\'').append(", frUsername='").append(frUsername).append('\'').append(", toUid='")
                .append(toUid).append('\'').append(", toAvatar='").append(toAvatar).append('\'')
                .append(", toUsername='").append(toUsername).append('\'').append(", callFree=").append(callFree)
                .append(", callType=").append(callType).append(", freeTime=").append(freeTime).append(", freeCount=")
                .append(freeCount).append(", data=").append(data).append(", downSeatTime=").append(downSeatTime)
                .append(", giftId='").append(giftId).append('\'').append(", giftPrice='").append(giftPrice).append('\'')
                .append(", giftIcon='").append(giftIcon).append('\'').append(", dateTime='").append(dateTime)
                .append('\'').append(", dateType='").append(dateType).append('\'').append(", now=").append(now)
                .append(", guarderAvatar='").append(guarderAvatar).append('\'').append(", guarderName='")
                .append(guarderName).append('\'').append(", freeUpseatTimes='").append(freeUpseatTimes).append('\'')
                .append(", bgColor='").append(bgColor).append('\'').append(", vipRoomFlag=").append(vipRoomFlag)
                .append(", texts=").append(texts).append(", elements=").append(elements).append(", eventType='")
                .append(eventType).append('\'').append('}').toString();
        // Marks probe 169.
        probes[169] = true;
        return s;
    }

    /**
     * Returns the shared probe array, creating it on the first call. Every constructor, getter,
     * setter and log method in the outer class calls it.
     */
    private static boolean[] $jacocoInit() {
        // A static call, so it passes a null target and true where instance methods pass this and
        // false.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3648, new Class[0],
                boolean[].class);
        // A patched result supplies the array itself, so $jacocoData is not filled on that path.
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // Reads the static cache. Later calls skip the Offline lookup.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Asks the JaCoCo Offline runtime for a boolean array of 171 probes, keyed by a class
            // id and the class's internal name. Indices 0 to 170 are used above.
            probes = Offline.getProbes(3024893726580292767L, "com/pelrotia/matchmaker/bean/eventbean/RoomMessageEvent", 171);
            // Caches the array so each later call returns the same instance.
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Element type of the medals list, with an int type and a url string. It uses the same
     * hook-then-probe accessor pattern and keeps its own probe array and hook field.
     */
    public static class MedalsBean implements Serializable {
        /**
         * A probe cache separate from the outer class. It holds 5 probes, indices 0 to 4.
         */
        private static transient boolean[] $jacocoData;
        /**
         * This nested class has its own hook. Setting the outer changeQuickRedirect does not
         * affect it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private int type;
        private String url;

        /**
         * Leaves type at 0 and url at null, and marks probe 0.
         */
        public MedalsBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        /**
         * Unboxes a patched result as Integer. A null patched value would throw
         * NullPointerException.
         */
        public int getType() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3660,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            boolean[] probes = $jacocoInit();
            int type = this.type;
            probes[3] = true;
            return type;
        }

        /**
         * Returns url as stored.
         */
        public String getUrl() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3658,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String url = this.url;
            probes[1] = true;
            return url;
        }

        /**
         * Stores any int type, boxed only for the PatchProxy call.
         */
        public void setType(int type) {
            if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 3661,
                    new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.type = type;
            probes[4] = true;
        }

        /**
         * Stores url as given.
         */
        public void setUrl(String url) {
            if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3659, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.url = url;
            probes[2] = true;
        }

        /**
         * Lazily creates this class's own 5-probe array under the name
         * RoomMessageEvent$MedalsBean.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3662,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            // The cache is independent of the outer class's $jacocoData.
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Probe count 5 covers the constructor and the four accessors (indices 0 to 4).
                probes = Offline.getProbes(6832745777712234046L,
                        "com/pelrotia/matchmaker/bean/eventbean/RoomMessageEvent$MedalsBean", 5);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Element type of the identities list with four strings: bgColor, color, id and name. It
     * follows the same patched-accessor pattern with its own 9-probe array and hook.
     */
    public static class IdentitiesBean implements Serializable {
        /**
         * Its own probe cache, with 9 slots used as indices 0 to 8.
         */
        private static transient boolean[] $jacocoData;
        /**
         * Hook field separate from the outer and MedalsBean hooks.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private String bgColor;
        private String color;
        private String id;
        private String name;

        /**
         * Leaves all four strings null and marks probe 0.
         */
        public IdentitiesBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        /**
         * Returns this identity's bgColor, which is separate from the outer event's bgColor.
         */
        public String getBgColor() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3649,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String bgColor = this.bgColor;
            probes[1] = true;
            return bgColor;
        }

        /**
         * Returns color as stored.
         */
        public String getColor() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3651,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String color = this.color;
            probes[3] = true;
            return color;
        }

        /**
         * Returns this identity's id, which is separate from the outer event's id.
         */
        public String getId() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3653,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String id = this.id;
            probes[5] = true;
            return id;
        }

        /**
         * Returns this identity's name.
         */
        public String getName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3655,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String name = this.name;
            probes[7] = true;
            return name;
        }

        /**
         * Stores bgColor as given.
         */
        public void setBgColor(String bgColor) {
            if (PatchProxy.proxy(new Object[]{bgColor}, this, changeQuickRedirect, false, 3650,
                    new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.bgColor = bgColor;
            probes[2] = true;
        }

        /**
         * Stores color as given.
         */
        public void setColor(String color) {
            if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 3652, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.color = color;
            probes[4] = true;
        }

        /**
         * Stores id as given.
         */
        public void setId(String id) {
            if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 3654, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.id = id;
            probes[6] = true;
        }

        /**
         * Stores name as given. It marks probe 8, the last of its 9 slots.
         */
        public void setName(String name) {
            if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 3656, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.name = name;
            probes[8] = true;
        }

        /**
         * Lazily creates the 9-probe array under the name RoomMessageEvent$IdentitiesBean. A
         * patched result is returned without being cached.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3657,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Fills this class's own array on the first call. Later calls reuse the cached
                // one.
                probes = Offline.getProbes(-1398176925800625032L,
                        "com/pelrotia/matchmaker/bean/eventbean/RoomMessageEvent$IdentitiesBean", 9);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
