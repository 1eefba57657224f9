/*
 * Binds a dialog layout's seven views to typed superclass fields and binds no variables.
 * mapBindings builds a 7-slot array: slot 0 is the root FrameLayout, and slots 1 to 6 are found by
 * the ids in sViewsWithIds. The private constructor casts each slot into the superclass
 * constructor. mDirtyFlags is the only per-instance state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings zeroes it without changing any view.
 * Every method first routes through PatchProxy, and a supported patch's result replaces the method
 * body.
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

public class LayoutDialogChangeWxBindingImpl extends LayoutDialogChangeWxBinding {

    /**
     * Used by every PatchProxy.proxy call in the class, the static one included, so this one field
     * controls redirection for all methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set on the first $jacocoInit call, which the static initializer makes before it builds
     * sViewsWithIds.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Always null, since mapBindings is given no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its bindings slot, for slots 1 to 6. Slot 0 is filled by mapBindings
     * without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means pending. After construction it holds 1, and executeBindings sets it
     * to 0, always under synchronized(this).
     */
    private long mDirtyFlags;

    public LayoutDialogChangeWxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length and must exceed the highest slot, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private LayoutDialogChangeWxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by type and passed out of slot order. R.id.tv_notice_title, at slot 3,
        // becomes the BoldTextView and the final argument, and R.id.tv_go, at slot 6, is the first
        // TextView. The 0 means no observed fields.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (BoldTextView) bindings[3]);
        boolean[] $jacocoInit = $jacocoInit();
        // -1 flags everything until invalidateAll, below, overwrites it with 1.
        this.mDirtyFlags = -1;
        $jacocoInit[1] = true;
        // frameLayout is inherited from the superclass. Its tag is cleared before setRootTag
        // records this binding on root.
        this.frameLayout.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Comes after every assignment, so the rebind it requests finds a fully built object.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    /**
     * The flag is set inside the lock, and requestRebind is called once the lock is released. An
     * exception inside the block is recorded by a probe and rethrown unchanged.
     */
    @Override
    public void invalidateAll() {
        // Robust hot-patch hook: a loaded patch may replace this method.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4872, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            synchronized (this) {
                $jacocoInit[5] = true;
                this.mDirtyFlags = 1;
            }
        } catch (Throwable e) {
            $jacocoInit[6] = true;
            throw e;
        }
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while mDirtyFlags is nonzero, from construction until executeBindings
        // stores 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4873, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            synchronized (this) {
                $jacocoInit[8] = true;
                if (this.mDirtyFlags == 0) {
                    $jacocoInit[9] = true;
                } else {
                    $jacocoInit[10] = true;
                    return true;
                }
            }
        } catch (Throwable e) {
            $jacocoInit[11] = true;
            throw e;
        }
        $jacocoInit[12] = true;
        return false;
    }

    /**
     * When unpatched, it returns true for every variableId and value, null included, and keeps
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(variableId);
        objArr[1] = variable;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4874, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        return true;
    }

    /**
     * Returns false when unpatched, since no fields are observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 4875, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[14] = true;
        return false;
    }

    /**
     * Only zeroes mDirtyFlags under the shared lock, leaving all seven views untouched.
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4876, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            synchronized (this) {
                $jacocoInit[15] = true;
                this.mDirtyFlags = 0;
            }
        } catch (Throwable e) {
            $jacocoInit[16] = true;
            throw e;
        }
        $jacocoInit[17] = true;
    }

    // Coverage probe array, fetched once and cached.
    private static boolean[] $jacocoInit() {
        // The target is null because the method is static. A patch may hand back the probe array
        // itself.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4877, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The count, 26, covers probe indices 0 to 25, which is exactly what this class writes.
        boolean[] probes = Offline.getProbes(-6697024812370410663L, "com/pelrotia/matchmaker/databinding/LayoutDialogChangeWxBindingImpl", 26);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[19] = true;
        // Slots 1 and 2 are keyed by literal id values, and slots 3 to 6 by R.id names.
        sViewsWithIds.put(2131363457, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(2131362900, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.tv_notice_title, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.iv_avatar_recomment, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.tv_notice_content, 5);
        $jacocoInit[24] = true;
        sViewsWithIds.put(R.id.tv_go, 6);
        $jacocoInit[25] = true;
    }
}
