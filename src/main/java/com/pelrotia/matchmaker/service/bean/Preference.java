/*
 * Keeps user settings for notifications, mute hours, location and assorted feature flags as
 * key-value pairs in the StartDelayTask store. parsePreference builds an instance and copies
 * stored values into its fields, using each field's initial value as the fallback. save writes a
 * fixed subset of those public fields back in one batch through a ContentValues. Most accessor
 * methods ignore the fields and read or write the store directly on every call, each with its own
 * default. The fields are therefore a snapshot taken at parse time, and setters change the store
 * without updating them.
 */
package com.pelrotia.matchmaker.service.bean;

import android.content.ContentValues;
import android.content.Context;

import com.pelrotia.matchmaker.ActivityHolder;
import com.pelrotia.matchmaker.common.helper.StartDelayTask;
import com.pelrotia.matchmaker.util.DateUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.Date;

/**
 * Settings holder whose instance fields mirror store entries. Obtain a loaded instance through
 * parsePreference, since the constructor alone leaves every field at its initial value.
 */
@Deprecated
public class Preference {
    /**
     * Milliseconds in one day: 1000 * 60 * 60 * 24 = 86,400,000. The product is computed in int
     * arithmetic, which is below Integer.MAX_VALUE, so it does not overflow before being widened
     * to long.
     */
    public static final long BAIDU_LAST_TIME = 1000 * 60 * 60 * 24;
    /**
     * Location-source choices 0, 1 and 2, meaning both, Google or Baidu. No method shown here
     * reads them.
     */
    public static final int LOCATION_BY_BOTH = 0;
    public static final int LOCATION_BY_GOOGLE = 1;
    public static final int LOCATION_BY_BAIDU = 2;
    /**
     * Store key for isGoogleFirst. parsePreference reads it and save writes it back.
     */
    public static final String KEY_IS_GOOGLE_FIRST = "key_is_google_first";

    //直播相关
    private static final String KEY_NOTIFY_LIVE_HI = "is_notify_live_hi";
    public static final String KEY_CONTACTTAB_CONFIG = "key_contacttab_config";
    public static final String KEY_CONTACTTAB_LASTINDEX = "key_contacttab_lastindex";
    public static final String KEY_NEARBYTAB_CONFIG = "key_nearbytab_config";
    public static final String KEY_NEARBYTAB_LASTINDEX = "key_nearbytab_lastindex";
    public static final String KEY_MSGROAMING_MEMBER = "msg_roaming_formember";
    public static final String KEY_NEWYEAR_PARTID = "key_newyear_partid";
    public static final String KEY_NEWYEAR_SHOW = "key_newyear_show";
    public static final String KEY_CHAT_HAS_SHOW_SPECIAL_FRIEND ="key_chat_has_show_specialfriend";
    /**
     * Audio routing values 0 (in-call), 1 (speaker) and 2 (auto), kept as plain ints rather than
     * an enum.
     */
    public static final int TYPE_AUDIO_IN_CALL = 0;
    public static final int TYPE_AUDIO_SPEAKER = 1;
    /**
     * 自动
     */
    public static final int TYPE_AUDIO_AUTO = 2;
    /**
     * Video autoplay levels 0, 1 and 2, ordered from off, to Wi-Fi only, to mobile data plus
     * Wi-Fi.
     */
    public static final int TYPE_VIDEO_AUTO_PLAY_OFF = 0;
    public static final int TYPE_VIDEO_AUTO_PLAY_WIFI = 1;
    public static final int TYPE_VIDEO_AUTO_PLAY_3G_4G_WIFI = 2;
    /**
     * The start and end keys hold separate ints written by setStartMuteTime and setEndMuteTime.
     * The getters read only these two keys.
     */
    private static final String KEY_START_MUTETIME = "start_mutetime";
    private static final String KEY_END_MUTETIME = "end_mutetime";
    /**
     * Holds the combined "start-end" string that setMuteTime writes and parsePreference splits
     * back into two hours.
     */
    private static final String KEY_MUTETIME = "mutetime";
    private static final String KEY_VIBRATE = "vibrate";
    public static final String KEY_SOUND = "sound";
    private static final String KEY_NOTIFY_COMMERCEUSER = "notify_commerce_user";
    private static final String KEY_NOTIFY_COMMERCESTORE = "notify_commerce_store";
    public static final String KEY_HIDDENMODE = "hiddenmode";
    public static final String KEY_LOCATION_MODE = "location_mode";
    public static final String KEY_ISNEEDFEEDTIP = "key_isneedshowfeedtip";//商业类隐藏好友时显示的 标示
    public static final String KEY_VISIBLE = "visible"; // 设置商业类用户是否可见\隐藏,用户自己的设定,0:公开,1:只对好友公开，2：对所有人隐藏；（此功能只对商业用户开放）
    public static final String PRE_TIME_BOTHLIST = "lasttime_bothlist";//双向在线好友列表保存时间
    public static final String PRE_TIME_FRIENDS = "lasttime_friends";//我的好友列表保存时间
    public static final String PRE_TIME_FANS = "lasttime_fans";//单项好友列表保存时间
    public static final String PRE_TIME_MYGROUPS = "lasttime_my_grouplist";//我加入群的列表保存时间
    public static final String PRE_TIME_MYDISCUSSSS = "lasttime_my_discusslist";//我加入讨论组的列表保存时间

