/*
 * Binds a layout that has several top-level views instead of one root, so both constructors take
 * the root views as an array. mapBindings fills five slots. Slots 0 to 2 hold views found by their
 * binding tags, and slots 3 and 4 hold the two views whose ids the static block maps. The private
 * constructor passes all five slots to the parent, clears the tags on the three tagged views,
 * records the binding on every root and requests a first rebind. There are no variables, so
 * mDirtyFlags, shared under the instance lock by invalidateAll, executeBindings and
 * hasPendingBindings, is the only binding state. Each overridden method returns early with a
 * patch's result when the patch proxy reports it supported.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.BugFixViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.view.profileview.LoopCirclePageIndicator;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ViewGiftTabItemBindingImpl extends ViewGiftTabItemBinding {

    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Becomes 1 when the private constructor calls invalidateAll, and any nonzero value reads as
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ViewGiftTabItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // This overload takes an array of views, and mapBindings walks each of them to fill five
        // slots; sIncludes is null, so no included layouts are resolved.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 5, sIncludes, sViewsWithIds));
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // A supported patch replaces this body entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // No expressions exist, so the rebind only marks the binding clean, under the lock that
        // invalidateAll also takes.
        synchronized (this) {
            probes[17] = true;
            this.mDirtyFlags = 0;
        }
        probes[19] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class returnType = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 4973, new Class[0], returnType);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = $jacocoInit();
        synchronized (this) {
            probes[10] = true;
            // Returns false exactly when executeBindings has cleared the flag and nothing has
            // invalidated the binding since.
            if (this.mDirtyFlags == 0) {
                probes[11] = true;
                probes[14] = true;
                return false;
            }
            probes[12] = true;
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, redirect, false, 4972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        synchronized (this) {
            probes[7] = true;
            // Setting the flag before requestRebind keeps hasPendingBindings true until the
            // scheduled rebind runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
        probes[9] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        Class returnType = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 4975, new Class[]{intType, Object.class, intType}, returnType);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[16] = true;
        // No observable fields are bound, so no change ever requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4974, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[15] = true;
        // Accepts any variable id and discards the value, since there are no variables to store.
        return true;
    }

    static {
        boolean[] probes = $jacocoInit();
        sIncludes = null;
        probes[20] = true;
        sViewsWithIds = new SparseIntArray();
        probes[21] = true;
        // Only slots 3 and 4 come from ids; slots 0 to 2 are filled through the views' tags, so
        // they need no entry here.
        sViewsWithIds.put(R.id.iv_empty, 3);
        probes[22] = true;
        sViewsWithIds.put(R.id.tv_empty, 4);
        probes[23] = true;
    }

    private ViewGiftTabItemBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // views[0] is the view handed to the parent, and the five slots are cast in the parent's
        // parameter order; a wrong view type throws ClassCastException.
        super(dataBindingComponent, views[0], 0, (LoopCirclePageIndicator) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[0], (BoldTextView) bindings[4], (BugFixViewPager) bindings[1]);
        boolean[] probes = $jacocoInit();
        probes[1] = true;
        // The three tagged views have their tags cleared now that mapBindings has matched them to
        // their slots; the id-mapped views in slots 3 and 4 are left alone.
        this.pageIndicator.setTag(null);
        probes[2] = true;
        this.relativeLayout.setTag(null);
        probes[3] = true;
        this.viewPager.setTag(null);
        probes[4] = true;
        // Records this binding on every view in the array, not just on views[0].
        setRootTag(views);
        probes[5] = true;
        // Runs only after all fields and tags are set, so the first rebind finds the binding
        // complete.
        invalidateAll();
        probes[6] = true;
    }

    // A hot patch may supply the probe array; otherwise it is created once and cached.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4977, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count of 24 probes bounds every index used here; the highest index set in this
            // class is 23.
            probes = Offline.getProbes(-4727745619792997602L, "com/pelrotia/matchmaker/databinding/ViewGiftTabItemBindingImpl", 24);
            $jacocoData = probes;
        }
        return probes;
    }
}
