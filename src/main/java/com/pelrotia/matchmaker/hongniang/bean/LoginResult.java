/*
 * Carries the outcome of a login (a token, an IM token, a registration value and a
 * ThirdLoginProfile) and moves it between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must visit the fields in the same order, and the static CREATOR rebuilds
 * instances through that constructor. Each method first asks Robust's PatchProxy whether a patch
 * takes over the call, and if so returns the patch's result. Otherwise it runs its body while
 * marking JaCoCo coverage probes in a lazily fetched static array.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LoginResult implements Parcelable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<LoginResult> CREATOR;
    public String imToken;
    public ThirdLoginProfile profile;
    public int registerValue;
    public String token;

    /**
     * Returns the class's shared probe array: a patch result if one is supplied, otherwise the
     * cached array, otherwise one fetched from JaCoCo's Offline agent and cached for later calls.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14925, new Class[0], boolean[].class);
        if (redirectTarget.isSupported) {
            return (boolean[]) redirectTarget.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(7642468947330631867L, "com/pelrotia/matchmaker/hongniang/bean/LoginResult", 12);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public int describeContents() {
        PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14923, new Class[0], Integer.TYPE);
        if (redirectTarget.isSupported) {
            return ((Integer) redirectTarget.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[6] = true;
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 14924, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Field order is token, registerValue, profile, imToken. The Parcel constructor reads in
        // exactly this order, so reordering or adding a field must change both, or later values
        // are read from the wrong position.
        parcel.writeString(this.token);
        $jacocoInit[7] = true;
        parcel.writeInt(this.registerValue);
        $jacocoInit[8] = true;
        // writeParcelable records the profile's class name before its data, and a null profile is
        // written as null and reads back as null.
        parcel.writeParcelable(this.profile, flags);
        $jacocoInit[9] = true;
        parcel.writeString(this.imToken);
        $jacocoInit[10] = true;
    }

    /**
     * Leaves every field at its default: null token, imToken and profile, and registerValue 0.
     */
    public LoginResult() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public LoginResult(Parcel parcel) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        this.token = parcel.readString();
        $jacocoInit[2] = true;
        this.registerValue = parcel.readInt();
        $jacocoInit[3] = true;
        // ThirdLoginProfile's class loader is passed so the parcel can resolve the class name
        // stored by writeParcelable.
        this.profile = (ThirdLoginProfile) parcel.readParcelable(ThirdLoginProfile.class.getClassLoader());
        $jacocoInit[4] = true;
        this.imToken = parcel.readString();
        $jacocoInit[5] = true;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // CREATOR is the public static field Android looks up to rebuild LoginResult objects from
        // a Parcel; it is built once, when the class initializes.
        CREATOR = new Parcelable.Creator<LoginResult>() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            // The creator keeps its own probe array, separate from the outer class's, and caches
            // it the same lazy way.
            private static boolean[] $jacocoInit() {
                PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14930, new Class[0], boolean[].class);
                if (redirectTarget.isSupported) {
                    return (boolean[]) redirectTarget.result;
                }
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(8679624311014047125L, "com/pelrotia/matchmaker/hongniang/bean/LoginResult$1", 5);
                $jacocoData = probes;
                return probes;
            }

            @Override
            public LoginResult createFromParcel(Parcel parcel) {
                PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 14929, new Class[]{Parcel.class}, Object.class);
                if (redirectTarget.isSupported) {
                    return (LoginResult) redirectTarget.result;
                }
                boolean[] probes = $jacocoInit();
                // Delegates to createFromParcelInner, which calls the Parcel constructor; each of
                // the two steps has its own patch hook.
                LoginResult createFromParcelInner = createFromParcelInner(parcel);
                probes[4] = true;
                return createFromParcelInner;
            }

            @Override
            public LoginResult[] newArray(int size) {
                PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 14928, new Class[]{Integer.TYPE}, Object[].class);
                if (redirectTarget.isSupported) {
                    return (LoginResult[]) redirectTarget.result;
                }
                boolean[] probes = $jacocoInit();
                // Delegates to newArrayInner; every slot of the returned array starts null.
                LoginResult[] newArrayInner = newArrayInner(size);
                probes[3] = true;
                return newArrayInner;
            }

            public LoginResult createFromParcelInner(Parcel parcel) {
                PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 14926, new Class[]{Parcel.class}, LoginResult.class);
                if (redirectTarget.isSupported) {
                    return (LoginResult) redirectTarget.result;
                }
                boolean[] probes = $jacocoInit();
                LoginResult loginResult = new LoginResult(parcel);
                probes[1] = true;
                return loginResult;
            }

            public LoginResult[] newArrayInner(int size) {
                PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 14927, new Class[]{Integer.TYPE}, LoginResult[].class);
                if (redirectTarget.isSupported) {
                    return (LoginResult[]) redirectTarget.result;
                }
                boolean[] probes = $jacocoInit();
                // A size of zero yields an empty array; a negative size makes the allocation throw
                // NegativeArraySizeException.
                LoginResult[] loginResultArr = new LoginResult[size];
                probes[2] = true;
                return loginResultArr;
            }
        };
        $jacocoInit[11] = true;
    }
}
