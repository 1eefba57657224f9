/*
 * Holds a set of account verification fields behind plain getters and setters: names, identifiers,
 * a mobile number, a video source, a balance and several int status codes. Every getter and setter
 * first calls PatchProxy.proxy with its own integer id, argument types and return type. If the
 * result reports isSupported, a getter returns the patched result and a setter skips its
 * assignment. Otherwise the field is read or written and a JaCoCo coverage probe is marked. All
 * instances share one static probe array, which $jacocoInit creates on first use; nothing is
 * validated, so unset strings stay null and ints stay 0.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RenzhengBean {
    /**
     * Coverage flags, one slot per probed point in this class. The field stays null until
     * $jacocoInit fills it, and every instance then reuses the same array.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Passed into every PatchProxy.proxy call in this class, including the one inside $jacocoInit.
     * Because it is public and static, code outside the class can set it, and whatever it holds is
     * what PatchProxy consults when deciding whether to redirect a call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String aliName;
    private String aliOpenid;
    private int aliStatus;
    private String mobile;
    private int mobileStatus;
    /**
     * Kept as an int, so this balance holds only whole values within int range.
     */
    private int oldAccountBalance;
    private String realName;
    private int realPersonStatus;
    /**
     * realStatus, realPersonStatus, signStatus and the other status fields are bare ints; this
     * class gives their values no meaning and defaults each to 0.
     */
    private int realStatus;
    private int signStatus;
    private String videoSrc;
    private int videoStatus;
    private String wxName;
    private int wxStatus;

    public String getAliName() {
        // Each accessor passes a constant id that is distinct within this class (here 2363),
        // together with its parameter classes and its return class. These are the keys PatchProxy
        // uses to find a matching patch, so changing a signature without changing these arguments
        // would mismatch them.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2363, new Class[0], String.class);
        // When a patch handles the call, its result is returned as is: the field is not read and
        // no probe is marked.
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Probe 7 records that this getter's own body ran. The probe indexes are fixed per method,
        // so moving them between methods would misattribute coverage.
        $jacocoInit[7] = true;
        return aliName;
    }

    public String getAliOpenid() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2369, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        return aliOpenid;
    }

    public int getAliStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2381, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            // Int getters receive the patched result boxed and unbox it with intValue, so a patch
            // that returns null would throw NullPointerException here.
            return ((Integer) proxy.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[25] = true;
        return aliStatus;
    }

    public String getMobile() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2365, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[9] = true;
        return mobile;
    }

    public int getMobileStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2371, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[15] = true;
        return mobileStatus;
    }

    public int getOldAccountBalance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2357, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Returns 0 on an instance where no balance was ever set.
        return oldAccountBalance;
    }

    public String getRealName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2383, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[27] = true;
        return realName;
    }

    public int getRealPersonStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2361, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        return realPersonStatus;
    }

    public int getRealStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2377, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[21] = true;
        return realStatus;
    }

    public int getSignStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2359, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
        return signStatus;
    }

    public String getVideoSrc() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2375, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[19] = true;
        return videoSrc;
    }

    public int getVideoStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2373, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[17] = true;
        return videoStatus;
    }

    public String getWxName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2367, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[11] = true;
        return wxName;
    }

    public int getWxStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2379, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[23] = true;
        return wxStatus;
    }

    public void setAliName(String aliName) {
        // Setters invert the check: the field is assigned only when no patch handles the call. A
        // patched setter therefore leaves the field unchanged unless the patch itself writes it.
        if (!PatchProxy.proxy(new Object[]{aliName}, this, changeQuickRedirect, false, 2364, new Class[]{String.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.aliName = aliName;
            $jacocoInit[8] = true;
        }
    }

    public void setAliOpenid(String aliOpenid) {
        if (!PatchProxy.proxy(new Object[]{aliOpenid}, this, changeQuickRedirect, false, 2370, new Class[]{String.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.aliOpenid = aliOpenid;
            $jacocoInit[14] = true;
        }
    }

    public void setAliStatus(int aliStatus) {
        // The int argument is boxed with new Integer to fit the Object[] argument array.
        // Integer.TYPE still describes the parameter as a primitive int, so patch lookup matches
        // the int signature.
        if (!PatchProxy.proxy(new Object[]{new Integer(aliStatus)}, this, changeQuickRedirect, false, 2382, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.aliStatus = aliStatus;
            $jacocoInit[26] = true;
        }
    }

    public void setMobile(String mobile) {
        if (!PatchProxy.proxy(new Object[]{mobile}, this, changeQuickRedirect, false, 2366, new Class[]{String.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.mobile = mobile;
            $jacocoInit[10] = true;
        }
    }

    public void setMobileStatus(int mobileStatus) {
        if (!PatchProxy.proxy(new Object[]{new Integer(mobileStatus)}, this, changeQuickRedirect, false, 2372, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.mobileStatus = mobileStatus;
            $jacocoInit[16] = true;
        }
    }

    public void setOldAccountBalance(int oldAccountBalance) {
        if (!PatchProxy.proxy(new Object[]{new Integer(oldAccountBalance)}, this, changeQuickRedirect, false, 2358, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.oldAccountBalance = oldAccountBalance;
            $jacocoInit[2] = true;
        }
    }

    public void setRealName(String realName) {
        if (!PatchProxy.proxy(new Object[]{realName}, this, changeQuickRedirect, false, 2384, new Class[]{String.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // The value is stored as given; null and empty strings are accepted unchanged.
            this.realName = realName;
            $jacocoInit[28] = true;
        }
    }

    public void setRealPersonStatus(int realPersonStatus) {
        if (!PatchProxy.proxy(new Object[]{new Integer(realPersonStatus)}, this, changeQuickRedirect, false, 2362, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.realPersonStatus = realPersonStatus;
            $jacocoInit[6] = true;
        }
    }

    public void setRealStatus(int realStatus) {
        if (!PatchProxy.proxy(new Object[]{new Integer(realStatus)}, this, changeQuickRedirect, false, 2378, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.realStatus = realStatus;
            $jacocoInit[22] = true;
        }
    }

    public void setSignStatus(int signStatus) {
        if (!PatchProxy.proxy(new Object[]{new Integer(signStatus)}, this, changeQuickRedirect, false, 2360, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.signStatus = signStatus;
            $jacocoInit[4] = true;
        }
    }

    public void setVideoSrc(String videoSrc) {
        if (!PatchProxy.proxy(new Object[]{videoSrc}, this, changeQuickRedirect, false, 2376, new Class[]{String.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.videoSrc = videoSrc;
            $jacocoInit[20] = true;
        }
    }

    public void setVideoStatus(int videoStatus) {
        if (!PatchProxy.proxy(new Object[]{new Integer(videoStatus)}, this, changeQuickRedirect, false, 2374, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.videoStatus = videoStatus;
            $jacocoInit[18] = true;
        }
    }

    public void setWxName(String wxName) {
        if (!PatchProxy.proxy(new Object[]{wxName}, this, changeQuickRedirect, false, 2368, new Class[]{String.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.wxName = wxName;
            $jacocoInit[12] = true;
        }
    }

    public void setWxStatus(int wxStatus) {
        if (!PatchProxy.proxy(new Object[]{new Integer(wxStatus)}, this, changeQuickRedirect, false, 2380, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.wxStatus = wxStatus;
            $jacocoInit[24] = true;
        }
    }

    private static boolean[] $jacocoInit() {
        // Even the probe lookup is routed through PatchProxy. It passes null as the receiver and
        // true as the static flag because this method is static.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2385, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        // First use with no patch fetches the array from Offline.getProbes and caches it in
        // $jacocoData. Later calls return the cached array without asking again.
        if (zArr == null) {
            // The size of 29 covers indexes 0 to 28. Index 0 is marked by the constructor, and the
            // 28 getters and setters each mark one of indexes 1 to 28, with no index shared.
            zArr = Offline.getProbes(-7900792399031788812L, "com/pelrotia/matchmaker/bean/RenzhengBean", 29);
            $jacocoData = zArr;
        }
        return zArr;
    }

    public RenzhengBean() {
        // The constructor only marks probe 0 and does not go through PatchProxy directly. Every
        // field keeps its Java default, null for strings and 0 for ints.
        $jacocoInit()[0] = true;
    }
}
