/*
 * Binds a layout with a LinearLayout root and five identified views, passing the cast views to the
 * parent binding, and tracks whether a rebind is pending. The static table gives each ID its slot
 * in the array that mapBindings fills. The private constructor casts those slots, keeps the root
 * itself, clears the root's tag and marks the binding dirty. Only a single dirty bit is kept:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * touching any view. Each method first defers to PatchProxy and returns the proxy's result when
 * the call is supported.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentLightGiftBindingImpl extends FragmentLightGiftBinding {

    /**
     * Each PatchProxy.proxy call here checks this field. A supported result replaces the method
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its bindings index, with index 0 reserved for the root. For example,
     * tv_gift_info sits at 4 and is passed to the parent as the third view argument.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.fl_light, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.iv_gift_icon, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.tv_gift_name, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.tv_gift_info, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.tv_light, 5);
        $jacocoInit[24] = true;
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public FragmentLightGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private FragmentLightGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[3]
                , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[5]
        );
        boolean[] $jacocoInit = $jacocoInit();
        // The parent receives only slots 1 to 5, so this class keeps slot 0, the root, itself. The
        // cast throws ClassCastException if the root is not a LinearLayout.
        this.layoutRoot = (LinearLayout) bindings[0];
        $jacocoInit[1] = true;
        // Clears the tag that view mapping read on the root.
        this.layoutRoot.setTag(null);
        $jacocoInit[2] = true;
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        $jacocoInit[3] = true;
        // The mDirtyFlags initializer has already run after super(). This call lowers the flags
        // from all ones to 1 and requests the first bind.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The lock guards mDirtyFlags here, just as it does in hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            $jacocoInit[5] = true;
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4634, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[8] = true;
            // Pending while any bit is set: 1 after invalidateAll, 0 after executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4635, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4636, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // No field is observed, so a field change never requests a rebind.
        $jacocoInit[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[15] = true;
            // No view is updated; clearing the flags is the whole bind.
            mDirtyFlags = 0x0L;
        }
        $jacocoInit[17] = true;
    }
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    private static transient boolean[] $jacocoData;

    /**
     * Returns the cached probe array, or on first use asks Offline for this class's 25 probes and
     * caches them. The highest index used above is 24.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4638, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(888880816829331186L, "com/pelrotia/matchmaker/databinding/FragmentLightGiftBindingImpl", 25);
        $jacocoData = probes;
        return probes;
    }
}
