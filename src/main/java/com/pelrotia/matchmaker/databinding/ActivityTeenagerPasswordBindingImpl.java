/*
 * Binds a password-entry layout that has no variables: a root linear layout plus a toolbar, a
 * password view and a next button found by resource id. With no variables and no observable
 * fields, setVariable, onFieldChange and executeBindings only meet the base class contract, and
 * dirtyFlags tracks just whether an invalidation is pending. Each method other than the
 * constructors first calls PatchProxy.proxy and returns its result when that result is supported.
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

/**
 * Holds no model or listener fields, so nothing in this binding ever writes to a view after
 * construction.
 */
public class ActivityTeenagerPasswordBindingImpl extends ActivityTeenagerPasswordBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient /* synthetic */ boolean[] cachedProbes;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Set to -1 in the constructor, then only ever to 1 by invalidateAll and to 0 by
     * executeBindings.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings fills four slots: slot 0 is the tagged root layout and slots 1 to 3 come from
     * viewIds.
     */
    public ActivityTeenagerPasswordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIds));
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    /**
     * Nothing to refresh; resetting the flags under the lock is what makes hasPendingBindings
     * report false afterward.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4377, new Class[0], Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            synchronized (this) {
                try {
                    probes[15] = true;
                    this.dirtyFlags = 0;
                } catch (Throwable th) {
                    probes[16] = true;
                    throw th;
                }
            }
            probes[17] = true;
        }
    }

    /**
     * True from construction or invalidateAll until the next executeBindings clears the flags.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4374, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = getProbes();
        synchronized (this) {
            try {
                probes[8] = true;
                if (this.dirtyFlags != 0) {
                    probes[10] = true;
                    return true;
                }
                probes[9] = true;
            } catch (Throwable th) {
                probes[11] = true;
                throw th;
            }
        }
        probes[12] = true;
        return false;
    }

    /**
     * Sets the single bit 1 and requests a rebind, whose executeBindings pass only clears it
     * again.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4373, new Class[0], Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            synchronized (this) {
                try {
                    probes[5] = true;
                    this.dirtyFlags = 1;
                } catch (Throwable th) {
                    probes[6] = true;
                    throw th;
                }
            }
            requestRebind();
            probes[7] = true;
        }
    }

    /**
     * No observable fields are registered, so every change callback returns false and requests no
     * rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4376, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        getProbes()[14] = true;
        return false;
    }

    /**
     * Returns true for every variable id; the value passed in is ignored and nothing is stored.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4375, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        getProbes()[13] = true;
        return true;
    }

    static {
        boolean[] probes = getProbes();
        includedLayouts = null;
        probes[18] = true;
        // Maps the toolbar, password view and next button to slots 1, 2 and 3, which the
        // constructor casts to ToolBarView, PasswordView and TextView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        probes[19] = true;
        sparseIntArray.put(R.id.tool_bar, 1);
        probes[20] = true;
        viewIds.put(R.id.view_password, 2);
        probes[21] = true;
        viewIds.put(R.id.password_next, 3);
        probes[22] = true;
    }

    private ActivityTeenagerPasswordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observable fields. The base constructor takes the next button (bindings[3]) before the
        // toolbar (bindings[1]) and the password view (bindings[2]).
        super(dataBindingComponent, view, 0, (TextView) bindings[3], (ToolBarView) bindings[1], (PasswordView) bindings[2]);
        boolean[] probes = getProbes();
        // -1 marks everything dirty until invalidateAll below sets it to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        probes[1] = true;
        // Clears the root's tag after its slot has been filled; setRootTag then links this binding
        // to the root view.
        this.rootLayout.setTag(null);
        probes[2] = true;
        setRootTag(view);
        probes[3] = true;
        invalidateAll();
        probes[4] = true;
    }

    /**
     * Same caching as elsewhere: the 23-entry array covers probe indices 0 to 22 and is stored in
     * cachedProbes after the first call.
     */
    private static boolean[] getProbes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4378, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] existing = cachedProbes;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(-636729526609110751L, "com/pelrotia/matchmaker/databinding/ActivityTeenagerPasswordBindingImpl", 23);
        cachedProbes = probes;
        return probes;
    }
}
