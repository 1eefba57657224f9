package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u0007\n\u0002\b\f\n\u0002\u0010\u000b\n\u0002\b\t\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\bR\u001e\u0010\f\u001a\u0004\u0018\u00010\rX\u0086\u000e¢\u0006\u0010\n\u0002\u0010\u0012\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001c\u0010\u0013\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0014\u0010\u0006\"\u0004\b\u0015\u0010\bR\u001c\u0010\u0016\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0017\u0010\u0006\"\u0004\b\u0018\u0010\bR\u001e\u0010\u0019\u001a\u0004\u0018\u00010\u001aX\u0086\u000e¢\u0006\u0010\n\u0002\u0010\u001f\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\u001e\u0010 \u001a\u0004\u0018\u00010\rX\u0086\u000e¢\u0006\u0010\n\u0002\u0010\u0012\u001a\u0004\b!\u0010\u000f\"\u0004\b\"\u0010\u0011¨\u0006#"}, d2 = {"Lcom/pelrotia/matchmaker/bean/BeautyUpdateEntity;", "", "()V", "action", "", "getAction", "()Ljava/lang/String;", "setAction", "(Ljava/lang/String;)V", "filterKey", "getFilterKey", "setFilterKey", "filterValue", "", "getFilterValue", "()Ljava/lang/Float;", "setFilterValue", "(Ljava/lang/Float;)V", "Ljava/lang/Float;", "id", "getId", "setId", "key", "getKey", "setKey", "setup", "", "getSetup", "()Ljava/lang/Boolean;", "setSetup", "(Ljava/lang/Boolean;)V", "Ljava/lang/Boolean;", "value", "getValue", "setValue", "component-net_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BeautyUpdateEntity {
    private static transient boolean[] $jacocoData;
    // Hot-patch hook consulted by PatchProxy before each method body.
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private String action;
    @Nullable
    private String filterKey;
    @Nullable
    private Float filterValue;
    @Nullable
    private String id;
    @Nullable
    private String key;
    @Nullable
    private Boolean setup;
    @Nullable
    private Float value;

    public BeautyUpdateEntity() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Nullable
    public final String getAction() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 935, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String action = this.action;
        probes[13] = true;
        return action;
    }

    @Nullable
    public final String getFilterKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 931, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String filterKey = this.filterKey;
        probes[9] = true;
        return filterKey;
    }

    @Nullable
    public final Float getFilterValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 933, new Class[0], Float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        boolean[] probes = $jacocoInit();
        Float filterValue = this.filterValue;
        probes[11] = true;
        return filterValue;
    }

    @Nullable
    public final String getId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 923, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String id = this.id;
        probes[1] = true;
        return id;
    }

    @Nullable
    public final String getKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 925, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String key = this.key;
        probes[3] = true;
        return key;
    }

    @Nullable
    public final Boolean getSetup() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 929, new Class[0], Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        Boolean setup = this.setup;
        probes[7] = true;
        return setup;
    }

    @Nullable
    public final Float getValue() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 927, new Class[0], Float.class);
        if (result.isSupported) {
            return (Float) result.result;
        }
        boolean[] probes = $jacocoInit();
        Float value = this.value;
        probes[5] = true;
        return value;
    }

    public final void setAction(@Nullable String action) {
        if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 936, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.action = action;
        probes[14] = true;
    }

    public final void setFilterKey(@Nullable String filterKey) {
        if (PatchProxy.proxy(new Object[]{filterKey}, this, changeQuickRedirect, false, 932, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.filterKey = filterKey;
        probes[10] = true;
    }

    public final void setFilterValue(@Nullable Float filterValue) {
        if (PatchProxy.proxy(new Object[]{filterValue}, this, changeQuickRedirect, false, 934, new Class[]{Float.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.filterValue = filterValue;
        probes[12] = true;
    }

    public final void setId(@Nullable String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 924, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.id = id;
        probes[2] = true;
    }

    public final void setKey(@Nullable String key) {
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 926, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.key = key;
        probes[4] = true;
    }

    public final void setSetup(@Nullable Boolean setup) {
        if (PatchProxy.proxy(new Object[]{setup}, this, changeQuickRedirect, false, 930, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.setup = setup;
        probes[8] = true;
    }

    public final void setValue(@Nullable Float value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 928, new Class[]{Float.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.value = value;
        probes[6] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 937, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7553002654292816054L, "com/pelrotia/matchmaker/bean/BeautyUpdateEntity", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
