/*
 * Binds a layout made of a root LinearLayout and two id-mapped views; the layout has no variables
 * and no expressions. The static block gives the two ids slots 1 and 2. The public constructor
 * collects a three-slot array, and the private constructor hands slots 1 and 2 to the parent,
 * keeps slot 0 as the root and schedules a first rebind. mDirtyFlags links invalidateAll,
 * executeBindings and hasPendingBindings, and all three touch it only while holding the instance
 * lock. Every overridden method defers to the patch proxy whenever the proxy reports a patch as
 * supported.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentLoveRoomTakeSucessBindingImpl extends FragmentLoveRoomTakeSucessBinding {

    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The initial -1 never survives construction, because invalidateAll sets the field to 1;
     * hasPendingBindings treats -1 and 1 alike, since both are nonzero.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoveRoomTakeSucessBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 3 covers the root in slot 0 plus the two views mapped by id; with sIncludes
        // null, there are no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // A supported patch result means the patch already handled the call, so the local body is
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // There are no expressions to evaluate, so executing bindings amounts to marking the
        // binding clean.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 4704, new Class[0], returnType);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        synchronized (this) {
            probes[8] = true;
            // Returns false only after executeBindings has run since the last invalidateAll.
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
        if (PatchProxy.proxy(new Object[0], this, redirect, false, 4703, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        synchronized (this) {
            probes[5] = true;
            // Writing 1 under the lock before requestRebind ensures the rebind finds work pending.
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
        PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 4706, new Class[]{intType, Object.class, intType}, returnType);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[14] = true;
        // Nothing observable is bound, so field changes are ignored and no rebind follows.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4705, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[13] = true;
        // Any variable id is accepted and its value is dropped, since the layout declares no
        // variables.
        return true;
    }

    static {
        boolean[] probes = $jacocoInit();
        sIncludes = null;
        probes[18] = true;
        sViewsWithIds = new SparseIntArray();
        probes[19] = true;
        // The slot numbers here must match the indices the private constructor reads; an id
        // missing from the inflated view leaves its slot null.
        sViewsWithIds.put(R.id.tv_reward_value, 1);
        probes[20] = true;
        sViewsWithIds.put(R.id.tv_close, 2);
        probes[21] = true;
    }

    private FragmentLoveRoomTakeSucessBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The parent receives slot 2 as a BoldTextView and then slot 1 as a TextView; a mismatched
        // view type makes the cast throw ClassCastException.
        super(dataBindingComponent, view, 0, (BoldTextView) bindings[2], (TextView) bindings[1]);
        boolean[] probes = $jacocoInit();
        this.mboundView0 = (LinearLayout) bindings[0];
        probes[1] = true;
        // mapBindings found the root through its tag, and that tag is cleared now that the root
        // has been picked up.
        this.mboundView0.setTag(null);
        probes[2] = true;
        // Stores this binding on the root, so the binding can later be looked up from the view.
        setRootTag(view);
        probes[3] = true;
        // Called only after all fields are assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
        probes[4] = true;
    }

    // A hot patch may supply the probe array; otherwise it is created once and cached.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4708, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The probe count passed here is 22, which bounds every index used above; the highest
            // index used is 21.
            probes = Offline.getProbes(-926626446263404552L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomTakeSucessBindingImpl", 22);
            $jacocoData = probes;
        }
        return probes;
    }
}
