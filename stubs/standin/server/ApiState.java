// Stand-in for the app's server (part of ApiStandIn): the state it keeps in memory (accounts and
// profiles, follows and blacklists, rooms and seats, families, calls, gifts and coin balances,
// shortcut messages and read records, feeds and their likes, settings) and the answer of each
// action, in the JSON shape of the beans that the app parses. Recharge and payment answer unpaid
// (ec UNPAID).
package standin.server;

import com.cosmos.photon.im.PhotonIMServer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiState {
    public static final int UNPAID = 40301;
    public static final int NOT_ENOUGH_COINS = 508;
    public static final int NOT_SIGNED_IN = 400101;
    static final int PACKAGE_GIFTS_FOR_NEW_USERS = 3;
    /** The new-user tasks by type: title, the profile fields that complete it and the app's screen (GotoUtils) where it is done. */
    static final Map<String, String[]> TASKS = new LinkedHashMap<>();

    static {
        TASKS.put("102", new String[]{"设置择偶条件", "matchCondition", "Blind_Date_Condition_Page_Protocol"});
        TASKS.put("103", new String[]{"完善基本信息", "birthday,height,weight,homePlace", "UserInfo_Page_Protocol"});
        TASKS.put("104", new String[]{"录制语音", "voice", "Voice_Approve_Protocol"});
        TASKS.put("105", new String[]{"实名认证", "realNameStatus", "AliyunAuth_Page_Protocol"});
        TASKS.put("106", new String[]{"上传头像", "avatarUrl", "Upload_User_Avatar_Protocol"});
        TASKS.put("120", new String[]{"真人认证", "realPersonStatus", "RealPersonAuth_Page_Protocol"});
        TASKS.put("141", new String[]{"完善职业信息", "profession,salary,workPlace", "UserInfo_Page_Protocol"});
        TASKS.put("142", new String[]{"完善婚恋信息", "marriageStatus,housingStatus", "UserInfo_Page_Protocol"});
        TASKS.put("143", new String[]{"填写择偶宣言", "matchDeclaration", "UserInfo_Page_Protocol"});
        TASKS.put("144", new String[]{"设置微信", "wxAccount", "Set_Wechat_Protocol"});
    }

    /** One answer: ec, em and data, or raw bytes for a file. */
    public static final class Answer {
        final int ec;
        final String em;
        final Object data;
        final byte[] raw;

        Answer(int ec, String em, Object data, byte[] raw) {
            this.ec = ec;
            this.em = em;
            this.data = data;
            this.raw = raw;
        }
    }

    private static final class Fail extends RuntimeException {
        final int ec;
        Object data;

        Fail(int ec, String em) {
            super(em);
            this.ec = ec;
        }
    }

    private final AtomicInteger ids = new AtomicInteger(20000);
    /** The app id of the room media (RTC) service, and this server's secret that signs its channels. */
    static final String RTC_APP_ID = "standin-rtc";
    private final String rtcSecret = UUID.randomUUID().toString();
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, String> accounts = new LinkedHashMap<>();
    final Map<String, Set<String>> follows = new LinkedHashMap<>();
    final Map<String, Set<String>> blacks = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> rooms = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> families = new LinkedHashMap<>();
    /** The families each user opened, by familyId, with when (the latest last). */
    final Map<String, Map<String, Long>> familyViews = new LinkedHashMap<>();
    /** Groups that users made: groupId, owner, name, introduction and picture. */
    final List<Map<String, Object>> groups = new ArrayList<>();
    final Map<String, Map<String, Object>> calls = new LinkedHashMap<>();
    /** Users waiting to be matched, the earliest first; a call they make or get ends the wait. */
    final List<String> waiting = new ArrayList<>();
    /** Users waiting for a voice match (startEnterRoom of type 1), the earliest first; a call they make or get ends the wait. */
    final List<String> voiceWaiting = new ArrayList<>();
    final Map<String, Integer> coins = new LinkedHashMap<>();
    final Map<String, Integer> packageGifts = new LinkedHashMap<>();
    final List<Map<String, Object>> giftsSent = new ArrayList<>();
    /** Each room gift combo (one gift's sends to one user, until the panel's getLastRepeat ends it): its number and its gifts so far. */
    final Map<String, int[]> combos = new LinkedHashMap<>();
    final Map<String, List<String>> shortcuts = new LinkedHashMap<>();
    final List<Map<String, String>> records = new ArrayList<>();
    final Map<String, Map<String, String>> settings = new LinkedHashMap<>();
    final Map<String, String> uploads = new LinkedHashMap<>();
    /** Published feeds by feedId, oldest first, and who likes each. */
    final Map<String, Map<String, Object>> feeds = new LinkedHashMap<>();
    final Map<String, Set<String>> feedLikes = new LinkedHashMap<>();
    /** Comments on feeds by commentId, oldest first (a reply names its parent), and who likes each. */
    final Map<String, Map<String, Object>> comments = new LinkedHashMap<>();
    final Map<String, Set<String>> commentLikes = new LinkedHashMap<>();
    /** Each user's intimacy wishes: giftId to the number wished for. */
    final Map<String, Map<String, Integer>> wishes = new LinkedHashMap<>();
    /** The interaction each wish offers in return, by uid and giftId. */
    final Map<String, String> wishTexts = new LinkedHashMap<>();
    /** Red packets by packetId: roomId, sender, hearts, count and who opened them for how much. */
    final Map<String, Map<String, Object>> packets = new LinkedHashMap<>();
    /** When each user last asked the server anything. */
    final Map<String, Long> lastSeen = new LinkedHashMap<>();
    /** The names each user gave others (viewer to uid to remark). */
    final Map<String, Map<String, String>> remarks = new LinkedHashMap<>();
    /** Which system pop-ups (by type) each user has been shown. */
    final Map<String, Set<String>> popsShown = new LinkedHashMap<>();
    /** Bound lovers: each uid to its partner, and when the pair was bound. */
    final Map<String, String> lovers = new LinkedHashMap<>();
    final Map<String, Long> loverSince = new LinkedHashMap<>();
    /** When each user last entered each room ("uid@roomId"): an exit answers the stay's figures. */
    final Map<String, Long> enteredAt = new LinkedHashMap<>();
    /** WeChat exchanges: "from>to" to 1 (asked) or 3 (agreed, both see the other's account). */
    final Map<String, Integer> wxExchanges = new LinkedHashMap<>();
    /** Open invites to follow back: "from>to" to the invite's orderId, until the invited user accepts it. */
    final Map<String, String> invites = new LinkedHashMap<>();
    /** For each pair (the two uids sorted, joined by "|"), who of them reached out first. */
    final Map<String, String> firstPickUps = new LinkedHashMap<>();
    /** Each user's personal videos, oldest first: guid, videoUrl, status (1 shown) and topFlag. */
    final Map<String, List<Map<String, Object>>> videos = new LinkedHashMap<>();
    /** When each like of a feed was given ("feedId|uid" to when). */
    final Map<String, Long> likeTimes = new LinkedHashMap<>();
    /** Who visited each user's profile (owner to visitor to when, the latest visit last). */
    final Map<String, Map<String, Long>> visits = new LinkedHashMap<>();
    /** The tags each user chose (tag ids of LABELS). */
    final Map<String, Set<String>> userLabels = new LinkedHashMap<>();
    /** The tag groups: the user's own (character, hobbies) and the wanted person's; a tag id is its group number and index. */
    static final String[][] LABELS = {
            {"性格", "温柔", "开朗", "稳重", "幽默"},
            {"爱好", "旅行", "美食", "运动", "音乐"},
            {"希望TA是", "顾家", "上进", "体贴", "真诚"}};
    private String signedIn;
    /** This server's own address, for the links it hands out. */
    String base = "http://127.0.0.1/";

    ApiState() {
        // The people already on the server: a few accounts with a room and a family between them.
        String[] names = {"Lin", "Chen", "Zhou", "Wang", "Li", "Zhang"};
        for (int i = 0; i < names.length; i++) {
            String uid = newUser("seed:" + i, names[i], i % 2 == 0 ? "2" : "1");
            users.get(uid).put("age", 22 + i * 2);
            if (i < 3) {
                createRoom(uid, names[i] + "'s room", new String[]{"friend", "angelVideo", "maker"}[i]);
            }
        }
        List<String> seeded = new ArrayList<>(users.keySet());
        Map<String, Object> family = createFamily(seeded.get(1), "Sunday friends", "Talk and play every weekend");
        join(family, seeded.get(2));
        // the package that goto://Goto_ttq offers for download (ApkDownLoadDialog), 256 KB
        uploads.put("ttq.apk", "PK".repeat(128 * 1024));
    }

    synchronized Answer handle(String path, String action, Map<String, String> p, String uidHeader) {
        String uid = uidHeader != null && users.containsKey(uidHeader) ? uidHeader : signedIn;
        if (uid != null) {
            lastSeen.put(uid, System.currentTimeMillis());
        }
        try {
            if (action.contains(".") && !path.startsWith("/v")) {
                return new Answer(0, "", null, uploads.getOrDefault(action, "").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            }
            if (action.equals("getVoice")) {
                // a voice message's file (LoadAudioFileThread) by the guid of its upload
                String voice = uploads.get(p.get("guid") + ".file");
                if (voice == null) {
                    throw new Fail(404, "语音不存在");
                }
                return new Answer(0, "", null, voice.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            }
            if (path.equals("/v1/h5/accountCancel")) {
                // the 账户注销 page that the config's securityProtocol names, opened in the app's web screen
                return new Answer(0, "", null, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                        + "<title>账户注销</title></head><body><h3>账户注销</h3><p>注销后，账户的资料、好友、聊天记录和余额将被清除，且无法恢复。</p></body></html>")
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return new Answer(0, "", answer(action, p, uid), null);
        } catch (Fail f) {
            return new Answer(f.ec, f.getMessage(), f.data, null);
        }
    }

    private Object answer(String action, Map<String, String> p, String uid) {
        switch (action) {
            // account
            case "oneKeyLogin":
            case "oneKeyBind":
                return login("mobile:" + p.getOrDefault("phone", p.getOrDefault("mobile", p.getOrDefault("uid", ""))), p);
            case "loginByWechat":
                return login("wx:" + p.get("code"), p);
            case "verifyCode":
            case "reBindPhone":
            case "bindNewMobile":
                // The account is signed in with its new number from now on.
                accounts.remove("mobile:" + me(uid).put("mobile", p.get("phone")));
                accounts.put("mobile:" + p.get("phone"), uid);
                return m("mobile", p.get("phone"));
            case "getVerfyCode":
                return true;
            case "logout":
                signedIn = null;
                return m();
            case "closeYoungMode":
                // openYoungMode (stored as a setting) turned off again
                settings.computeIfAbsent(String.valueOf(me(uid).get("uid")), k -> new LinkedHashMap<>()).put("openYoungMode", "0");
                return m("openYoungMode", "0");
            case "queryOtherProfile": {
                String other = other(p, uid);
                visit(uid, other);
                Map<String, Object> u = users.get(other);
                if (u == null) {
                    throw new Fail(10108, "用户不存在");
                }
                boolean follow = uid != null && set(follows, uid).contains(other);
                // in a room (roomId): manageStatus 2 for its owner, 1 for a manager, 0 for anyone else; vipFlag 1: a room whose owner names managers
                Map<String, Object> room = rooms.get(p.getOrDefault("roomId", ""));
                Object managers = room == null ? Set.of() : room.getOrDefault("managers", Set.of());
                String manageStatus = room == null ? "0" : other.equals(room.get("owner")) ? "2" : ((Set<?>) managers).contains(other) ? "1" : "0";
                return m("manageStatus", manageStatus, "vipFlag", room == null ? "0" : "1", "seatFlag", room != null && seatsOf(room).containsValue(other),
                        "uid", other, "name", u.get("userName"), "avatar", u.get("avatarUrl"), "iconUrl", u.get("avatarUrl"),
                        "sex", String.valueOf(u.get("sex")), "age", String.valueOf(u.get("age")), "city", u.get("cityName"),
                        "declaration", u.getOrDefault("matchDeclaration", ""), "followFlag", follow, "friendFlag", follow && set(follows, other).contains(uid),
                        "roomFlag", room != null && members(room).contains(other)); // roomFlag: he is in the viewer's room, so he can be mentioned there
            }
            case "getUserProfile":
                visit(uid, other(p, uid));
                return userJson(uid, other(p, uid));
            case "refreshChatUserInfo": {
                // remoteUid carries a JSON array of uids: each known one maps to its chat cell info.
                Map<String, Object> infos = new LinkedHashMap<>();
                for (String other : String.valueOf(p.get("remoteUid")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                    Map<String, Object> u = users.get(other);
                    if (u != null) {
                        infos.put(other, m("sessionId", other, "iconUrl", u.get("avatarUrl"), "remark", remarks.getOrDefault(uid, new LinkedHashMap<>()).getOrDefault(other, ""), "isNewUser", 0, "medals", new ArrayList<>()));
                    }
                }
                return infos;
            }
            case "updateProfile":
            case "updateUserProfile":
            case "updateUserBaseProfile":
                return updateProfile(uid, p);
            case "updateUserCity":
                for (String k : new String[]{"cityId", "cityName", "provinceId", "provinceName", "regionId", "regionName"}) {
                    if (p.containsKey(k)) {
                        me(uid).put(k, NUMBERS.contains(k) ? (Object) number(p.get(k)) : p.get(k));
                    }
                }
                return m();
            case "locationUpdate": {
                Map<String, Object> u = me(uid);
                return m("city", place(u, "city"), "province", place(u, "province"), "region", place(u, "region"),
                        "show_nearby_user", 1);
            }
            case "upLoadImg":
            case "upLoadVoice":
                return upload(uid, p);
            case "deleteUserAvatar":
                me(uid).remove("avatarUrl");
                me(uid).remove("passAvatarUrl");
                return m();
            case "robotStatus":
            case "distanceDisplay":
                settings.computeIfAbsent(me(uid).get("uid").toString(), k -> new LinkedHashMap<>()).put(action, p.getOrDefault("status", "1"));
                return m(action, p.getOrDefault("status", "1"));
            case "queryUserDistanceDisplay":
                return m("isShow", settings.computeIfAbsent(me(uid).get("uid").toString(), k -> new LinkedHashMap<>()).getOrDefault("distanceDisplay", "1"));
            case "clientGetABTestConfig":
            case "getABTestConfig": {
                Map<String, Object> ab = m("exp_batchSayHi", "0", "ab_strategy", "");
                ab.putAll(settings.getOrDefault(uid == null ? "" : uid, new LinkedHashMap<>()));
                // AbTestUtil keeps the "configs" entry, walked by the switches' key chains
                ab.put("configs", new LinkedHashMap<>(ab));
                return ab;
            }
            case "getUserOnlineStatus":
            case "videoExposure":
                return m("onlineStatus", users.containsKey(p.get("remoteUid")));
            case "getUserChatMiniCard": {
                Map<String, Object> u = users.get(other(p, uid));
                if (u == null) {
                    throw new Fail(10108, "用户不存在");
                }
                return m("userName", u.get("userName"), "avatar", u.get("avatarUrl"), "sex", u.get("sex"),
                        "age", String.valueOf(u.get("age")), "cityName", u.get("cityName"), "text", u.getOrDefault("matchDeclaration", ""),
                        "selfLabels", m("tags", List.of()), "expectLabels", m("tags", List.of()), "chatTopic", List.of());
            }
            // settings the app reads at start
            case "getHomeConfig":
                // one tab of each page kind (1 recommend, 2 online, 3 and 4 nearby, 5 same province, 6 good looks)
                return m("homeList", List.of(m("name", "在线", "type", 2, "isDefault", 1), m("name", "推荐", "type", 1, "isDefault", 0),
                                m("name", "附近", "type", 3, "isDefault", 0), m("name", "同城", "type", 4, "isDefault", 0),
                                m("name", "同省", "type", 5, "isDefault", 0), m("name", "颜值", "type", 6, "isDefault", 0)),
                        "faceScoreSquareEntrySwitch", 0);
            case "getDataConfig":
                // the app's config (DataConfigBean): its words, and for limits, shares and switches the values the app takes without it
                return m("conf", m("replyDayLimit", "1", "noReplyDayLimit", "7", "bdLocation", "100", "downloadChangeType", "100",
                                "deviceSDKSwitchClose", "1", "room_monitor_log", "0", "isByteBeautyOpen", "1", "facialRecognitionCallTimeSetting", "180,600",
                                "voiceMatchPriceMale", "10", "voiceMatchPriceFemale", "0.5", "voiceIncome", "0.5", "realPersonVoiceIncome", "0.1",
                                "femaleVoiceReward", "1", "femaleWelcomeChatRound", "3", "femaleWelcomeChatReward", "1",
                                "refuseCallNotice", "拒绝后，系统会暂停推送速配电话，确定拒绝么？", "maleLocationRemindText", "打开地理位置权限，看看附近的人。",
                                "femaleLocationRemindText", "打开地理位置权限，让附近的人看到你。", "newUserGuideTxt", "新朋友来了，和TA打个招呼吧",
                                "newUserGuideHighLightTxt", "打个招呼", "newUserGuideHighLightColor", "#FF6080", "medals", "{}",
                                "maleUpAvatar", "10爱心", "femaleUpAvatar", "10元"),
                        "intimacyGuideText", List.of("很高兴认识你", "最近在忙什么呢？"),
                        "setting", m("securityProtocol", List.of(m("name", "账户注销", "gotoUrl", "goto://WebView_Page_Protocol?sourceURL="
                                + java.net.URLEncoder.encode(base + "v1/h5/accountCancel", java.nio.charset.StandardCharsets.UTF_8)))));
            case "getUpdataVersion":
                // the latest release is the app's own version (no update offered); the video receive
                // dialog's texts and rewards; the switches off
                return m("androidOuterVersion", "2.4.9.1", "androidInnerVersion", "730", "androidDownloadUrl", base + "files/matchmaker-2.4.9.1.apk",
                        "clientLogSwitch", m("imCost", 0), "upgrade", m("is_update", false, "update_tip", m("title", "", "text", "",
                                "latest_vid", "730", "detail_url", "", "download_url", base + "files/matchmaker-2.4.9.1.apk", "download_url_high", "", "is_force", false)),
                        "predestinedCallTimesText", "今日接听缘分来电3次", "predestinedCallTimesReward", "+1元",
                        "predestinedCallingTimeText", "今日通话满10分钟", "predestinedCallingTimeReward", "+2元",
                        "firstNoDivideSwitch", "0", "intervalPopTime", "30", "huaweiFamilySwitch", 0, "needShowLoveTask", false);
            // whether matched video calls ring her (VideoReceiveSwitchDialog's switch, stored by setUserMatchCallSwitch): on until turned off
            case "getUserMatchCallSwitch":
                return m("showFlag", 0, "switchStatus", settings.getOrDefault(uid, Map.of()).getOrDefault("setUserMatchCallSwitch", "1"));
            case "getRouletteSwitch":
                return m("rouletteSwitch", 0, "rouletteImg", "", "rouletteGoto", "");
            case "getChargeBannerInfo":
                return m("bannerConf", new ArrayList<>());
            case "getMirrorEffect":
                return m("beautyEffect", m("beauty", new ArrayList<>()), "agoraLog", m("appKey", "", "appSecret", "", "uid", uid, "innerVersion", ""));
            case "getAndroidPatch":
                return m();
            // auction rooms: the host sets what a seated guest auctions, others bid with the auction's gift
            case "getAuctionConfig":
                return m("contentList", List.of("唱一首歌", "陪聊十分钟", "语音早安", "才艺表演", "游戏陪玩", "讲个故事"));
            case "saleStageChange": {
                Map<String, Object> room = room(p);
                if (!uid.equals(room.get("owner")) || !seatsOf(room).containsValue(p.getOrDefault("remoteUid", ""))) {
                    throw new Fail(403, "只有主持人才能设置麦上嘉宾的拍卖内容");
                }
                room.put("sale", m("provider", p.get("remoteUid"), "title", p.getOrDefault("title", ""), "buyers", new ArrayList<String>()));
                saleToRoom(room);
                return m();
            }
            case "videoRecommend": {
                List<Object> recommends = new ArrayList<>();
                // the asker waits to be matched (VideoCallMatchActivity); those waiting already come first
                List<String> others = new ArrayList<>(waiting);
                waiting.remove(uid);
                waiting.add(uid);
                others.addAll(users.keySet());
                for (String other : new java.util.LinkedHashSet<>(others)) {
                    if (!other.equals(uid) && !set(blacks, uid).contains(other)) {
                        Map<String, Object> u = users.get(other);
                        List<Map<String, Object>> theirs = videos.getOrDefault(other, new ArrayList<>());
                        // price: the video call's price per minute, as callInfo answers it; salePrice: the same, with no discount here
                        recommends.add(m("uid", other, "name", u.get("userName"), "avatar", u.get("avatarUrl"),
                                "sex", String.valueOf(u.get("sex")), "age", String.valueOf(u.get("age")), "price", "20", "salePrice", "20",
                                "follow", set(follows, uid).contains(other) ? "1" : "0", "videoDesc", theirs.isEmpty() ? null : theirs.get(0).get("videoUrl")));
                    }
                }
                return m("recommends", recommends);
            }
            // follows and blacklists
            case "userFollow":
            case "attention":
                set(follows, uid).add(other(p, uid));
                return relation(uid, other(p, uid));
            case "inviteUserFollow":
                return inviteFollow(uid, other(p, uid));
            case "allowInviteFollow": {
                // the invited user (uid) follows the inviter (toUid) as the invite asked: then they follow each other
                String inviter = other(p, uid);
                if (invites.remove(inviter + ">" + uid) == null) {
                    throw new Fail(404, "邀请已失效");
                }
                set(follows, uid).add(inviter);
                giftsSent.add(m("from", inviter, "to", uid, "giftId", 1, "num", 1, "scene", null, "time", System.currentTimeMillis()));
                return relation(uid, inviter);
            }
            case "userUnFollow":
                set(follows, uid).remove(other(p, uid));
                return relation(uid, other(p, uid));
            case "judgeIsFriend":
                return relation(uid, other(p, uid));
            case "addBlackList":
            case "addRoomBlack":
                set(blacks, uid).add(other(p, uid));
                return m();
            // lists
            case "getUserRelationList":
                return m("remain", 0, "infos", relationList(uid, p.getOrDefault("relationType", "1")));
            case "greetRecommend":
            case "getUserFaceScoreList":
            case "voiceRecommend":
                if (voiceWaiting.contains(uid)) {
                    // a user waiting for a voice match (MatchingActivity) is offered those who wait with them, the earliest first
                    List<Object> infos = new ArrayList<>();
                    for (String other : voiceWaiting) {
                        if (!other.equals(uid) && !set(blacks, uid).contains(other)) {
                            infos.add(person(other));
                        }
                    }
                    return m("index", infos.size(), "remain", 0, "infos", infos);
                }
            case "dailyPicksRecommend":
                return recommend(uid);
            // the home tab's lists: index/count pages, genderType (0 any, 1 men, 2 women), ageType (0 any, 1 to 25, 2 26-30, 3 31-40, 4 over 40)
            case "getHomeRecommendList":
            case "getHomeNearbyList":
            case "getHomeSameProvinceList":
                return homeList(uid, action, p);
            case "getChatUserProfile":
            case "getChatUserProfileV2":
                return chatProfiles(p.get("uids"));
            case "getRoomList":
            case "roomRecommend":
            case "hotRoomRec":
            case "makerFriend":
            case "getRoomFollowList":
                return roomList(uid, action.equals("getRoomFollowList"));
            case "getFriendsPlayingList":
            case "getRoomsPlayingList":
                return playing(uid, action.equals("getFriendsPlayingList"), number(p.getOrDefault("page", "1")), number(p.getOrDefault("size", "20")));
            case "openAngelRankList":
                return angelRanks(p.get("roomId"), p.getOrDefault("source", "0"));
            case "datingDynamics":
                return dynamics();
            // rooms
            case "createRoom":
                return roomJson(createRoom(uid, p.getOrDefault("title", name(uid) + "'s room"), p.getOrDefault("mode", "0")), uid);
            case "beforeEnterRoom": {
                // status 1 and that room while the user still sits on a seat of another room, else 0 and the room asked for
                Map<String, Object> target = room(p);
                for (Map<String, Object> r : rooms.values()) {
                    if (r != target && seatsOf(r).containsValue(uid)) {
                        return m("status", 1, "mode", r.get("mode"), "roomid", r.get("roomId"));
                    }
                }
                return m("status", 0, "mode", target.get("mode"), "roomid", target.get("roomId"));
            }
            case "enterRoom":
            case "homeEnterRoom":
            case "startEnterRoom":
            case "startEnterRoom1":
            case "startEnterRoomForFemalChcke":
                if ("1".equals(p.get("type")) && !p.containsKey("roomId")) {
                    // a voice match (type 1, no room named): the user waits to be matched
                    me(uid);
                    voiceWaiting.remove(uid);
                    voiceWaiting.add(uid);
                    return m("canMatch", true, "callFree", "0", "minIncome", "0", "promptGoto", "", "prompt", "");
                }
                return roomJson(enterRoom(uid, p), uid);
            case "getRoomInfo":
            case "queryRoomDetail":
            case "userRoomInfo":
            case "refreshChannelInfo":
                return roomJson(room(p), uid);
            case "exitRoom": {
                // the stay's figures, which a sweet room's end screen shows (its entry names no mode, so every exit carries them)
                String who = p.getOrDefault("remoteUid", uid);
                Map<String, Object> left = m("sweetModelExit", stay(room(p), who));
                left.putAll(leave(room(p), who));
                return left;
            }
            case "leaveSeat":
            case "notifyLeaveSeat":
                return leave(room(p), p.getOrDefault("remoteUid", uid));
            case "getRoomSeatInfo":
            case "refreshRoomSeatInfo":
                return m("roomSeatInfos", seats(room(p)));
            case "applyUpSeat":
            case "directUpSeat":
            case "applyUpOtherSeat":
            case "confirmApplyUpSeat":
            case "confirmInviteUpSeat":
            case "inviteUpSeat":
                return upSeat(room(p), p.getOrDefault("remoteUid", uid), p.get("seatId"));
            case "openMicrophone":
            case "muteMicrophone": {
                // a seated user's mic, on or off: the room hears it as the IM event 505
                Map<String, Object> room = room(p);
                String who = p.getOrDefault("remoteUid", uid);
                String seat = seatsOf(room).entrySet().stream().filter(e -> e.getValue().equals(who)).map(Map.Entry::getKey).findFirst()
                        .orElseThrow(() -> new Fail(403, "该用户不在麦上"));
                int on = action.equals("openMicrophone") ? 1 : 0;
                ((Map<String, Object>) room.computeIfAbsent("mics", k -> new LinkedHashMap<String, Object>())).put(who, on);
                PhotonIMServer.get().toRoom(String.valueOf(room.get("roomId")), new Gson().toJson(m("eventid", "505", "uid", who, "seatid", seat, "status", on)));
                return m("status", on);
            }
            case "queryCandidateQueueMember":
                return candidates(room(p));
            case "modifyRoomTitle":
                room(p).put("title", p.get("title"));
                return m("title", p.get("title"));
            case "queryRoomExtInfo":
                return saleExt(room(p), m("roomNotice", room(p).get("title"), "openPackageGift", true));
            // gifts
            case "getGiftList":
            case "getGiftTabList":
                return giftList(uid, p.getOrDefault("category", "0"));
            case "getAccountInfo":
                return m("income", m("balance", coins(uid), "remainder_withdraw", "0", "today_withdraw", "0"));
            case "getRechargeItems":
                return m("balance", String.valueOf(coins(uid)), "items", rechargeItems());
            case "sendGift":
            case "getLastRepeat":
                return sendGift(uid, p, action.equals("getLastRepeat"));
            case "doRecharge":
            case "doWXRecharge":
            case "checkRecharge":
            case "getAliAuth":
            case "bindAli":
            case "pay":
            case "sendFamilyRedBag":
                throw new Fail(UNPAID, "支付服务暂不可用");
            // families
            case "createFamily": {
                // the create screen sends name, desc and icon (the upload guid of its picture)
                Map<String, Object> f = createFamily(uid, p.getOrDefault("name", name(uid) + "'s family"), p.getOrDefault("desc", p.getOrDefault("declaration", "")));
                familyEdit(f, p);
                return m("familyId", f.get("familyId"));
            }
            case "beforeCreateFamilyV2":
                return m("approveFlag", true, "check", familyOf(uid) == null, "toast", familyOf(uid) == null ? "" : "already in a family");
            case "familyProfile":
            case "queryFamilyProfile": {
                Map<String, Object> f = family(p);
                if (uid != null) {
                    Map<String, Long> viewed = familyViews.computeIfAbsent(uid, k -> new LinkedHashMap<>());
                    viewed.remove(String.valueOf(f.get("familyId")));
                    viewed.put(String.valueOf(f.get("familyId")), System.currentTimeMillis());
                }
                return familyJson(f, uid);
            }
            case "applyEnterFamily": {
                // the application waits for the family's owner (getFamilyApplyList, agreeFamilyApply, refuseFamilyApply)
                Map<String, Object> f = family(p);
                me(uid);
                if (familyOf(uid) != null) {
                    throw new Fail(11030, "每人只可加入一个家族，请退出当前家族后重试");
                }
                applies(f).put(uid, m("uid", uid, "status", 0, "applyTime", System.currentTimeMillis()));
                // the owner hears of it: the family-apply notice (sender 10006), the family's id as its avatar
                PhotonIMServer.get().notice("10006", String.valueOf(f.get("ownerId")), m("username", "家族申请", "avatar", f.get("familyId"), "friend", -3, "text", name(uid) + "申请加入" + f.get("name")));
                return m("success", true, "auto", 0, "showToast", true, "toast", "已申请加入" + f.get("name"));
            }
            case "getFamilyApplyList": {
                // the applications to the owner's family, the latest first (status 0 waiting, 1 agreed, 2 refused)
                List<Object> infos = new ArrayList<>();
                for (Map<String, Object> a : applies(ownedFamily(p, uid)).values()) {
                    Map<String, Object> u = users.get(String.valueOf(a.get("uid")));
                    infos.add(0, m("uid", a.get("uid"), "userName", u.get("userName"), "avatar", u.get("avatarUrl"), "sex", number(String.valueOf(u.get("sex"))),
                            "age", u.get("age"), "provinceName", u.getOrDefault("provinceName", ""), "applyTime", a.get("applyTime"), "status", a.get("status")));
                }
                return m("index", infos.size(), "count", infos.size(), "remain", 0, "infos", infos);
            }
            case "agreeFamilyApply":
            case "refuseFamilyApply": {
                Map<String, Object> f = ownedFamily(p, uid);
                Map<String, Object> a = applies(f).get(p.getOrDefault("remoteUid", ""));
                if (a == null) {
                    throw new Fail(404, "申请不存在");
                }
                if (action.equals("agreeFamilyApply")) {
                    join(f, String.valueOf(a.get("uid")));
                }
                a.put("status", action.equals("agreeFamilyApply") ? 1 : 2);
                return m();
            }
            case "createGroup": {
                // the group's picture is the upload guid; its owner's profile lists it (userBaseInfo.groupInfos)
                String sex = String.valueOf(me(uid).get("sex"));
                Map<String, Object> g = m("groupId", "g" + ids.incrementAndGet(), "owner", uid, "groupName", p.get("groupName"), "name", p.get("groupName"),
                        "desc", p.get("content"), "iconUrl", base + "files/" + p.get("guid") + ".file", "iconStatus", 1,
                        "maleNum", "1".equals(sex) ? 1 : 0, "femaleNum", "2".equals(sex) ? 1 : 0);
                groups.add(g);
                return m("groupId", g.get("groupId"));
            }
            case "familyJoinReq": {
                Map<String, Object> f = family(p);
                join(f, uid);
                return m("success", true, "auto", 1, "showToast", true, "toast", "joined " + f.get("name"));
            }
            case "kickOutFamily":
            case "quitFamily":
                members(family(p)).remove(p.getOrDefault("remoteUid", uid));
                return m();
            case "updateFamilyLeader":
                family(p).put("ownerId", p.get("remoteUid"));
                return m();
            case "updateProfileFamily":
                familyEdit(family(p), p);
                return m();
            case "getFamilyRank":
            case "familyRec":
                return familyList(uid);
            case "chat": {
                // recommendFamily("chat"): the user's family for the chat list, else the recommendation row (its name, icon and line) with family avatars.
                Map<String, Object> mine = uid == null ? null : familyOf(uid);
                if (mine != null) {
                    return m("hasFamily", 1, "familyId", mine.get("familyId"), "name", mine.get("name"), "icon", mine.getOrDefault("avatar", ""));
                }
                List<Object> icons = new ArrayList<>();
                for (Map<String, Object> f : families.values()) {
                    icons.add(f.getOrDefault("avatar", ""));
                }
                return m("hasFamily", 0, "name", "家族推荐", "icon", icons.isEmpty() ? "" : icons.get(0), "chatShowIcons", icons,
                        "text", families.isEmpty() ? "" : families.values().iterator().next().get("name"), "showRedBag", false);
            }
            case "getFamilyFriendList": {
                // the families of the users the viewer follows, one card per family
                List<Object> infos = new ArrayList<>();
                for (Map<String, Object> f : families.values()) {
                    for (String member : members(f)) {
                        if (uid != null && set(follows, uid).contains(member)) {
                            infos.add(m("familyId", f.get("familyId"), "name", f.get("name"), "icon", f.getOrDefault("avatar", ""),
                                    "desc", f.get("declaration"), "guestOpen", 1, "friendName", users.get(member).get("userName")));
                            break;
                        }
                    }
                }
                return m("infos", infos);
            }
            case "getFamilyHotList":
            case "getFamilyRankList":
            case "recommendFamily":
                return familyList(null);
            case "getFamilyHistoryList": {
                // the families the user opened, the latest first
                List<Object> infos = new ArrayList<>();
                for (Map.Entry<String, Long> e : familyViews.getOrDefault(uid, new LinkedHashMap<>()).entrySet()) {
                    Map<String, Object> f = families.get(e.getKey());
                    if (f != null) {
                        infos.add(0, m("familyId", f.get("familyId"), "name", f.get("name"), "icon", f.getOrDefault("avatar", ""), "familyLvImage", "",
                                "desc", f.get("declaration"), "timestamp", e.getValue(), "guestOpen", 1, "vitality", "0"));
                    }
                }
                return m("infos", infos);
            }
            case "getFamilyUserList":
            case "familyMemberRank":
            case "getFamilyGuestList":
            case "guestList":
                return familyMembers(family(p));
            // calls
            case "sendCall":
            case "sendCallV2":
            case "confirmCallV2":
            case "twiceConfirmCallV2":
                return startCall(uid, p);
            case "answerCall":
            case "refuseCall":
            case "exitCallRoom":
            case "twiceConfirmCall":
                return callState(uid, p, action);
            // privacy: each switch the user sets, all read back at once (queryLevel)
            case "wealthStatus":
            case "charmStatus":
            case "guardStatus":
            case "roomGiftWallStatus":
            case "userGiftWallStatus":
            case "sellerScoreStatus":
            case "relationStatus":
            case "ipAddressLocation":
            case "reminderStatus":
            case "popupVideoStatus":
                settings.computeIfAbsent(me(uid).get("uid").toString(), k -> new LinkedHashMap<>()).put(action, p.getOrDefault("status", "1"));
                return m(action, p.getOrDefault("status", "1"));
            case "queryLevel": {
                Map<String, String> mine = settings.computeIfAbsent(me(uid).get("uid").toString(), k -> new LinkedHashMap<>());
                Map<String, Object> level = m("isShowDistance", number(mine.getOrDefault("distanceDisplay", "1")));
                for (String k : new String[]{"wealthStatus", "charmStatus", "guardStatus", "roomGiftWallStatus", "userGiftWallStatus",
                        "sellerScoreStatus", "relationStatus", "ipAddressLocation", "reminderStatus", "popupVideoStatus"}) {
                    level.put(k, number(mine.getOrDefault(k, "1")));
                }
                return level;
            }
            case "callInfo": {
                int price = 10;
                boolean enough = coins(uid) >= price;
                return m("audio", m("price", String.valueOf(price), "balanceEnough", enough ? "1" : "0"),
                        "video", m("price", String.valueOf(price * 2), "balanceEnough", coins(uid) >= price * 2 ? "1" : "0"), "freeTimes", "0");
            }
            case "approveGuide": {
                Map<String, Object> u = me(uid);
                return m("avatarStatus", String.valueOf(u.get("avatarUrl")).isEmpty() ? "0" : "1",
                        "realPersonStatus", u.getOrDefault("realPersonStatus", "0"), "realNameStatus", u.getOrDefault("realNameStatus", "0"));
            }
            case "getExtensionV2":
                // The customer-service page: a web page of this server that the app opens in its web screen.
                return m("customerData", m("csCustomerLink", "goto://WebView_Page_Protocol?sourceURL="
                        + java.net.URLEncoder.encode(base + "v1/h5/customerService?uid=" + other(p, uid), java.nio.charset.StandardCharsets.UTF_8),
                        "vipUser", false));
            case "checkCallTimeGift":
                return callTimeGift(uid, p);
            case "getVideoCallTask":
            case "getSpeedTask":
                return callTask(uid, p, action);
            // feeds
            case "publishFeed":
                return feedJson(uid, publishFeed(uid, p));
            case "getFeedList": {
                // One user's feeds, newest first: count of them from index; the next index and
                // remain 1 while more are left.
                String owner = other(p, uid);
                List<Object> infos = new ArrayList<>();
                for (Map<String, Object> feed : feeds.values()) {
                    if (feed.get("uid").equals(owner)) {
                        infos.add(0, feedJson(uid, feed));
                    }
                }
                int from = Math.min(Math.max(0, number(p.getOrDefault("index", "0"))), infos.size());
                int count = number(p.getOrDefault("count", "20"));
                int end = Math.min(infos.size(), from + (count > 0 ? count : 20));
                return m("infos", new ArrayList<>(infos.subList(from, end)), "index", end, "remain", end < infos.size() ? 1 : 0);
            }
            case "getFeedInfo":
                return feedJson(uid, feed(p.get("feedId")));
            case "thumbUp": {
                Map<String, Object> feed = feed(p.get("feedId"));
                Set<String> likers = set(feedLikes, String.valueOf(feed.get("feedId")));
                if ("1".equals(p.get("isLike"))) {
                    likers.add(String.valueOf(me(uid).get("uid")));
                    likeTimes.put(feed.get("feedId") + "|" + uid, System.currentTimeMillis());
                } else {
                    likers.remove(uid);
                }
                return m("like", likers.contains(uid) ? 1 : 0, "thumbNum", likers.size());
            }
            case "deleteFeed": {
                Map<String, Object> feed = feed(p.get("feedId"));
                if (!feed.get("uid").equals(me(uid).get("uid"))) {
                    throw new Fail(403, "只能删除自己的动态");
                }
                feeds.remove(String.valueOf(feed.get("feedId")));
                return m();
            }
            // the likes and comments others left on the user's feeds, newest first (InteractMessageActivity)
            case "getInteractList": {
                String mine = String.valueOf(me(uid).get("uid"));
                List<Map<String, Object>> infos = new ArrayList<>();
                for (Map<String, Object> c : comments.values()) {
                    if (!mine.equals(c.get("uid")) && mine.equals(feeds.getOrDefault(String.valueOf(c.get("feedId")), Map.of()).get("uid"))) {
                        infos.add(interaction(String.valueOf(c.get("uid")), "comment", c.get("text"), c.get("feedId"), c.get("time")));
                    }
                }
                for (Map<String, Object> feed : feeds.values()) {
                    for (String liker : feedLikes.getOrDefault(String.valueOf(feed.get("feedId")), Set.of())) {
                        if (mine.equals(feed.get("uid")) && !mine.equals(liker)) {
                            infos.add(interaction(liker, "like", "", feed.get("feedId"), likeTimes.getOrDefault(feed.get("feedId") + "|" + liker, 0L)));
                        }
                    }
                }
                infos.sort((a, b) -> Long.compare(((Number) b.get("time")).longValue(), ((Number) a.get("time")).longValue()));
                return m("infos", infos);
            }
            // who visited the user's profile, latest visit first (WhoSeeMeActivity)
            case "getWhoSeeMeList": {
                List<Object> infos = new ArrayList<>();
                for (Map.Entry<String, Long> v : visits.getOrDefault(String.valueOf(me(uid).get("uid")), new LinkedHashMap<>()).entrySet()) {
                    Map<String, Object> one = person(v.getKey());
                    one.put("timestamp", String.valueOf(v.getValue()));
                    one.put("age", String.valueOf(one.get("age")));
                    one.put("provinceName", users.get(v.getKey()).getOrDefault("provinceName", ""));
                    infos.add(0, one);
                }
                return m("index", infos.size(), "remain", 0, "infos", infos);
            }
            // the user's own tags and the wanted-person tags (SelfSettingActivity)
            case "getUserLabel": {
                Map<String, Object> self = new LinkedHashMap<>();
                self.put("1", labelGroup(uid, 0));
                self.put("2", labelGroup(uid, 1));
                return m("selfLabels", self, "expectLabels", labelGroup(uid, 2));
            }
            case "setUserLabel": {
                // labelType carries the user's own tag ids, labels the wanted-person ones (as JSON arrays)
                Set<String> chosen = new LinkedHashSet<>();
                for (String ids : new String[]{p.get("labelType"), p.get("labels")}) {
                    for (String id : String.valueOf(ids).replaceAll("[\\[\\]\" ]", "").split(",")) {
                        if (!id.isEmpty() && !"null".equals(id)) {
                            chosen.add(id);
                        }
                    }
                }
                userLabels.put(String.valueOf(me(uid).get("uid")), chosen);
                return m();
            }
            // messages
            case "addShortCutMsg":
                shortcuts.computeIfAbsent(uid, k -> new ArrayList<>()).add(p.getOrDefault("content", ""));
                return m();
            case "queryShortCutList":
            case "imChatShortCutMsg": {
                List<Object> info = new ArrayList<>();
                List<String> mine = shortcuts.getOrDefault(uid, new ArrayList<>());
                for (int i = 0; i < mine.size(); i++) {
                    info.add(m("id", String.valueOf(i + 1), "content", mine.get(i), "status", "1", "itemType", 0));
                }
                return m("info", info, "isSpam", false);
            }
            case "getImChatType":
            case "beforeSendImCheck": {
                // Blocked by the other side: refused; friends chat free (type 1); else a gift opens the chat (2).
                String other = other(p, uid);
                if (set(blacks, other).contains(uid)) {
                    throw new Fail(100406, "你已被对方拉黑，无法发送消息");
                }
                String type = set(follows, uid).contains(other) && set(follows, other).contains(uid) ? "1" : action.equals("getImChatType") ? "0" : "2";
                return m("type", type, "imChatType", type, "passSendGift", coins(uid) > 0, "firstPickUpUser", "");
            }
            case "queryPickUpStatus": {
                // Three heartbeats and, for men, one free pick-up a day; pickupFree spends them.
                int used = number(settings.computeIfAbsent(me(uid).get("uid").toString(), k -> new LinkedHashMap<>()).getOrDefault("heartbeatsUsed", "0"));
                int left = Math.max(0, 3 - used);
                int free = "1".equals(String.valueOf(me(uid).get("sex"))) && used == 0 ? 1 : 0;
                return m("canUse", left > 0 ? 1 : 0, "heartbeatTime", left, "freePickupCanUse", free, "freePickupNums", free);
            }
            case "newuservideo": {
                Map<String, String> mine = settings.computeIfAbsent(me(uid).get("uid").toString(), k -> new LinkedHashMap<>());
                mine.put("heartbeatsUsed", String.valueOf(number(mine.getOrDefault("heartbeatsUsed", "0")) + 1));
                return m();
            }
            case "bindInit":
                return m("certifyId", "c" + ids.incrementAndGet());
            case "bindQuery":
                me(uid).put("realNameStatus", "1");
                return m("certifyId", p.get("certifyId"));
            case "rechargeSetting":
                return m("rechargeConf", m("mainText", "余额 " + coins(uid), "deputyText", "", "goto_url", ""), "bannerConf", new ArrayList<>());
            // feed comments
            case "sendComment":
                return commentJson(uid, sendComment(uid, p));
            case "getCommentsByPage":
                return comments(uid, p);
            case "getSonCommentsByPage":
                return sonComments(uid, p);
            case "commentThumbUp": {
                Set<String> likers = set(commentLikes, String.valueOf(comment(p.get("commentId")).get("commentId")));
                if ("1".equals(p.get("thumbUp"))) {
                    likers.add(String.valueOf(me(uid).get("uid")));
                } else {
                    likers.remove(uid);
                }
                return m("like", likers.contains(uid) ? 1 : 0, "thumbNum", likers.size());
            }
            case "checkUserCommitStatus":
            case "checkUserFeedStatus":
                me(uid);
                return m();
            // reports: kept with what they name
            case "jubaoFeed":
            case "jubaoFeedComment":
            case "jubaoProfiler":
            case "jubaoRoom":
            case "jubaoRoomFriend":
            case "reportChatSingle":
            case "reportChatGroup":
            case "reportChatFamily": {
                Map<String, String> report = new LinkedHashMap<>(p);
                report.put("action", action);
                report.put("from", String.valueOf(me(uid).get("uid")));
                records.add(report);
                return m("result", true);
            }
            // account bindings and approvals
            case "queryUserBindStatus":
                return m("mobile", me(uid).get("mobile"), "weixinBind", Boolean.TRUE.equals(me(uid).get("weixinBind")));
            case "bindWechat":
            case "unbindWx":
                me(uid).put("weixinBind", action.equals("bindWechat"));
                // the bind screens read bindWechat's data as the Boolean outcome
                return action.equals("bindWechat") ? (Object) true : m("weixinBind", false);
            case "getUserApprove": {
                Map<String, Object> u = me(uid);
                return m("mobile", u.get("mobile"), "mobileStatus", u.get("mobile") == null ? 0 : 1,
                        "realStatus", number(String.valueOf(u.getOrDefault("realNameStatus", "0"))),
                        "realPersonStatus", number(String.valueOf(u.getOrDefault("realPersonStatus", "0"))),
                        "wxStatus", Boolean.TRUE.equals(u.get("weixinBind")) ? 1 : 0, "aliStatus", 0, "signStatus", 0,
                        "videoStatus", 0, "oldAccountBalance", coins(uid));
            }
            case "getImLogin":
                return m("imToken", me(uid).get("token"), "token", me(uid).get("token"));
            case "getRobotInfo": {
                String status = settings.computeIfAbsent(String.valueOf(me(uid).get("uid")), k -> new LinkedHashMap<>()).getOrDefault("robotStatus", "0");
                return m("robotStatus", number(status), "text", "1".equals(status) ? "小秘书已开启" : "小秘书未开启");
            }
            // intimacy wishes: a wish for a gift, filled by the gifts the wisher is sent
            case "setIntimacyWish":
                wishes.computeIfAbsent(String.valueOf(me(uid).get("uid")), k -> new LinkedHashMap<>())
                        .put(p.getOrDefault("giftId", ""), Math.max(1, number(p.getOrDefault("giftNum", "1"))));
                wishTexts.put(me(uid).get("uid") + "/" + p.getOrDefault("giftId", ""), p.getOrDefault("interactText", ""));
                return m();
            case "delIntimacyWish":
                wishes.computeIfAbsent(String.valueOf(me(uid).get("uid")), k -> new LinkedHashMap<>()).remove(p.getOrDefault("giftId", ""));
                return m();
            case "getIntimacyWishPage": {
                String other = other(p, uid);
                Map<String, Object> u = users.get(other);
                if (u == null) {
                    throw new Fail(10108, "用户不存在");
                }
                List<Object> catalogue = new ArrayList<>();
                for (int n = 1; n <= 8; n++) {
                    catalogue.add(m("giftId", String.valueOf(n), "bid", String.valueOf(n), "name", "Gift " + n, "price", String.valueOf(n * 10), "img", "", "status", 0));
                }
                return m("giftList", catalogue, "myWishList", wishList(me(uid).get("uid").toString()), "remoteWishList", wishList(other),
                        "remoteUid", other, "remoteUserName", u.get("userName"), "remoteAvatar", u.get("avatarUrl"), "remoteSex", String.valueOf(u.get("sex")),
                        "interactTextList", List.of("唱一首歌", "语音聊天十分钟", "视频通话一次"));
            }
            case "getMedalWallList": {
                // One medal: collect one of each of the first four gifts; counts what remoteUid received.
                String owner = other(p, uid);
                List<Object> collect = new ArrayList<>();
                boolean lit = true;
                for (int n = 1; n <= 4; n++) {
                    int got = 0;
                    for (Map<String, Object> g : giftsSent) {
                        got += owner.equals(g.get("to")) && Integer.valueOf(n).equals(g.get("giftId")) ? (Integer) g.get("num") : 0;
                    }
                    lit &= got >= 1;
                    collect.add(m("giftPic", "", "giftName", gift(n).get("name"), "ruleCollectGiftNum", 1, "haveCollectedGiftNum", String.valueOf(got)));
                }
                return m("medalActivityQueryDTOList", List.of(m("medalLink", "", "medalLinkLight", "", "collectGiftInfoList", collect, "lightOrNot", lit)));
            }
            case "queryIntimacyWishList": {
                // the gifts sent between the two, newest first
                String other = other(p, uid);
                List<Object> infos = new ArrayList<>();
                for (Map<String, Object> g : giftsSent) {
                    if ((other.equals(g.get("to")) && String.valueOf(uid).equals(g.get("from"))) || (other.equals(g.get("from")) && String.valueOf(uid).equals(g.get("to")))) {
                        infos.add(0, m("giftImg", "", "time", "", "msg", m("text", name(String.valueOf(g.get("from"))) + " 送出 Gift " + g.get("giftId") + " x" + g.get("num"))));
                    }
                }
                return m("remain", 0, "index", String.valueOf(infos.size()), "infos", infos);
            }
            // room red packets: hearts (coins) shared out among those who open them
            case "createPacket":
                return createPacket(uid, p);
            case "openPacket":
                return openPacket(uid, p);
            case "roomPacketDetail":
            case "packetDetail":
                return packetJson(uid, p);
            // what the chat list and cells show of others
            case "getUserOnlineTime": {
                Map<String, Object> times = new LinkedHashMap<>();
                for (String other : String.valueOf(p.get("uids")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                    if (users.containsKey(other)) {
                        times.put(other, onlineText(lastSeen.get(other)));
                    }
                }
                return times;
            }
            case "batchUserExtInfo": {
                Map<String, Object> infos = new LinkedHashMap<>();
                for (String other : String.valueOf(p.get("uids")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                    Map<String, Object> u = users.get(other);
                    if (u != null) {
                        infos.put(other, m("iconUrl", u.get("avatarUrl"), "iconBorder", "", "medals", new ArrayList<>()));
                    }
                }
                return infos;
            }
            case "compileUserName":
                remarks.computeIfAbsent(String.valueOf(me(uid).get("uid")), k -> new LinkedHashMap<>()).put(other(p, uid), p.getOrDefault("remark", ""));
                return m("remark", p.getOrDefault("remark", ""));
            case "queryRemoteInfo": {
                // chatImNum 0: the chat is free (friends); else greetings go first. A host of a room is a matchmaker.
                String other = other(p, uid);
                if (!users.containsKey(other)) {
                    throw new Fail(10108, "用户不存在");
                }
                boolean friend = set(follows, uid).contains(other) && set(follows, other).contains(uid);
                boolean host = false;
                for (Map<String, Object> room : rooms.values()) {
                    host |= other.equals(room.get("owner"));
                }
                // with the user as the chat reads it (UsersBean: its title and the gift panel's receiver)
                return m("uid", other, "userName", users.get(other).get("userName"), "avatarUrl", users.get(other).get("avatarUrl"),
                        "isFriend", friend, "isFollow", set(follows, uid).contains(other),
                        "isInviteFollow", invites.containsKey(uid + ">" + other), "chatImNum", friend ? "0" : "1", "isMatchMaker", host ? "1" : "0");
            }
            case "getHelloText":
                return m("helloText", "你好，我是" + name(String.valueOf(me(uid).get("uid"))) + "，很高兴认识你");
            case "checkSystemPop": {
                // each pop-up type shows once a user
                String type = p.getOrDefault("type", "");
                return m(type, !set(popsShown, String.valueOf(me(uid).get("uid"))).contains(type));
            }
            case "updateSystemPop":
                set(popsShown, String.valueOf(me(uid).get("uid"))).add(p.getOrDefault("type", ""));
                return m();
            // gift ranks of a room: who gave the user on the seat (or the room) the most
            case "getSeatPlayerGiftRank":
            case "getPlayerGuardRank":
                return giftRank(p.get("roomId"), p.get("remoteUid"), number(p.getOrDefault("start", "0")), number(p.getOrDefault("limit", "50")));
            // room managers
            case "addManager":
            case "cancelManager": {
                Map<String, Object> room = room(p);
                if (!String.valueOf(room.get("owner")).equals(uid)) {
                    throw new Fail(403, "只有房主才能设置管理员");
                }
                @SuppressWarnings("unchecked")
                Set<String> managers = (Set<String>) room.computeIfAbsent("managers", k -> new LinkedHashSet<String>());
                if (action.equals("addManager")) {
                    managers.add(other(p, uid));
                } else {
                    managers.remove(other(p, uid));
                }
                return m();
            }
            case "getRoomManagerList": {
                Map<String, Object> room = room(p);
                List<Object> list = new ArrayList<>();
                for (Object manager : (Set<?>) room.getOrDefault("managers", new LinkedHashSet<String>())) {
                    Map<String, Object> u = users.get(String.valueOf(manager));
                    list.add(m("uid", manager, "name", u.get("userName"), "avatar", u.get("avatarUrl"), "sex", String.valueOf(u.get("sex")),
                            "age", String.valueOf(u.get("age")), "city", u.getOrDefault("cityName", ""), "province", u.getOrDefault("provinceName", ""),
                            "roomId", room.get("roomId"), "manageStatus", 1, "status", members(room).contains(manager) ? 1 : 0));
                }
                return m("managerList", list);
            }
            // lovers: a man and a woman bound in a room; unbinding waits out 15 days
            case "bindLover": {
                String man = p.getOrDefault("manUid", "");
                String woman = p.getOrDefault("womanUid", "");
                me(uid);
                if (!users.containsKey(man) || !users.containsKey(woman) || man.equals(woman)) {
                    throw new Fail(400, "必须两个人才能绑定情侣哦");
                }
                if (lovers.containsKey(man) || lovers.containsKey(woman)) {
                    throw new Fail(400, "其中一方已绑定情侣");
                }
                lovers.put(man, woman);
                lovers.put(woman, man);
                loverSince.put(man, System.currentTimeMillis());
                loverSince.put(woman, System.currentTimeMillis());
                return m();
            }
            case "unbindLover": {
                String partner = lovers.get(String.valueOf(me(uid).get("uid")));
                if (partner == null) {
                    throw new Fail(400, "你还没有绑定情侣");
                }
                long days = (System.currentTimeMillis() - loverSince.get(uid)) / 86400000L;
                if (days < 15) {
                    throw new Fail(400, "绑定15天内的情侣不允许解除绑定（当前已绑定" + days + "天）");
                }
                lovers.remove(uid);
                lovers.remove(partner);
                return m();
            }
            case "loveRoomList": {
                List<Object> list = new ArrayList<>();
                String partner = lovers.get(String.valueOf(me(uid).get("uid")));
                if (partner != null) {
                    Map<String, Object> u = users.get(uid);
                    Map<String, Object> r = users.get(partner);
                    list.add(m("userName", u.get("userName"), "userAvatar", u.get("avatarUrl"), "remoteUid", partner, "remoteUserName", r.get("userName"),
                            "remoteUserAvatar", r.get("avatarUrl"), "remoteSex", String.valueOf(r.get("sex")), "canReceive", false, "remain", "0", "noReceiveDetail", ""));
                }
                return m("list", list, "remain", false);
            }
            case "getMoneyBoxInfo": {
                String partner = other(p, uid);
                if (!partner.equals(lovers.get(String.valueOf(me(uid).get("uid"))))) {
                    throw new Fail(400, "对方不是你的情侣");
                }
                Map<String, Object> u = users.get(uid);
                Map<String, Object> r = users.get(partner);
                return m("loveHouse", m("uid", uid, "userName", u.get("userName"), "userAvatar", u.get("avatarUrl"), "remoteUid", partner,
                                "remoteUserName", r.get("userName"), "remoteUserAvatar", r.get("avatarUrl"), "remoteSex", String.valueOf(r.get("sex")),
                                "loveDuration", System.currentTimeMillis() - loverSince.get(uid), "loveMessageNum", 0, "loveCallTime", 0),
                        "moneyBox", m("drawCash", "0", "todayDrawCash", "0", "canDrawCash", false, "guideTips", new ArrayList<>(), "levelPic", "",
                                "upLevelDes", "", "curExtraIncomeRate", "0", "doubleGiftName", "", "countDownTime", 0));
            }
            case "queryUpLevel":
                me(uid);
                return m("cashUp", "0", "extraRateUp", "0", "highEst", true, "needSuccessDraw", "0", "upLevelId", "");
            case "beforeWithDrawCash":
            case "drawCash":
                throw new Fail(UNPAID, "提现服务暂不可用");
            // matchmakers: a signed-in user may host rooms
            case "checkMatchMaker":
                me(uid);
                return m("makerFlag", 1, "url", "", "vipRoomFlag", "0", "vipRoomUrl", "", "friendRoomTitles", List.of("交友", "相亲"));
            case "followRoom": {
                Map<String, Object> room = room(p);
                set(follows, String.valueOf(me(uid).get("uid"))).add(String.valueOf(room.get("owner")));
                return m("roomNotice", room.get("title"), "openPackageGift", true, "follow", true);
            }
            case "judgePerfectProfile": {
                // 1: no avatar yet; 2: height or profession missing; 0: complete
                Map<String, Object> u = me(uid);
                String goto_ = String.valueOf(u.get("avatarUrl")).isEmpty() ? "1" : u.get("height") == null || u.get("profession") == null ? "2" : "0";
                return m("perfectProGoto", goto_);
            }
            // WeChat exchange in a chat: open between friends; one asks, the other agrees with an account
            case "getChangeWxInfo":
            case "applyChangeWx": {
                Map<String, Object> u = me(uid);
                String other = other(p, uid);
                if (!users.containsKey(other) || other.equals(uid)) {
                    throw new Fail(10108, "用户不存在");
                }
                boolean open = set(follows, uid).contains(other) && set(follows, other).contains(uid);
                if (action.equals("applyChangeWx")) {
                    if (!open) {
                        throw new Fail(403, "互相关注成为好友后才能交换微信");
                    }
                    wxExchanges.putIfAbsent(uid + ">" + other, 1);
                }
                int status = Math.max(wxExchanges.getOrDefault(uid + ">" + other, 0), wxExchanges.getOrDefault(other + ">" + uid, 0));
                return m("lock", open ? 1 : 0, "status", status, "wxAccount", u.getOrDefault("wxAccount", ""),
                        "remoteWxAccount", status == 3 ? users.get(other).getOrDefault("wxAccount", "") : "");
            }
            case "agreeChangeWx": {
                Map<String, Object> u = me(uid);
                String other = other(p, uid);
                if (!wxExchanges.containsKey(other + ">" + uid)) {
                    throw new Fail(404, "对方没有发起交换微信");
                }
                if (p.get("wxAccount") != null && !p.get("wxAccount").isEmpty()) {
                    u.put("wxAccount", p.get("wxAccount"));
                }
                wxExchanges.put(other + ">" + uid, 3);
                return m("remoteWxAccount", users.get(other).getOrDefault("wxAccount", ""));
            }
            case "queryFirstPickUpUser": {
                // the first of the two to greet the other stays the one who picked up first
                String me = String.valueOf(me(uid).get("uid"));
                String other = other(p, uid);
                if (!users.containsKey(other)) {
                    throw new Fail(10108, "用户不存在");
                }
                String pair = me.compareTo(other) < 0 ? me + "|" + other : other + "|" + me;
                return m("pickUpFirst", firstPickUps.computeIfAbsent(pair, k -> me));
            }
            case "batchQueryTaskInfo": {
                // each asked task, done (status 1) once the profile holds what it asks for
                Map<String, Object> u = me(uid);
                ArrayList<Object> infos = new ArrayList<>();
                for (String type : String.valueOf(p.get("taskTypes")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                    String[] task = TASKS.get(type);
                    if (task != null) {
                        boolean done = true;
                        for (String key : task[1].split(",")) {
                            Object v = u.get(key);
                            done &= v != null && !String.valueOf(v).isEmpty() && !"0".equals(String.valueOf(v));
                        }
                        infos.add(m("id", number(type), "type", type, "title", task[0], "desc", task[0], "status", done ? 1 : 0,
                                "reward", 10, "unitShow", "金币", "buttonTxt", done ? "已完成" : "去完成", "gotoUrl", "goto://" + task[2]));
                    }
                }
                return m("type", number(p.getOrDefault("source", "1")), "sex", String.valueOf(u.get("sex")), "infos", infos,
                        "todayCanGet", "0", "registerReward", "0", "fillApproveCanGet", "0", "fillProfileCanGet", "0");
            }
            case "updateMatchQualification": {
                // the partner criteria (age, height, lowSalary, workPlace as "min~max" or a value), kept on the profile
                @SuppressWarnings("unchecked")
                Map<String, Object> wanted = (Map<String, Object>) me(uid).computeIfAbsent("matchCondition", k -> new LinkedHashMap<String, Object>());
                for (String k : new String[]{"age", "height", "lowSalary", "workPlace"}) {
                    if (p.containsKey(k)) {
                        wanted.put(k, p.get(k));
                    }
                }
                return new LinkedHashMap<>(wanted);
            }
            case "getRepeatList": {
                // how many of a gift to send at once: the usual counts, and from the package no more than are left
                List<Object> counts = new ArrayList<>();
                List<Object> fromPackage = new ArrayList<>();
                int left = packageGifts.getOrDefault(String.valueOf(me(uid).get("uid")), 0);
                for (int n : new int[]{1, 10, 66, 99, 188, 520, 1314}) {
                    counts.add(m("num", n, "text", n + "个"));
                    if (n <= left && "1".equals(p.get("giftId"))) {
                        fromPackage.add(m("num", n, "text", n + "个"));
                    }
                }
                return m("repeatList", counts, "packageRepeatList", fromPackage, "lastRequestTime", 0);
            }
            case "faceScoreCallInfo": {
                // the beauty square's video calls: free while the user's heartbeats last (as queryPickUpStatus counts them)
                Map<String, Object> u = me(uid);
                int used = number(settings.computeIfAbsent(u.get("uid").toString(), k -> new LinkedHashMap<>()).getOrDefault("heartbeatsUsed", "0"));
                int left = Math.max(0, 3 - used);
                boolean newMale = "1".equals(String.valueOf(u.get("sex"))) && used == 0;
                return m("count", left, "free", left > 0 ? 1 : 0,
                        "newMale", m("isNewMale", newMale ? 1 : 0, "newMaleFreeChatSessions", newMale ? 3 : 0, "newMaleFreeChatToUsers", new ArrayList<>()));
            }
            case "hot":
            case "search":
                // the outside GIF service (its /1.0/hot and /1.0/search reach here): no GIFs on this machine
                return new ArrayList<>();
            // personal videos: uploaded in chunks, the last one completes the video
            case "uploadVideoTasks": {
                me(uid);
                String guid = p.getOrDefault("guid", "");
                if (guid.isEmpty()) {
                    guid = UUID.randomUUID().toString().replace("-", "");
                }
                int chunk = number(p.getOrDefault("video_source", ":0").replaceAll(".*:", ""));
                if (number(p.getOrDefault("offset", "0")) + chunk >= number(p.getOrDefault("length", "0"))) {
                    videos.computeIfAbsent(uid, k -> new ArrayList<>()).add(m("guid", guid, "videoUrl", base + "files/" + guid + ".mp4", "status", 1, "topFlag", 0));
                }
                return m("guid", guid, "result", m("message", "ACCEPT"));
            }
            case "getVideoDescList": {
                List<Map<String, Object>> list = new ArrayList<>(videos.getOrDefault(other(p, uid), new ArrayList<>()));
                list.sort((a, b) -> (Integer) b.get("topFlag") - (Integer) a.get("topFlag"));
                return m("list", list);
            }
            case "setVideoTop":
            case "deletePersonVideo": {
                List<Map<String, Object>> mine = videos.getOrDefault(String.valueOf(me(uid).get("uid")), new ArrayList<>());
                Map<String, Object> video = null;
                for (Map<String, Object> v : mine) {
                    video = v.get("guid").equals(p.get("videoId")) ? v : video;
                }
                if (video == null) {
                    throw new Fail(404, "视频不存在");
                }
                if (action.equals("deletePersonVideo")) {
                    mine.remove(video);
                } else {
                    for (Map<String, Object> v : mine) {
                        v.put("topFlag", 0);
                    }
                    video.put("topFlag", number(p.getOrDefault("top", "1")));
                }
                return m();
            }
            default:
                return generic(action, p, uid);
        }
    }

    /** Actions with no state of their own: settings are stored, reads give what was stored. */
    private Object generic(String action, Map<String, String> p, String uid) {
        Map<String, String> mine = settings.computeIfAbsent(uid == null ? "" : uid, k -> new LinkedHashMap<>());
        String verb = action.replaceAll("[A-Z].*", "");
        if (Arrays.asList("set", "update", "modify", "save", "push", "open", "bind", "unbind", "add", "del", "delete", "cancel", "close").contains(verb)) {
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (!e.getKey().equals("action")) {
                    mine.put(e.getKey(), e.getValue());
                }
            }
            mine.put(action, p.getOrDefault("status", p.getOrDefault("switchStatus", "1")));
            return new LinkedHashMap<String, Object>(mine);
        }
        if (Arrays.asList("logevent", "msgReadRecord", "background", "uploadLogInfo", "uploadMediaLog").contains(action)) {
            Map<String, String> record = new LinkedHashMap<>(p);
            record.put("action", action);
            records.add(record);
            return m();
        }
        Map<String, Object> data = new LinkedHashMap<>(mine);
        data.put("index", 0);
        data.put("remain", 0);
        data.put("infos", new ArrayList<>());
        return data;
    }

    // ---- accounts and profiles

    private String newUser(String account, String name, String sex) {
        String uid = String.valueOf(ids.incrementAndGet());
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("uid", uid);
        u.put("userName", name);
        u.put("sex", sex);
        u.put("age", 25);
        u.put("avatarUrl", "");
        u.put("cityName", "");
        users.put(uid, u);
        accounts.put(account, uid);
        coins.put(uid, 0);
        packageGifts.put(uid, PACKAGE_GIFTS_FOR_NEW_USERS);
        return uid;
    }

    private Object login(String account, Map<String, String> p) {
        boolean first = !accounts.containsKey(account);
        String uid = first ? newUser(account, p.getOrDefault("userName", "User"), p.getOrDefault("sex", "1")) : accounts.get(account);
        if (first) {
            users.get(uid).put("userName", "User " + uid);
        }
        signedIn = uid;
        Map<String, Object> u = users.get(uid);
        if (p.get("phone") != null) {
            u.put("mobile", p.get("phone"));
        }
        String token = UUID.randomUUID().toString();
        u.put("token", token);
        return m("uid", uid, "app_token", token, "csrf_token", UUID.randomUUID().toString(), "mobile", u.get("mobile"),
                "is_login", true, "is_frist_login", first, "spam", 0, "user", userJson(uid, uid));
    }

    private Map<String, Object> me(String uid) {
        if (uid == null || !users.containsKey(uid)) {
            throw new Fail(NOT_SIGNED_IN, "请先登录");
        }
        return users.get(uid);
    }

    private String other(Map<String, String> p, String uid) {
        for (String k : new String[]{"remoteUid", "remoteId", "remote_id", "userId", "toUid", "uid"}) {
            if (p.get(k) != null && !p.get(k).isEmpty()) {
                return p.get(k);
            }
        }
        return uid;
    }

    private String name(String uid) {
        Map<String, Object> u = users.get(uid);
        return u == null ? "" : String.valueOf(u.get("userName"));
    }

    private Map<String, Object> userJson(String viewer, String uid) {
        Map<String, Object> u = users.get(uid);
        if (u == null) {
            throw new Fail(10108, "用户不存在");
        }
        Map<String, Object> profile = new LinkedHashMap<>(u);
        profile.remove("token");
        Map<String, Object> family = familyOf(uid);
        // unlockFunc: the codes of the functions the viewer's intimacy with uid unlocks (no intimacy here: none)
        return m("userAccount", m("uid", uid, "status", 0, "mobile", u.get("mobile"), "token", u.get("token")),
                "userProfile", profile,
                "userApproveInfo", m("realStatus", number(String.valueOf(u.getOrDefault("realNameStatus", "0"))),
                        "realPersonStatus", number(String.valueOf(u.getOrDefault("realPersonStatus", "0"))), "mobile", u.get("mobile"), "mobileStatus", u.get("mobile") == null ? 0 : 1),
                "userBaseInfo", m("follow", viewer != null && set(follows, viewer).contains(uid) ? 1 : 0,
                        "roomId", roomOf(uid), "mode", roomOf(uid).isEmpty() ? "" : rooms.get(roomOf(uid)).get("mode"),
                        "sign", u.getOrDefault("sign", ""), "unlockFunc", "", "groupInfos", groupsOf(uid),
                        "familyInfo", family == null ? m("familyId", "", "name", "") : m("familyId", family.get("familyId"), "name", family.get("name"))),
                "photoList", new ArrayList<>(), "isNewUser", 0, "mobile", u.get("mobile"), "tags", tagsOf(uid));
    }

    /** The tags uid chose (getUserLabel's items marked selected), as a profile shows them; status 1 asks the owner to choose some. */
    private Map<String, Object> tagsOf(String uid) {
        List<Object> list = new ArrayList<>();
        for (int group = 0; group < LABELS.length; group++) {
            for (Object tag : (List<?>) labelGroup(uid, group).get("list")) {
                if (Integer.valueOf(1).equals(((Map<?, ?>) tag).get("selected"))) {
                    list.add(tag);
                }
            }
        }
        return m("status", list.isEmpty() ? 1 : 0, "list", list);
    }

    private List<Object> groupsOf(String uid) {
        List<Object> mine = new ArrayList<>();
        for (Map<String, Object> g : groups) {
            if (uid.equals(g.get("owner"))) {
                mine.add(g);
            }
        }
        return mine;
    }

    private Object updateProfile(String uid, Map<String, String> p) {
        Map<String, Object> u = me(uid);
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().equals("action") && !e.getKey().equals("uid")) {
                u.put(e.getKey(), NUMBERS.contains(e.getKey()) ? (Object) number(e.getValue()) : e.getValue());
            }
        }
        return userJson(uid, uid);
    }

    /** The profile fields that the app's beans read as numbers (UserProfile's, and the place ids): kept as numbers, "" as 0. */
    private static final Set<String> NUMBERS = Set.of("age", "height", "weight", "cityId", "provinceId", "regionId", "housingStatus",
            "marriageStatus", "isMatchMaker", "makerLv", "onlineStatus", "voiceStatus", "voiceLength", "noPassVoiceLength", "approveEnum");

    private Object place(Map<String, Object> u, String kind) {
        // LocationResponse reads the id as a String
        return m("id", String.valueOf(u.getOrDefault(kind + "Id", 0)), "name", u.getOrDefault(kind + "Name", ""));
    }

    private Object upload(String uid, Map<String, String> p) {
        me(uid);
        String guid = UUID.randomUUID().toString().replace("-", "");
        String file = "";
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (e.getKey().endsWith(ApiStandIn.BYTES)) {
                file = e.getValue();
            }
        }
        uploads.put(guid + ".file", file);
        String url = "/files/" + guid + ".file";
        if ("1".equals(p.get("isUserAvatar"))) {
            // no reviewer here: the avatar passes at once (passAvatarUrl is the one the profile shows)
            users.get(uid).put("avatarUrl", url);
            users.get(uid).put("passAvatarUrl", url);
        }
        return m("guid", guid, "url", url, "result", m("message", "ok", "data", m("info", m("duration", 0))));
    }

    // ---- feeds

    /** A new feed of the signed-in user: the text of content and the photos whose upload guids images lists (a JSON array). */
    private Map<String, Object> publishFeed(String uid, Map<String, String> p) {
        Map<String, Object> u = me(uid);
        List<String> pics = new ArrayList<>();
        for (String guid : p.getOrDefault("images", "").replaceAll("[\\[\\]\" ]", "").split(",")) {
            if (!guid.isEmpty()) {
                pics.add(base + "files/" + guid + ".file");
            }
        }
        String feedId = String.valueOf(ids.incrementAndGet());
        Map<String, Object> feed = m("feedId", feedId, "uid", uid, "userName", u.get("userName"), "age", String.valueOf(u.get("age")),
                "userSex", number(String.valueOf(u.get("sex"))), "avatarUrl", u.get("avatarUrl"), "cityName", u.get("cityName"),
                "time", System.currentTimeMillis(), "text", p.getOrDefault("content", ""), "picsUrl", pics, "picsOriginUrl", pics, "replyNum", 0);
        feeds.put(feedId, feed);
        return feed;
    }

    private Map<String, Object> feed(String feedId) {
        Map<String, Object> feed = feeds.get(feedId);
        if (feed == null) {
            throw new Fail(404, "动态不存在");
        }
        return feed;
    }

    /** The feed as the viewer sees it: its like count, whether the viewer likes it and follows its author. */
    private Map<String, Object> feedJson(String viewer, Map<String, Object> feed) {
        Set<String> likers = set(feedLikes, String.valueOf(feed.get("feedId")));
        Map<String, Object> out = new LinkedHashMap<>(feed);
        out.put("thumbNum", likers.size());
        out.put("like", viewer != null && likers.contains(viewer) ? 1 : 0);
        out.put("follow", viewer != null && set(follows, viewer).contains(feed.get("uid")) ? 1 : 0);
        return out;
    }

    // ---- follows

    private static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key == null ? "" : key, k -> new LinkedHashSet<>());
    }

    private Object relation(String uid, String other) {
        boolean follow = set(follows, uid).contains(other);
        return m("isFollow", follow, "isFriend", follow && set(follows, other).contains(uid));
    }

    /** The invite's gift is the chat's offer (the first of category 11018), paid now; ec 10517 when the inviter lacks its hearts. */
    private Object inviteFollow(String uid, String other) {
        me(uid);
        if (!users.containsKey(other)) {
            throw new Fail(10108, "用户不存在");
        }
        int price = number(String.valueOf(gift(1).get("price")));
        if (coins(uid) < price) {
            throw new Fail(10517, "爱心余额不足");
        }
        coins.put(uid, coins(uid) - price);
        String orderId = "i" + ids.incrementAndGet();
        invites.put(uid + ">" + other, orderId);
        return m("orderId", orderId);
    }

    private Map<String, Object> interaction(String who, String type, Object text, Object feedId, Object time) {
        Map<String, Object> u = users.get(who);
        return m("uid", who, "userName", u.get("userName"), "avatar", u.get("avatarUrl"), "sex", String.valueOf(u.get("sex")),
                "type", type, "text", text, "feedId", String.valueOf(feedId), "time", time);
    }

    private void visit(String viewer, String owner) {
        if (viewer != null && owner != null && !viewer.equals(owner) && users.containsKey(owner)) {
            Map<String, Long> mine = visits.computeIfAbsent(owner, k -> new LinkedHashMap<>());
            mine.remove(viewer);
            mine.put(viewer, System.currentTimeMillis());
        }
    }

    private Map<String, Object> labelGroup(String uid, int group) {
        Set<String> chosen = userLabels.getOrDefault(String.valueOf(me(uid).get("uid")), Set.of());
        List<Object> list = new ArrayList<>();
        for (int i = 1; i < LABELS[group].length; i++) {
            String id = (group + 1) + "0" + i;
            list.add(m("tag_id", id, "tag_content", LABELS[group][i], "type", String.valueOf(group + 1), "sex", "0", "selected", chosen.contains(id) ? 1 : 0));
        }
        return m("name", LABELS[group][0], "num", list.size(), "list", list);
    }

    private List<Object> relationList(String uid, String type) {
        List<Object> out = new ArrayList<>();
        for (String other : users.keySet()) {
            boolean iFollow = set(follows, uid).contains(other);
            boolean followsMe = set(follows, other).contains(uid);
            if ("1".equals(type) ? iFollow : "2".equals(type) ? followsMe : iFollow && followsMe) {
                out.add(person(other));
            }
        }
        return out;
    }

    private Map<String, Object> person(String uid) {
        Map<String, Object> u = users.get(uid);
        return m("uid", uid, "userName", u.get("userName"), "age", u.get("age"), "sex", number(String.valueOf(u.get("sex"))),
                "userSex", u.get("sex"), "icon", u.get("avatarUrl"), "iconUrl", u.get("avatarUrl"), "status", 1,
                "roomid", roomOf(uid), "realNameStatus", String.valueOf(u.getOrDefault("realNameStatus", "0")),
                "realPersonStatus", String.valueOf(u.getOrDefault("realPersonStatus", "0")));
    }

    private Object recommend(String uid) {
        List<Object> infos = new ArrayList<>();
        for (String other : users.keySet()) {
            if (!other.equals(uid) && !set(follows, uid).contains(other) && !set(blacks, uid).contains(other)) {
                Map<String, Object> one = person(other);
                one.put("greetText", "Hi, I'm " + name(other));
                one.put("declaration", users.get(other).getOrDefault("matchDeclaration", ""));
                // one seated in a room is offered with that room's seat, mode and host (the voice match list buys a date there)
                Map<String, Object> room = rooms.get(roomOf(other));
                String seat = room == null ? "" : seatsOf(room).entrySet().stream().filter(e -> e.getValue().equals(other)).map(Map.Entry::getKey).findFirst().orElse("");
                if (!seat.isEmpty()) {
                    one.putAll(m("seatId", seat, "roomMode", room.get("mode"), "roomOwnerId", room.get("owner"), "hostId", room.get("owner")));
                }
                infos.add(one);
            }
        }
        return m("index", infos.size(), "remain", 0, "infos", infos, "memberList", infos, "canUnlock", false);
    }

    /** The users of a home list page: nearby ones share the asker's city, same-province ones the province, when it is known. */
    private Object homeList(String uid, String action, Map<String, String> p) {
        Map<String, Object> me = me(uid);
        String place = action.equals("getHomeNearbyList") ? "cityId" : action.equals("getHomeSameProvinceList") ? "provinceId" : null;
        String gender = p.getOrDefault("genderType", "0");
        int ageType = number(p.getOrDefault("ageType", "0"));
        int[][] ages = {{0, 200}, {0, 25}, {26, 30}, {31, 40}, {41, 200}};
        List<Object> all = new ArrayList<>();
        for (String other : users.keySet()) {
            Map<String, Object> u = users.get(other);
            int age = number(String.valueOf(u.get("age")));
            if (other.equals(uid) || set(blacks, uid).contains(other) || (!"0".equals(gender) && !gender.equals(String.valueOf(u.get("sex"))))
                    || ageType < 0 || ageType >= ages.length || age < ages[ageType][0] || age > ages[ageType][1]
                    || (place != null && !String.valueOf(me.getOrDefault(place, "")).isEmpty() && !String.valueOf(me.get(place)).equals(String.valueOf(u.get(place))))) {
                continue;
            }
            Map<String, Object> one = person(other);
            one.put("age", String.valueOf(age));
            one.put("follow", set(follows, uid).contains(other));
            one.put("declaration", u.getOrDefault("matchDeclaration", ""));
            one.put("address", u.get("cityName"));
            one.put("online", "1");
            one.put("onlineText", "在线");
            all.add(one);
        }
        int index = Math.min(number(p.getOrDefault("index", "0")), all.size());
        int end = Math.min(all.size(), index + Math.max(1, number(p.getOrDefault("count", "20"))));
        return m("index", end, "remain", all.size() - end, "infos", new ArrayList<>(all.subList(index, end)));
    }

    private Object chatProfiles(String uidsJson) {
        List<Object> profiles = new ArrayList<>();
        for (String uid : uidsJson == null ? new String[0] : uidsJson.replaceAll("[\\[\\]\" ]", "").split(",")) {
            if (users.containsKey(uid)) {
                profiles.add(person(uid));
            }
        }
        return m("spamUsers", new ArrayList<>(), "profiles", profiles);
    }

    // ---- rooms

    private Map<String, Object> createRoom(String owner, String title, String mode) {
        me(owner);
        String roomId = "r" + ids.incrementAndGet();
        Map<String, Object> room = m("roomId", roomId, "title", title, "owner", owner, "mode", mode,
                "members", new LinkedHashSet<>(List.of(owner)), "seats", new LinkedHashMap<String, String>());
        seatsOf(room).put("0", owner);
        rooms.put(roomId, room);
        return room;
    }

    @SuppressWarnings("unchecked")
    private static Set<String> members(Map<String, Object> group) {
        return (Set<String>) group.get("members");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> seatsOf(Map<String, Object> room) {
        return (Map<String, String>) room.get("seats");
    }

    private Map<String, Object> room(Map<String, String> p) {
        Map<String, Object> room = rooms.get(p.getOrDefault("roomId", p.getOrDefault("room_id", "")));
        if (room == null) {
            throw new Fail(404, "房间已关闭");
        }
        return room;
    }

    private String roomOf(String uid) {
        for (Map<String, Object> room : rooms.values()) {
            if (members(room).contains(uid)) {
                return String.valueOf(room.get("roomId"));
            }
        }
        return "";
    }

    private Map<String, Object> enterRoom(String uid, Map<String, String> p) {
        me(uid);
        String roomId = p.getOrDefault("roomId", p.getOrDefault("room_id", ""));
        Map<String, Object> room = rooms.get(roomId);
        if (room == null && !roomId.isEmpty()) {
            throw new Fail(404, "房间已关闭");
        }
        if (room == null) {
            String mode = p.getOrDefault("type", p.getOrDefault("mode", "0"));
            for (Map<String, Object> r : rooms.values()) {
                if (room == null && mode.equals(r.get("mode"))) {
                    room = r;
                }
            }
            if (room == null) {
                room = createRoom(uid, name(uid) + "'s room", mode);
            }
        }
        for (Map<String, Object> r : rooms.values()) {
            members(r).remove(uid);
        }
        members(room).add(uid);
        enteredAt.put(uid + "@" + room.get("roomId"), System.currentTimeMillis());
        return room;
    }

    /** A stay in a room since its entry: its seconds and the gifts given to the user there, in points (coins) and yuan (a tenth of them). */
    private Map<String, Object> stay(Map<String, Object> room, String uid) {
        long since = enteredAt.getOrDefault(uid + "@" + room.get("roomId"), System.currentTimeMillis());
        int points = 0;
        for (Map<String, Object> g : giftsSent) {
            if (uid.equals(g.get("to")) && room.get("roomId").equals(g.get("scene")) && (long) g.get("time") >= since) {
                points += (int) g.get("giftId") * 10 * (int) g.get("num");
            }
        }
        return m("datingTimeInterval", String.valueOf((System.currentTimeMillis() - since) / 1000), "datingGiftMoneyIntegral", String.valueOf(points),
                "datingGiftMoney", String.valueOf(points / 10));
    }

    private Map<String, Object> leave(Map<String, Object> room, String uid) {
        members(room).remove(uid);
        // a seat left: the room hears it as the IM event 502
        seatsOf(room).entrySet().stream().filter(e -> e.getValue().equals(uid)).findFirst().ifPresent(e -> PhotonIMServer.get().toRoom(
                String.valueOf(room.get("roomId")), new Gson().toJson(m("eventid", "502", "uid", uid, "seatid", e.getKey()))));
        seatsOf(room).values().remove(uid);
        return m("roomId", room.get("roomId"), "onlineNum", members(room).size());
    }

    private Object upSeat(Map<String, Object> room, String uid, String seatId) {
        Map<String, String> seats = seatsOf(room);
        seats.values().remove(uid);
        String seat = seatId;
        // seat 0 is the host's (主持): the room's owner sits there where it is free, the others from seat 1
        for (int i = uid.equals(room.get("owner")) ? 0 : 1; seat == null || seats.containsKey(seat); i++) {
            seat = String.valueOf(i);
        }
        seats.put(seat, uid);
        members(room).add(uid);
        // a seat taken: the room hears it as the IM event 501, with the seated user's card
        Map<String, Object> u = users.get(uid);
        PhotonIMServer.get().toRoom(String.valueOf(room.get("roomId")), new Gson().toJson(m("eventid", "501", "uid", uid, "seatid", seat, "name", u.get("userName"),
                "username", u.get("userName"), "avatar", u.get("avatarUrl"), "age", u.get("age"), "height", u.getOrDefault("height", ""), "city", u.getOrDefault("cityName", ""))));
        return m("seatId", seat, "roomSeatInfos", seats(room));
    }

    private List<Object> seats(Map<String, Object> room) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String> seat : seatsOf(room).entrySet()) {
            Map<String, Object> u = users.get(seat.getValue());
            // who gave this seat's user the most in this room, at most three
            Map<String, Integer> given = new LinkedHashMap<>();
            for (Map<String, Object> gift : giftsSent) {
                if (seat.getValue().equals(gift.get("to")) && String.valueOf(room.get("roomId")).equals(gift.get("scene"))) {
                    given.merge(String.valueOf(gift.get("from")), (Integer) gift.get("num"), Integer::sum);
                }
            }
            List<Object> contributors = new ArrayList<>();
            given.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(3).forEach(e -> contributors.add(
                    m("uid", e.getKey(), "avatar", users.get(e.getKey()).get("avatarUrl"), "sex", users.get(e.getKey()).get("sex"))));
            out.add(m("seatid", seat.getKey(), "uid", seat.getValue(), "name", u.get("userName"), "sex", u.get("sex"),
                    "age", u.get("age"), "avatar", u.get("avatarUrl"), "iconUrl", u.get("avatarUrl"), "contributionList", contributors,
                    "height", u.getOrDefault("height", ""), "location", u.getOrDefault("cityName", ""),
                    "voiceState", String.valueOf(((Map<String, Object>) room.getOrDefault("mics", m())).getOrDefault(seat.getValue(), 1)),
                    "saleIdentityUrl", sale(room) != null && seat.getValue().equals(sale(room).get("provider")) ? base + "files/seller.png" : null));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sale(Map<String, Object> room) {
        return (Map<String, Object>) room.get("sale");
    }

    /** The room's auction in its ext: what is auctioned, by whom, with which gift, and who bid. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> saleExt(Map<String, Object> room, Map<String, Object> ext) {
        Map<String, Object> sale = sale(room);
        if (sale != null) {
            Map<String, Object> provider = users.get(String.valueOf(sale.get("provider")));
            ext.putAll(m("saleStage", "1", "saleRelationName", sale.get("title"), "providerName", provider.get("userName"),
                    "providerAvatar", provider.get("avatarUrl"), "saleGiftPid", "1", "saleGiftName", gift(1).get("name"), "saleBuyerSeat", buyers(sale)));
        }
        return ext;
    }

    /** The room hears its auction when it is set or bid on (an IM room message with the sale): what, by whom, its gift, who bid. */
    private void saleToRoom(Map<String, Object> room) {
        Map<String, Object> sale = sale(room);
        String provider = String.valueOf(sale.get("provider"));
        PhotonIMServer.get().toRoom(String.valueOf(room.get("roomId")), new Gson().toJson(m("saleStage", "1", "saleRelationName", sale.get("title"),
                "providerUser", m("uid", provider, "name", users.get(provider).get("userName"), "avatar", users.get(provider).get("avatarUrl")),
                "giftId", "1", "buyerSeat", buyers(sale), "saleIdentityUrl", base + "files/seller.png")));
    }

    /** The auction's bidders, the latest first. */
    @SuppressWarnings("unchecked")
    private List<Object> buyers(Map<String, Object> sale) {
        List<Object> buyers = new ArrayList<>();
        for (String buyer : (List<String>) sale.get("buyers")) {
            buyers.add(m("uid", buyer, "name", users.get(buyer).get("userName"), "avatar", users.get(buyer).get("avatarUrl")));
        }
        return buyers;
    }

    /**
     * The room, and its media channel as the viewer joins it: the RTC app, the viewer's media id (his uid), the room's key and the
     * viewer's sign for the channel (made from this server's secret, so they differ by room and user), which the RTC stand-in takes.
     */
    private Map<String, Object> roomJson(Map<String, Object> room, String viewer) {
        String roomId = String.valueOf(room.get("roomId"));
        String sign = sign(viewer, roomId);
        return m("roomId", room.get("roomId"), "title", room.get("title"), "roomName", room.get("title"),
                "owner", room.get("owner"), "mode", room.get("mode"), "status", "1", "role", viewer != null && viewer.equals(room.get("owner")) ? 1 : 0,
                "onlineNum", members(room).size(), "roomSeatInfos", seats(room), "serverType", 1,
                "appId", RTC_APP_ID, "secretKey", sign(roomId), "userSign", sign, "mid", viewer,
                "ext", saleExt(room, m("roomNotice", room.get("title"), "chatNotice", room.get("title"),
                        "agoraLog", m("uid", viewer, "appKey", RTC_APP_ID, "appSecret", sign, "innerVersion", ""))), "uid", viewer,
                "userRoomInfo", m("isOwner", viewer != null && viewer.equals(room.get("owner")) ? 1 : 0));
    }

    private String sign(String... parts) {
        return UUID.nameUUIDFromBytes((rtcSecret + ":" + String.join(":", parts)).getBytes()).toString().replace("-", "");
    }

    private Object candidates(Map<String, Object> room) {
        List<Object> infos = new ArrayList<>();
        int female = 0;
        for (String uid : members(room)) {
            Map<String, Object> u = users.get(uid);
            female += "2".equals(u.get("sex")) ? 1 : 0;
            infos.add(m("uid", uid, "name", u.get("userName"), "sex", u.get("sex"), "age", String.valueOf(u.get("age")),
                    "avatar", u.get("avatarUrl"), "iconUrl", u.get("avatarUrl"), "height", u.getOrDefault("height", ""),
                    "city", u.getOrDefault("cityName", ""), "province", u.getOrDefault("provinceName", "")));
        }
        return m("infos", infos, "remain", 0, "index", 0, "total", infos.size(),
                "ext", m("femaleCount", female, "maleCount", infos.size() - female, "vipCount", 0, "guestCount", 0));
    }

    private Object roomList(String uid, boolean followedOnly) {
        List<Object> infos = new ArrayList<>();
        for (Map<String, Object> room : rooms.values()) {
            String owner = String.valueOf(room.get("owner"));
            if (!followedOnly || set(follows, uid).contains(owner)) {
                Map<String, Object> u = users.get(owner);
                infos.add(m("roomid", room.get("roomId"), "roomName", room.get("title"), "owner", owner, "uid", owner,
                        "userName", u.get("userName"), "userSex", number(String.valueOf(u.get("sex"))), "icon", u.get("avatarUrl"),
                        "iconUrl", u.get("avatarUrl"), "count", members(room).size(), "status", 1, "roomMode", room.get("mode"),
                        "follow", set(follows, uid).contains(owner), "members", new ArrayList<>()));
            }
        }
        return m("infos", infos, "remain", 0, "index", infos.size());
    }

    /**
     * A page (from 1) of size: the followed users who sit in a room, or the rooms whose host the
     * viewer follows (all rooms when the viewer follows no host); with the count of all of them.
     */
    private Object playing(String uid, boolean friends, int page, int size) {
        Set<String> followed = set(follows, uid);
        boolean anyHost = false;
        for (Map<String, Object> room : rooms.values()) {
            anyHost |= followed.contains(room.get("owner"));
        }
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> room : rooms.values()) {
            String gotoStr = "goto://Dating_Room_Protocol?roomId=" + room.get("roomId") + "&mode=" + room.get("mode");
            if (friends) {
                for (String member : members(room)) {
                    if (followed.contains(member)) {
                        Map<String, Object> u = users.get(member);
                        all.add(m("roomId", room.get("roomId"), "name", room.get("title"), "nickname", u.get("userName"),
                                "avatar", u.get("avatarUrl"), "relation", set(follows, member).contains(uid) ? "好友" : "关注", "gotoStr", gotoStr));
                    }
                }
            } else if (!anyHost || followed.contains(room.get("owner"))) {
                Map<String, Object> u = users.get(String.valueOf(room.get("owner")));
                all.add(m("roomId", room.get("roomId"), "name", room.get("title"), "hostId", room.get("owner"), "nickname", u.get("userName"),
                        "avatar", u.get("avatarUrl"), "sex", String.valueOf(u.get("sex")), "playerCount", String.valueOf(members(room).size()),
                        "roomType", room.get("mode"), "city", u.getOrDefault("cityName", ""), "gotoStr", gotoStr));
            }
        }
        int count = size > 0 ? size : 20;
        int from = Math.min(all.size(), Math.max(0, page - 1) * count);
        return m("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + count))), "totalCount", all.size());
    }

    /**
     * The room's angels, from the gifts sent in it: source "0" gives, for each user on a seat, the
     * sender who gave that user the most; source "1" ranks every sender by all they gave there.
     */
    private Object angelRanks(String roomId, String source) {
        Map<String, Map<String, Integer>> given = new LinkedHashMap<>();
        for (Map<String, Object> gift : giftsSent) {
            if (roomId != null && roomId.equals(gift.get("scene"))) {
                given.computeIfAbsent(String.valueOf(gift.get("to")), k -> new LinkedHashMap<>())
                        .merge(String.valueOf(gift.get("from")), (Integer) gift.get("num"), Integer::sum);
            }
        }
        List<Object> list = new ArrayList<>();
        if ("1".equals(source)) {
            Map<String, Integer> total = new LinkedHashMap<>();
            for (Map<String, Integer> senders : given.values()) {
                senders.forEach((from, num) -> total.merge(from, num, Integer::sum));
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(total.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            for (Map.Entry<String, Integer> e : ranked) {
                list.add(angel(list.size() + 1, e.getKey(), null, e.getValue()));
            }
        } else if (rooms.containsKey(roomId)) {
            for (String seated : seatsOf(rooms.get(roomId)).values()) {
                Map<String, Integer> senders = given.getOrDefault(seated, new LinkedHashMap<>());
                if (!senders.isEmpty()) {
                    Map.Entry<String, Integer> top = Collections.max(senders.entrySet(), Map.Entry.comparingByValue());
                    list.add(angel(list.size() + 1, top.getKey(), seated, top.getValue()));
                }
            }
        }
        return m("flag", "", "list", list);
    }

    private Map<String, Object> angel(int order, String from, String to, int point) {
        Map<String, Object> u = users.get(from);
        Map<String, Object> t = to == null ? null : users.get(to);
        return m("order", order, "uid", from, "avatar", u.get("avatarUrl"), "sex", String.valueOf(u.get("sex")), "name", u.get("userName"),
                "angelLv", "1", "angelLvText", "天使", "toUid", to == null ? "" : to, "toSex", t == null ? "" : String.valueOf(t.get("sex")),
                "toAvatar", t == null ? "" : t.get("avatarUrl"), "toName", t == null ? "" : t.get("userName"), "point", String.valueOf(point));
    }

    private Object dynamics() {
        List<Object> infos = new ArrayList<>();
        for (Map<String, Object> room : rooms.values()) {
            Map<String, Object> one = person(String.valueOf(room.get("owner")));
            one.put("roomid", room.get("roomId"));
            one.put("roomName", room.get("title"));
            one.put("roomMode", room.get("mode"));
            infos.add(one);
        }
        return m("index", infos.size(), "remain", 0, "infos", infos, "banner", new ArrayList<>());
    }

    // ---- feed comments

    private Map<String, Object> comment(String commentId) {
        Map<String, Object> c = comments.get(commentId == null ? "" : commentId);
        if (c == null) {
            throw new Fail(404, "评论不存在");
        }
        return c;
    }

    /** A comment on a feed; with commentId, a reply to that comment, kept under its top comment. */
    private Map<String, Object> sendComment(String uid, Map<String, String> p) {
        me(uid);
        Map<String, Object> feed = feed(p.get("feedId"));
        String text = p.getOrDefault("content", "").trim();
        if (text.isEmpty()) {
            throw new Fail(400, "评论内容不能为空");
        }
        Object parent = null;
        Object replyUid = null;
        String to = p.getOrDefault("commentId", "");
        if (!to.isEmpty()) {
            Map<String, Object> target = comment(to);
            parent = target.get("parent") != null ? target.get("parent") : target.get("commentId");
            replyUid = target.get("uid");
        }
        String commentId = String.valueOf(ids.incrementAndGet());
        Map<String, Object> c = m("commentId", commentId, "feedId", feed.get("feedId"), "parent", parent, "uid", uid,
                "text", text, "time", System.currentTimeMillis(), "replyUid", replyUid, "status", "ACTIVE");
        comments.put(commentId, c);
        feed.put("replyNum", number(String.valueOf(feed.get("replyNum"))) + 1);
        return c;
    }

    /** The replies to a top comment, newest first (the app puts a reply it sends on top). */
    private List<Map<String, Object>> replies(Object commentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : comments.values()) {
            if (commentId.equals(c.get("parent"))) {
                out.add(0, c);
            }
        }
        return out;
    }

    /** The comment as a viewer sees it: its writer, whom it answers, its likes and its newest two replies. */
    private Map<String, Object> commentJson(String viewer, Map<String, Object> c) {
        Map<String, Object> u = users.get(String.valueOf(c.get("uid")));
        Set<String> likers = set(commentLikes, String.valueOf(c.get("commentId")));
        Map<String, Object> out = m("commentId", c.get("commentId"), "text", c.get("text"), "uid", c.get("uid"), "userName", u.get("userName"),
                "userSex", "2".equals(String.valueOf(u.get("sex"))) ? "F" : "M", "avatar", u.get("avatarUrl"), "age", String.valueOf(u.get("age")),
                "time", c.get("time"), "status", c.get("status"), "thumbNum", likers.size(), "like", viewer != null && likers.contains(viewer) ? 1 : 0,
                "replyUid", c.get("replyUid") == null ? "" : c.get("replyUid"), "replyUserName", c.get("replyUid") == null ? "" : name(String.valueOf(c.get("replyUid"))));
        if (c.get("parent") == null) {
            List<Map<String, Object>> replies = replies(c.get("commentId"));
            List<Object> sons = new ArrayList<>();
            for (Map<String, Object> r : replies.subList(0, Math.min(2, replies.size()))) {
                sons.add(commentJson(viewer, r));
            }
            out.put("sonNum", replies.size());
            out.put("sons", sons);
        }
        return out;
    }

    /** A page of the feed's top comments, newest first (the app puts a comment it sends on top), after lastId (or from index). */
    private Object comments(String uid, Map<String, String> p) {
        Map<String, Object> feed = feed(p.get("feedId"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> c : comments.values()) {
            if (feed.get("feedId").equals(c.get("feedId")) && c.get("parent") == null) {
                all.add(0, c);
            }
        }
        return page(uid, all, p, m("feedId", feed.get("feedId"), "replyNum", feed.get("replyNum")));
    }

    private Object sonComments(String uid, Map<String, String> p) {
        Map<String, Object> top = comment(p.get("commentId"));
        List<Map<String, Object>> replies = replies(top.get("commentId"));
        Map<String, Object> out = page(uid, replies, p, m("feedId", top.get("feedId"), "parentCommentId", top.get("commentId"), "replyNum", replies.size()));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> infos = (List<Map<String, Object>>) out.get("infos");
        out.put("lastId", infos.isEmpty() ? p.getOrDefault("lastId", "") : infos.get(infos.size() - 1).get("commentId"));
        return out;
    }

    private Map<String, Object> page(String viewer, List<Map<String, Object>> all, Map<String, String> p, Map<String, Object> out) {
        int from = Math.max(0, number(p.getOrDefault("index", "0")));
        String lastId = p.getOrDefault("lastId", "");
        for (int i = 0; i < all.size() && !lastId.isEmpty(); i++) {
            if (lastId.equals(all.get(i).get("commentId"))) {
                from = i + 1;
            }
        }
        from = Math.min(from, all.size());
        int count = number(p.getOrDefault("count", "20"));
        int end = Math.min(all.size(), from + (count > 0 ? count : 20));
        List<Map<String, Object>> infos = new ArrayList<>();
        for (Map<String, Object> c : all.subList(from, end)) {
            infos.add(commentJson(viewer, c));
        }
        out.put("infos", infos);
        out.put("index", end);
        out.put("remain", end < all.size() ? 1 : 0);
        return out;
    }

    // ---- wishes

    /** The user's wishes, each with how many of that gift the user has been sent. */
    private List<Object> wishList(String uid) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Integer> wish : wishes.getOrDefault(uid, new LinkedHashMap<>()).entrySet()) {
            int got = 0;
            for (Map<String, Object> g : giftsSent) {
                if (uid.equals(g.get("to")) && wish.getKey().equals(String.valueOf(g.get("giftId")))) {
                    got += (Integer) g.get("num");
                }
            }
            int n = number(wish.getKey());
            out.add(m("giftId", wish.getKey(), "bid", wish.getKey(), "name", "Gift " + n, "price", String.valueOf(n * 10), "img", "",
                    "needNum", wish.getValue(), "curNum", Math.min(got, wish.getValue()), "status", got >= wish.getValue() ? 1 : 0, "text", wishTexts.getOrDefault(uid + "/" + wish.getKey(), "")));
        }
        return out;
    }

    // ---- red packets

    private Map<String, Object> openPacketOf(String roomId) {
        for (Map<String, Object> packet : packets.values()) {
            if (packet.get("roomId").equals(roomId) && grabs(packet).size() < (Integer) packet.get("count")) {
                return packet;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Integer> grabs(Map<String, Object> packet) {
        return (Map<String, Integer>) packet.get("grabs");
    }

    /** ec 10956 while the room's last packet is not emptied; 10954 when the sender lacks the hearts. */
    private Object createPacket(String uid, Map<String, String> p) {
        me(uid);
        Map<String, Object> room = room(p);
        int total = number(p.getOrDefault("totalHeart", "0"));
        int count = number(p.getOrDefault("packetNum", "0"));
        if (total <= 0 || count <= 0 || count > total) {
            throw new Fail(400, "红包金额或个数不正确");
        }
        if (openPacketOf(String.valueOf(room.get("roomId"))) != null) {
            throw new Fail(10956, "当前房间还有红包在发放哦~");
        }
        if (coins(uid) < total) {
            throw new Fail(10954, "爱心余额不足");
        }
        coins.put(uid, coins(uid) - total);
        String packetId = "p" + ids.incrementAndGet();
        packets.put(packetId, m("packetId", packetId, "roomId", room.get("roomId"), "sender", uid, "total", total, "count", count,
                "condition", p.getOrDefault("condition", "0"), "grabs", new LinkedHashMap<String, Integer>()));
        return m("packetId", packetId);
    }

    /** An even share of what is left (the last one takes the rest); ec 10957 once it is empty. */
    private Object openPacket(String uid, Map<String, String> p) {
        me(uid);
        Map<String, Object> packet = packets.get(p.getOrDefault("packetId", ""));
        if (packet == null) {
            throw new Fail(404, "红包不存在");
        }
        Map<String, Integer> grabs = grabs(packet);
        if (grabs.containsKey(uid)) {
            return m("amount", grabs.get(uid));
        }
        int left = (Integer) packet.get("count") - grabs.size();
        if (left <= 0) {
            throw new Fail(10957, "该红包被抢光啦！");
        }
        int taken = 0;
        for (int amount : grabs.values()) {
            taken += amount;
        }
        int amount = ((Integer) packet.get("total") - taken) / left;
        grabs.put(uid, amount);
        coins.put(uid, coins(uid) + amount);
        return m("amount", amount);
    }

    /** The packet named, else the room's packet still open; no liveRedPacket when there is none. */
    private Object packetJson(String uid, Map<String, String> p) {
        Map<String, Object> packet = p.containsKey("packetId") ? packets.get(p.get("packetId")) : openPacketOf(p.getOrDefault("roomId", ""));
        if (packet == null) {
            return m("grabbers", new ArrayList<>());
        }
        Map<String, Integer> grabs = grabs(packet);
        List<Object> grabbers = new ArrayList<>();
        int grabbed = 0;
        for (Map.Entry<String, Integer> g : grabs.entrySet()) {
            Map<String, Object> one = redBagUser(g.getKey());
            one.put("amount", String.valueOf(g.getValue()));
            grabbers.add(one);
            grabbed += g.getValue();
        }
        return m("liveRedPacket", m("id", packet.get("packetId"), "roomId", packet.get("roomId"), "money", String.valueOf(packet.get("total")),
                        "count", String.valueOf(packet.get("count")), "sender", packet.get("sender"), "watchTime", "0"),
                "grabbers", grabbers, "totalMoney", packet.get("total"), "totalQuantity", packet.get("count"), "grabMoney", grabbed,
                "grabQuantity", grabs.size(), "hasOpened", uid != null && grabs.containsKey(uid), "sender", redBagUser(String.valueOf(packet.get("sender"))));
    }

    private Map<String, Object> redBagUser(String uid) {
        Map<String, Object> u = users.get(uid);
        return m("uid", uid, "username", u.get("userName"), "avatar", u.get("avatarUrl"), "sex", String.valueOf(u.get("sex")),
                "age", String.valueOf(u.get("age")), "medals", new ArrayList<>());
    }

    /** "在线" within five minutes, else how long ago; "" for one never seen. */
    private static String onlineText(Long at) {
        if (at == null) {
            return "";
        }
        long minutes = (System.currentTimeMillis() - at) / 60000;
        return minutes < 5 ? "在线" : minutes < 60 ? minutes + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前";
    }

    /** The senders of gifts in the room (to remoteUid when named), by all they gave, from start. */
    private Object giftRank(String roomId, String to, int start, int limit) {
        Map<String, Integer> total = new LinkedHashMap<>();
        for (Map<String, Object> gift : giftsSent) {
            if (roomId != null && roomId.equals(gift.get("scene")) && (to == null || to.isEmpty() || to.equals(gift.get("to")))) {
                total.merge(String.valueOf(gift.get("from")), (Integer) gift.get("giftId") * 10 * (Integer) gift.get("num"), Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(total.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> infos = new ArrayList<>();
        int female = 0;
        int end = Math.min(ranked.size(), Math.max(0, start) + (limit > 0 ? limit : 50));
        for (Map.Entry<String, Integer> e : ranked.subList(Math.min(Math.max(0, start), end), end)) {
            Map<String, Object> u = users.get(e.getKey());
            female += "2".equals(String.valueOf(u.get("sex"))) ? 1 : 0;
            infos.add(m("uid", e.getKey(), "name", u.get("userName"), "avatar", u.get("avatarUrl"), "iconUrl", u.get("avatarUrl"),
                    "sex", String.valueOf(u.get("sex")), "age", String.valueOf(u.get("age")), "cost", String.valueOf(e.getValue()),
                    "city", u.getOrDefault("cityName", ""), "province", u.getOrDefault("provinceName", ""), "height", u.getOrDefault("height", "")));
        }
        return m("infos", infos, "index", end, "remain", end < ranked.size() ? 1 : 0, "total", ranked.size(),
                "ext", m("femaleCount", female, "maleCount", infos.size() - female, "vipCount", 0, "guestCount", 0));
    }

    // ---- gifts

    private int coins(String uid) {
        return coins.getOrDefault(uid, 0);
    }

    /** The catalogue: gift n costs n * 10 coins. */
    private static Map<String, Object> gift(int n) {
        return m("id", String.valueOf(n), "pid", String.valueOf(n), "name", "Gift " + n, "price", String.valueOf(n * 10), "img", "", "type", 0, "is_package", 0);
    }

    private Object giftList(String uid, String category) {
        List<Object> custom = new ArrayList<>();
        for (int n = 1; n <= 8; n++) {
            custom.add(gift(n));
        }
        List<Object> packaged = new ArrayList<>();
        int left = packageGifts.getOrDefault(uid, 0);
        if (left > 0) {
            Map<String, Object> g = gift(1);
            g.put("is_package", 1);
            g.put("packageItem", m("label", "free", "remain", left, "expire", ""));
            packaged.add(g);
        }
        return m("balance", String.valueOf(coins(uid)), "cache_ttl", 0,
                "list", m("custom", custom, "package", packaged, "official_package_num", left),
                "gift_list", List.of(m("tab_id", number(category), "tab_name", "Gifts", "is_package", 0, "list", custom),
                        m("tab_id", number(category) + 1, "tab_name", "Package", "is_package", 1, "list", packaged)));
    }

    private static List<Object> rechargeItems() {
        List<Object> items = new ArrayList<>();
        for (int yuan : new int[]{6, 30, 98}) {
            items.add(m("productId", "coin" + yuan, "product_id", "coin" + yuan, "price", String.valueOf(yuan),
                    "coin", String.valueOf(yuan * 10), "name", yuan * 10 + " coins", "is_default", yuan == 6 ? 1 : 0));
        }
        return items;
    }

    private Object sendGift(String uid, Map<String, String> p, boolean repeatOnly) {
        me(uid);
        if (repeatOnly) {
            combos.remove(uid + ":" + other(p, uid) + ":" + number(p.getOrDefault("gift_id", "0")));
            return m("balance", String.valueOf(coins(uid)));
        }
        int giftId = number(p.getOrDefault("gift_id", "0"));
        int num = Math.max(1, number(p.getOrDefault("num", "1")));
        String to = other(p, uid);
        if (!users.containsKey(to) || giftId < 1 || giftId > 8) {
            throw new Fail(400, "礼物或用户不存在");
        }
        int left = packageGifts.getOrDefault(uid, 0);
        if ("1".equals(p.get("is_package")) || (giftId == 1 && left >= num && !p.containsKey("is_package"))) {
            if (left < num) {
                throw new Fail(400, "背包里的礼物不足");
            }
            packageGifts.put(uid, left - num);
        } else {
            int cost = giftId * 10 * num;
            if (coins(uid) < cost) {
                throw new Fail(NOT_ENOUGH_COINS, "爱心余额不足");
            }
            coins.put(uid, coins(uid) - cost);
        }
        giftsSent.add(m("from", uid, "to", to, "giftId", giftId, "num", num, "scene", p.get("scene_id"), "time", System.currentTimeMillis()));
        callGift(uid, to, giftId * 10 * num, p.getOrDefault("ext", ""));
        Map<String, Object> auctionRoom = rooms.get(p.getOrDefault("scene_id", ""));
        if (auctionRoom != null && sale(auctionRoom) != null && to.equals(sale(auctionRoom).get("provider"))) {
            @SuppressWarnings("unchecked")
            List<String> buyers = (List<String>) sale(auctionRoom).get("buyers");
            buyers.remove(uid);
            buyers.add(0, uid); // the latest bid first
            saleToRoom(auctionRoom);
        }
        if (auctionRoom != null && "superAuctionV2".equals(auctionRoom.get("mode")) && !members(auctionRoom).contains(uid)) {
            // a gift from outside into a sweet room buys its giver a date there, a minute for each ten hearts: the room event 52101 tells the giver
            PhotonIMServer.get().notice(to, uid, m("_", "event", "eventid", "52101", "roomId", auctionRoom.get("roomId"), "seconds", giftId * num * 60));
        }
        if (auctionRoom != null) { // a gift in a room, which its scene id names
            giftToRoom(auctionRoom, uid, to, giftId, num);
        }
        return m("balance", String.valueOf(coins(uid)));
    }

    /**
     * A gift in a room: the room hears it as the IM event 1527 (sender, receiver, the gift and its count, its combo and the combo's
     * count so far, which the strip shows), which plays it on each member's screen; a seated receiver's seat then shows its givers
     * (503, the seat's contribution list).
     */
    @SuppressWarnings("unchecked")
    private void giftToRoom(Map<String, Object> room, String from, String to, int giftId, int num) {
        String roomId = String.valueOf(room.get("roomId"));
        Map<String, Object> sender = users.get(from);
        Map<String, Object> receiver = users.get(to);
        Map<String, Object> gift = gift(giftId);
        int[] combo = combos.computeIfAbsent(from + ":" + to + ":" + giftId, k -> new int[]{ids.incrementAndGet(), 0});
        combo[1] += num;
        gift.putAll(m("repeatId", from + ":" + to + ":" + giftId + ":" + combo[0], "repeatTimes", combo[1], "gift_num", num, "effect_num", num));
        PhotonIMServer.get().toRoom(roomId, new Gson().toJson(m("eventid", "1527", "id", String.valueOf(ids.incrementAndGet()), "num", num,
                "sender", m("uid", from, "name", sender.get("userName"), "avatar", sender.get("avatarUrl")),
                "receiver", m("uid", to, "name", receiver.get("userName"), "avatar", receiver.get("avatarUrl")), "vgift_info", gift)));
        for (Object seat : seats(room)) {
            if (to.equals(((Map<String, Object>) seat).get("uid"))) {
                PhotonIMServer.get().toRoom(roomId, new Gson().toJson(m("eventid", "503", "seatid", ((Map<String, Object>) seat).get("seatid"),
                        "contributionList", ((Map<String, Object>) seat).get("contributionList"))));
            }
        }
    }

    // ---- families

    private Map<String, Object> createFamily(String owner, String name, String declaration) {
        me(owner);
        if (familyOf(owner) != null) {
            throw new Fail(11030, "每人只可加入一个家族，请退出当前家族后重试");
        }
        String familyId = "f" + ids.incrementAndGet();
        Map<String, Object> family = m("familyId", familyId, "name", name, "declaration", declaration, "ownerId", owner,
                "members", new LinkedHashSet<>(List.of(owner)));
        families.put(familyId, family);
        return family;
    }

    /** Takes the edited name, desc (the declaration) and icon (an upload guid, shown as its file). */
    private void familyEdit(Map<String, Object> f, Map<String, String> p) {
        if (p.containsKey("name")) {
            f.put("name", p.get("name"));
        }
        if (p.containsKey("desc")) {
            f.put("declaration", p.get("desc"));
        }
        if (p.get("icon") != null && !p.get("icon").isEmpty()) {
            f.put("avatar", base + "files/" + p.get("icon") + ".file");
        }
    }

    /** A family's members, for the IM stand-in's family group messages. */
    synchronized Set<String> familyMemberIds(String familyId) {
        Map<String, Object> family = families.get(familyId);
        return family == null ? Collections.emptySet() : new LinkedHashSet<>(members(family));
    }

    private void join(Map<String, Object> family, String uid) {
        me(uid);
        Map<String, Object> mine = familyOf(uid);
        if (mine != null && mine != family) {
            throw new Fail(11030, "每人只可加入一个家族，请退出当前家族后重试");
        }
        members(family).add(uid);
    }

    private Map<String, Object> familyOf(String uid) {
        for (Map<String, Object> f : families.values()) {
            if (members(f).contains(uid)) {
                return f;
            }
        }
        return null;
    }

    private Map<String, Object> family(Map<String, String> p) {
        Map<String, Object> f = families.get(p.getOrDefault("familyId", ""));
        if (f == null) {
            throw new Fail(404, "家族不存在");
        }
        return f;
    }

    /** The family of p's familyId, else the user's own: only its owner may see and answer its applications. */
    private Map<String, Object> ownedFamily(Map<String, String> p, String uid) {
        Map<String, Object> f = p.getOrDefault("familyId", "").isEmpty() ? familyOf(uid) : family(p);
        if (f == null || uid == null || !uid.equals(f.get("ownerId"))) {
            throw new Fail(403, "只有族长才能审批加入申请");
        }
        return f;
    }

    /** A family's applications, by the applicant's uid. */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> applies(Map<String, Object> family) {
        return (Map<String, Map<String, Object>>) family.computeIfAbsent("applies", k -> new LinkedHashMap<String, Map<String, Object>>());
    }

    private Object familyJson(Map<String, Object> f, String viewer) {
        List<Object> memberList = new ArrayList<>();
        int female = 0;
        for (String uid : members(f)) {
            Map<String, Object> u = users.get(uid);
            female += "2".equals(u.get("sex")) ? 1 : 0;
            int identity = uid.equals(f.get("ownerId")) ? 1 : 3;
            memberList.add(m("userId", uid, "uid", uid, "userName", u.get("userName"), "avatar", u.get("avatarUrl"),
                    "sex", u.get("sex"), "identity", identity, "type", identity));
        }
        Map<String, Object> mine = viewer == null ? null : familyOf(viewer);
        int count = memberList.size();
        return m("familyId", f.get("familyId"), "myFamilyId", mine == null ? "" : mine.get("familyId"), "ownerId", f.get("ownerId"),
                "identity", viewer != null && viewer.equals(f.get("ownerId")) ? "1" : members(f).contains(viewer) ? "3" : "0",
                "name", f.get("name"), "avatar", f.getOrDefault("avatar", ""), "lv", "1", "declaration", f.get("declaration"),
                "familyMemberCount", String.valueOf(count), "count", count, "femaleMemberCount", String.valueOf(female),
                "maleMemberCount", String.valueOf(count - female), "memberList", memberList, "familyMember", memberList,
                "tasks", new ArrayList<>(), "boxs", m("familyId", f.get("familyId"), "boxList", new ArrayList<>()), "newUser", false);
    }

    /** status for the viewer: 0 may apply, 1 is in another family, 2 is a member already. */
    private Object familyList(String viewer) {
        Map<String, Object> mine = viewer == null ? null : familyOf(viewer);
        List<Object> infos = new ArrayList<>();
        for (Map<String, Object> f : families.values()) {
            int female = 0;
            for (String uid : members(f)) {
                female += "2".equals(users.get(uid).get("sex")) ? 1 : 0;
            }
            infos.add(m("familyId", f.get("familyId"), "name", f.get("name"), "desc", f.get("declaration"), "icon", f.getOrDefault("avatar", ""),
                    "count", members(f).size(), "femaleCount", female, "maleCount", members(f).size() - female, "guestOpen", 1,
                    "labels", new ArrayList<>(), "avatar", f.getOrDefault("avatar", ""), "declaration", f.get("declaration"),
                    "memberNum", members(f).size(), "status", mine == null ? 0 : mine == f ? 2 : 1));
        }
        return m("index", infos.size(), "remain", 0, "infos", infos);
    }

    private Object familyMembers(Map<String, Object> f) {
        List<Object> infos = new ArrayList<>();
        for (String uid : members(f)) {
            Map<String, Object> u = users.get(uid);
            infos.add(m("uid", uid, "userName", u.get("userName"), "avatar", u.get("avatarUrl"), "sex", number(String.valueOf(u.get("sex"))),
                    "age", u.get("age"), "type", uid.equals(f.get("ownerId")) ? 1 : 3, "totalActive", 0, "weekActive", 0));
        }
        return m("index", infos.size(), "remain", 0, "infos", infos);
    }

    // ---- calls

    private Object startCall(String uid, Map<String, String> p) {
        me(uid);
        String to = other(p, uid);
        if (!users.containsKey(to) || to.equals(uid)) {
            throw new Fail(400, "呼叫的用户不存在");
        }
        if (set(blacks, to).contains(uid)) {
            throw new Fail(403, "你已被对方拉黑，无法发起通话");
        }
        String traceId = p.getOrDefault("callTraceId", "");
        if (!calls.containsKey(traceId)) {
            traceId = "c" + ids.incrementAndGet();
            waiting.removeAll(List.of(uid, to));
            voiceWaiting.removeAll(List.of(uid, to));
            // price: the call's price a minute as callInfo answers it, count the same as the matching dialog shows it; sender: who pays
            int price = String.valueOf(p.get("callType")).contains("Video") ? 20 : 10;
            if (price == 20 && coins(uid) < price) { // a video caller who can't pay its first minute: the count of hearts a minute
                Fail poor = new Fail(50146, "余额不足");
                poor.data = m("count", price);
                throw poor;
            }
            calls.put(traceId, m("callTraceId", traceId, "from", uid, "to", to, "type", p.getOrDefault("callType", p.getOrDefault("type", "")), "state", "calling",
                    "price", String.valueOf(price), "sender", uid, "freeCount", 0, "count", price));
        }
        return new LinkedHashMap<>(calls.get(traceId));
    }

    private Object callState(String uid, Map<String, String> p, String action) {
        Map<String, Object> call = calls.get(p.getOrDefault("callTraceId", ""));
        String remote = other(p, uid);
        // an answer that names no call (answerCall) is to the latest call between the two
        for (Map<String, Object> c : calls.values()) {
            if (!calls.containsKey(p.getOrDefault("callTraceId", "")) && (List.of(uid, remote).equals(List.of(c.get("from"), c.get("to")))
                    || List.of(remote, uid).equals(List.of(c.get("from"), c.get("to"))))) {
                call = c;
            }
        }
        if (call == null) {
            throw new Fail(404, "通话不存在");
        }
        long now = System.currentTimeMillis();
        if (action.equals("answerCall") || action.equals("twiceConfirmCall")) {
            call.put("state", "answered");
            call.putIfAbsent("callStartTime", now);
        } else if (action.equals("refuseCall")) {
            // only a call still ringing is refused (a cancel after a call has ended changes nothing)
            call.replace("state", "calling", "refused");
        } else if (!"ended".equals(call.get("state"))) {
            // the call's end for both sides: its time and the gifts the payer sent in it
            call.put("state", "ended");
            long start = (Long) call.getOrDefault("callStartTime", now);
            int total = 0, paid = (Integer) call.getOrDefault("paid", 0);
            for (Map<String, Object> g : giftsSent) {
                if (call.get("from").equals(g.get("from")) && call.get("to").equals(g.get("to")) && (Long) g.getOrDefault("time", 0L) >= start) {
                    total += (Integer) g.get("giftId") * 10 * (Integer) g.get("num");
                }
            }
            call.putAll(m("callStartTime", start, "callEndTime", now, "callTime", (now - start) / 1000, "callGiftTotal", String.valueOf(total), "isRating", 0));
            // what the receiver earned, in points (one a heart) and yuan (100 points each): the minutes' gifts paid, and the other gifts
            int base = paid;
            total -= paid;
            call.putAll(m("isShow", 1, "callMoneyIntegral", String.valueOf(base), "callMoney", String.format("%.2f", base / 100.0),
                    "callAwardMoneyIntegral", String.valueOf(base + total), "callAwardMoney", String.format("%.2f", (base + total) / 100.0),
                    "callGiftMoneyIntegral", String.valueOf(total), "callGiftMoney", String.format("%.2f", total / 100.0)));
        }
        return new LinkedHashMap<>(call);
    }

    /**
     * A gift given in a call that runs between the two (answered, not ended) reaches the receiver: its hearts go to the receiver's balance.
     * The minute's gift that checkCallTimeGift named (sent with the call's trace id in its ext) pays a minute of the call.
     */
    private void callGift(String from, String to, int hearts, String ext) {
        for (Map<String, Object> c : calls.values()) {
            if ("answered".equals(c.get("state")) && (List.of(from, to).equals(List.of(c.get("from"), c.get("to"))) || List.of(to, from).equals(List.of(c.get("from"), c.get("to"))))) {
                coins.put(to, coins(to) + hearts);
                if ((Integer) c.getOrDefault("due", 0) > 0 && ext.contains("\"" + c.get("callTraceId") + "\"")) {
                    c.put("due", (Integer) c.get("due") - 1);
                    c.put("paid", (Integer) c.getOrDefault("paid", 0) + hearts);
                }
                return;
            }
        }
    }

    /** The gift that pays the call's next minute, worth its price, named to the payer of an answered call (asking about the other side). */
    private Object callTimeGift(String uid, Map<String, String> p) {
        Map<String, Object> call = calls.get(p.getOrDefault("callTraceId", ""));
        if (call == null || !"answered".equals(call.get("state")) || !uid.equals(call.get("sender")) || !other(p, uid).equals(call.get("to"))) {
            return m("sendStatus", 0);
        }
        call.put("due", (Integer) call.getOrDefault("due", 0) + 1);
        return m("sendStatus", 1, "category", "1", "productId", String.valueOf(number(String.valueOf(call.get("count"))) / 10), "count", 1);
    }

    /** A call's task: send the other side a gift during the call; done once a gift went to them. */
    private Object callTask(String uid, Map<String, String> p, String action) {
        Map<String, Object> call = calls.get(p.getOrDefault("callTraceId", ""));
        if (call == null) {
            throw new Fail(404, "通话不存在");
        }
        String to = other(p, uid);
        int sent = 0;
        for (Map<String, Object> g : giftsSent) {
            if (to.equals(g.get("to")) && String.valueOf(uid).equals(g.get("from"))) {
                sent++;
            }
        }
        if (action.equals("getVideoCallTask")) {
            return m("challengeTasks", List.of("送TA一个礼物 (" + Math.min(sent, 1) + "/1)"), "img", "", "gotoUrl", "");
        }
        return m("taskId", call.get("callTraceId"), "taskTitle", "送TA一个礼物", "taskReward", "10", "toast", sent > 0 ? "任务完成" : "",
                "curTaskUnit", "个", "needTime", 1, "curFinish", Math.min(sent, 1));
    }

    // ---- helpers

    private static int number(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }
}
