/*
 * Holds shared string and int constants: tab and page keys, numbered type codes, message codes,
 * page-source strings and status codes. Every field is a static final primitive or string set from
 * a literal, so the compiler copies its value into each class that uses it. After changing a
 * value, callers must be recompiled or they keep the old one. Several names share one value, so
 * code that compares values cannot tell which of those names was used.
 */
package com.pelrotia.matchmaker.hongniang;

/**
 * 用来做常量管理类
 */
public class TypeConstants {

    public static final String EMPTY = "";
    //首页tab
    public static final String HOME_TAB = "homeTab";
    //聊天tab
    public static final String CHAT_TAB = "chatTab";
    //房间tab
    public static final String ROOM_TAB = "roomTab";
    //动态tab
    public static final String DYNAMIC_TAB = "dynamicTab";
    //我的tab
    public static final String MINE_TAB = "mineTab";
    //推送
    public static final String PUSH = "push";
    /**
     * Page key in the same camelCase form as the tab keys above, and distinct from each of them.
     */
    public static final String OWN_PAGE = "ownPage";

    /**
     * Numeric type codes held as strings, so compare them with equals rather than ==. Each value
     * is the digits after TYPE_, and the _B, _C and _D names repeat the value of their base name.
     * For example, TYPE_1 and TYPE_1_D are both "1", so a switch on the string cannot list both as
     * case labels.
     */
    public static final String TYPE_0 = "0";
    /**
     * Equal to TYPE_0, so either name matches the same incoming value.
     */
    public static final String TYPE_0_B = "0";
    public static final String TYPE_1 = "1";
    public static final String TYPE_1_B = "1";
    public static final String TYPE_1_C = "1";
    public static final String TYPE_1_D = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_2_B = "2";
    public static final String TYPE_2_C = "2";
    public static final String TYPE_2_D = "2";
    public static final String TYPE_3 = "3";
    public static final String TYPE_3_B = "3";
    public static final String TYPE_3_C = "3";
    public static final String TYPE_3_D = "3";
    public static final String TYPE_4 = "4";
    public static final String TYPE_4_B = "4";
    public static final String TYPE_4_C = "4";
    public static final String TYPE_5 = "5";
    public static final String TYPE_5_B = "5";
    public static final String TYPE_6 = "6";
    public static final String TYPE_6_B = "6";
    public static final String TYPE_6_C = "6";
    public static final String TYPE_7 = "7";
    public static final String TYPE_7_B = "7";
    public static final String TYPE_8 = "8";
    public static final String TYPE_8_B = "8";
    public static final String TYPE_8_C = "8";
    /**
     * TYPE_9, TYPE_10, TYPE_13 to TYPE_18, TYPE_21, TYPE_22, TYPE_101 and TYPE_102 have no
     * suffixed twins.
     */
    public static final String TYPE_9 = "9";
    public static final String TYPE_10 = "10";
    public static final String TYPE_11 = "11";
    public static final String TYPE_11_B = "11";
    public static final String TYPE_11_C = "11";
    public static final String TYPE_12 = "12";
    public static final String TYPE_12_B = "12";
    public static final String TYPE_12_C = "12";
    public static final String TYPE_13 = "13";
    public static final String TYPE_14 = "14";
    public static final String TYPE_15 = "15";
    public static final String TYPE_16 = "16";
    public static final String TYPE_17 = "17";
    public static final String TYPE_18 = "18";
    public static final String TYPE_21 = "21";
    public static final String TYPE_22 = "22";
    /**
     * Three-digit codes; String.compareTo puts "101" before "2", so ordering these codes
     * numerically needs Integer.parseInt first.
     */
    public static final String TYPE_101 = "101";
    public static final String TYPE_102 = "102";

    /**
     * Small ints equal to their suffix; INT_1 and INT_6 hold the same values as ConstantsKt.ONE
     * and ConstantsKt.SIX.
     */
    public static final int INT_0 = 0;
    public static final int INT_1 = 1;
    public static final int INT_2 = 2;
    public static final int INT_6 = 6;

    /**
     * Message codes as ints, each equal to its suffix. Values are unique within this group: 1, 11
     * to 39 without 15, 102 to 131, 140 to 144 and 1000. A switch over this group alone compiles,
     * but MSG_1 equals INT_1 and ConstantsKt.ONE, so mixing groups in one switch would duplicate
     * labels.
     */
    public static final int MSG_1 = 1;
    public static final int MSG_11 = 11;
    public static final int MSG_12 = 12;
    public static final int MSG_13 = 13;
    public static final int MSG_14 = 14;
    public static final int MSG_16 = 16;
    public static final int MSG_17 = 17;
    public static final int MSG_18 = 18;
    public static final int MSG_19 = 19;
    public static final int MSG_20 = 20;
    public static final int MSG_21 = 21;
    public static final int MSG_22 = 22;
    public static final int MSG_23 = 23;
    public static final int MSG_24 = 24;
    public static final int MSG_25 = 25;
    public static final int MSG_26 = 26;
    public static final int MSG_27 = 27;
    public static final int MSG_28 = 28;
    public static final int MSG_29 = 29;
    public static final int MSG_30 = 30;
    public static final int MSG_31 = 31;
    public static final int MSG_32 = 32;
    public static final int MSG_33 = 33;
    public static final int MSG_34 = 34;

    public static final int MSG_35 = 35;

    public static final int MSG_36 = 36;
    public static final int MSG_37 = 37;
    public static final int MSG_38 = 38;
    public static final int MSG_39 = 39;


