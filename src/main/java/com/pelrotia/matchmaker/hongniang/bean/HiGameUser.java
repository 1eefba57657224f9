/*
 * Models a user profile that is built either from a JSON object by parseUser or from a Parcel.
 * Equality and hashing depend only on hi_id, so two instances with the same hi_id count as one
 * user in sets and maps. Both constructors start from the same defaults: location 0.0, loc_type
 * true, relation -1, isMute 0 and canFollow true. writeToParcel and the Parcel constructor must
 * stay in lockstep. The nullable Double coordinates travel with a presence byte, and booleans
 * travel as bytes.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 用户
 */
public class HiGameUser implements Parcelable{
    public boolean canFollow; // 是否可以关注
    public Double loc_lat; // 坐标
    public Double loc_lng; // 坐标
    public boolean loc_type;
    public String gender; // 性别
    public String name; // 用户名
    public String hi_id;
    public String birthtime; // 生日
    public String avatar; // 头像
    public boolean isHaveBindAlipay; // 是否绑定支付宝
    public int zhimaCerStatus; // 芝麻认证状态
    public int age; // 岁数
    public int constellation; // 星座
    public String city; // 城市
    public String reg_time; // 注册时间
    public List<RecentGame> recentPlayGameList; // 最近玩过的游戏
    public int relation; // 1 好友，2 关注，3 粉丝，0 无关系
    public String phone; // 手机号
    public String contactName; // 联系人名称
    public String id;
    public int isMute; // 是否禁言
    public long timestamp;
    public String distance;
    public int charm;

    /**
     * These values are the codes described on the relation field. The constructors instead start
     * relation at -1, which is none of them.
     */
    public static final int USER_RELATION_NULL = 0;
    public static final int USER_RELATION_FRIEND = 1;
    public static final int USER_RELATION_FOLLOWERS = 2;
    public static final int USER_RELATION_FANS = 3;


