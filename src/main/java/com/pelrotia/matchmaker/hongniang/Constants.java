package com.pelrotia.matchmaker.hongniang;

/**
 * App-wide values: the pages of the web container (on the API host, ApiHelper.DEFAULT_URL, a
 * setting that points at this machine), built-in defaults for configs that the server may replace, fixed tips, and the
 * state of the call in progress.
 */
public class Constants {
    private static final String H5 = System.getProperty("matchmaker.api.url", "http://127.0.0.1:18080/") + "h5/";

    public static final String taskCenterUrl = H5 + "task_center";
    public static final String rechargeUrl = H5 + "recharge";
    public static final String walletExitChargeUrl = H5 + "wallet?from=exit";
    public static final String NEW_WALLET_URL = H5 + "wallet";
    public static final String userAgreementUrl = H5 + "agreement/user";
    public static final String privacyPolicyUrl = H5 + "agreement/privacy";
    public static final String familyTaskRuleUrl = H5 + "family/task_rule";
    public static final String charmLevelUrl = H5 + "charm_level";
    /** The guard ranking page of a user; "remoteUidsss" is replaced with the user id. */
    public static final String GUARD_PAGE_URL = H5 + "guard?remoteUid=remoteUidsss";
    /** "placeholder" is replaced with the room's share code. */
    public static final String inviteDetailsUrl = H5 + "invite?code=placeholder&channel=wx";
    public static final String inviteDetailsPlainUrl = H5 + "invite?code=placeholder";
    /** Filled with the user id, the source and the enter flag. */
    public static final String TAKE_USER_TO_LOVE_ROOM = H5 + "love_room?uid=%s&source=%s&enter=%s";

    /** Areas offered when no area config is cached: {"home_area_map":[{"id":..,"name":..}]}. */
    public static final String SHORT_CUT_DEFAULT = "{\"home_area_map\":[{\"id\":1,\"name\":\"北京\"},{\"id\":2,\"name\":\"天津\"},{\"id\":3,\"name\":\"河北\"},{\"id\":4,\"name\":\"山西\"},{\"id\":5,\"name\":\"内蒙古\"},{\"id\":6,\"name\":\"辽宁\"},{\"id\":7,\"name\":\"吉林\"},{\"id\":8,\"name\":\"黑龙江\"},{\"id\":9,\"name\":\"上海\"},{\"id\":10,\"name\":\"江苏\"},{\"id\":11,\"name\":\"浙江\"},{\"id\":12,\"name\":\"安徽\"},{\"id\":13,\"name\":\"福建\"},{\"id\":14,\"name\":\"江西\"},{\"id\":15,\"name\":\"山东\"},{\"id\":16,\"name\":\"河南\"},{\"id\":17,\"name\":\"湖北\"},{\"id\":18,\"name\":\"湖南\"},{\"id\":19,\"name\":\"广东\"},{\"id\":20,\"name\":\"广西\"},{\"id\":21,\"name\":\"海南\"},{\"id\":22,\"name\":\"重庆\"},{\"id\":23,\"name\":\"四川\"},{\"id\":24,\"name\":\"贵州\"},{\"id\":25,\"name\":\"云南\"},{\"id\":26,\"name\":\"西藏\"},{\"id\":27,\"name\":\"陕西\"},{\"id\":28,\"name\":\"甘肃\"},{\"id\":29,\"name\":\"青海\"},{\"id\":30,\"name\":\"宁夏\"},{\"id\":31,\"name\":\"新疆\"}]}";
    /** Topics offered when no topic config is cached: [{"id","title","text"}]. */
    public static final String topicListJson = "[{\"id\":\"1\",\"title\":\"自我介绍\",\"text\":\"说说你的兴趣爱好和理想中的另一半\"},"
            + "{\"id\":\"2\",\"title\":\"我的家乡\",\"text\":\"聊聊你的家乡和你现在生活的城市\"}]";
    /** Greetings offered when no greeting config is cached: a JSON array of texts. */
    public static final String greetingListJson = "[\"你好，很高兴认识你\",\"嗨，可以和你聊聊吗？\",\"你好呀，看了你的资料很想认识你\"]";

    public static final String chargeRequiredTip = "对方设置了仅接收充值用户的消息，充值后即可畅聊";
    public static final String realAuthPassedTip = "对方已通过真人认证";
    /** Filled with the assistant's income. */
    public static final String assistantMatchTip = "红娘助手为你牵线成功，获得收益%s";
    public static final String replyScoreTip = "及时回复消息可以提升你的回复分";
    public static final String replyIncomeTip = "回复消息可获得收益";
    public static final String matchInitiatedReplyTip = "对方通过匹配向你发起了聊天，快回复吧";

    public static boolean debugEnabled = false;
    /** The user token for requests that carry it in their parameters. */
    public static String token = "";
    /** Trace id of the call in progress; empty when no call is on. */
    public static String callTraceId = "";
    /** Why the last call ended, or null. */
    public static String callReason = null;
}
