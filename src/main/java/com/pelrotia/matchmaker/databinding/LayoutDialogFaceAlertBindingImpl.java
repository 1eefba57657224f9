/*
 * Binding with four mapped views and no variables or observed fields, so it exposes views and goes
 * through the dirty-flag steps with nothing to bind. Construction maps the views, marks the
 * binding dirty and schedules a pass. executeBindings just clears the flags. Each overridden
 * method and __$lineHits first offers its call to PatchProxy and returns the hook's result when it
 * reports support.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LayoutDialogFaceAlertBindingImpl extends LayoutDialogFaceAlertBinding  {

    /**
     * No included layouts. dialog_container, tv_notice_content and tv_go are looked up by ID into
     * slots 1, 2 and 3; slot 0 is the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] probes = LayoutDialogFaceAlertBindingImpl.__$lineHits();
        sIncludes = null;
        probes[18] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        probes[19] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.dialog_container, 1);
        probes[20] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_notice_content, 2);
        probes[21] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_go, 3);
        probes[22] = true;
    }

    public LayoutDialogFaceAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        LayoutDialogFaceAlertBindingImpl.__$lineHits()[0] = true;
    }
    private LayoutDialogFaceAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, so nothing ever reaches
        // onFieldChange through a registration. The views go to the superclass in its order: root,
        // container, then slot 3 before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        final boolean[] probes = LayoutDialogFaceAlertBindingImpl.__$lineHits();
        probes[1] = true;
        // Clears the root's binding tag after mapping.
        this.dialogRootView.setTag(null);
        probes[2] = true;
        setRootTag(root);
        probes[3] = true;
        // Only sets the dirty bit and schedules a pass; executeBindings has no view to update.
        invalidateAll();
        probes[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4882, new Class[0], Void.TYPE).isSupported) {
            return ;
        }
        final boolean[] probes = LayoutDialogFaceAlertBindingImpl.__$lineHits();
        synchronized(this) {
                probes[5] = true;
                // The single bit 0x1 keeps hasPendingBindings true until the next executeBindings.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
        probes[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4883, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        final boolean[] probes = LayoutDialogFaceAlertBindingImpl.__$lineHits();
        synchronized(this) {
                probes[8] = true;
                // Any non-zero flag value counts as pending; only executeBindings resets it to 0.
                if (LayoutDialogFaceAlertBindingImpl.this.mDirtyFlags != 0) {
                    probes[10] = true;
                    return true;
                } else {
                    probes[9] = true;
                }
        }
        probes[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 4884, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Accepts any variable id and value, stores nothing, and returns true.
        LayoutDialogFaceAlertBindingImpl.__$lineHits()[13] = true;
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        final Object[] parameters = new Object[]{localFieldId, object, fieldId};
        final ChangeQuickRedirect changeQuickRedirect = LayoutDialogFaceAlertBindingImpl.changeQuickRedirect;
        final Class[] parameterTypes = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
        final PatchProxyResult proxyResult = PatchProxy.proxy(parameters, this, changeQuickRedirect, false, 4885, parameterTypes, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // With no observed fields, every change is reported as not handled.
        LayoutDialogFaceAlertBindingImpl.__$lineHits()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4886, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final boolean[] probes = LayoutDialogFaceAlertBindingImpl.__$lineHits();
        synchronized(this) {
            probes[15] = true;
            // Clearing the flags under the lock is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
        probes[17] = true;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] __$lineHits() {
        // Caches the 23-entry probe array in probes4 on the first unpatched call; a supported
        // patch result bypasses the cache.
        final ChangeQuickRedirect redirect = changeQuickRedirect;
        final PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object) null, redirect, true, 4887, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoInit = probes4;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(-5031483462594506201L, "com/pelrotia/matchmaker/databinding/LayoutDialogFaceAlertBindingImpl", 23);
            probes4 = $jacocoInit;
        }
        return $jacocoInit;
    }

    private static transient boolean[] probes4;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts at -1L (all bits) once super returns; the constructor's invalidateAll then narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;
}
