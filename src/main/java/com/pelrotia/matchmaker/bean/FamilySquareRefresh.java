package com.pelrotia.matchmaker.bean;

@kotlin.Metadata(mv = {1, 6, 0}, k = 1, xi = 48, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002¨\u0006\u0003"}, d2 = {"Lcom/pelrotia/matchmaker/bean/FamilySquareRefresh;", "", "()V", "component-net_release"})
public final class FamilySquareRefresh {
    
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    
    public FamilySquareRefresh() {
        super();
    }
}
