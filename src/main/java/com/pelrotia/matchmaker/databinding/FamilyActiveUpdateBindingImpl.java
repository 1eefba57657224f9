/*
 * Binds a layout with seven view slots and no variables or expressions: a root RelativeLayout plus
 * six views found by id. The constructor maps the view tree into an array, passes typed views to
 * the superclass, then marks the binding dirty and asks for a rebind. executeBindings later only
 * clears that dirty state. Each method first offers its call to PatchProxy with the shared static
 * changeQuickRedirect and runs its own body only when the result is not supported. Along each path
 * it sets coverage probes from a lazily cached boolean array.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.RoundCornerLinearLayout;
import com.talvetra.momo.android.view.RoundCornerRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FamilyActiveUpdateBindingImpl extends FragmentFamilyActiveUpdateBinding {
    /**
     * Shared hook passed to every PatchProxy.proxy call in this class, including the static probe
     * lookup; while the proxy result is not supported, the local body runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient /* synthetic */ boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits where zero means nothing is pending; every read and write happens under
     * synchronized (this).
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4596, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // With no expressions to evaluate, the only work is clearing the flags; hasPendingBindings
        // then returns false until invalidateAll runs again.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[15] = true;
        synchronized (this) {
            try {
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                $jacocoInit[16] = true;
                throw th;
            }
        }
        $jacocoInit[17] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4594, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[8] = true;
        synchronized (this) {
            try {
                // Any non-zero value, including the -1 set in the constructor, counts as pending.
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
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4593, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        synchronized (this) {
            try {
                // The flag is set before requestRebind so the scheduled pass finds pending work;
                // the lock matches the one used by the readers.
                this.mDirtyFlags = 1;
            } catch (Throwable th) {
                $jacocoInit[6] = true;
                throw th;
            }
        }
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, yet the local path returns true for every id and
        // ignores the value.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4595, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        $jacocoInit()[13] = true;
        return true;
    }

    public FamilyActiveUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-element array: index 0 is the root, and each view
        // whose id is in sViewsWithIds lands at its mapped index, e.g. R.id.rl_close at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }

    private FamilyActiveUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index: index 4 (rl_close) becomes the
        // RoundCornerLinearLayout argument and index 0 the RelativeLayout; a different view type
        // there fails with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[3], (RoundCornerLinearLayout) bindings[4], (RelativeLayout) bindings[0], (RoundCornerRelativeLayout) bindings[1], (TextView) bindings[2]);
        boolean[] $jacocoInit = $jacocoInit();
        // Starting at -1 sets every bit; invalidateAll below replaces it with 1 and schedules the
        // first rebind.
        this.mDirtyFlags = -1;
        $jacocoInit[1] = true;
        this.contentLayout.setTag(null);
        $jacocoInit[2] = true;
        // The tag is cleared first, then setRootTag records this binding on the root view.
        setRootTag(root);
        $jacocoInit[3] = true;
        // This comes last, after the views and root tag are in place, because it triggers
        // requestRebind.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    // Coverage probe array, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        Class[] clsArr = new Class[0];
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4598, clsArr, boolean[].class);
        if (proxy.isSupported) {
            zArr = (boolean[]) proxy.result;
        } else {
            zArr = $jacocoData;
            if (zArr == null) {
                // The 26 probes cover indices 0 to 25, the highest of which is used at the end of
                // the static block.
                zArr = Offline.getProbes(7724402950681323483L, "com/pelrotia/matchmaker/databinding/FragmentFamilyActiveUpdateBindingImpl", 26);
                $jacocoData = zArr;
            }
        }
        return zArr;
    }

    static {
        // The probe lookup runs first, so the cached array exists before sViewsWithIds is filled.
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[18] = true;
        SparseIntArray sparseIntArray = new SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds = sparseIntArray;
        // Each index here must agree with the casts in the private constructor and stay below the
        // array size of 7 passed to mapBindings.
        sparseIntArray.put(R.id.tv_update_title, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.tv_current_level, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.iv_update_equity, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.rl_close, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.btn_update, 5);
        $jacocoInit[24] = true;
        sViewsWithIds.put(R.id.iv_level_logo, 6);
        $jacocoInit[25] = true;
    }
}
