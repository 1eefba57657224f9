/*
 * Holds string codes for gift categories, one constant per call site. Some of them are final. The
 * others are plain public static fields, so any caller can reassign them at run time. The class
 * keeps no instance state, and its constructor and static block only record coverage probes.
 */
package com.talvetra.baseroom.gift.widget;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GiftCategoryConstants {
    private static transient boolean[] $jacocoData;
    /**
     * Not final: a write to this field changes the code that every later reader in the process
     * sees.
     */
    public static String AUCTION_GIFT = "803";
    public static String CHAT_ROOM = "901";
    /**
     * Final String constants like this one are inlined into the code that reads them, unlike the
     * non-final fields around it.
     */
    public static final String DATING_SEND_GIFT = "808";
    public static String DATING_LOVE_TOKEN = "804";
    public static final String DIANDIAN = "108";
    public static final String GREET = "109";
    public static final String KLIAO_MARRAY_ROON_AUCTION = "1203";
    public static final String KLIAO_ROOM_VIDEO_AUCTION = "810";
    public static final String KLIAO_ROOM_VIDEO_PANEL = "812";
    public static final String KLIAO_ROOM_VOICE_AUCTION = "809";
    public static final String KLIAO_ROOM_VOICE_PANEL = "811";
    public static final String KLIAO_ROON_AUCTION = "818";
    public static final String KLIAO_VIDEO_CHATTING_CABIN = "814";
    public static final String KLIAO_VIOCE_CHATTING_CABIN = "813";
    public static String PARTY = "202";
    public static String SINGLE_CHAT = "101";
    public static String SINGLE_RANDOM_QUICK_CHAT = "201";
    public static final String VCHAT_HEART_BEAT_GIFT = "906";
    public static final String VCHAT_STILL_SING_DEBUT_GIFT = "904";
    public static final String VCHAT_STILL_SING_GIFT = "905";
    public static final String VCHAT_TRUE_OR_DARE_ESCAPE_AND_CHANGECARD_GIFT = "909";
    public static final String VCHAT_TRUE_OR_DARE_GIFT = "908";
    public static String VIDEO_ROOM = "802";
    public static String VIDEO_ROOM_REWARD = "817";
    public static String GROUP_CHAT = "102";

    static {
        $jacocoInit()[1] = true;
    }

    public GiftCategoryConstants() {
        $jacocoInit()[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Two probes: one for the constructor and one for the static initializer.
        boolean[] probes = Offline.getProbes(-4445902624688458003L, "com/talvetra/baseroom/gift/widget/GiftCategoryConstants", 2);
        $jacocoData = probes;
        return probes;
    }
}
