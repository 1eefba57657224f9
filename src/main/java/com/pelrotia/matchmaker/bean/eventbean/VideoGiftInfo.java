/*
 * Holds one gift's data, with its fields marked for Gson and several JSON keys set by
 * @SerializedName, and carries it between Android components as a Parcelable. getGiftPlayType and
 * isVideoGift derive playback choices from giftEffect's resource type and from level.
 * writeToParcel and the Parcel constructor walk the same thirteen fields in the same order, so
 * adding, removing or reordering a field in one without the other shifts every later read. CREATOR
 * lets PatchProxy answer first and otherwise falls back to the Parcel constructor.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 视频礼物动画模型
 */
public class VideoGiftInfo implements Parcelable {
    /**
     * Static hook shared by every instance and also passed to PatchProxy by CREATOR; the plain
     * code path runs whenever the proxy result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    private String id;// 礼物id

    @Expose
    private String name;// 名称
    /**
     * 礼物小图URL
     */
    @Expose
    private String img;// 礼物小图URL

    @Expose
    private String price;// 价格

    @Expose
    private int level;// 礼物层级
    /**
     * 连击动画次数
     */
    @SerializedName("repeatTimes")
    @Expose
    private int repeatTimes;// 连击动画次数
    /**
     * 礼物标识id
     */
    @SerializedName("repeatId")
    @Expose
    private String repeatId;// 礼物标识id

    /**
     * Read from JSON key effect_num; in this class it only passes through its getter, its setter
     * and the parcel.
     */
    @SerializedName("effect_num")
    @Expose
    private int effectNum;

    /**
     * Nested combo data from JSON key repeat_effect, parcelled as a Parcelable and exposed only
     * through a getter, with no setter.
     */
    @SerializedName("repeat_effect")
    @Expose
    private GiftAnimComboLevelInfo comboLevelInfo;

    @SerializedName("gift_num")
    @Expose
    private int giftNum;

    /**
     * The field is named comboLevel but its JSON key is effect_level, so renaming either side
     * breaks the mapping.
     */
    @SerializedName("effect_level")
    @Expose
    private int comboLevel;

    /**
     * 额外数据
     */
    @SerializedName("gift_effect")
    @Expose
    private GiftEffect giftEffect;

    /**
     * 礼物ext
     */
    @SerializedName("giftInfoExt")
    @Expose
    private String giftInfoExt;

    /**
     * 根据礼物特效和层级获得礼物播放的效果
     *
     * @return 4 有资源特效时
     *         1/2/3 对应层级 2/3/4
     *         0 其他情况
     */
    public int getGiftPlayType() {
        // A non-zero resource type wins over level: for example, level 3 with resource type 1
        // yields 4, not 2, while a null giftEffect falls through to the level mapping.
        if (giftEffect != null && giftEffect.getResourceType() != 0) return 4;
        // Levels 2 to 4 map to 1 to 3 (level minus one), and any other level, including 0 and 1,
        // reaches the return of 0.
        switch (level) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
        }

        return 0;
    }

    public GiftEffect getGiftEffect() {
        return giftEffect;
    }

    public void setGiftEffect(GiftEffect giftEffect) {
        this.giftEffect = giftEffect;
    }

    public String getGiftInfoExt() {
        return giftInfoExt;
    }

    public void setGiftInfoExt(String giftInfoExt) {
        this.giftInfoExt = giftInfoExt;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    /**
     * 连击等级
     *
     * @return
     */
    public int getComboLevel() {
        return comboLevel;
    }

    /**
     * 连击等级信息
     *
     * @return
     */
    public GiftAnimComboLevelInfo getComboLevelInfo() {
        return comboLevelInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        // Never returns null, because a missing name becomes an empty string; the other String
        // getters return the raw field.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getEffectNum() {
        return effectNum;
    }

    public void setEffectNum(int effectNum) {
        this.effectNum = effectNum;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRepeatTimes() {
        return repeatTimes;
    }

    public void setRepeatTimes(int repeatTimes) {
        this.repeatTimes = repeatTimes;
    }

    public String getRepeatId() {
        return repeatId;
    }

    public void setRepeatId(String repeatId) {
        this.repeatId = repeatId;
    }

    public boolean isVideoGift() {
        // This is the same test as the first check in getGiftPlayType, so it is true exactly when
        // that method returns 4.
        return (getGiftEffect() != null && getGiftEffect().getResourceType() != 0);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field at its default (null or 0) until setters or deserialization fill them.
     */
    public VideoGiftInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.price);
        dest.writeInt(this.level);
        dest.writeInt(this.repeatTimes);
        dest.writeString(this.repeatId);
        // A null nested object is allowed here, and the matching readParcelable in the Parcel
        // constructor gives null back.
        dest.writeParcelable(this.giftEffect, flags);
        dest.writeInt(this.giftNum);
        dest.writeInt(this.comboLevel);
        dest.writeParcelable(this.comboLevelInfo, flags);
        dest.writeInt(this.effectNum);
        dest.writeString(this.giftInfoExt);
    }

    public VideoGiftInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.price = in.readString();
        this.level = in.readInt();
        this.repeatTimes = in.readInt();
        this.repeatId = in.readString();
        // Uses the nested class's own loader so that its concrete type can be found while
        // unparcelling.
        this.giftEffect = in.readParcelable(GiftEffect.class.getClassLoader());
        this.giftNum = in.readInt();
        this.comboLevel = in.readInt();
        this.comboLevelInfo = in.readParcelable(GiftAnimComboLevelInfo.class.getClassLoader());
        this.effectNum = in.readInt();
        this.giftInfoExt = in.readString();
    }

    public static final Creator<VideoGiftInfo> CREATOR = new Creator<VideoGiftInfo>() {
        @Override
        public VideoGiftInfo createFromParcel(Parcel source) {
            // Asks the patch proxy first, passing the source parcel; a supported result replaces
            // normal construction.
            PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ source }, this, changeQuickRedirect, false, 3731, new Class[]{ Parcel.class }, VideoGiftInfo.class);
            if(proxyResult.isSupported)
                {
                 return (VideoGiftInfo)proxyResult.result;
                }
                else 
                {
                 // Default path, which rebuilds the object from the parcel in the order
                 // writeToParcel used.
                 return new VideoGiftInfo(source);
                }
        }

        @Override
        public VideoGiftInfo[] newArray(int size) {
            // Same proxy check, with size boxed as the single argument.
            PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ new Integer(size) }, this, changeQuickRedirect, false, 3732, new Class[]{ int.class }, VideoGiftInfo[].class);
            if(proxyResult.isSupported)
                {
                 return (VideoGiftInfo[])proxyResult.result;
                }
                else 
                {
                 // Default path, which returns an array of the given size with all elements null.
                 return new VideoGiftInfo[size];
                }
        }
    };
}
