/*
 * Concrete binding for a layout whose only mapped view is a RelativeLayout root, with no variables
 * and no observed fields, so its binding work comes down to one dirty flag. The constructor sets
 * every bit of mDirtyFlags, then invalidateAll narrows it to 1 and requests a rebind.
 * executeBindings later clears it to 0, and hasPendingBindings reports whether it is nonzero. Each
 * overridden method first lets PatchProxy answer through changeQuickRedirect, and probes from
 * $jacocoInit record which steps ran.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityGiftWallBindingImpl extends ActivityGiftWallBinding {
    /**
     * Both stay null because the layout has no included layouts and no untagged view ids, so
     * mapBindings collects only tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Public patch hook read by every PatchProxy.proxy call here; nothing in this class assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    /**
     * Pending-work bits: invalidateAll only ever sets the value 1, while the constructor's -1
     * marks every bit.
     */
    private long mDirtyFlags;

    static {
        boolean[] zArr = $jacocoInit();
        includedLayouts = null;
        viewIds = null;
        zArr[18] = true;
    }

    public ActivityGiftWallBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings gathers 1 view into an Object[], and the private constructor reads index 0
        // as the root RelativeLayout. The probe is marked only after this(...) because Java
        // requires that call to come first.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, includedLayouts, viewIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4064, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The count of 19 covers probe indices 0 through 18 used in this class.
        boolean[] probes = Offline.getProbes(2604995116696323836L, "com/pelrotia/matchmaker/databinding/ActivityGiftWallBindingImpl", 19);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public void executeBindings() {
        try {
            // When a patch reports it handled the call, the whole body is skipped.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4063, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            synchronized (this) {
                try {
                    $jacocoInit[15] = true;
                    // There are no expressions to evaluate, so executing only clears the flags,
                    // and hasPendingBindings returns false until invalidateAll runs again.
                    this.mDirtyFlags = 0L;
                } catch (Throwable th) {
                    $jacocoInit[16] = true;
                    throw th;
                }
            }
            $jacocoInit[17] = true;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4060, new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            boolean[] $jacocoInit = $jacocoInit();
            synchronized (this) {
                try {
                    $jacocoInit[8] = true;
                    // Example: after construction the flag is 1, so this returns true; after
                    // executeBindings it is 0, and control falls through to return false.
                    if (this.mDirtyFlags == 0) {
                        $jacocoInit[9] = true;
                    } else {
                        $jacocoInit[10] = true;
                        return true;
                    }
                } catch (Throwable th) {
                    $jacocoInit[11] = true;
                    throw th;
                }
            }
            $jacocoInit[12] = true;
            return false;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public void invalidateAll() {
        try {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4059, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            synchronized (this) {
                try {
                    $jacocoInit[5] = true;
                    // Assigning instead of OR-ing is enough because 1 is the only bit in use, and
                    // it also drops the constructor's -1.
                    this.mDirtyFlags = 1L;
                } catch (Throwable th) {
                    $jacocoInit[6] = true;
                    throw th;
                }
            }
            // Asks ViewDataBinding to schedule executeBindings, which clears the flag set above.
            requestRebind();
            $jacocoInit[7] = true;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4062, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        $jacocoInit()[14] = true;
        // With 0 local fields passed to super, nothing is observed, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4061, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        $jacocoInit()[13] = true;
        // Reports true for any variableId without storing the value.
        return true;
    }

    private ActivityGiftWallBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 0 observable fields, and bindings[0] is the root mapped by the public
        // constructor.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[0]);
        boolean[] $jacocoInit = $jacocoInit();
        this.mDirtyFlags = -1L;
        $jacocoInit[1] = true;
        // Clears the tag that data binding used to find the view during mapping.
        this.rootLayout.setTag(null);
        $jacocoInit[2] = true;
        // Stores this binding on the root view, so later lookups by view return this instance.
        setRootTag(view);
        $jacocoInit[3] = true;
        // Replaces -1 with 1 and requests the first rebind.
        invalidateAll();
        $jacocoInit[4] = true;
    }
}
