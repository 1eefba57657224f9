/*
 * Holds a user's level values and two text fields as a mutable bean whose getters and setters each
 * go through the Robust PatchProxy first. Every accessor passes its arguments, this instance, the
 * shared static changeQuickRedirect and a per-method number to PatchProxy.proxy. When the result
 * is marked supported, that result is used and the field is left alone; otherwise the plain field
 * is read or written. Fields start at 0 or null until a setter runs, and no accessor checks ranges
 * or relations between them.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UserLevelInfo {
    /**
     * Shared by all instances and read on every accessor call; being static, it is never carried
     * by Java serialization of an instance, and nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The int fields hold whatever the setters were given, and no bounds or ordering (for example
     * between nowValue and levelUpValue) is enforced, so code comparing them must handle any int.
     */
    private int makerLevel;
    private int nextLevel;
    private int levelUpStatus;
    private int nowValue;
    private int levelUpValue;
    /**
     * attention and right stay null until set, so callers of their getters must allow null.
     */
    private String attention;
    private String right;
    private int applyStatus;
    private int levelUpType;

    public int getApplyStatus() {
        // Empty Object and Class arrays tell the proxy this method takes no arguments, and
        // Integer.TYPE declares the int return type a patched result must match.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15065, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            // A supported result must hold a non-null Integer, since it is cast and unboxed here.
            return ((Integer) result.result).intValue();
        }
        return this.applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        // The int is boxed into the argument array with Integer.TYPE as its parameter type; if the
        // proxy reports the call as supported, the method returns before the field is written.
        if (PatchProxy.proxy(new Object[]{new Integer(applyStatus)}, this, changeQuickRedirect, false, 15066, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.applyStatus = applyStatus;
    }

    public int getMakerLevel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15067, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.makerLevel;
    }

    public void setMakerLevel(int makerLevel) {
        if (PatchProxy.proxy(new Object[]{new Integer(makerLevel)}, this, changeQuickRedirect, false, 15068, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.makerLevel = makerLevel;
    }

    public int getNextLevel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15063, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.nextLevel;
    }

    public void setNextLevel(int nextLevel) {
        if (PatchProxy.proxy(new Object[]{new Integer(nextLevel)}, this, changeQuickRedirect, false, 15064, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.nextLevel = nextLevel;
    }

    public int getLevelUpStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15073, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.levelUpStatus;
    }

    public void setLevelUpStatus(int levelUpStatus) {
        if (PatchProxy.proxy(new Object[]{new Integer(levelUpStatus)}, this, changeQuickRedirect, false, 15074, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.levelUpStatus = levelUpStatus;
    }

    public int getNowValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15069, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.nowValue;
    }

    public void setNowValue(int nowValue) {
        if (PatchProxy.proxy(new Object[]{new Integer(nowValue)}, this, changeQuickRedirect, false, 15070, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.nowValue = nowValue;
    }

    public int getLevelUpValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15071, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.levelUpValue;
    }

    public void setLevelUpValue(int levelUpValue) {
        if (PatchProxy.proxy(new Object[]{new Integer(levelUpValue)}, this, changeQuickRedirect, false, 15072, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.levelUpValue = levelUpValue;
    }

    public String getRight() {
        // With String.class as the return type, a supported result is only cast, not unboxed, so
        // it may be null here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15075, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return this.right;
    }

    public void setRight(String right) {
        // A null argument is passed to the proxy as is and, on the plain path, stored as is.
        if (PatchProxy.proxy(new Object[]{right}, this, changeQuickRedirect, false, 15076, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.right = right;
    }

    public String getAttention() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15077, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return this.attention;
    }

    public void setAttention(String attention) {
        if (PatchProxy.proxy(new Object[]{attention}, this, changeQuickRedirect, false, 15078, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.attention = attention;
    }

    public int getLevelUpType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15079, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.levelUpType;
    }

    public void setLevelUpType(int levelUpType) {
        // As with every setter here, the last write wins and nothing is validated or notified.
        if (PatchProxy.proxy(new Object[]{new Integer(levelUpType)}, this, changeQuickRedirect, false, 15080, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.levelUpType = levelUpType;
    }
}
