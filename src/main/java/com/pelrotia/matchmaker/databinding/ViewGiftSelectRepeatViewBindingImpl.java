/*
 * Fills in the concrete binding for a layout with a ConstraintLayout root and two views picked out
 * by id, and it has no data variables. A static table maps R.id.vg_repeat to slot 1 and
 * R.id.rv_repeat to slot 2. The public constructor uses mapBindings to collect three views into an
 * array. The private one hands slot 2 as the RecyclerView and slot 1 as the FrameLayout to the
 * superclass and keeps slot 0 as the root. Shared mDirtyFlags state then moves from 1 after
 * invalidateAll to 0 after executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ViewGiftSelectRepeatViewBindingImpl extends ViewGiftSelectRepeatViewBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        boolean[] zArr = $jacocoInit();
        // Null because this layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        zArr[18] = true;
        sViewsWithIds = new SparseIntArray();
        zArr[19] = true;
        // Slot numbers are array indexes for mapBindings; slot 0 is left for the root view.
        sViewsWithIds.put(R.id.vg_repeat, 1);
        zArr[20] = true;
        sViewsWithIds.put(R.id.rv_repeat, 2);
        zArr[21] = true;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * Starts at -1, so hasPendingBindings would report true even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewGiftSelectRepeatViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }
    private ViewGiftSelectRepeatViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 0 as the local field count, matching onFieldChange, which
        // observes nothing.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        boolean[] zArr = $jacocoInit();
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        zArr[1] = true;
        // Clears the tag on the root view before setRootTag runs.
        this.rootConstraintLayout.setTag(null);
        zArr[2] = true;
        setRootTag(root);
        zArr[3] = true;
        // Marks the binding dirty and requests a rebind so executeBindings runs once after
        // construction.
        invalidateAll();
        zArr[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4962, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // The flag write is synchronized on this binding, matching the locked reads in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
            try {
                zArr[5] = true;
                this.mDirtyFlags = 1;
            } catch (Throwable th) {
                zArr[6] = true;
                throw th;
            }
        }
        // The rebind request is made after the lock is released.
        requestRebind();
        zArr[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4963, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
            try {
                zArr[8] = true;
                // Any nonzero value, including the initial -1, counts as pending.
                if (this.mDirtyFlags != 0) {
                    zArr[10] = true;
                    return true;
                }
                zArr[9] = true;
            } catch (Throwable th) {
                zArr[11] = true;
                throw th;
            }
        }
        zArr[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4964, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Returns true for any variable id and object without storing anything.
        $jacocoInit()[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4965, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Returns false, because no observable fields are registered.
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
            try {
                zArr[15] = true;
                // Clearing the flags is the only work, since there are no variables or expressions
                // to apply to the views.
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                zArr[16] = true;
                throw th;
            }
        }
        zArr[17] = true;
    }
    
    
    /**
     * Fetches and caches a 22-slot probe array covering indices 0 to 21, including the four slots
     * set in the static initializer.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4967, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = Offline.getProbes(-5635149932687980873L, "com/pelrotia/matchmaker/databinding/ViewGiftSelectRepeatViewBindingImpl", 22);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
