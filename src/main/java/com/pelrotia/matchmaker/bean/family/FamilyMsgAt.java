/*
 * Represents one mention target in a family message as a uid and username pair. It can be built
 * empty, from two strings, or from a JSONObject. AT_ALL_UID and AT_ALL_NAME give the fixed pair
 * that stands for mentioning everyone. The instance fields make up its Serializable state, since
 * static fields are not serialized.
 */
package com.pelrotia.matchmaker.bean.family;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONObject;

public class FamilyMsgAt implements Serializable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is kept as a String like uid, so it can be assigned to uid directly.
     */
    public static final String AT_ALL_UID = "-100";
    public static final String AT_ALL_NAME = "所有人";

    public String uid;
    public String username;

    public FamilyMsgAt() {
        $jacocoInit()[1] = true;
    }

    /**
     * optString gives an empty string, not null, for a missing key, so an object lacking username
     * still yields uid set and username "". A null jsonObject throws NullPointerException.
     */
    public FamilyMsgAt(JSONObject jsonObject) {
        boolean[] probes = $jacocoInit();
        probes[2] = true;
        this.uid = jsonObject.optString("uid");
        probes[3] = true;
        this.username = jsonObject.optString("username");
        probes[4] = true;
    }

    /**
     * Both values are stored as given, including null, and nothing checks that they belong
     * together.
     */
    public FamilyMsgAt(String uid, String username) {
        boolean[] probes = $jacocoInit();
        this.uid = uid;
        this.username = username;
        probes[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3747, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The five slots are 0 for the two-argument constructor, 1 for the empty one, and 2 to 4
        // for the JSON constructor's steps.
        boolean[] probes = Offline.getProbes(8854131256314500092L, "com/pelrotia/matchmaker/bean/family/FamilyMsgAt", 5);
        $jacocoData = probes;
        return probes;
    }
}
