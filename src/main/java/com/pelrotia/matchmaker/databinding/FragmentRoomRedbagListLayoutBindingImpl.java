/*
 * Binds the room red-bag list fragment layout, holding a back ImageView and a RecyclerView with no
 * data variables. mapBindings fills a 3-slot array, slot 0 being the RelativeLayout root kept in
 * mboundView0, and the superclass receives slots 1 and 2. The rest is dirty-flag bookkeeping: the
 * constructor's invalidateAll sets mDirtyFlags, hasPendingBindings tests it, and executeBindings
 * resets it. Each overridden method and $jacocoInit may be handled by a PatchProxy result instead
 * of running, and each one marks JaCoCo probes.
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

public class FragmentRoomRedbagListLayoutBindingImpl extends FragmentRoomRedbagListLayoutBinding  {
    /**
     * Read by every PatchProxy.proxy call. If the proxy result is supported, the method returns it
     * without running its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Lazily filled probe array that all methods write into by index.
     */
    private static transient boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        boolean[] zArr = $jacocoInit();
        // Null since the layout has no included layouts, so there are no nested bindings.
        sIncludes = null;
        zArr[18] = true;
        sViewsWithIds = new SparseIntArray();
        zArr[19] = true;
        // Slots 1 and 2 go to the two identified views. Slot 0 remains the root.
        sViewsWithIds.put(R.id.iv_back, 1);
        zArr[20] = true;
        sViewsWithIds.put(R.id.rv_redbad_detail_list, 2);
        zArr[21] = true;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, and invalidateAll then replaces it with 1. Zero is the only value
     * meaning nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentRoomRedbagListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must exceed the highest slot used (2), or mapBindings would have no room for
        // rv_redbad_detail_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }
    private FragmentRoomRedbagListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed fields match onFieldChange always returning false. Slot 1 becomes the
        // ImageView and slot 2 becomes the RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        boolean[] zArr = $jacocoInit();
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        zArr[1] = true;
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        zArr[2] = true;
        setRootTag(root);
        zArr[3] = true;
        // Placed last so the pending rebind starts only once both views and the root are assigned.
        invalidateAll();
        zArr[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
                zArr[5] = true;
                // Setting 1 is enough, because every reader checks only whether the flags are
                // nonzero.
                mDirtyFlags = 0x1L;
        }
        // Outside the synchronized block. It requests that executeBindings run later.
        requestRebind();
        zArr[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4774, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
            zArr[8] = true;
            // After construction this is 1, so pending is true. After executeBindings it is 0, so
            // the method falls through to false.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4775, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // With no variables, any id is reported as set and nothing is kept.
        boolean variableSet = true;
        boolean[] zArr = $jacocoInit();
        zArr[13] = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4776, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] zArr = $jacocoInit();
        zArr[14] = true;
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4777, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
            zArr[15] = true;
            // Resetting the flags ends the pending state. No view is updated because nothing is
            // bound.
            mDirtyFlags = 0;
        }
        zArr[17] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4778, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = FragmentRoomRedbagListLayoutBindingImpl.$jacocoData;
        if ($jacocoData == null) {
            // Asks for 22 probes, matching indices 0 to 21, the highest being the static block's
            // zArr[21].
            $jacocoData = Offline.getProbes(6490804046739805045L, "com/pelrotia/matchmaker/databinding/FragmentRoomRedbagListLayoutBindingImpl", 22);
            FragmentRoomRedbagListLayoutBindingImpl.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
