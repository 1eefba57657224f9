/*
 * Holds a boolean flag and an int value and moves them across Android Parcel boundaries.
 * writeToParcel encodes isSuccess as one byte followed by registerValue as an int. The Parcel
 * constructor, reached through CREATOR, reads them back in that order. Most methods first ask
 * PatchProxy.proxy for a replacement result and return it when it is supported. Otherwise they run
 * their body and mark probe slots in the shared $jacocoData array.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SendSMSCodeResult implements Parcelable {
    /**
     * Probe array shared across instances and loaded once by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Checked first in most methods; when its PatchProxy result is supported, that result is
     * returned instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Parcelable.Creator<SendSMSCodeResult> CREATOR;

    /**
     * Stored in the parcel as a single byte, 1 for true and 0 for false.
     */
    public boolean isSuccess;

    /**
     * Written with writeInt after the flag byte, so any int, including a negative one, comes back
     * unchanged.
     */
    public int registerValue;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The public methods delegate to the typed _2 methods, which call the Parcel constructor
        // or allocate the array.
        CREATOR = new Parcelable.Creator() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 15029, new Class[]{Parcel.class}, Object.class);
                if (proxyResult.isSupported) {
                    return proxyResult.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                SendSMSCodeResult createFromParcel2 = createFromParcel_2(parcel);
                $jacocoInit[4] = true;
                return createFromParcel2;
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int size) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 15028, new Class[]{Integer.TYPE}, Object[].class);
                if (proxyResult.isSupported) {
                    return (Object[]) proxyResult.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                SendSMSCodeResult[] newArray2 = newArray_2(size);
                $jacocoInit[3] = true;
                return newArray2;
            }

            public SendSMSCodeResult createFromParcel_2(Parcel parcel) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 15026, new Class[]{Parcel.class}, SendSMSCodeResult.class);
                if (proxyResult.isSupported) {
                    return (SendSMSCodeResult) proxyResult.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                SendSMSCodeResult sendSMSCodeResult = new SendSMSCodeResult(parcel);
                $jacocoInit[1] = true;
                return sendSMSCodeResult;
            }

            // Returns a null-filled array of the requested length; a negative size throws
            // NegativeArraySizeException.
            public SendSMSCodeResult[] newArray_2(int size) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 15027, new Class[]{Integer.TYPE}, SendSMSCodeResult[].class);
                if (proxyResult.isSupported) {
                    return (SendSMSCodeResult[]) proxyResult.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                SendSMSCodeResult[] sendSMSCodeResultArr = new SendSMSCodeResult[size];
                $jacocoInit[2] = true;
                return sendSMSCodeResultArr;
            }

            // Same lazy probe load as the outer class, with a separate cache and five slots.
            private static boolean[] $jacocoInit() {
                boolean[] zArr;
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15030, new Class[0], boolean[].class);
                if (proxyResult.isSupported) {
                    return (boolean[]) proxyResult.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 == null) {
                    zArr = Offline.getProbes(4565802904555919431L, "com/pelrotia/matchmaker/hongniang/bean/SendSMSCodeResult$1", 5);
                    $jacocoData = zArr;
                } else {
                    zArr = zArr2;
                }
                return zArr;
            }
        };
        $jacocoInit[11] = true;
    }

    /**
     * Leaves isSuccess false and registerValue 0, the Java defaults.
     */
    public SendSMSCodeResult() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15025, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] zArr2 = $jacocoData;
        if (zArr2 == null) {
            // Requests twelve slots, covering the indices 0 to 11 used across this class.
            zArr = Offline.getProbes(-7165696389826107550L, "com/pelrotia/matchmaker/hongniang/bean/SendSMSCodeResult", 12);
            $jacocoData = zArr;
        } else {
            zArr = zArr2;
        }
        return zArr;
    }

    @Override
    public int describeContents() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15023, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // 0 says no file descriptors are written, since the parcel only receives a byte and an
        // int.
        $jacocoInit()[6] = true;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 15024, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The flags parameter is reused here to hold the byte value. Its incoming value is not
        // used after the patch check.
        if (this.isSuccess) {
            $jacocoInit[7] = true;
            flags = 1;
        } else {
            $jacocoInit[8] = true;
            flags = 0;
        }
        // Writes one byte before the int. For isSuccess true and registerValue 3, the parcel gets
        // byte 1 then int 3, and the constructor must read them in that same order.
        parcel.writeByte((byte) flags);
        $jacocoInit[9] = true;
        parcel.writeInt(this.registerValue);
        $jacocoInit[10] = true;
    }

    public SendSMSCodeResult(Parcel parcel) {
        boolean isSuccess;
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Any nonzero byte reads as true, not just 1, so a byte of 2 also gives true. The byte
        // must be read before readInt to stay aligned with writeToParcel.
        if (parcel.readByte() != 0) {
            $jacocoInit[2] = true;
            isSuccess = true;
        } else {
            isSuccess = false;
            $jacocoInit[3] = true;
        }
        this.isSuccess = isSuccess;
        $jacocoInit[4] = true;
        this.registerValue = parcel.readInt();
        $jacocoInit[5] = true;
    }
}
