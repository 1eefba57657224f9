/*
 * Connects a six-view layout rooted at a FrameLayout to typed fields in its base class, with no
 * variables or expressions. It locates the views once, then sets and clears one dirty flag through
 * invalidateAll and executeBindings. A Robust patch redirect can answer each method first, and
 * JaCoCo probes track the branches.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LayoutDialogFaceAlertMaleBindingImpl extends LayoutDialogFaceAlertMaleBinding {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    private static transient boolean[] $jacocoData;

    /**
     * Unless a patch supplies the array, this fetches the 25-entry probe array once and caches it
     * in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4897, new Class[0], boolean[].class);
        if (result.isSupported) return (boolean[]) result.result;
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5824094726816398508L, "com/pelrotia/matchmaker/databinding/LayoutDialogFaceAlertMaleBindingImpl", 25);
            $jacocoData = probes;
        }
        return probes;
    }

    // Included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEW_INDEX_MAP;

    static {
        boolean[] $jacocoData = $jacocoInit();
        INCLUDES = null;
        $jacocoData[18] = true;
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        $jacocoData[19] = true;
        // Five ids fill slots 1 to 5; the root, at slot 0, is found by tag instead.
        VIEW_INDEX_MAP.put(R.id.ll_content_bg, 1);
        $jacocoData[20] = true;
        VIEW_INDEX_MAP.put(R.id.tv_notice_content, 2);
        $jacocoData[21] = true;
        VIEW_INDEX_MAP.put(R.id.tv_dialog_cancel, 3);
        $jacocoData[22] = true;
        VIEW_INDEX_MAP.put(R.id.tv_go, 4);
        $jacocoData[23] = true;
        VIEW_INDEX_MAP.put(R.id.tv_notice_content_2, 5);
        $jacocoData[24] = true;
    }

    public LayoutDialogFaceAlertMaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, and the private constructor casts each slot to its
        // expected view class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_INDEX_MAP));
        $jacocoInit()[0] = true;
    }
    private LayoutDialogFaceAlertMaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base class in parameter order, so slots go in as 0, 1, 3, 4, 2, 5;
        // moving a view or changing its type in the layout must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[1] = true;
        // The root has no separate field here, so its lookup tag is cleared through the base's
        // frameLayout field before setRootTag links root to this binding.
        this.frameLayout.setTag(null);
        $jacocoData[2] = true;
        setRootTag(root);
        $jacocoData[3] = true;
        invalidateAll();
        $jacocoData[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4892, new Class[0], Void.TYPE).isSupported) return;
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[5] = true;
            // Flag 0x1 is the only flag; setting it asks for one refresh pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        $jacocoData[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4893, new Class[0], Boolean.TYPE);
        if (result.isSupported) return ((Boolean) result.result).booleanValue();
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[8] = true;
            // This stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                $jacocoData[10] = true;
                return true;
            }
            $jacocoData[9] = true;
        }
        $jacocoData[12] = true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4894, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) return ((Boolean) result.result).booleanValue();
        boolean[] $jacocoData = $jacocoInit();
        // No variables exist, yet any id is reported as set and its value is dropped.
        boolean variableSet = true;
        $jacocoData[13] = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4895, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) return ((Boolean) result.result).booleanValue();
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4896, new Class[0], Void.TYPE).isSupported) return;
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[15] = true;
            // With nothing to write to the views, clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
        // batch finished
        $jacocoData[17] = true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
