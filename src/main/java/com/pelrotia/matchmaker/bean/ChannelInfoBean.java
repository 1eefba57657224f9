/*
 * Carries nine string values with a getter and setter for each and no other logic. Every accessor
 * first hands the call to PatchProxy with the shared static changeQuickRedirect, and only when no
 * patch claims it does the method read or write its field. After that it fetches the shared probe
 * array through $jacocoInit and sets one flag: the constructor uses slot 0, getters use odd slots
 * and each setter uses the slot after its getter, for 19 slots in all.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ChannelInfoBean {
    /**
     * Probe flags shared by all instances; this stays null until the first $jacocoInit call, and
     * after that the same array is returned each time.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Patch hook that every method here passes to PatchProxy, the static $jacocoInit included;
     * because it is public and non-final, it can be assigned from outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * appId
     */
    private String appId;
    /**
     * 房间id
     */
    private String roomId;

    /**
     * 用户自己的id
     */
    private String uid;
    /**
     * 模式
     */
    private String mode;
    /**
     * 麦位id
     */
    private String seatId;

    /**
     * 服务类型
     */
    private String serverType;

    /**
     * 密文
     */
    private String secretKey;

    /**
     * mid
     */
    private String mid;
    /**
     * 用户签名
     */
    private String userSign;


    public String getAppId() {
        // The patch check comes first, so a patched call returns the patch's value without reading
        // appId or marking any probe.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1016, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String appId = this.appId;
        // Slot 13 belongs to this getter and slot 14 to setAppId; each accessor owns a fixed slot,
        // so two methods sharing one would blur the recorded coverage.
        probes[13] = true;
        return appId;
    }

    public String getMid() {
        // Each method here passes PatchProxy its own integer (1020 here, 1021 in setMid), and no
        // two are alike.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1020, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String mid = this.mid;
        probes[17] = true;
        return mid;
    }

    public String getMode() {
        // The value comes straight from the field and stays null until setMode runs; no default is
        // supplied.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1010, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String mode = this.mode;
        probes[7] = true;
        return mode;
    }

    public String getRoomId() {
        // When no patch applies, this returns the same String reference that setRoomId stored.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1006, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String roomId = this.roomId;
        probes[3] = true;
        return roomId;
    }

    public String getSeatId() {
        // Slot 5 here and slot 6 in setSeatId follow the layout of odd slots for getters and even
        // slots for setters.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1008, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String seatId = this.seatId;
        probes[5] = true;
        return seatId;
    }

    public String getSecretKey() {
        // The stored value is returned as it is, with no transformation between setSecretKey and
        // this getter.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1014, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String secretKey = this.secretKey;
        probes[11] = true;
        return secretKey;
    }

    public String getServerType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1012, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String serverType = this.serverType;
        probes[9] = true;
        return serverType;
    }

    public String getUid() {
        // Slot 1 is the first getter slot, right after the constructor's slot 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1004, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String uid = this.uid;
        probes[1] = true;
        return uid;
    }

    public String getUserSign() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1018, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String userSign = this.userSign;
        probes[15] = true;
        return userSign;
    }

    public void setAppId(String appId) {
        // A setter passes its argument in the Object array and Void.TYPE as the return type; if a
        // patch handles the call, the method returns early and appId keeps its old value.
        if (PatchProxy.proxy(new Object[]{appId}, this, changeQuickRedirect, false, 1017, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Any value, null or empty included, is stored without checks.
        this.appId = appId;
        probes[14] = true;
    }

    public void setMid(String mid) {
        if (PatchProxy.proxy(new Object[]{mid}, this, changeQuickRedirect, false, 1021, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Slot 18 is the highest index used, which is why $jacocoInit asks for 19 probes.
        this.mid = mid;
        probes[18] = true;
    }

    public void setMode(String mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 1011, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.mode = mode;
        probes[8] = true;
    }

    public void setRoomId(String roomId) {
        if (PatchProxy.proxy(new Object[]{roomId}, this, changeQuickRedirect, false, 1007, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.roomId = roomId;
        probes[4] = true;
    }

    public void setSeatId(String seatId) {
        if (PatchProxy.proxy(new Object[]{seatId}, this, changeQuickRedirect, false, 1009, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.seatId = seatId;
        probes[6] = true;
    }

    public void setSecretKey(String secretKey) {
        if (PatchProxy.proxy(new Object[]{secretKey}, this, changeQuickRedirect, false, 1015, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.secretKey = secretKey;
        probes[12] = true;
    }

    public void setServerType(String serverType) {
        if (PatchProxy.proxy(new Object[]{serverType}, this, changeQuickRedirect, false, 1013, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.serverType = serverType;
        probes[10] = true;
    }

    public void setUid(String uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 1005, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.uid = uid;
        probes[2] = true;
    }

    public void setUserSign(String userSign) {
        if (PatchProxy.proxy(new Object[]{userSign}, this, changeQuickRedirect, false, 1019, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.userSign = userSign;
        probes[16] = true;
    }

    /**
     * The constructor does no patch check and sets no field, so all nine values start null; it
     * only marks slot 0.
     */
    public ChannelInfoBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static boolean[] $jacocoInit() {
        // Even this lookup goes through PatchProxy, as a static call with a null receiver, so a
        // patch can supply the probe array itself.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1022, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        // On first use, Offline.getProbes supplies an array of 19 flags keyed by the class path,
        // and that array is cached in $jacocoData for later calls.
        if (probes == null) {
            probes = Offline.getProbes(-5460877983015074595L, "com/pelrotia/matchmaker/bean/ChannelInfoBean", 19);
            $jacocoData = probes;
        }
        return probes;
    }
}
