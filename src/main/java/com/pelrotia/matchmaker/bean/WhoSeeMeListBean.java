/*
 * Holds a page of viewer records: an index, a list of InfosBean entries and a remain count. Each
 * accessor asks PatchProxy first, using the static changeQuickRedirect, and falls back to the
 * field only when the proxy result is unsupported. With no constructor, a fresh bean has index and
 * remain at 0 and infos null until they are set.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

//谁看过我
public class WhoSeeMeListBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    private int index;
    private ArrayList<InfosBean> infos;
    private int remain;


    public int getIndex() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3330, new Class[0], Integer.TYPE);
        // A patched result arrives boxed as an Integer and is unboxed here; otherwise the stored
        // field value is returned.
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : this.index;
    }

    public ArrayList<InfosBean> getInfos() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3334, new Class[0], ArrayList.class);
        return proxy.isSupported ? (ArrayList) proxy.result : this.infos;
    }

    public int getRemain() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3332, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : this.remain;
    }

    public void setIndex(int index) {
        // The int is boxed into the argument array because PatchProxy takes Object values; a
        // supported patch skips the assignment entirely.
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 3331, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.index = index;
    }

    public void setInfos(ArrayList<InfosBean> infos) {
        if (PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 3335, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.infos = infos;
    }

    public void setRemain(int remain) {
        if (PatchProxy.proxy(new Object[]{new Integer(remain)}, this, changeQuickRedirect, false, 3333, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.remain = remain;
    }


    /**
     * Per-viewer record that is read and written through its public fields directly, so unlike the
     * outer accessors no PatchProxy check applies to it. Age and times are kept as String, while
     * the two approval fields are int.
     */
    public static class InfosBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String age;
        public String declaration;
        public String icon;
        public String iconUrl;
        public String lastOnlineTime;
        public String provinceName;
        public int realApprove;
        public int realPersonApprove;
        public String roomMode;
        public String roomid;
        public String timestamp;
        public String uid;
        public String userName;
        public String userSex;
        public UserTag userTag;
    }
}
