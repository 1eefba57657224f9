/*
 * Represents one family entry that can pass through an Android Parcel and is compared by family
 * id. writeToParcel and the Parcel constructor mirror each other: four ints, then four strings, in
 * the same order. CREATOR rebuilds objects through that constructor. familyLvImage,
 * isShowRedPacket and labels are not written, so a copy read back has them as null or false.
 * describeContents, equals, toString, writeToParcel and the CREATOR methods defer to PatchProxy
 * first; the constructors and hashCode do not.
 */
package com.pelrotia.matchmaker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class FamilyHotBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray
     * returns an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<FamilyHotBean> CREATOR = new Parcelable.Creator<FamilyHotBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public FamilyHotBean createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 1446, new Class[]{Parcel.class}, FamilyHotBean.class);
            if (result.isSupported) {
                return (FamilyHotBean) result.result;
            }
            // Delegates to the Parcel constructor, so the read order is defined in one place only.
            return new FamilyHotBean(parcel);
        }

        public FamilyHotBean[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 1447, new Class[]{Integer.TYPE}, FamilyHotBean[].class);
            if (result.isSupported) {
                return (FamilyHotBean[]) result.result;
            }
            return new FamilyHotBean[size];
        }
    };
    public int count;
    public String desc;
    public String familyId;
    public String familyLvImage;
    public int femaleCount;
    public int guestOpen;
    public String icon;
    public boolean isShowRedPacket;
    public List<String> labels;
    public int maleCount;
    public String name;

    public FamilyHotBean() {
    }

    public int describeContents() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1441, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // 0 declares that the parcelled contents contain no special objects such as file
        // descriptors.
        return 0;
    }

    public boolean equals(@Nullable Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 1443, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (!(obj instanceof FamilyHotBean)) {
            return false;
        } else {
            return this.familyId.equals(((FamilyHotBean) obj).familyId);
        }
    }

    public int hashCode() {
        // Hashes only familyId, to agree with equals; a null id hashes to 0.
        return this.familyId == null ? 0 : this.familyId.hashCode();
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1444, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Leaves out familyLvImage and labels.
            return "FamilyHotBean{familyId='" + this.familyId + '\'' + ", name='" + this.name + '\'' + ", icon='" + this.icon + '\'' + ", desc='" + this.desc + '\'' + ", count=" + this.count + ", maleCount=" + this.maleCount + ", femaleCount=" + this.femaleCount + ", guestOpen=" + this.guestOpen + ", isShowRedPacket=" + this.isShowRedPacket + '}';
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 1442, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The writes must follow the constructor's reads exactly. Swapping the first two writeInt
        // calls, for example, would silently swap count and maleCount on the reading side.
        parcel.writeInt(this.count);
        parcel.writeInt(this.maleCount);
        parcel.writeInt(this.femaleCount);
        parcel.writeInt(this.guestOpen);
        // writeString accepts null, and the matching readString then returns null.
        parcel.writeString(this.familyId);
        parcel.writeString(this.name);
        parcel.writeString(this.icon);
        parcel.writeString(this.desc);
    }

    /**
     * Reads in the order writeToParcel wrote. Fields that were not parcelled keep their defaults,
     * for example labels stays null and isShowRedPacket stays false.
     */
    public FamilyHotBean(Parcel parcel) {
        this.count = parcel.readInt();
        this.maleCount = parcel.readInt();
        this.femaleCount = parcel.readInt();
        this.guestOpen = parcel.readInt();
        this.familyId = parcel.readString();
        this.name = parcel.readString();
        this.icon = parcel.readString();
        this.desc = parcel.readString();
    }
}
