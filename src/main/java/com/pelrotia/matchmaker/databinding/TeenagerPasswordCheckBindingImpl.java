/*
 * Binds a small password-check screen: a three-entry id table and a four-slot array supply the
 * superclass with a TextView, a ToolBarView and a PasswordView, while this class keeps the root
 * LinearLayout from slot 0 in its own field. No variables or observed fields are used, so binding
 * state is one dirty flag: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings tests it for nonzero. Each method first offers its call to PatchProxy and
 * returns the proxy result instead when that result is supported.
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

public class TeenagerPasswordCheckBindingImpl extends ActivityTeenagerPasswordCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes$jacocoInit;
    @Nullable
    private static final SparseIntArray sViewsWithIds$jacocoInit;
    public static ChangeQuickRedirect changeQuickRedirect;
    // Cached coverage probes
    private static transient boolean[] $jacocoData;
    /**
     * Holds -1 only until the constructor calls invalidateAll; -1 and 1 both count as pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view taken from slot 0, which has no entry in the id table; this class holds it, not
     * the superclass.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes$jacocoInit = null;
        $jacocoInit[18] = true;
        sViewsWithIds$jacocoInit = new SparseIntArray();
        $jacocoInit[19] = true;
        // Slots 1 to 3 fit within the 4 passed to mapBindings and leave slot 0 for the root.
        sViewsWithIds$jacocoInit.put(R.id.tv_no, 1);
        $jacocoInit[20] = true;
        sViewsWithIds$jacocoInit.put(R.id.view_password, 2);
        $jacocoInit[21] = true;
        sViewsWithIds$jacocoInit.put(R.id.password_next, 3);
        $jacocoInit[22] = true;
    }

    public TeenagerPasswordCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes$jacocoInit, sViewsWithIds$jacocoInit));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    private TeenagerPasswordCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 3 (password_next) comes first,
        // then slot 1 (tv_no) as a ToolBarView and slot 2 (view_password) as a PasswordView.
        super(bindingComponent
        , root
        , 0
        , (TextView) bindings[3]
        , (ToolBarView) bindings[1]
        , (PasswordView) bindings[2]
        );
        boolean[] $jacocoInit = $jacocoInit();
        this.mboundView0 = (LinearLayout) bindings[0];
        $jacocoInit[1] = true;
        // The root's tag is cleared before setRootTag stores this binding on root, and
        // invalidateAll comes last so that mboundView0 is set before the first rebind.
        this.mboundView0.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4383, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Takes the same lock as hasPendingBindings and executeBindings, so the flag is never read
        // halfway through a change.
        synchronized (this) {
            try {
                $jacocoInit[5] = true;
                this.mDirtyFlags = 1L;
            } catch (Throwable th) {
                while (true) {
                    $jacocoInit[6] = true;
                    throw th;
                }
            }
        }
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4384, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[8] = true;
                // Example: the flag is 1 after construction, giving true; after executeBindings it
                // is 0, giving false.
                if (this.mDirtyFlags != 0) {
                    $jacocoInit[10] = true;
                } else {
                    $jacocoInit[9] = true;
                    $jacocoInit[12] = true;
                    return false;
                }
            } catch (Throwable th) {
                while (true) {
                    $jacocoInit[11] = true;
                    throw th;
                }
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4385, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Returns true for any id without storing the value, because no binding expression reads
        // one.
        boolean variableSet = true;
        $jacocoInit[13] = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4386, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4387, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[15] = true;
                // With nothing to evaluate, clearing the flag is all that a rebind does here.
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                while (true) {
                    $jacocoInit[16] = true;
                    throw th;
                }
            }
        }
        $jacocoInit[17] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4388, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Fetched once and then cached; its 23 flags, indices 0 to 22, cover every probe index
            // this class sets.
            probes = Offline.getProbes(3710133007542766159L, "com/pelrotia/matchmaker/databinding/ActivityTeenagerPasswordCheckBindingImpl", 23);
            $jacocoData = probes;
        }
        return probes;
    }
}
