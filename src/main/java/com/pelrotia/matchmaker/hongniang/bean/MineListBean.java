/*
 * Describes one list entry and passes it between Android components as a Parcelable. An entry has
 * a type, an int icon, an id, a title, content and a goto string, plus rightIcon, ShowRecharge and
 * User fields. writeToParcel and the Parcel constructor handle six fields in one fixed order, and
 * CREATOR rebuilds entries through that constructor. Two entries are equal when their ids match,
 * and hashCode returns the id to agree with that. Each method first lets a Robust patch take over
 * through PatchProxy, then runs its body while marking JaCoCo coverage probes in a lazily fetched
 * static array.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.ShowRecharge;
import com.pelrotia.matchmaker.bean.User;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MineListBean implements Parcelable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<MineListBean> CREATOR;
    public String content;
    public String gotoStr;
    public int icon;
    public int id;
    public String rightIcon;
    public ShowRecharge showRecharge;
    public String title;
    public int type;
    public User user;

    /**
     * Returns a patch-supplied array if there is one, else the cached probes, else fetches them
     * from JaCoCo's Offline agent and caches them in the static field.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14935, new Class[0], boolean[].class);
        if (redirectTarget.isSupported) {
            return (boolean[]) redirectTarget.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(6102049537357015806L, "com/pelrotia/matchmaker/hongniang/bean/MineListBean", 22);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public int describeContents() {
        PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14931, new Class[0], Integer.TYPE);
        if (redirectTarget.isSupported) {
            return ((Integer) redirectTarget.result).intValue();
        }
        // Returns 0, so the parcel is marked as holding no file descriptors.
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 14932, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Order is type, icon, id, then title, content, gotoStr. A Parcel has no field names, so
        // MineListBean(Parcel) must read the same sequence and types; a mismatch shifts every
        // later read.
        parcel.writeInt(this.type);
        $jacocoInit[1] = true;
        parcel.writeInt(this.icon);
        $jacocoInit[2] = true;
        parcel.writeInt(this.id);
        $jacocoInit[3] = true;
        // writeString accepts null and readString returns null for it, so unset texts survive the
        // round trip.
        parcel.writeString(this.title);
        $jacocoInit[4] = true;
        parcel.writeString(this.content);
        $jacocoInit[5] = true;
        parcel.writeString(this.gotoStr);
        $jacocoInit[6] = true;
    }

    /**
     * Every field starts at its default: 0 for type, icon and id, and null for the strings,
     * showRecharge and user.
     */
    public MineListBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[7] = true;
    }

    public MineListBean(Parcel parcel) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[8] = true;
        // Reads the three ints first, then the three strings, mirroring writeToParcel.
        this.type = parcel.readInt();
        $jacocoInit[9] = true;
        this.icon = parcel.readInt();
        $jacocoInit[10] = true;
        this.id = parcel.readInt();
        $jacocoInit[11] = true;
        this.title = parcel.readString();
        $jacocoInit[12] = true;
        this.content = parcel.readString();
        $jacocoInit[13] = true;
        this.gotoStr = parcel.readString();
        $jacocoInit[14] = true;
    }

    @Override
    public String toString() {
        PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14934, new Class[0], String.class);
        if (redirectTarget.isSupported) {
            return (String) redirectTarget.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Builds text such as MineListBean{type=1, id=5, iconUrl='0', title='a', content='null',
        // gotoStr='b'}. Null strings appear as null inside the quotes, and the icon int is printed
        // under the iconUrl label.
        StringBuilder sb = new StringBuilder();
        sb.append("MineListBean{type=");
        sb.append(this.type);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", iconUrl='");
        sb.append(this.icon);
        sb.append('\'');
        sb.append(", title='");
        sb.append(this.title);
        sb.append('\'');
        sb.append(", content='");
        sb.append(this.content);
        sb.append('\'');
        sb.append(", gotoStr='");
        sb.append(this.gotoStr);
        sb.append('\'');
        sb.append('}');
        String result = sb.toString();
        $jacocoInit[20] = true;
        return result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 14933, new Class[]{Object.class}, Boolean.TYPE);
        if (redirectTarget.isSupported) {
            return ((Boolean) redirectTarget.result).booleanValue();
        }
        // equal starts false. Only the branch where obj is a MineListBean with the same id sets it
        // to true.
        boolean equal = false;
        boolean[] $jacocoInit = $jacocoInit();
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // can still compare equal by id.
        if (!(obj instanceof MineListBean)) {
            $jacocoInit[15] = true;
        } else if (this.id == ((MineListBean) obj).id) {
            $jacocoInit[17] = true;
            equal = true;
            $jacocoInit[19] = true;
            return equal;
        } else {
            $jacocoInit[16] = true;
        }
        // Reached for a non-MineListBean argument or a different id, and returns the unchanged
        // false.
        $jacocoInit[18] = true;
        $jacocoInit[19] = true;
        return equal;
    }

    @Override
    public int hashCode() {
        // Depends only on id, matching equals.
        return this.id;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // CREATOR is the static field Android reads to rebuild MineListBean objects from a Parcel;
        // it is created once, during class initialization.
        CREATOR = new Parcelable.Creator<MineListBean>() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            // The anonymous creator has its own probe array, fetched and cached lazily like the
            // outer class's.
            private static boolean[] $jacocoInit() {
                PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14940, new Class[0], boolean[].class);
                if (redirectTarget.isSupported) {
                    return (boolean[]) redirectTarget.result;
                }
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(6973653035561108650L, "com/pelrotia/matchmaker/hongniang/bean/MineListBean$1", 5);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public MineListBean createFromParcel(Parcel parcel) {
                PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 14939, new Class[]{Parcel.class}, Object.class);
                if (redirectTarget.isSupported) {
                    return (MineListBean) redirectTarget.result;
                }
                boolean[] probes = $jacocoInit();
                // Delegates to createFromParcelInner, so a patch may intercept either the outer
                // call or the inner one.
                MineListBean createFromParcelInner = createFromParcelInner(parcel);
                probes[4] = true;
                return createFromParcelInner;
            }

            @Override
            public MineListBean[] newArray(int size) {
                PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 14938, new Class[]{Integer.TYPE}, Object[].class);
                if (redirectTarget.isSupported) {
                    return (MineListBean[]) redirectTarget.result;
                }
                boolean[] probes = $jacocoInit();
                MineListBean[] newArrayInner = newArrayInner(size);
                probes[3] = true;
                return newArrayInner;
            }

            public MineListBean createFromParcelInner(Parcel parcel) {
                PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 14936, new Class[]{Parcel.class}, MineListBean.class);
                if (redirectTarget.isSupported) {
                    return (MineListBean) redirectTarget.result;
                }
                boolean[] probes = $jacocoInit();
                // Each call builds a fresh entry from the parcel's current read position, which
                // must be at the start of data written by writeToParcel.
                MineListBean mineListBean = new MineListBean(parcel);
                probes[1] = true;
                return mineListBean;
            }

            public MineListBean[] newArrayInner(int size) {
                PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 14937, new Class[]{Integer.TYPE}, MineListBean[].class);
                if (redirectTarget.isSupported) {
                    return (MineListBean[]) redirectTarget.result;
                }
                boolean[] probes = $jacocoInit();
                // A size of zero gives an empty array, a negative size throws
                // NegativeArraySizeException, and all slots start null.
                MineListBean[] mineListBeanArr = new MineListBean[size];
                probes[2] = true;
                return mineListBeanArr;
            }
        };
        $jacocoInit[21] = true;
    }
}
