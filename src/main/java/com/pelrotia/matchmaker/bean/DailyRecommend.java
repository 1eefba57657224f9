/*
 * Carries one daily recommendation: a refresh time, a uid, image URLs, a target URL, a list of
 * recommended members and three flags, plus the nested MemberListDTO for each member's profile.
 * Every getter and setter first passes its arguments to Robust's PatchProxy together with the
 * static changeQuickRedirect. If the returned result reports isSupported, a getter returns that
 * result and a setter returns without writing. Otherwise the field is read or written directly. No
 * accessor validates, copies or defaults its value, so each field holds exactly what was last set,
 * or the Java default.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * Fields are private and reached only through the accessors, so every read or write goes through
 * the patch check first.
 */
public class DailyRecommend {
    /**
     * Static, so one value is shared by all instances; every accessor below hands it to
     * PatchProxy, and it decides whether that accessor's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 刷新时间
     */
    private long nextRefreshTime;
    private String uid;
    /**
     * Kept by reference as set, and null until setImageUrls runs, so readers should handle null as
     * well as an empty list.
     */
    private List<String> imageUrls;
    private String gotoUrl;
    /**
     * Same as imageUrls: the list given to setMemberList is stored as is, and it stays null if
     * never set.
     */
    private List<MemberListDTO> memberList;
    //是否可解锁
    private boolean canUnlock;
    //是否资料要求都符合
    private boolean quality;
    //是否需要刷新
    private boolean needRefresh;


