/*
 * Binds a tab item layout whose root is a FrameLayout with three child views found by id. The
 * views are located through a static id-to-slot table and handed to the
 * ViewGiftPanelTabItemBinding superclass. The binding has no variables and no observed fields, so
 * the dirty-flag cycle only tracks whether a rebind is pending. The constructor calls
 * invalidateAll, which sets the flag and requests a rebind; executeBindings then clears the flag
 * without changing any view. Each override first offers the call to PatchProxy and records JaCoCo
 * probes in a shared 23-slot array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ViewGiftPanelTabItemBindingImpl extends ViewGiftPanelTabItemBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] probes;
    /**
     * Null, so mapBindings processes no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        // Maps each view id to its slot in the bindings array: icon_packsack to 1, tab_one_ed to 2
        // and tv_tab_one to 3. Slot 0 holds the root, which is why mapBindings is asked for 4
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.icon_packsack, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.tab_one_ed, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.tv_tab_one, 3);
        $jacocoInit[22] = true;
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the start. Each read
     * and write in the methods below holds this object's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Finds the views once with mapBindings and hands the filled array to the private constructor,
     * because the array must exist before the super call can read from it.
     */
    public ViewGiftPanelTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }
    /**
     * Slots 1 to 3 are cast to ImageView, View and BoldTextView in that order, so a view of
     * another type at one of those ids fails here. The local field count of 0 matches
     * onFieldChange observing nothing.
     */
    private ViewGiftPanelTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[3]
            );
        boolean[] $jacocoInit = $jacocoInit();
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        $jacocoInit[1] = true;
        // Clears the root's tag before setRootTag stores the binding on the root view.
        this.mboundView0.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4942, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The catch only sets probe 6 to record that the locked block threw, then rethrows the
        // same throwable.
        try {
            synchronized(this) {
                $jacocoInit[5] = true;
                // Only bit 0 is used. The value 1 keeps hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            $jacocoInit[6] = true;
            throw th;
        }
        // Called outside the lock, after the flag is set, so the scheduled pass finds the binding
        // dirty.
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4943, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            synchronized(this) {
                $jacocoInit[8] = true;
                // Any nonzero value counts as pending, including the initial -1.
                if (mDirtyFlags != 0) {
                    $jacocoInit[10] = true;
                    return true;
                }
                $jacocoInit[9] = true;
            }
        } catch (Throwable th) {
            $jacocoInit[11] = true;
            throw th;
        }
        $jacocoInit[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4944, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[13] = true;
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4945, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4946, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            synchronized(this) {
                $jacocoInit[15] = true;
                this.mDirtyFlags = 0;
            }
        } catch (Throwable th) {
            $jacocoInit[16] = true;
            throw th;
        }
        $jacocoInit[17] = true;
    }

    // Coverage probe array, loaded once; a patch may supply it instead.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4947, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = ViewGiftPanelTabItemBindingImpl.probes;
        if (data == null) {
            // Requests 23 probes, which covers slots 0 to 22 used by the constructors, the
            // overrides and the static block.
            data = Offline.getProbes(-8016945837075915774L, "com/pelrotia/matchmaker/databinding/ViewGiftPanelTabItemBindingImpl", 23);
            ViewGiftPanelTabItemBindingImpl.probes = data;
        }
        return data;
    }

}
