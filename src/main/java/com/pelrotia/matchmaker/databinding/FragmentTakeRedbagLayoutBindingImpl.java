/*
 * Binds the red-envelope take dialog layout to typed view fields. ViewDataBinding.mapBindings
 * fills an 8-slot array: slot 0 holds the root and slots 1 to 7 hold the views listed in
 * viewIdMap. The private constructor passes slots 1 to 7 to the superclass and keeps slot 0 in
 * rootLayout. Binding state is only dirtyFlags, which marks whether a rebind is pending. Each
 * overridden method and $jacocoInit first call PatchProxy and return its result when it is
 * supported, otherwise running the local body and marking JaCoCo probes.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvetra.momo.android.view.RoundCornerRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentTakeRedbagLayoutBindingImpl extends FragmentTakeRedbagLayoutBinding {

    /**
     * Patch hook shared by all instances and read by each PatchProxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cached probe flags; filled on the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Null because this layout includes no sub-layouts.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps seven view ids to slots 1 to 7; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Nonzero while a rebind is pending; accessed under synchronized(this) after construction.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentTakeRedbagLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root and seven mapped views; keep this in step with viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
        $jacocoInit()[0] = true;
    }

    static {
        // Must run first so probe indices 18 to 26 have an array to land in.
        boolean[] zArr = $jacocoInit();
        includedLayouts = null;
        zArr[18] = true;
        viewIdMap = new SparseIntArray();
        zArr[19] = true;
        viewIdMap.put(R.id.iv_heart_count, 1);
        zArr[20] = true;
        viewIdMap.put(R.id.tv_take_condition, 2);
        zArr[21] = true;
        viewIdMap.put(R.id.tv_condition_tip, 3);
        zArr[22] = true;
        // rl_redbag_take_status goes to slot 4, which is cast to RoundCornerRelativeLayout, so
        // that view must be of this type in the layout.
        viewIdMap.put(R.id.rl_redbag_take_status, 4);
        zArr[23] = true;
        viewIdMap.put(R.id.tv_take_status, 5);
        zArr[24] = true;
        viewIdMap.put(R.id.tv_redbag_detail, 6);
        zArr[25] = true;
        viewIdMap.put(R.id.iv_pic_close, 7);
        zArr[26] = true;
    }

    private FragmentTakeRedbagLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts throw ClassCastException if a tagged view has a different type; the order matches
        // the superclass parameters.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[7], (RoundCornerRelativeLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5]);
        // -1 marks every bit dirty before invalidateAll sets the value to 1.
        this.dirtyFlags = -1;
        boolean[] $jacocoInit = $jacocoInit();
        this.rootLayout = (LinearLayout) bindings[0];
        $jacocoInit[1] = true;
        // Drops the root's binding marker tag; setRootTag then links root back to this binding.
        this.rootLayout.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Triggers the first bind request.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4825, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[5] = true;
            this.dirtyFlags = 1;
        }
        // Called after the lock is released.
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4826, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[8] = true;
            // Any nonzero flag, whether -1 or 1, reports pending work.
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
        // No variables exist, so every id returns true and the value is discarded.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4827, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are bound.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4828, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4829, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Clearing the flag is the whole bind step; for example, invalidateAll sets 1 and this
        // resets it to 0, making hasPendingBindings false.
        synchronized (this) {
            $jacocoInit[15] = true;
            this.dirtyFlags = 0;
        }
        $jacocoInit[17] = true;
    }

    // Coverage probe array, created lazily unless a hot-fix patch supplies it
    private static boolean[] $jacocoInit() {
        // Null target and static flag, since this helper is static.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4830, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // Fetched once with 27 probe slots, which covers the highest index used, 26.
            zArr = Offline.getProbes(-2818926904184431841L, "com/pelrotia/matchmaker/databinding/FragmentTakeRedbagLayoutBindingImpl", 27);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
