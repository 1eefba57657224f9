/*
 * Holds one room's listing data as ten string fields and moves it across Android Parcel
 * boundaries. writeToParcel writes the fields in a fixed order. CREATOR rebuilds an instance
 * through the Parcel constructor, which reads them back in that same order. Two beans are equal
 * when their roomId strings match, and hashCode follows that same field. Most methods first ask
 * PatchProxy.proxy for a replacement result and return it when isSupported is set. Otherwise they
 * run their own body and mark slots in the probe array cached in $jacocoData.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RoomPlayingBean implements Parcelable {
    /**
     * Probe array shared by all instances; $jacocoInit fills it on first use and every later call
     * reuses it.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Passed to each PatchProxy.proxy call in this class; a supported result replaces the method's
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned once in the static block below and used to rebuild RoomPlayingBean values from a
     * Parcel.
     */
    public static final Parcelable.Creator<RoomPlayingBean> CREATOR;

    /**
     * The only field that equals and hashCode read, so two beans with the same roomId are equal
     * whatever their other fields hold.
     */
    public String roomId;

    public String name;

    public String hostId;

    public String nickname;

    public String avatar;

    public String sex;

    /**
     * Kept as text and moved with writeString/readString, so any string, numeric or not, passes
     * through unchanged.
     */
    public String playerCount;

    public String roomType;

    public String city;

    public String gotoStr;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // createFromParcel and newArray each delegate to their typed _2 counterpart, so only those
        // two hold the real construction code.
        CREATOR = new Parcelable.Creator() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 15009, new Class[]{Parcel.class}, Object.class);
                if (proxyResult.isSupported) {
                    return proxyResult.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                RoomPlayingBean createFromParcel2 = createFromParcel_2(parcel);
                $jacocoInit[4] = true;
                return createFromParcel2;
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int size) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 15008, new Class[]{Integer.TYPE}, Object[].class);
                if (proxyResult.isSupported) {
                    return (Object[]) proxyResult.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                RoomPlayingBean[] newArray2 = newArray_2(size);
                $jacocoInit[3] = true;
                return newArray2;
            }

            // Builds the bean with the Parcel constructor, which consumes ten strings from the
            // parcel's current position.
            public RoomPlayingBean createFromParcel_2(Parcel parcel) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 15006, new Class[]{Parcel.class}, RoomPlayingBean.class);
                if (proxyResult.isSupported) {
                    return (RoomPlayingBean) proxyResult.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                RoomPlayingBean roomPlayingBean = new RoomPlayingBean(parcel);
                $jacocoInit[1] = true;
                return roomPlayingBean;
            }

            // Returns an array of nulls of the requested length; a negative size throws
            // NegativeArraySizeException.
            public RoomPlayingBean[] newArray_2(int size) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 15007, new Class[]{Integer.TYPE}, RoomPlayingBean[].class);
                if (proxyResult.isSupported) {
                    return (RoomPlayingBean[]) proxyResult.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                RoomPlayingBean[] roomPlayingBeanArr = new RoomPlayingBean[size];
                $jacocoInit[2] = true;
                return roomPlayingBeanArr;
            }

            // Same lazy load as the outer class, but with its own cache and a five-slot array, of
            // which indices 0 to 4 are used above.
            private static boolean[] $jacocoInit() {
                boolean[] zArr;
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15010, new Class[0], boolean[].class);
                if (proxyResult.isSupported) {
                    return (boolean[]) proxyResult.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 == null) {
                    zArr = Offline.getProbes(-2950440954166207647L, "com/pelrotia/matchmaker/hongniang/bean/RoomPlayingBean$1", 5);
                    $jacocoData = zArr;
                } else {
                    zArr = zArr2;
                }
                return zArr;
            }
        };
        $jacocoInit[27] = true;
    }

    /**
     * Leaves every field null; callers fill the public fields directly.
     */
    public RoomPlayingBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[11] = true;
    }

    /**
     * Returns the cached probe array and asks Offline.getProbes for one only while $jacocoData is
     * still null; a supported PatchProxy result skips even that.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15005, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] zArr2 = $jacocoData;
        if (zArr2 == null) {
            // Requests 28 slots, matching the indices 0 to 27 set across this class.
            zArr = Offline.getProbes(-1909981418105179466L, "com/pelrotia/matchmaker/hongniang/bean/RoomPlayingBean", 28);
            $jacocoData = zArr;
        } else {
            zArr = zArr2;
        }
        return zArr;
    }

    @Override
    public int describeContents() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15002, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        $jacocoInit()[0] = true;
        // 0 means the flattened data carries no file descriptors, which holds because only strings
        // are written.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 15004, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Null and non-RoomPlayingBean arguments are unequal. Otherwise TextUtils.equals compares
        // roomId and returns true when both are null or both hold the same characters. For
        // example, roomId "7" on both sides matches even if the names differ.
        if (obj == null) {
            $jacocoInit[23] = true;
            return false;
        } else if (!(obj instanceof RoomPlayingBean)) {
            $jacocoInit[26] = true;
            return false;
        } else {
            RoomPlayingBean roomPlayingBean = (RoomPlayingBean) obj;
            $jacocoInit[24] = true;
            boolean equals = TextUtils.equals(roomPlayingBean.roomId, this.roomId);
            $jacocoInit[25] = true;
            return equals;
        }
    }

    /**
     * Hashes on roomId alone so that beans equal under equals share a hash code.
     */
    @Override
    public int hashCode() {
        return this.roomId == null ? 0 : this.roomId.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 15003, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // This write order must match the read order in RoomPlayingBean(Parcel), from roomId first
        // to gotoStr last. Swapping two writes without the matching reads shifts every later
        // field; for example, name would land in hostId.
        parcel.writeString(this.roomId);
        $jacocoInit[1] = true;
        parcel.writeString(this.name);
        $jacocoInit[2] = true;
        parcel.writeString(this.hostId);
        $jacocoInit[3] = true;
        parcel.writeString(this.nickname);
        $jacocoInit[4] = true;
        parcel.writeString(this.avatar);
        $jacocoInit[5] = true;
        parcel.writeString(this.sex);
        $jacocoInit[6] = true;
        parcel.writeString(this.playerCount);
        $jacocoInit[7] = true;
        parcel.writeString(this.roomType);
        $jacocoInit[8] = true;
        parcel.writeString(this.city);
        $jacocoInit[9] = true;
        parcel.writeString(this.gotoStr);
        $jacocoInit[10] = true;
    }

    /**
     * Reads the ten strings in the exact order writeToParcel wrote them; writeString and
     * readString both accept null, so null fields come back as null.
     */
    public RoomPlayingBean(Parcel parcel) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[12] = true;
        this.roomId = parcel.readString();
        $jacocoInit[13] = true;
        this.name = parcel.readString();
        $jacocoInit[14] = true;
        this.hostId = parcel.readString();
        $jacocoInit[15] = true;
        this.nickname = parcel.readString();
        $jacocoInit[16] = true;
        this.avatar = parcel.readString();
        $jacocoInit[17] = true;
        this.sex = parcel.readString();
        $jacocoInit[18] = true;
        this.playerCount = parcel.readString();
        $jacocoInit[19] = true;
        this.roomType = parcel.readString();
        $jacocoInit[20] = true;
        this.city = parcel.readString();
        $jacocoInit[21] = true;
        this.gotoStr = parcel.readString();
        $jacocoInit[22] = true;
    }
}
