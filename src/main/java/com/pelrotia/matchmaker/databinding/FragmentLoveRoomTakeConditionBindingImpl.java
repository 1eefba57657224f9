/*
 * Wraps a layout whose root is a LinearLayout and finds five child views by id, two of them
 * BoldTextView, passing them to the superclass. The constructor fills a six-slot array through
 * mapBindings, keeps slot 0 as the root, and forwards the other slots in the superclass's
 * parameter order. mDirtyFlags is the one piece of binding state: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without updating views. Each method
 * first routes through PatchProxy and returns the proxied result when it is supported.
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

public class FragmentLoveRoomTakeConditionBindingImpl extends LoveRoomTakeConditionBinding  {
    /**
     * Passed to every PatchProxy.proxy call. A supported result replaces the method's own work
     * entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Lazily loaded probe array shared across instances. Steps mark their index true when reached.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The values are slot numbers 1 to 5 in the array mapBindings builds. Slot 0 is the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        sIncludes = null;
        $jacocoInit[18] = true;
        sViewsWithIds = new android.util.SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.rl_back, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.tv_number, 2);
        $jacocoInit[21] = true;
        sViewsWithIds.put(R.id.tv_has_waiting, 3);
        $jacocoInit[22] = true;
        sViewsWithIds.put(R.id.tv_giveup, 4);
        $jacocoInit[23] = true;
        sViewsWithIds.put(R.id.tv_go_videocall, 5);
        $jacocoInit[24] = true;
    }
    
    /**
     * Initialised to -1 so a freshly built binding is already pending. All reads and writes lock
     * on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    
    public FragmentLoveRoomTakeConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one for the root and one for each of the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    private FragmentLoveRoomTakeConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types. For example, tv_number in slot 2 is passed
        // last as a TextView, while tv_giveup in slot 4 and tv_go_videocall in slot 5 are passed
        // as BoldTextView.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[4], (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[5], (android.widget.TextView) bindings[2]
            );
        boolean[] $jacocoInit = $jacocoInit();
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        $jacocoInit[1] = true;
        this.mboundView0.setTag(null);
        $jacocoInit[2] = true;
        setRootTag(root);
        $jacocoInit[3] = true;
        // Leaves the binding dirty so the first scheduled rebind calls executeBindings.
        invalidateAll();
        $jacocoInit[4] = true;
    }
    
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4683, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[5] = true;
            // Plain assignment is enough because bit 0x1 is the only flag used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        $jacocoInit[7] = true;
    }
    
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4684, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result);
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[8] = true;
            // Zero only after executeBindings. The initial -1 and the 1 from invalidateAll both
            // report pending.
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
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4685, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result);
        }
        // Nothing is stored, so every variableId gets true even though the call has no effect.
        boolean variableSet = true;
        $jacocoInit()[13] = true;
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4686, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result);
        }
        $jacocoInit()[14] = true;
        // No observed fields exist, so changes never make the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4687, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[15] = true;
            // Clears the pending state; no view is written, since there are no bound expressions.
            mDirtyFlags = 0;
        }
        // batch finished
        $jacocoInit[17] = true;
    }

    private static boolean[] $jacocoInit() {
        // As a static method it passes null as the target and true for the static flag.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4688, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Fetches 25 probes, covering indices 0 to 24, and caches them in $jacocoData for later
        // calls.
        boolean[] probes = Offline.getProbes(-7626518326853415242L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomTakeConditionBindingImpl", 25);
        $jacocoData = probes;
        return probes;
    }
}
