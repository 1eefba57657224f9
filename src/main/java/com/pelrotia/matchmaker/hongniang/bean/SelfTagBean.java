/*
 * Models tag selections: expectLabels holds one LableParent group, and selfLabels maps string keys
 * to more groups. Each LableParent carries a name, a count and a list of LableItem entries.
 * LableItem and LableParent are non-static inner classes, so creating one with new needs an
 * enclosing SelfTagBean instance, as in outer.new LableItem(). Only LableItem adds behaviour, a
 * toString for readable output.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SelfTagBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public LableParent expectLabels;

    /**
     * A HashMap, so a lookup on a missing key returns null and iteration order is not defined.
     */
    public HashMap<String, LableParent> selfLabels;

    /**
     * Each LableItem keeps a hidden reference to the SelfTagBean instance that created it.
     */
    public class LableItem {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * An int rather than a boolean, and toString leaves it out.
         */
        public int selected;

        public String sex;

        public String tag_content;

        public String tag_id;

        public String type;

        public LableItem() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        /**
         * Same lazy probe load as the outer class, with two slots: 0 for the constructor and 1 for
         * toString.
         */
        private static boolean[] $jacocoInit() {
            boolean[] zArr;
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15021, new Class[0], boolean[].class);
            if (proxyResult.isSupported) {
                return (boolean[]) proxyResult.result;
            }
            boolean[] zArr2 = $jacocoData;
            if (zArr2 == null) {
                zArr = Offline.getProbes(6395635848727980438L, "com/pelrotia/matchmaker/hongniang/bean/SelfTagBean$LableItem", 2);
                $jacocoData = zArr;
            } else {
                zArr = zArr2;
            }
            return zArr;
        }

        /**
         * Prints tag_id, type, sex and tag_content in that order, each in single quotes; selected
         * is omitted and null fields print as null. For tag_id "3", type "a", sex "1" and
         * tag_content "x", the result is LableItem{tag_id='3', type='a', sex='1',
         * tag_content='x'}.
         */
        @Override
        public String toString() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15020, new Class[0], String.class);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            StringBuilder sb = new StringBuilder();
            sb.append("LableItem{tag_id='");
            sb.append(this.tag_id);
            sb.append('\'');
            sb.append(", type='");
            sb.append(this.type);
            sb.append('\'');
            sb.append(", sex='");
            sb.append(this.sex);
            sb.append('\'');
            sb.append(", tag_content='");
            sb.append(this.tag_content);
            sb.append('\'');
            sb.append('}');
            String sb2 = sb.toString();
            $jacocoInit[1] = true;
            return sb2;
        }
    }

    public class LableParent {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Starts null; nothing here creates the list.
         */
        public ArrayList<LableItem> list;

        public String name;

        /**
         * Set separately from list; nothing here derives one from the other.
         */
        public int num;

        public LableParent() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] zArr;
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15022, new Class[0], boolean[].class);
            if (proxyResult.isSupported) {
                return (boolean[]) proxyResult.result;
            }
            boolean[] zArr2 = $jacocoData;
            if (zArr2 == null) {
                zArr = Offline.getProbes(-7801293773072784633L, "com/pelrotia/matchmaker/hongniang/bean/SelfTagBean$LableParent", 1);
                $jacocoData = zArr;
            } else {
                zArr = zArr2;
            }
            return zArr;
        }
    }

    public SelfTagBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15019, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] zArr2 = $jacocoData;
        if (zArr2 == null) {
            zArr = Offline.getProbes(3184132897169462317L, "com/pelrotia/matchmaker/hongniang/bean/SelfTagBean", 1);
            $jacocoData = zArr;
        } else {
            zArr = zArr2;
        }
        return zArr;
    }
}
