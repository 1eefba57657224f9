/*
 * Binds the self-setting screen's layout, which has no variables and no observed fields. The
 * constructor finds 16 views, passes every one except the root layout to the base class, and
 * requests one binding pass that only clears mDirtyFlags. Most methods first pass the call to
 * PatchProxy and return its result when it reports isSupported, and $jacocoInit probes mark the
 * branches taken.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivitySelfSettingBindingImpl extends ActivitySelfSettingBinding {
    /**
     * Probe array shared by every instance, filled by $jacocoInit on first use.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only bit 0x1 is ever set. The -1 start value makes hasPendingBindings true until the first
     * pass clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    /**
     * Returns the cached probe array, or on first call fetches 35 probes from Offline.getProbes
     * and caches them. The code below uses indexes 0 to 34.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4328, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] probes = Offline.getProbes(-7344472023441667362L, "com/pelrotia/matchmaker/databinding/ActivitySelfSettingBindingImpl", 35);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INCLUDES = null;
        $jacocoInit[18] = true;
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[19] = true;
        // Each slot number here must match the bindings index the private constructor casts for
        // the same view; a mismatch gives a wrong view or a ClassCastException.
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.top_card_layout, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.card_layout, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.vip_layout, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tvVipTag, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tvVip, 5);
        $jacocoInit[24] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.list1, 6);
        $jacocoInit[25] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tvRealNameTag, 7);
        $jacocoInit[26] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tvRealName, 8);
        $jacocoInit[27] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tvRealName2, 9);
        $jacocoInit[28] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.list2, 10);
        $jacocoInit[29] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tvMatchSetting, 11);
        $jacocoInit[30] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tvProtect, 12);
        $jacocoInit[31] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tvHelp, 13);
        $jacocoInit[32] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.list3, 14);
        $jacocoInit[33] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.safety_tip, 15);
        $jacocoInit[34] = true;
    }

    public ActivitySelfSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slot 0 for the tagged root layout plus the 15
        // slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, sViewsWithIds));
        $jacocoInit()[0] = true;
    }
    private ActivitySelfSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-field slots, so no LiveData or observable is ever registered and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (android.widget.ScrollView) bindings[2]
            , (com.pelrotia.matchmaker.hongniang.view.ToolBarView) bindings[1]
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        boolean[] $jacocoInit = $jacocoInit();
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        $jacocoInit[1] = true;
        // The root layout's tag is cleared after it is cast; it is the only tagged view in this
        // layout.
        this.mRootLayout.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // run bindings
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4323, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[5] = true;
                // 0x1 is the only flag this binding uses; setting it makes hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4324, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[8] = true;
                // Any nonzero value, including the -1 start value, means a pass is still pending.
                if (mDirtyFlags != 0) {
                    $jacocoInit[10] = true;
                    return true;
                }
            $jacocoInit[9] = true;
        }
        $jacocoInit[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4325, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Returns true for every variableId and ignores the variable, since this layout declares
        // none.
        $jacocoInit()[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4326, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Always false, because no field slots exist to report changes.
        $jacocoInit()[14] = true;
        return changed;
    }

    @Override
    public void executeBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4327, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[15] = true;
                // There are no expressions to write to views, so a pass only clears the flags,
                // which makes hasPendingBindings false afterwards.
                mDirtyFlags = 0;
        }
        $jacocoInit[17] = true;
    }
}