    /**
     * As in every accessor here, the normal body runs only when PatchProxy reports no support; the
     * empty Object and Class arrays mean no arguments, and String.class names the expected return
     * type.
     */
    public String getGotoUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1234, new Class[0], String.class);
        if (proxy.isSupported) {
            // The proxied result is cast to String, so any other type from the patch path throws
            // ClassCastException here.
            return (String) proxy.result;
        } else {
            return this.gotoUrl;
        }
    }

    public List<String> getImageUrls() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1248, new Class[0], List.class);
        if (proxy.isSupported) {
            // This raw cast does not check element types; a wrong element only fails later, when
            // it is read as a String.
            return (List) proxy.result;
        } else {
            // Returns the stored list itself, so changes the caller makes are seen by every later
            // reader of this object.
            return this.imageUrls;
        }
    }

    public List<MemberListDTO> getMemberList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1246, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        } else {
            return this.memberList;
        }
    }

    public long getNextRefreshTime() {
        // Long.TYPE, not Long.class, marks the primitive long return type for the proxy.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1238, new Class[0], Long.TYPE);
        if (proxy.isSupported) {
            // Unboxing means a null proxied result throws NullPointerException, and a non-Long one
            // throws ClassCastException.
            return ((Long) proxy.result).longValue();
        } else {
            // Reads 0 until either setNextRefreshTime overload has run.
            return this.nextRefreshTime;
        }
    }

    public String getUid() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1236, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        } else {
            return this.uid;
        }
    }

    public boolean isCanUnlock() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1242, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            // The boolean getters unbox the same way, so the patch path must return a non-null
            // Boolean.
            return ((Boolean) proxy.result).booleanValue();
        } else {
            // Defaults to false, like quality and needRefresh, until its setter runs.
            return this.canUnlock;
        }
    }

    public boolean isNeedRefresh() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1244, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else {
            return this.needRefresh;
        }
    }

    public boolean isQuality() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1240, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else {
            return this.quality;
        }
    }

    public void setCanUnlock(boolean canUnlock) {
        // Boolean arguments are wrapped as a Byte holding 1 or 0, while the declared parameter
        // type stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Byte(canUnlock ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1243, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            // A supported proxy call replaces the write, so the field keeps its old value.
            return;
        }
        this.canUnlock = canUnlock;
    }

    public void setGotoUrl(String gotoUrl) {
        if (PatchProxy.proxy(new Object[]{gotoUrl}, this, changeQuickRedirect, false, 1235, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.gotoUrl = gotoUrl;
    }

    public void setImageUrls(List<String> imageUrls) {
        if (PatchProxy.proxy(new Object[]{imageUrls}, this, changeQuickRedirect, false, 1249, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the caller's list reference, so later changes to that list show up through
        // getImageUrls.
        this.imageUrls = imageUrls;
    }

    public void setMemberList(List<MemberListDTO> memberList) {
        if (PatchProxy.proxy(new Object[]{memberList}, this, changeQuickRedirect, false, 1247, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Like imageUrls, the list is kept by reference; passing null clears it back to the unset
        // state.
        this.memberList = memberList;
    }

    public void setNeedRefresh(boolean needRefresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(needRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1245, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.needRefresh = needRefresh;
    }

    public void setNextRefreshTime(long nextRefreshTime) {
        // The long is boxed as a Long with Long.TYPE, unlike the int overload below, which passes
        // an Integer.
        if (PatchProxy.proxy(new Object[]{new Long(nextRefreshTime)}, this, changeQuickRedirect, false, 1233, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.nextRefreshTime = nextRefreshTime;
    }

    public void setQuality(boolean quality) {
        if (PatchProxy.proxy(new Object[]{new Byte(quality ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1241, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.quality = quality;
    }

    public void setUid(String uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 1237, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.uid = uid;
    }

    /**
     * Describes one recommended member held in the outer memberList; each accessor follows the
     * same proxy-then-field pattern as the outer class.
     */
    public static class MemberListDTO {
        /**
         * A separate static field from the outer class's changeQuickRedirect, so the outer value
         * has no effect on these accessors.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 用户id
         */
        private String uid;
        /**
         * 用户头像url
         */
        private String avatar;
        /**
         * 领取升级奖励
         */
        private boolean award;
        /**
         * 用户名
         */
        private String userName;
        /**
         * 年龄
         */
        private int age;
        /**
         * 所在省
         */
        private String provinceName;
        /**
         * 标签
         */
        private String labelMessage;
        /**
         * 立即聊天
         */
        private int chatNow;
        /**
         * 是否在线
         */
        private boolean online;

        /**
         * age and chatNow are plain ints with no range check, and they read 0 until set.
         */
        public int getAge() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1257, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            } else {
                return this.age;
            }
        }

        public String getAvatar() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1253, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            } else {
                return this.avatar;
            }
        }

        public int getChatNow() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1263, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            } else {
                return this.chatNow;
            }
        }

        public String getLabelMessage() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1261, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            } else {
                return this.labelMessage;
            }
        }

        public String getProvinceName() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1259, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            } else {
                return this.provinceName;
            }
        }

        public String getUid() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1251, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            } else {
                return this.uid;
            }
        }

        public String getUserName() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1255, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            } else {
                return this.userName;
            }
        }

        public boolean isAward() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1267, new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            } else {
                return this.award;
            }
        }

        public boolean isOnline() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1265, new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            } else {
                return this.online;
            }
        }

        public void setAge(int age) {
            if (PatchProxy.proxy(new Object[]{new Integer(age)}, this, changeQuickRedirect, false, 1258, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.age = age;
        }

        public void setAvatar(String avatar) {
            if (PatchProxy.proxy(new Object[]{avatar}, this, changeQuickRedirect, false, 1254, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.avatar = avatar;
        }

        public void setAward(boolean award) {
            if (PatchProxy.proxy(new Object[]{new Byte(award ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1268, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.award = award;
        }

        public void setChatNow(int chatNow) {
            if (PatchProxy.proxy(new Object[]{new Integer(chatNow)}, this, changeQuickRedirect, false, 1264, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.chatNow = chatNow;
        }

        public void setLabelMessage(String labelMessage) {
            if (PatchProxy.proxy(new Object[]{labelMessage}, this, changeQuickRedirect, false, 1262, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.labelMessage = labelMessage;
        }

        public void setOnline(boolean online) {
            if (PatchProxy.proxy(new Object[]{new Byte(online ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1266, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.online = online;
        }

        public void setProvinceName(String provinceName) {
            if (PatchProxy.proxy(new Object[]{provinceName}, this, changeQuickRedirect, false, 1260, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.provinceName = provinceName;
        }

        public void setUid(String uid) {
            if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 1252, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.uid = uid;
        }

        public void setUserName(String userName) {
            if (PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 1256, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.userName = userName;
        }
    }

    /**
     * An int overload that writes the same field; a call with an int argument, such as
     * setNextRefreshTime(60), picks this one and stores 60L by widening.
     */
    public void setNextRefreshTime(int nextRefreshTime) {
        // Passes the value as an Integer with Integer.TYPE, unlike the long overload, which passes
        // a Long.
        if (PatchProxy.proxy(new Object[]{new Integer(nextRefreshTime)}, this, changeQuickRedirect, false, 1239, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every int widens exactly, but values above 2147483647 can only be set through the long
        // overload.
        this.nextRefreshTime = nextRefreshTime;
    }
}
