/*
 * Wires a layout with six id-tagged views to the parent binding class without binding any
 * variables or expressions. The public constructor has mapBindings fill a seven-slot array, and
 * the private constructor casts the slots into typed fields. It then marks the binding dirty and
 * requests a rebind, after which executeBindings only clears the dirty flag. Each overridden
 * method first offers the call to PatchProxy, and when the proxy reports it supported, the proxy's
 * result replaces the method body.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.PasswordView;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityTeenagerModeCheckBindingImpl extends ActivityTeenagerModeCheckBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class, including the static one in
     * getBooleanProbes.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until getBooleanProbes first loads the probe array, then returned directly on later
     * calls.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending; it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The static initializer sets probes 18 to 25, and the instance methods use the lower
        // indices.
        boolean[] probes28 = getBooleanProbes();
        sIncludes = null;
        probes28[18] = true;
        sViewsWithIds = new SparseIntArray();
        probes28[19] = true;
        // For example, the tool bar id goes to slot 1, which the private constructor casts to
        // ToolBarView.
        sViewsWithIds.put(R.id.tool_bar_view, 1);
        probes28[20] = true;
        sViewsWithIds.put(R.id.tv_info_title, 2);
        probes28[21] = true;
        sViewsWithIds.put(R.id.tv_info, 3);
        probes28[22] = true;
        sViewsWithIds.put(R.id.view_password, 4);
        probes28[23] = true;
        sViewsWithIds.put(R.id.password_next, 5);
        probes28[24] = true;
        sViewsWithIds.put(R.id.forgot_password, 6);
        probes28[25] = true;
    }

    public ActivityTeenagerModeCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven is the root slot plus the six ids put in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
        getBooleanProbes()[0] = true;
    }

    @Override
    public void invalidateAll() {
        // A supported proxy result skips the whole body, including the rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4363, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = getBooleanProbes();
        synchronized (this) {
            probes[5] = true;
            // Only bit 0 is used, so the value 1 covers every binding this class has.
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock; it schedules a pass that ends in executeBindings.
        requestRebind();
        probes[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4364, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = getBooleanProbes();
        synchronized (this) {
            probes[8] = true;
            // Both the constructor's -1 and the value 1 from invalidateAll count as pending.
            if (this.mDirtyFlags != 0) {
                probes[10] = true;
                return true;
            }
            probes[9] = true;
            probes[12] = true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4365, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Returns true for any id and discards the value, since nothing is stored.
        getBooleanProbes()[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4366, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // No observable fields are registered, so a field change never requests a rebind.
        getBooleanProbes()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4367, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = getBooleanProbes();
        synchronized (this) {
            probes[15] = true;
            // With no expressions to evaluate, clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
        }
        probes[17] = true;
    }

    private ActivityTeenagerModeCheckBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order: 6 forgot password, 5 next, 1
        // tool bar, 3 info, 2 info title, 4 password view; a wrong index gives a
        // ClassCastException or the wrong view in a field.
        super(bindingComponent, view, 0, (TextView) bindings[6], (TextView) bindings[5], (ToolBarView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (PasswordView) bindings[4]);
        boolean[] probes = getBooleanProbes();
        // All bits are set until invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1L;
        // Slot 0 always holds the root view passed in.
        this.rootLayout = (LinearLayout) bindings[0];
        probes[1] = true;
        // Clears the tag that mapBindings matched on the root.
        this.rootLayout.setTag(null);
        probes[2] = true;
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        probes[3] = true;
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
        probes[4] = true;
    }

    // Coverage probes, fetched once and cached.
    private static boolean[] getBooleanProbes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4368, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Requests 26 probes, covering indices 0 to 25 used in this class, and caches the array
        // for later calls.
        boolean[] probes = Offline.getProbes(-5841346766729242278L, "com/pelrotia/matchmaker/databinding/ActivityTeenagerModeCheckBindingImpl", 26);
        $jacocoData = probes;
        return probes;
    }
}
