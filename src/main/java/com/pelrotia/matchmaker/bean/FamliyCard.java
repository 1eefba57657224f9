/*
 * Holds one user's profile card as public fields with no logic: identity and location, follow,
 * friend and phone flags, maker and angel levels, gift counts with the lit-gift list, medals,
 * declaration and avatar frame data.
 */
package com.pelrotia.matchmaker.bean;

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.activity.gift.NormalGiftBean;

import java.util.ArrayList;
import java.util.List;

public class FamliyCard {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    public String age;
    public String avatar;
    public String city;
    public String province;
    public String sex;
    public String name;
    public String uid;
    public boolean followFlag;
    public int status;
    public String makerFlag;
    public int makerLv;
    public int allGiftNums;
    public int lightGiftNums;
    /**
     * Declared as a concrete ArrayList rather than List, so anything assigned here must be an
     * ArrayList.
     */
    public ArrayList<NormalGiftBean> lightGiftInfos;
    public int angelLv;
    public int angelType;
    public UserTag userTag;

    public int type;


    public String height;
    //真人认证

    public int realPersonStatus;

    public List<RoomMessageEvent.MedalsBean> medals;
    public String declaration;

    public String iconUrl;
    public String iconBorder;
    public String iconBorderEtime;

    public int realFlag;

    public int remoteType;
    public int remoteStatus;

    public int guardStatus;

    public  String friendFlag;
    public String phoneFlag;

}