    public static final String PRE_TIME_SUCCESS_BOTHLIST = "lasttime_bothlist_success";//双向在线好友列表更新成功时间
    public static final String PRE_TIME_SUCCESS_FRIENDS = "lasttime_friends_success";//我的好友列表更新成功时间
    public static final String PRE_TIME_SUCCESS_FANS = "lasttime_fans_success";//单项好友列表更新成功时间
    public static final String PRE_TIME_SUCCESS_MY_GROUPS = "lasttime_mygroups_success";//我加入群的列表更新成功时间
    public static final String PRE_TIME_SUCCESS_MY_DISCUSS = "lasttime_mydiscusss_success";//我加入讨论组的列表更新成功时间
    /**
     * 新浪好友同步
     */
    public static final String KEY_SINAFRDSYN = "sinafriend_syn";
    /**
     * 是否纯粹使用GPS定位
     */
    public static final String KEY_LOCATE_ONLYGPS = "locate_only_use_gps";
    /**
     * 服务器定位次数
     */
    public static final String KEY_MOMOSERVER_COUNT = "momo_server_locate_count";
    /**
     * 用Google服务定位次数
     */
    public static final String KEY_GOOGLE_SERVER_COUNT = "location_google_server_locate_count";
    public static final String KEY_LOCATION_IS_FROM_GOOGLE = "location_is_start_from_google";
    public static final String KEY_HTTPLOCATE_FROM_GOOGLE = "key_is_httplocate_from_google";
    public static final String KEY_BAIDU_LOCATE_TIMESTAMP = "location_baidu_timestamp";
    /**
     * These three share-dialog keys are not final, so any code can reassign them at runtime. Every
     * later lookup then uses the new key.
     */
    public static String KEY_SHARE_SINA = "shareDialog_sina";
    public static String KEY_SHARE_TX = "shareDialog_tx";
    public static String KEY_SHARE_RENREN = "shareDialog_renren";
    public static final String KEY_UPDATETIME_COMMERCE_SWITCH = "update_commerce_switch";
    public static final String KEY_CAN_APPLYCOMMERCE = "key_can_applycommerce";//是否可以申请商业会员标示
    public static final String KEY_COMMUNTYNO_SINA = "key_communtyno_sina";
    public static final String KEY_COMMUNTYNO_TX = "key_communtyno_tx";
    public static final String KEY_COMMUNTYNO_RENREN = "key_communtyno_renren";
    public static final String KEY_GROUP_SEACHHOTWORD = "key_group_searchhotword";
    public static final String KEY_GSEARCH_HISTORY = "momo_gsearch_history";
    public static final String KEY_CHATMENU_NEW = "key_chatmenu_new";
    public static final String KEY_USE_GPUIMAGE = "key_use_gpuimage";
    public static final String KEY_SHOP_UPDATETINE = "shop_update_time";
    public static final String KEY_GIFTSHOP_UPDATETIME = "giftshop_update_time";
    public static final String KEY_BOTHLIST_VERSION = "bothlist_version";//双向好友列表的版本号（其实是时间）
    public static final String KEY_SHOWVIPDIALOG = "show_vipdialog";//是否显示vip弹框
    public static final String KEY_DECORATE_UPDATETIME = "decorate_update_time";//聊天装饰版本信息更新时间
    public static final String KEY_FIRSTCOMETOBINDTX = "key_firstcometobindtx";
    public static final String KEY_FIRSTCOMETOVIPCENTER = "key_firstcometovipcenter";
    public static final String KEY_MIPUSH_REGISTER = "key_mipush_register";
    /**
     * 启动后版本更新数据
     */
    public static final String KEY_WEBAPP_VERSION = "webapplist_version";//前端列表的版本号（其实是时间）
    public static final String KEY_FEED_COMMENT_PHP_UPDATE = "key_feed_comment_php_refresh";//FEED点评php接口更新
    public static final String KEY_IS_SHOW_GUIDE_UPGRADE_DIALOG = "KEY_IS_SHOW_GUIDE_UPGRADE_DIALOG";//是否显示引导式升级弹框(显示过不再显示)
    public static final String KEY_LIVEHISESSIONLISTTIP = "key_livehisessionlisttip";//直播历史记录tip
    public static final String KEY_DOWNLOAD_EXCHANGE_APP_SWITCH = "key_download_exchange_app_switch";//运营的APP首启动下载的开关
    public static final String KEY_TIME_BLACKLIST = "lasttime_blacklist";//黑名单列表保存时间
    public static final String KEY_TIME_HIDELIST = "lasttime_hidelist";//隐身好友列表保存时间
    public static final String KEY_TIME_SUCCESS_BLACKLIST = "lasttime_blacklist_success";//黑名单列表更新成功时间
    public static final String KEY_TIME_SUCCESS_HIDELIST = "lasttime_hidelist_success";//隐身好友列表保更新成功时间

