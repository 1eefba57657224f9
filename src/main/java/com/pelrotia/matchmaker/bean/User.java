package com.pelrotia.matchmaker.bean;

import com.pelrotia.matchmaker.hongniang.activity.gift.NormalGiftBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User implements Serializable {

    public UserProfile userProfile;

    public UserTag userTag;

    public UserApproveInfo userApproveInfo;

    public UserAccount userAccount;

    public UserBaseInfo userBaseInfo;

    public GotoUrl gotoUrl;

    public List<Medal> medals;

    public Tags tags;

    public CallInfo callInfo;

    public String remark;

    public PersonVideo videoDesc;

    public MahjongEntranceCard majiangEntranceCard;

    public List<PersonPhotoBean> photoList;

    public int isNewUser;//  -1老用户，0历史注册，1今日注册

    public int allGiftNums;//收到总礼物数量

    public int lightGiftNums;//点亮的礼物个数

    /**
     * Declared as ArrayList rather than List, so anything assigned must be that concrete type.
     */
    public ArrayList<NormalGiftBean> lightGiftInfos;//点亮的礼物列表

    public ArrayList<ProfileInfoBean> baseInfoItemList;

    public UserMatchQualification userMatchQualification;

    public FavouritePlan favouritePlan;

    public int selfVideoDescSwitch;//”发布视频好处说明“引导至个人视频展示页面开关：0：关闭 ，1：打开（默认）

    public int annualCode;

    public String codeGotoStr;

    public String inviteCodeGoto;

    public String wx_name;

    /**
     * Separate from userAccount.mobile and userApproveInfo.mobile; nothing here keeps them equal.
     */
    public String mobile;


    public int wx_sex;

    public int guardStatus;

    public String partnerManageTip;

    public int partnerManageStatus;

    public String partnerManageGoto;


    /**
     * Serializable, so a User with a non-null gotoUrl can be serialized.
     */
    public static class GotoUrl implements Serializable {
        public String medal;
    }

    /**
     * Serializable as well, so a non-null favouritePlan does not block serializing the User.
     */
    public static class FavouritePlan implements Serializable {
        public String levelName;// 等级名字，一级情侣
        public String levelIcon;// 等级Icon，图片链接
        public String gotoUrl;// 跳转链接
    }

    /**
     * Has no fields; it carries no call data, and is Serializable so a non-null callInfo
     * does not block serializing the User.
     */
    public static class CallInfo implements Serializable {

    }

    public static class PersonVideo implements Serializable {
        public String top;
        public List<String> videoList;
    }

    public static class ProfileInfoBean implements Serializable {
        public String itemPic;
        public String itemValue;
        public String itemName;
    }

    public static class MahjongEntranceCard implements Serializable {
        public boolean inProcess;
        public String cardBg;
        public String cardGoto;
        public List<MahjongCard> cardList;
    }

    public static class MahjongCard implements Serializable {
        public String img;
        public String desc;
        public String count;
        public String code;
    }
}
