/*
 * String keys that name pages and actions for routing, and as interface fields each one is
 * implicitly public static final. Code matches on the string text, so a value must stay unchanged
 * even when its field is renamed. Every value must also stay distinct from all the others.
 */
package com.pelrotia.matchmaker.router;

public interface PageProtocols {
    String REAL_PERSON_AUTH_PAGE = "RealPersonAuth_Page_Protocol";
    String TAG_SETTING_PAGE = "TagSetting_Page_Protocol"; // 标签
    String USER_INFO_PAGE = "UserInfo_Page_Protocol";
    String UPLOAD_USER_AVATAR = "Upload_User_Avatar_Protocol";
    String VOICE_APPROVE = "Voice_Approve_Protocol"; // 语音认证
    /**
     * Unlike most page keys, this value has no _Protocol suffix, and no shown code adds one, so
     * the text is used exactly as written.
     */
    String PUSH_SETTING = "Push_Setting"; // 推送设置
    String SET_WECHAT = "Set_Wechat_Protocol";


    String VOICE_CHAT = "Voice_Chat_Protocol"; // voicechat
    String VOICE_MATCH = "Voice_Match_Protocol"; // voicematch
    /**
     * This is a separate key from VOICE_CHAT despite the shared trailing note, because the two
     * strings differ and so never match each other.
     */
    String CHAT_VOICE = "Chat_Voice_Protocol"; // voicechat
    String CHAT_SEND_GIFT = "Chat_Send_Gift_Protocol"; // sendgift
    String IAP_PANEL = "Iap_pannel_Protocol"; // iap
    String MANAGE_SHORTCUT_MSG = "Manage_ShortCut_Msg_Protocol"; // 管理快捷消息
    String COUPLE_PRESENT = "Couple_Present_Protocel"; // 恋爱日历的礼物页面
    String VIDEO_MATCH_PAGE = "Video_Match_Page_Protocol"; // videomatch
    String FAMILY_SQUARE_PAGE = "FamilySquare_Page_Protocol"; // familysquare(家族广场)
    String FAMILY_DETAIL_PAGE = "FamilyDetial_Page_Protocol"; // familydetial(家族page)
    String FAMILY_INVITE_PAGE_PROTOCOL = "FamilyInvite_Page_Protocol"; // familyinvite(家族邀请page)

    /**
     * This is distinct from FAMILY_INVITE_PAGE_PROTOCOL above, since it lacks the _Page_Protocol
     * suffix and the two strings never compare equal.
     */
    String FAMILY_INVITE = "FamilyInvite"; // familyinvite(家族邀请)

    String ALIYUN_AUTH_PAGE = "AliyunAuth_Page_Protocol"; // 阿里认证


    String LOVE_ROOM = "Love_Room_Protocol"; // love_room
    String LOVE_ROOM_LIST = "Love_Room_List_Protocol"; // love_roomlist
    String UPLOAD_VIDEO_LIST = "UploadVideo_List_Protocol"; // uploadvideolist
    String SETTING_LOCATION = "Setting_Location_Protocol"; // setting_location
    String CREATE_FAMILY_PAGE = "Create_Family_Page_Protocol"; // create_family
    /**
     * The value differs from the field name only in letter case, and it must be kept exactly as
     * written.
     */
    String GOTO_TTQ = "Goto_ttq";

    String MAIN_TAB_PAGE = "MainTab_Page_Protocol"; // mainpage
    String DATING_ROOM = "Dating_Room_Protocol";

    String WEB_VIEW_PAGE = "WebView_Page_Protocol"; // webview

     String CHAT_ROOM = "Chat_Room_Protocol"; // chatroom
    String PERSONAL_PROFILE_PAGE = "PersonalProfile_Page_Protocol";
    String SETTING_PAGE = "Setting_Page_Protocol"; // 设置
    String PRIVATE_SETTING_PAGE = "Private_Setting_Page_Protocol";
    String GIFT_WALL_PAGE = "Gift_Wall_Page_Protocol"; // 礼物墙
    String MATCH_MAKER_DATE_PAGE = "Match_Maker_Date_Page_Protocol"; // 排期
    String MATCH_MAKER_TASK_UPGRADE_PAGE = "Match_Maker_Task_Upgrade_Page_Protocol";
    String MATCH_MAKER_TASK_PAGE = "Match_Maker_Task_Page_Protocol";

    String LOGIN_PAGE = "Login_Page_Protocol"; // loginpage(登陆页)

    String BLIND_DATE_CONDITION_PAGE = "Blind_Date_Condition_Page_Protocol"; // 节目规则
    String FEEDBACK_PAGE = "Feedback_Page_Protocol"; // 反馈

    String ACCOUNT_MANAGE_PAGE = "Account_Manage_Page_Protocol"; // 账号管理

    String OFFICIAL_NOTICE_PAGE = "OfficialNotice_Page_Protocol"; // 官方消息维护公告
    String SOMEBODY_SEE_ME_PAGE = "SomebodySeeMe_Page_Protocol"; // 有几个谁看了我
    String FRIEND_APPLY_PAGE = "FriendApply_Page_Protocol"; // 好友请求
    String SOMEBODY_LIKE_ME_PAGE = "SomebodyLikeMe_Page_Protocol"; // 有几个谁喜欢我
    String MY_FAVOR_PAGE = "MyFavor_Page_Protocol"; // 我喜欢的
    String FRIEND_LIST_PAGE = "FriendList_Page_Protocol"; // 通讯录
    /**
     * Like PUSH_SETTING, this value has no _Protocol suffix.
     */
    String FEED_PAGE = "Feed_Page";//动态广场

    String NEWS_INTERACTION_PAGE = "NewsInteraction_Page_Protocol"; // 新通知
    String DYNAMIC_DETAIL_PAGE = "Dynamic_Detail_Page_Protocol"; // 动态详情

    /**
     * The last two keys carry _Action_ in their text rather than _Page_, unlike the page keys
     * above.
     */
    String INVITE_MATCH_MAKER_ALERT_ACTION = "InviteMatchMakerAlert_Action_Protocol";
    String MULTI_FUNCTION_ACTION = "MultiFunction_Action_Protocol";
}
