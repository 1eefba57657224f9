/*
 * Binds a layout with a LinearLayout root and two identified text views, passing the views to the
 * parent binding, and tracks whether a rebind is pending. The static table assigns the two IDs
 * their slots for mapBindings. The private constructor casts the slots, keeps the root, and calls
 * invalidateAll, which sets the dirty bit and requests a bind. executeBindings just clears that
 * bit. Every method first lets PatchProxy answer the call, and each step sets a shared coverage
 * probe.
 */
package com.pelrotia.matchmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FragmentReportWarnBindingImpl extends FragmentReportWarnBinding {

    /**
     * Each PatchProxy.proxy call below checks this field. When the proxy reports support, its
     * result is returned instead of running the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tv_warn_info gets slot 1 and tv_countdown slot 2, while slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        boolean[] $jacocoInit = $jacocoInit();


        sIncludes = null;
        $jacocoInit[18] = true;
        sViewsWithIds = new SparseIntArray();
        $jacocoInit[19] = true;
        sViewsWithIds.put(R.id.tv_warn_info, 1);
        $jacocoInit[20] = true;
        sViewsWithIds.put(R.id.tv_countdown, 2);
        $jacocoInit[21] = true;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public FragmentReportWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        boolean[] $jacocoInit = $jacocoInit();


        $jacocoInit[0] = true;
    }
    private FragmentReportWarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot numbers. Slot 2 goes
        // first as a BoldTextView, then slot 1 as a TextView.
        super(bindingComponent, root, 0
            , (com.pelrotia.matchmaker.hongniang.view.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        boolean[] $jacocoInit = $jacocoInit();


        // The parent does not take the root, so this class keeps it. The cast fails if the root is
        // not a LinearLayout.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        $jacocoInit[1] = true;
        // Clears the tag that view mapping read on the root.
        this.layoutRoot.setTag(null);
        $jacocoInit[2] = true;
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        $jacocoInit[3] = true;
        // Runs after the field initializer, so it replaces the all-ones flags with 1 and schedules
        // the first bind.
        invalidateAll();
        $jacocoInit[4] = true;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();


        // Every access to mDirtyFlags holds the instance lock.
        synchronized(this) {
            $jacocoInit[5] = true;
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4764, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[8] = true;
            // True from construction until the first executeBindings, which sets the flags to 0.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4765, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();


        $jacocoInit[13] = true;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 4766, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // No field is observed, so nothing here marks the binding dirty.
        $jacocoInit[14] = true;
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4767, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        synchronized(this) {
            $jacocoInit[15] = true;
            // No view is updated; the bind only clears the pending bit.
            mDirtyFlags = 0x0L;
        }
        $jacocoInit[17] = true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    private static transient boolean[] $jacocoData;

    /**
     * Returns the cached probe array, or on first use asks Offline for this class's 22 probes and
     * caches them. The highest index used above is 21.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4768, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(5182074335636107596L, "com/pelrotia/matchmaker/databinding/FragmentReportWarnBindingImpl", 22);
        $jacocoData = probes;
        return probes;
    }
}
