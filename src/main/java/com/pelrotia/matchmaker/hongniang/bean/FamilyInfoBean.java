/*
 * Serializable snapshot of one family: identity, location, member counts, rank, task sign-in
 * state, extra data, and vault and roulette settings. Nested static classes hold the rank, extra
 * and task parts and are each Serializable, so a FamilyInfoBean can be written out together with
 * them. A fourth nested holder of tag lists is declared alongside them but is not a field of the
 * outer class. Every class keeps its own static probe cache and patch hook, so fetching probes for
 * one never fills another's.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.FamilyProfileBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FamilyInfoBean implements Serializable {
    /**
     * The field is static, so it is not instance state, and serializing an instance never includes
     * it.
     */
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FamilyInfoBean() {
        $jacocoInit()[0] = true;
    }

    // Coverage probes, unless a hot patch supplies them instead
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14735,
                new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1716948689546647941L,
                    "com/pelrotia/matchmaker/hongniang/bean/FamilyInfoBean", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    public String avatar;

    /**
     * The city, province and region ids are Strings carried next to their names, and nothing here
     * keeps each id and name consistent.
     */
    public String cityId;

    public String cityName;

    public String declaration;

    public String familyId;

    public String name;

    public String ownerId;

    public FamilyRankInfo familyRankInfo;

    public String provinceId;

    public String provinceName;

    public String regionId;

    public String type;

    public String status;

    public TaskMsgBean taskMsg;

    public ExtBean ext;

    /**
     * The count, maleCount and femaleCount fields are independent ints that default to 0. The
     * class does not require maleCount plus femaleCount to equal count, so values of 10, 6 and 3
     * can all be stored together.
     */
    public int count;

    public int maleCount;

    public int femaleCount;

    //财富金库提示消息
    public String vaultMsg;

    //财富金库是否有红点
    public boolean vaultRedPoint;

    //转盘地址
    public String rouletteGoto;

    //转盘开关
    public int rouletteSwitch;

    /**
     * Rank data is kept as two Strings, so a weekly rank such as "12" must be parsed before it is
     * compared or sorted.
     */
    public static class FamilyRankInfo implements Serializable {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public FamilyRankInfo() {
            $jacocoInit()[0] = true;
        }

        private static boolean[] $jacocoInit() {
            // Each nested class passes its own constant and its own class name, so its probes are
            // cached apart from the outer class's.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14737,
                    new Class[0], boolean[].class);
            if (proxyResult.isSupported) {
                return (boolean[]) proxyResult.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(4933897301255821335L,
                        "com/pelrotia/matchmaker/hongniang/bean/FamilyInfoBean$FamilyRankInfo", 1);
                $jacocoData = probes;
            }
            return probes;
        }

        public String weekActiveVal;

        public String weekRank;
    }

    public static class ExtBean implements Serializable {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public ExtBean() {
            $jacocoInit()[0] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14736,
                    new Class[0], boolean[].class);
            if (proxyResult.isSupported) {
                return (boolean[]) proxyResult.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(4009678112091106420L,
                        "com/pelrotia/matchmaker/hongniang/bean/FamilyInfoBean$ExtBean", 1);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * The bonus is an int and reads 0 when never set, whereas bonusGoto reads null.
         */
        public int bonus;

        public String bonusGoto;

        public String avatar;

        public String onlineNum;

        public String sex;

        public int dateRank;

        /**
         * Leaders maps String keys to String values, and memberTags maps each key to a list of tag
         * strings. A missing key yields null from get rather than an empty list.
         */
        public Map<String, String> leaders;

        public Map<String, List<String>> memberTags;

        /**
         * 家族心动比
         */
        public String heartRatio;
    }

    public static class TaskMsgBean implements Serializable {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public TaskMsgBean() {
            $jacocoInit()[0] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14739,
                    new Class[0], boolean[].class);
            if (proxyResult.isSupported) {
                return (boolean[]) proxyResult.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(3277964207784155815L,
                        "com/pelrotia/matchmaker/hongniang/bean/FamilyInfoBean$TaskMsgBean", 1);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * The sign-in task id is text, and curCanReceive and signInStatus are separate values that
         * this class does not keep in step.
         */
        public String signTaskId;

        public boolean curCanReceive;

        public int signInStatus;

        /**
         * Entries use FamilyProfileBean.TaskInfoDesc from another package, so whether this list
         * can be serialized depends on that type.
         */
        public List<FamilyProfileBean.TaskInfoDesc> desc;
    }

    /**
     * Holds only newTags, which has the same shape as ExtBean.memberTags: each key maps to a list
     * of strings.
     */
    public static class NewTagBean implements Serializable {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public NewTagBean() {
            $jacocoInit()[0] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14738,
                    new Class[0], boolean[].class);
            if (proxyResult.isSupported) {
                return (boolean[]) proxyResult.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(6438672911105097130L,
                        "com/pelrotia/matchmaker/hongniang/bean/FamilyInfoBean$NewTagBean", 1);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * The map is null until it is set, and an absent key returns null rather than an empty
         * list.
         */
        public Map<String, List<String>> newTags;
    }
}
