/*
 * Holds a flag string and a list of InfosBean entries whose private fields are read and written
 * only through getter and setter pairs. Every accessor first checks a static changeQuickRedirect.
 * When that field is set and PatchProxy.isSupport accepts the call, PatchProxy.accessDispatch runs
 * instead and the field is neither read nor written. The outer class and InfosBean each declare
 * their own hook, so setting one does not affect the other's accessors. With both hooks null, each
 * accessor is a plain field read or write.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public class PublishAngelListBean {
    /**
     * Static, so one value covers every instance. It stays null unless assigned, which keeps all
     * four outer accessors on their field path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String flag;
    /**
     * Holds the exact reference given to setList, with no copy made, so later changes to the
     * caller's list show through getList.
     */
    private List<InfosBean> list;

    public String getFlag() {
        // The same argument array, receiver, constant and type signature go to both isSupport and
        // accessDispatch, so the check and the dispatch describe one call. Each accessor in this
        // file passes a different constant.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2185, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2185, new Class[0], String.class);
        }
        // Null until setFlag is called.
        return flag;
    }

    public List<InfosBean> getList() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2187, new Class[0], List.class)) {
            // The dispatch result is cast to the raw List type, so its element type is not checked
            // here. A wrong element type would only fail where an element is read as InfosBean.
            return (List) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2187, new Class[0], List.class);
        }
        return list;
    }

    public void setFlag(String flag) {
        // The new value travels inside the Object[] so a dispatched version receives it. Void.TYPE
        // marks the call as returning nothing.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{flag}, this, changeQuickRedirect, false, 2186, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{flag}, this, changeQuickRedirect, false, 2186, new Class[]{String.class}, Void.TYPE);
            // This return keeps the dispatched call in place of the assignment. Without it the
            // field would be set as well.
            return;
        }
        this.flag = flag;
    }

    public void setList(List<InfosBean> list) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 2188, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 2188, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Null is accepted and stored as is, so getList can return null.
        this.list = list;
    }

    /**
     * Static nested, so an instance needs no enclosing PublishAngelListBean. Being Serializable
     * lets it go through Java serialization. Its static hook is not part of the serialized state,
     * because static fields never are.
     */
    public static class InfosBean implements Serializable {
        /**
         * A separate hook from the outer class's. Every InfosBean accessor checks only this one.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Defaults to 0 until setOrder runs. Nothing here sorts by it or checks its range.
         */
        private int order;
        private String uid;
        private String avatar;
        private String sex;
        private String name;
        /**
         * Stored as a String here, while ProflieCardResponse keeps angelLv as an int. Both are set
         * independently of angelLvText.
         */
        private String angelLv;
        private String angelLvText;
        /**
         * The to-prefixed fields form a second set of uid, sex, avatar and name beside the
         * unprefixed ones. Each is stored separately, with no link between the two sets.
         */
        private String toUid;
        private String toSex;
        private String toAvatar;
        private String toName;
        /**
         * Kept as text; no numeric parsing happens here, so any string, including an empty one, is
         * stored unchanged.
         */
        private String point;

        public int getOrder() {
            // Integer.TYPE declares the return as the primitive int, matching the method's
            // signature.
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2190, new Class[0], Integer.TYPE)) {
                // The dispatched Object is cast to Integer and then auto-unboxed to the int
                // return.
                return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2190, new Class[0], Integer.TYPE);
            }
            return order;
        }

        public void setOrder(int order) {
            // The int is boxed into an Integer so it fits in the Object[]. The class array still
            // lists Integer.TYPE to describe the primitive parameter.
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(order)}, this, changeQuickRedirect, false, 2191, new Class[]{Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(order)}, this, changeQuickRedirect, false, 2191, new Class[]{Integer.TYPE}, Void.TYPE);
                return;
            }
            // Any int is accepted, including negatives and 0.
            this.order = order;
        }

        public String getUid() {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2192, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2192, new Class[0], String.class);
            }
            // Null until setUid runs, like every String field in this class.
            return uid;
        }

        public void setUid(String uid) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{uid}, this, changeQuickRedirect, false, 2193, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{uid}, this, changeQuickRedirect, false, 2193, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // Replaces the old value with no check, so null or an empty string is kept as given.
            this.uid = uid;
        }

        public String getAvatar() {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2194, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2194, new Class[0], String.class);
            }
            return avatar;
        }

        public void setAvatar(String avatar) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{avatar}, this, changeQuickRedirect, false, 2195, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{avatar}, this, changeQuickRedirect, false, 2195, new Class[]{String.class}, Void.TYPE);
                return;
            }
            this.avatar = avatar;
        }

        public String getName() {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2196, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2196, new Class[0], String.class);
            }
            // Returns the stored name only; toName is a separate field with its own accessors.
            return name;
        }

        public void setName(String name) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 2197, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 2197, new Class[]{String.class}, Void.TYPE);
                return;
            }
            this.name = name;
        }

        public String getSex() {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2198, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2198, new Class[0], String.class);
            }
            // Returns the raw string; no fixed set of sex values is enforced here.
            return sex;
        }

        public void setSex(String sex) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{sex}, this, changeQuickRedirect, false, 2199, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{sex}, this, changeQuickRedirect, false, 2199, new Class[]{String.class}, Void.TYPE);
                return;
            }
            this.sex = sex;
        }

        public String getToUid() {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2200, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2200, new Class[0], String.class);
            }
            // Reads only toUid. Changing uid through setUid leaves this value untouched.
            return toUid;
        }

        public void setToUid(String toUid) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{toUid}, this, changeQuickRedirect, false, 2201, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{toUid}, this, changeQuickRedirect, false, 2201, new Class[]{String.class}, Void.TYPE);
                return;
            }
            this.toUid = toUid;
        }

        public String getToSex() {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2202, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2202, new Class[0], String.class);
            }
            return toSex;
        }

        public void setToSex(String toSex) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{toSex}, this, changeQuickRedirect, false, 2203, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{toSex}, this, changeQuickRedirect, false, 2203, new Class[]{String.class}, Void.TYPE);
                return;
            }
            this.toSex = toSex;
        }

        public String getToAvatar() {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2204, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2204, new Class[0], String.class);
            }
            return toAvatar;
        }

        public void setToAvatar(String toAvatar) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{toAvatar}, this, changeQuickRedirect, false, 2205, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{toAvatar}, this, changeQuickRedirect, false, 2205, new Class[]{String.class}, Void.TYPE);
                return;
            }
            this.toAvatar = toAvatar;
        }

        public String getToName() {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2206, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2206, new Class[0], String.class);
            }
            return toName;
        }

        public void setToName(String toName) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{toName}, this, changeQuickRedirect, false, 2207, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{toName}, this, changeQuickRedirect, false, 2207, new Class[]{String.class}, Void.TYPE);
                return;
            }
            this.toName = toName;
        }

        public String getAngelLvText() {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2208, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2208, new Class[0], String.class);
            }
            // Returns the stored text as is; it is not rebuilt from angelLv when angelLv changes.
            return angelLvText;
        }

        public void setAngelLvText(String angelLvText) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{angelLvText}, this, changeQuickRedirect, false, 2209, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{angelLvText}, this, changeQuickRedirect, false, 2209, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // Setting the text does not update angelLv, so callers that change one must set the
            // other themselves to keep them in step.
            this.angelLvText = angelLvText;
        }

        public String getAngelLv() {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2210, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2210, new Class[0], String.class);
            }
            return angelLv;
        }

        public void setAngelLv(String angelLv) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{angelLv}, this, changeQuickRedirect, false, 2211, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{angelLv}, this, changeQuickRedirect, false, 2211, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // The level string is stored unparsed, so a value like "3" stays text.
            this.angelLv = angelLv;
        }

        public String getPoint() {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2212, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2212, new Class[0], String.class);
            }
            return point;
        }

        public void setPoint(String point) {
            if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{point}, this, changeQuickRedirect, false, 2213, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{point}, this, changeQuickRedirect, false, 2213, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // The last of the InfosBean setters. Like the others, it returns early when the hook
            // handles the call.
            this.point = point;
        }
    }
}