    public static final Creator<HiGameUser> CREATOR = new Creator<HiGameUser>() {
        @Override
        public HiGameUser createFromParcel(Parcel in) {
            return new HiGameUser(in);
        }

        @Override
        public HiGameUser[] newArray(int size) {
            return new HiGameUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * With org.json's optString and optInt, a missing key yields an empty string or 0. A payload
     * without "relation" therefore ends with relation 0 (none), not the constructor's -1, and a
     * missing "name" gives "", not null. The "birthday" key fills birthtime. phone, contactName
     * and id are set only when their key exists, so null there means the key was absent. Location,
     * isMute and canFollow keep the constructor defaults.
     */
    public static HiGameUser parseUser(JSONObject user) {
        HiGameUser model = new HiGameUser();
        model.hi_id = user.optString("hi_id");
        model.name = user.optString("name");
        model.avatar = user.optString("avatar");
        model.gender = user.optString("gender");
        model.age = user.optInt("age");
        model.constellation = user.optInt("constellation");
        model.city = user.optString("city");
        model.birthtime = user.optString("birthday");
        model.reg_time = user.optString("reg_time");
        model.relation = user.optInt("relation");

        if(user.has("phone")) {
            model.phone = user.optString("phone");
        }

        if(user.has("contact_name")) {
            model.contactName = user.optString("contact_name");
        }

        if(user.has("id")) {
            model.id = user.optString("id");
        }

        return model;
    }

    /**
     * Always returns false, whatever the field values.
     */
    public boolean isMomoVip(){
        return false;
    }

    /**
     * TextUtils.equals also treats two null values as equal. Any two users whose hi_id is null are
     * therefore equal, and hashCode gives both 0, keeping the equals/hashCode contract.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (obj instanceof HiGameUser) {
                HiGameUser user = (HiGameUser) obj;
                return TextUtils.equals(user.hi_id, this.hi_id);
            }

            return false;
        }

    }

    @Override
    public int hashCode() {
        return hi_id == null ? 0 : hi_id.hashCode();
    }

    /**
     * Builds a new map on each call. The likeType argument is stored under the "type" key, and the
     * int fields are boxed as Integer values.
     */
    public HashMap<String, Object> getEventParams(String likeType) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("hi_id", hi_id);
        map.put("avatar", avatar);
        map.put("relation", relation);
        map.put("gender", gender);
        map.put("age", age);
        map.put("type", likeType);
        map.put("name", name);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each coordinate is preceded by a marker byte, 0x00 for null and 0x01 for a value. The
        // double follows only after 0x01, so a null coordinate costs one byte and survives the
        // round trip as null.
        if (loc_lat == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(loc_lat);
        }
        if (loc_lng == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(loc_lng);
        }
        dest.writeString(this.gender);
        dest.writeString(this.name);
        dest.writeString(this.hi_id);
        dest.writeString(this.birthtime);
        dest.writeString(this.avatar);
        // Booleans are written as 1 or 0 and read back as "not zero".
        dest.writeByte((byte) (this.isHaveBindAlipay ? 1 : 0));
        dest.writeByte((byte) (this.loc_type ? 1 : 0));
        dest.writeInt(this.zhimaCerStatus);
        dest.writeInt(this.age);
        dest.writeInt(this.constellation);
        dest.writeString(this.city);
        dest.writeString(this.reg_time);
        // A null list is written with a null marker, and createTypedArrayList on the reading side
        // turns that marker back into null.
        dest.writeTypedList(this.recentPlayGameList);
        dest.writeInt(this.relation);
        dest.writeString(this.phone);
        dest.writeString(this.contactName);
        dest.writeLong(this.timestamp);
        dest.writeString(this.distance);
        dest.writeInt(this.charm);
        // id and isMute come after charm here, not in declaration order. The reader follows this
        // same position.
        dest.writeString(this.id);
        dest.writeInt(this.isMute);
        dest.writeByte((byte) (this.canFollow ? 1 : 0));
    }

    /**
     * loc_lng is given the same boxed 0.0 as loc_lat. These defaults remain for any field that a
     * caller or parseUser does not set.
     */
    public HiGameUser() {
        this.loc_lat = 0.0;
        this.loc_lng = this.loc_lat;
        this.loc_type = true;
        this.relation = -1;
        this.isMute = 0;
        this.canFollow = true;
    }


    public HiGameUser(Parcel in) {
        this.loc_lat = 0.0;
        this.loc_lng = this.loc_lat;
        this.loc_type = true;
        this.relation = -1;
        this.isMute = 0;
        this.canFollow = true;
        // Reads the presence byte that writeToParcel put before each coordinate. 0x00 means the
        // value was null and no double follows.
        if (in.readByte() == 0x00) {
            loc_lat = null;
        } else {
            loc_lat = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            loc_lng = null;
        } else {
            loc_lng = in.readDouble();
        }
        this.gender = in.readString();
        this.name = in.readString();
        this.hi_id = in.readString();
        this.birthtime = in.readString();
        this.avatar = in.readString();
        this.isHaveBindAlipay = in.readByte() != 0x00;
        this.loc_type = in.readByte() != 0x00;
        this.zhimaCerStatus = in.readInt();
        this.age = in.readInt();
        this.constellation = in.readInt();
        this.city = in.readString();
        this.reg_time = in.readString();
        // Rebuilds the recent-game list with RecentGame's CREATOR, mirroring the writeTypedList
        // call on the writing side.
        this.recentPlayGameList = in.createTypedArrayList(RecentGame.CREATOR);
        this.relation = in.readInt();
        this.phone = in.readString();
        this.contactName = in.readString();
        this.timestamp = in.readLong();
        this.distance = in.readString();
        this.charm = in.readInt();
        this.id = in.readString();
        this.isMute = in.readInt();
        this.canFollow = in.readByte() != 0x00;
    }
}
