/*
 * Holds the server's reply to a version check as public fields: version strings and a download
 * link, an optional upgrade prompt, and many switches and timing values for the client. It has no
 * logic, so callers read the fields directly. Nested types group the upgrade prompt, an RTT uri
 * and action list, and a role-change entry.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:版本更新返回实体类
 *
 */

public class UpDataVersionResponse implements Serializable {
        public String androidOuterVersion;
        public String androidInnerVersion;
        public String androidDownloadUrl;
        public int shareSwitch;//连接分享开关：0关闭 1开启
        public String h5PayGoto;
        public ClientLogSwitchBean clientLogSwitch;
        public String parentTraceId;
        /**
         * Unlike most switches here, this one is a String, so compare it as text, not as a number.
         */
        public String firstNoDivideSwitch;
        /**
         * intervalPopTime and noOperatePopTime are strings, so they need parsing before any
         * arithmetic.
         */
        public String intervalPopTime;
        public String noOperatePopTime;

        public int showNews;

        /**
         * Stays null unless it is set, so check it before reading update_tip.
         */
        public Upgrade upgrade;
        public boolean needShowLoveTask;
        /**
         * 谈心时长福利
         */
        public int chatExtRewardSwitch;

        /**
         * 是否显示欢乐豆换算结果
         */
        public int showChatExtRewardSwitch;

        public int super_room_switch;//1、入口显示0、入口不显示
        public int new_gee_switch;//新注册用户：开启 、老用户：关闭
        public int final_gee_switch;//新注册用户：开启 、老用户：开启
        public String certify_video;//用户认证视频
        public int log_switch;//开关，开启pv、pk Log;开关，pv pk log上传
        public int notify_switch;//开关 , 开启意向房间拉起上报

        public int balanceNotEnough;
      	public int huaweiFamilySwitch;
        public RttBean rttUriConfig;
        public String config_file;

        public int replyNumGuide;

        public String guildId;

        public int imFeeSwitch;//IM收费开关
    
        public ChangeRole changeRole;
        public String videoGuidePopUpIntervalTime;
        //防沉迷版本号
        public int antiAddiction;
    

        public int showRobotGuide;
        //版本展示，0展示信息流，1展示匹配，
        public int versionDisplay;

        public String predestinedCallTimesText;
        public String predestinedCallingTimeText;
        public String predestinedCallTimesReward;
        public String predestinedCallingTimeReward;

        public int showVideoDescGuide;

        public int videoPopFirstTime;
        public String videoGuidePopUpOpenAppTime;

        public boolean ad_trace_up; //消息跟踪阀门, 开启防连点小助手：开启上报

        public static class ChangeRole implements Serializable {
                public String changeRoleIcon;
                public String gotoUrl;
        }

        /**
         * RttBean, Upgrade and updateTip are inner (non-static) classes, unlike ChangeRole. Each
         * instance is tied to an enclosing UpDataVersionResponse and cannot be created without
         * one.
         */
        public class RttBean implements Serializable {
                public List<String> uriList;
                public List<String> actionList;
        }

        public class Upgrade implements Serializable {
                public boolean is_update;
                public updateTip update_tip;
        }

        public class updateTip implements Serializable {
                public String title;
                public String text;
                public String latest_vid;
                public String detail_url;
                public String download_url;
                public String download_url_high;
                public boolean is_force;
        }
}
