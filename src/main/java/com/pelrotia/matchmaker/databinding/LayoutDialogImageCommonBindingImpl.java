/*
 * Binds the common image dialog's seven views into a 7-slot array, with the FrameLayout root in
 * slot 0 and six identified views in slots 1 to 6. The private constructor casts these into the
 * superclass fields and then calls invalidateAll. From then on, only mDirtyFlags changes:
 * invalidateAll marks work pending, hasPendingBindings reports it under a lock on this, and
 * executeBindings clears it. Each overridden method and $jacocoInit defers first to PatchProxy and
 * returns early when the proxy result is supported. Every method marks entries in one lazily
 * loaded JaCoCo probe array.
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
 * Binding for the common image dialog layout. The root is passed to the superclass as dialogRootView,
 * and there are no variables or observed fields.
 */
public class LayoutDialogImageCommonBindingImpl extends LayoutDialogImageCommonBinding  {
    /**
     * Shared by every PatchProxy.proxy call here. A supported result decides the method's outcome
     * instead of its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array set up by $jacocoInit on first use and written by index throughout the class.
     */
    private static transient boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        boolean[] zArr = $jacocoInit();
        // Null because nothing is included from other layouts, so mapBindings creates no child
        // bindings.
        sIncludes = null;
        zArr[18] = true;
        sViewsWithIds = new SparseIntArray();
        zArr[19] = true;
        // Assigns ids to slots 1 through 6. Slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.img_bg, 1);
        zArr[20] = true;
        sViewsWithIds.put(R.id.iv_back, 2);
        zArr[21] = true;
        sViewsWithIds.put(R.id.tv_notice_title, 3);
        zArr[22] = true;
        sViewsWithIds.put(R.id.iv_avatar_recomment, 4);
        zArr[23] = true;
        sViewsWithIds.put(R.id.tv_notice_content, 5);
        zArr[24] = true;
        sViewsWithIds.put(R.id.tv_go, 6);
        zArr[25] = true;
    }

    /**
     * Every bit is set until the constructor's invalidateAll call replaces it with 1. Zero means
     * no rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public LayoutDialogImageCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus six id slots. Any new id must take slot 7 and raise this to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }
    private LayoutDialogImageCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow superclass parameter order, not slot order. For example, slot 4
        // (iv_avatar_recomment) is the second argument and slot 1 (img_bg) is cast to LinearLayout
        // as the fourth. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[3]
            );
        boolean[] zArr = $jacocoInit();
        zArr[1] = true;
        // Clears the tag on the root view before setRootTag stores this binding on it.
        this.dialogRootView.setTag(null);
        zArr[2] = true;
        setRootTag(root);
        zArr[3] = true;
        // Comes after the fields are assigned, so the first rebind sees a complete binding.
        invalidateAll();
        zArr[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4912, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
                zArr[5] = true;
                // Any nonzero value marks pending work, and 1 is the value used here.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock. It schedules executeBindings.
        requestRebind();
        zArr[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4913, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
            zArr[8] = true;
            // Right after construction the flags are 1, so this returns true. After
            // executeBindings they are 0 and the method returns false.
            if (mDirtyFlags != 0) {
                zArr[10] = true;
                return true;
            }
        }
        zArr[9] = true;
        zArr[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4914, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // No variables exist, so every id is accepted without storing anything.
        boolean variableSet = true;
        boolean[] zArr = $jacocoInit();
        zArr[13] = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4915, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] zArr = $jacocoInit();
        zArr[14] = true;
        // Returns false because the binding observes no fields that could change.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
            zArr[15] = true;
            // Clearing the flags is all that happens, since no view takes bound data.
            mDirtyFlags = 0;
        }
        zArr[17] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4917, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = LayoutDialogImageCommonBindingImpl.$jacocoData;
        if ($jacocoData == null) {
            // Loads 26 probes on the first call, covering indices 0 to 25, and caches them so
            // later calls reuse the same array.
            $jacocoData = Offline.getProbes(-4168871038110835479L, "com/pelrotia/matchmaker/databinding/LayoutDialogImageCommonBindingImpl", 26);
            LayoutDialogImageCommonBindingImpl.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
