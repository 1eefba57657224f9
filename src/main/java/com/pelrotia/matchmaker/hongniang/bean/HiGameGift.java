/*
 * Holds one gift's display, pricing and free-quota data, and lets it pass between Android
 * components as a Parcel. writeToParcel and the Parcel constructor move the same ten fields in the
 * same order, and CREATOR rebuilds instances through that constructor.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 游戏礼物
 */
public class HiGameGift implements Parcelable{
    public String name;//显示名
    public String imageUrl;// 礼物图片
    public int animiType;// 动画类型
    public int id;//整型 id
    public int price;//价格
    public String priceLabel;// 价格文案
    public String commonid;//礼物 commonid
    public int freeCount;// 免费数量
    public String noFreeTips;
    public String type ;// 礼物类型

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<HiGameGift> CREATOR = new Creator<HiGameGift>() {
        @Override
        public HiGameGift createFromParcel(Parcel in) {
            return new HiGameGift(in);
        }

        @Override
        public HiGameGift[] newArray(int size) {
            return new HiGameGift[size];
        }
    };

    public HiGameGift() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // imageUrl and type are left out of this text, so two gifts that differ only in those
        // fields print the same.
        return "HiGameGift{" +
                "name='" + name + '\'' +
                ", animiType=" + animiType +
                ", id=" + id +
                ", price=" + price +
                ", priceLabel='" + priceLabel + '\'' +
                ", commonid='" + commonid + '\'' +
                ", freeCount=" + freeCount +
                ", noFreeTips='" + noFreeTips + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence must match the Parcel constructor read for read. A field added to one side
        // only, or moved, shifts every later read onto the wrong value.
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeInt(animiType);
        dest.writeInt(id);
        dest.writeInt(price);
        dest.writeString(priceLabel);
        dest.writeString(commonid);
        dest.writeInt(freeCount);
        dest.writeString(noFreeTips);
        dest.writeString(type);
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order. Strings written as null come
     * back null.
     */
    public HiGameGift(Parcel in) {
        name = in.readString();
        imageUrl = in.readString();
        animiType = in.readInt();
        id = in.readInt();
        price = in.readInt();
        priceLabel = in.readString();
        commonid = in.readString();
        freeCount = in.readInt();
        noFreeTips = in.readString();
        type = in.readString();
    }
}
