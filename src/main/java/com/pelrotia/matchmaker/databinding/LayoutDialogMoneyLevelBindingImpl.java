/*
 * Binds a seven-view dialog layout to typed view fields, with no data variables. mapBindings
 * places the root at slot 0 and the six views with ids at slots 1 to 6, and the private
 * constructor casts them into the superclass fields. mDirtyFlags, guarded by the instance lock, is
 * set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings. Each method
 * first lets PatchProxy hand the call to a loaded patch.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Declares 0 observable fields, so the dirty flag and the view references are its only state.
 */
public class LayoutDialogMoneyLevelBindingImpl extends LayoutDialogMoneyLevelBinding  {

    // Hot-patch redirect; when a patch supports a method, its result is used instead of the body
    public static ChangeQuickRedirect changeQuickRedirect;
    // Coverage probes, loaded lazily by getProbes()
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Every bit starts set, so a new binding is pending until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 7 is the size of the slot array: the root plus the six ids registered in sViewsWithIds.
     */
    public LayoutDialogMoneyLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = getProbes();
        $jacocoInit[0] = true;
    }
    /**
     * bindings[0] is the root, used as dialogRootView; for example bindings[1], registered for
     * R.id.fl_root, is cast to LinearLayout, so the layout must declare that type.
     */
    private LayoutDialogMoneyLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[4]
            );
        boolean[] $jacocoInit = getProbes();
        $jacocoInit[1] = true;
        // Clears the tag mapBindings read, then setRootTag links this binding to the root view.
        this.dialogRootView.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Called after every field is assigned, so the first rebind sees a fully built binding.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4922, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        boolean[] $jacocoInit = getProbes();
        synchronized(this) {
            $jacocoInit[5] = true;
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4923, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean[] $jacocoInit = getProbes();
        synchronized(this) {
            $jacocoInit[8] = true;
            // Both the initial -1 and the 1 set by invalidateAll count as pending; only 0 returns
            // false.
            if (mDirtyFlags == 0) {
                $jacocoInit[9] = true;
                $jacocoInit[12] = true;
                return false;
            }
        }
        $jacocoInit[10] = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        Class[] clsArr = {Integer.TYPE, Object.class};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4924, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean[] $jacocoInit = getProbes();
        $jacocoInit[13] = true;
        // True for every variableId, and the value is dropped, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        Class[] clsArr = {Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4925, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean[] $jacocoInit = getProbes();
        $jacocoInit[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4926, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        boolean[] $jacocoInit = getProbes();
        synchronized(this) {
            $jacocoInit[15] = true;
                // Clearing the flag is all a rebind does here; no view is written.
                this.mDirtyFlags = 0;
        }
        $jacocoInit[17] = true;
    }

    /**
     * A static method, so the proxy gets a null receiver; the 26-flag probe array is fetched once
     * and cached in $jacocoData.
     */
    private static boolean[] getProbes() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4927, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            // 26 flags cover indices 0 to 25, the last one set in the static block.
            $jacocoInit = Offline.getProbes(1527661580367095981L, "com/pelrotia/matchmaker/databinding/LayoutDialogMoneyLevelBindingImpl", 26);
            $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }
    static {
        boolean[] $jacocoInit = getProbes();
        sIncludes = null;
        $jacocoInit[18] = true;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        $jacocoInit[19] = true;
        // Slots 1 to 6 line up with the casts in the private constructor, for example slot 4 with
        // BoldTextView.
        sparseIntArray.put(R.id.fl_root, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.iv_rotate, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.iv_head, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.tv_notice_title, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.tv_last, 5);
        $jacocoInit[24] = true;
        // Slot 6 is the last index that fits the array size 7.
        sViewsWithIds.put(R.id.tv_go, 6);
        $jacocoInit[25] = true;
    }
}
