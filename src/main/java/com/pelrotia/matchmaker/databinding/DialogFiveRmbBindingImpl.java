/*
 * Binds a dialog layout that has no data variables. It maps four views by ID and the root
 * FrameLayout into the superclass fields, then keeps only a dirty flag. invalidateAll sets the
 * flag and requests a rebind, hasPendingBindings reads the flag, and executeBindings resets it
 * without updating any view. Every override first lets PatchProxy take over the call, and each
 * path marks a JaCoCo probe in the shared static array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DialogFiveRmbBindingImpl extends DialogFiveRmbBinding  {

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
        sViewsWithIds.put(R.id.container, 1);
        zArr[20] = true;
        sViewsWithIds.put(R.id.iv_bg, 2);
        zArr[21] = true;
        sViewsWithIds.put(R.id.bt_go_income, 3);
        zArr[22] = true;
        sViewsWithIds.put(R.id.bt_cancel, 4);
        zArr[23] = true;
    }
    /**
     * Initial -1 makes the binding report pending work until the first executeBindings stores 0.
     */
    private long mDirtyFlags = -1L;

    public DialogFiveRmbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 5 binding slots: the root at 0 and the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }
    private DialogFiveRmbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes container. Each cast must match the layout's view type,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        boolean[] zArr = $jacocoInit();
        zArr[1] = true;
        // Clears the root container's tag so that setRootTag can store this binding on root.
        this.container.setTag(null);
        zArr[2] = true;
        setRootTag(root);
        zArr[3] = true;
        // Marks the binding dirty so the first scheduled pass clears the flag through
        // executeBindings.
        invalidateAll();
        zArr[4] = true;
    }

    /**
     * Marks the binding dirty with 1 under the lock and then schedules a rebind through
     * requestRebind outside it.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4493, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Flag access is synchronized on this binding so a rebind request and a running
        // executeBindings cannot interleave their writes.
        synchronized (this) {
            try {
                zArr[5] = true;
                this.mDirtyFlags = 1;
            } catch (Throwable th) {
                zArr[6] = true;
                throw th;
            }
        }
        requestRebind();
        zArr[7] = true;
    }

    /**
     * Reports pending work for any nonzero flag; the try and catch blocks only record probes and
     * rethrow.
     */
    @Override
    public boolean hasPendingBindings() {
        // A supported PatchProxy result replaces the whole method body.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4494, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] zArr = $jacocoInit();
        synchronized (this) {
            try {
                zArr[8] = true;
                if (this.mDirtyFlags != 0) {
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
     * Accepts every variableId and returns true, storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4495, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[13] = true;
        return true;
    }

    /**
     * Always returns false; the constructor registered 0 observable fields, so no field change
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4496, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[15] = true;
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                $jacocoInit[16] = true;
                throw th;
            }
        }
        $jacocoInit[17] = true;
    }

    /**
     * Loads the 24-entry probe array on first use and caches it in $jacocoData for the static
     * initializer and every method to share.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4498, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-771017271577390937L, "com/pelrotia/matchmaker/databinding/DialogFiveRmbBindingImpl", 24);
        $jacocoData = probes;
        return probes;
    }
}
