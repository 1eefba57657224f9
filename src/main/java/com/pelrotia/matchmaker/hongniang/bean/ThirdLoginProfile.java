/*
 * Carries four profile strings, avatar, name, birthday and gender, across Android Parcel
 * boundaries. writeToParcel writes them, and the Parcel constructor reads them back in the same
 * fixed order. CREATOR, the object Android uses to rebuild instances, calls that constructor and
 * also sizes arrays. As in the other beans, each method first lets PatchProxy take over the call
 * and then marks a JaCoCo probe.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ThirdLoginProfile implements Parcelable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The anonymous Creator is a separate class with its own probe array and patch hook, so its
     * probe indices are counted apart from the outer class's 12.
     */
    public static final Creator<ThirdLoginProfile> CREATOR = new Creator<ThirdLoginProfile>() {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        // Reads a new instance from the parcel's current position; the fields line up only if the
        // parcel was filled by writeToParcel.
        public ThirdLoginProfile createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 15058, new Class[]{Parcel.class}, ThirdLoginProfile.class);
            if (result.isSupported) {
                return (ThirdLoginProfile) result.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            ThirdLoginProfile thirdLoginProfile = new ThirdLoginProfile(parcel);
            $jacocoInit[1] = true;
            return thirdLoginProfile;
        }

        public ThirdLoginProfile[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 15059, new Class[]{int.class}, ThirdLoginProfile[].class);
            if (result.isSupported) {
                return (ThirdLoginProfile[]) result.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            // Returns an array of the requested size in which every slot is null.
            ThirdLoginProfile[] thirdLoginProfiles = new ThirdLoginProfile[size];
            $jacocoInit[2] = true;
            return thirdLoginProfiles;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15062, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = Offline.getProbes(1965773339226646062L, "com/pelrotia/matchmaker/hongniang/bean/ThirdLoginProfile$1", 5);
            $jacocoData = probes;
            return probes;
        }
    };

    static {
        // Static initializers run in source order, so this runs after CREATOR is assigned; it
        // triggers the probe fetch and marks index 11, the last of the 12 requested.
        $jacocoInit()[11] = true;
    }

    public String avatar;
    public String birthday;
    public String gender;
    public String name;

    public int describeContents() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15055, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        $jacocoInit()[6] = true;
        // 0 means the parcelled content holds no file descriptors, which fits four plain strings.
        return 0;
    }

    public ThirdLoginProfile() {
        $jacocoInit()[0] = true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 15056, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The order is avatar, name, birthday, gender, which differs from the field declaration
        // order. The Parcel constructor must read in exactly this order, or the name would land in
        // birthday. Null strings are written and read back as null.
        parcel.writeString(this.avatar);
        $jacocoInit[7] = true;
        parcel.writeString(this.name);
        $jacocoInit[8] = true;
        parcel.writeString(this.birthday);
        $jacocoInit[9] = true;
        parcel.writeString(this.gender);
        $jacocoInit[10] = true;
    }

    public ThirdLoginProfile(Parcel parcel) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        this.avatar = parcel.readString();
        $jacocoInit[2] = true;
        this.name = parcel.readString();
        $jacocoInit[3] = true;
        this.birthday = parcel.readString();
        $jacocoInit[4] = true;
        this.gender = parcel.readString();
        $jacocoInit[5] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15057, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Twelve probes are used: 0 for the no-argument constructor, 1 to 5 for the Parcel
        // constructor, 6 for describeContents, 7 to 10 for the writes and 11 for the static block.
        boolean[] probes = Offline.getProbes(1422632783871956590L, "com/pelrotia/matchmaker/hongniang/bean/ThirdLoginProfile", 12);
        $jacocoData = probes;
        return probes;
    }
}
