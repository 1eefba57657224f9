/*
 * Holds four string fields (age, height, lowSalary and workPlace) as a mutable bean with getters
 * and setters, and does no parsing or checks, so null and empty values pass through unchanged.
 * Every accessor first asks PatchProxy whether a hot patch replaces it, returning the patched
 * result when isSupported is set. Otherwise it reads or writes its field and marks its own slot in
 * a coverage probe array. That array is held in the static $jacocoData, fetched once by
 * $jacocoInit and shared by all instances.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CoditionBean {
    /**
     * Static probe cache, null until the first $jacocoInit call fills it; slots 0 to 8 belong to
     * the constructor and the eight accessors.
     */
    private static transient boolean[] $jacocoData;
    // Hot-patch hook consulted by PatchProxy before each method body.
    public static ChangeQuickRedirect changeQuickRedirect;
    private String age;
    private String height;
    private String lowSalary;
    private String workPlace;

    /**
     * Unlike the accessors, the constructor makes no PatchProxy check, so its body always runs and
     * only marks probe 0.
     */
    public CoditionBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public String getAge() {
        // The int argument identifies this method to the patch hook; each method here passes a
        // different value, so reusing one would route one method's patch to another.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1167, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String age = this.age;
        probes[5] = true;
        return age;
    }

    public String getHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1169, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String height = this.height;
        probes[7] = true;
        return height;
    }

    public String getLowSalary() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1163, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String lowSalary = this.lowSalary;
        probes[1] = true;
        return lowSalary;
    }

    public String getWorkPlace() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1165, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String workPlace = this.workPlace;
        probes[3] = true;
        return workPlace;
    }

    /**
     * Setters store the argument as given, so passing null clears the field.
     */
    public void setAge(String age) {
        if (PatchProxy.proxy(new Object[]{age}, this, changeQuickRedirect, false, 1168, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.age = age;
        probes[6] = true;
    }

    public void setHeight(String height) {
        if (PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 1170, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.height = height;
        probes[8] = true;
    }

    public void setLowSalary(String lowSalary) {
        if (PatchProxy.proxy(new Object[]{lowSalary}, this, changeQuickRedirect, false, 1164, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.lowSalary = lowSalary;
        probes[2] = true;
    }

    public void setWorkPlace(String workPlace) {
        if (PatchProxy.proxy(new Object[]{workPlace}, this, changeQuickRedirect, false, 1166, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.workPlace = workPlace;
        probes[4] = true;
    }

    private static boolean[] $jacocoInit() {
        // Passes true and a null receiver because this method is static and has no instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1171, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Requests 9 probes, matching slots 0 to 8 used above; a probe index past 8 would fall
            // outside an array of that size.
            probes = Offline.getProbes(-7142285560921437896L, "com/pelrotia/matchmaker/bean/CoditionBean", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
