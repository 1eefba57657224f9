/*
 * Holds one recently played game (id, name, icon and a time value) and implements Parcelable so it
 * can pass through an Android Parcel. writeToParcel writes the four fields in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RecentGame implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array of the
     * requested size whose entries are null.
     */
    public static final Creator<RecentGame> CREATOR = new Creator<RecentGame>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public RecentGame createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 14994, new Class[]{Parcel.class}, RecentGame.class);
            if (result.isSupported) {
                return (RecentGame) result.result;
            }
            return new RecentGame(in);
        }

        @Override
        public RecentGame[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 14995, new Class[]{Integer.TYPE}, RecentGame[].class);
            if (result.isSupported) {
                return (RecentGame[]) result.result;
            }
            return new RecentGame[size];
        }
    };
    public String icon; // 游戏图标
    public String name;
    public String playID;
    public Long time;

    public RecentGame() {
    }

    public int describeContents() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14991, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14992, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The order must match the Parcel constructor; swapping two writeString calls would swap
        // those fields on read.
        dest.writeString(this.playID);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        // time must be non-null here, since longValue is called on it; after a read from a Parcel
        // it is never null.
        dest.writeLong(this.time.longValue());
    }

    public RecentGame(Parcel in) {
        this.playID = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.time = Long.valueOf(in.readLong());
    }
}
