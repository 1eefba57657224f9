/*
 * Serializable feed entry that is also a MultiItemEntity, so a multi-type list adapter picks a
 * layout for each item from getItemType. getItemType returns feedType unless the patch hook
 * supplies a value. Its object fields, including a nested FeedItemData, are written along with it
 * by Java serialization, so any non-null value there must itself be Serializable.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedItemData implements Serializable, MultiItemEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String userName;
    public String uid;
    public String age;
    public long time;
    public int contentType;
    public String text;
    public ArrayList<String> picsUrl;
    public ArrayList<String> picsOriginUrl;//原始图片
    public String iconUrl;//显示图标
    public String iconBorder;//显示图标边框,0：不需，1：需要
    public String roomMode;//视频房
    public String avatarUrl;//视频列表中的用户头像
    public String roomid;
    public int feedType;
    public String regionName;
    public String cityName;
    public String provinceName;
    public long thumbNum;//点赞数
    public int like;//当前用户是否点赞了
    public boolean isPlayVideo;//是否开始播放
    public int isMatchmaker;
    public int replyNum;     //评论数
    public int follow;       //0未关注，1已关注
    public int videoStatus;  //0未认证，1已认证
    public String feedId; //埋点用feedId
    public VideoRoomInfo videoInfo;
    public FeedItemData feedInfo;
    public RoomRecommendInfo roomInfo;
    public TTQFeedInfo ttqFeedRec;
    public int realStatus; // 是否实名认证，0 未认证， 2 已认证
    public int realPersonStatus; // 是否真人认证，0 未认证， 1 已认证

    public int userSex = 0;

    public FeedItemData() {
        // feedId starts as an empty string rather than null, so it can be read without a null
        // check until someone assigns null.
        this.feedId = "";
    }

    @Override
    public int getItemType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14823, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // feedType acts as the adapter's view-type key: items with the same feedType share one
        // layout, and a value the adapter has no layout for has none to use.
        return feedType;
    }
}