    public static final String KEY_MEMEBERCENTER_CHECKININFO = "key_memebercenter_checkininfo";//用户签到信息
    public static final String KEY_UPDATE_WIFI_TIMESTAMP = "update_wifi_timestamp_v6.3c";//WIFIList
    public static final String KEY_FEED_HIDDEN_TIP = "key_feed_hidden_tip";//Feed流界面隐身状态提示
    /**
     * 记录酷玩
     */
    public static final String KEY_UPDATE_WEBAPP_TIMESTAMP = "update_webapp_timestamp_v5";//酷玩列表
    public static final String KEY_UPDATE_OFFICAILCOUNT_TIMESTAMP = "update_officailcount_timestamp";//本地官方号个数
    public static final String KEY_ALERT_FLAGS = "momo_alert_flags";
    //圈子feed标示
    public static final String KEY_CIRCUL_INDUSTRY = "KEY_CIRCUL_INDUSTRY";
    public static final String KEY_CIRCUL_HOMETOWN = "KEY_CIRCUL_HOMETOWN";
    public static final String KEY_CIRCUL_WORKPLACE = "KEY_CIRCUL_WORKPLACE";
    public static final String KEY_CIRCUL_LIVEPLACE = "KEY_CIRCUL_LIVEPLACE";
    public static final String KEY_CIRCUL_SCHOOL = "KEY_CIRCUL_SCHOOL";
    public static final String KEY_CIRCUL_INTEREST = "KEY_CIRCUL_INTEREST";
    public static final String KEY_CIRCUL_INDUSTRY_BLUE = "KEY_CIRCUL_INDUSTRY_BLUE";
    public static final String KEY_CIRCUL_HOMETOWN_BLUE = "KEY_CIRCUL_HOMETOWN_BLUE";
    public static final String KEY_CIRCUL_WORKPLACE_BLUE = "KEY_CIRCUL_WORKPLACE_BLUE";
    public static final String KEY_CIRCUL_LIVEPLACE_BLUE = "KEY_CIRCUL_LIVEPLACE_BLUE";
    public static final String KEY_CIRCUL_SCHOOL_BLUE = "KEY_CIRCUL_SCHOOL_BLUE";
    public static final String KEY_CIRCUL_INTEREST_BLUE = "KEY_CIRCUL_INTEREST_BLUE";
    public static final String KEY_CIRCUL_FEEDCOUNT = "KEY_CIRCUL_FEEDCOUNT";
    public static final String KEY_CIRCUL_INDUSTRY_TEXT = "KEY_CIRCUL_INDUSTRY_TEXT";
    public static final String KEY_CIRCUL_HOMETOWN_TEXT = "KEY_CIRCUL_HOMETOWN_TEXT";
    public static final String KEY_CIRCUL_WORKPLACE_TEXT = "KEY_CIRCUL_WORKPLACE_TEXT";
    public static final String KEY_CIRCUL_LIVEPLACE_TEXT = "KEY_CIRCUL_LIVEPLACE_TEXT";
    public static final String KEY_CIRCUL_SCHOOL_TEXT = "KEY_CIRCUL_SCHOOL_TEXT";
    public static final String KEY_CIRCUL_INTEREST_TEXT = "KEY_CIRCUL_INTEREST_TEXT";
    public static final String KEY_ISNEED_SHOW_FEED_TIP = "KEY_ISNEED_SHOW_FEED_TIP"; // 附近FEED界面访问好友权限提示
    public static final String KEY_STICKER_TIP_SHOW = "key_sticker_tip_show"; // 要不要显示表情Tip
    public static final String KEY_UPDATE_INDUSTRY_TIMESTAMP = "update_industry_timestamp";//隐藏用户行业名单更新时间
    public static final String KEY_UPDATE_INDUSTRY_VERSION = "update_industry_version";//最新隐藏用户行业名单版本
    public static final String KEY_JOB_HOTTAG = "KEY_JOB_HOTTAG";
    //商务增值
    public static final String KEY_VAS_RING = "KEY_VAS_RING";
    // ===========   贴吧相关    ===============
    public static final String KEY_TIEBA_INDEX_REMAIN = "tieba_index_remian";// 贴吧未处理请求
    public static final String KEY_TIE_INDEX_REMAIN = "tie_index_remian";// 帖子未处理请求
    public static final String KEY_TIEBA_INDEX_ISADMIN = "tieba_index_admin";
    public static final String KEY_TIEBA_INDEX_MYCOUNT = "tieba_index_mycount";// 我的帖子数据
    public static final String KEY_TIEBA_INDEX_APPLYCOUNT = "tieba_index_applycount";// 我的贴吧申请个数
    public static final String KEY_TIEBA_SEARCHHISTORY = "key_tieba_history";// 贴吧搜索记录
    public static final String KEY_TIEBA_SEARCHHOTWORD = "key_tieba_hotword";// 贴吧搜索热词
    public static final String KEY_NOTIFY_FORUMCOMMENT = "notify_forumcomment";//贴吧--评论我的 通知
    public static final String KEY_NOTIFY_MYCOMMENT = "notify_mycomment";//贴吧--回复我的 通知
    public static final String KEY_NOTIFY_GROUPNOTICE = "notify_groupnotice";//贴吧--管理消息 通知
    @Deprecated
    private static final String KEY_NOTIFY_FEEDCOMMENT = "notify_feedcomment";//Feed流---评论 通知
    @Deprecated
    private static final String KEY_NOTIFY_FEEDLIKE = "notify_feedlike";//Feed流---喜欢 通知
    private static final String KEY_NOTIFY_EVENTNOTICE = "notify_event";//活动 通知
    private static final String KEY_NOTIFY_TIEBANOTICE = "notify_tieba";//进贴吧 通知
    public static final String KEY_NOTIFY_STRANGER = "notify_stranger";//陌生人消息 通知
    private static final String KEY_NOTIFY_VIDEOSHARE = "notify_videoshare";//分享 通知
    public static final String KEY_TIEBA_AGREE_PROTOCOL = "key_tieba_agree_protocol";//是否同意贴吧协议
    // ===========   贴吧相关    ===============
    public static final String KEY_FIRST_GET_USER_WEIGHT = "KEY_FIRST_GET_USER_WEIGHT";

    public static final String KEY_SHOW_DISTANCE_LIMIT = "show_distance_limit";
    public static final String KEY_SHOW_DISTANCE_FRIENDS = "show_distance_friends";

    private static final String KEY_IS_MSG_CONTENT = "is_show_msg_content";
    public static final String KEY_USERWEIGHTUPDATETIME = "key_userweightupdatetime";

    public static final String KEY_SHOWTIEBAGUID = "key_tiebaguid";//feed点评界面显示的关联贴吧信息
    private static final String KEY_OPENMUTETIME = "open_mutetime";
    //消息免打扰  开始时间
    private int startMuteTime = 23;
    //消息免打扰  结束时间
    private int endMuteTime = 7;
    /**
     * Raw "start-end" text loaded from KEY_MUTETIME. An empty string means no window was stored.
     */
    private String mutetime = "";
    //声音
    private boolean sound = true;
    //震动
    private boolean vibrate = ActivityHolder.getAudioManager().getVibrateSetting(0) > 0;
    //群通知
    private boolean notifyGroupNotice = true;
    //Feed流-评论  通知
    private boolean notifyFeedComment = true;
    //Feed流-喜欢和创建主题  通知
    private boolean notifyFeedLike = true;
    //新活动  通知
    private boolean notifyEventNotice = true;
    //贴吧  通知
    private boolean notifyTiebaNotice = true;
    //回复我的  通知
    private boolean notifyContactNotice = true;
    //陌生人  通知
    private boolean notifyStrangerNotice = true;
    //视频分享  通知
    private boolean notifyVideoshareNotice = true;
    //新消息定时器
    //是否打开
    private boolean openMuteTime;
    /**
     * parsePreference loads these public fields from the store, and save writes them back. Callers
     * may change them directly and then call save to persist the changes.
     */
    public boolean msg_roaming_formember = false;
    public boolean sinafriend_syn = false;
    public boolean isOnlyGPS = false;
    public int momoServerLocateCount = 0;
    public int googleLocateCount = 0;
    public long shopUpdateTime = 0;//shop信息更新的时间,上次保存的时间
    public long decorateUpdateTime = 0;//聊天装饰信息更新的时间,上次保存的时间
    public long giftShopUpdateTime = 0;//聊天礼物更新的时间,上次保存的时间
    public long bothlistversion = 0;// 双向列表版本
    public boolean isGoogleFirst = true;
    public boolean isHttpLocateFromGoogle = true;
    //好友分享的范围
    public int show_Distance_Limit = 5;
    public String show_Distance_Friends = "";
    /**
     * Besides its own key, parsePreference copies this value to "setting_hidden_mode" each time it
     * loads.
     */
    public int hiddenMode = 0;//隐身简单模式 0不隐身，1仅双向隐身
    public int chat_animation = 0;//聊天动画:0无，1有
    public int location_mode = 0;//定位模式  默认0按时间定时定位, 1用户发出消息后定位,也包含定时定位
    /**
     * String snapshots such as alertFlags and gsearchHistory default to "" rather than null. An
     * absent key therefore still yields a non-null value, as long as the store returns the
     * default.
     */
    public String alertFlags = "";
    public String gsearchHistory = ""; //搜索历史
    public String vasRing = "";
    public boolean agreeTiebaProtocol = false;//是否同意贴吧协议
    public boolean showFeedHiddenTip = false;//Feed流界面隐身状态提示
    /**
     * Circle switches and texts are loaded by parsePreference but are not part of save. Assigning
     * them changes only this instance and does not touch the store.
     */
    public boolean circleIndustryOpen = false;// 圈子　开关
    public boolean circleHometownOpen = false;// 圈子　开关
    public boolean circleWorkplaceOpen = false;// 圈子　开关
    public boolean circleLiveplaceOpen = false;// 圈子　开关
    public boolean circleSchoolOpen = false;// 圈子　开关
    public boolean circleInterestOpen = false;// 圈子　开关
    public boolean circleIndustryBlueOpen = false;// 圈子　新  开关
    public boolean circleHometownBlueOpen = false;// 圈子　新  开关
    public boolean circleWorkplaceBlueOpen = false;// 圈子　新  开关
    public boolean circleLiveplaceBlueOpen = false;// 圈子　新  开关
    public boolean circleSchoolBlueOpen = false;// 圈子　新  开关
    public boolean circleInterestBlueOpen = false;// 圈子　新  开关
    public String circleFeedCount = "";// 圈子feedCount
    public String circleIndustrySubText = "";// 圈子　feed internal text
    public String circleHometownSubText = "";// feed internal text
    public String circleWorkplaceSubText = "";// feed internal text
    public String circleLiveplaceSubText = "";// feed internal text
    public String circleSchoolSubText = "";// feed internal text
    public String circleInterestSubText = "";// feed internal text
    public boolean chatmenuNew = false;//聊天界面是否同意酷玩功能
    public boolean canApplyCommerce = false;//是否可以申请商业会员
    public boolean showStickerTip = false;//表情Tip是否显示
    @Deprecated
    public String newyear_partid = "";
    /**
     * Loaded from KEY_FEED_COMMENT_PHP_UPDATE and saved under the same key.
     */
    public boolean isFeedCommentNeedRefresh = false;//是否需要刷新该条点评了
    public boolean showedNearbyFeedTip = false;// 附近FEED界面被隐藏好友入口提示
    
