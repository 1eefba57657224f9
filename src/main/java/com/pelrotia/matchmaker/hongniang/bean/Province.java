/*
 * Describes a province with an id, a display name and its cities. Identity rests on id alone:
 * equals and hashCode both use only id. Two instances with the same id but different names or
 * cities are therefore equal, and two with null ids are equal as well.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class Province {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String id;
    public String name;
    public List<City> subCity;

    public Province() {
        // Both constructors start subCity as an empty list, so a new instance reports no
        // sub-cities until cities are added.
        this.subCity = new ArrayList();
    }

    public Province(String id) {
        this.subCity = new ArrayList();
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 14989, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        // Uses an exact class check rather than instanceof, so a subclass instance is never equal
        // to a Province.
        if (obj == null || Province.class != obj.getClass()) {
            return false;
        }
        Province province = (Province) obj;
        String id = this.id;
        if (id == null) {
            if (province.id != null) {
                return false;
            }
            return true;
        } else if (!id.equals(province.id)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }

    public boolean hasSubCity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14987, new Class[0], Boolean.TYPE);
        // Also treats a null subCity as empty, because the field is public and can be reassigned.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : this.subCity != null && !this.subCity.isEmpty();
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14988, new Class[0], String.class);
        // Returns the name, which is null until it is set.
        return result.isSupported ? (String) result.result : this.name;
    }
}
