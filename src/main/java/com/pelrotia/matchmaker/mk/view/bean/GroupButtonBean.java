/*
 * Parses a group of buttons from JSON: a group callback, a group type and a "btns" array that
 * becomes GroupButton objects in array order. While building each button, setData fills an empty
 * button callback from the group callback and stores the array position as the button's index. It
 * also gives the last button the group type when that button's own type is 0. Methods follow the
 * same PatchProxy-then-probes pattern as GroupButton.
 */
package com.pelrotia.matchmaker.mk.view.bean;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONArray;
import org.json.JSONObject;

public class GroupButtonBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    public String callback;
    /**
     * Null until setData sees a non-empty "btns" array; a later call whose JSON lacks buttons
     * keeps the previous array.
     */
    public GroupButton[] groupButtons;
    private int type;

    public GroupButtonBean() {
        boolean[] probes = $jacocoInit();
        this.type = 0;
        probes[0] = true;
    }

    public void setData(JSONObject json) {
        if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 27402, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Null JSON leaves callback, type and groupButtons unchanged.
        if (json == null) {
            probes[3] = true;
            return;
        }
        this.callback = json.optString("callback");
        probes[4] = true;
        // There is no fallback here, so a missing "type" resets the group type to 0.
        this.type = json.optInt("type");
        probes[5] = true;
        JSONArray buttonArray = json.optJSONArray("btns");
        probes[6] = true;
        if (buttonArray == null) {
            probes[7] = true;
        } else if (buttonArray.length() <= 0) {
            probes[8] = true;
        } else {
            probes[9] = true;
            int length = buttonArray.length();
            this.groupButtons = new GroupButton[length];
            probes[10] = true;
            int i = 0;
            while (i < length) {
                probes[12] = true;
                // optJSONObject gives null for an entry that is not an object; that button then
                // keeps null fields and type 0 but still fills its slot.
                GroupButton groupButton = new GroupButton(buttonArray.optJSONObject(i));
                probes[13] = true;
                // isEmpty is true for both null and "", so buttons without a callback of their own
                // inherit the group's.
                if (TextUtils.isEmpty(groupButton.callback)) {
                    groupButton.callback = this.callback;
                    probes[15] = true;
                } else {
                    probes[14] = true;
                }
                // Example: three buttons all of type 0 with group type 2 leave indexes 0 and 1 at
                // type 0 and set index 2 to type 2; a last button with type 1 stays at 1.
                int lastIndex = length - 1;
                probes[16] = true;
                // the last button takes the group's type when it has none of its own
                if (groupButton.getType() != 0) {
                    probes[17] = true;
                } else if (i != lastIndex) {
                    probes[18] = true;
                } else {
                    probes[19] = true;
                    groupButton.setType(this.type);
                    probes[20] = true;
                }
                groupButton.index = i;
                this.groupButtons[i] = groupButton;
                i++;
                probes[21] = true;
            }
            probes[11] = true;
        }
        probes[22] = true;
    }

    public GroupButtonBean(JSONObject json) {
        boolean[] probes = $jacocoInit();
        this.type = 0;
        probes[1] = true;
        setData(json);
        probes[2] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27403, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        probes = Offline.getProbes(-1587981505749961926L, "com/pelrotia/matchmaker/mk/view/bean/GroupButtonBean", 23);
        $jacocoData = probes;
        return probes;
    }
}