    public static final int MSG_102 = 102;
    public static final int MSG_103 = 103;


    public static final int MSG_104 = 104;
    public static final int MSG_105 = 105;
    public static final int MSG_106 = 106;
    public static final int MSG_107 = 107;
    public static final int MSG_108 = 108;
    public static final int MSG_109 = 109;
    public static final int MSG_110 = 110;


    public static final int MSG_111 = 111;
    public static final int MSG_112 = 112;
    public static final int MSG_113 = 113;

    public static final int MSG_114 = 114;
    public static final int MSG_115 = 115;

    public static final int MSG_116 = 116;
    public static final int MSG_117 = 117;
    public static final int MSG_118 = 118;
    public static final int MSG_119 = 119;
    public static final int MSG_120 = 120;
    public static final int MSG_121 = 121;
    public static final int MSG_122 = 122;
    public static final int MSG_123 = 123;
    public static final int MSG_124 = 124;
    public static final int MSG_125 = 125;
    public static final int MSG_126 = 126;
    public static final int MSG_127 = 127;
    public static final int MSG_128 = 128;
    public static final int MSG_129 = 129;
    public static final int MSG_130 = 130;
    public static final int MSG_131 = 131;

    public static final int MSG_140 = 140;
    public static final int MSG_141 = 141;
    public static final int MSG_142 = 142;
    public static final int MSG_143 = 143;
    public static final int MSG_144 = 144;
    /**
     * The only four-digit message code; a new code must avoid every value already used above to
     * keep switch labels distinct.
     */
    public static final int MSG_1000 = 1000;

    /**
     * Page-source strings whose values are the lower-cased constant names.
     */
    public static final String P_SEEN_ME = "p_seen_me";

    public static final String P_NEWS_REC = "p_news_rec";
    public static final String P_NEWS_FRIEND = "p_news_friend";
    public static final String P_PROFILE_NEWS = "p_profile_news";
    public static final String P_ME_NEWS = "p_me_news";
    public static final String P_MESSAGE_NEWS = "p_message_news";
    public static final String P_APPRENTICE_REWARDS = "p_apprentice_rewards";



    /**
     * The value drops the underscore that the name has, unlike the P_ strings.
     */
    public static final String OWNPAGE_001 = "ownpage001";

    /**
     * Each value is the lower-cased name without its underscore. LIKEIS_005 and LIKEIS_005_B hold
     * the same value, so they cannot be told apart at runtime.
     */
    public static final String LIKEIS_001 = "likeis001";
    public static final String LIKEIS_002 = "likeis002";
    public static final String LIKEIS_003 = "likeis003";
    public static final String LIKEIS_004 = "likeis004";
    public static final String LIKEIS_005 = "likeis005";
    public static final String LIKEIS_005_B = "likeis005";
    public static final String LIKEIS_006 = "likeis006";

    /**
     * Values are the lower-cased names letter for letter, so any code matching them must use
     * exactly these spellings.
     */
    public static final String FROM_FIRENDSQ = "from_firendsq";
    public static final String FROM_FIRENDLIST = "from_firendlist";
    public static final String FROM_LOOKS_SQUARE = "from_looks_square";


    /**
     * Page names whose values are the lower-cased names, including ROOM_PROFILE and GROUP_PROFILE,
     * which lack the P_ prefix. P_GROUP_PROFILE and GROUP_PROFILE differ only by that prefix and
     * are distinct values.
     */
    public static final String P_INDEX = "p_index";
    public static final String P_RECOMMEND = "p_recommend";
    public static final String P_NEARBY = "p_nearby";
    public static final String P_INDEX_CITY = "p_index_city";
    public static final String P_INDEX_NEWREC = "p_index_newrec";
    public static final String P_INDEX_NEW_NEARBY = "p_index_new_nearby";
    public static final String P_INDEX_PROVINCE = "p_index_province";
    public static final String P_INDEX_BEAUTY = "p_index_beauty";
    public static final String P_INDEX_PROFILE = "p_index_profile";
    public static final String ROOM_PROFILE = "room_profile";
    public static final String P_MESSAGE_LIKE = "p_message_like";
    public static final String P_MESSAGE_LIKEME = "p_message_likeme";
    public static final String P_MESSAGE = "p_message";
    public static final String P_GROUP_PROFILE = "p_group_profile";
    public static final String GROUP_PROFILE = "group_profile";
    public static final String VIDEO = "video";
    public static final String VOICE = "voice";
    /**
     * Both NEG_1 and NEG_1_B are the string "-1", not an int, so they must be compared with
     * equals.
     */
    public static final String NEG_1 = "-1";
    public static final String NEG_1_B = "-1";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_20001 = "20001";
    public static final String CODE_20002 = "20002";
    public static final String CODE_20003 = "20003";
    public static final String CODE_30001 = "30001";
    /**
     * Negative string codes from -11 to -20, each the negated suffix; apart from NEG_1, no code
     * lies between -2 and -10.
     */
    public static final String NEG_11 = "-11";
    public static final String NEG_12 = "-12";
    public static final String NEG_13 = "-13";
    public static final String NEG_14 = "-14";
    public static final String NEG_15 = "-15";
    public static final String NEG_16 = "-16";
    public static final String NEG_17 = "-17";
    public static final String NEG_18 = "-18";
    public static final String NEG_19 = "-19";
    public static final String NEG_20 = "-20";
}
