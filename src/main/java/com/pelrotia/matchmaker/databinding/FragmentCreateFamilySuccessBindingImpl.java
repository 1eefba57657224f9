/*
 * Binds a layout's root and three id-mapped views, with no variables or expressions. The static
 * block assigns each id a slot from 1 to 3. The public constructor gathers the views into a
 * four-slot array, and the private constructor passes them to the parent, tags the root and marks
 * the binding dirty. mDirtyFlags is nonzero while a rebind is pending and 0 after executeBindings,
 * and every read or write of it holds the instance lock. Each overridden method first asks the
 * patch proxy, and when the proxy reports a patch as supported, the patch's result replaces the
 * method's own body.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.RoundCornerLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import talvetra.com.mklibrary.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentCreateFamilySuccessBindingImpl extends FragmentCreateFamilySuccessBinding {

    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, which has all 64 bits set, but the private constructor's invalidateAll
     * replaces it with 1; any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateFamilySuccessBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills an array of length 4: slot 0 holds the root and slots 1 to 3 hold the
        // views whose ids sViewsWithIds lists; sIncludes is null, so no included layouts are
        // resolved.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // When a patch reports support it has already run in this method's place, and nothing
        // below executes.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4577, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Nothing is bound, so a rebind only clears the flag, under the same lock that
        // invalidateAll uses to set it.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 4574, new Class[0], returnType);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        synchronized (this) {
            probes[8] = true;
            // Example: right after construction the flag is 1, so this returns true until
            // executeBindings resets it to 0.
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
        if (PatchProxy.proxy(new Object[0], this, redirect, false, 4573, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        synchronized (this) {
            probes[5] = true;
            // The flag is set before requestRebind, so the scheduled executeBindings and any
            // hasPendingBindings call made in between both see pending work.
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
        PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 4576, new Class[]{intType, Object.class, intType}, returnType);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[14] = true;
        // No observable fields are bound, so a change reported here never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4575, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[13] = true;
        // Returns true for any id and discards the value, because the layout declares no
        // variables.
        return true;
    }

    static {
        boolean[] probes = $jacocoInit();
        sIncludes = null;
        probes[18] = true;
        sViewsWithIds = new SparseIntArray();
        probes[19] = true;
        // Each id gets a fixed slot number, and the private constructor reads slots 1, 2 and 3 by
        // those numbers, so a change here must be matched there.
        sViewsWithIds.put(R.id.ll_lock, 1);
        probes[20] = true;
        sViewsWithIds.put(R.id.tv_content, 2);
        probes[21] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.rl_close, 3);
        probes[22] = true;
    }

    private FragmentCreateFamilySuccessBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots go to the parent in the order 3, 2, 1 to follow its parameter order; a cast throws
        // ClassCastException if the inflated view with that id has another type.
        super(dataBindingComponent, view, 0, (RoundCornerLinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        boolean[] probes = $jacocoInit();
        this.mboundView0 = (RelativeLayout) bindings[0];
        probes[1] = true;
        // Clears the root's tag, which mapBindings used to find it, before setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        probes[2] = true;
        setRootTag(view);
        probes[3] = true;
        // This runs last, so the flag and the rebind request come only after every view field is
        // assigned.
        invalidateAll();
        probes[4] = true;
    }

    // A hot patch may supply the probe array; otherwise it is created once and cached.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4578, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The last argument is the array length, so every probe index in this class must stay
            // below 23; the highest index used is 22.
            probes = Offline.getProbes(-1097769514715926095L, "com/pelrotia/matchmaker/databinding/FragmentCreateFamilySuccessBindingImpl", 23);
            $jacocoData = probes;
        }
        return probes;
    }
}
