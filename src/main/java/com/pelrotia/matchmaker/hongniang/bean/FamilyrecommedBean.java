/*
 * Holds one family recommendation (name, id, icon, description, a goto string, a red-bag flag and
 * a text) as public fields with getters and setters. Each accessor first calls PatchProxy with the
 * static changeQuickRedirect hook. When the hook supports the call, a getter returns the hook's
 * result and a setter returns without assigning. Otherwise the field is read or written directly.
 * Because the fields are public, callers can also skip the accessors and the hook altogether.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FamilyrecommedBean {

    /**
     * Static hook shared by all instances and consulted by every accessor; when it does not
     * support a method, the plain field access below the check runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as a plain int with no range check; it is 0 until something sets it.
     */
    public int hasFamily;

    public String name;
    public String familyId;//	string	家族id
    public String icon;//	string	家族头像
    public String desc;//家族描述
    /**
     * Only stored and returned here; this class never parses or validates it.
     */
    public String gotoStr;
    /**
     * Starts at 0 like every unset int field, so an unfilled bean reports 0.
     */
    public int showRedBag;
    /**
     * Has no getter or setter, so it is only reached through the public field and never goes
     * through the patch hook.
     */
    public String text;

    public String getDesc() {
        // The empty Object and Class arrays describe a call with no arguments, and String.class
        // names the return type the hook must supply, which the cast below relies on.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14750, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return this.desc;
    }

    public String getFamilyId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14744, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return this.familyId;
    }

    public String getGotoStr() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14754, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return this.gotoStr;
    }

    public int getHasFamily() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14742, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            // Integer.TYPE declares a primitive int return, so a hooked result arrives boxed and
            // is unboxed here; a null result would throw NullPointerException.
            return ((Integer) result.result).intValue();
        }
        return this.hasFamily;
    }

    public String getIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14748, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return this.icon;
    }

    public String getName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14746, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return this.name;
    }

    public int getShowRedBag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14752, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.showRedBag;
    }

    public void setDesc(String desc) {
        // A supported hook replaces the assignment, so this method leaves the field unchanged in
        // that case.
        if (PatchProxy.proxy(new Object[]{desc}, this, changeQuickRedirect, false, 14751, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.desc = desc;
    }

    public void setFamilyId(String familyId) {
        if (PatchProxy.proxy(new Object[]{familyId}, this, changeQuickRedirect, false, 14745, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.familyId = familyId;
    }

    public void setGotoStr(String gotoStr) {
        if (PatchProxy.proxy(new Object[]{gotoStr}, this, changeQuickRedirect, false, 14755, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.gotoStr = gotoStr;
    }

    public void setHasFamily(int hasFamily) {
        // The int is boxed to fit the Object argument array, while Integer.TYPE in the Class array
        // records that the parameter is a primitive.
        if (PatchProxy.proxy(new Object[]{new Integer(hasFamily)}, this, changeQuickRedirect, false, 14743, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.hasFamily = hasFamily;
    }

    public void setIcon(String icon) {
        if (PatchProxy.proxy(new Object[]{icon}, this, changeQuickRedirect, false, 14749, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.icon = icon;
    }

    public void setName(String name) {
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 14747, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.name = name;
    }

    public void setShowRedBag(int showRedBag) {
        if (PatchProxy.proxy(new Object[]{new Integer(showRedBag)}, this, changeQuickRedirect, false, 14753, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.showRedBag = showRedBag;
    }
}
