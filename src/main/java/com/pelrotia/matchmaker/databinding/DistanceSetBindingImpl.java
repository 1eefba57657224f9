/*
 * Binds the distance-setting layout to typed view fields and declares no variables or expressions.
 * The public constructor calls mapBindings to collect the inflated tree into a five-slot array,
 * guided by the static id table. The private constructor passes the typed slots to the superclass,
 * clears the root's tag and marks the binding dirty. The only instance state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * object's lock. Each public method first offers the call to PatchProxy and returns the proxied
 * result when the proxy reports it handled the call.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.MomoSwitchButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DistanceSetBindingImpl extends FragmentDistanceSetBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; when the proxy reports
     * isSupported, the method returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array filled lazily by $jacocoInit; code sets an index to true when it reaches that
     * point.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 has every bit set, so the binding already reads as pending before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        boolean[] probes = $jacocoInit();
        sIncludes = null;
        probes[18] = true;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because it
        // holds the root layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        probes[19] = true;
        sparseIntArray.put(R.id.titleLayout, 1);
        probes[20] = true;
        sViewsWithIds.put(R.id.distanceToggle, 2);
        probes[21] = true;
        sViewsWithIds.put(R.id.distanceDes, 3);
        probes[22] = true;
        sViewsWithIds.put(R.id.submit, 4);
        probes[23] = true;
    }

    public DistanceSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 for the root plus the four slots 1 to 4 named in the id table;
        // a new entry in the table also needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public void executeBindings() {
        // When the proxy handles the call, mDirtyFlags keeps its value and hasPendingBindings
        // still reports pending.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4587, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        synchronized (this) {
            probes[15] = true;
            // With no variables or expressions to push into views, resetting the flags is the
            // whole binding pass.
            this.mDirtyFlags = 0L;
        }
        probes[17] = true;
    }

    private DistanceSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slots in the id table, for example bindings[2] is
        // distanceToggle and is cast to MomoSwitchButton; a mismatched cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (TextView) bindings[3], (MomoSwitchButton) bindings[2], (TextView) bindings[4],
                (LinearLayout) bindings[1]);
        boolean[] probes = $jacocoInit();
        this.mboundView0 = (ConstraintLayout) bindings[0];
        probes[1] = true;
        this.mboundView0.setTag((Object) null);
        probes[2] = true;
        setRootTag(root);
        probes[3] = true;
        // Runs last so that every field is assigned before requestRebind schedules a pass.
        invalidateAll();
        probes[4] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4584, new Class[0], boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        synchronized (this) {
            probes[8] = true;
            // Any non-zero value counts as pending, so both the initial -1 and the value 1 from
            // invalidateAll return true.
            if (this.mDirtyFlags != 0L) {
                probes[10] = true;
                return true;
            }
            probes[9] = true;
        }
        probes[12] = true;
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4583, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        synchronized (this) {
            probes[5] = true;
            // 1 is the only flag bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is set, so the scheduled pass sees the dirty
        // state.
        requestRebind();
        probes[7] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this,
                changeQuickRedirect, false, 4586, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        $jacocoInit()[14] = true;
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false,
                4585, new Class[]{int.class, Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        $jacocoInit()[13] = true;
        // Returns true for any variableId and stores nothing, so callers cannot tell a known id
        // from an unknown one.
        return true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], (Object) null, changeQuickRedirect, true, 4588, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // Fetched once, then cached in the static field; later calls return the same 24-entry
        // array.
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(5782666588768516400L, "com/pelrotia/matchmaker/databinding/FragmentDistanceSetBindingImpl", 24);
        $jacocoData = newProbes;
        return newProbes;
    }
}
