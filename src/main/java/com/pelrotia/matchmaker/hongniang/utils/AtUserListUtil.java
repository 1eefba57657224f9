/*
 * Holds one process-wide list of users mentioned in a family message, reached through a lazily
 * created singleton. Callers fill it either from a ready list or from a JSON array of objects with
 * "uid" and "username", read a copy of it, or clear it. Loading from JSON builds a new list first
 * and then swaps it in with setUserList, so a null input never wipes the current entries.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.family.FamilyMsgAt;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONArray;
import org.json.JSONObject;

public class AtUserListUtil {
    /**
     * Created on the first getInstance call; the constructor is private, so this is the only
     * instance.
     */
    private static AtUserListUtil instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    /**
     * Only the contents change; the list object itself is final and is never handed out directly.
     */
    private final List<FamilyMsgAt> userList;

    private AtUserListUtil() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.userList = new ArrayList<>();
        $jacocoInit[1] = true;
    }

    /**
     * Synchronized, so two threads calling it first cannot both create an instance; the list
     * operations below are not synchronized.
     */
    public static synchronized AtUserListUtil getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24011, new Class[0], AtUserListUtil.class);
        if (proxy.isSupported) {
            return (AtUserListUtil) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (instance != null) {
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[3] = true;
            instance = new AtUserListUtil();
            $jacocoInit[4] = true;
        }
        AtUserListUtil atUserListUtil = instance;
        $jacocoInit[5] = true;
        return atUserListUtil;
    }

    /**
     * Replaces the whole contents with users; null leaves the list untouched, while an empty list
     * clears it.
     */
    public void setUserList(List<FamilyMsgAt> users) {
        if (!PatchProxy.proxy(new Object[]{users}, this, changeQuickRedirect, false, 24012, new Class[]{List.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            if (users == null) {
                $jacocoInit[6] = true;
            } else {
                $jacocoInit[7] = true;
                this.userList.clear();
                $jacocoInit[8] = true;
                this.userList.addAll(users);
                $jacocoInit[9] = true;
            }
            $jacocoInit[10] = true;
        }
    }

    /**
     * Builds one FamilyMsgAt per JSON object element, skipping any element that is not an object;
     * for [{"uid":"7","username":"a"}, 5] the result holds a single entry for uid 7.
     */
    public void setUserListFromJson(JSONArray atIds) {
        if (!PatchProxy.proxy(new Object[]{atIds}, this, changeQuickRedirect, false, 24013, new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            MDLog.e("devtest", "setUserList:" + atIds);
            // A null array keeps the current list; an empty array reaches setUserList with an
            // empty list and so clears it.
            if (atIds == null) {
                $jacocoInit[11] = true;
            } else {
                $jacocoInit[12] = true;
                List<FamilyMsgAt> tempUserList = new ArrayList<>();
                $jacocoInit[13] = true;
                $jacocoInit[14] = true;
                for (int idx = 0; idx < atIds.length(); idx++) {
                    $jacocoInit[15] = true;
                    JSONObject itemJB = atIds.optJSONObject(idx);
                    if (itemJB == null) {
                        $jacocoInit[16] = true;
                    } else {
                        $jacocoInit[17] = true;
                        String uid = itemJB.optString("uid");
                        $jacocoInit[18] = true;
                        String name = itemJB.optString("username");
                        $jacocoInit[19] = true;
                        MDLog.e("devtest", "setUserList:" + uid + ":" + name);
                        $jacocoInit[20] = true;
                        tempUserList.add(new FamilyMsgAt(uid, name));
                        $jacocoInit[21] = true;
                    }
                    $jacocoInit[22] = true;
                }
                // Goes through getInstance, which is the same object as this, because instances
                // come only from getInstance.
                getInstance().setUserList(tempUserList);
                $jacocoInit[23] = true;
            }
            $jacocoInit[24] = true;
        }
    }

    /**
     * Logs every entry and returns a new ArrayList, so adding or removing on the result does not
     * affect the stored list, though the FamilyMsgAt objects are shared.
     */
    public List<FamilyMsgAt> getUserList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24014, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.userList.forEach(user -> {
            if (PatchProxy.proxy(new Object[]{user}, null, changeQuickRedirect, true, 24016, new Class[]{FamilyMsgAt.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] lambdaProbes = $jacocoInit();
            MDLog.e("devtest", "getUserList:" + user.uid + ":" + user.username);
            lambdaProbes[28] = true;
        });
        $jacocoInit[25] = true;
        ArrayList arrayList = new ArrayList<>(this.userList);
        $jacocoInit[26] = true;
        return arrayList;
    }

    public void clearUserList() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24015, new Class[0], Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            this.userList.clear();
            $jacocoInit[27] = true;
        }
    }

    /**
     * Returns the proxy's array if supported, else the cached one, else 29 slots fetched once from
     * Offline.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24017, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(2822899574185034370L, "com/pelrotia/matchmaker/hongniang/utils/AtUserListUtil", 29);
        $jacocoData = probes;
        return probes;
    }
}
