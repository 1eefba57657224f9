/*
 * Binds a small layout whose FrameLayout root holds a single TextView, with no data variables and
 * no observed fields. The public constructor maps the tree into two slots; the private one passes
 * slot 1 as the TextView to the superclass and keeps slot 0 as the root. The only binding state is
 * mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings sets it back to
 * 0, and hasPendingBindings reports whether it is nonzero. Each overridden method is first offered
 * to PatchProxy, and probe flags from getCoverageFlags mark each step taken.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ViewGiftPanelSubTabItemBindingImpl extends ViewGiftPanelSubTabItemBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array cached after the first getCoverageFlags call and reused by every method.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds a single entry, tv_tab_name at slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a binding pass is still owed; read and written only under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        boolean[] zArrCoverageFlags = getCoverageFlags();
        sIncludes = null;
        zArrCoverageFlags[18] = true;
        sViewsWithIds = new SparseIntArray();
        zArrCoverageFlags[19] = true;
        sViewsWithIds.put(R.id.tv_tab_name, 1);
        zArrCoverageFlags[20] = true;
    }

    public ViewGiftPanelSubTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are enough: the root at 0 and tv_tab_name at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        boolean[] zArrCoverageFlags = getCoverageFlags();
        zArrCoverageFlags[0] = true;
    }

    private ViewGiftPanelSubTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; slot 1 must be a TextView in the inflated layout
        // or this cast throws.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        boolean[] zArrCoverageFlags = getCoverageFlags();
        // Replaced by 1 in the invalidateAll call below, so a new binding starts out pending.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        zArrCoverageFlags[1] = true;
        // Clears the root's tag once mapping is done, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        zArrCoverageFlags[2] = true;
        setRootTag(root);
        zArrCoverageFlags[3] = true;
        invalidateAll();
        zArrCoverageFlags[4] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // When the proxy result is supported, the redirected code replaces this body and the flags
        // stay as they were.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4932, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArrCoverageFlags = getCoverageFlags();
        synchronized (this) {
            try {
                zArrCoverageFlags[5] = true;
                // Sets 1 outright; one flag covers the whole layout, so there are no separate bits
                // to combine.
                this.mDirtyFlags = 1L;
            } catch (Throwable th) {
                zArrCoverageFlags[6] = true;
                throw th;
            }
        }
        // Called after leaving the lock; it defers executeBindings to a later pass instead of
        // running it here.
        requestRebind();
        zArrCoverageFlags[7] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4933, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean[] zArrCoverageFlags = getCoverageFlags();
        synchronized (this) {
            try {
                zArrCoverageFlags[8] = true;
                // Both -1 and 1 are nonzero, so either returns true from the else branch.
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

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4934, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        getCoverageFlags()[13] = true;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4936, new Class[0], Void.TYPE).isSupported) {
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

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4935, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        getCoverageFlags()[14] = true;
        return false;
    }

    /**
     * Creates the probe array once with size 21, matching indexes 0 to 20 marked in this class,
     * and returns the cached array afterwards; a supported proxy result is returned in its place.
     */
    private static boolean[] getCoverageFlags() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4937, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] flags = $jacocoData;
        if (flags != null) {
            return flags;
        }
        flags = Offline.getProbes(-4148066011503181504L, "com/pelrotia/matchmaker/databinding/ViewGiftPanelSubTabItemBindingImpl", 21);
        $jacocoData = flags;
        return flags;
    }
}