    public boolean hasShowChatSpecialFriend = false;// 聊天选用图片时候显示过对方是特别好友.
    /**
     * 是否显示消息内容，显示/不显示
     */
    private boolean isShowMsgContent = true;
    /**
     * 直播状态下是否接收Hi消息
     */
    private boolean isNotifyLiveHi = true;

    @Deprecated
    public boolean newyear_show = false;
    /**
     * Context and name are kept only so that toString can print them; no other method here reads
     * them.
     */
    private Context context;

    private String name;

    /**
     * Builds an instance, then reads each key with the field's current value as the default, so a
     * missing key keeps the initializer value. For example, if KEY_SOUND is absent, sound stays
     * true. vasRing alone uses a literal "" default. The method also writes two mirror keys and
     * parses the mute window, so it changes the store as well as reading it. The commerce notice
     * fields are declared further down but are already initialized by the time this runs.
     */
    public static Preference parsePreference(Context context, String name) {
        Preference pre = new Preference(context, name);
        pre.isShowMsgContent = StartDelayTask.getBoolean(KEY_IS_MSG_CONTENT, pre.isShowMsgContent);
        pre.isNotifyLiveHi = StartDelayTask.getBoolean(KEY_NOTIFY_LIVE_HI, pre.isNotifyLiveHi);
        pre.notifyEventNotice = StartDelayTask.getBoolean(KEY_NOTIFY_EVENTNOTICE, pre.notifyEventNotice);
        pre.notifyTiebaNotice = StartDelayTask.getBoolean(KEY_NOTIFY_TIEBANOTICE, pre.notifyTiebaNotice);
        pre.notifyGroupNotice = StartDelayTask.getBoolean(KEY_NOTIFY_GROUPNOTICE, pre.notifyGroupNotice);
        pre.notifyStrangerNotice = StartDelayTask.getBoolean(KEY_NOTIFY_STRANGER, pre.notifyStrangerNotice);
        pre.notifyVideoshareNotice = StartDelayTask.getBoolean(KEY_NOTIFY_VIDEOSHARE, pre.notifyVideoshareNotice);
        pre.notifyCommerceStoreNotice = StartDelayTask.getBoolean(KEY_NOTIFY_COMMERCESTORE, pre.notifyCommerceStoreNotice);
        pre.notifyCommerceUserNotice = StartDelayTask.getBoolean(KEY_NOTIFY_COMMERCEUSER, pre.notifyCommerceUserNotice);
        pre.sound = StartDelayTask.getBoolean(KEY_SOUND, pre.sound);
        // The default here is the vibrate value computed from the audio manager during
        // construction. The stored value wins only if KEY_VIBRATE exists.
        pre.vibrate = StartDelayTask.getBoolean(KEY_VIBRATE, pre.vibrate);
        //更新设置
        pre.openMuteTime = StartDelayTask.getBoolean(KEY_OPENMUTETIME, pre.openMuteTime);
        pre.chatmenuNew = StartDelayTask.getBoolean(KEY_CHATMENU_NEW, pre.chatmenuNew);
        pre.canApplyCommerce = StartDelayTask.getBoolean(KEY_CAN_APPLYCOMMERCE, pre.canApplyCommerce);
        // Copies the freshly loaded value to "setting_can_apply_commerce". That key therefore
        // matches KEY_CAN_APPLYCOMMERCE as of the last parse.
        StartDelayTask.putBoolean("setting_can_apply_commerce", pre.canApplyCommerce);
        pre.msg_roaming_formember = StartDelayTask.getBoolean(KEY_MSGROAMING_MEMBER, pre.msg_roaming_formember);
        pre.sinafriend_syn = StartDelayTask.getBoolean(KEY_SINAFRDSYN, pre.sinafriend_syn);

        pre.isOnlyGPS = StartDelayTask.getBoolean(KEY_LOCATE_ONLYGPS, pre.isOnlyGPS);
        pre.hiddenMode = StartDelayTask.getInt(KEY_HIDDENMODE, pre.hiddenMode);
        // Same mirroring as above: "setting_hidden_mode" receives the hiddenMode just read.
        StartDelayTask.putInt("setting_hidden_mode", pre.hiddenMode);
        pre.location_mode = StartDelayTask.getInt(KEY_LOCATION_MODE, pre.location_mode);
        pre.show_Distance_Limit = StartDelayTask.getInt(KEY_SHOW_DISTANCE_LIMIT, pre.show_Distance_Limit);
        pre.show_Distance_Friends = StartDelayTask.getString(KEY_SHOW_DISTANCE_FRIENDS, pre.show_Distance_Friends);
        // This read must come before the parsing block below, which depends on mutetime.
        pre.mutetime = StartDelayTask.getString(KEY_MUTETIME, pre.mutetime);
        pre.vasRing = StartDelayTask.getString(KEY_VAS_RING, "");
        // Example: a stored "22-6", the format setMuteTime writes, splits on "-" into "22" and
        // "6", giving start 22 and end 6. Null or empty text skips parsing. Any exception from
        // splitting or parsing is swallowed, so the hours stay 23 and 7.
        if (pre.mutetime != null && !"".equals(pre.mutetime)) {
            try {
                String[] sourceStrArray = StringUtils.split(pre.mutetime, "-");
                int startTime = Integer.parseInt(sourceStrArray[0]);
                int endTime = Integer.parseInt(sourceStrArray[1]);
                // Both hours are assigned only after both parses succeed. A bad second part
                // therefore leaves the first hour unchanged as well.
                pre.startMuteTime = startTime;
                pre.endMuteTime = endTime;
            } catch (Exception e) {
            }
        }
        // Location counters and flags are loaded here and written back by save under the same
        // keys.
        pre.momoServerLocateCount = StartDelayTask.getInt(KEY_MOMOSERVER_COUNT, pre.momoServerLocateCount);
        pre.googleLocateCount = StartDelayTask.getInt(KEY_GOOGLE_SERVER_COUNT, pre.googleLocateCount);
        pre.isGoogleFirst = StartDelayTask.getBoolean(KEY_IS_GOOGLE_FIRST, pre.isGoogleFirst);
        pre.isHttpLocateFromGoogle = StartDelayTask.getBoolean(KEY_HTTPLOCATE_FROM_GOOGLE, pre.isHttpLocateFromGoogle);
        pre.alertFlags = StartDelayTask.getString(KEY_ALERT_FLAGS, pre.alertFlags);
        pre.gsearchHistory = StartDelayTask.getString(KEY_GSEARCH_HISTORY, pre.gsearchHistory);
        // The update timestamps and bothlistversion are longs that default to 0 when absent.
        pre.shopUpdateTime = StartDelayTask.getLong(KEY_SHOP_UPDATETINE, pre.shopUpdateTime);
        pre.decorateUpdateTime = StartDelayTask.getLong(KEY_DECORATE_UPDATETIME, pre.decorateUpdateTime);
        pre.giftShopUpdateTime = StartDelayTask.getLong(KEY_GIFTSHOP_UPDATETIME, pre.giftShopUpdateTime);
        pre.bothlistversion = StartDelayTask.getLong(KEY_BOTHLIST_VERSION, pre.bothlistversion);
        pre.agreeTiebaProtocol = StartDelayTask.getBoolean(KEY_TIEBA_AGREE_PROTOCOL, pre.agreeTiebaProtocol);
        pre.showFeedHiddenTip = StartDelayTask.getBoolean(KEY_FEED_HIDDEN_TIP, pre.showFeedHiddenTip);
        pre.showStickerTip = StartDelayTask.getBoolean(KEY_STICKER_TIP_SHOW, pre.showStickerTip);
        // newyear_partid and newyear_show are still loaded and saved despite being marked
        // deprecated.
        pre.newyear_partid = StartDelayTask.getString(KEY_NEWYEAR_PARTID, pre.newyear_partid);
        pre.newyear_show = StartDelayTask.getBoolean(KEY_NEWYEAR_SHOW, pre.newyear_show);
        pre.isFeedCommentNeedRefresh = StartDelayTask.getBoolean(KEY_FEED_COMMENT_PHP_UPDATE, pre.isFeedCommentNeedRefresh);

        // FEEd流 圈子
        pre.circleIndustryOpen = StartDelayTask.getBoolean(KEY_CIRCUL_INDUSTRY, pre.circleIndustryOpen);
        pre.circleHometownOpen = StartDelayTask.getBoolean(KEY_CIRCUL_HOMETOWN, pre.circleHometownOpen);
        pre.circleWorkplaceOpen = StartDelayTask.getBoolean(KEY_CIRCUL_WORKPLACE, pre.circleWorkplaceOpen);
        pre.circleLiveplaceOpen = StartDelayTask.getBoolean(KEY_CIRCUL_LIVEPLACE, pre.circleLiveplaceOpen);
        pre.circleSchoolOpen = StartDelayTask.getBoolean(KEY_CIRCUL_SCHOOL, pre.circleSchoolOpen);
        pre.circleInterestOpen = StartDelayTask.getBoolean(KEY_CIRCUL_INTEREST, pre.circleInterestOpen);
        
        pre.circleIndustryBlueOpen = StartDelayTask.getBoolean(KEY_CIRCUL_INDUSTRY_BLUE, pre.circleIndustryBlueOpen);
        pre.circleHometownBlueOpen = StartDelayTask.getBoolean(KEY_CIRCUL_HOMETOWN_BLUE, pre.circleHometownBlueOpen);
        pre.circleWorkplaceBlueOpen = StartDelayTask.getBoolean(KEY_CIRCUL_WORKPLACE_BLUE, pre.circleWorkplaceBlueOpen);
        pre.circleLiveplaceBlueOpen = StartDelayTask.getBoolean(KEY_CIRCUL_LIVEPLACE_BLUE, pre.circleLiveplaceBlueOpen);
        pre.circleSchoolBlueOpen = StartDelayTask.getBoolean(KEY_CIRCUL_SCHOOL_BLUE, pre.circleSchoolBlueOpen);
        pre.circleInterestBlueOpen = StartDelayTask.getBoolean(KEY_CIRCUL_INTEREST_BLUE, pre.circleInterestBlueOpen);

        pre.circleIndustrySubText = StartDelayTask.getString(KEY_CIRCUL_INDUSTRY_TEXT, pre.circleIndustrySubText);
        pre.circleHometownSubText = StartDelayTask.getString(KEY_CIRCUL_HOMETOWN_TEXT, pre.circleHometownSubText);
        pre.circleWorkplaceSubText = StartDelayTask.getString(KEY_CIRCUL_WORKPLACE_TEXT, pre.circleWorkplaceSubText);
        pre.circleLiveplaceSubText = StartDelayTask.getString(KEY_CIRCUL_LIVEPLACE_TEXT, pre.circleLiveplaceSubText);
        pre.circleSchoolSubText = StartDelayTask.getString(KEY_CIRCUL_SCHOOL_TEXT, pre.circleSchoolSubText);
        pre.circleInterestSubText = StartDelayTask.getString(KEY_CIRCUL_INTEREST_TEXT, pre.circleInterestSubText);

        // 被隐藏好友tip提示
        pre.showedNearbyFeedTip = StartDelayTask.getBoolean(KEY_ISNEED_SHOW_FEED_TIP, pre.showedNearbyFeedTip);
        // 查看特别关注是否显示过
        pre.hasShowChatSpecialFriend = StartDelayTask.getBoolean(KEY_CHAT_HAS_SHOW_SPECIAL_FRIEND, pre.hasShowChatSpecialFriend);
        
        // Returns the populated snapshot. Later store changes made through setters are not
        // reflected in its fields.
        return pre;
    }

