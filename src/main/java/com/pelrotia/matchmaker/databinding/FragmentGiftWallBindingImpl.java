/*
 * Binds the gift wall fragment's layout, which has no data variables. Its two FrameLayouts, the
 * root and one view found by ID, go to the superclass, and only a dirty flag is kept.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view. Each override checks PatchProxy first, and
 * every path records a JaCoCo probe in the shared static array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentGiftWallBindingImpl extends FragmentGiftWallBinding  {

    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;
    // JaCoCo coverage probes
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] zArr = $jacocoInit();
        sIncludes = null;
        zArr[18] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        zArr[19] = true;
        sViewsWithIds.put(R.id.fl_gift_wall_root, 1);
        zArr[20] = true;
    }
    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings first stores 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentGiftWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 2 slots: the root and the one mapped ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }
    private FragmentGiftWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both slots are cast to FrameLayout; a different view type in the layout throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        boolean[] zArr = $jacocoInit();
        zArr[1] = true;
        // Clears the tag of leftContainer before setRootTag attaches this binding to root.
        this.leftContainer.setTag(null);
        zArr[2] = true;
        setRootTag(root);
        zArr[3] = true;
        // Starts dirty so the first scheduled pass goes through executeBindings.
        invalidateAll();
        zArr[4] = true;
    }

    /**
     * Sets the flag to 1 inside the lock, then calls requestRebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4623, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Every read or write of the flag happens while holding this binding's lock.
        synchronized (this) {
            try {
                zArr[5] = true;
                this.mDirtyFlags = 1;
            } catch (Throwable th) {
                zArr[6] = true;
                throw th;
            }
        }
        requestRebind();
        zArr[7] = true;
    }

    /**
     * True while the flag is nonzero, meaning -1 before the first bind or 1 after invalidateAll;
     * false after executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4624, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] zArr = $jacocoInit();
        synchronized (this) {
            try {
                zArr[8] = true;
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

    /**
     * Returns true for any variableId without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4625, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[13] = true;
        return true;
    }

    /**
     * Returns false for every field, matching the 0 observable fields given to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4626, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4627, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[15] = true;
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                $jacocoInit[16] = true;
                throw th;
            }
        }
        $jacocoInit[17] = true;
    }

    /**
     * Fetches the 21 probes once and caches them; the static initializer uses indices 18 to 20,
     * and the constructors and methods use 0 to 17.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4628, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(7732051484811087502L, "com/pelrotia/matchmaker/databinding/FragmentGiftWallBindingImpl", 21);
        $jacocoData = probes;
        return probes;
    }
}
