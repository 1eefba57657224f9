/*
 * Binds a dialog layout with a RelativeLayout root and eight views: two ImageViews, a
 * RecyclerView, two TextViews, two EditTexts and a BoldTextView, with no variables and no observed
 * fields. The public constructor maps the tree into nine slots, and the private constructor casts
 * slots 1 to 8 into the superclass's argument order and keeps slot 0 as the root. Binding state is
 * one long, mDirtyFlags, shared under synchronized(this): invalidateAll sets it and requests a
 * rebind, executeBindings clears it, hasPendingBindings tests it. Each overridden method first
 * offers itself to PatchProxy, and probes in the array from getCoverageFlags record which steps
 * ran.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentSendRedbagBindingImpl extends FragmentSendRedbagBinding {
    /**
     * Redirect handle handed to every PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index table read by mapBindings; entries here use slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a binding pass is owed; guarded by the instance lock in each method that
     * touches it.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        boolean[] zArrCoverageFlags = getCoverageFlags();
        sIncludes = null;
        zArrCoverageFlags[18] = true;
        sViewsWithIds = new SparseIntArray();
        zArrCoverageFlags[19] = true;
        // Ids are given slots 1 through 8 in the order put, with slot 0 left for the root.
        sViewsWithIds.put(R.id.iv_dialog_back, 1);
        zArrCoverageFlags[20] = true;
        sViewsWithIds.put(R.id.iv_top_image, 2);
        zArrCoverageFlags[21] = true;
        sViewsWithIds.put(R.id.rv_condition_list, 3);
        zArrCoverageFlags[22] = true;
        sViewsWithIds.put(R.id.tv_love_count, 4);
        zArrCoverageFlags[23] = true;
        sViewsWithIds.put(R.id.et_love_num, 5);
        zArrCoverageFlags[24] = true;
        sViewsWithIds.put(R.id.tv_redbag_num, 6);
        zArrCoverageFlags[25] = true;
        sViewsWithIds.put(R.id.et_bag_num, 7);
        zArrCoverageFlags[26] = true;
        sViewsWithIds.put(R.id.tv_submit, 8);
        zArrCoverageFlags[27] = true;
    }

    public FragmentSendRedbagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight mapped views; the count must exceed the highest
        // slot index put above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        boolean[] zArrCoverageFlags = getCoverageFlags();
        zArrCoverageFlags[0] = true;
    }

    private FragmentSendRedbagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slots are passed as 7, 5, 1, 2, 3,
        // 4, 6, 8; for example slot 7 from et_bag_num goes first as an EditText, and a view whose
        // type changes in the layout would fail its cast here.
        super(bindingComponent, root, 0, (EditText) bindings[7], (EditText) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (BoldTextView) bindings[8]);
        boolean[] zArrCoverageFlags = getCoverageFlags();
        // Replaced by 1 in invalidateAll a few lines below, so the binding starts out pending.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        zArrCoverageFlags[1] = true;
        // Clears the tag on the root after mapping; setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        zArrCoverageFlags[2] = true;
        setRootTag(root);
        zArrCoverageFlags[3] = true;
        invalidateAll();
        zArrCoverageFlags[4] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // When isSupported is set, the redirected implementation has handled the call and nothing
        // here runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4793, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArrCoverageFlags = getCoverageFlags();
        synchronized (this) {
            try {
                zArrCoverageFlags[5] = true;
                this.mDirtyFlags = 1L;
            } catch (Throwable th) {
                zArrCoverageFlags[6] = true;
                throw th;
            }
        }
        // Requests a later executeBindings pass; called after the lock is released.
        requestRebind();
        zArrCoverageFlags[7] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4794, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean[] zArrCoverageFlags = getCoverageFlags();
        synchronized (this) {
            try {
                zArrCoverageFlags[8] = true;
                // Any nonzero value, whether the initial -1 or the 1 set by invalidateAll, counts
                // as pending.
                if (this.mDirtyFlags == 0) {
                    zArrCoverageFlags[9] = true;
                } else {
                    zArrCoverageFlags[10] = true;
                    return true;
                }
            } catch (Throwable th) {
                zArrCoverageFlags[11] = true;
                throw th;
            }
        }
        zArrCoverageFlags[12] = true;
        return false;
    }

    /**
     * Returns true for any variable id without storing anything, as there are no variable fields
     * in this binding.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4795, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        getCoverageFlags()[13] = true;
        return true;
    }

    /**
     * Resets the dirty word only; the text fields, list and images receive no values from this
     * pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArrCoverageFlags = getCoverageFlags();
        synchronized (this) {
            try {
                zArrCoverageFlags[15] = true;
                this.mDirtyFlags = 0L;
            } catch (Throwable th) {
                zArrCoverageFlags[16] = true;
                throw th;
            }
        }
        zArrCoverageFlags[17] = true;
    }

    /**
     * Never reports a change, so no field notification ever triggers a rebind; the superclass was
     * given 0 observed fields.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4796, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        getCoverageFlags()[14] = true;
        return false;
    }

    /**
     * Fetches the probe array once with size 28, enough for indexes 0 to 27 used in this class,
     * and caches it in $jacocoData; as a static method it is offered to PatchProxy with a null
     * target.
     */
    private static boolean[] getCoverageFlags() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4798, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] flags = $jacocoData;
        if (flags != null) {
            return flags;
        }
        flags = Offline.getProbes(-5113164416576248119L, "com/pelrotia/matchmaker/databinding/FragmentSendRedbagBindingImpl", 28);
        $jacocoData = flags;
        return flags;
    }
}