    /**
     * The null assignments are immediately overwritten, so the net effect is storing ctx and name.
     * Field initializers, including the vibrate lookup, have already run by this point. Nothing is
     * read from the store.
     */
    public Preference(Context ctx, String name) {
        this.context = null;
        this.name = null;
        this.name = name;
        this.context = ctx;
    }
    
    /**
     * Has no backing field. Each call reads "notify_group_video", and a missing key counts as
     * enabled.
     */
    public boolean isNotifyGroupVideoNotice() {
        return StartDelayTask.getBoolean("notify_group_video", true);
    }
    
    /*
     * 群红包提醒，默认开启
     */
    public boolean isNotifyGroupHongBaoNotice() {
        // Shares its key with the setter below. The two string literals must stay identical for
        // the setting to round-trip.
        return StartDelayTask.getBoolean("notify_group_hongbao_notice", true);
    }

    /**
     * 群红包提醒，默认开启
     */
    public void setNotifyGroupHongBaoNotice(boolean noticeType) {
        StartDelayTask.putBoolean("notify_group_hongbao_notice", noticeType);
    }

    public void setNotifyGroupVideoNotice(boolean noticeType) {
        // Writes the same "notify_group_video" literal that isNotifyGroupVideoNotice reads.
        StartDelayTask.putBoolean("notify_group_video", noticeType);
    }

