/*
 * Binds a four-slot layout that has no data variables and no observed fields, so executeBindings
 * only clears the dirty flag. The constructor maps the root LinearLayout and three id-mapped
 * views, then invalidateAll sets the single flag bit and requests a rebind. Every method except
 * the constructors first calls PatchProxy with changeQuickRedirect and returns that result instead
 * when it is supported.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class TeenagerModeBindingImpl extends ActivityTeenagerModeBinding  {
    private static transient /* synthetic */ boolean[] $jacocoData;
   public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x1, the
     * only bit this binding uses.
     */
    private long mDirtyFlags = -1;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        // All three child views are mapped by id to slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.title_teenager, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.switch_teenager_mode, 3);
        $jacocoInit[22] = true;
    }

    public TeenagerModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }
    private TeenagerModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed-field slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.pelrotia.matchmaker.hongniang.view.ToolBarView) bindings[1]
            );
        boolean[] $jacocoInit = $jacocoInit();
        // Only the root is found by binding tag, so it is the only view whose tag is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        $jacocoInit[1] = true;
        this.mboundView0.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // rebind dirty flags
        invalidateAll();
        $jacocoInit[4] = true;
    }
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4353, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[5] = true;
            // The flag is set only to report a pending binding; executeBindings has no views to
            // update.
            mDirtyFlags = 0x1;
        }
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4354, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[8] = true;
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                $jacocoInit[10] = true;
                return true;
            }
            $jacocoInit[9] = true;
        }
        $jacocoInit[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4355, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Returns true for every variable id without storing anything.
        $jacocoInit()[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4356, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // No fields are observed, so no change ever marks this binding dirty.
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4357, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[15] = true;
            // Clearing the flag is the whole binding pass; hasPendingBindings then returns false
            // until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
        $jacocoInit[17] = true;
    }

    /**
     * Returns the cached probe array, asking Offline.getProbes for a 23-entry array on first use;
     * indexes used above run up to 22.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4358, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-213357974905764194L, "com/pelrotia/matchmaker/databinding/ActivityTeenagerModeBindingImpl", 23);
            $jacocoData = probes;
        }
        return probes;
    }
}
