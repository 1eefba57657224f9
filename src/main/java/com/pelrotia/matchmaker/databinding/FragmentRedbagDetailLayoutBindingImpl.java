/*
 * Connects a fifteen-view layout rooted at a RelativeLayout to typed fields in its base class. It
 * has no binding variables and no expressions, so its only runtime work is locating the views
 * once. The constructor resolves every view and calls invalidateAll, which sets flag 0x1 and
 * requests a rebind; executeBindings then just clears the flag. Like the other methods, the Robust
 * patch redirect can answer each call first, and JaCoCo probes record the branches taken.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentRedbagDetailLayoutBindingImpl extends FragmentRedbagDetailLayoutBinding {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    private static transient boolean[] $jacocoData;

    /**
     * Unless a patch supplies the array, this fetches the 34-entry probe array once and caches it
     * for every probe write below.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4758, new Class[0], boolean[].class);
        if (result.isSupported) return (boolean[]) result.result;
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-211920978481084846L, "com/pelrotia/matchmaker/databinding/FragmentRedbagDetailLayoutBindingImpl", 34);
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
        // The layout has no included layouts, so mapBindings gets null for them.
        INCLUDES = null;
        $jacocoData[18] = true;
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        $jacocoData[19] = true;
        // Fourteen view ids fill slots 1 to 14. The first two keys are literal integers rather
        // than R.id constants. A key that matches no view id leaves its slot null, and the
        // matching cast below passes that null into the base-class field.
        VIEW_INDEX_MAP.put(2131365414, 1);
        $jacocoData[20] = true;
        VIEW_INDEX_MAP.put(2131362900, 2);
        $jacocoData[21] = true;
        VIEW_INDEX_MAP.put(R.id.ivAvatar, 3);
        $jacocoData[22] = true;
        VIEW_INDEX_MAP.put(R.id.iv_redbag_sender, 4);
        $jacocoData[23] = true;
        VIEW_INDEX_MAP.put(R.id.tvName, 5);
        $jacocoData[24] = true;
        VIEW_INDEX_MAP.put(R.id.ll_label, 6);
        $jacocoData[25] = true;
        VIEW_INDEX_MAP.put(R.id.llSexy, 7);
        $jacocoData[26] = true;
        VIEW_INDEX_MAP.put(R.id.ivSexy, 8);
        $jacocoData[27] = true;
        VIEW_INDEX_MAP.put(R.id.tvAge, 9);
        $jacocoData[28] = true;
        VIEW_INDEX_MAP.put(R.id.iv_wealth, 10);
        $jacocoData[29] = true;
        VIEW_INDEX_MAP.put(R.id.iv_charm, 11);
        $jacocoData[30] = true;
        VIEW_INDEX_MAP.put(R.id.iv_icon_redbag, 12);
        $jacocoData[31] = true;
        VIEW_INDEX_MAP.put(R.id.tv_take_detail, 13);
        $jacocoData[32] = true;
        VIEW_INDEX_MAP.put(R.id.rv_redbad_detail_list, 14);
        $jacocoData[33] = true;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRedbagDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: 14 ids from VIEW_INDEX_MAP plus the root at slot 0, which is
        // found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_INDEX_MAP));
        $jacocoInit()[0] = true;
    }
    private FragmentRedbagDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the base constructor's parameters, not slot order, decides which field gets
        // each view. For example, slot 3 is passed first and slot 1 last. Each cast must match the
        // view's real class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        boolean[] $jacocoData = $jacocoInit();
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        $jacocoData[1] = true;
        // Clearing the root's lookup tag and then calling setRootTag leaves root pointing at this
        // binding rather than at a layout marker.
        this.mboundView0.setTag(null);
        $jacocoData[2] = true;
        setRootTag(root);
        $jacocoData[3] = true;
        invalidateAll();
        $jacocoData[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4753, new Class[0], Void.TYPE).isSupported) return;
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[5] = true;
            // Flag 0x1 stands for a full refresh. There is no variable flag to keep, so
            // overwriting the starting all-ones value loses nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        $jacocoData[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4754, new Class[0], Boolean.TYPE);
        if (result.isSupported) return ((Boolean) result.result).booleanValue();
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[8] = true;
            // Any set bit means pending, so this returns true from construction until
            // executeBindings clears the flags.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4755, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) return ((Boolean) result.result).booleanValue();
        boolean[] $jacocoData = $jacocoInit();
        // With no variables declared, every id is reported as set and the value is thrown away.
        boolean variableSet = true;
        $jacocoData[13] = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4756, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) return ((Boolean) result.result).booleanValue();
        // Nothing is observed, so no field change leads to a rebind.
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4757, new Class[0], Void.TYPE).isSupported) return;
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[15] = true;
            // Clearing the flags is the only work, because no expression writes to a view;
            // afterwards hasPendingBindings returns false.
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
