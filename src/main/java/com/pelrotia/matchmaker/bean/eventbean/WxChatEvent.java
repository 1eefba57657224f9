/*
 * Carries the outcome of a pay or share action as two result flags plus a nested reply object for
 * each. PayResponse holds a status, a message and a FirstH5Recharge payload, while ShareResponse
 * holds only a status and a message. Each constructor, toString and $jacocoInit here first hands
 * the call to PatchProxy and returns its result when it reports isSupported. Otherwise the method
 * runs its own body, which marks a slot in a coverage probe array that each class creates once and
 * caches.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.FirstH5Recharge;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class WxChatEvent {

    /**
     * All instances share this array. The first $jacocoInit call that reaches the lookup stores it
     * here, and later calls return it as is.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Every proxy call passes this to PatchProxy, which uses it to decide whether a replacement
     * answers in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The flags and the two response objects are independent. No code here keeps them consistent,
     * and each stays false or null until the caller assigns it.
     */
    public boolean payResult;
    public boolean shareResult;
    public PayResponse payResponse;
    public ShareResponse shareResponse;

    public WxChatEvent() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public static class PayResponse {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public int status;
        public String message;
        public FirstH5Recharge data;

        public PayResponse() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        @Override
        public String toString() {
            // A static call passes null as the target, while this instance method passes this.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3743,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            // The message is wrapped in single quotes and data prints through its own toString.
            // For example, status 0, message ok and no data gives PayResponse{status=0,
            // message='ok', data=null}.
            String text = "PayResponse{status=" + this.status + ", message='" + this.message + '\'' + ", data=" + this.data + '}';
            probes[1] = true;
            return text;
        }

        /**
         * Returns a patched array if the proxy supplies one, then the cached array, and otherwise
         * a new array from Offline. The last argument, 2, covers slot 0 (constructor) and slot 1
         * (toString).
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3744,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = Offline.getProbes(-6504786147099037660L, "com/pelrotia/matchmaker/bean/eventbean/WxChatEvent$PayResponse", 2);
            // The array is cached before it is returned, so later calls skip the Offline lookup.
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Unlike PayResponse, this class does not override toString, so it prints in Object's default
     * form.
     */
    public static class ShareResponse {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public int status;
        public String message;

        public ShareResponse() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3745,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = Offline.getProbes(6130763955258000879L, "com/pelrotia/matchmaker/bean/eventbean/WxChatEvent$ShareResponse", 1);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Performs the same lazy lookup for the outer class, with one slot that the constructor marks.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3742, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-7066035382109927318L, "com/pelrotia/matchmaker/bean/eventbean/WxChatEvent", 1);
        $jacocoData = probes;
        return probes;
    }
}
