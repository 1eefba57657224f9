/*
 * Holds a page of friend entries with two int counters, and each entry carries profile text,
 * numeric attributes, an unread count and a check flag. Every field is private and reached through
 * a getter or setter, and each accessor first hands its arguments to the Robust PatchProxy along
 * with its class's static changeQuickRedirect. When the proxy reports the call as supported, a
 * getter returns the patched value instead of the field and a setter returns without storing
 * anything, so a patch fully replaces the field access. The entry class implements Serializable;
 * the outer bean does not.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing here checks the counters against the list: the setters store whatever they get, and a
 * fresh instance has index and remain at 0 and infos null.
 */
public class FriendListBean {
    /**
     * Static and shared by every instance, so one redirect governs all accessors of this class;
     * InfosBean keeps its own separate redirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;private int index;

    private int remain;

    /**
     * Held by reference: setInfos stores the caller's list and getInfos hands that same list back,
     * so a change made through either side shows up in the bean.
     */
    private List<InfosBean> infos;

    /**
     * Every getter follows one pattern: ask PatchProxy with an empty argument array and the return
     * type, then cast result.result if isSupported, otherwise read the field.
     */
    public int getIndex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1527, new Class[0], int.class);
        if (result.isSupported) {
            // result.result is an Object, so this getter casts it to Integer and unboxes it; a
            // patch returning null would make this throw NullPointerException.
            return (int) (Integer) result.result;
        } else {
            return index;
        }
    }

    /**
     * Returns null when infos was never set, so callers that iterate it need a null check.
     */
    public List<InfosBean> getInfos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1531, new Class[0], List.class);
        if (result.isSupported) {
            // The cast to List<InfosBean> is unchecked, so a patched list of another element type
            // passes here and fails only when an element is read as InfosBean.
            return (List<InfosBean>) result.result;
        } else {
            return infos;
        }
    }

    public int getRemain() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1529, new Class[0], int.class);
        if (result.isSupported) {
            return (int) (Integer) result.result;
        } else {
            return remain;
        }
    }

    /**
     * Each setter passes its argument boxed in an Object array together with its parameter type so
     * the proxy can match the call; if a patch handles it, the field is left untouched.
     */
    public void setIndex(int index) {
        // The int autoboxes to Integer inside the Object array.
        if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 1528, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        this.index = index;
    }

    /**
     * No copy and no null check: passing null clears the list, and later getInfos calls return
     * null.
     */
    public void setInfos(List<InfosBean> infos) {
        if (PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 1532, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        this.infos = infos;
    }

    public void setRemain(int remain) {
        if (PatchProxy.proxy(new Object[]{remain}, this, changeQuickRedirect, false, 1530, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        this.remain = remain;
    }

    /**
     * One friend row whose fields default to 0, false or null until a setter runs; default
     * serialization writes the instance fields, but the static changeQuickRedirect is not part of
     * the serialized state.
     */
    public static class InfosBean implements Serializable{
        /**
         * checkType is the only boolean field, and its getter is isCheckType rather than one with
         * a get prefix.
         */
        public static ChangeQuickRedirect changeQuickRedirect;private boolean checkType;

        private int unreadCount;

        private int age;

        private String matchDeclaration;

        /**
         * realNameStatus and realPersonStatus are Strings, so callers compare them as text; the
         * int status further down is a separate field.
         */
        private String realNameStatus;
        /**
         * iconUrl and icon are distinct fields with their own accessors, so setting one leaves the
         * other unchanged.
         */
        private String iconUrl;
        private String realPersonStatus;
        private String address;
        private int height;
        private int sex;
        private String icon;
        private String uid;
        private int status;
        /**
         * distance is stored as text, so no arithmetic or unit handling happens on it here.
         */
        private String distance;
        private String userName;
        private String area;
        private String content;

        /**
         * The accessors below are in alphabetical order, not field order, and each getter and
         * setter pair works the same way as those of the outer bean.
         */
        public String getAddress() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1558, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return address;
        };

        public int getAge() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1546, new Class[0], int.class);
            if (result.isSupported) {
                // The Object result is cast straight to int, which Java performs as a cast to
                // Integer followed by unboxing, so the outcome matches the outer getIndex.
                return (int) result.result;
            }
            return age;
        };

        public String getArea() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1534, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return area;
        };

        public String getContent() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1538, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return content;
        };

        public String getDistance() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1535, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return distance;
        };

        public int getHeight() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1556, new Class[0], int.class);
            if (result.isSupported) {
                return (int) result.result;
            }
            return height;
        };

        public String getIcon() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1552, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return icon;
        };

        public String getIconUrl() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1560, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return iconUrl;
        };

        public String getMatchDeclaration() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1536, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return matchDeclaration;
        };

        public String getRealNameStatus() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1564, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return realNameStatus;
        };

        public String getRealPersonStatus() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1562, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return realPersonStatus;
        };

        /**
         * sex is a plain int; this code attaches no meaning to its values and checks no range.
         */
        public int getSex() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1554, new Class[0], int.class);
            if (result.isSupported) {
                return (int) result.result;
            }
            return sex;
        };

        public int getStatus() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1548, new Class[0], int.class);
            if (result.isSupported) {
                return (int) result.result;
            }
            return status;
        };

        public String getUid() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1550, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return uid;
        };

        /**
         * Returns the stored count without clamping, so a negative value set earlier comes back
         * unchanged.
         */
        public int getUnreadCount() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1540, new Class[0], int.class);
            if (result.isSupported) {
                return (int) result.result;
            }
            return unreadCount;
        };

        public String getUserName() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1544, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            return userName;
        };

        public boolean isCheckType() {
            com.meituan.robust.PatchProxyResult result = com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1542, new Class[0], boolean.class);
            if (result.isSupported) {
                // The patched value is unboxed from Boolean, so a patch must return a Boolean for
                // this cast to succeed.
                return (boolean) result.result;
            }
            return checkType;
        };

        public void setAddress(String address) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{address}, this, changeQuickRedirect, false, 1559, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            this.address = address;
        };

        public void setAge(int age) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{age}, this, changeQuickRedirect, false, 1547, new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            this.age = age;
        };

        public void setCheckType(boolean checkType) {
            // The boolean goes to the proxy as a Byte, 1 for true and 0 for false, while the
            // declared parameter type stays boolean.class; for example, setCheckType(true) passes
            // a Byte holding 1.
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{new Byte(checkType ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1543, new Class[]{boolean.class}, void.class).isSupported) {
                return;
            }
            this.checkType = checkType;
        };

        public void setContent(String content) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 1539, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            this.content = content;
        };

        /**
         * No range check: any int, including 0 or a negative value, is stored.
         */
        public void setHeight(int height) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 1557, new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            this.height = height;
        };

        public void setIcon(String icon) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{icon}, this, changeQuickRedirect, false, 1553, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            this.icon = icon;
        };

        public void setIconUrl(String iconUrl) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{iconUrl}, this, changeQuickRedirect, false, 1561, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            this.iconUrl = iconUrl;
        };

        public void setMatchDeclaration(String matchDeclaration) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{matchDeclaration}, this, changeQuickRedirect, false, 1537, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            this.matchDeclaration = matchDeclaration;
        };

        public void setRealNameStatus(String realNameStatus) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{realNameStatus}, this, changeQuickRedirect, false, 1565, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            this.realNameStatus = realNameStatus;
        };

        public void setRealPersonStatus(String realPersonStatus) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{realPersonStatus}, this, changeQuickRedirect, false, 1563, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            this.realPersonStatus = realPersonStatus;
        };

        public void setSex(int sex) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{sex}, this, changeQuickRedirect, false, 1555, new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            this.sex = sex;
        };

        /**
         * Writes the int status, which is independent of realNameStatus and realPersonStatus.
         */
        public void setStatus(int status) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 1549, new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            this.status = status;
        };

        public void setUid(String uid) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 1551, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            this.uid = uid;
        };

        /**
         * Unread counts are stored as given; this class does no incrementing or clearing, so
         * callers must pass the new total.
         */
        public void setUnreadCount(int unreadCount) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{unreadCount}, this, changeQuickRedirect, false, 1541, new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            this.unreadCount = unreadCount;
        };

        /**
         * Like every setter here, this one returns without storing when a patch handles the call,
         * so after a patched setUserName, getUserName still returns the old name unless the getter
         * is patched too.
         */
        public void setUserName(String userName) {
            if (com.meituan.robust.PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 1545, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            this.userName = userName;
        };


    }
}
