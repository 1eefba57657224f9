/*
 * Binds a dialog layout whose FrameLayout root holds an ImageView and a BoldTextView, with no data
 * variables and no observed fields. The public constructor maps the view tree into a three-slot
 * array, and the private one passes slots 1 and 2 to the superclass and keeps slot 0 as the root.
 * All binding state is the mDirtyFlags word: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it. Each overridden method first offers
 * the call to PatchProxy, and each step marks a probe in the coverage array from $jacocoInit.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DialogUserLoginRewardRuleBindingImpl extends DialogUserLoginRewardRuleBinding {
    /**
     * Redirect handle passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the array mapBindings returns; slot 0 is always the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a binding pass is pending; it is only touched inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        boolean[] zArrProbes = $jacocoInit();
        sIncludes = null;
        zArrProbes[18] = true;
        sViewsWithIds = new SparseIntArray();
        zArrProbes[19] = true;
        sViewsWithIds.put(R.id.iv_top_image, 1);
        zArrProbes[20] = true;
        sViewsWithIds.put(R.id.tv_btn_positive, 2);
        zArrProbes[21] = true;
    }

    public DialogUserLoginRewardRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 holds the root at slot 0 plus the views mapped to slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        boolean[] zArrProbes = $jacocoInit();
        zArrProbes[0] = true;
    }

    private DialogUserLoginRewardRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, which is why onFieldChange has nothing to track; each
        // cast must match the view type found at that slot.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (BoldTextView) bindings[2]);
        boolean[] zArrProbes = $jacocoInit();
        // Overwritten with 1 by invalidateAll below; if that call is redirected the value stays
        // -1, which hasPendingBindings still reports as pending.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        zArrProbes[1] = true;
        // The root's tag is cleared after mapping, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        zArrProbes[2] = true;
        setRootTag(root);
        zArrProbes[3] = true;
        invalidateAll();
        zArrProbes[4] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // If the proxy reports isSupported, the redirected code has run instead and this body is
        // skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArrProbes = $jacocoInit();
        synchronized (this) {
            try {
                zArrProbes[5] = true;
                this.mDirtyFlags = 1L;
            } catch (Throwable th) {
                zArrProbes[6] = true;
                throw th;
            }
        }
        // Runs outside the lock; it asks for executeBindings on a later pass rather than binding
        // now.
        requestRebind();
        zArrProbes[7] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4534, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean[] zArrProbes = $jacocoInit();
        synchronized (this) {
            try {
                zArrProbes[8] = true;
                if (this.mDirtyFlags == 0) {
                    zArrProbes[9] = true;
                } else {
                    zArrProbes[10] = true;
                    return true;
                }
            } catch (Throwable th) {
                zArrProbes[11] = true;
                throw th;
            }
        }
        zArrProbes[12] = true;
        return false;
    }

    /**
     * Accepts any id and value, keeps nothing and returns true; there are no variable fields to
     * set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4535, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        $jacocoInit()[13] = true;
        return true;
    }

    /**
     * Only clears the dirty word; no view receives a value, so a pass changes nothing on screen.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4537, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArrProbes = $jacocoInit();
        synchronized (this) {
            try {
                zArrProbes[15] = true;
                this.mDirtyFlags = 0L;
            } catch (Throwable th) {
                zArrProbes[16] = true;
                throw th;
            }
        }
        zArrProbes[17] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4536, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        $jacocoInit()[14] = true;
        return false;
    }

    /**
     * Fetches the probe array once through Offline.getProbes with size 22, covering indexes 0 to
     * 21 used above, and caches it in $jacocoData; this static method is offered to PatchProxy
     * first with a null target.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4538, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(4527497568552337788L, "com/pelrotia/matchmaker/databinding/DialogUserLoginRewardRuleBindingImpl", 22);
        $jacocoData = probes;
        return probes;
    }
}
