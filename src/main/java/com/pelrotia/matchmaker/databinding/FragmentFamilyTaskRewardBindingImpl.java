/*
 * Binds the family task reward layout's views and nothing more: it declares no variables and
 * attaches no listeners, so a binding pass only clears the dirty flag. The constructor places
 * twenty views into the superclass fields and calls invalidateAll, which sets mDirtyFlags to 0x1
 * and schedules executeBindings. hasPendingBindings reports true until that pass runs. Each
 * overriding method first asks PatchProxy and returns early when a patch handles the call, and
 * coverage probes are marked as the code runs.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentFamilyTaskRewardBindingImpl extends FragmentFamilyTaskRewardBinding {

    // Hotfix hook: when a patch takes over a method, the patch's result is returned instead
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array shared by all instances; it is filled on the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout ids mapped to slots 1 to 19 of the bindings array; slot 0 holds the tagged view whose
     * tag the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so a fresh instance counts as pending; only zero means bound.
     */
    private long mDirtyFlags = -1;

    static {
        // The probe array is fetched before any probe index is written.
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.rl_root_layout, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.guide_img, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.ll_gift_content, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.iv_gift_first, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.tv_gift_first_name, 5);
        $jacocoInit[24] = true;
        sViewsWithIds.put(R.id.tv_gift_first_price, 6);
        $jacocoInit[25] = true;
        sViewsWithIds.put(R.id.rl_gift_content_second, 7);
        $jacocoInit[26] = true;
        sViewsWithIds.put(R.id.iv_gift_second, 8);
        $jacocoInit[27] = true;
        sViewsWithIds.put(R.id.tv_gift_second_name, 9);
        $jacocoInit[28] = true;
        sViewsWithIds.put(R.id.tv_gift_second_price, 10);
        $jacocoInit[29] = true;
        sViewsWithIds.put(R.id.rl_gift_content_third, 11);
        $jacocoInit[30] = true;
        sViewsWithIds.put(R.id.iv_gift_third, 12);
        $jacocoInit[31] = true;
        sViewsWithIds.put(R.id.tv_gift_third_name, 13);
        $jacocoInit[32] = true;
        sViewsWithIds.put(R.id.tv_gift_third_price, 14);
        $jacocoInit[33] = true;
        sViewsWithIds.put(R.id.ll_reward_condition, 15);
        $jacocoInit[34] = true;
        sViewsWithIds.put(R.id.tv_family_condition, 16);
        $jacocoInit[35] = true;
        sViewsWithIds.put(R.id.tv_person_condition, 17);
        $jacocoInit[36] = true;
        sViewsWithIds.put(R.id.rl_close, 18);
        $jacocoInit[37] = true;
        sViewsWithIds.put(R.id.btn_dismiss, 19);
        $jacocoInit[38] = true;
    }

    public FragmentFamilyTaskRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the largest index in sViewsWithIds is 19, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private FragmentFamilyTaskRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order. Each cast
        // must match the view actually found at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (com.talvetra.momo.android.view.RoundCornerLinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.talvetra.momo.android.view.RoundCornerRelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
        // Its tag is only needed to find the view, so it is cleared once the view is held in a
        // field.
        this.bottomRelativeLayout.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Marks the binding dirty and schedules the first pass; without this call
        // hasPendingBindings would still be true from the -1 start, but no pass would be requested
        // here.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4613, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[5] = true;
            // 0x1 is the only bit this class uses, and assigning it replaces the all-ones start
            // value.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it inside this call.
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4614, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[8] = true;
            // Any non-zero value, including the start value, means a pass is still owed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4615, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // An unpatched call accepts every id and stores nothing, so the caller is always told the
        // variable was set.
        $jacocoInit()[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4616, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // No observable fields are registered, so an unpatched call returns false and field
        // changes never trigger a rebind.
        $jacocoInit()[14] = true;
        return false;
    }

    // Coverage probes, fetched once and then cached
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4618, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        // Later calls return the cached array without going back to Offline.
        if (cached != null) {
            return cached;
        }
        // 39 is the number of probe slots this class writes, indexes 0 to 38.
        boolean[] probes = Offline.getProbes(3911052053043584991L, "com/pelrotia/matchmaker/databinding/FragmentFamilyTaskRewardBindingImpl", 39);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[15] = true;
            // With no expressions to evaluate, a binding pass only resets the flag so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
        $jacocoInit[17] = true;
    }
}
