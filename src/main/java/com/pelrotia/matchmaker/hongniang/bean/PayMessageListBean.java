/*
 * Wraps a list of PayMessageBean entries. Each entry is a Serializable set of values: baseIncome,
 * oneMinReward and oneHourReward with matching ExpMill longs, the isFristPayMessage flag with its
 * end time and reward, guide and stage times, and a msgId. The nested bean implements
 * Serializable, but the outer wrapper does not. Both classes mark JaCoCo coverage probes from a
 * lazily fetched array and route that lookup through a Robust patch hook.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class PayMessageListBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Left null by the constructor; nothing here creates the list.
     */
    public ArrayList<PayMessageBean> msgExtReward;

    private static boolean[] $jacocoInit() {
        PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14965, new Class[0], boolean[].class);
        if (redirectTarget.isSupported) {
            return (boolean[]) redirectTarget.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(4373693971673211275L, "com/pelrotia/matchmaker/hongniang/bean/PayMessageListBean", 1);
        $jacocoData = probes;
        return probes;
    }

    public PayMessageListBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public static class PayMessageBean implements Serializable {
        /**
         * $jacocoData is static and transient, and static fields are not serialized anyway, so
         * only the twelve instance fields travel with a serialized bean.
         */
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        public double baseIncome;
        public int fristGuideTime;
        public boolean isFristPayMessage;
        public long fristPayMessageEndTime;
        public double fristPayMessageReward;
        public int longStageTime;
        public String msgId;
        public long oneHourExpMill;
        public double oneHourReward;
        public long oneMinExpMill;
        public double oneMinReward;
        public int shortStageTime;

        private static boolean[] $jacocoInit() {
            PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14966, new Class[0], boolean[].class);
            if (redirectTarget.isSupported) {
                return (boolean[]) redirectTarget.result;
            }
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(3621375477239030312L, "com/pelrotia/matchmaker/hongniang/bean/PayMessageListBean$PayMessageBean", 1);
            $jacocoData = probes;
            return probes;
        }

        /**
         * Sets isFristPayMessage to false, which is also the field's default; all numbers start at
         * 0 and msgId at null.
         */
        public PayMessageBean() {
            boolean[] $jacocoInit = $jacocoInit();
            this.isFristPayMessage = false;
            $jacocoInit[0] = true;
        }
    }
}
