/*
 * Serializable record of one seat occupant, with profile, level, wealth, mic and media states all
 * held as strings. Equality and hashing look only at uid and mid. Two seats with the same pair are
 * therefore equal even if their other fields differ, which lets sets and maps match a seat whose
 * state has changed.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import androidx.annotation.Nullable;

import com.pelrotia.matchmaker.util.StringUtils;

import java.io.Serializable;

public class BuyerSeat implements Serializable {
    public String uid;
    public String sex;
    public String name;
    public String age;
    public String region;
    public String avatar;
    public String city;
    public String location;//areaName
    public String height;
    public String makerLv;// 创作者等级
    public String makerFlag;// 1名表示是创作者
    public String iconBorder;// 头像边框
    public String iconUrl;// 天使头上的icon
    public String diamond;// 钻石
    public String starValue;// 星光
    public String mid;
    public String micId;
    public String videoState;
    public String voiceState;
    public String now;
    public String bubbleText;// 气泡内容
    public String bubbleHighLight;// 是否需要飘窗,配合气泡内容
    public String downSeatTime;// 下座时间时间戳
    public String micUrl;//麦序效果图片

    @Override
    public boolean equals(@Nullable Object obj) {
        // The instanceof check also returns false for null, so the cast below cannot fail.
        if (!(obj instanceof BuyerSeat)) {
            return false;
        }
        BuyerSeat buyerSeat = (BuyerSeat) obj;
        return StringUtils.isEqual(uid, buyerSeat.uid) && StringUtils.isEqual(mid, buyerSeat.mid);
    }

    @Override
    public int hashCode() {
        // A null uid or mid hashes like "", whose hashCode is 0. For example, uid "a" with mid
        // null gives 31 * 97 + 0 = 3007.
        return 31 * (uid == null ? "" : uid).hashCode() + (mid == null ? "" : mid).hashCode();
    }
}
