/*
 * Binds the love-room condition fragment layout: four identified views take slots 1 to 4 and the
 * LinearLayout root takes slot 0 of a 5-slot array. The private constructor hands slots 1 to 4 to
 * the superclass and keeps the root itself in mboundView0. There are no variables and no observed
 * fields. invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags under a lock on this. Each overridden method and $jacocoInit can be taken over by a
 * PatchProxy result, and all of them mark entries in the JaCoCo probe array.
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

public class FragmentLoveRoomConditionBindingImpl extends FragmentLoveRoomConditionBinding  {
    /**
     * Handed to every PatchProxy.proxy call. A supported result returns early and bypasses the
     * method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared probe array, loaded once by $jacocoInit and written by index from every method and
     * the static block.
     */
    private static transient boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        boolean[] zArr = $jacocoInit();
        // Null because the layout has no include tags, so no child bindings exist to create or
        // query.
        sIncludes = null;
        zArr[18] = true;
        sViewsWithIds = new SparseIntArray();
        zArr[19] = true;
        // Slot numbers start at 1 because mapBindings reserves slot 0 for the root view.
        sViewsWithIds.put(R.id.iv_back, 1);
        zArr[20] = true;
        sViewsWithIds.put(R.id.good_gift_flip, 2);
        zArr[21] = true;
        sViewsWithIds.put(R.id.ll_condition, 3);
        zArr[22] = true;
        sViewsWithIds.put(R.id.tv_close, 4);
        zArr[23] = true;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at first. The constructor's invalidateAll call narrows this to 1, and any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentLoveRoomConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root in slot 0 plus the four id slots from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }
    private FragmentLoveRoomConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 1 (iv_back) as ImageView, slot 3
        // (ll_condition) as LinearLayout, slot 4 (tv_close) as BoldTextView, and slot 2
        // (good_gift_flip) as TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        boolean[] zArr = $jacocoInit();
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        zArr[1] = true;
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        zArr[2] = true;
        setRootTag(root);
        zArr[3] = true;
        // Comes after every field is set, so the requested rebind sees a fully built binding.
        invalidateAll();
        zArr[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4643, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
                zArr[5] = true;
                // Any nonzero value works, because hasPendingBindings tests only against zero.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. It asks for executeBindings to run later.
        requestRebind();
        zArr[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4644, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
            zArr[8] = true;
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            // Flags of 1 give true and 0 gives false.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4645, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Accepts any id and stores nothing, since no variable exists.
        boolean variableSet = true;
        boolean[] zArr = $jacocoInit();
        zArr[13] = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4646, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] zArr = $jacocoInit();
        zArr[14] = true;
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4647, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        synchronized(this) {
            zArr[15] = true;
            // Only resets the flags, because no view depends on bound data.
            mDirtyFlags = 0;
        }
        zArr[17] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4648, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = FragmentLoveRoomConditionBindingImpl.$jacocoData;
        // Loads 24 probes on first use, which covers indices 0 to 23, and caches them in the
        // static field.
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-8222446706062546642L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomConditionBindingImpl", 24);
            FragmentLoveRoomConditionBindingImpl.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
