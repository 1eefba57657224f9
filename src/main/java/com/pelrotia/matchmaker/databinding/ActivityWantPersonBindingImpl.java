/*
 * Binds the want-person activity layout to seven typed view references, with no data variables.
 * The static table gives each view with an id a slot in an 8-entry array, and mapBindings fills it
 * from the root. The private constructor passes slots 1 to 7 to the superclass and keeps slot 0,
 * the root RelativeLayout, in its own field. The only binding state is dirtyFlags, guarded by
 * synchronized(this): -1L at start, 0x1L after invalidateAll, 0 after executeBindings. Each
 * overridden method, and $jacocoInit, first offers the call to the PatchProxy hook and returns a
 * supported patch's result instead.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ActivityWantPersonBindingImpl extends ActivityWantPersonBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // coverage probes, created lazily by $jacocoInit()
    private static transient boolean[] probes;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        boolean[] $jacocoData = $jacocoInit();
        sIncludes = null;
        $jacocoData[18] = true;
        // The ids take slots 1 to 7 and slot 0 is the root, so mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoData[19] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.navigation, 1);
        $jacocoData[20] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.btn_ok, 2);
        $jacocoData[21] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_title, 3);
        $jacocoData[22] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_desc, 4);
        $jacocoData[23] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.v_title, 5);
        $jacocoData[24] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.vLineNew2, 6);
        $jacocoData[25] = true;
        sViewsWithIds.put(com.pelrotia.matchmaker.R.id.tv_more, 7);
        $jacocoData[26] = true;
    }

    // dirty bits; 0x1L requests a full rebind
    private long dirtyFlags = -1L;

    /**
     * Holds bindings[0]. Because it is final, the constructor must assign it before clearing its
     * tag.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4474, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[15] = true;
            // Nothing is bound, so execution only marks the binding clean.
            this.dirtyFlags = 0;
        }
        $jacocoData[17] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4471, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[8] = true;
            // True before the first execution (-1L) and after any invalidateAll (0x1L).
            if (dirtyFlags != 0) {
                $jacocoData[10] = true;
                return true;
            }
            $jacocoData[9] = true;
        }
        $jacocoData[12] = true;
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4470, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoData = $jacocoInit();
        synchronized (this) {
            $jacocoData[5] = true;
            this.dirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so the flag is already set when the rebind runs.
        requestRebind();
        $jacocoData[7] = true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4473, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[14] = true;
        // The local field count passed to the superclass is 0, so the unpatched body reports false
        // for every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4472, new Class[]{java.lang.Integer.TYPE, java.lang.Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        $jacocoInit()[13] = true;
        // Accepts any id and ignores the value, leaving dirtyFlags unchanged.
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ActivityWantPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        $jacocoInit()[0] = true;
    }

    private ActivityWantPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: bindings[6], the
        // FlexboxLayout, comes first, and bindings[1], the ToolBarView, comes third.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.pelrotia.matchmaker.hongniang.view.ToolBarView) bindings[1]
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[1] = true;
        // Unlike the other slots, the root is kept in this class's own field instead of being
        // passed to the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        $jacocoData[2] = true;
        setRootTag(root);
        $jacocoData[3] = true;
        // Runs last, once rootLayout and the root tag are set, and schedules the first rebind.
        invalidateAll();
        $jacocoData[4] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4475, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = probes;
        if ($jacocoData == null) {
            // Requests 27 probes, indices 0 to 26; index 26 is the last one the static block
            // marks.
            $jacocoData = Offline.getProbes(-7425232159436065469L, "com/pelrotia/matchmaker/databinding/ActivityWantPersonBindingImpl", 27);
            probes = $jacocoData;
        }
        return $jacocoData;
    }
}
