/*
 * Holds the data for one room entry: heat, server type, seat time, online count, owner id, avatar
 * and sex, plus owner, friend and follow flags. Each getter and setter first hands the call to
 * PatchProxy together with the static changeQuickRedirect. When the result reports isSupported,
 * that result is used, and the private field is neither read nor written. Otherwise the accessor
 * reads or assigns the field directly. followFlag is public and has no accessor, so callers read
 * and write it directly.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class EmptyRoomBean {
    /**
     * Static and passed to every PatchProxy call below, so one assignment affects the accessors of
     * all instances at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The int fields are primitives and start at 0, so a value that was never set looks the same
     * as a real zero.
     */
    private int heatValue;
    private int serverType;
    private int masterSeatTime;
    private int onlineNum;
    /**
     * 用户id
     */
    private String owner;
    /**
     * 用户头像
     */
    private String ownerAvatar;
    /**
     * 用户性别
     */
    private String ownerSex;

    private boolean ownerFlag;
    private boolean friendFlag;

    /**
     * 是否关注
     */
    public boolean followFlag;

    public int getHeatValue() {
        // new Object[0] and new Class[0] describe an empty argument list. Integer.TYPE declares a
        // primitive int return, which is why a supported result is unboxed with intValue.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1320, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Reached only when no patch handled the call.
        return this.heatValue;
    }

    public int getMasterSeatTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1322, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.masterSeatTime;
    }

    public int getOnlineNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1318, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.onlineNum;
    }

    public String getOwner() {
        // The String getters pass String.class as the return type and cast a supported result
        // without unboxing; the result may be null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1324, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return this.owner;
    }

    public String getOwnerAvatar() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1312, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return this.ownerAvatar;
    }

    public String getOwnerSex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1310, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return this.ownerSex;
    }

    public int getServerType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1326, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.serverType;
    }

    public boolean isFriendFlag() {
        // Boolean getters declare Boolean.TYPE and unbox a supported result with booleanValue.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1316, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return this.friendFlag;
    }

    public boolean isOwnerFlag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1314, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return this.ownerFlag;
    }

    public void setFriendFlag(boolean friendFlag) {
        // The flag goes into the argument array as a Byte of 1 or 0 rather than a Boolean, while
        // the declared parameter type stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Byte(friendFlag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1317, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            // If a patch handles the call, the assignment below is skipped and the field keeps its
            // old value.
            return;
        }
        this.friendFlag = friendFlag;
    }

    public void setHeatValue(int heatValue) {
        if (PatchProxy.proxy(new Object[]{new Integer(heatValue)}, this, changeQuickRedirect, false, 1321, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.heatValue = heatValue;
    }

    public void setMasterSeatTime(int masterSeatTime) {
        if (PatchProxy.proxy(new Object[]{new Integer(masterSeatTime)}, this, changeQuickRedirect, false, 1323, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.masterSeatTime = masterSeatTime;
    }

    public void setOnlineNum(int onlineNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(onlineNum)}, this, changeQuickRedirect, false, 1319, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.onlineNum = onlineNum;
    }

    public void setOwner(String owner) {
        // String arguments are placed in the array as given, null included, and the assignment
        // below does no checking.
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 1325, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.owner = owner;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        if (PatchProxy.proxy(new Object[]{ownerAvatar}, this, changeQuickRedirect, false, 1313, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.ownerAvatar = ownerAvatar;
    }

    public void setOwnerFlag(boolean ownerFlag) {
        if (PatchProxy.proxy(new Object[]{new Byte(ownerFlag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1315, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.ownerFlag = ownerFlag;
    }

    public void setOwnerSex(String ownerSex) {
        if (PatchProxy.proxy(new Object[]{ownerSex}, this, changeQuickRedirect, false, 1311, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.ownerSex = ownerSex;
    }

    public void setServerType(int serverType) {
        if (PatchProxy.proxy(new Object[]{new Integer(serverType)}, this, changeQuickRedirect, false, 1327, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.serverType = serverType;
    }
}
