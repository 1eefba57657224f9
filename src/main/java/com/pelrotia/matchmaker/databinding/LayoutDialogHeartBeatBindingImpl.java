/*
 * Binds the views of a dialog layout to the fields of its base binding class, and that is all it
 * does, because the layout has no variables or expressions. The constructor finds the root and six
 * views by id through mapBindings, then calls invalidateAll so that a first pass runs. mDirtyFlags
 * carries the pending state between invalidateAll, hasPendingBindings and executeBindings. Each
 * overridden method first asks PatchProxy whether a replacement handles the call, and returns that
 * result when isSupported is true. Each reached branch marks its slot in a coverage probe array.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LayoutDialogHeartBeatBindingImpl extends LayoutDialogHeartBeatBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class. When the proxy reports isSupported, the
     * method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null, so mapBindings treats this layout as including no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 6, because slot 0
     * holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Coverage probes for this class. The field stays null until the first $jacocoInit call fills
     * it.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Nonzero means a rebind is pending. The constructor sets -1, invalidateAll sets 1 and
     * executeBindings sets 0.
     */
    private long mDirtyFlags;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.ll_horizontal, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.iv_cancel, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.tv_notice_title, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.iv_avatar_recomment, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.tv_last, 5);
        $jacocoInit[24] = true;
        sViewsWithIds.put(R.id.tv_go, 6);
        $jacocoInit[25] = true;
    }

    public LayoutDialogHeartBeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers the root in slot 0 plus the six ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private LayoutDialogHeartBeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order, not slot order. For example,
        // slot 4 (iv_avatar_recomment) comes before slot 2 (iv_cancel). The 0 tells the base class
        // that no observable fields are tracked.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (BoldTextView) bindings[3]);
        boolean[] $jacocoInit = $jacocoInit();
        this.mDirtyFlags = -1;
        $jacocoInit[1] = true;
        // mapBindings has already used the view tags to find the views. The root's tag is cleared
        // here, and then setRootTag stores this binding on root.
        this.dialogRootView.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Replaces the -1 with 1 and schedules the first executeBindings.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4902, new Class[0], Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // Uses the same lock as hasPendingBindings and executeBindings, so reads and writes of
            // the flag never interleave.
            synchronized (this) {
                try {
                    $jacocoInit[5] = true;
                    this.mDirtyFlags = 1;
                } catch (Throwable th) {
                    $jacocoInit[6] = true;
                    throw th;
                }
            }
            // Called outside the lock. It only schedules executeBindings; it does not run it here.
            requestRebind();
            $jacocoInit[7] = true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4903, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            try {
                $jacocoInit[8] = true;
                // Every nonzero value counts as pending, including the -1 left by the constructor.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4904, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4905, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[14] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4906, new Class[0], Void.TYPE).isSupported) {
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
    }

    /**
     * Fetches the class's 26-entry probe array once, keyed by the class id and name, and caches it
     * in $jacocoData. Later calls return the cached array. The probe indices 0 through 25 used
     * across this class all fall inside that array.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4907, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] probes = Offline.getProbes(1924298247998740374L, "com/pelrotia/matchmaker/databinding/LayoutDialogHeartBeatBindingImpl", 26);
        $jacocoData = probes;
        return probes;
    }
}
