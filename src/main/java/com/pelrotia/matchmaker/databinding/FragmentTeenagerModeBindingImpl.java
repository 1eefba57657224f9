/*
 * Sets up a binding whose root view doubles as one of the parent's view fields and whose other
 * three views are found by id. The static block maps those ids to slots 1 to 3. The public
 * constructor's mapBindings call fills slots 0 to 3, and the private constructor forwards all four
 * slots to the parent in slot order before tagging and invalidating. With no variables, the only
 * state is mDirtyFlags: invalidateAll sets it to 1, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero, all under the instance lock. A supported patch
 * from the patch proxy overrides any of the methods.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Binding for a layout with no variables. The root itself is exposed as the frameLayout field, so no
 * separate root field is kept.
 */
public class FragmentTeenagerModeBindingImpl extends FragmentTeenagerModeBinding {

    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Replaced by 1 during construction, when invalidateAll runs; from then on it is only ever 1
     * or 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentTeenagerModeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot 0 receives the root and slots 1 to 3 receive the id-mapped views; because sIncludes
        // is null, no included layouts are handled.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // If the proxy reports that a patch is supported, the patch's work stands in for this
        // method.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Clearing the flag is the whole rebind, because the layout binds no expressions.
        synchronized (this) {
            probes[15] = true;
            this.mDirtyFlags = 0;
        }
        probes[17] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class returnType = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 4836, new Class[0], returnType);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        synchronized (this) {
            probes[8] = true;
            // Example: after invalidateAll the flag is 1, so this returns true; after
            // executeBindings it is 0, so this returns false.
            if (this.mDirtyFlags == 0) {
                probes[9] = true;
                probes[12] = true;
                return false;
            }
            probes[10] = true;
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, redirect, false, 4835, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        synchronized (this) {
            probes[5] = true;
            // This is written under the lock before requestRebind, so a concurrent
            // hasPendingBindings call cannot read a stale 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
        probes[7] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        Class returnType = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 4838, new Class[]{intType, Object.class, intType}, returnType);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[14] = true;
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4837, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[13] = true;
        // Every variable id is reported as set, and its value is ignored.
        return true;
    }

    static {
        boolean[] probes = $jacocoInit();
        sIncludes = null;
        probes[18] = true;
        sViewsWithIds = new SparseIntArray();
        probes[19] = true;
        // These slot numbers line up with the casts in the private constructor: slot 1 is cast to
        // LinearLayout, slot 2 to LinearLayout and slot 3 to TextView.
        sViewsWithIds.put(R.id.network_custom_view, 1);
        probes[20] = true;
        sViewsWithIds.put(R.id.ll_open_young, 2);
        probes[21] = true;
        sViewsWithIds.put(R.id.tv_close, 3);
        probes[22] = true;
    }

    private FragmentTeenagerModeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[0] is the root view, handed to super as the frameLayout field.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
        boolean[] probes = $jacocoInit();
        probes[1] = true;
        // frameLayout is the root, so this clears the tag mapBindings read to find it.
        this.frameLayout.setTag(null);
        probes[2] = true;
        // Attaches this binding to the root view, after the tag clear above and before the rebind
        // is requested.
        setRootTag(view);
        probes[3] = true;
        // Comes last, so the requested rebind runs against a fully assigned binding.
        invalidateAll();
        probes[4] = true;
    }

    // A hot patch may supply the probe array; otherwise it is created once and cached.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4840, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The binding asks for 23 probes, and every probe index set in this class stays below
            // that count.
            probes = Offline.getProbes(8354361557893907098L, "com/pelrotia/matchmaker/databinding/FragmentTeenagerModeBindingImpl", 23);
            $jacocoData = probes;
        }
        return probes;
    }
}
