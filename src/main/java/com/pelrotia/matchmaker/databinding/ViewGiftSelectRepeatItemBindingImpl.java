/*
 * Binds the gift repeat item layout, a LinearLayout root holding two TextViews that are handed to
 * the base class, and it carries no data variables. The constructor locates the views, clears the
 * root's binding tag and calls invalidateAll, which sets one dirty bit and schedules a rebind.
 * executeBindings only clears that bit, because no view value depends on data. hasPendingBindings
 * reports true until that first pass has run. As in the other bindings, each method first lets
 * PatchProxy supply a patched result and records JaCoCo coverage probes.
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

public class ViewGiftSelectRepeatItemBindingImpl extends GiftSelectRepeatItemBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        // Both TextViews are found by id: tv_repeat_num goes to slot 1 and tv_repeat_label to slot
        // 2, while slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.tv_repeat_num, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.tv_repeat_label, 2);
        $jacocoInit[21] = true;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewGiftSelectRepeatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }
    private ViewGiftSelectRepeatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the label view (slot 2) before the number view (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here because the base constructor is not passed it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        $jacocoInit()[1] = true;
        this.rootLayout.setTag(null);
        $jacocoInit()[2] = true;
        setRootTag(root);
        $jacocoInit()[3] = true;
        invalidateAll();
        $jacocoInit()[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4952, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
                $jacocoInit[5] = true;
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4953,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
                $jacocoInit[8] = true;
                // True from the start, because mDirtyFlags begins as all ones and stays non-zero
                // until executeBindings clears it.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this,
                changeQuickRedirect, false, 4954, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Returns true for every variableId without storing anything.
        $jacocoInit[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)},
                this, changeQuickRedirect, false, 4955, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Returns false: the base was given 0 observable fields, so there is nothing to react to.
        $jacocoInit[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4956, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
                $jacocoInit[15] = true;
                // Clearing the flags is the whole pass, since no view value depends on data.
                mDirtyFlags = 0x0L;
        }
        $jacocoInit[17] = true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Caches the 22 coverage flags on first call; the static initializer triggers it before any
     * instance exists.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4957, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = ViewGiftSelectRepeatItemBindingImpl.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(5386674675322659770L,
                    "com/pelrotia/matchmaker/databinding/ViewGiftSelectRepeatItemBindingImpl", 22);
            ViewGiftSelectRepeatItemBindingImpl.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
