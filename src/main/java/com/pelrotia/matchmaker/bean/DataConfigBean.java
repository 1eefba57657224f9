/*
 * Holds configuration data as public fields that callers read and write directly. ConfBean carries
 * the many settings, all typed as String. Setting holds a list of SecurityProtocol entries, each
 * pairing a name with a gotoUrl, and TabBean pairs a key with a type. Each class declares its own
 * static changeQuickRedirect, and only TabBean defines a constructor.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置数据
 */
public class DataConfigBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The top-level groups are all public and null until assigned, so readers must check each one
     * before use.
     */
    public ConfBean conf;
    public List<String> intimacyGuideText;
    public List<String> inviteMeetText;
    public String newMaleChatNoticeText;
    public Setting setting;

    /**
     * Every value here is a String, including ones named as prices, rewards, limits or switches,
     * so numeric or boolean use needs parsing and a fallback for null or malformed text.
     */
    public static class ConfBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String room_monitor_log;
        public String byteBeautyAndroidResourceUrl;
        public String byteBeautyLicUrl;
        /**
         * This switch is kept as text rather than a boolean, so each reader decides how the text
         * maps to on or off.
         */
        public String isByteBeautyOpen;
        public String deviceSDKSwitchClose;
        public String inviteFollowReward;
        public String inviteFollowPrice;
        public String femaleVoiceReward;
        public String changeWxReward;
        public String changeWxPrice;
        public String makeFriendTab;

        public String replyDayLimit;
        public String noReplyDayLimit;
        public String femaleWelcomeChatRound;
        public String femaleWelcomeChatReward;
        /**
         * 语音挂断再次通话文案
         */
        public String refuseCallNotice;
        /**
         * 男性定位Tip
         */
        public String maleLocationRemindText;

        public String femaleLocationRemindText;

        public String bdLocation;

        public String maleUpAvatar;

        public String femaleUpAvatar;

        public String maleFakeTip;

        public String femaleFakeTip;

        public String defaultMaleQuickMsg;

        public String defaultFemaleQuickMsg;

        public String facialRecognitionCallTimeSetting;

        /**
         * 下载方式配置
         */
        public String downloadChangeType;

        /**
         * 领取升级
         */
        public String femaleUpgradeReward;

        /**
         * 拨打语音新增费用
         **/
        public String matchCallExtrMoney1;

        /**
         * 通话预扣费、音频
         */
        public String voicePay;
        /**
         * 男性 主动付费的语音匹配价格
         */
        public String voiceMatchPriceMale;
        /**
         * 女性 接收付费语音匹配邀请value
         */
        public String voiceMatchPriceFemale;

        /**
         * 女性 音频聊天收益
         */
        public String voiceIncome;

        /**
         * 升级礼物灰度比例后缀
         */
        public String giftUpgradeGraySuffix;

        /**
         * 真人语音秒播放收益提示
         */
        public String realPersonVoiceIncome;


        public String filterChannels;

        /**
         * 新手引导文案
         */
        public String newUserGuideTxt;
        public String newUserGuideHighLightTxt;
        public String newUserGuideUrl;
        /**
         * 新手引导的高亮色
         */
        public String newUserGuideHighLightColor;
        /**
         * 创建家族男性等级限制
         */
        public String createFamilyMaleLv;
        /**
         * 创建家族女性等级限制
         */
        public String createFamilyFemaleLv;

        public String fakeTip;
        public String fakeTipGoto;

        /**
         * 各类勋章
         */
        public String medals;
    }

    public static class Setting {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Declared as ArrayList rather than List, so any value assigned must be an ArrayList.
         */
        public ArrayList<SecurityProtocol> securityProtocol;
    }

    public static class SecurityProtocol {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String gotoUrl;
        public String name;
    }

    public static class TabBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String key;
        public String type;

        /**
         * Declaring this constructor removes the implicit no-argument one, so every TabBean needs
         * both values; neither is checked for null.
         */
        public TabBean(String key, String type) {
            this.key = key;
            this.type = type;
        }
    }
}
