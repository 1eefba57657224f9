/*
 * Binds the teenager-close screen's layout, which has no data variables. It finds four views by ID
 * plus the root LinearLayout and passes them to the superclass, then tracks only whether a rebind
 * is pending. invalidateAll marks the binding dirty and requests a rebind, executeBindings clears
 * that mark without touching any view, and hasPendingBindings reports it. Each overridden method
 * first offers its call to PatchProxy, and every path records JaCoCo probes in one shared static
 * array.
 */
package com.pelrotia.matchmaker.databinding;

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

public class ActivityTeenagerCloseBindingImpl extends ActivityTeenagerCloseBinding  {

    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;
    // JaCoCo coverage probes
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] zArr = $jacocoInit();
        sIncludes = null;
        zArr[18] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        zArr[19] = true;
        sViewsWithIds.put(R.id.tb_teenager_close, 1);
        zArr[20] = true;
        sViewsWithIds.put(R.id.view_password, 2);
        zArr[21] = true;
        sViewsWithIds.put(R.id.password_next, 3);
        zArr[22] = true;
        sViewsWithIds.put(R.id.forgot_password, 4);
        zArr[23] = true;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the first
     * executeBindings; only zero means clean.
     */
    private long dirtyFlags = -1L;

    public ActivityTeenagerCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, the root plus four IDs; sIncludes is null, so no included layout is
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }
    private ActivityTeenagerCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the observable field count means no field is watched, which fits
        // onFieldChange returning false; a view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.pelrotia.matchmaker.hongniang.view.ToolBarView) bindings[1]
            , (com.pelrotia.matchmaker.hongniang.view.PasswordView) bindings[2]
            );
        boolean[] zArr = $jacocoInit();
        this.mboundView0 = (LinearLayout) bindings[0];
        zArr[1] = true;
        // Clears the root layout's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        zArr[2] = true;
        setRootTag(root);
        zArr[3] = true;
        // Marking the binding dirty at construction makes the first scheduled pass run
        // executeBindings.
        invalidateAll();
        zArr[4] = true;
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind outside it, so the lock is not
     * held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4333, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // The flag is only read or written under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings on different threads see one consistent value.
        synchronized (this) {
            try {
                zArr[5] = true;
                this.dirtyFlags = 1L;
            } catch (Throwable th) {
                zArr[6] = true;
                throw th;
            }
        }
        requestRebind();
        zArr[7] = true;
    }

    /**
     * Returns true whenever the flag is nonzero: -1 before the first bind, 1 after invalidateAll,
     * and false once executeBindings has stored 0.
     */
    @Override
    public boolean hasPendingBindings() {
        // If PatchProxy reports the call as supported, its boxed result is returned and the body
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4334, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] zArr = $jacocoInit();
        synchronized (this) {
            try {
                zArr[8] = true;
                if (this.dirtyFlags != 0) {
                    zArr[10] = true;
                    return true;
                }
                zArr[9] = true;
            } catch (Throwable th) {
                zArr[11] = true;
                throw th;
            }
        }
        zArr[12] = true;
        return false;
    }

    /**
     * Returns true for any variableId and ignores the value; nothing in this class reads it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4335, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[13] = true;
        return true;
    }

    /**
     * Returns false for every field, so an observable change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4336, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4337, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[15] = true;
                this.dirtyFlags = 0;
            } catch (Throwable th) {
                $jacocoInit[16] = true;
                throw th;
            }
        }
        $jacocoInit[17] = true;
    }

    /**
     * Loads the shared probe array of 24 entries once and caches it in $jacocoData. The static
     * initializer uses indices 18 to 23, and the constructors and methods use 0 to 17.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4338, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(28445716110408773L, "com/pelrotia/matchmaker/databinding/ActivityTeenagerCloseBindingImpl", 24);
        $jacocoData = probes;
        return probes;
    }
}
