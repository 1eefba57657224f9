/*
 * Binds a fragment layout's views to typed fields and binds no variables. The public constructor
 * has ViewDataBinding.mapBindings gather six views into an array: slot 0 is the root
 * RelativeLayout, and slots 1 to 5 are found by the ids in sViewsWithIds. The private constructor
 * then casts those slots into the superclass fields. mDirtyFlags is the only per-instance state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view. Every method first offers its call to PatchProxy, and when
 * that reports the call as supported, the patch's result replaces the body.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentFamilyRecommendBindingImpl extends FragmentFamilyRecommendBinding {

    /**
     * Passed to every PatchProxy.proxy call in this class, including the static one in
     * $jacocoInit, so this single field governs whether any method here is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static and transient, it is filled by the first $jacocoInit call. That call happens in the
     * static initializer, before sViewsWithIds is built.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Always null, because this layout gives mapBindings no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 has no entry, so the root reaches
     * bindings[0] through mapBindings' own root handling and not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means bindings are pending. The constructor's -1 is replaced by 1 in invalidateAll,
     * and executeBindings writes 0. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Kept here because the superclass constructor receives only slots 1 to 5.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentFamilyRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array and must exceed the highest slot in
        // sViewsWithIds, which is 5. mapBindings runs before probe 0 is recorded, and the
        // delegated constructor records probes 1 to 4 first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private FragmentFamilyRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the superclass expects, not in slot order. For example,
        // R.id.tv_cancel maps to slot 4, so bindings[4] becomes the third view argument, a
        // TextView. The 0 is the count of observed fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        boolean[] $jacocoInit = $jacocoInit();
        // -1 marks everything dirty until invalidateAll, below, replaces it with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        $jacocoInit[1] = true;
        // Drops the root's existing tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Called last, so the rebind it requests finds every field already assigned.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    /**
     * Sets the flag inside the lock and calls requestRebind only after leaving it. The catch
     * records a probe and rethrows, so a failure inside the block still propagates unchanged.
     */
    @Override
    public void invalidateAll() {
        // Robust hot-patch hook: a loaded patch may replace this method.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4603, new Class[0], Void.TYPE).isSupported) {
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
        // Returns true while mDirtyFlags is nonzero. For example, it is 1 right after construction
        // and stays true until executeBindings writes 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4604, new Class[0], Boolean.TYPE);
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
     * When unpatched, returns true for every variableId and value, null included, and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(variableId);
        objArr[1] = variable;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4605, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        return true;
    }

    /**
     * Always false when unpatched: with zero observed fields, no field change can lead to a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 4606, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[14] = true;
        return false;
    }

    /**
     * Only resets mDirtyFlags to 0, under the same lock as invalidateAll, so hasPendingBindings
     * reads false until the next invalidateAll. No view is written here.
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4607, new Class[0], Void.TYPE).isSupported) {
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
        // The target is null because the method is static. A patch may return the probe array
        // itself.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4608, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // A non-null cache is returned as is, so the probe array is fetched once per class load.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The final argument, 25, is the probe count. This class writes indices 0 to 24, so any
        // higher index would need a larger count.
        boolean[] probes = Offline.getProbes(3192934564160371068L, "com/pelrotia/matchmaker/databinding/FragmentFamilyRecommendBindingImpl", 25);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[19] = true;
        // Slots 1 and 2 are keyed by literal id values, while slots 3 to 5 use R.id names. A probe
        // is recorded after each put.
        sViewsWithIds.put(2131362921, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(2131364791, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.layout_label, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.tv_cancel, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.tv_go_family, 5);
        $jacocoInit[24] = true;
    }
}