    /*
     * 单聊推送消息提醒，默认开启
     */
    public boolean isNotifySingleChatNotice() {
        // Reads the store on every call with a default of true.
        return StartDelayTask.getBoolean("notify_single_chat_notice", true);
    }

    /**
     * 单聊推送消息提醒，默认开启
     */
    public void setNotifySingleChatNotice(boolean noticeType) {
        StartDelayTask.putBoolean("notify_single_chat_notice", noticeType);
    }

    /*
     * 所有人推送消息提醒，默认开启
     */
    public boolean isNotifyAllChatNotice() {
        // Same pattern as the single-chat toggle, stored under "notify_all_chat_notice".
        return StartDelayTask.getBoolean("notify_all_chat_notice", true);
    }

    /**
     * 所有人推送消息提醒，默认开启
     */
    public void setNotifyAllChatNotice(boolean noticeType) {
        StartDelayTask.putBoolean("notify_all_chat_notice", noticeType);
    }

    /**
     * 我的->看一看->关于直播的喜欢和评论的通知
     * 0 通知， 1不通知 默认是通知
     */
    public int getNotifyFeedLikeNoticeType() {
        // Returns the stored int as is. Nothing limits it to 0 or 1, and an absent key yields 0,
        // meaning notify.
        return StartDelayTask.getInt("notify_feed_like_notice", 0);
    }

    public void setNotifyFeedLikeNoticeType(int noticeType) {
        // Stores any int unchecked. Readers treat only 0 as notify, per the documented 0/1
        // convention.
        StartDelayTask.putInt("notify_feed_like_notice", noticeType);
    }

    /**
     * 我的->看一看->关于直播的赠送礼物的通知
     * 0 通知， 1不通知 默认是通知
     */
    public int getNotifyFeedGiftNoticeType() {
        // Defaults to 0 (notify) when the key is missing.
        return StartDelayTask.getInt("notify_feed_gift_notice", 0);
    }

    public void setNotifyFeedGiftNoticeType(int noticeType) {
        StartDelayTask.putInt("notify_feed_gift_notice", noticeType);
    }

    /**
     * 我的->看一看->关于直播的追踪/评论/点赞 big_red的通知
     * 0 通知， 1不通知 默认是通知
     */
    public int getNotifyFeedCommentNotice() {
        // Defaults to 0 (notify) when the key is missing.
        return StartDelayTask.getInt("notify_feed_comment_notice", 0);
    }

    /**
     * 我的->看一看->关于直播的追踪/评论/点赞 big_red的通知
     * 0 通知， 1不通知 默认是通知
     */
    public void setNotifyFeedCommentNotice(int noticeType) {
        StartDelayTask.putInt("notify_feed_comment_notice", noticeType);
    }

    /**
     * 我的->看一看->关于问问的评论通知
     * 0 通知， 1不通知 默认是通知
     */
    public int getNotifyWenWenCommentNoticeType() {
        // These three WenWen getters share the 0/1 convention and each default to 0.
        return StartDelayTask.getInt("notify_wen_wen_comment_notice", 0);
    }

    public void setNotifyWenWenCommentNoticeType(int noticeType) {
        // Writes the value without validating it.
        StartDelayTask.putInt("notify_wen_wen_comment_notice", noticeType);
    }

    /**
     * 我的->看一看->关于问问的回答通知
     * 0 通知， 1不通知 默认是通知
     */
    public int getNotifyWenWenAnswerNoticeType() {
        // Defaults to 0 (notify) when the key is missing.
        return StartDelayTask.getInt("notify_wen_wen_answer_notice", 0);
    }

    public void setNotifyWenWenAnswerNoticeType(int noticeType) {
        // Writes the value without validating it.
        StartDelayTask.putInt("notify_wen_wen_answer_notice", noticeType);
    }

    /**
     * 我的->看一看->关于问问的喜欢通知
     * 0 通知， 1不通知 默认是通知
     */
    public int getNotifyWenWenLikeNoticeType() {
        // Defaults to 0 (notify) when the key is missing.
        return StartDelayTask.getInt("notify_wen_wen_like_notice", 0);
    }

    public void setNotifyWenWenLikeNoticeType(int noticeType) {
        // Writes the value without validating it.
        StartDelayTask.putInt("notify_wen_wen_like_notice", noticeType);
    }

    /*
     * 直播推送消息提醒(Hi连麦)，默认开启
     */
    public boolean isNotifyLiveHi() {
        // Uses a fixed default of true, not the isNotifyLiveHi field that parsePreference loaded.
        return StartDelayTask.getBoolean(KEY_NOTIFY_LIVE_HI, true);
    }

    public void setIsNotifyLiveHi( boolean liveHi){
        // Updates only the store. The isNotifyLiveHi field of existing instances keeps its parsed
        // value.
        StartDelayTask.putBoolean(KEY_NOTIFY_LIVE_HI, liveHi);
    }

