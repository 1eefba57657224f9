/*
 * Binds the chat screen's top bar layout to typed view fields. The public constructor has
 * ViewDataBinding.mapBindings walk the root view into an 11-slot array, using viewIdMap to place
 * each id-tagged view in its slot. The private constructor then hands those slots to the
 * superclass. No layout variables exist, so the only binding state is dirtyFlags: set on
 * construction, set to 1 by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings. Each overridden method and $jacocoInit first offer the call to PatchProxy
 * and return the patch's result when it reports isSupported.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.CircleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 聊天页聊天顶部的Fragment对应的DataBinding实现类
 */
public class FragmentChatTopBindingImpl extends FragmentChatTopBinding {

    /**
     * Shared patch hook passed to each PatchProxy call below; being static, one patch applies to
     * every instance of this binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the probe flags once $jacocoInit has fetched them; the static block and each method
     * set fixed indices in it.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Null because the layout maps no included sub-layouts.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps view resource ids to array slots 1 to 10; slot 0 is left for the root view.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Any nonzero value means a rebind is pending; all reads and writes after construction happen
     * inside synchronized(this).
     */
    private long dirtyFlags;

    public FragmentChatTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus the ten mapped views, so adding a view to viewIdMap means
        // raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
        $jacocoInit()[0] = true;
    }

    static {
        // Fetched first so the probe array exists before indices 18 to 29 are set; it must hold
        // the 30 entries requested in $jacocoInit.
        boolean[] zArr = $jacocoInit();
        includedLayouts = null;
        zArr[18] = true;
        viewIdMap = new SparseIntArray();
        zArr[19] = true;
        // Slot numbers must match the indices the private constructor casts; for example,
        // cl_background lands in slot 1, which is passed on as the ConstraintLayout argument.
        viewIdMap.put(R.id.cl_background, 1);
        zArr[20] = true;
        viewIdMap.put(R.id.ll_sign, 2);
        zArr[21] = true;
        viewIdMap.put(R.id.iv_match_back, 3);
        zArr[22] = true;
        viewIdMap.put(R.id.ll_answer, 4);
        zArr[23] = true;
        viewIdMap.put(R.id.iv_tip, 5);
        zArr[24] = true;
        viewIdMap.put(R.id.tv_tip, 6);
        zArr[25] = true;
        viewIdMap.put(R.id.iv_more, 7);
        zArr[26] = true;
        viewIdMap.put(R.id.tv_name, 8);
        zArr[27] = true;
        viewIdMap.put(R.id.iv_avatar_me, 9);
        zArr[28] = true;
        viewIdMap.put(R.id.iv_avatar_remote, 10);
        zArr[29] = true;
    }

    private FragmentChatTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is cast to LinearLayout, so a different root type would
        // throw ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CircleImageView) bindings[9], (CircleImageView) bindings[10], (ImageView) bindings[7], (ImageView) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[6]);
        // -1 sets every bit of the long, marking everything dirty until invalidateAll narrows it
        // to 1.
        this.dirtyFlags = -1;
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Clears the binding marker tag from the root, and setRootTag then stores this binding on
        // root so it can be found from the view.
        this.rootLayout.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Schedules the first bind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4563, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[5] = true;
            this.dirtyFlags = 1;
        }
        // Called outside the lock so scheduling the rebind never holds this object's monitor.
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4564, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[8] = true;
            // Any nonzero value counts as pending, including the constructor's -1 and
            // invalidateAll's 1.
            if (this.dirtyFlags != 0) {
                $jacocoInit[10] = true;
                return true;
            }
            $jacocoInit[9] = true;
        }
        $jacocoInit[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted, the value is dropped and true is
        // returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4565, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, a change never marks the binding dirty.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4566, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4567, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Nothing is evaluated here; a rebind only resets the flags, so after invalidateAll sets
        // 1, hasPendingBindings turns false once this block runs.
        synchronized (this) {
            $jacocoInit[15] = true;
            this.dirtyFlags = 0;
        }
        $jacocoInit[17] = true;
    }

    // Coverage probe array, created lazily unless a hot-fix patch supplies it
    private static boolean[] $jacocoInit() {
        // A null target and the static flag route this call to a patch for the static helper.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4568, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // Fetched on first use, keyed by the class id and name, with 30 probe slots.
            zArr = Offline.getProbes(-3863518043592667559L, "com/pelrotia/matchmaker/databinding/FragmentChatTopBindingImpl", 30);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
