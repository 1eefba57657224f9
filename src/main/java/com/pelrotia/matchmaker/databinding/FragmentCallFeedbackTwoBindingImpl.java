/*
 * Wraps a layout whose root is a RelativeLayout and looks up five child views by id, passing them
 * to the superclass constructor. Construction fills a six-slot array with mapBindings, hands slots
 * 1 to 5 to the superclass and keeps slot 0 as the root. The only binding state is mDirtyFlags:
 * invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings clears it without touching any view. Each method first offers the
 * call to PatchProxy and returns that result instead when it reports isSupported.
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

public class FragmentCallFeedbackTwoBindingImpl extends FragmentCallFeedbackTwoBinding  {
    /**
     * Read by every PatchProxy.proxy call below. When a call reports isSupported, the method uses
     * the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Coverage probe array, fetched once by $jacocoInit and shared by all instances. Each index is
     * set true as the matching step runs.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is left for the root, so the
     * ids take slots 1 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.rl_title, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.rl_back, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.tv_select_notice, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.ll_feedback_no, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.ll_feedback_yes, 5);
        $jacocoInit[24] = true;
    }
    
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1 so the binding counts as dirty even before the constructor's invalidateAll sets
     * it to 1. It is guarded by synchronizing on this.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentCallFeedbackTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root in slot 0 plus the five ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    private FragmentCallFeedbackTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, rl_back
        // sits in slot 2 but is passed first as an ImageView, and rl_title from slot 1 is passed
        // fourth.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[3]
            );
        boolean[] $jacocoInit = $jacocoInit();
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        $jacocoInit[1] = true;
        this.mboundView0.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        invalidateAll();
        $jacocoInit[4] = true;
    }
    
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[5] = true;
            // Assigns rather than ORs, since 0x1 is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        $jacocoInit[7] = true;
    }
    
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4554, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result);
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[8] = true;
            // Zero means executeBindings has run since the last invalidateAll; -1 and 1 both count
            // as pending.
            if (mDirtyFlags == 0) {
                $jacocoInit[9] = true;
                $jacocoInit[12] = true;
                return false;
            }
            $jacocoInit[10] = true;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4555, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result);
        }
        // No variables are held, so any variableId, known or not, is accepted and reported as set.
        boolean variableSet = true;
        $jacocoInit()[13] = true;
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4556, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result);
        }
        $jacocoInit()[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4557, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[15] = true;
            // Only resets the flag and sets no view values, so hasPendingBindings stays false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
        $jacocoInit[17] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4558, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // Returns the cached array after the first call, so all methods write into one probe set.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Asks for 25 probes, enough for the highest index used here, 24.
        boolean[] probes = Offline.getProbes(8540142753799046012L, "com/pelrotia/matchmaker/databinding/FragmentCallFeedbackTwoBindingImpl", 25);
        $jacocoData = probes;
        return probes;
    }
}