    /**
     * 直播推送关注通知，默认开启
     */
    public boolean isNotifyLiveShareNotice() {
        // The key literal must match the one in setNotifyLiveShareNotice for the value to
        // round-trip.
        return StartDelayTask.getBoolean("notify_live_share_notice", true);
    }

    /**
     * 直播分享通知，默认开启
     */
    public void setNotifyLiveShareNotice(boolean noticeType) {
        StartDelayTask.putBoolean("notify_live_share_notice", noticeType);
    }

    /*
     * 事件提醒，默认开启
     */
    public boolean isNotifyEventNotice() {
        // Always reads the store with a default of true. The notifyEventNotice field is not
        // consulted.
        return StartDelayTask.getBoolean(KEY_NOTIFY_EVENTNOTICE, true);
    }

    /*
     * 回复我的提醒
     */
    public boolean isNotifyContactNotice() {
        // Reads KEY_NOTIFY_MYCOMMENT. Unlike most getters, its fallback is the notifyContactNotice
        // field, which starts true and is not loaded by parsePreference.
        return StartDelayTask.getBoolean(KEY_NOTIFY_MYCOMMENT, notifyContactNotice);
    }

    /**
     * 群公告 贴吧通知消息，默认开启
     */
    public boolean isNotifyGroupNotice() {
        // KEY_NOTIFY_GROUPNOTICE is read with a fixed default of true, independent of the
        // notifyGroupNotice field.
        return StartDelayTask.getBoolean(KEY_NOTIFY_GROUPNOTICE, true);
    }

    /**
     * 群公告  贴吧通知消息，默认开启
     */
    public void setNotifyGroupNotice(boolean noticeType) {
        // Writes the same key read by isNotifyGroupNotice and by parsePreference.
        StartDelayTask.putBoolean(KEY_NOTIFY_GROUPNOTICE, noticeType);
    }


    /*
     * 贴吧
     */
    public boolean isNotifyForumComment() {
        // Missing key means enabled.
        return StartDelayTask.getBoolean(KEY_NOTIFY_FORUMCOMMENT, true);
    }


    /*
     * 视频分享
     */
    public boolean isNotifyVideoshareNotice() {
        // Missing key means enabled.
        return StartDelayTask.getBoolean(KEY_NOTIFY_VIDEOSHARE, true);
    }

    /*
     * 视频分享
     */
    public void setNotifyVideoshareNotice(boolean noticeType) {
        // Writes the same key read by isNotifyVideoshareNotice and by parsePreference.
        StartDelayTask.putBoolean(KEY_NOTIFY_VIDEOSHARE, noticeType);
    }

    /**
     * 贴吧，默认开启
     */
    public void setNotifyForumComment(boolean noticeType) {
        // Writes the key read by isNotifyForumComment.
        StartDelayTask.putBoolean(KEY_NOTIFY_FORUMCOMMENT, noticeType);
    }

    /*
     * 陌生人提醒
     */
    public boolean isNotifyStrangerNotice() {
        // Missing key means enabled.
        return StartDelayTask.getBoolean(KEY_NOTIFY_STRANGER, true);
    }

    /**
     * 陌生人 提醒
     */
    public void setNotifyStrangerNotice(boolean noticeType) {
        // Writes the key read by isNotifyStrangerNotice and by parsePreference.
        StartDelayTask.putBoolean(KEY_NOTIFY_STRANGER, noticeType);
    }


    /*
     * 商户开关
     */
    private boolean notifyCommerceStoreNotice = true;

    /*
     * 商户用户开关
     */
    private boolean notifyCommerceUserNotice = true;

    /**
     * Writes the store only. The isShowMsgContent field keeps its parsed value until the next
     * parsePreference.
     */
    public void setIsShowMsgContent(boolean isShow) {
        StartDelayTask.putBoolean(KEY_IS_MSG_CONTENT, isShow);
    }

    //新消息 是否开启定时屏蔽
    public boolean isOpenMuteTime() {
        // Defaults to false, so the mute window is off until setOpenMuteTime(true) is stored.
        return StartDelayTask.getBoolean(KEY_OPENMUTETIME, false);
    }

    //新消息设置

    public void setOpenMuteTime(boolean isopen) {
        // Only toggles the window on or off. The hours are stored separately through setMuteTime.
        StartDelayTask.putBoolean(KEY_OPENMUTETIME, isopen);
    }

    //新消息定时器 声音
    public boolean isSound() {
        // Defaults to true on each call.
        return StartDelayTask.getBoolean(KEY_SOUND, true);
    }

    public void setSound(boolean isopen) {
        StartDelayTask.putBoolean(KEY_SOUND, isopen);
    }

    //新消息定时器 震动
    public boolean isVibrate() {
        // Falls back to this instance's vibrate field, which holds either the audio-manager result
        // or the value loaded by parsePreference.
        return StartDelayTask.getBoolean(KEY_VIBRATE, vibrate);
    }

    public void setVibrate(boolean isopen) {
        // Updates only the store, not the vibrate field.
        StartDelayTask.putBoolean(KEY_VIBRATE, isopen);
    }


    //新消息定时器 时间
    public void setMuteTime(Integer startTime, Integer endTime) {
        // If either hour is null, nothing is written, so a half-specified window never reaches the
        // store.
        if (startTime == null || endTime == null) {
            return;
        } else {
            // Example: (23, 7) yields "23-7". This string form is what parsePreference later
            // splits, while the two int keys below serve the getters.
            String timeStr = startTime + "-" + endTime;
            StartDelayTask.putString(KEY_MUTETIME, timeStr);
            // Both representations are kept in step only by going through this method. Calling
            // setStartMuteTime directly updates the int key but not the "start-end" string.
            setStartMuteTime(startTime);
            setEndMuteTime(endTime);
        }
    }

    public void setStartMuteTime(int time) {
        // Does not touch KEY_MUTETIME, so parsePreference will not see this change.
        StartDelayTask.putInt(KEY_START_MUTETIME, time);
    }

    //新消息定时器 时间
    public Integer getStartMuteTime() {
        // Reads only the int key, falling back to 22. The int result is autoboxed to Integer, so
        // it is never null.
        return StartDelayTask.getInt(KEY_START_MUTETIME, 22);
    }

    public Integer getEndMuteTime() {
        // Reads only the int key, falling back to 8.
        return StartDelayTask.getInt(KEY_END_MUTETIME, 8);
    }

    public void setEndMuteTime(int time) {
        // Does not touch KEY_MUTETIME, so parsePreference will not see this change.
        StartDelayTask.putInt(KEY_END_MUTETIME, time);
    }

