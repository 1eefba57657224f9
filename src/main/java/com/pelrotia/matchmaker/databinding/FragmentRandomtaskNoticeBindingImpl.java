/*
 * Binds the random task notice layout: six views found by layout id go to the superclass, and this
 * class keeps the root LinearLayout in its own field. There are no variables or listeners, so
 * setVariable accepts any id without storing it and executeBindings only clears mDirtyFlags. The
 * constructor calls invalidateAll, which sets the flag to 0x1 and schedules that pass;
 * hasPendingBindings stays true until the pass runs. Each overriding method first asks PatchProxy
 * and returns early when a patch handles the call.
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

public class FragmentRandomtaskNoticeBindingImpl extends FragmentRandomtaskNoticeBinding {

    // Hotfix hook: when a patch takes over a method, the patch's result is returned instead
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array shared by all instances; it is filled on the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout ids mapped to slots 1 to 6; slot 0 is the root view, which is found by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1 makes a new instance report pending bindings until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.close_img, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.guide_img, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.ll_condition, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.tv_task_two, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.tv_task_four, 5);
        $jacocoInit[24] = true;
        sViewsWithIds.put(R.id.tv_ok, 6);
        $jacocoInit[25] = true;
    }

    public FragmentRandomtaskNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the largest index in sViewsWithIds is 6, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private FragmentRandomtaskNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the views found at slots 1 to 6, in the order the superclass
        // constructor declares them.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        boolean[] $jacocoInit = $jacocoInit();
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        $jacocoInit[1] = true;
        // The root's tag is only needed to find it, so it is cleared once the field is set.
        this.rootLayout.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Replaces the -1 start value with 0x1 and schedules the first binding pass.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4743, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[5] = true;
            // 0x1 is the only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4744, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[8] = true;
            // Any non-zero value means executeBindings has not run since the last invalidation.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4745, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // An unpatched call accepts every id and stores nothing, so it always returns true.
        $jacocoInit()[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4746, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Nothing is observed, so an unpatched call always returns false.
        $jacocoInit()[14] = true;
        return false;
    }

    // Coverage probes, fetched once and then cached
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4748, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        // Later calls return the cached array instead of calling Offline again.
        if (cached != null) {
            return cached;
        }
        // 26 is the number of probe slots this class writes, indexes 0 to 25.
        boolean[] probes = Offline.getProbes(2973028130841741698L, "com/pelrotia/matchmaker/databinding/FragmentRandomtaskNoticeBindingImpl", 26);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized (this) {
            $jacocoInit[15] = true;
            // With nothing to bind, the pass only resets the flag so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
        $jacocoInit[17] = true;
    }
}
