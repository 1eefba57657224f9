/*
 * Keeps an account's income figures in a plain data holder: MyAccountInfo wraps one nested Income,
 * which holds an int balance and two withdrawal values as strings. Each accessor first offers its
 * call to Robust's PatchProxy, and when the proxy reports the call as supported, the proxy's
 * result is returned and the body is skipped. Otherwise the body runs and sets one JaCoCo probe in
 * a per-class array. $jacocoInit fetches that array once and caches it in $jacocoData, and the
 * outer class and Income keep separate arrays.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MyAccountInfo {
    /**
     * Null until the first $jacocoInit call, then shared by every instance of MyAccountInfo.
     */
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until setIncome runs, since the constructor creates no Income.
     */
    private Income income;

    public MyAccountInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public Income getIncome() {
        // Income.class is the expected return type, used to cast the proxy result.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2021, new Class[0], Income.class);
        if (result.isSupported) {
            return (Income) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Income income = this.income;
        $jacocoInit[1] = true;
        return income;
    }

    public void setIncome(Income income) {
        // A supported proxy call returns before the assignment, so the stored income is left
        // unchanged.
        if (PatchProxy.proxy(new Object[]{income}, this, changeQuickRedirect, false, 2022, new Class[]{Income.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.income = income;
        $jacocoInit[2] = true;
    }

    public static class Income {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Defaults to 0, while the two withdrawal fields default to null.
         */
        private int balance;
        private String remainder_withdraw;
        private String today_withdraw;

        public Income() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public String getRemainder_withdraw() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2024, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            String remainder_withdraw = this.remainder_withdraw;
            $jacocoInit[1] = true;
            return remainder_withdraw;
        }

        public void setRemainder_withdraw(String remainder_withdraw) {
            // When the proxy handles the call, remainder_withdraw keeps its previous value.
            if (PatchProxy.proxy(new Object[]{remainder_withdraw}, this, changeQuickRedirect, false, 2025, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            this.remainder_withdraw = remainder_withdraw;
            $jacocoInit[2] = true;
        }

        public String getToday_withdraw() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2026, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            String today_withdraw = this.today_withdraw;
            $jacocoInit[3] = true;
            return today_withdraw;
        }

        public void setToday_withdraw(String today_withdraw) {
            if (PatchProxy.proxy(new Object[]{today_withdraw}, this, changeQuickRedirect, false, 2027, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            this.today_withdraw = today_withdraw;
            $jacocoInit[4] = true;
        }

        public int getBalance() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2028, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                // The proxy result arrives boxed as an Integer and is unboxed for the int return.
                return ((Integer) result.result).intValue();
            }
            boolean[] $jacocoInit = $jacocoInit();
            int balance = this.balance;
            $jacocoInit[5] = true;
            return balance;
        }

        public void setBalance(int balance) {
            // The int is boxed for the Object argument array, while Integer.TYPE records the
            // primitive parameter type.
            if (PatchProxy.proxy(new Object[]{new Integer(balance)}, this, changeQuickRedirect, false, 2029, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            this.balance = balance;
            $jacocoInit[6] = true;
        }

        private static boolean[] $jacocoInit() {
            // The null receiver and the true static flag match this static helper, and a supported
            // result replaces the whole probe array.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2030, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // The count 7 covers indices 0 to 6, set by the constructor and the six accessors.
                probes = Offline.getProbes(2398854862422170937L, "com/pelrotia/matchmaker/bean/MyAccountInfo$Income", 7);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2023, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 3 covers probe 0 in the constructor and probes 1 and 2 in getIncome and
            // setIncome.
            probes = Offline.getProbes(2148767982856163737L, "com/pelrotia/matchmaker/bean/MyAccountInfo", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