    public boolean isShowMsgContent() {
        // Reads the store with a default of true, rather than returning the isShowMsgContent
        // field.
        return StartDelayTask.getBoolean(KEY_IS_MSG_CONTENT, true);
    }
    /**
     * 直播入口隐藏开关  0显示  1隐藏，默认显示
     */
    public int getLiveHideSwitch() {
        // Returns the stored int unchecked; 0 is the default.
        return StartDelayTask.getInt("key_live_entrance_hide_switch", 0);
    }

    public void setLiveHideSwitch(int swithOn){
        StartDelayTask.putInt("key_live_entrance_hide_switch", swithOn);
    }

    /**
     * 直播入口引导tip开关  0显示  1隐藏，默认隐藏
     */
    public int getLiveEntranceTipSwitch() {
        // Unlike the other switches, this one defaults to 1 (hidden) when the key is absent.
        return StartDelayTask.getInt("key_live_entrance_tip_switch", 1);
    }

    public void setLiveEntranceTipSwitch(int swithOn){
        StartDelayTask.putInt("key_live_entrance_tip_switch", swithOn);
    }

    /**
     * 直播粉丝等级标识隐藏开关  0显示  1隐藏，默认显示
     */
    public int getHideFansLevelSwitch() {
        // Defaults to 0 (shown).
        return StartDelayTask.getInt("key_live_fans_sign_hide_switch", 0);
    }

    public void setHideFansLevelSwitch(int swithOn){
        StartDelayTask.putInt("key_live_fans_sign_hide_switch", swithOn);
    }

    @Override
    public String toString() {
        // Builds the text from the in-memory fields only, so it shows the parse-time snapshot
        // rather than the current store. The output includes the context's own toString.
        return "Preference [hiddenmode=" + hiddenMode + "location_mode, " + location_mode
                + ", sound=" + sound + ", onlygps=" + isOnlyGPS + ", vibrate=" + vibrate
                + ", mutetime=" + mutetime + ", name=" + name + ", context=" + context
                + ", agreeTiebaProtocol=" + agreeTiebaProtocol + ", showFeedHiddenTip="
                + showFeedHiddenTip + ", chatmenuNew=" + chatmenuNew + ", showStickerTip="
                + showStickerTip + ", newyear_partid=" + newyear_partid + ", newyear_show="
                + newyear_show + ", isFeedCommentNeedRefresh=" + isFeedCommentNeedRefresh + "]";
    }

    public void remove(String key) {
        // Deletes any key from the store, including keys that this class's getters and
        // parsePreference read. Those calls then fall back to their defaults.
        StartDelayTask.remove(key);
    }


    /**
     * Copies a fixed list of public fields into a ContentValues. ContentValues put overloads keep
     * each value's type: Boolean, Integer, Long or String. Notification toggles, sound, vibrate,
     * mute settings and circle fields are not included, so those persist only through their own
     * setters.
     */
    public void save() {
        ContentValues values = new ContentValues();
        values.put(KEY_MSGROAMING_MEMBER, msg_roaming_formember);
        values.put(KEY_SINAFRDSYN, sinafriend_syn);
        values.put(KEY_LOCATE_ONLYGPS, isOnlyGPS);
        values.put(KEY_HIDDENMODE, hiddenMode);
        values.put(KEY_SHOW_DISTANCE_LIMIT, show_Distance_Limit);
        values.put(KEY_SHOW_DISTANCE_FRIENDS, show_Distance_Friends);
        values.put(KEY_VAS_RING, vasRing);
        values.put(KEY_LOCATION_MODE, location_mode);
        values.put(KEY_MOMOSERVER_COUNT, momoServerLocateCount);
        values.put(KEY_GOOGLE_SERVER_COUNT, googleLocateCount);
        values.put(KEY_IS_GOOGLE_FIRST, isGoogleFirst);
        values.put(KEY_HTTPLOCATE_FROM_GOOGLE, isHttpLocateFromGoogle);
        values.put(KEY_SHOP_UPDATETINE, shopUpdateTime);
        values.put(KEY_DECORATE_UPDATETIME, decorateUpdateTime);
        values.put(KEY_GIFTSHOP_UPDATETIME, giftShopUpdateTime);
        values.put(KEY_BOTHLIST_VERSION, bothlistversion);
        values.put(KEY_ALERT_FLAGS, alertFlags);
        values.put(KEY_GSEARCH_HISTORY, gsearchHistory);
        values.put(KEY_TIEBA_AGREE_PROTOCOL, agreeTiebaProtocol);
        values.put(KEY_FEED_HIDDEN_TIP, showFeedHiddenTip);
        values.put(KEY_CAN_APPLYCOMMERCE, canApplyCommerce);
        values.put(KEY_CHATMENU_NEW, chatmenuNew);
        values.put(KEY_STICKER_TIP_SHOW, showStickerTip);
        values.put(KEY_NEWYEAR_PARTID, newyear_partid);
        values.put(KEY_NEWYEAR_SHOW, newyear_show);
        values.put(KEY_FEED_COMMENT_PHP_UPDATE, isFeedCommentNeedRefresh);
        values.put(KEY_ISNEED_SHOW_FEED_TIP, showedNearbyFeedTip);
        // 聊天选用图片时告诉对方是特别关注
        values.put(KEY_CHAT_HAS_SHOW_SPECIAL_FRIEND, hasShowChatSpecialFriend);
        // All listed keys are handed over in a single putValues call instead of one put per key.
        StartDelayTask.putValues(values);
    }

    /**
     * Returns a Date only for a stored value above 0. For example, 86,400,000 gives the instant
     * one day after the epoch. A missing key (read as 0), a negative value or any exception from
     * the read all return defaultValue.
     */
    public Date getTime(String key, Date defaultValue) {
        try {
            long millis = StartDelayTask.getLong(key, 0l);
            if (millis > 0) {
                return new Date(millis);
            }
        } catch (Exception e) {
        }
        return defaultValue;
    }

    //更新时间标志
    public void updateLastFlushTimeOfHidelist(Date lasttime) {
        // A null date is ignored. Otherwise the date is stored as text formatted by
        // DateUtil.formatDate, not as epoch millis.
        if (lasttime != null) {
            StartDelayTask.putString(Preference.KEY_TIME_HIDELIST, DateUtil.formatDate(lasttime));
        }
    }

    //更新时间标志
    public void updateLastFlushTimeSuccessOfHidelist(Date lasttime) {
        // Same as the method above, but writes the success timestamp key.
        if (lasttime != null) {
            StartDelayTask.putString(Preference.KEY_TIME_SUCCESS_HIDELIST, DateUtil.formatDate(lasttime));
        }
    }
}
