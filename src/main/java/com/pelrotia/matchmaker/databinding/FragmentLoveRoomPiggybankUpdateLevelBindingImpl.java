/*
 * Binds a layout with a LinearLayout root and four text views, three plain TextViews and one
 * BoldTextView, with no variables and no observed fields. The public constructor maps the tree
 * into five slots, and the private one hands slots 1 to 4 to the superclass in its own argument
 * order while keeping slot 0 as the root. Pending work is tracked by one long, mDirtyFlags, which
 * invalidateAll sets to 1, executeBindings resets to 0 and hasPendingBindings compares with 0.
 * Every overridden method is first routed through PatchProxy, and coverage probes are marked along
 * each path.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentLoveRoomPiggybankUpdateLevelBindingImpl extends FragmentLoveRoomPiggybankUpdateLevelBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array shared by the static block and every method, created on the first $jacocoInit
     * call.
     */
    private static transient boolean[] $jacocoData;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each put pairs a view id with the slot it will occupy in the mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        boolean[] zArrProbes = $jacocoInit();
        sIncludes = null;
        zArrProbes[18] = true;
        sViewsWithIds = new SparseIntArray();
        zArrProbes[19] = true;
        sViewsWithIds.put(2131365414, 1);
        zArrProbes[20] = true;
        // Slots run 1 to 4 in put order, so the highest index is 4.
        sViewsWithIds.put(R.id.tv_extra_reward, 2);
        zArrProbes[21] = true;
        sViewsWithIds.put(R.id.tv_extra_top, 3);
        zArrProbes[22] = true;
        sViewsWithIds.put(R.id.tv_ok, 4);
        zArrProbes[23] = true;
    }

    public FragmentLoveRoomPiggybankUpdateLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root and 1 through 4 for the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        boolean[] zArrProbes = $jacocoInit();
        zArrProbes[0] = true;
    }

    private FragmentLoveRoomPiggybankUpdateLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slots 2, 3 and 4 come first and
        // slot 1 is passed last, so reordering the puts means changing these casts too.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (BoldTextView) bindings[4], (TextView) bindings[1]);
        boolean[] zArrProbes = $jacocoInit();
        // A nonzero start; invalidateAll below replaces it with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        zArrProbes[1] = true;
        this.mboundView0.setTag(null);
        zArrProbes[2] = true;
        // Stores this binding as the root view's tag so the binding can be found from the view.
        setRootTag(root);
        zArrProbes[3] = true;
        invalidateAll();
        zArrProbes[4] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // A supported proxy result means a redirected body ran instead, so the flags are not
        // changed here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4663, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArrProbes = $jacocoInit();
        synchronized (this) {
            try {
                zArrProbes[5] = true;
                // Assigns 1 outright rather than OR-ing bits, since a single flag covers the whole
                // layout.
                this.mDirtyFlags = 1L;
            } catch (Throwable th) {
                zArrProbes[6] = true;
                throw th;
            }
        }
        // Schedules executeBindings instead of running it inline; the lock is already released at
        // this point.
        requestRebind();
        zArrProbes[7] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4664, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean[] zArrProbes = $jacocoInit();
        synchronized (this) {
            try {
                zArrProbes[8] = true;
                // Zero means clean; any other value, including the initial -1, returns true from
                // the else branch.
                if (this.mDirtyFlags == 0) {
                    zArrProbes[9] = true;
                } else {
                    zArrProbes[10] = true;
                    return true;
                }
            } catch (Throwable th) {
                zArrProbes[11] = true;
                throw th;
            }
        }
        zArrProbes[12] = true;
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4665, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        $jacocoInit()[13] = true;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4667, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArrProbes = $jacocoInit();
        synchronized (this) {
            try {
                zArrProbes[15] = true;
                this.mDirtyFlags = 0L;
            } catch (Throwable th) {
                zArrProbes[16] = true;
                throw th;
            }
        }
        zArrProbes[17] = true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4666, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        $jacocoInit()[14] = true;
        return false;
    }

    /**
     * Lazily creates the probe array with size 24, matching indexes 0 through 23 marked in this
     * class, then returns the cached array on later calls.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4668, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-8970784059931916826L, "com/pelrotia/matchmaker/databinding/FragmentLoveRoomPiggybankUpdateLevelBindingImpl", 24);
        $jacocoData = probes;
        return probes;
    }
}
