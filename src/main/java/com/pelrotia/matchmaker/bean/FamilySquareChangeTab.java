package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Metadata;

@Metadata(mv = {1, 6, 0}, k = 1, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\b\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004¨\u0006\b"}, d2 = {"Lcom/pelrotia/matchmaker/bean/FamilySquareChangeTab;", "", "tabIndex", "", "(I)V", "getTabIndex", "()I", "setTabIndex", "component-net_release"}, xi = 48)
public final class FamilySquareChangeTab {
    public static ChangeQuickRedirect changeQuickRedirect;private int tabIndex;

    public FamilySquareChangeTab(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public final int getTabIndex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1490, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.tabIndex;
    }

    public final void setTabIndex(int tabIndex) {
        if (PatchProxy.proxy(new Object[]{new Integer(tabIndex)}, this, changeQuickRedirect, false, 1491, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        this.tabIndex = tabIndex;
    }
}
