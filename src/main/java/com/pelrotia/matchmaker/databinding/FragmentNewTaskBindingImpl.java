/*
 * Binds a task-list fragment layout's thirty views to typed superclass fields and binds no
 * variables. ViewDataBinding.mapBindings fills a 30-slot array: slot 0 comes from the layout
 * itself, and slots 1 to 29 are found by the ids in sViewsWithIds. The private constructor casts
 * each slot and hands them all to the superclass in one call. The only per-instance state is
 * mDirtyFlags: invalidateAll sets it and calls requestRebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view. Each method first asks PatchProxy, and
 * when a patch supports the call, its result is returned and the body is skipped.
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

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentNewTaskBindingImpl extends FragmentNewTaskBinding {

    /**
     * Shared by every PatchProxy.proxy call below, including the static call in $jacocoInit, so
     * this one field decides whether any method in the class is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled on the first $jacocoInit call, which the static initializer makes before building
     * sViewsWithIds.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Always null, because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. There are 29 entries, for slots 1 to 29, and slot 0 has none
     * because mapBindings places that view itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending. Every access is inside synchronized(this), and after
     * construction the value seen is 1 until executeBindings writes 0.
     */
    private long mDirtyFlags;

    public FragmentNewTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length and must stay above the highest slot, 29. Adding a view at slot
        // 30 would need 31 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private FragmentNewTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass grouped by type, not in slot order. The six FrameLayouts come
        // first as slots 0, 9, 13, 17, 21 and 25, so R.id.fl_task3, at slot 17, is the fourth
        // argument. The TextViews pair each task label with its money view, for example slot 10
        // (tv_task1) followed by slot 4 (tv_task1_money). Only four line Views are passed, slots
        // 12, 16, 20 and 24, since the map has no fifth line. The 0 means no observed fields.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (FrameLayout) bindings[9], (FrameLayout) bindings[13], (FrameLayout) bindings[17], (FrameLayout) bindings[21], (FrameLayout) bindings[25], (ImageView) bindings[2], (ImageView) bindings[11], (ImageView) bindings[15], (ImageView) bindings[19], (ImageView) bindings[23], (ImageView) bindings[27], (LinearLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[6], (TextView) bindings[22], (TextView) bindings[7], (TextView) bindings[26], (TextView) bindings[8], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[3], (View) bindings[12], (View) bindings[16], (View) bindings[20], (View) bindings[24]);
        boolean[] $jacocoInit = $jacocoInit();
        // -1 marks every bit dirty until invalidateAll, below, replaces it with 1.
        this.mDirtyFlags = -1;
        $jacocoInit[1] = true;
        // frameLayout1 is an inherited field. Its tag is cleared before setRootTag stores this
        // binding on root.
        this.frameLayout1.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Runs after every field is assigned, so the requested rebind sees a complete object.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    /**
     * The flag is written under the lock, and requestRebind is called after the lock is released.
     * The catch only records a probe before rethrowing, so an exception reaches the caller
     * unchanged.
     */
    @Override
    public void invalidateAll() {
        // Robust hot-patch hook: a loaded patch may replace this method.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4733, new Class[0], Void.TYPE).isSupported) {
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
        // Reports true for any nonzero mDirtyFlags, such as the 1 left by the constructor, and
        // false once executeBindings has stored 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4734, new Class[0], Boolean.TYPE);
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
     * When unpatched, it accepts any variableId and any value, including null, keeps nothing, and
     * returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(variableId);
        objArr[1] = variable;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4735, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[13] = true;
        return true;
    }

    /**
     * Returns false when unpatched, since the superclass was given zero observed fields and there
     * is no field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 4736, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[14] = true;
        return false;
    }

    /**
     * The only effect is mDirtyFlags = 0, taken under the same lock that invalidateAll and
     * hasPendingBindings use. None of the thirty views is changed.
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4737, new Class[0], Void.TYPE).isSupported) {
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
        // The target is null because this method is static. A patch can supply the probe array
        // directly.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4738, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // After the first call, the cached array is returned directly, so Offline.getProbes runs
        // once.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // 49 is the probe count, and this class writes indices 0 through 48. Any probe index added
        // beyond 48 needs a larger count.
        boolean[] probes = Offline.getProbes(4310925553597471245L, "com/pelrotia/matchmaker/databinding/FragmentNewTaskBindingImpl", 49);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[19] = true;
        // Slots 1 and 2 are keyed by literal id values, and the rest use R.id names.
        sViewsWithIds.put(2131363457, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(2131362878, 2);
        $jacocoInit[21] = true;
        // Slots 4 to 8 hold the five money views. Slots 9 to 27 then repeat a frame, label, icon
        // and line group per task, four slots apart, and the fifth group stops at its icon.
        sViewsWithIds.put(R.id.tv_task_title, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.tv_task1_money, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.tv_task2_money, 5);
        $jacocoInit[24] = true;
        sViewsWithIds.put(R.id.tv_task3_money, 6);
        $jacocoInit[25] = true;
        sViewsWithIds.put(R.id.tv_task4_money, 7);
        $jacocoInit[26] = true;
        sViewsWithIds.put(R.id.tv_task5_money, 8);
        $jacocoInit[27] = true;
        sViewsWithIds.put(R.id.fl_task1, 9);
        $jacocoInit[28] = true;
        sViewsWithIds.put(R.id.tv_task1, 10);
        $jacocoInit[29] = true;
        sViewsWithIds.put(R.id.iv_task1, 11);
        $jacocoInit[30] = true;
        sViewsWithIds.put(R.id.view_line1, 12);
        $jacocoInit[31] = true;
        sViewsWithIds.put(R.id.fl_task2, 13);
        $jacocoInit[32] = true;
        sViewsWithIds.put(R.id.tv_task2, 14);
        $jacocoInit[33] = true;
        sViewsWithIds.put(R.id.iv_task2, 15);
        $jacocoInit[34] = true;
        sViewsWithIds.put(R.id.view_line2, 16);
        $jacocoInit[35] = true;
        sViewsWithIds.put(R.id.fl_task3, 17);
        $jacocoInit[36] = true;
        sViewsWithIds.put(R.id.tv_task3, 18);
        $jacocoInit[37] = true;
        sViewsWithIds.put(R.id.iv_task3, 19);
        $jacocoInit[38] = true;
        sViewsWithIds.put(R.id.view_line3, 20);
        $jacocoInit[39] = true;
        sViewsWithIds.put(R.id.fl_task4, 21);
        $jacocoInit[40] = true;
        sViewsWithIds.put(R.id.tv_task4, 22);
        $jacocoInit[41] = true;
        sViewsWithIds.put(R.id.iv_task4, 23);
        $jacocoInit[42] = true;
        sViewsWithIds.put(R.id.view_line4, 24);
        $jacocoInit[43] = true;
        sViewsWithIds.put(R.id.fl_task5, 25);
        $jacocoInit[44] = true;
        sViewsWithIds.put(R.id.tv_task5, 26);
        $jacocoInit[45] = true;
        sViewsWithIds.put(R.id.iv_task5, 27);
        $jacocoInit[46] = true;
        // The last two slots, 28 and 29, are the tip and button TextViews, passed to the
        // superclass with 29 before 28.
        sViewsWithIds.put(R.id.tv_task_tip, 28);
        $jacocoInit[47] = true;
        sViewsWithIds.put(R.id.tv_task_bt, 29);
        $jacocoInit[48] = true;
    }
}
