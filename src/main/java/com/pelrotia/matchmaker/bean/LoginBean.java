/*
 * Serializable holder of login results: tokens, uid, mobile, two login flags, a User object and an
 * int spam value. Its constructor marks coverage probe 0 through $jacocoInit, which lets
 * PatchProxy supply the array or else caches it.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Java serialization of an instance also requires the User held in user to be serializable.
 */
public class LoginBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String csrf_token;
    public String app_token;
    public String uid;

    public String mobile;
    public boolean is_login;
    public boolean is_frist_login;
    public User user;
    /**
     * An int that defaults to 0 when the value is never set.
     */
    public int spam;
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1922, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-2562897487360977635L, "com/pelrotia/matchmaker/bean/LoginBean", 1);
        $jacocoData = probes;
        return probes;
    }

    public LoginBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
